/*
 * Test entity mapped to table Taula0001A, with an int primary key in column camp1A and a String in
 * camp2A. It also holds a one-to-many list of Entitat0001B that is stored through the link table
 * Taula0001AB. OneToManyTest fills instances through these setters and compares what the session
 * reads back.
 */
package test.mapping.onetomany;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.OneToMany;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

import java.util.ArrayList;

@Entity(Table="Taula0001A")
public class Entitat0001A {

	@PrimaryKey(Name="PK_Taula0001A",Field="camp1A")
	private int atribut1A;
	@Column(Field="camp2A")
	private String atribut2A;
	@OneToMany(Table="Taula0001AB",
			   NameFK_To="FK1_Taula0001AB",NameFK_From="FK2_Taula0001AB",
			   Fields_To="b-atribut1B",Fields_From="a-atribut1A")
	private ArrayList<Entitat0001B> atribut3A;
	public int getAtribut1A() {
		return atribut1A;
	}
	public void setAtribut1A(int atribut1a) {
		atribut1A = atribut1a;
	}
	public String getAtribut2A() {
		return atribut2A;
	}
	public void setAtribut2A(String atribut2a) {
		atribut2A = atribut2a;
	}
	public ArrayList<Entitat0001B> getAtribut3A() {
		return atribut3A;
	}
	public void setAtribut3A(ArrayList<Entitat0001B> atribut3a) {
		atribut3A = atribut3a;
	}
	
}
