/*
 * Test entity for table Taula0033: an int primary key in column camp1 and a wrapper Integer in
 * column camp2 annotated with Length 3.
 */
package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

//Camps Enters
@Entity(Table = "Taula0033")
public class Entitat0033 {

    @PrimaryKey(Name = "PK_Taula0033", Field = "camp1")
    private int atribut1;
    
    /**
     * As an Integer wrapper, atribut2 is null until setAtribut2 stores a value, unlike the
     * primitive key.
     */
    @Column(Field = "camp2", Length = "3")
    private Integer atribut2;

    public int getAtribut1() {
        return atribut1;
    }

    public void setAtribut1(int atribut1) {
        this.atribut1 = atribut1;
    }

    public Integer getAtribut2() {
        return atribut2;
    }

    public void setAtribut2(Integer atribut2) {
        this.atribut2 = atribut2;
    }

}
