/*
 * Persistent entity for Taula4D: an int key camp1D, a text column camp2D of Length "40" and one
 * foreign key back to Entitat4B.
 */
package test.mapping.foreignkey;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.ForeignKey;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

@Entity(Table="Taula4D")
public class Entitat4D {
    @PrimaryKey(Name="PK_Taula4D", Field="camp1D")
    private int atribut1D;
    @Column(Field="camp2D", Length = "40")
    private String atribut2D;
    /**
     * Column b pairs with atribut1B of Entitat4B; this reference closes the loop that starts at
     * FK2_Taula4B, and Entitat4A and Entitat4E target the same key.
     */
    @ForeignKey(Name="FK1_Taula4D", Fields = "b-atribut1B")
    private Entitat4B atribut3D;

    public Entitat4D() {
        // contructor per defecte
    }

    public int getAtribut1D() {
        return atribut1D;
    }

    public void setAtribut1D(int atribut1d) {
        atribut1D = atribut1d;
    }

    public String getAtribut2D() {
        return atribut2D;
    }

    public void setAtribut2D(String atribut2d) {
        atribut2D = atribut2d;
    }

    public Entitat4B getAtribut3D() {
        return atribut3D;
    }

    public void setAtribut3D(Entitat4B atribut3d) {
        atribut3D = atribut3d;
    }
}
