package test.mapping.onetoone;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.OneToOne;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

/**
 * Middle link of the chain. Entitat0004A points here through Taula0004AB, and this class points on
 * to Entitat0004C through Taula0004BC. It has no field back to Entitat0004A.
 */
@Entity (Table = "Taula0004B")
public class Entitat0004B
{
    //Camp1B no s'identifica perquè és PK però s'assigna el seu nom.
    @PrimaryKey (Name = "PK_Taula0004B", Field = "camp1B")
    private int atribut1B;

    @Column (Field = "camp2B")
    private String atribut2B;

    //A aquesta relació no li correspon cap columna local. L'enllaç es fa a través de la taula Taula0004BC.
    @OneToOne (Table = "Taula0004BC", NameFK_To= "FKBC_Taula0004C", NameFK_From = "FKBC_Taula0004B", Fields_To="c-atribut1C", Fields_From = "b-atribut1B")
    private Entitat0004C atribut3B;

    public int getAtribut1B ()
    {
        return this.atribut1B;
    }

    public void setAtribut1B (int atribut1b)
    {
        this.atribut1B = atribut1b;
    }

    public String getAtribut2B ()
    {
        return this.atribut2B;
    }

    public void setAtribut2B (String atribut2b)
    {
        this.atribut2B = atribut2b;
    }

    // Null until set. Entitat0004C holds no reference back.
    public Entitat0004C getAtribut3B ()
    {
        return this.atribut3B;
    }

    public void setAtribut3B (Entitat0004C atribut3b)
    {
        this.atribut3B = atribut3b;
    }
}
