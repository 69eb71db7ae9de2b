/*
 * Persistent entity for Taula4C: an int key camp1C, a text column camp2C of Length "40" and one
 * foreign key to Entitat4D.
 */
package test.mapping.foreignkey;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.ForeignKey;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

@Entity(Table="Taula4C")
public class Entitat4C {
    @PrimaryKey(Name="PK_Taula4C", Field="camp1C")
    private int atribut1C;
    @Column(Field="camp2C", Length = "40")
    private String atribut2C;
    /**
     * Column d is paired with atribut1D, the primary key field of Entitat4D; this link is the
     * middle step of the Entitat4B to Entitat4C to Entitat4D cycle.
     */
    @ForeignKey(Name="FK1_Taula4C", Fields = "d-atribut1D")
    private Entitat4D atribut3C;

    public Entitat4C() {
        // contructor per defecte
    }

    public int getAtribut1C() {
        return atribut1C;
    }

    public void setAtribut1C(int atribut1c) {
        atribut1C = atribut1c;
    }

    public String getAtribut2C() {
        return atribut2C;
    }

    public void setAtribut2C(String atribut2c) {
        atribut2C = atribut2c;
    }

    public Entitat4D getAtribut3C() {
        return atribut3C;
    }

    public void setAtribut3C(Entitat4D atribut3c) {
        atribut3C = atribut3c;
    }
}
