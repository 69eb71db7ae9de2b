/*
 * Persistent entity for Taula0009A: int key camp1A, text column camp2A, and a reference to
 * Entitat0009B held by a two-column foreign key; the accessors only read and write fields.
 */
package test.mapping.foreignkey;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.ForeignKey;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

@Entity(Table = "Taula0009A")
public class Entitat0009A {
	@PrimaryKey(Name = "PK_Taula0009A", Field = "camp1A")
	private int atribut1A;
	
	@Column(Field = "camp2A")
	private String atribut2A;
	
	// clau forana composta cap a la clau primària de dos camps de Taula0009B
	@ForeignKey(Name = "FK1_Taula0009A", Fields = "camp3A-atribut1B,camp4A-atribut2B")
	private Entitat0009B atribut3A;

	public Entitat0009A() {
		
	}

	
	public int getAtribut1A() {
		return atribut1A;
	}


	/**
	 * The parameter differs from the field only in letter case, so the unqualified name on the
	 * left still means the field.
	 */
	public void setAtribut1A(int atribut1a) {
		atribut1A = atribut1a;
	}


	public String getAtribut2A() {
		return atribut2A;
	}


	public void setAtribut2A(String atribut2a) {
		atribut2A = atribut2a;
	}


	public Entitat0009B getAtribut3A() {
		return atribut3A;
	}


	public void setAtribut3A(Entitat0009B atribut3a) {
		atribut3A = atribut3a;
	}

	
}
