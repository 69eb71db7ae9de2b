/*
 * Maps an entity to table Taula0049: an int key on column camp1 and a BigInteger column camp2 with
 * a Length of 3.
 */
package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

import java.math.BigInteger;

@Entity(Table = "Taula0049")
public class Entitat0049 {
	@PrimaryKey(Name = "PK_Taula0049", Field = "camp1")
	private int atribut1;

	/**
	 * BigInteger has no fixed size, and this field stays null until setAtribut2 runs.
	 */
	@Column(Field = "camp2", Length = "3")
	private BigInteger atribut2;

	public int getAtribut1() {
		return atribut1;
	}

	public void setAtribut1(int atribut1) {
		this.atribut1 = atribut1;
	}

	public BigInteger getAtribut2() {
		return atribut2;
	}

	public void setAtribut2(BigInteger atribut2) {
		this.atribut2 = atribut2;
	}
}
