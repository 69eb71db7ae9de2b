/*
 * Test entity for table Taula0018: an int primary key in column camp1 and a primitive byte in
 * column camp2 annotated with Precision 5 and Scale 2.
 */
package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

//Camps Numèrics
@Entity(Table = "Taula0018")
public class Entitat0018 {

    @PrimaryKey(Name = "PK_Taula0018", Field = "camp1")
    private int atribut1;
    
    /**
     * A primitive byte cannot be null, starts at 0 and only holds -128 to 127.
     */
    @Column(Field = "camp2", Precision = "5", Scale = "2")
    private byte atribut2;

    public int getAtribut1() {
        return atribut1;
    }

    public void setAtribut1(int atribut1) {
        this.atribut1 = atribut1;
    }

    public byte getAtribut2() {
        return atribut2;
    }

    public void setAtribut2(byte atribut2) {
        this.atribut2 = atribut2;
    }

}
