package test.mapping.onetoone;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.OneToOne;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

//Relació encadenada entre entitats: A es relaciona amb B (Taula0004AB) i B amb C (Taula0004BC).
//EntitatA("Taula0004A") identificada per atribut1A i atribut2A. Pk:PK_Taula0004A(camp1A) Columnes:camp1A i camp2A.
//EntitatB("Taula0004B") identificada per atribut1B i atribut2B. Pk:PK_Taula0004B(camp1B) Columnes:camp1B i camp2B.
//EntitatC("Taula0004C") identificada per atribut1C i atribut2C. Pk:PK_Taula0004C(camp1C) Columnes:camp1C i camp2C.
@Entity (Table = "Taula0004A")
public class Entitat0004A
{
    //Camp1A no s'identifica perquè és PK però s'assigna el seu nom.
    @PrimaryKey (Name = "PK_Taula0004A", Field = "camp1A")
    private int atribut1A;

    @Column (Field = "camp2A")
    private String atribut2A;

    //A aquesta relació no li correspon cap columna local. L'enllaç es fa a través de la taula Taula0004AB.
    @OneToOne (Table = "Taula0004AB", NameFK_To= "FKAB_Taula0004B", NameFK_From = "FKAB_Taula0004A", Fields_To="b-atribut1B", Fields_From = "a-atribut1A")
    private Entitat0004B atribut3A;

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

    // Only the first step of the chain. Entitat0004C is reached through the returned Entitat0004B,
    // and that field can be null as well, since neither is set by default.
    public Entitat0004B getAtribut3A ()
    {
        return this.atribut3A;
    }

    // atribut1B is named as Fields_To here and as Fields_From in Entitat0004B. Renaming that field
    // means editing both annotations.
    public void setAtribut3A (Entitat0004B atribut3a)
    {
        this.atribut3A = atribut3a;
    }
}
