/*
 * Persistent entity for Taula4E: an int key camp1E, a text column camp2E of Length "40" and one
 * foreign key to Entitat4B.
 */
package test.mapping.foreignkey;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.ForeignKey;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

@Entity(Table="Taula4E")
public class Entitat4E {
    @PrimaryKey(Name="PK_Taula4E", Field="camp1E")
    private int atribut1E;
    @Column(Field="camp2E", Length = "40")
    private String atribut2E;
    /**
     * Uses the same Fields value as Entitat4A and Entitat4D, column b to atribut1B, so three
     * tables reference the key of Taula4B; Entitat4F in turn references this class.
     */
    @ForeignKey(Name="FK1_Taula4E", Fields = "b-atribut1B")
    private Entitat4B atribut3E;

    public Entitat4E() {
        // contructor per defecte
    }

    public int getAtribut1E() {
        return atribut1E;
    }

    public void setAtribut1E(int atribut1e) {
        atribut1E = atribut1e;
    }

    public String getAtribut2E() {
        return atribut2E;
    }

    public void setAtribut2E(String atribut2e) {
        atribut2E = atribut2e;
    }

    public Entitat4B getAtribut3E() {
        return atribut3E;
    }

    public void setAtribut3E(Entitat4B atribut3e) {
        atribut3E = atribut3e;
    }
}
