package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

/**
 * Descripci&oacute;: classe que s'utilitza per fer proves del tipus de Java Integer amb precisi&oacute; i escala.
 */


@Entity(Table="Taula0011")
public class Entitat0011 {
	
	@PrimaryKey(Name="PK_Taula0011", Field="camp1")
	private int atribut1;
	
	@Column(Field="camp2", Precision="10", Scale="2")
	private Integer atribut2;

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
	public Integer getAtribut2() {
		return atribut2;
	}
	/**
	 * @param atribut2 the atribut2 to set
	 */
	public void setAtribut2(Integer atribut2) {
		this.atribut2 = atribut2;
	}

}
