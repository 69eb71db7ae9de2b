package test.mapping.foreignkey;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

/**
 * Classe persistent que representa una clau forana compleixen l'esquema
 * 
 * 	Taula0009A 												Taula0009B
 * 	-----------------------									----------------------
 * 	PK_Taula0009A (PK)			1		N	FK1_Taula0009A(FK)	PK_Taula0009B (PK)
 * 	- camp1A (integer)			--------------------------->  	camp1B (integer)
 * 	camp2A (Character Varying)								camp2B (Character Varying)
 * 	camp3A (integer) 										camp3B (Character Varying)
 * 	camp4A (Character Varying)
 * 
 * 
 */

@Entity(Table = "Taula0009B")
public class Entitat0009B {
	/**
	 * Both fields share the name PK_Taula0009B, so they form one primary key of two columns, not
	 * two keys.
	 */
	@PrimaryKey(Name = "PK_Taula0009B", Field = "camp1B")
	private int atribut1B;
	/**
	 * Second part of the composite key, a String beside an int. A foreign key to this table must
	 * list both attributes, as FK1_Taula0009A does.
	 */
	@PrimaryKey(Name = "PK_Taula0009B", Field = "camp2B")
	private String atribut2B;
	@Column(Field = "camp3B")
	private String atribut3B;

	public Entitat0009B() {
		
	}
	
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

	public String getAtribut3B() {
		return atribut3B;
	}

	public void setAtribut3B(String atribut3b) {
		atribut3B = atribut3b;
	}

	
}
