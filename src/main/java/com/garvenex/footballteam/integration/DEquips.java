package com.garvenex.footballteam.integration;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.OneToMany;
import com.garvenex.myframeuoc.annotations.PrimaryKey;
import com.garvenex.myframeuoc.environment.Session;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Entitat DEquips. Implementada com a MPOJO amb la informació dels jugadors referenciada a la col·lecció jugadors
 */
@Entity(Table = "Equip")
public class DEquips {

    //Atributs de l'Entitat DEquip(TABLA, NOM DE COLUMNA)
    @PrimaryKey(Name = "PK_Equip", Field = "campIdEquip")
    private int idEquip;
    @Column(Field = "campNom", Length = "50", Required = true)
    private java.lang.String nom;
    @Column(Field = "campEstadi", Length = "50")
    private java.lang.String estadi;
    @Column(Field = "campPressupost", Precision = "20", Scale = "2")
    private BigDecimal pressupost;

    /**
     * Definició d'un OneToMany a la classe DJugadors.
     * La informació que defineixen les anotacions correspon a les taules i camps que hi ha definides a la BD.
     * Mitjançant aquesta anotació, ens assegurem que de cara a l'aplicació, es comportarà com un OneToMany es a dir
     * que dintre la col·lecció ArrayList jugadors, es carregaran instàncies DJugadors de les quals en coneixerem
     * tots els seus atributs. A la taula intermitja EquipJugador existeixen dues claus foranes
     * FK1_EquipJugador i FK2_EquipJugador que relacionen les entitats DEquips i DJugadors. Això ho tractarem
     * a la implementació de les baixes i modificacions del mètode actualitzaEquip().
     */
    @OneToMany(Table = "EquipJugador",
            NameFK_To = "FK1_EquipJugador", NameFK_From = "FK2_EquipJugador",
            Fields_To = "jugador-DNI", Fields_From = "equip-idEquip")
    ArrayList<DJugadors> jugadors;

    public DEquips() {
    }

    public DEquips(int idEquip, String nom, String estadi, BigDecimal pressupost) {

        this.idEquip = idEquip;
        this.nom = nom;
        this.estadi = estadi;
        this.pressupost = pressupost;
    }

    public int getIdEquip() {
        return idEquip;
    }

    public void setIdEquip(int idEquip) {
        this.idEquip = idEquip;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getEstadi() {
        return estadi;
    }

    public void setEstadi(String estadi) {
        this.estadi = estadi;
    }

    public BigDecimal getPressupost() {
        return pressupost;
    }

    public void setPressupost(BigDecimal pressupost) {
        this.pressupost = pressupost;
    }

    public ArrayList<DJugadors> getJugadors() {
        return jugadors;
    }

    public void setJugadors(ArrayList<DJugadors> jugadors) {
        this.jugadors = jugadors;
    }

    /**
     * Mètode per afegir un jugador al ArrayList de jugadors de l'equip (onetomany)
     *
     * @param jugador DJugadors jugador que s'afegeix a l'arrayList de jugadors
     */
    public void afegirJugador(DJugadors jugador) {

        // The list stays null until the first player is added. Code that reads jugadors must
        // handle null.
        if (jugadors == null) {
            jugadors = new ArrayList<>();
        }
        // A player already in the team is not added a second time.
        if (!conteJugador(jugador)) {
            jugadors.add(jugador);
        }
    }

    /**
     * Mètode per treure un jugador al ArrayList de jugadors de l'equip (onetomany, remove nomès el OneToMany)
     *
     * @param jugador DJugadors a eliminar de l'ArrayList
     */
    public void treureJugador(DJugadors jugador) {

        boolean trobat = false;
        DJugadors jug = null;
        int numJugadors = 0;
        int i = 0;

        if (jugadors != null) {
            numJugadors = jugadors.size();
            for (i = 0, trobat = false; !trobat && i < numJugadors; ) {
                jug = jugadors.get(i);
                // DNIs are compared as strings because char[] equality is identity. Both DNIs must
                // be non-null, since String.valueOf(char[]) throws on null.
                if (String.valueOf(jug.getDNI()).equals(String.valueOf(jugador.getDNI()))) {
                    trobat = true;
                }else {
                    i += 1;
                }
                // The match is removed inside the loop, and trobat then ends it, so only the first
                // player with that DNI is removed and the index never shifts under the loop.
                if (trobat) {
                    jugadors.remove(i);
                }
            }
        }
    }

    /**
     * Mètode per donar d'alta un equip a la BBDD.
     *
     * @param file: String, fitxer de configuració per obtenir la sessió
     * @throws MyFrameUOCException
     */
    public void altaEquip(String file) throws MyFrameUOCException {

        Session session = null;

        try {
            session = Session.getSession(file);

            session.insert(this);
        }
        finally{
            if (session != null) {
                session.closeNoEx();
            }
        }
    }

    /**
     * Mètode per consultar un equip de la BBDD.
     * @param file: String, fitxer de configuració per obtenir la sessió
     * @param idEquip int, id de l'equip a consultar
     * @throws MyFrameUOCException
     */

    public DEquips consultaEquip(String file, int idEquip) throws MyFrameUOCException {

        DEquips equip = null;
        Session session = null;
        ArrayList<Object> pk = null;

        try {
            //Creem la clau primaria de l'equip, per poder fer la cerca amb el read
            pk = new ArrayList<>();
            pk.add(idEquip);

            //Obrim la sessió
            session = Session.getSession(file);
            //Mitjançant el mètode read de la sessió, podem obtenir l'equip amb la seva informació.
            equip = (DEquips) session.read(DEquips.class.getCanonicalName(), pk);

            //Retornem l'equip amb la informació.
        }
        finally{
            if (session != null) {
                session.closeNoEx();
            }
        }
        // Null when the read finds no team; the session is already closed, so the returned object
        // is detached.
        return equip;
    }

    /**
     * Mètode per consultar tota la llista d'equips de la base de dades
     *
     * @param file: String , fitxer de configuració per obtenir la sessió
     * @return ArrayList<DEquips> llista d'equips
     * @throws MyFrameUOCException
     */
    public ArrayList<DEquips> consultaLlistatEquips(String file) throws MyFrameUOCException {

        ArrayList<DEquips> equips = null;
        ArrayList<Object> llista = null;
        Session session = null;
        String queryUOCQL = null;
        DEquips equip = null;

        try {
            //Obrim la sessió
            session = Session.getSession(file);

            //Fem la consulta de la llista d'equips amb la condició idEquip IS NOT NULL
            queryUOCQL = new StringBuilder("FROM ")
                    .append(DEquips.class.getCanonicalName())
                    .append
                            (
                                    " WHERE idEquip IS NOT NULL"
                            ).toString();

            llista = session.executeUOCQL(queryUOCQL);

            //Comprovem que el resultat llista no sigui null o buit
            if (llista != null && llista.size() > 0) {

                equips = new ArrayList<>();
                for (Object obj : llista) {
                    equip = (DEquips) obj;
                    equips.add(equip);
                }
                return equips;
            }

        } finally {
            if (session != null) {
                session.closeNoEx();
            }
        }
        //Si el resultat, és null o buit, retornarem la llista equips a null.
        return equips;
    }

    /**
     * Mètode per eliminar un equip de la BDD
     * @param file: String, fitxer de configuració per obtenir la sessió
     * @throws Exception
     */
    public void baixaEquip(String file) throws Exception {

        Session session = null;
        DJugadors djugadors = null;
        DJugadors jug = null;
        ArrayList<DEquips> equips = null;

        try{
            session = Session.getSession(file);
            //Obtenim la llista d'equips abans de l'esborrat, per tornar a desar els altres equips després
            equips = consultaLlistatEquips(file);
            // The team is deleted first. Each listed player that no longer reads back afterwards
            // is inserted again, so the players stay in Jugador without a team.
            session.delete(this);
            djugadors = new DJugadors();

            //Comprovem que la llista i els jugadors no són buits o nuls
            if (jugadors != null && jugadors.size() > 0) {
                //Recorrem tots els jugadors
                for (DJugadors jugador: jugadors) {

                    //Comprovem si el jugador existeix
                    jug = djugadors.consultaJugador(file, jugador.getDNI());

                    //Si el jugador no existeix, el donem d'alta
                    if (jug == null) {
                        session.insert(jugador);
                    }
                }
            }

            //L'esborrat en cascada pot treure jugadors d'altres equips; els tornem a desar.
            if (equips != null && equips.size() > 0) {
                for (DEquips eq: equips) {
                    if (eq.getIdEquip() != this.idEquip) {
                        session.update(eq);
                    }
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
     * Mètode per actualitzar un equip de la BDD
     *
     * @param file: String, fitxer de configuració per obtenir la sessió
     * @throws MyFrameUOCException
     */
    public void actualitzaEquip(String file) throws MyFrameUOCException {

        Session session = null;
        ArrayList<DEquips> equips = null;

        try{

            //Obrim sessió
            session = Session.getSession(file);

            //Obtenim tots els equips
            equips = consultaLlistatEquips(file);

            //Comprovem que la llista d'equips no sigui buida o nul·la
            if (equips != null && equips.size() > 0) {
                //Eliminem tots els equips, per donar-los d'alta amb la informació actualitzada
                for (DEquips eq: equips) {
                    // Every team is deleted before any is inserted again, so each team's
                    // EquipJugador rows are rebuilt from the in-memory lists read above. Whatever
                    // is not in those lists is lost.
                    session.delete(eq);
                }
                for (DEquips eq: equips) {
                    // Only the row whose id matches this team is replaced by this object. If no
                    // stored team has this id, nothing is inserted for it, so this method cannot
                    // create a new team.
                    if(this.getIdEquip() == eq.getIdEquip()){
                        session.insert(this);
                    }else {
                        session.insert(eq);
                    }
                }
            }

            //Amb aquest bucle, tots els equips que ja teníem informació a la BBDD, menys l'actualitzat,
            //es tornen donar d'alta per tal que les relacions es mantinguin tant amb el onetomany,
            //com amb les claus foranes.

        }
        finally {

            if (session != null) {
                session.closeNoEx();
            }
        }
    }

    /**
     * Mètode per obtenir els jugadors que no tenen equip
     * @param file: String, fitxer de configuració per obtenir la sessió
     * @return ArrayList<DJugadors>
     * @throws MyFrameUOCException
     */
    public ArrayList<DJugadors> consultaJugadorsSenseEquip(String file) throws MyFrameUOCException {

        ArrayList<DJugadors> jugadors = null;
        ArrayList<DJugadors> jugadorsSenseEquip = null;
        ArrayList<DEquips> equips = null;
        DJugadors jugador = null;
        DEquips equip = null;
        int numJugadors = 0;
        int i = 0;
        int numEquips = 0;
        int j = 0;
        boolean trobat = false;



        //Per filtrar els jugadors que no estan en cap equip, obtenim la llista de tots els jugadors
        //i d'equips. Si la llista de jugadors és null, retornem null sense fer una altra consulta
        //a la BBDD amb la llista d'equips. Sense cap equip, tots els jugadors són sense equip.
        jugador = new DJugadors();
        jugadors = jugador.consultaLlistatJugadors(file);

        if(jugadors != null){

            // Teams are read only when players exist. If there are players but no team, every
            // player is returned.
            equips = consultaLlistatEquips(file);
            if(equips == null){
                equips = new ArrayList<>();
            }

            //Si tant la llista de jugadors com d'equips no són null; podem començar a buscar quins jugadors formen part
            //dels equips.
            if(equips != null){

                //Obtenim el nombre de jugadors totals i d'equips per fer el filtre de cada jugador en els equips.
                numJugadors = jugadors.size();
                numEquips = equips.size();

                //Creem la llista amb el temporal per desar els jugadors que no tinguin equip
                jugadorsSenseEquip = new ArrayList<>();

                //Recorrem tots els jugadors per odbtenir aquells que no tenen equip
                for(i = 0; i< numJugadors; i++){
                    jugador = jugadors.get(i);

                    //Recorrem cada unar dels equips per afir la comprovació del jugador. El bucle s'interromp aquest jugador està a
                    //algun equip.
                    for(j = 0, trobat = false; !trobat && j<numEquips;){

                        //Extraiem un equip per comprovar si conté el jugador.
                        equip = equips.get(j);

                        //Cridem al mètode conteJugador per saber si l'equip incorpora el jugador.
                        if(equip.conteJugador(jugador)){
                            //Si conteJugador és true, el jugador forma part de l'equip, fent que el bucle finalitzi.
                            trobat = true;
                        }else {
                            //Sinó, comprovarem l'altre equip.
                            j+=1;
                        }
                    }

                    //Quan el bucle for finalitza, hi ha dues possibilitats, que sigui perquè j == numEquips (no s'ha trobat el jugador
                    // a cap equip) o perquè s'ha trobat al jugador. Amb la variable booleana, podem controlar que només
                    //afegim a la llista temporal els que no formen part de cap equip.
                    if(!trobat){
                        jugadorsSenseEquip.add(jugador);
                    }
                }
            }
        }

        return jugadorsSenseEquip;
    }

    /**
     * Método para saber si en un equip está el jugador dado.
     * @param jugador DJugadors jugador que se quiere comprobar la existencia dentro de un equipo.
     * @return boolean trobat = (true: conte, false: no conte)
     */
    private boolean conteJugador(DJugadors jugador){

        boolean trobat = false;
        DJugadors jug = null;
        int numJugadors = 0;
        int i = 0;

        //Recorrem l'ArrayList jugadors comprovant el DNI de cada jugador de l'ArrayList i el que li passem
        //com a paràmetre.
        if (jugador != null && jugadors != null) {
            numJugadors = jugadors.size();
            for (i = 0, trobat = false; !trobat && i < numJugadors; ) {
                jug = jugadors.get(i);
                if (String.valueOf(jug.getDNI()).equals(String.valueOf(jugador.getDNI()))) {
                    trobat = true;
                }else {
                    i += 1;
                }
            }
        }

        //retornem trobat segons si hi és o no.
        return trobat;
    }

    /**
     * Mètode per incloure jugador al equip
     * @param file: String, fitxer de configuració per obtenir la sessió
     * @throws Exception
     */
    public void incloureJugador(String file, char[] DNI) throws Exception {

        DJugadors jugador = null;
        Session session = null;
        ArrayList<Object> pk = null;
        ArrayList<DEntrenaments> entrenaments = null;
        DEntrenaments dentrenaments = null;
        ArrayList<DEquips> equips = null;
        DEquips dequips = null;
        DEntrenaments entrenament = null;
        ArrayList<DJugadors> jugadorsEntrenament = null;

        try{
            //obtenim la sessió
            session = Session.getSession(file);

            dentrenaments = new DEntrenaments();

            //Obtenim la llista d'entrenaments
            entrenaments = dentrenaments.consultaLlistatEntrenaments(file);

            dequips = new DEquips();

            //Obtenim la llista d'equips
            equips = dequips.consultaLlistatEquips(file);

            //Creem la clau primaria del jugador, per poder-lo trobar i llegir-lo.
            pk = new ArrayList<>();
            pk.add(DNI);

            jugador = (DJugadors) session.read(DJugadors.class.getCanonicalName(), pk);

            //Un jugador que ja és d'un altre equip no s'hi pot incloure: falla abans de tocar els entrenaments.
            if(jugador != null && equips != null){
                for (DEquips eq: equips) {
                    if(eq.getIdEquip() != this.idEquip && eq.conteJugador(jugador)){
                        throw new Exception("El jugador ja forma part d'un altre equip.");
                    }
                }
            }

            // If the DNI is not stored, nothing is changed: trainings are not deleted and the team
            // is not saved.
            if(jugador != null){

                this.afegirJugador(jugador);
                //Esborrem la llista d'entrenaments
                if(entrenaments != null && entrenaments.size() > 0){
                    // Every training is deleted before the teams are touched, and the loop below
                    // inserts them again. If an exception is thrown between the two loops, the
                    // trainings stay deleted.
                    for (DEntrenaments ent: entrenaments) {
                        //baixaEntrenament buida la llista de jugadors de l'entrenament; en guardem una còpia
                        //per tornar-lo a donar d'alta amb els seus jugadors.
                        jugadorsEntrenament = ent.getJugadors() != null ? (ArrayList<DJugadors>) ent.getJugadors().clone() : null;
                        ent.baixaEntrenament(file);
                        ent.setJugadors(jugadorsEntrenament);
                    }
                }

                //Actualitzem la llista d'equips
                if(equips != null && equips.size() > 0){
                    for (DEquips eq: equips) {
                        if(eq.getIdEquip() != this.idEquip){
                            // actualitzaEquip rewrites all teams each time it is called. With N
                            // teams this gives N-1 full rewrites, each reading the list again from
                            // storage.
                            eq.actualitzaEquip(file);
                        }else {
                            // This team is saved only if its id is in the list read above. If not,
                            // the new player stays only in memory.
                            session.update(this);
                        }
                    }
                }

                //Tornem a donar d'alta la llista d'entrenaments, ja amb els canvis associats.
                if(entrenaments != null && entrenaments.size() > 0){
                    for (DEntrenaments ent: entrenaments) {
                        //Hem de comprovar si l'entrenament existeix o no. Sols es dóna d'alta
                        //aquells que no existeixen.
                        entrenament = dentrenaments.consultaEntrenament(file, ent.getIdEntrenament());
                        if(entrenament == null){
                            ent.altaEntrenament(file);
                        }
                    }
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
     * Mètode per treure jugador d'un equip.
     * @param file: String, fitxer de configuració per obtenir la sessió
     * @throws Exception
     */
    public void treureJugador(String file, char[] DNI) throws Exception {

        DJugadors jugador = null;
        Session session = null;
        ArrayList<Object> pk = null;
        DJugadors jug = null;
        ArrayList<DEquips> equips = null;
        DEquips dequips = null;
        ArrayList<DEntrenaments> entrenaments = null;
        DEntrenaments dentrenaments = null;
        DEntrenaments entrenament = null;
        ArrayList<DJugadors> jugadorsEntrenament = null;

        try{

            //obtenim la sessió
            session = Session.getSession(file);

            dentrenaments = new DEntrenaments();

            //Obtenim la llista d'entrenaments
            entrenaments = dentrenaments.consultaLlistatEntrenaments(file);

            dequips = new DEquips();

            //Obtenim la llista d'equips
            equips = dequips.consultaLlistatEquips(file);

            //Creem la clau primaria del jugador, per poder-lo trobar i llegir-lo.
            pk = new ArrayList<>();
            pk.add(DNI);

            jugador = (DJugadors) session.read(DJugadors.class.getCanonicalName(), pk);

            if(jugador != null){

                // Only the first entry with this DNI is removed from the in-memory list.
                this.treureJugador(jugador);

                //Esborrem la llista d'entrenaments
                if(entrenaments != null && entrenaments.size() > 0){
                    for (DEntrenaments ent: entrenaments) {
                        //Com a incloureJugador, guardem una còpia dels jugadors de l'entrenament.
                        jugadorsEntrenament = ent.getJugadors() != null ? (ArrayList<DJugadors>) ent.getJugadors().clone() : null;
                        ent.baixaEntrenament(file);
                        ent.setJugadors(jugadorsEntrenament);
                    }
                }

                //Actualitzem la llista d'equips
                if(equips != null && equips.size() > 0){
                    for (DEquips eq: equips) {
                        if(eq.getIdEquip() != this.idEquip){
                            // Unlike incloureJugador, the other teams are saved with a plain
                            // update, not a full rewrite.
                            session.update(eq);
                        }else{

                            session.update(this);

                            /*No fem una baixa del jugador, sinó que el desassignem de l'equip. Després
                            del session.update(this) comprovem si el jugador encara existeix i, si no
                            existeix, el tornem a donar d'alta perquè quedi sense equip.*/
                            jug = (DJugadors) session.read(DJugadors.class.getCanonicalName(), pk);

                            if(jug == null){
                                session.insert(jugador);
                            }
                        }
                    }
                }

                //Tornem a donar d'alta la llista d'entrenaments, ja amb els canvis associats.
                if(entrenaments != null && entrenaments.size() > 0){
                    for (DEntrenaments ent: entrenaments) {
                        //Hem de comprovar si l'entrenament existeix o no. Sols es dóna d'alta
                        //aquells que no existeixen.
                        entrenament = dentrenaments.consultaEntrenament(file, ent.getIdEntrenament());
                        if(entrenament == null){
                            ent.altaEntrenament(file);
                        }
                    }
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
     * to drop the Table DEquips
     *
     * @param file: String, fitxer de configuració per obtenir la sessió
     * @throws MyFrameUOCException
     */
    public void drop(String file) throws MyFrameUOCException {
        Session session = null;

        try {
            session = Session.getSession(file);
            session.drop(DEquips.class.getCanonicalName());

        } finally {
            if (session != null) {
                session.closeNoEx();
            }
        }
    }


}
