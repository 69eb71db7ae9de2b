/*
 * Test entity for table Taula0031: an int primary key in column camp1 and a wrapper Character in
 * column camp2 annotated with Length 3.
 */
package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

//Camps Caràcters
@Entity(Table = "Taula0031")
public class Entitat0031 {

    @PrimaryKey(Name = "PK_Taula0031", Field = "camp1")
    private int atribut1;
    
    /**
     * As a Character wrapper, atribut2 holds one UTF-16 unit or null, and it is null until set.
     */
    @Column(Field = "camp2", Length = "3")
    private Character atribut2;

    public int getAtribut1() {
        return atribut1;
    }

    public void setAtribut1(int atribut1) {
        this.atribut1 = atribut1;
    }

    public Character getAtribut2() {
        return atribut2;
    }

    public void setAtribut2(Character atribut2) {
        this.atribut2 = atribut2;
    }

}
