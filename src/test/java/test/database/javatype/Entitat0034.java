/*
 * Test entity for table Taula0034: an int primary key in column camp1 and a primitive float in
 * column camp2 annotated with Length 3.
 */
package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

//Camps Numèrics
@Entity(Table = "Taula0034")
public class Entitat0034 {

    @PrimaryKey(Name = "PK_Taula0034", Field = "camp1")
    private int atribut1;
    
    /**
     * A primitive float starts at 0.0, cannot be null and keeps about seven significant decimal
     * digits.
     */
    @Column(Field = "camp2", Length = "3")
    private float atribut2;

    public int getAtribut1() {
        return atribut1;
    }

    public void setAtribut1(int atribut1) {
        this.atribut1 = atribut1;
    }

    public float getAtribut2() {
        return atribut2;
    }

    public void setAtribut2(float atribut2) {
        this.atribut2 = atribut2;
    }

}
