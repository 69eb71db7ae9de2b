/*
 * Test entity for table Taula0025: an int primary key in column camp1 and a wrapper Boolean in
 * column camp2, with Precision and Scale still given.
 */
package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

//Camps Altres
@Entity(Table = "Taula0025")
public class Entitat0025 {

    @PrimaryKey(Name = "PK_Taula0025", Field = "camp1")
    private int atribut1;
    
    /**
     * The Boolean wrapper can hold true, false or null, and it is null before setAtribut2 is
     * called.
     */
    @Column(Field = "camp2", Precision = "5", Scale = "2")
    private Boolean atribut2;

    public int getAtribut1() {
        return atribut1;
    }

    public void setAtribut1(int atribut1) {
        this.atribut1 = atribut1;
    }

    public Boolean getAtribut2() {
        return atribut2;
    }

    public void setAtribut2(Boolean atribut2) {
        this.atribut2 = atribut2;
    }

}
