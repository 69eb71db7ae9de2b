package test.mapping.onetoone;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.ForeignKey;
import com.garvenex.myframeuoc.annotations.OneToOne;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

//Relació 1:1 entre Entitat0005B i Entitat0005A; Entitat0005B també referencia Entitat0005C per FK.
@Entity (Table = "Taula0005B")
public class Entitat0005B
{
    //Camp1B no s'identifica perquè és PK però s'assigna el seu nom.
    @PrimaryKey (Name = "PK_Taula0005B", Field = "camp1B")
    private int atribut1B;

    @Column (Field = "camp2B")
    private String atribut2B;

    //Un objecte Entitat0005B conté un objecte entitat0005A
    //Un objecte Entitat0005A conté un objecte entitat0005B
    @OneToOne (Table = "Taula0005BA", NameFK_To= "FK1_Taula0005BA", NameFK_From = "FK2_Taula0005BA", Fields_To="a-atribut1A", Fields_From = "b-atribut1B")
    private Entitat0005A atribut3B;

    //atribut4B referencia Entitat0005C mitjançant la FK FK1_Taula0005B.
    @ForeignKey (Name = "FK1_Taula0005B", Fields = "c-atribut1C")
    private Entitat0005C atribut4B;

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

    // Independent of Entitat0005A.atribut3A. This side is mapped through Taula0005BA, the other
    // through Taula0005AB.
    public Entitat0005A getAtribut3B ()
    {
        return this.atribut3B;
    }

    public void setAtribut3B (Entitat0005A atribut3b)
    {
        this.atribut3B = atribut3b;
    }

    // Unlike atribut3B, this relation uses no link table. @ForeignKey names FK1_Taula0005B and
    // atribut1C, the primary key of Entitat0005C. Null until set.
    public Entitat0005C getAtribut4B ()
    {
        return this.atribut4B;
    }

    // Stores the reference as given, so later changes to that Entitat0005C object show through
    // here.
    public void setAtribut4B (Entitat0005C atribut4b)
    {
        this.atribut4B = atribut4b;
    }
}
