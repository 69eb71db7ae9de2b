package test.mapping.onetoone;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.OneToOne;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

//Relació 1:1 entre entitats A i B.

//EntitatB("TaulaB") identificada per atribut1B i atribut2B. Pk:PK_TaulaB(camp1B) Columnes:camp1B i camp2B.
//EntitatA("TaulaA") identificada per atribut1A i atribut2A. Pk:PK_TaulaA(camp1A) Columnes:camp1A i camp2A.
//EntitatA conté un objecte EntitatB, enllaçat a través de la taula comuna TaulaAB.

@Entity (Table = "TaulaA")
public class EntitatA
{
    //Camp1A no s'identifica perquè és PK però s'assigna el seu nom.
    @PrimaryKey (Name = "PK_TaulaA", Field = "camp1A")
    private int atribut1A;

    @Column (Field = "camp2A")
    private String atribut2A;

    //Relació amb EntitatB a través de la taula TaulaAB.
    @OneToOne (Table = "TaulaAB", NameFK_To= "FK_TaulaB", NameFK_From = "FK_TaulaA", Fields_To="b-atribut1B", Fields_From = "a-atribut1A")
    private EntitatB atribut3A;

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

    // Null until set. EntitatB declares no relation back, so only this class names TaulaAB,
    // FK_TaulaA and FK_TaulaB.
    public EntitatB getAtribut3A ()
    {
        return this.atribut3A;
    }

    // Stores the reference as given. atribut1B of that object is the attribute named in Fields_To.
    public void setAtribut3A (EntitatB atribut3a)
    {
        this.atribut3A = atribut3a;
    }
}
