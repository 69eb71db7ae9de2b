/*
 * Test entity for table Taula0039: an int primary key in column camp1 and a java.sql.Date in
 * column camp2 annotated with Length 3.
 */
package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

import java.sql.Date;

//Camps Spcials
@Entity(Table = "Taula0039")
public class Entitat0039 {

    @PrimaryKey(Name = "PK_Taula0039", Field = "camp1")
    private int atribut1;
    
    /**
     * The field names java.sql.Date in full while the accessors use the imported Date, so the
     * types match, and the value is null until set.
     */
    @Column(Field = "camp2", Length = "3")
    private java.sql.Date atribut2;

    public int getAtribut1() {
        return atribut1;
    }

    public void setAtribut1(int atribut1) {
        this.atribut1 = atribut1;
    }

    public Date getAtribut2() {
        return atribut2;
    }

    public void setAtribut2(Date atribut2) {
        this.atribut2 = atribut2;
    }

}
