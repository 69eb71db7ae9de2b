/*
 * Maps to table Taula0001 with a String key in camp1 of length 20, a String column camp2 of length
 * 100 and a BigInteger column camp3, with no associations.
 */
package test.environment.read;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

import java.math.BigInteger;

/**
 * Entitat amb clau primària simple de tipus String, sense associacions amb cap altra.
 */
@Entity(Table="Taula0001")
public class Entitat0001 {

	/**
	 * The only primary key, so the constraint PK_Taula0001 covers the single column camp1.
	 */
	@PrimaryKey(Name="PK_Taula0001", Field="camp1", Length="20")
	private String atribut1;
	@Column(Field="camp2", Length="100")
	private String atribut2;
	/**
	 * A precision is given without a scale, as a whole-number BigInteger needs.
	 */
	@Column(Field="camp3", Precision="50")
	private BigInteger atribut3;

	public Entitat0001() { }

	public String getAtribut1() {
		return atribut1;
	}
	public void setAtribut1(String atribut1) {
		this.atribut1 = atribut1;
	}
	public String getAtribut2() {
		return atribut2;
	}
	public void setAtribut2(String atribut2) {
		this.atribut2 = atribut2;
	}
	public BigInteger getAtribut3() {
		return atribut3;
	}
	public void setAtribut3(BigInteger atribut3) {
		this.atribut3 = atribut3;
	}

}
