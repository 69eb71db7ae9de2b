/*
 * Second level of the chain, mapped to Taula0002B with key camp1B and column camp2B. It is the
 * many side of Entitat0002A and also the one side of its own list of Entitat0002C, linked through
 * Taula0002BC. The read checks in test0002 follow getAtribut3B down to the C level.
 */
package test.mapping.onetomany;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.OneToMany;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

import java.util.ArrayList;

@Entity(Table="Taula0002B")
public class Entitat0002B {

	@PrimaryKey(Name="PK_Taula0002B",Field="camp1B")
	private int atribut1B;
	@Column(Field="camp2B")
	private String atribut2B;
	@OneToMany(Table="Taula0002BC",
			   NameFK_To="FK1_Taula0002BC",NameFK_From="FK2_Taula0002BC",
			   Fields_To="c-atribut1C",Fields_From="b-atribut1B")
	private ArrayList<Entitat0002C> atribut3B;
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
	public ArrayList<Entitat0002C> getAtribut3B() {
		return atribut3B;
	}
	public void setAtribut3B(ArrayList<Entitat0002C> atribut3b) {
		atribut3B = atribut3b;
	}
	

}
