/*
 * Maps table Taula0052 with a single primary key of type java.util.Date, unlike the java.sql.Date
 * fields in the other entities.
 */
package test.database.javatype;

import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

import java.util.Date;

@Entity(Table = "Taula0052")
public class Entitat0052 {
	@PrimaryKey(Name = "PK_Taula_0052", Field = "camp1")
	private Date atribut1;

	public Date getAtribut1() {
		return atribut1;
	}

	public void setAtribut1(Date atribut1) {
		this.atribut1 = atribut1;
	}
}
