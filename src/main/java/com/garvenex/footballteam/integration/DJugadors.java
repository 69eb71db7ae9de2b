package com.garvenex.footballteam.integration;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.ManyToMany;
import com.garvenex.myframeuoc.annotations.PrimaryKey;
import com.garvenex.myframeuoc.environment.Session;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;

@Entity(Table = "Jugador")
public class DJugadors {


    //(TABLA, NOM DE COLUMNA)
    @PrimaryKey(Name = "PK_Jugador", Field = "campDNI", Length = "9")
    private char[] DNI;
    /**
     * Nom is required. The other text columns may be null and are limited to the given lengths.
     */
    @Column(Field = "campNom", Length = "40", Required = true)
    private java.lang.String nom;
    @Column(Field = "campCognom1", Length = "40")
    private java.lang.String cognom1;
    @Column(Field = "campCognom2", Length = "40")
    private java.lang.String cognom2;
    @Column(Field = "campPais", Length = "100")
    private java.lang.String pais;
    @Column(Field = "campDataNaix")
    private java.sql.Date dataNaixement;
    @Column(Field = "campEdat")
    private int edat;
    @Column(Field = "campDemarcacio", Length = "20")
    private java.lang.String demarcacio;
    /**
     * Precision 15 and scale 2 allow 13 digits before the point, for example 1234567890123.45.
     */
    @Column(Field = "campSou", Precision = "15", Scale = "2")
    private java.math.BigDecimal sou;

    /**
     * Through EntrenamentJugador, a player can be linked to many trainings and a training to many
     * players.
     */
    @ManyToMany(Table = "EntrenamentJugador",
            NameFK_To = "PK2_EntrenamentJugador", NameFK_From = "PK1_EntrenamentJugador",
            Fields_To = "entrenament-idEntrenament", Fields_From = "jugador-DNI")

    private ArrayList<DEntrenaments> entrenaments;

    public DJugadors() {
    }

    public char[] getDNI() {
        return DNI;
    }

    public void setDNI(char[] DNI) {
        this.DNI = DNI;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getCognom1() {
        return cognom1;
    }

    public void setCognom1(String cognom1) {
        this.cognom1 = cognom1;
    }

    public String getCognom2() {
        return cognom2;
    }

    public void setCognom2(String cognom2) {
        this.cognom2 = cognom2;
    }

    public String getPais() {
        return pais;
    }

    public void setPais(String pais) {
        this.pais = pais;
    }

    public Date getDataNaixement() {
        return dataNaixement;
    }

    public void setDataNaixement(Date dataNaixement) {
        this.dataNaixement = dataNaixement;
    }

    public int getEdat() {
        return edat;
    }

    public void setEdat(int edat) {
        this.edat = edat;
    }

    public String getDemarcacio() {
        return demarcacio;
    }

    public void setDemarcacio(String demarcacio) {
        this.demarcacio = demarcacio;
    }

    public BigDecimal getSou() {
        return sou;
    }

    public void setSou(BigDecimal sou) {
        this.sou = sou;
    }

    public ArrayList<DEntrenaments> getEntrenaments() {
        return entrenaments;
    }

    public void setEntrenaments(ArrayList<DEntrenaments> entrenaments) {
        this.entrenaments = entrenaments;
    }

    public void afegirEntrenament(DEntrenaments entrenament) {

        if (entrenaments == null) {
            entrenaments = new ArrayList<>();
        }
        entrenaments.add(entrenament);
    }

    public void treureEntrenament(String idEntrenament) {

        boolean trobat = false;
        int i = 0;
        int elements = 0;

        if(entrenaments != null){
            if(entrenaments.size() > 0){
                elements = entrenaments.size();
                for(i = 0, trobat = false; !trobat && i < elements;){
                    // Each stored training id must be non-null. Only the first training with the
                    // given id is removed.
                    if(entrenaments.get(i).getIdEntrenament().equals(idEntrenament)){
                        trobat = true;
                    }else{
                        i +=1;
                    }
                }
                if(trobat){
                    entrenaments.remove(i);
                }
            }
        }
    }

    public DJugadors(char[] DNI, String nom, String cognom1, String cognom2, String pais, Date dataNaixement, int edat, String demarcacio, BigDecimal sou){


        this.DNI = DNI;
        this.nom = nom;
        this.cognom1 = cognom1;
        this.cognom2 = cognom2;
        this.pais = pais;
        this.dataNaixement = dataNaixement;
        this.edat = edat;
        this.demarcacio = demarcacio;
        this.sou = sou;
    }

    /**
     * Mètode per donar d'alta un jugador a la BBDD.
     * @param file: String, fitxer de configuració per obtenir la sessió
     * @throws Exception
     */
    public void altaJugador(String file) throws Exception {

        Session session = null;

        try{
            session = Session.getSession(file);

            session.insert(this);
        }
        finally {
            if (session != null) {
                session.closeNoEx();
            }
        }
    }

    /**
     * Mètode per consultar un jugador de la BDD.
     * @param file: String, fitxer de configuració per obtenir la sessió
     * @param DNI char[], DNI del jugador a consultar
     * @throws Exception
     * @return DJugadors jugador
     */
    public DJugadors consultaJugador(String file, char[] DNI) throws Exception {

        DJugadors jugador = null;
        Session session = null;
        ArrayList<Object> pk = null;

        try{

            //Obrim la sessió
            session = Session.getSession(file);

            //Mitjançant el mètode read de la sessió, podem obtenir el jugador amb la seva informació.
            pk = new ArrayList<>();
            pk.add(DNI);
            // Null means no player has this DNI. baixaEquip relies on this to decide which players
            // to insert again.
            jugador = (DJugadors) session.read(DJugadors.class.getCanonicalName(), pk);

            //Retornem el jugador amb la informació.
            }
        finally{
            if (session != null) {
                session.closeNoEx();
            }
        }


        return jugador;
    }

    /**
     * Mètode per consultar tota la llista de jugadors de la base de dades
     * @param file: String, fitxer de configuració per obtenir la sessió
     * @return ArrayList<DJugadors> llista de jugadors totals de la BBDD.
     * @throws MyFrameUOCException
     */
    public ArrayList<DJugadors> consultaLlistatJugadors(String file) throws MyFrameUOCException {

        ArrayList<DJugadors> jugadors = null;
        ArrayList<Object> llista = null;
        Session session = null;
        String queryUOCQL = null;
        DJugadors jugador = null;
        String nameEntity = com.garvenex.footballteam.integration.DJugadors.class.getCanonicalName();

        try {

            //definim el query per consultar la llistaJugadors
            //Si volguéssim buscar l'id's amb el SELECT, aquest mètode tan sols ens retornaria la DNI dels Jugadors
            //i no tota la info d'aquests. Per tant, no podriem instanciar l'objecte DJugador.
            queryUOCQL = new StringBuilder("FROM ")
                    .append(nameEntity)
                    .append
                            (
                                    " WHERE DNI IS NOT NULL"
                            ).toString();

            //Obrim la sessió
            session = Session.getSession(file);

            //Consultem la llistaJugadors amb la query anterior i les dades seran guardades a llista ArrayList<Objects>
            llista = session.executeUOCQL(queryUOCQL);

            //Comprovem que el resultat llista no sigui null o buit
            if (llista != null && llista.size() > 0) {

                jugadors = new ArrayList<>();
                for (Object obj : llista) {
                    jugador = (DJugadors) obj;
                    jugadors.add(jugador);
                }
                //retornem la llistaJugadors resultant
                return jugadors;
            }

        } finally {
            if (session != null) {
                session.closeNoEx();
            }
        }
        //Si el resultat, és null o buit, retornarem la llista jugadors a null.
        return jugadors;
    }

    /**
     * Mètode per donar de baixa un jugador de la BBDD
     * @param file: String, fitxer de configuració per obtenir la sessió
     * @throws Exception
     */
    public void baixaJugador(String file) throws Exception {

        Session session = null;

        try{

            session = Session.getSession(file);

            if(entrenaments != null && entrenaments.size() > 0){

                // The player is taken out of every training before its own row is deleted. The
                // list is cleared so this object no longer points at those trainings.
                for (DEntrenaments entrenament:
                        entrenaments) {
                    entrenament.treureJugador(file, this.DNI);
                }

                entrenaments = null;
            }

            //Eliminem el jugador de la base de dades.
            session.delete(this);
        }
        finally{
            if (session != null) {
                session.closeNoEx();
            }
        }
    }

    /**
     * Mètode per actualitzar informació d'un jugador a la BBDD
     * @param file: String, fitxer de configuració per obtenir la sessió
     * @throws MyFrameUOCException
     */
    public void actualitzaJugador(String file) throws MyFrameUOCException {

        Session session = null;
        DJugadors jugador = null;
        ArrayList<Object> pk = null;
        DEquips dequips = null;
        ArrayList<DEquips> equips = null;

        try{

            //obtenim la sessió
            session = Session.getSession(file);

            dequips = new DEquips();

            //Obtenim la llista d'equips
            equips = dequips.consultaLlistatEquips(file);

            //Creem la clau primaria del jugador, per poder-lo trobar i llegir-lo.
            pk = new ArrayList<>();
            pk.add(DNI);

            // The player must already be stored; if the read returns null, the next line throws
            // NullPointerException.
            jugador = (DJugadors) session.read(DJugadors.class.getCanonicalName(), pk);

            //Conservem els entrenaments que el jugador ja tenia a la BBDD.
            this.entrenaments = jugador.entrenaments;
            session.update(this);

            //Amb l'actualització del jugador sols no n'hi ha prou, també cal actualitzar
            //els equips perquè estan relacionats amb el jugador del OneToMany.
            if(equips != null && equips.size() > 0){
                for (DEquips eq: equips) {
                    session.update(eq);
                }
            }
        }
        finally {

            if (session != null) {
                session.closeNoEx();
            }
        }
    }

    /**
     * Mètode per veure si un jugador participa o no a un entrenament
     * @param idEntrenament: String,identificador de l'entrenament
     * @return boolean participa o no a un entrenament
     */
    public boolean conteEntrenament(String idEntrenament){

        boolean trobat = false;
        int numElements = 0;
        int i = 0;

        // A null id or a null list returns false without scanning.
        if(idEntrenament != null && entrenaments != null){
            numElements = entrenaments.size();
            for(i =0, trobat = false; !trobat && i<numElements;){
                if(entrenaments.get(i).getIdEntrenament().equals(idEntrenament)){
                    trobat = true;
                }else {
                    i +=1;
                }
            }
        }
        return trobat;
    }

    /**
     * Mètode per incloure un jugador a un entrenament
     * @param file: String, fitxer de configuració per obtenir la sessió
     * @param idEntrenament String, id de l'entrenament al que s'inclourà.
     * @throws Exception
     */
    public void iniciarEntrenament(String file, String idEntrenament) throws Exception {

        DEntrenaments entrenament = null;

        entrenament = new DEntrenaments();
        // The training must exist, or the next line throws NullPointerException.
        entrenament = entrenament.consultaEntrenament(file, idEntrenament);
        entrenament.incloureJugador(file, DNI);
    }

    /**
     * Mètode per treure un jugador a un entrenament
     * @param file: String, fitxer de configuració per obtenir la sessió
     * @param idEntrenament String, id de l'entrenament al que ha participat.
     * @throws Exception
     */
    public void finalitzarEntrenament(String file, String idEntrenament) throws Exception {

        DEntrenaments entrenament = null;

        entrenament = new DEntrenaments();
        // The training must exist, or the next line throws NullPointerException.
        entrenament = entrenament.consultaEntrenament(file, idEntrenament);
        entrenament.treureJugador(file, DNI);
    }

    /**
     * to drop the Table DJugadors
     *
     * @param file: String, fitxer de configuració per obtenir la sessió
     * @throws MyFrameUOCException
     */
    public void drop(String file) throws MyFrameUOCException {
        Session session = null;

        try {
            //Obrim la sessió.
            session = Session.getSession(file);
            //esborrem la entitat DJugadors d'acord amb els paràmetres definits a les anotacions de la classe.
            session.drop(DJugadors.class.getCanonicalName());

        } finally {
            if (session != null) {
                session.closeNoEx();
            }
        }
    }
}
