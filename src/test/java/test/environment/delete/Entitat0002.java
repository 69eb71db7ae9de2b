package test.environment.delete;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Classe que anota al classe Entitat0002.
 */
@Entity(Table="Taula0002")
public class Entitat0002 {
	
	/**
	 * Maps to table Taula0002. atribut1 is the sole primary-key column camp1, set to 0 through 9
	 * by DeleteTest.
	 */
	@PrimaryKey(Name="PK_Taula0002",Field="camp1")
	private int atribut1;
	@Column(Field="camp2")
	private String atribut2;
	/**
	 * Precision 10 with Scale 2 leaves 8 integer digits, so values go up to 99999999.99.
	 */
	@Column(Field="camp3",Precision="10",Scale="2")
	private BigDecimal atribut3;
	/**
	 * Precision 20 fits exactly the 20-digit value DeleteTest stores.
	 */
	@Column(Field="camp4",Precision="20")
	private BigInteger atribut4;
	
	public Entitat0002() { }

	/**
	 * @return the atribut4
	 */
	public BigInteger getAtribut4() {
		return atribut4;
	}

	/**
	 * @param atribut4 the atribut4 to set
	 */
	public void setAtribut4(BigInteger atribut4) {
		this.atribut4 = atribut4;
	}

	/**
	 * @return the atribut1
	 */
	public int getAtribut1() {
		return atribut1;
	}

	/**
	 * @param atribut1 the atribut1 to set
	 */
	public void setAtribut1(int atribut1) {
		this.atribut1 = atribut1;
	}

	/**
	 * @return the atribut2
	 */
	public String getAtribut2() {
		return atribut2;
	}

	/**
	 * @param atribut2 the atribut2 to set
	 */
	public void setAtribut2(String atribut2) {
		this.atribut2 = atribut2;
	}

	/**
	 * @return the atribut3
	 */
	public BigDecimal getAtribut3() {
		return atribut3;
	}

	/**
	 * @param atribut3 the atribut3 to set
	 */
	public void setAtribut3(BigDecimal atribut3) {
		this.atribut3 = atribut3;
	}

}
