/*
 * Test entity for table Taula0027: an int primary key in column camp1 and a BigInteger in column
 * camp2, each exposed through a getter and setter.
 */
package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

import java.math.BigInteger;

@Entity(Table = "Taula0027")
public class Entitat0027 {

    @PrimaryKey(Name = "PK_Taula0027", Field = "camp1")
    private int atribut1;
    
    /**
     * Precision "10" and Scale "2" are set on a BigInteger, a whole-number type, so the value
     * itself never carries digits after the point.
     */
    @Column(Field = "camp2", Precision = "10", Scale = "2")
    private BigInteger atribut2;

    public int getAtribut1() {
        return atribut1;
    }

    public void setAtribut1(int atribut1) {
        this.atribut1 = atribut1;
    }

    public BigInteger getAtribut2() {
        return atribut2;
    }

    public void setAtribut2(BigInteger atribut2) {
        this.atribut2 = atribut2;
    }
    
}
