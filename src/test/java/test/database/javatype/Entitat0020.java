/*
 * Test entity for table Taula0020: an int primary key in column camp1 and a primitive short in
 * column camp2 annotated with Precision 5 and Scale 2.
 */
package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

//Camps Numèrics
@Entity(Table = "Taula0020")
public class Entitat0020 {

    @PrimaryKey(Name = "PK_Taula0020", Field = "camp1")
    private int atribut1;
    
    /**
     * A primitive short cannot be null, starts at 0 and only holds -32768 to 32767.
     */
    @Column(Field = "camp2", Precision = "5", Scale = "2")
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
