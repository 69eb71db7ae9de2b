package test.mapping.primarykey;

import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

/**
 * Two primary keys with different names; test0001 expects every operation on it to fail.
 */
@Entity(Table = "Taula0001")
public class Entitat0001
{

	@PrimaryKey(Name ="PK1_Taula0001", Field = "camp1")
	private int atribut1;

	@PrimaryKey(Name ="PK2_Taula0001", Field = "camp2")
	private int atribut2;

	public int getAtribut1() {
		return atribut1;
	}

	public void setAtribut1(int atribut1) {
		this.atribut1 = atribut1;
	}

	public int getAtribut2() {
		return atribut2;
	}

	public void setAtribut2(int atribut2) {
		this.atribut2 = atribut2;
	}

}
