/*
 * Test entity for table Taula0032: an int primary key in column camp1 and a primitive int in
 * column camp2 annotated with Length 3.
 */
package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

//Camps Enters
@Entity(Table = "Taula0032")
public class Entitat0032 {

    @PrimaryKey(Name = "PK_Taula0032", Field = "camp1")
    private int atribut1;
    
    /**
     * A primitive int cannot be null, starts at 0 and spans -2147483648 to 2147483647.
     */
    @Column(Field = "camp2", Length = "3")
    private int atribut2;

    public int getAtribut1() {
        return atribut1;
    }

    public void setAtribut1(int atribut1) {
        this.atribut1 = atribut1;
    }

    public int getAtribut2() {
        return atribut2;
    }

    public void setAtribut2(int atribut2) {
        this.atribut2 = atribut2;
    }

}
