/*
 * Test entity for table Taula0042: an int primary key in column camp1 and a primitive short in
 * column camp2 annotated with Length 3.
 */
package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

//Camps Numèrics
@Entity(Table = "Taula0042")
public class Entitat0042 {

    @PrimaryKey(Name = "PK_Taula0042", Field = "camp1")
    private int atribut1;
    
    /**
     * A primitive short starts at 0, cannot be null and holds only -32768 to 32767.
     */
    @Column(Field = "camp2",Length = "3")
    private short atribut2;

    public int getAtribut1() {
        return atribut1;
    }

    public void setAtribut1(int atribut1) {
        this.atribut1 = atribut1;
    }

    public short getAtribut2() {
        return atribut2;
    }

    public void setAtribut2(short atribut2) {
        this.atribut2 = atribut2;
    }

}
