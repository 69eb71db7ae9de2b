/*
 * Maps table TaulaB as the target of EntitatA's one-to-one through TaulaAB, where Fields_To
 * "b-atribut1B" names this key. It holds no link back to EntitatA, so the relation runs one way
 * only.
 */
package test.mapping.onetoone;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

@Entity (Table = "TaulaB")
public class EntitatB
{
    //Camp1B no s'identifica perquè és PK però s'assigna el seu nom.
    @PrimaryKey (Name = "PK_TaulaB", Field = "camp1B")
    private int atribut1B;

    // camp2B is a plain column with no key role.
    @Column (Field = "camp2B")
    private String atribut2B;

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
}
