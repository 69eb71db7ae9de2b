package test.mapping.foreignkey;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.ForeignKey;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

/**
 * Classe persistent que representa dues claus foranes que compleixen l'esquema
 * 
 * 	Taula0002A 									 Taula0002B
 * 	-----------------------				 		----------------------
 * 	PK_Taula0002A (PK)			1		N	FK1_Taula0002A(FK)	PK_Taula0002B (PK)
 * 	- camp1A (integer)			--------------------------->  	camp1B (integer)	
 *	camp2A (Character Varying)			
 * 	camp3A (integer) 							camp3B (integer)
 * 												FK1_Taula002B (FK)
 * 
 */

@Entity(Table = "Taula0002A")
public class Entitat0002A {
	@PrimaryKey(Name = "PK_Taula0002A", Field = "camp1A")
	private int atribut1A;
	@Column(Field = "camp2A")
	private String atribut2A;
	/**
	 * Together with FK1_Taula002B in Entitat0002B this forms a cycle: Taula0002A points to
	 * Taula0002B and Taula0002B points back, each to the other's primary key.
	 */
	@ForeignKey(Name = "FK1_Taula0002A", Fields = "camp3A-atribut1B")
	private Entitat0002B atribut3A;

	public Entitat0002A() {
		// contructor per defecte
	}
	
	public int getAtribut1A() {
		return atribut1A;
	}

	public void setAtribut1A(int atribut1A) {
		this.atribut1A = atribut1A;
	}

	public String getAtribut2A() {
		return atribut2A;
	}

	public void setAtribut2A(String atribut2A) {
		this.atribut2A = atribut2A;
	}

	/**
	 * Null until setAtribut3A is called. The two objects can point to each other, so any walk
	 * along these links can loop.
	 */
	public Entitat0002B getAtribut3A() {
		return atribut3A;
	}

	public void setAtribut3A(Entitat0002B atribut3A) {
		this.atribut3A = atribut3A;
	}


}
