package test.mapping.foreignkey;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

/**
 * Classe persistent que representa una clau forana
 * compleixen l'esquema
 * 
 * Taula0001A 											Taula0001B
 * -----------------------								----------------------
 * PK_Taula0001A (PK)			1		N	FK1_Taula0001A(FK)	PK_Taula0001B (PK)
 * - camp1A (integer)			--------------------------> camp1B (integer)
 * camp2A (Character Varying)		
 * camp3A (integer)			
 * 
 */

@Entity(Table = "Taula0001B")
public class Entitat0001B {
	/**
	 * This is the attribute that FK1_Taula0001A names as "atribut1B". Renaming the field without
	 * updating that string breaks the reference.
	 */
	@PrimaryKey(Name = "PK_Taula0001B", Field = "camp1B")
	private int atribut1B;
		
	@Column(Field = "camp2B")
	private String atribut2B;
		
	/**
	 * Leaves atribut2B null and atribut1B zero until the setters run.
	 */
	public Entitat0001B() {
		// contructor per defecte
	}

	
	public int getAtribut1B() {
		return atribut1B;
	}

	public void setAtribut1B(int atribut1B) {
		this.atribut1B = atribut1B;
	}

	public String getAtribut2B() {
		return atribut2B;
	}

	public void setAtribut2B(String atribut2B) {
		this.atribut2B = atribut2B;
	}

	
}
