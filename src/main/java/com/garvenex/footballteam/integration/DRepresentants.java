/*
 * Maps a football agent record to the "Representant" table through the framework's annotations,
 * holding a name, two surnames, a commission and the list of players the agent represents. The
 * player list is linked through the "RepresentantJugador" join table, in the same way that teams
 * link to players. The class holds only state: it has no persistence methods.
 */
package com.garvenex.footballteam.integration;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.OneToMany;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

import java.util.ArrayList;

@Entity(Table = "Representant")
public class DRepresentants {


    //Atributs de l'Entitat DRepresentant(TABLA, NOM DE COLUMNA)
    @PrimaryKey(Name = "PK_Representant", Field = "campDNI")
    private char[] DNI;
    @Column(Field = "campNom", Length = "40")
    private java.lang.String nom;
    @Column(Field = "campCognom1", Length = "40")
    private java.lang.String cognom1;
    @Column(Field = "campCognom2", Length = "40")
    private java.lang.String cognom2;
    /**
     * A boxed Float, so the commission can be null, which a primitive float could not be.
     */
    @Column(Field = "campComissio")
    private Float comissio;


    @OneToMany(Table = "RepresentantJugador",
            NameFK_To = "FK1_RepresentantJugador", NameFK_From = "FK2_RepresentantJugador",
            Fields_To = "jugador-DNI", Fields_From = "representant-DNI")

    private ArrayList<DJugadors> jugadors;




    /**
     * This is the class's only constructor, and it leaves jugadors null until setJugadors is
     * called.
     */
    public DRepresentants(char[] DNI, String nom, String cognom1, String cognom2, Float comissio) {

        this.DNI = DNI;
        this.nom = nom;
        this.cognom1 = cognom1;
        this.cognom2 = cognom2;
        this.comissio = comissio;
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

    public Float getComissio() {
        return comissio;
    }

    public void setComissio(Float comissio) {
        this.comissio = comissio;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object's
     * list.
     */
    public ArrayList<DJugadors> getJugadors() {
        return jugadors;
    }

    public void setJugadors(ArrayList<DJugadors> jugadors) {
        this.jugadors = jugadors;
    }

}
