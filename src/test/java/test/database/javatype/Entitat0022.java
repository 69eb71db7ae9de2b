/*
 * Test entity for table Taula0022: an int primary key in column camp1 and a primitive long in
 * column camp2 annotated with Precision 5 and Scale 2.
 */
package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

//Camps Numèrics
@Entity(Table = "Taula0022")
public class Entitat0022 {

    @PrimaryKey(Name = "PK_Taula0022", Field = "camp1")
    private int atribut1;
    
    /**
     * A primitive long cannot be null and starts at 0, and the key stays a 32-bit int.
     */
    @Column(Field = "camp2", Precision = "5", Scale = "2")
    private long atribut2;

    public int getAtribut1() {
        return atribut1;
    }

    public void setAtribut1(int atribut1) {
        this.atribut1 = atribut1;
    }

    public long getAtribut2() {
        return atribut2;
    }

    public void setAtribut2(long atribut2) {
        this.atribut2 = atribut2;
    }

}
