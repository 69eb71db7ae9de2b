package test.environment.update;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Date;
import java.sql.Time;

/**
 * Classe que permet fer el mapeig amb la taula Taula0001 que s'utilitzarà en les diferents proves del test UpdateTest.
 */
@Entity(Table="Taula0001")
public class Entitat0001
{
    /**
     * Ann de l'atribut per a que pertany a la primary key.
     */
    @PrimaryKey(Name="PK_Taula0001",Field="camp1")
    private int atribut1;
    /**
     * Ann de l'atribut per a que no pertany a la primary key.
     */
    @Column(Field="camp2")
    private String atribut2;
    /**
     * Ann de l'atribut per a que no pertany a la primary key.
     */
    @Column(Field="camp3")
    private char atribut3;
    /**
     * Ann de l'atribut per a que no pertany a la primary key.
     */
    @Column(Field="camp4")
    private Character atribut4;
    /**
     * Ann de l'atribut per a que no pertany a la primary key.
     */
    @Column(Field="camp5",Length="100")
    private char[] atribut5;
    /**
     * Ann de l'atribut per a que no pertany a la primary key.
     */
    @Column(Field="camp6")
    private int atribut6;
    /**
     * Ann de l'atribut per a que no pertany a la primary key.
     */
    @Column(Field="camp7")
    private Integer atribut7;
    /**
     * Ann de l'atribut per a que no pertany a la primary key.
     */
    @Column(Field="camp8")
    private float atribut8;
    /**
     * Ann de l'atribut per a que no pertany a la primary key.
     */
    @Column(Field="camp9")
    private Float atribut9;
    /**
     * Ann de l'atribut per a que no pertany a la primary key.
     */
    @Column(Field="camp10")
    private double atribut10;
    /**
     * Ann de l'atribut per a que no pertany a la primary key.
     */
    @Column(Field="camp11")
    private Double atribut11;
    /**
     * Ann de l'atribut per a que no pertany a la primary key.
     */
    @Column(Field="camp12",Precision="15",Scale="4")
    private BigDecimal atribut12;
    /**
     * Ann de l'atribut per a que no pertany a la primary key.
     */
    @Column(Field="camp13")
    private Date atribut13;
    /**
     * Ann de l'atribut per a que no pertany a la primary key.
     */
    @Column(Field="camp14")
    private byte atribut14;
    /**
     * Ann de l'atribut per a que no pertany a la primary key.
     */
    @Column(Field="camp15")
    private Byte atribut15;
    /**
     * Ann de l'atribut per a que no pertany a la primary key.
     */
    @Column(Field="camp16")
    private short atribut16;
    /**
     * Ann de l'atribut per a que no pertany a la primary key.
     */
    @Column(Field="camp17")
    private Short atribut17;
    /**
     * Ann de l'atribut per a que no pertany a la primary key.
     */
    @Column(Field="camp18")
    private long atribut18;
    /**
     * Ann de l'atribut per a que no pertany a la primary key.
     */
    @Column(Field="camp19")
    private Long atribut19;
    /**
     * Ann de l'atribut per a que no pertany a la primary key.
     */
    @Column(Field="camp20")
    private boolean atribut20;
    /**
     * Ann de l'atribut per a que no pertany a la primary key.
     */
    @Column(Field="camp21")
    private Boolean atribut21;
    /**
     * Ann de l'atribut per a que no pertany a la primary key.
     */
    @Column(Field="camp22")
    private Time atribut22;
    /**
     * Ann de l'atribut per a que no pertany a la primary key.
     */
    @Column(Field="camp23",Precision="50")
    private BigInteger atribut23;
    
    /**
     * Constructor de la classe Entitat0001.
     */
    public Entitat0001()
    {
        super();
    }
    
    /**
     * Funció que retorna el valor de l'atribut1.
     * @return int   Retorna el valor de l'atribut1.
     */
    public int getAtribut1()
    {
        // atribut1 is the only field under PK_Taula0001, mapped to camp1; its setter is further
        // down, after setAtribut8.
        return atribut1;
    }
    
    /**
     * Funció que permet obtenir el valor de l'atribut2.
     * @return java.lang.String   Retorna el valor de l'atribut2.
     */
    public String getAtribut2()
    {
        return atribut2;
    }
    
    /**
     * Funció que permet assignar el valor de l'atribut2.
     * @param atribut2   Valor que cal assignar a l'atribut2.
     */
    public void setAtribut2(String atribut2)
    {
        this.atribut2 = atribut2;
    }
    /**
     * Funció que retorna el valor de l'atribut3.
     * @return char   Retorna el valor de l'atribut3.
     */
    public char getAtribut3()
    {
        return atribut3;
    }
    
    /**
     * Funció que permet assignar el valor de l'atribut3.
     * @param atribut3   Valor que cal assignar a l'atribut3.
     */
    public void setAtribut3(char atribut3)
    {
        this.atribut3 = atribut3;
    }
    
    /**
     * Funció que retorna el valor de l'atribut4.
     * @return java.lang.Character   Retorna el valor de l'atribut4.
     */
    public Character getAtribut4()
    {
        // Can be null, which the primitive atribut3 cannot express.
        return atribut4;
    }
    
    /**
     * Funció que permet assignar el valor de l'atribut4.
     * @param atribut4   Valor que cal assignar a l'atribut4.
     */
    public void setAtribut4(Character atribut4)
    {
        this.atribut4 = atribut4;
    }
    
    /**
     * Funció que retorna el valor de l'atribut5.
     * @return char[]   Retorna el valor de l'atribut5.
     */
    public char[] getAtribut5()
    {
        // Returns the stored array itself, not a copy, so changes by the caller alter the entity.
        return atribut5;
    }
    
    /**
     * Funció que permet assignar el valor de l'atribut5.
     * @param atribut5   Valor que cal assignar a l'atribut5.
     */
    public void setAtribut5(char[] atribut5)
    {
        // Keeps the caller's array, not a copy, so later edits to it change the entity; camp5 is
        // declared with Length 100.
        this.atribut5 = atribut5;
    }
    
    /**
     * Funció que retorna el valor de l'atribut6.
     * @return int   Retorna el valor de l'atribut6.
     */
    public int getAtribut6()
    {
        // int/Integer pair with atribut7: atribut6 is 0 when unset, atribut7 on camp7 is null.
        return atribut6;
    }
    
    /**
     * Funció que permet assignar el valor de l'atribut6.
     * @param atribut6   Valor que cal assignar a l'atribut6.
     */
    public void setAtribut6(int atribut6)
    {
        this.atribut6 = atribut6;
    }
    
    /**
     * Funció que retorna el valor de l'atribut7.
     * @return java.lang.Integer   Retorna el valor de l'atribut7.
     */
    public Integer getAtribut7()
    {
        // Returns null when never set; unboxing it into an int then throws NullPointerException.
        return atribut7;
    }
    
    /**
     * Funció que permet assignar el valor de l'atribut7.
     * @param atribut7   Valor que cal assignar a l'atribut7.
     */
    public void setAtribut7(Integer atribut7)
    {
        this.atribut7 = atribut7;
    }
    
    /**
     * Funció que retorna el valor de l'atribut8.
     * @return float   Retorna el valor de l'atribut8.
     */
    public float getAtribut8()
    {
        // float/Float pair with atribut9; the primitive cannot be null and is 0.0 until set.
        return atribut8;
    }
    
    /**
     * Funció que permet assignar el valor de l'atribut8.
     * @param atribut8   Valor que cal assignar a l'atribut8.
     */
    public void setAtribut8(float atribut8)
    {
        this.atribut8 = atribut8;
    }
    
    /**
     * Funció que permet assignar el valor de l'atribut1.
     * @param atribut1   Valor que cal assignar a l'atribut1.
     */
    public void setAtribut1(int atribut1)
    {
        // Sets the primary key value; two entities with the same atribut1 map to the same key in
        // Taula0001.
        this.atribut1 = atribut1;
    }
    
    /**
     * Funció que retorna el valor de l'atribut9.
     * @return Float   Retorna el valor de l'atribut9.
     */
    public Float getAtribut9()
    {
        return atribut9;
    }
    
    /**
     * Funció que permet assignar el valor de l'atribut9.
     * @param atribut9   Valor que cal assignar a l'atribut9.
     */
    public void setAtribut9(Float atribut9)
    {
        this.atribut9 = atribut9;
    }
    
    /**
     * Funció que retorna el valor de l'atribut10.
     * @return double   Retorna el valor de l'atribut10.
     */
    public double getAtribut10()
    {
        // double/Double pair with atribut11 on camp11, the same primitive-versus-nullable split as
        // the other pairs.
        return atribut10;
    }
    
    /**
     * Funció que permet assignar el valor de l'atribut10.
     * @param atribut10   Valor que cal assignar a l'atribut10.
     */
    public void setAtribut10(double atribut10)
    {
        this.atribut10 = atribut10;
    }
    
    /**
     * Funció que retorna el valor de l'atribut11.
     * @return java.lang.Double   Retorna el valor de l'atribut11.
     */
    public Double getAtribut11()
    {
        return atribut11;
    }
    
    /**
     * Funció que permet assignar el valor de l'atribut11.
     * @param atribut11   Valor que cal assignar a l'atribut11.
     */
    public void setAtribut11(Double atribut11)
    {
        this.atribut11 = atribut11;
    }
    
    /**
     * Funció que retorna el valor de l'atribut12.
     * @return BigDecimal   Retorna el valor de l'atribut12.
     */
    public BigDecimal getAtribut12()
    {
        // Precision 15 and Scale 4 on camp12 allow 11 digits before the point and 4 after, for
        // example 12345678901.2345.
        return atribut12;
    }
    
    /**
     * Funció que permet assignar el valor de l'atribut12.
     * @param atribut12   Valor que cal assignar a l'atribut12.
     */
    public void setAtribut12(BigDecimal atribut12)
    {
        // The value is stored as given; a scale above 4 exceeds the declared camp12 Scale.
        this.atribut12 = atribut12;
    }
    
    /**
     * Funció que retorna el valor de l'atribut13.
     * @return java.sql.Date   Retorna el valor de l'atribut13.
     */
    public Date getAtribut13()
    {
        return atribut13;
    }
    
    /**
     * Funció que permet assignar el valor de l'atribut13.
     * @param atribut13   Valor que cal assignar a l'atribut13.
     */
    public void setAtribut13(Date atribut13)
    {
        // java.sql.Date is mutable and is kept by reference, so editing the passed object later
        // changes this entity.
        this.atribut13 = atribut13;
    }
    
    /**
     * Funció que retorna el valor de l'atribut14.
     * @return byte   Retorna el valor de l'atribut14.
     */
    public byte getAtribut14()
    {
        // byte/Byte pair with atribut15; a byte holds -128 to 127.
        return atribut14;
    }
    
    /**
     * Funció que permet assignar el valor de l'atribut14.
     * @param atribut14   Valor que cal assignar a l'atribut14.
     */
    public void setAtribut14(byte atribut14)
    {
        this.atribut14 = atribut14;
    }
    
    /**
     * Funció que retorna el valor de l'atribut15.
     * @return java.lang.Byte   Retorna el valor de l'atribut15.
     */
    public Byte getAtribut15()
    {
        return atribut15;
    }
    
    /**
     * Funció que permet assignar el valor de l'atribut15.
     * @param atribut15   Valor que cal assignar a l'atribut15.
     */
    public void setAtribut15(Byte atribut15)
    {
        this.atribut15 = atribut15;
    }
    
    /**
     * Funció que retorna el valor de l'atribut16.
     * @return short   Retorna el valor de l'atribut16.
     */
    public short getAtribut16()
    {
        // short/Short pair with atribut17; a short holds -32768 to 32767.
        return atribut16;
    }
    
    /**
     * Funció que permet assignar el valor de l'atribut16.
     * @param atribut16   Valor que cal assignar a l'atribut16.
     */
    public void setAtribut16(short atribut16)
    {
        this.atribut16 = atribut16;
    }
    
    /**
     * Funció que retorna el valor de l'atribut17.
     * @return java.lang.Short   Retorna el valor de l'atribut17.
     */
    public Short getAtribut17()
    {
        return atribut17;
    }
    
    /**
     * Funció que permet assignar el valor de l'atribut17.
     * @param atribut17   Valor que cal assignar a l'atribut17.
     */
    public void setAtribut17(Short atribut17)
    {
        this.atribut17 = atribut17;
    }
    
    /**
     * Funció que retorna el valor de l'atribut18.
     * @return long   Retorna el valor de l'atribut18.
     */
    public long getAtribut18()
    {
        // long/Long pair with atribut19 on camp19.
        return atribut18;
    }
    
    /**
     * Funció que permet assignar el valor de l'atribut18.
     * @param atribut18   Valor que cal assignar a l'atribut18.
     */
    public void setAtribut18(long atribut18)
    {
        this.atribut18 = atribut18;
    }
    
    /**
     * Funció que retorna el valor de l'atribut19.
     * @return java.lang.Long   Retorna el valor de l'atribut19.
     */
    public Long getAtribut19()
    {
        return atribut19;
    }
    
    /**
     * Funció que permet assignar el valor de l'atribut19.
     * @param atribut19   Valor que cal assignar a l'atribut19.
     */
    public void setAtribut19(Long atribut19)
    {
        this.atribut19 = atribut19;
    }
    
    /**
     * Funció que retorna el valor de l'atribut20.
     * @return boolean   Retorna el valor de l'atribut20.
     */
    public boolean getAtribut20()
    {
        // Named get rather than is; boolean/Boolean pair with atribut21, and false until set.
        return atribut20;
    }
    
    /**
     * Funció que permet assignar el valor de l'atribut20.
     * @param atribut20   Valor que cal assignar a l'atribut20.
     */
    public void setAtribut20(boolean atribut20)
    {
        this.atribut20 = atribut20;
    }
    
    /**
     * Funció que retorna el valor de l'atribut21.
     * @return java.lang.Boolean   Retorna el valor de l'atribut21.
     */
    public Boolean getAtribut21()
    {
        return atribut21;
    }
    
    /**
     * Funció que permet assignar el valor de l'atribut21.
     * @param atribut21   Valor que cal assignar a l'atribut21.
     */
    public void setAtribut21(Boolean atribut21)
    {
        this.atribut21 = atribut21;
    }
    
    /**
     * Funció que retorna el valor de l'atribut22.
     * @return java.sql.Time   Retorna el valor de l'atribut22.
     */
    public Time getAtribut22()
    {
        return atribut22;
    }
    
    /**
     * Funció que permet assignar el valor de l'atribut22.
     * @param atribut22   Valor que cal assignar a l'atribut22.
     */
    public void setAtribut22(Time atribut22)
    {
        // java.sql.Time is mutable and kept by reference, like atribut13.
        this.atribut22 = atribut22;
    }
    
    /**
     * Funció que retorna el valor de l'atribut23.
     * @return java.math.BigInteger   Retorna el valor de l'atribut23.
     */
    public BigInteger getAtribut23()
    {
        // Precision 50 on camp23 allows up to 50 digits, beyond the 19 of a long.
        return atribut23;
    }
    
    /**
     * Funció que permet assignar el valor de l'atribut23.
     * @param atribut23   Valor que cal assignar a l'atribut23.
     */
    public void setAtribut23(BigInteger atribut23)
    {
        this.atribut23 = atribut23;
    }
}
