/*
 * Maps an entity onto table Taula0003 with a single int primary key in camp1 and twenty-two
 * further columns, camp2 to camp23, each holding a different Java type. The types are primitives
 * and their wrappers, a char array, BigDecimal, BigInteger and the java.sql Date and Time classes.
 * Annotations on the private fields name the table and the columns, and the plain getters and
 * setters are the only way to read or change the values.
 */
package test.environment.read;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Date;
import java.sql.Time;

/**
 * Entitat amb clau primària simple sense heretar cap superclasse i sense
 * associacions amb cap altra, respecte als tipus de dades de Java.
 */
@Entity(Table="Taula0003")
public class Entitat0003 {
	
	// Atribut amb clau primària únicament per poder fer l'update i el read.
	@PrimaryKey(Name="PK_Taula0003", Field="camp1")
	private int atribut1;
	
	@Column(Field="camp2")
	private String atribut2;
	@Column(Field="camp3")
	private char atribut3;
	/**
	 * Character is the wrapper of the primitive char in camp3, so only this field can hold null,
	 * while atribut3 defaults to the char value zero.
	 */
	@Column(Field="camp4")
	private Character atribut4;
	/**
	 * This is the only char array column, and it is the only column given a Length, here 20.
	 */
	@Column(Field="camp5", Length="20")
	private char[] atribut5;
	@Column(Field="camp6")
	private int atribut6;
	/**
	 * From here the fields come in primitive and wrapper pairs. An unset primitive is 0 or false,
	 * while an unset wrapper is null.
	 */
	@Column(Field="camp7")
	private Integer atribut7;
	@Column(Field="camp8")
	private float atribut8;
	@Column(Field="camp9")
	private Float atribut9;
	@Column(Field="camp10")
	private double atribut10;
	@Column(Field="camp11")
	private Double atribut11;
	/**
	 * Precision 10 with scale 2 allows values such as 12345678.90, with eight digits before the
	 * point and two after, under the usual SQL meaning.
	 */
	@Column(Field="camp12", Precision="10", Scale="2")
	private BigDecimal atribut12;
	/**
	 * This is java.sql.Date, not java.util.Date, as the imports show.
	 */
	@Column(Field="camp13")
	private Date atribut13;
	@Column(Field="camp14")
	private byte atribut14;
	@Column(Field="camp15")
	private Byte atribut15;
	@Column(Field="camp16")
	private short atribut16;
	@Column(Field="camp17")
	private Short atribut17;
	@Column(Field="camp18")
	private long atribut18;
	@Column(Field="camp19")
	private Long atribut19;
	@Column(Field="camp20")
	private boolean atribut20;
	@Column(Field="camp21")
	private Boolean atribut21;
	@Column(Field="camp22")
	private Time atribut22;
	/**
	 * Precision 25 leaves room for integers longer than the 19 digits of Long.MAX_VALUE, which is
	 * 9223372036854775807.
	 */
	@Column(Field="camp23", Precision="25")
	private BigInteger atribut23;
	
	public int getAtribut1() {
		return atribut1;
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
	public Character getAtribut4() {
		return atribut4;
	}
	public void setAtribut4(Character atribut4) {
		this.atribut4 = atribut4;
	}
	public char[] getAtribut5() {
		return atribut5;
	}
	/**
	 * The array reference is stored as given, so later changes made by the caller to that array
	 * show up in this entity.
	 */
	public void setAtribut5(char[] atribut5) {
		this.atribut5 = atribut5;
	}
	public int getAtribut6() {
		return atribut6;
	}
	public void setAtribut6(int atribut6) {
		this.atribut6 = atribut6;
	}
	public Integer getAtribut7() {
		return atribut7;
	}
	public void setAtribut7(Integer atribut7) {
		this.atribut7 = atribut7;
	}
	public float getAtribut8() {
		return atribut8;
	}
	public void setAtribut8(float atribut8) {
		this.atribut8 = atribut8;
	}
	/**
	 * Because atribut1 is a primitive, a new instance has key 0 until this setter is called.
	 */
	public void setAtribut1(int atribut1) {
		this.atribut1 = atribut1;
	}
	public Float getAtribut9() {
		return atribut9;
	}
	public void setAtribut9(Float atribut9) {
		this.atribut9 = atribut9;
	}
	public double getAtribut10() {
		return atribut10;
	}
	public void setAtribut10(double atribut10) {
		this.atribut10 = atribut10;
	}
	public Double getAtribut11() {
		return atribut11;
	}
	public void setAtribut11(Double atribut11) {
		this.atribut11 = atribut11;
	}
	public BigDecimal getAtribut12() {
		return atribut12;
	}
	public void setAtribut12(BigDecimal atribut12) {
		this.atribut12 = atribut12;
	}
	public Date getAtribut13() {
		return atribut13;
	}
	public void setAtribut13(Date atribut13) {
		this.atribut13 = atribut13;
	}
	public byte getAtribut14() {
		return atribut14;
	}
	public void setAtribut14(byte atribut14) {
		this.atribut14 = atribut14;
	}
	public Byte getAtribut15() {
		return atribut15;
	}
	public void setAtribut15(Byte atribut15) {
		this.atribut15 = atribut15;
	}
	public short getAtribut16() {
		return atribut16;
	}
	public void setAtribut16(short atribut16) {
		this.atribut16 = atribut16;
	}
	public Short getAtribut17() {
		return atribut17;
	}
	public void setAtribut17(Short atribut17) {
		this.atribut17 = atribut17;
	}
	public long getAtribut18() {
		return atribut18;
	}
	public void setAtribut18(long atribut18) {
		this.atribut18 = atribut18;
	}
	public Long getAtribut19() {
		return atribut19;
	}
	public void setAtribut19(Long atribut19) {
		this.atribut19 = atribut19;
	}
	/**
	 * The boolean getter uses the get prefix rather than is.
	 */
	public boolean getAtribut20() {
		return atribut20;
	}
	public void setAtribut20(boolean atribut20) {
		this.atribut20 = atribut20;
	}
	public Boolean getAtribut21() {
		return atribut21;
	}
	public void setAtribut21(Boolean atribut21) {
		this.atribut21 = atribut21;
	}
	/**
	 * This is java.sql.Time, imported together with java.sql.Date.
	 */
	public Time getAtribut22() {
		return atribut22;
	}
	public void setAtribut22(Time atribut22) {
		this.atribut22 = atribut22;
	}
	public BigInteger getAtribut23() {
		return atribut23;
	}
	public void setAtribut23(BigInteger atribut23) {
		this.atribut23 = atribut23;
	}
	
}
