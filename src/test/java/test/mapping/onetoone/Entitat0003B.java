package test.mapping.onetoone;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.OneToOne;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

/**
 * Counterpart of Entitat0003A. Each side has its own link table (Taula0003AB versus Taula0003BA)
 * and its own FK names, so the two directions are mapped separately.
 */
@Entity (Table = "Taula0003B")
public class Entitat0003B
{
    //Camp1B no s'identifica perquè és PK però s'assigna el seu nom.
    @PrimaryKey (Name = "PK_Taula0003B", Field = "camp1B")
    private int atribut1B;

    @Column (Field = "camp2B")
    private String atribut2B;

    //A aquesta relació no li correspon cap columna local. L'enllaç es fa a través de la taula Taula0003BA.
    @OneToOne (Table = "Taula0003BA", NameFK_To= "FKBA_Taula0003A", NameFK_From = "FKBA_Taula0003B", Fields_To="a-atribut1A", Fields_From = "b-atribut1B")
    private Entitat0003A atribut3B;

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

    // Null until set. setAtribut3B does not update Entitat0003A.atribut3A.
    public Entitat0003A getAtribut3B ()
    {
        return this.atribut3B;
    }

    public void setAtribut3B (Entitat0003A atribut3b)
    {
        this.atribut3B = atribut3b;
    }
}
