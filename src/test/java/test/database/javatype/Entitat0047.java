/*
 * Maps an entity to table Taula0047: an int key on column camp1 and a Boolean wrapper column camp2
 * with a Length of 3.
 */
package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

@Entity(Table = "Taula0047")
public class Entitat0047 {
	@PrimaryKey(Name = "PK_Taula0047", Field = "camp1")
	private int atribut1;

	/**
	 * This field has three states: true, false, or null when it has never been set.
	 */
	@Column(Field = "camp2", Length = "3")
	private Boolean atribut2;

	public int getAtribut1() {
		return atribut1;
	}

	public void setAtribut1(int atribut1) {
		this.atribut1 = atribut1;
	}

	public Boolean getAtribut2() {
		return atribut2;
	}

	public void setAtribut2(Boolean atribut2) {
		this.atribut2 = atribut2;
	}
}
