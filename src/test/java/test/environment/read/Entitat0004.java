package test.environment.read;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

import java.math.BigInteger;

/**
 * Entitat amb clau primària simple sense heretar cap superclasse i sense
 * associacions amb cap altra.
 */
@Entity(Table="Taula0004")
public class Entitat0004 {
	
	// Atribut amb clau primària únicament per poder fer l'insert i el read.
	@PrimaryKey(Name="PK_Taula0004", Field="camp1")
	private int atribut1;
	
	// S'afegeix una propietat de precisio al tipus numèric.
	@Column(Field="camp2", Precision="15")
	private BigInteger atribut2;
	
	/**
	 * The primitive int key defaults to 0 when it is never set.
	 */
	public int getAtribut1() {
		return atribut1;
	}
	public void setAtribut1(int atribut1) {
		this.atribut1 = atribut1;
	}
	/**
	 * A value with 16 digits, such as 1234567890123456, is beyond the declared Precision of 15 for
	 * camp2.
	 */
	public BigInteger getAtribut2() {
		return atribut2;
	}
	public void setAtribut2(BigInteger atribut2) {
		this.atribut2 = atribut2;
	}
	
}
