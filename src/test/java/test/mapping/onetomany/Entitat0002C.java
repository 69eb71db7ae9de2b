/*
 * Third level of the chain, mapped to Taula0002C with key camp1C and column camp2C, whose list of
 * Entitat0002D is linked through Taula0002CD. test0002 stores three D children here and, after
 * reading the root back, compares only the one at index 1.
 */
package test.mapping.onetomany;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.OneToMany;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

import java.util.ArrayList;

@Entity(Table="Taula0002C")
public class Entitat0002C {

	@PrimaryKey(Name="PK_Taula0002C",Field="camp1C")
	private int atribut1C;
	@Column(Field="camp2C")
	private String atribut2C;
	@OneToMany(Table="Taula0002CD",
			   NameFK_To="FK1_Taula0002CD",NameFK_From="FK2_Taula0002CD",
			   Fields_To="d-atribut1D",Fields_From="c-atribut1C")
	private ArrayList<Entitat0002D> atribut3C;
	public int getAtribut1C() {
		return atribut1C;
	}
	public void setAtribut1C(int atribut1c) {
		atribut1C = atribut1c;
	}
	public String getAtribut2C() {
		return atribut2C;
	}
	public void setAtribut2C(String atribut2c) {
		atribut2C = atribut2c;
	}
	public ArrayList<Entitat0002D> getAtribut3C() {
		return atribut3C;
	}
	public void setAtribut3C(ArrayList<Entitat0002D> atribut3c) {
		atribut3C = atribut3c;
	}
	
	
}
