package test.mapping.onetoone;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.OneToOne;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

//Relació 1:1 entre entitats A i B.

//EntitatB("Taula0003B") identificada per atribut1B i atribut2B. Pk:PK_Taula0003B(camp1B) Columnes:camp1B i camp2B.
//EntitatA("Taula0003A") identificada per atribut1A i atribut2A. Pk:PK_Taula0003A(camp1A) Columnes:camp1A i camp2A.
//El lligam entre aquestes entitats es fa a través de la taula Taula0003AB.

@Entity (Table = "Taula0003A")
public class Entitat0003A
{
    //Camp1A no s'identifica perquè és PK però s'assigna el seu nom.
    @PrimaryKey (Name = "PK_Taula0003A", Field = "camp1A")
    private int atribut1A;

    // Only this field carries @Column. camp1A is named in the primary-key annotation above
    // instead.
    @Column (Field = "camp2A")
    private String atribut2A;

    //Relació amb Entitat0003B a través de la taula Taula0003AB.
    @OneToOne (Table = "Taula0003AB", NameFK_To= "FKAB_Taula0003B", NameFK_From = "FKAB_Taula0003A", Fields_To="b-atribut1B", Fields_From = "a-atribut1A")
    private Entitat0003B atribut3A;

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

    // Null until set. The link to Entitat0003B goes through Taula0003AB. Its Fields_To names
    // atribut1B, the primary key of Entitat0003B.
    public Entitat0003B getAtribut3A ()
    {
        return this.atribut3A;
    }

    // Stores the given reference only. The atribut3B field of that Entitat0003B is left unchanged,
    // and it links back through a separate table.
    public void setAtribut3A (Entitat0003B atribut3a)
    {
        this.atribut3A = atribut3a;
    }
}
