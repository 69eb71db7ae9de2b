/*
 * Test entity for table Taula0035: an int primary key in column camp1 and a wrapper Float in
 * column camp2 annotated with Length 3.
 */
package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

//Camps Numèrics
@Entity(Table = "Taula0035")
public class Entitat0035 {

    @PrimaryKey(Name = "PK_Taula0035", Field = "camp1")
    private int atribut1;
    
    /**
     * As a Float wrapper, atribut2 is null until set, and otherwise it has the same precision as a
     * float.
     */
    @Column(Field = "camp2", Length = "3")
    private Float atribut2;

    public int getAtribut1() {
        return atribut1;
    }

    public void setAtribut1(int atribut1) {
        this.atribut1 = atribut1;
    }

    public Float getAtribut2() {
        return atribut2;
    }

    public void setAtribut2(Float atribut2) {
        this.atribut2 = atribut2;
    }

}
