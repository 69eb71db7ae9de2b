package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

/**
 * Descripci&oacute;: classe que s'utilitza per fer proves del tipus de Java int amb precisi&oacute;.
 */	

@Entity(Table="Taula0009")
public class Entitat0009 {
	
	@PrimaryKey(Name="PK_Taula0009", Field="camp1")
	private int atribut1;
	
	@Column(Field="camp2", Precision="3")
	private int atribut2;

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
	public int getAtribut2() {
		return atribut2;
	}
	/**
	 * @param atribut2 the atribut2 to set
	 */
	public void setAtribut2(int atribut2) {
		this.atribut2 = atribut2;
	}


}
