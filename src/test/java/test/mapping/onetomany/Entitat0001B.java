/*
 * Child entity of the flat one-to-many test, mapped to table Taula0001B with int key camp1B and
 * text column camp2B; it holds no reference back to Entitat0001A.
 */
package test.mapping.onetomany;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

@Entity(Table="Taula0001B")
public class Entitat0001B {

	@PrimaryKey(Name="PK_Taula0001B",Field="camp1B")
	private int atribut1B;
	@Column(Field="camp2B")
	private String atribut2B;
	public int getAtribut1B() {
		return atribut1B;
	}
	public void setAtribut1B(int atribut1b) {
		atribut1B = atribut1b;
	}
	public String getAtribut2B() {
		return atribut2B;
	}
	public void setAtribut2B(String atribut2b) {
		atribut2B = atribut2b;
	}
	
}
