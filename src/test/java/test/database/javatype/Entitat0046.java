/*
 * Maps an entity to table Taula0046: an int key on column camp1 and a primitive boolean column
 * camp2 with a Length of 3.
 */
package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

@Entity(Table = "Taula0046")
public class Entitat0046 {
	@PrimaryKey(Name = "PK_Taula0046", Field = "camp1")
	private int atribut1;

	/**
	 * This field is primitive, so it can never hold null, and an unset value reads back as false.
	 */
	@Column(Field = "camp2", Length = "3")
	private boolean atribut2;

	public int getAtribut1() {
		return atribut1;
	}

	public void setAtribut1(int atribut1) {
		this.atribut1 = atribut1;
	}

	public boolean getAtribut2() {
		return atribut2;
	}

	public void setAtribut2(boolean atribut2) {
		this.atribut2 = atribut2;
	}
}
