/*
 * Test entity for table Taula0021: an int primary key in column camp1 and a wrapper Short in
 * column camp2 annotated with Precision 5 and Scale 2.
 */
package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

//Camps Numèrics
@Entity(Table = "Taula0021")
public class Entitat0021 {

    @PrimaryKey(Name = "PK_Taula0021", Field = "camp1")
    private int atribut1;
    
    /**
     * As a Short wrapper, atribut2 is null until set, which the primitive short case cannot
     * express.
     */
    @Column(Field = "camp2", Precision = "5", Scale = "2")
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
