/*
 * Leaf of the chain, mapped to Taula0002D with int key camp1D and column camp2D; it has no
 * collection, so the mapping stops at this level.
 */
package test.mapping.onetomany;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

@Entity(Table="Taula0002D")
public class Entitat0002D {

	@PrimaryKey(Name="PK_Taula0002D",Field="camp1D")
	private int atribut1D;
	@Column(Field="camp2D")
	private String atribut2D;
	public int getAtribut1D() {
		return atribut1D;
	}
	public void setAtribut1D(int atribut1d) {
		atribut1D = atribut1d;
	}
	public String getAtribut2D() {
		return atribut2D;
	}
	public void setAtribut2D(String atribut2d) {
		atribut2D = atribut2d;
	}
	
	
}
