/*
 * Test entity for table Taula0015: an int primary key in column camp1 and a Double in column
 * camp2, each read and written through a plain getter and setter.
 */
package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

//Camps Numèrics
@Entity(Table = "Taula0015")
public class Entitat0015 {

    @PrimaryKey(Name = "PK_Taula0015", Field = "camp1")
    private int atribut1;
    
    /**
     * Precision and Scale are given as the strings "12" and "4", and the wrapper Double lets
     * atribut2 hold null.
     */
    @Column(Field = "camp2", Precision = "12", Scale = "4")
    private Double atribut2;

    public int getAtribut1() {
        return atribut1;
    }

    public void setAtribut1(int atribut1) {
        this.atribut1 = atribut1;
    }

    public Double getAtribut2() {
        return atribut2;
    }

    public void setAtribut2(Double atribut2) {
        this.atribut2 = atribut2;
    }

}
