/*
 * Test entity for table Taula0043: an int primary key in column camp1 and a wrapper Short in
 * column camp2 annotated with Length 3.
 */
package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

//Camps Numèrics
@Entity(Table = "Taula0043")
public class Entitat0043 {

    @PrimaryKey(Name = "PK_Taula0043", Field = "camp1")
    private int atribut1;
    
    /**
     * As a Short wrapper, atribut2 is null until set, and otherwise it holds -32768 to 32767.
     */
    @Column(Field = "camp2", Length = "3")
    private Short atribut2;

    public int getAtribut1() {
        return atribut1;
    }

    public void setAtribut1(int atribut1) {
        this.atribut1 = atribut1;
    }

    public Short getAtribut2() {
        return atribut2;
    }

    public void setAtribut2(Short atribut2) {
        this.atribut2 = atribut2;
    }

}
