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

@Entity(Table = "Taula0002B")
public class Entitat0002B {
	/**
	 * Target of "atribut1B" in FK1_Taula0002A. Renaming this field breaks that reference.
	 */
	@PrimaryKey(Name = "PK_Taula0002B", Field = "camp1B")
	private int atribut1B;
	@Column(Field = "camp2B")
	private String atribut2B;
	/**
	 * Closes the cycle started by FK1_Taula0002A. camp3B holds atribut1A of Entitat0002A. The
	 * constraint name is used exactly as written, different from the table name's digits.
	 */
	@ForeignKey(Name = "FK1_Taula002B", Fields = "camp3B-atribut1A")
	private Entitat0002A atribut3B;

	public Entitat0002B() {	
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

	public Entitat0002A getAtribut3B() {
		return atribut3B;
	}

	public void setAtribut3B(Entitat0002A atribut3B) {
		this.atribut3B = atribut3B;
	}


}
