/*
 * Test entity for table Taula0016: an int primary key in column camp1 and a BigDecimal in column
 * camp2, each exposed through a getter and setter.
 */
package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

import java.math.BigDecimal;

//Camps Numèrics
@Entity(Table = "Taula0016")
public class Entitat0016 {

    @PrimaryKey(Name = "PK_Taula0016", Field = "camp1")
    private int atribut1;
    
    /**
     * Only Field is set here, so Precision, Scale and Length take the defaults that the Column
     * annotation declares.
     */
    @Column(Field = "camp2")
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
