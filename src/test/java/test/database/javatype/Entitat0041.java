/*
 * Test entity for table Taula0041: an int primary key in column camp1 and a wrapper Byte in column
 * camp2 annotated with Length 3.
 */
package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

//Camps Numèrics
@Entity(Table = "Taula0041")
public class Entitat0041 {

    @PrimaryKey(Name = "PK_Taula0041", Field = "camp1")
    private int atribut1;
    
    /**
     * As a Byte wrapper, atribut2 is null until setAtribut2 stores a value in the range -128 to
     * 127.
     */
    @Column(Field = "camp2", Length = "3")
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
