/*
 * Test entity for table Taula0030: an int primary key in column camp1 and a primitive char in
 * column camp2 annotated with Length 3.
 */
package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

//Camps Caràcters

@Entity(Table = "Taula0030")
public class Entitat0030 {

    @PrimaryKey(Name = "PK_Taula0030", Field = "camp1")
    private int atribut1;
    
    /**
     * A char holds a single UTF-16 unit, starts as the zero character and cannot be null.
     */
    @Column(Field = "camp2", Length = "3")
    private char atribut2;

    public int getAtribut1() {
        return atribut1;
    }

    public void setAtribut1(int atribut1) {
        this.atribut1 = atribut1;
    }

    public char getAtribut2() {
        return atribut2;
    }

    public void setAtribut2(char atribut2) {
        this.atribut2 = atribut2;
    }

}
