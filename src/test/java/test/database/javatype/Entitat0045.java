/*
 * Maps an entity to table Taula0045: an int key on column camp1 and a Long column camp2 with a
 * Length of 3.
 */
package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

@Entity(Table = "Taula0045")
public class Entitat0045 {
	@PrimaryKey(Name = "PK_Taula0045", Field = "camp1")
	private int atribut1;

	/**
	 * atribut2 is a wrapper, so it is null until it is set, while the int key starts at 0.
	 */
	@Column(Field = "camp2", Length = "3")
	private Long atribut2;

	public int getAtribut1() {
		return atribut1;
	}

	public void setAtribut1(int atribut1) {
		this.atribut1 = atribut1;
	}

	public Long getAtribut2() {
		return atribut2;
	}

	public void setAtribut2(Long atribut2) {
		this.atribut2 = atribut2;
	}
}
