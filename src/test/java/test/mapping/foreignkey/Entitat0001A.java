package test.mapping.foreignkey;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.ForeignKey;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

/**
 * Classe persistent que representa una clau forana compleixen l'esquema
 * 
 * 	Taula0001A 												Taula0001B
 * 	-----------------------									----------------------
 * 	PK_Taula0001A (PK)			1		N	FK1_Taula0001A(FK)	PK_Taula0001B (PK)
 * 	- camp1A (integer)			--------------------------->  	camp1B (integer)
 * 	camp2A (Character Varying)			
 * 	camp3A (integer) 			
 * 
 * 
 */

@Entity(Table = "Taula0001A")
public class Entitat0001A {
	@PrimaryKey(Name = "PK_Taula0001A", Field = "camp1A")
	private int atribut1A;
	
	@Column(Field = "camp2A")
	private String atribut2A;
	
	/**
	 * Fields pairs a local column with a target attribute as "column-attribute". Here camp3A holds
	 * Entitat0001B's atribut1B, its primary key, so renaming that field breaks this string.
	 */
	@ForeignKey(Name = "FK1_Taula0001A", Fields = "camp3A-atribut1B")
	private Entitat0001B atribut3A;
	
	public Entitat0001A() {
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
	 * Null until setAtribut3A is called, since the constructor leaves it unset.
	 */
	public Entitat0001B getAtribut3A() {
		return atribut3A;
	}

	public void setAtribut3A(Entitat0001B atribut3A) {
		this.atribut3A = atribut3A;
	}
	
}
