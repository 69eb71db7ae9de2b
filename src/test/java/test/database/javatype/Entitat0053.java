/*
 * Maps table Taula0053, whose only primary key field holds another entity, Entitat0001, rather
 * than a simple value, stored by reference as given.
 */
package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

@Entity(Table = "Taula0053")
public class Entitat0053 {
	@PrimaryKey(Name = "PK_Taula_0053", Field = "camp1")
	private Entitat0001 atribut1;

	public Entitat0001 getAtribut1() {
		return atribut1;
	}

	public void setAtribut1(Entitat0001 atribut1) {
		this.atribut1 = atribut1;
	}
}
