/*
 * Test entity for table Taula0002 whose String columns declare differing Length values, one
 * declaring none, so the mapping's handling of String length can be exercised.
 */
package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

/**
 * Descripci&oacute;: classe que s'utilitza per fer proves de l'atribut length per String.
 */

@Entity(Table="Taula0002")
public class Entitat0002 {
	
	@PrimaryKey(Name="PK_Taula0002", Field="camp1")
	private int atribut1;
	
	@Column(Field="camp2", Length="15")
	private String atribut2;
	
	@Column(Field="camp3", Length="1500")
	private String atribut3;

	/**
	 * The only String column here without a Length.
	 */
	@Column(Field="camp4")
	private String atribut4;

	@Column(Field="camp5", Length="4000")
	private String atribut5;

	/**
	 * Same Length as camp5, so two columns of that size sit in one table.
	 */
	@Column(Field="camp6", Length="4000")
	private String atribut6;
	
	/**
	 * The reflective helpers in MyFrameUOC build accessor names as get or set plus the property
	 * with its first letter capitalised, so atribut6 resolves to getAtribut6 and setAtribut6.
	 */
	public String getAtribut6() {
		return atribut6;
	}
	public void setAtribut6(String atribut6) {
		this.atribut6 = atribut6;
	}

	public String getAtribut5() {
		return atribut5;
	}
	public void setAtribut5(String atribut5) {
		this.atribut5 = atribut5;
	}

	public String getAtribut4() {
		return atribut4;
	}
	public void setAtribut4(String atribut4) {
		this.atribut4 = atribut4;
	}

	public int getAtribut1() {
		return atribut1;
	}
	public void setAtribut1(int atribut1) {
		this.atribut1 = atribut1;
	}

	public String getAtribut2() {
		return atribut2;
	}
	public void setAtribut2(String atribut2) {
		this.atribut2 = atribut2;
	}

	public String getAtribut3() {
		return atribut3;
	}
	public void setAtribut3(String atribut3) {
		this.atribut3 = atribut3;
	}
}
