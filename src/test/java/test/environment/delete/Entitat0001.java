package test.environment.delete;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.PrimaryKey;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Date;
import java.sql.Time;

/**
 * Classe que anota al classe Entitat0001.
 */
@Entity(Table="Taula0001")
public class Entitat0001 {
	
	/**
	 * Maps to table Taula0001, and each annotated field becomes the column named by Field.
	 * atribut1 is the sole primary-key column camp1, named PK_Taula0001, and is the only value
	 * DeleteTest puts in the key list for read.
	 */
	@PrimaryKey(Name="PK_Taula0001",Field="camp1")
	private int atribut1;
	@Column(Field="camp2")
	private String atribut2;
	@Column(Field="camp3")
	private char atribut3;
	@Column(Field="camp4")
	private Character atribut4;
	/**
	 * Length bounds the stored text; the test value "Valor de l'atribut 5" is 20 characters, well
	 * under 100.
	 */
	@Column(Field="camp5",Length="100")
	private char[] atribut5;
	/**
	 * Primitive fields always carry a value, which is zero, char zero or false when unset. Their
	 * wrapper counterparts, such as atribut7, can be null.
	 */
	@Column(Field="camp6")
	private int atribut6;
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
	 * Precision 15 with Scale 4 leaves 11 integer digits; 1234567.3421 uses 7 of them plus the 4
	 * decimals.
	 */
	@Column(Field="camp12",Precision="15",Scale="4")
	private BigDecimal atribut12;
	/**
	 * java.sql.Date holds the date. The time of day is kept separately in the java.sql.Time field
	 * atribut22.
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
	 * Precision 50 allows up to 50 digits; the test value 123456788888 has 12.
	 */
	@Column(Field="camp23", Precision="50")
	private BigInteger atribut23;
	
	/**
	 * Public no-argument constructor; DeleteTest builds instances with it and then fills them
	 * through the setters.
	 */
	public Entitat0001() { }

	/**
	 * @return the atribut1
	 */
	public int getAtribut1() {
		return atribut1;
	}
	
	/**
	 * @return the atribut2
	 */
	public String getAtribut2() {
		return atribut2;
	}

	/**
	 * @param atribut2 the atribut2 to set
	 */
	public void setAtribut2(String atribut2) {
		this.atribut2 = atribut2;
	}

	/**
	 * @return the atribut3
	 */
	public char getAtribut3() {
		return atribut3;
	}

	/**
	 * @param atribut3 the atribut3 to set
	 */
	public void setAtribut3(char atribut3) {
		this.atribut3 = atribut3;
	}

	/**
	 * @return the atribut4
	 */
	public Character getAtribut4() {
		return atribut4;
	}

	/**
	 * @param atribut4 the atribut4 to set
	 */
	public void setAtribut4(Character atribut4) {
		this.atribut4 = atribut4;
	}

	/**
	 * @return the atribut5
	 */
	public char[] getAtribut5() {
		// Returns the stored array itself, not a copy, so changes made by the caller reach this
		// entity.
		return atribut5;
	}

	/**
	 * @param atribut5 the atribut5 to set
	 */
	public void setAtribut5(char[] atribut5) {
		this.atribut5 = atribut5;
	}

	/**
	 * @return the atribut6
	 */
	public int getAtribut6() {
		return atribut6;
	}

	/**
	 * @param atribut6 the atribut6 to set
	 */
	public void setAtribut6(int atribut6) {
		this.atribut6 = atribut6;
	}

	/**
	 * @return the atribut7
	 */
	public Integer getAtribut7() {
		return atribut7;
	}

	/**
	 * @param atribut7 the atribut7 to set
	 */
	public void setAtribut7(Integer atribut7) {
		this.atribut7 = atribut7;
	}

	/**
	 * @return the atribut8
	 */
	public float getAtribut8() {
		return atribut8;
	}

	/**
	 * @param atribut8 the atribut8 to set
	 */
	public void setAtribut8(float atribut8) {
		this.atribut8 = atribut8;
	}

	/**
	 * @param atribut1 the atribut1 to set
	 */
	public void setAtribut1(int atribut1) {
		this.atribut1 = atribut1;
	}

	/**
	 * @return the atribut9
	 */
	public Float getAtribut9() {
		return atribut9;
	}

	/**
	 * @param atribut9 the atribut9 to set
	 */
	public void setAtribut9(Float atribut9) {
		this.atribut9 = atribut9;
	}

	/**
	 * @return the atribut10
	 */
	public double getAtribut10() {
		return atribut10;
	}

	/**
	 * @param atribut10 the atribut10 to set
	 */
	public void setAtribut10(double atribut10) {
		this.atribut10 = atribut10;
	}

	/**
	 * @return the atribut11
	 */
	public Double getAtribut11() {
		return atribut11;
	}

	/**
	 * @param atribut11 the atribut11 to set
	 */
	public void setAtribut11(Double atribut11) {
		this.atribut11 = atribut11;
	}

	/**
	 * @return the atribut12
	 */
	public BigDecimal getAtribut12() {
		return atribut12;
	}

	/**
	 * @param atribut12 the atribut12 to set
	 */
	public void setAtribut12(BigDecimal atribut12) {
		this.atribut12 = atribut12;
	}

	/**
	 * @return the atribut13
	 */
	public Date getAtribut13() {
		return atribut13;
	}

	/**
	 * @param atribut13 the atribut13 to set
	 */
	public void setAtribut13(Date atribut13) {
		this.atribut13 = atribut13;
	}

	/**
	 * @return the atribut14
	 */
	public byte getAtribut14() {
		return atribut14;
	}

	/**
	 * @param atribut14 the atribut14 to set
	 */
	public void setAtribut14(byte atribut14) {
		this.atribut14 = atribut14;
	}

	/**
	 * @return the atribut15
	 */
	public Byte getAtribut15() {
		return atribut15;
	}

	/**
	 * @param atribut15 the atribut15 to set
	 */
	public void setAtribut15(Byte atribut15) {
		this.atribut15 = atribut15;
	}

	/**
	 * @return the atribut16
	 */
	public short getAtribut16() {
		return atribut16;
	}

	/**
	 * @param atribut16 the atribut16 to set
	 */
	public void setAtribut16(short atribut16) {
		this.atribut16 = atribut16;
	}

	/**
	 * @return the atribut17
	 */
	public Short getAtribut17() {
		return atribut17;
	}

	/**
	 * @param atribut17 the atribut17 to set
	 */
	public void setAtribut17(Short atribut17) {
		this.atribut17 = atribut17;
	}

	/**
	 * @return the atribut18
	 */
	public long getAtribut18() {
		return atribut18;
	}

	/**
	 * @param atribut18 the atribut18 to set
	 */
	public void setAtribut18(long atribut18) {
		this.atribut18 = atribut18;
	}

	/**
	 * @return the atribut19
	 */
	public Long getAtribut19() {
		return atribut19;
	}

	/**
	 * @param atribut19 the atribut19 to set
	 */
	public void setAtribut19(Long atribut19) {
		this.atribut19 = atribut19;
	}

	/**
	 * @return the atribut20
	 */
	public boolean getAtribut20() {
		return atribut20;
	}

	/**
	 * @param atribut20 the atribut20 to set
	 */
	public void setAtribut20(boolean atribut20) {
		this.atribut20 = atribut20;
	}

	/**
	 * @return the atribut21
	 */
	public Boolean getAtribut21() {
		return atribut21;
	}

	/**
	 * @param atribut21 the atribut21 to set
	 */
	public void setAtribut21(Boolean atribut21) {
		this.atribut21 = atribut21;
	}

	/**
	 * @return the atribut22
	 */
	public Time getAtribut22() {
		return atribut22;
	}

	/**
	 * @param atribut22 the atribut22 to set
	 */
	public void setAtribut22(Time atribut22) {
		this.atribut22 = atribut22;
	}

	/**
	 * @return the atribut23
	 */
	public BigInteger getAtribut23() {
		return atribut23;
	}

	/**
	 * @param atribut23 the atribut23 to set
	 */
	public void setAtribut23(BigInteger atribut23) {
		this.atribut23 = atribut23;
	}

}
