package test.environment.read;

import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

/**
 * Entitat amb clau primària múltiple sense heretar cap superclasse i sense
 * associacions amb cap altra.
 */
@Entity(Table="Taula0002")
public class Entitat0002 {
	
	// Atributs amb clau primària per poder fer l'update i el read.
	@PrimaryKey(Name="PK_Taula0002", Field="camp1")
	private int atribut1;
	/**
	 * All three fields share the constraint name PK_Taula0002, so they form one composite key. The
	 * String part is limited to length 100.
	 */
	@PrimaryKey(Name="PK_Taula0002", Field="camp2", Length="100")
	private String atribut2;
	@PrimaryKey(Name="PK_Taula0002", Field="camp3")
	private char atribut3;
	
	public int getAtribut1() {
		return atribut1;
	}
	public void setAtribut1(int atribut1) {
		this.atribut1 = atribut1;
	}
	public String getAtribut2() {
		return atribut2;
	}
	public void setAtribut2(String atribut2) {
		this.atribut2 = atribut2;
	}
	public char getAtribut3() {
		return atribut3;
	}
	public void setAtribut3(char atribut3) {
		this.atribut3 = atribut3;
	}
	
}
