/*
 * Maps one int attribute to column camp1 of table Taula0002 and marks it as primary key
 * PK_Taula0002.
 */
package test.mapping.primarykey;

import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

@Entity(Table = "Taula0002")
public class Entitat0002
{

	@PrimaryKey(Name ="PK_Taula0002", Field = "camp1")
	private int atribut1;

	public int getAtribut1() {
		return atribut1;
	}

	public void setAtribut1(int atribut1) {
		this.atribut1 = atribut1;
	}

}
