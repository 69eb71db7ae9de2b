/*
 * Maps entity A to its table with an int primary key, a String column and a list of B objects
 * linked through a join table shared with Entitat0001B. The session reads and fills these fields
 * through the plain getters and setters.
 */
package test.mapping.manytomany;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.ManyToMany;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

import java.util.ArrayList;

@Entity(Table="Taula0001A")
public class Entitat0001A {
    
    /**
     * The primary key is this single int field, so the test reads A rows back by one key value.
     */
    @PrimaryKey(Name="PK_Taula0001A",Field="camp1A")
    private int atribut1A;
    @Column(Field="camp2A")
    private String atribut2A;
    /**
     * Mirrors the ManyToMany declaration on Entitat0001B: it uses the same join table, with the To
     * and From key names and field strings swapped, so keep both declarations consistent when
     * changing either.
     */
    @ManyToMany(Table="Taula0001AB",NameFK_To="FK1_Taula0001AB",NameFK_From="FK2_Taula0001AB",
                Fields_To="b-atribut1B", Fields_From="a-atribut1A")
    private ArrayList<test.mapping.manytomany.Entitat0001B> atribut3A;

    public int getAtribut1A() {
        return atribut1A;
    }
    public void setAtribut1A(int atribut1A) {
        this.atribut1A = atribut1A;
    }
    public String getAtribut2A() {
        return atribut2A;
    }
    public void setAtribut2A(String atribut2A) {
        this.atribut2A = atribut2A;
    }
    public ArrayList<Entitat0001B> getAtribut3A() {
        return atribut3A;
    }
    public void setAtribut3A(ArrayList<Entitat0001B> atribut3A) {
        this.atribut3A = atribut3A;
    }
    
}
