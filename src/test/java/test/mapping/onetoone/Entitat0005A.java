package test.mapping.onetoone;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.OneToOne;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

//Relació 1:1 entre Entitat0005A i Entitat0005B; Entitat0005B també referencia Entitat0005C per FK.
@Entity (Table = "Taula0005A")
public class Entitat0005A
{
    //Camp1A no s'identifica perquè és PK però s'assigna el seu nom.
    @PrimaryKey (Name = "PK_Taula0005A", Field = "camp1A")
    private int atribut1A;

    @Column (Field = "camp2A")
    private String atribut2A;

    //Un objecte Entitat0005A conté un objecte entitat0005B
    //Un objecte Entitat0005B conté un objecte entitat0005A
    @OneToOne (Table = "Taula0005AB", NameFK_To= "FK1_Taula0005AB", NameFK_From = "FK2_Taula0005AB", Fields_To="b-atribut1B", Fields_From = "a-atribut1A")
    private Entitat0005B atribut3A;

    // Returns 0 when never set, since int fields default to zero.
    public int getAtribut1A ()
    {
        return this.atribut1A;
    }

    public void setAtribut1A (int atribut1a)
    {
        this.atribut1A = atribut1a;
    }

    public String getAtribut2A ()
    {
        return this.atribut2A;
    }

    public void setAtribut2A (String atribut2a)
    {
        this.atribut2A = atribut2a;
    }

    // Null until set. The opposite direction is Entitat0005B.atribut3B, which is mapped through
    // its own table Taula0005BA. Setting one side never sets the other.
    public Entitat0005B getAtribut3A ()
    {
        return this.atribut3A;
    }

    public void setAtribut3A (Entitat0005B atribut3a)
    {
        this.atribut3A = atribut3a;
    }
}
