/*
 * Test entity for table Taula0024: an int primary key in column camp1 and a primitive boolean in
 * column camp2, with Precision and Scale still given.
 */
package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

//Camps Altres
@Entity(Table = "Taula0024")
public class Entitat0024 {

    @PrimaryKey(Name = "PK_Taula0024", Field = "camp1")
    private int atribut1;
    
    /**
     * A primitive boolean starts false and cannot be null, and its getter uses the get prefix:
     * getAtribut2.
     */
    @Column(Field = "camp2", Precision = "5", Scale = "2")
    private boolean atribut2;

    public int getAtribut1() {
        return atribut1;
    }

    public void setAtribut1(int atribut1) {
        this.atribut1 = atribut1;
    }

    public boolean getAtribut2() {
        return atribut2;
    }

    public void setAtribut2(boolean atribut2) {
        this.atribut2 = atribut2;
    }

}
