package test.environment.uocql;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

/**
 * Classe que permet fer el mapeig amb la taula Taula0001A que s'utilitzarà en les diferents proves del test UOCQLTest.
 */
@Entity(Table="Taula0001A")
public class Entitat0001A 
{
    /**
     * Ann de l'atribut per a que pertany a la primary key.
     */
    @PrimaryKey(Name="PK_Taula0001A",Field="camp1A")
    private int atribut1A;
    /**
     * Ann de l'atribut per a que pertany a la primary key.
     */
    @PrimaryKey(Name="PK_Taula0001A",Field="camp2A")
    private int atribut2A;
    /**
     * Ann de l'atribut per a que no pertany a la primary key.
     */
    @Column(Field="camp3A")
    private String atribut3A;
    /**
     * Ann de l'atribut per a que no pertany a la primary key.
     */    
    @Column(Field="camp4A")
    private Integer atribut4A;
    
    /**
     * Public no-argument constructor; UOCQLTest creates each entity with it and then fills all
     * four fields through the setters.
     */
    public Entitat0001A()
    {
    }
    
    /**
     * atribut1A is the field every UOCQLTest query filters on and every check compares; its values
     * 1 to 4 tell the test rows apart.
     */
    public int getAtribut1A()
    {
        return atribut1A;
    }
    
    public void setAtribut1A(int atribut1A)
    {
        this.atribut1A = atribut1A;
    }
    
    public int getAtribut2A()
    {
        return atribut2A;
    }
    
    public void setAtribut2A(int atribut2A)
    {
        this.atribut2A = atribut2A;
    }
    
    public String getAtribut3A()
    {
        return atribut3A;
    }
    
    public void setAtribut3A(String atribut3A)
    {
        this.atribut3A = atribut3A;
    }
    
    /**
     * Integer, unlike the two int key fields, so it can be null.
     */
    public Integer getAtribut4A()
    {
        return atribut4A;
    }
    
    public void setAtribut4A(Integer atribut4A)
    {
        this.atribut4A = atribut4A;
    }
}
