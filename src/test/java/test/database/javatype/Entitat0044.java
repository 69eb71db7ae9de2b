/*
 * Test entity for table Taula0044: an int primary key in column camp1 and a primitive long in
 * column camp2 annotated with Length 3.
 */
package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

//Camps Numèrics
@Entity(Table = "Taula0044")
public class Entitat0044 {

    @PrimaryKey(Name = "PK_Taula0044", Field = "camp1")
    private int atribut1;
    
    /**
     * A primitive long starts at 0 and cannot be null, and it is wider than the 32-bit int key.
     */
    @Column(Field = "camp2", Length = "3")
    private long atribut2;

    public int getAtribut1() {
        return atribut1;
    }

    public void setAtribut1(int atribut1) {
        this.atribut1 = atribut1;
    }

    public long getAtribut2() {
        return atribut2;
    }

    public void setAtribut2(long atribut2) {
        this.atribut2 = atribut2;
    }

}
