/*
 * Test entity for table Taula0019: an int primary key in column camp1 and a wrapper Byte in column
 * camp2 annotated with Precision 5 and Scale 2.
 */
package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

//Camps Numèrics
@Entity(Table = "Taula0019")
public class Entitat0019 {

    @PrimaryKey(Name = "PK_Taula0019", Field = "camp1")
    private int atribut1;
    
    /**
     * Being a Byte wrapper, atribut2 stays null until setAtribut2 is called, while the int key
     * starts at 0.
     */
    @Column(Field = "camp2", Precision = "5", Scale = "2")
    private Byte atribut2;

    public int getAtribut1() {
        return atribut1;
    }

    public void setAtribut1(int atribut1) {
        this.atribut1 = atribut1;
    }

    public Byte getAtribut2() {
        return atribut2;
    }

    public void setAtribut2(Byte atribut2) {
        this.atribut2 = atribut2;
    }

}
