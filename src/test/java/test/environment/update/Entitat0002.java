package test.environment.update;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Classe que permet fer el mapeig amb la taula Taula0002 que s'utilitzarà en les diferents proves del test UpdateTest.
 */
@Entity(Table="Taula0002")
public class Entitat0002
{
    /**
     * Ann de l'atribut per a que pertany a la primary key.
     */
    @PrimaryKey(Name="PK_Taula0002",Field="camp1")
    private int atribut1;
    /**
     * Ann de l'atribut per a que no pertany a la primary key.
     */
    @Column(Field="camp2")
    private String atribut2;
    /**
     * Ann de l'atribut per a que no pertany a la primary key.
     */
    @Column(Field="camp3",Precision="10",Scale="2")
    private BigDecimal atribut3;
    /**
     * Ann de l'atribut per a que no pertany a la primary key.
     */
    @Column(Field="camp4",Precision="20")
    private BigInteger atribut4;

    /**
     * Precision 20 on camp4 allows 20 digits, one more than the 19 of a long.
     */
    public BigInteger getAtribut4() 
    {
        return atribut4;
    }

    public void setAtribut4(BigInteger atribut4) 
    {
        this.atribut4 = atribut4;
    }

    /**
     * atribut1 alone forms PK_Taula0002 on camp1.
     */
    public int getAtribut1() 
    {
        return atribut1;
    }

    public void setAtribut1(int atribut1) 
    {
        this.atribut1 = atribut1;
    }

    public String getAtribut2() 
    {
        return atribut2;
    }

    public void setAtribut2(String atribut2) 
    {
        this.atribut2 = atribut2;
    }

    /**
     * Precision 10 and Scale 2 on camp3 allow 8 digits before the point and 2 after, for example
     * 12345678.90.
     */
    public BigDecimal getAtribut3() 
    {
        return atribut3;
    }

    public void setAtribut3(BigDecimal atribut3) 
    {
        this.atribut3 = atribut3;
    }
}
