/*
 * Test entity for table Taula0026: an int primary key in column camp1 and a java.sql.Time in
 * column camp2, each with a getter and setter.
 */
package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

import java.sql.Time;

//Camps Spcials
@Entity(Table = "Taula0026")
public class Entitat0026 {

    @PrimaryKey(Name = "PK_Taula0026", Field = "camp1")
    private int atribut1;
    
    /**
     * The field names java.sql.Time in full while the accessors use the imported Time, so both
     * refer to the same type, and the value is null until set.
     */
    @Column(Field = "camp2", Precision = "5", Scale = "2")
    private java.sql.Time atribut2;

    public int getAtribut1() {
        return atribut1;
    }

    public void setAtribut1(int atribut1) {
        this.atribut1 = atribut1;
    }

    public Time getAtribut2() {
        return atribut2;
    }

    public void setAtribut2(Time atribut2) {
        this.atribut2 = atribut2;
    }

}
