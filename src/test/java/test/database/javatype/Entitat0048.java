/*
 * Maps an entity to table Taula0048: an int key on column camp1 and a java.sql.Time column camp2
 * with a Length of 3.
 */
package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

import java.sql.Time;

@Entity(Table = "Taula0048")
public class Entitat0048 {
	@PrimaryKey(Name = "PK_Taula0048", Field = "camp1")
	private int atribut1;

	/**
	 * This field is null until it is set, and the setter keeps the caller's mutable Time object
	 * itself, so later changes to that object show here.
	 */
	@Column(Field = "camp2", Length = "3")
	private Time atribut2;

	public int getAtribut1() {
		return atribut1;
	}

	public void setAtribut1(int atribut1) {
		this.atribut1 = atribut1;
	}

	public Time getAtribut2() {
		return atribut2;
	}

	public void setAtribut2(Time atribut2) {
		this.atribut2 = atribut2;
	}
}
