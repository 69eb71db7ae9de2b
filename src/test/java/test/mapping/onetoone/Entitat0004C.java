/*
 * Maps table Taula0004C, the last entity of the chain A to B to C. It declares no relation of its
 * own; Entitat0004B reaches it through the link table Taula0004BC, whose Fields_To value
 * "c-atribut1C" names this key attribute.
 */
package test.mapping.onetoone;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

@Entity (Table = "Taula0004C")
public class Entitat0004C
{
    //Camp1C no s'identifica perquè és PK però s'assigna el seu nom.
    @PrimaryKey (Name = "PK_Taula0004C", Field = "camp1C")
    private int atribut1C;

    @Column (Field = "camp2C")
    private String atribut2C;

    // atribut1C is an int, so it reads 0 until it is set.
    public int getAtribut1C ()
    {
        return this.atribut1C;
    }

    public void setAtribut1C (int atribut1c)
    {
        this.atribut1C = atribut1c;
    }

    public String getAtribut2C ()
    {
        return this.atribut2C;
    }

    public void setAtribut2C (String atribut2c)
    {
        this.atribut2C = atribut2c;
    }
}
