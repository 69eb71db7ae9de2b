/*
 * Maps entity B the same way as Entitat0001A, with an int primary key, a String column and a list
 * of A objects joined through the same join table as A's list.
 */
package test.mapping.manytomany;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.ManyToMany;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

import java.util.ArrayList;

@Entity(Table="Taula0001B")
public class Entitat0001B {
    @PrimaryKey(Name="PK_Taula0001B",Field="camp1B")
    private int atribut1B;
    @Column(Field="camp2B")
    private String atribut2B;
    /**
     * FK1 and FK2 and the two field strings take the opposite To and From roles from those on
     * Entitat0001A's list; the test reads links back from both sides of this pairing.
     */
    @ManyToMany(Table="Taula0001AB",NameFK_To="FK2_Taula0001AB",NameFK_From="FK1_Taula0001AB",
                Fields_To="a-atribut1A",Fields_From="b-atribut1B")
    private ArrayList<Entitat0001A> atribut3B;

    public int getAtribut1B() {
        return atribut1B;
    }

    public void setAtribut1B(int atribut1B) {
        this.atribut1B = atribut1B;
    }

    public String getAtribut2B() {
        return atribut2B;
    }

    public void setAtribut2B(String atribut2B) {
        this.atribut2B = atribut2B;
    }

    public ArrayList<Entitat0001A> getAtribut3B() {
        return atribut3B;
    }

    public void setAtribut3B(ArrayList<Entitat0001A> atribut3B) {
        this.atribut3B = atribut3B;
    }
}
