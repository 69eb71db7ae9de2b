/*
 * Test entity for table Taula0038: an int primary key in column camp1 and a BigDecimal in column
 * camp2, each exposed through a getter and setter.
 */
package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

import java.math.BigDecimal;

//Camps Numèrics
@Entity(Table = "Taula0038")
public class Entitat0038 {

    @PrimaryKey(Name = "PK_Taula0038", Field = "camp1")
    private int atribut1;
    
    /**
     * Length "3" is set here while Precision and Scale are left out, so those two take the
     * defaults the Column annotation declares.
     */
    @Column(Field = "camp2", Length = "3")
    private BigDecimal atribut2;

    public int getAtribut1() {
        return atribut1;
    }

    public void setAtribut1(int atribut1) {
        this.atribut1 = atribut1;
    }

    public BigDecimal getAtribut2() {
        return atribut2;
    }

    public void setAtribut2(BigDecimal atribut2) {
        this.atribut2 = atribut2;
    }

}
