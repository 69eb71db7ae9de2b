/*
 * Test entity for table Taula0023: an int primary key in column camp1 and a wrapper Long in column
 * camp2 annotated with Precision 5 and Scale 2.
 */
package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

//Camps Numèrics
@Entity(Table = "Taula0023")
public class Entitat0023 {

    @PrimaryKey(Name = "PK_Taula0023", Field = "camp1")
    private int atribut1;
    
    /**
     * As a Long wrapper, atribut2 is null until setAtribut2 stores a value.
     */
    @Column(Field = "camp2", Precision = "5", Scale = "2")
    private Long atribut2;

    public int getAtribut1() {
        return atribut1;
    }

    public void setAtribut1(int atribut1) {
        this.atribut1 = atribut1;
    }

    public Long getAtribut2() {
        return atribut2;
    }

    public void setAtribut2(Long atribut2) {
        this.atribut2 = atribut2;
    }

}
