/*
 * Test entity for table Taula0037: an int primary key in column camp1 and a wrapper Double in
 * column camp2 annotated with Length 3.
 */
package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

//Camps Numèrics
@Entity(Table = "Taula0037")
public class Entitat0037 {

    @PrimaryKey(Name = "PK_Taula0037", Field = "camp1")
    private int atribut1;
    
    /**
     * The same Double type appears in the Taula0015 entity with Precision and Scale, and here it
     * takes Length "3" instead.
     */
    @Column(Field = "camp2", Length = "3")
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
