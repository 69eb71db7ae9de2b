package test.environment.update;

import com.garvenex.myframeuoc.environment.Session;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Date;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.GregorianCalendar;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

/**
 * <p>Title: UpdateTest.java</p>
 * <p>Description: Test per provar les funcionalitats de l'update
 */
@RunWith(Parameterized.class)
public class UpdateTest {
	/**
	 * Set by the constructor from the current parameter row. It chooses which configuration, and
	 * so which database, the session opens.
	 */
	private String file = null;

	/**
	 * Dades que s'utilitzaran en els diferents tests
	 * @return array amb els arguments necesaris
	 */
	@Parameters
	public static Collection<Object[]> data() {
		// Each row is one constructor argument, so every test runs once per configuration file,
		// twice in all.
		Object[][] data = new Object[][] { { "test/ConfigurationFiles/OracleConfiguration.xml" },
				{ "test/ConfigurationFiles/MySQLConfiguration.xml" } };
		return Arrays.asList(data);
	}

	/**
	 * Constructor de la classe, es cridat pel Parameterized per ficar 
	 * valor als atributs
	 * @param file fitxer de conguracions de myFrameUOC
	 */
	public UpdateTest(String file) {
		this.file = file;
	}

	/**
	 * Es fa un update com cal d'un objecte 'simple'
	 */
	@Test
	public void test0001() {
		Session session = null;
		Entitat0001 entitat = null;

		ArrayList<Object> pk = null;
		Entitat0001 entitatRead = null;

		String nameEntity = Entitat0001.class.getCanonicalName();
		
		// dades amb les que s'omplira l'entitat principal
		int atribut1 = 1;
		String atribut2 = "Valor de l'atribut 2.";
		String atribut2Nou = "Nou valor de l'atribut2";
		char atribut3 = 'd';
		char atribut3Nou = 'e';
		Character atribut4 = new Character('f');
		Character atribut4Nou = new Character('p');
		char[] atribut5 = ("Valor de l'atribut 5").toCharArray();
		char[] atribut5Nou = ("Nou valor de l'atribut 5").toCharArray();

		int atribut6 = 55230;
		int atribut6Nou = 68000;
		Integer atribut7 = new Integer("1500");
		Integer atribut7Nou = new Integer("960");

		float atribut8 = 1.5f;
		float atribut8Nou = 5.6f;
		Float atribut9 = new Float(2.36f);
		Float atribut9Nou = new Float(6.12f);

		double atribut10 = 4.5;
		double atribut10Nou = 1.36;
		Double atribut11 = new Double(5.25);
		Double atribut11Nou = new Double(85.231);

		BigDecimal atribut12 = new BigDecimal("1234567.3421");
		BigDecimal atribut12Nou = new BigDecimal("63000.1234");

		Date atribut13 = null;
		Date atribut13Nou = null;

		byte atribut14 = 15;
		byte atribut14Nou = 10;
		Byte atribut15 = new Byte("30");
		Byte atribut15Nou = new Byte("45");

		short atribut16 = 45;
		short atribut16Nou = 12;
		Short atribut17 = new Short("36");
		Short atribut17Nou = new Short("63");

		long atribut18 = 789888;
		long atribut18Nou = 800000;
		Long atribut19 = new Long("150000");
		Long atribut19Nou = new Long("2553311");

		boolean atribut20 = true;
		boolean atribut20Nou = false;
		Boolean atribut21 = new Boolean(true);
		Boolean atribut21Nou = new Boolean(false);

		Time atribut22 = Time.valueOf("19:30:30");
		Time atribut22Nou = Time.valueOf("20:00:05");
		
		BigInteger atribut23 = new BigInteger("123456788888");
		BigInteger atribut23Nou = new BigInteger("999912345678901");
		
		// dates
		GregorianCalendar gc = null;
		GregorianCalendar gcNou = null;
		// The GregorianCalendar month argument is zero-based, so 11 selects the last month of the
		// year. The two dates differ only in the day, 16 and 25, with the time fields at local
		// midnight.
		gc = new GregorianCalendar(2012, 11, 16);
		gcNou = new GregorianCalendar(2012, 11, 25);
		// The millisecond value is taken from the calendar, so the check at line 302 passes only
		// if the stored date comes back at the same local midnight. Date.equals compares those
		// millisecond values.
		atribut13 = new java.sql.Date(gc.getTime().getTime());
		atribut13Nou = new java.sql.Date(gcNou.getTime().getTime());

		entitat = new Entitat0001();
		entitat.setAtribut1(atribut1);
		entitat.setAtribut2(atribut2);
		entitat.setAtribut3(atribut3);
		entitat.setAtribut4(atribut4);
		entitat.setAtribut5(atribut5);
		entitat.setAtribut6(atribut6);
		entitat.setAtribut7(atribut7);
		entitat.setAtribut8(atribut8);
		entitat.setAtribut9(atribut9);
		entitat.setAtribut10(atribut10);
		entitat.setAtribut11(atribut11);
		entitat.setAtribut12(atribut12);
		entitat.setAtribut13(atribut13);
		entitat.setAtribut14(atribut14);
		entitat.setAtribut15(atribut15);
		entitat.setAtribut16(atribut16);
		entitat.setAtribut17(atribut17);
		entitat.setAtribut18(atribut18);
		entitat.setAtribut19(atribut19);
		entitat.setAtribut20(atribut20);
		entitat.setAtribut21(atribut21);
		entitat.setAtribut22(atribut22);
		entitat.setAtribut23(atribut23);
		
		// s'obté accès al framework
		try {
			session = Session.getSession(file);
		} catch (MyFrameUOCException e) {
			// Assert.fail throws, so a null session is never used after this point.
			Assert.fail();
		}
		
		// s'esborra de la taula l'entitat principal
		try {
			// The table is cleared before inserting key 1. Otherwise rows left by an earlier test
			// or run could make the insert clash or change what is read back.
			session.drop(Entitat0001.class.getCanonicalName());
		} catch (MyFrameUOCException e1) {
			// A failure while closing is ignored, so the assertion reports the drop error rather
			// than the close error.
			try {
				session.close();
			} catch (MyFrameUOCException e) {
				// ho ficarem a l'excepció de l'esborrat
			}
			Assert.fail(e1.getMessage());
		}

		// s'insereix l'objecte a la base de dades
		try {
			session.insert(entitat);
		} catch (MyFrameUOCException e) {
			try {
				session.close();
			} catch (MyFrameUOCException e1) {
				// ho ficarem a l'excepció de l'inserir
			}
			Assert.fail(e.getMessage());
		}
		
		// es canvien les dades a l'objecte original per poder fer l'update correctament
		entitat.setAtribut2(atribut2Nou);
		entitat.setAtribut3(atribut3Nou);
		entitat.setAtribut4(atribut4Nou);
		entitat.setAtribut5(atribut5Nou);

		entitat.setAtribut6(atribut6Nou);
		entitat.setAtribut7(atribut7Nou);
		
		entitat.setAtribut8(atribut8Nou);
		entitat.setAtribut9(atribut9Nou);
		
		entitat.setAtribut10(atribut10Nou);
		entitat.setAtribut11(atribut11Nou);
		entitat.setAtribut12(atribut12Nou);
		entitat.setAtribut13(atribut13Nou);

		entitat.setAtribut14(atribut14Nou);
		entitat.setAtribut15(atribut15Nou);
		
		entitat.setAtribut16(atribut16Nou);
		entitat.setAtribut17(atribut17Nou);
		
		entitat.setAtribut18(atribut18Nou);
		entitat.setAtribut19(atribut19Nou);
		
		entitat.setAtribut20(atribut20Nou);
		entitat.setAtribut21(atribut21Nou);
		
		entitat.setAtribut22(atribut22Nou);
		
		entitat.setAtribut23(atribut23Nou);
		
		try {
			session.update(entitat);
		} catch (MyFrameUOCException e) {
			try {
				session.close();
			} catch (MyFrameUOCException e1) {
				// ho ficarem a l'excepció de l'update
			}
			Assert.fail(e.getMessage());
		}

		// creem la clau primària.
		pk = new ArrayList<>();
		// The key list holds the primary key values; only atribut1 is used, and it was never
		// changed after the insert.
		pk.add(atribut1);

		// recuperem l'objecte de la base de dades
		try {
			entitatRead = (Entitat0001) session.read(nameEntity, pk);
			// Closing before Assert.fail matters because the AssertionError skips the rest of the
			// method, including the final close.
			if (entitatRead == null) {
				session.close();
				Assert.fail();
			}
			
			// es comprova el valor de cada atribut
			if (entitatRead.getAtribut1() != atribut1) {
				session.close();
				Assert.fail();
			}
			
			if (!(atribut2Nou.equals(entitatRead.getAtribut2()))) {
				session.close();
				Assert.fail();
			}
			
			if (atribut3Nou != entitatRead.getAtribut3()) {
				session.close();
				Assert.fail();
			}
			
			if (!(atribut4Nou.equals(entitatRead.getAtribut4()))) {
				session.close();
				Assert.fail();
			}
			
			// Arrays are compared by identity, so both char arrays are turned into Strings and
			// their contents compared.
			if (!String.valueOf(atribut5Nou).equals(String.valueOf(entitatRead.getAtribut5()))) {
				session.close();
				Assert.fail();
			}
			
			if (entitatRead.getAtribut6() != atribut6Nou) {
				session.close();
				Assert.fail();
			}
			
			if (!atribut7Nou.equals(entitatRead.getAtribut7())) {
				session.close();
				Assert.fail();
			}
			
			// Floats are compared exactly, so this needs the stored 5.6f to round-trip without any
			// change in precision. Line 287 does the same for the double.
			if (atribut8Nou != entitatRead.getAtribut8()) {
				session.close();
				Assert.fail();
			}
			
			if (!atribut9Nou.equals(entitatRead.getAtribut9())) {
				session.close();
				Assert.fail();
			}
			
			if (atribut10Nou != entitatRead.getAtribut10()) {
				session.close();
				Assert.fail();
			}
			
			if (!atribut11Nou.equals(entitatRead.getAtribut11())) {
				session.close();
				Assert.fail();
			}
			
			// BigDecimal.equals also compares scale, so 63000.1234 must come back with scale 4;
			// 63000.12340 would not be equal.
			if (!atribut12Nou.equals(entitatRead.getAtribut12())) {
				session.close();
				Assert.fail();
			}
			
			if (!atribut13Nou.equals(entitatRead.getAtribut13())) {
				session.close();
				Assert.fail();
			}
			
			if (atribut14Nou != entitatRead.getAtribut14()) {
				session.close();
				Assert.fail();
			}
			
			if (!atribut15Nou.equals(entitatRead.getAtribut15())) {
				session.close();
				Assert.fail();
			}
			
			if (atribut16Nou != entitatRead.getAtribut16()) {
				session.close();
				Assert.fail();
			}
			
			if (!atribut17Nou.equals(entitatRead.getAtribut17())) {
				session.close();
				Assert.fail();
			}
			
			if (atribut18Nou != entitatRead.getAtribut18()) {
				session.close();
				Assert.fail();
			}
			
			if (!atribut19Nou.equals(entitatRead.getAtribut19())) {
				session.close();
				Assert.fail();
			}
			
			if (atribut20Nou != entitatRead.getAtribut20()) {
				session.close();
				Assert.fail();
			}
			
			if (!atribut21Nou.equals(entitatRead.getAtribut21())) {
				session.close();
				Assert.fail();
			}
			
			// Time.valueOf fixes the time on a constant base day; equals compares milliseconds, so
			// the stored time must keep its seconds.
			if (!atribut22Nou.equals(entitatRead.getAtribut22())) {
				session.close();
				Assert.fail();
			}
			
			// 999912345678901 is beyond the int range, so the column has to hold at least 15
			// digits for this equals check to pass.
			if (!atribut23Nou.equals(entitatRead.getAtribut23())) {
				session.close();
				Assert.fail();
			}
			
		} catch (MyFrameUOCException e) {
			try {
				session.close();
			} catch (MyFrameUOCException e1) {
				// ho ficarem a l'excepció del read
			}
			Assert.fail(e.getMessage());
		}
		
		// s'esborren les dades que s'han pogut quedar en la base de dades
		try {
			// The table is dropped again so that the next test or parameter run starts without
			// this row.
			session.drop(Entitat0001.class.getCanonicalName());
		} catch (MyFrameUOCException e1) {
			try {
				session.close();
			} catch (MyFrameUOCException e) {
				// ho ficarem a l'excepció de l'esborrat
			}
			Assert.fail(e1.getMessage());
		}
		
		// es tanca la sessió
		try {
			// This close runs only if every earlier step passed, because each failure closes the
			// session before failing.
			session.close();
		} catch (MyFrameUOCException e) {
			Assert.fail(e.getMessage());
		}
	}
	
	/**
	 * S'intenta actualitzar un objecte amb una clau primària que no correspon
	 * a cap instancia de la base de dades
	 */
	@Test
	public void test0002() {
		Session session = null;
		Entitat0001 entitat = null;
		String nameEntity = Entitat0001.class.getCanonicalName();
		
		// dades amb les que s'omplira l'entitat principal
		int atribut1 = 1;
		String atribut2 = "Valor de l'atribut 2.";
		String atribut2Nou = "Nou valor de l'atribut2";
		char atribut3 = 'd';
		char atribut3Nou = 'e';
		Character atribut4 = new Character('f');
		Character atribut4Nou = new Character('p');
		char[] atribut5 = ("Valor de l'atribut 5").toCharArray();
		char[] atribut5Nou = ("Nou valor de l'atribut 5").toCharArray();

		int atribut6 = 55230;
		int atribut6Nou = 68000;
		Integer atribut7 = new Integer("1500");
		Integer atribut7Nou = new Integer("960");

		float atribut8 = 1.5f;
		float atribut8Nou = 5.6f;
		Float atribut9 = new Float(2.36f);
		Float atribut9Nou = new Float(6.12f);

		double atribut10 = 4.5;
		double atribut10Nou = 1.36;
		Double atribut11 = new Double(5.25);
		Double atribut11Nou = new Double(85.231);

		BigDecimal atribut12 = new BigDecimal("1234567.3421");
		BigDecimal atribut12Nou = new BigDecimal("63000.1234");

		Date atribut13 = null;
		Date atribut13Nou = null;

		byte atribut14 = 15;
		byte atribut14Nou = 10;
		Byte atribut15 = new Byte("30");
		Byte atribut15Nou = new Byte("45");

		short atribut16 = 45;
		short atribut16Nou = 12;
		Short atribut17 = new Short("36");
		Short atribut17Nou = new Short("63");

		long atribut18 = 789888;
		long atribut18Nou = 800000;
		Long atribut19 = new Long("150000");
		Long atribut19Nou = new Long("2553311");

		boolean atribut20 = true;
		boolean atribut20Nou = false;
		Boolean atribut21 = new Boolean(true);
		Boolean atribut21Nou = new Boolean(false);

		Time atribut22 = Time.valueOf("19:30:30");
		Time atribut22Nou = Time.valueOf("20:00:05");
		
		BigInteger atribut23 = new BigInteger("123456788888");
		BigInteger atribut23Nou = new BigInteger("999912345678901");
		
		// dates
		GregorianCalendar gc = null;
		GregorianCalendar gcNou = null;
		gc = new GregorianCalendar(2012, 11, 16);
		gcNou = new GregorianCalendar(2012, 11, 25);
		atribut13 = new java.sql.Date(gc.getTime().getTime());
		atribut13Nou = new java.sql.Date(gcNou.getTime().getTime());

		entitat = new Entitat0001();
		entitat.setAtribut1(atribut1);
		entitat.setAtribut2(atribut2);
		entitat.setAtribut3(atribut3);
		entitat.setAtribut4(atribut4);
		entitat.setAtribut5(atribut5);
		entitat.setAtribut6(atribut6);
		entitat.setAtribut7(atribut7);
		entitat.setAtribut8(atribut8);
		entitat.setAtribut9(atribut9);
		entitat.setAtribut10(atribut10);
		entitat.setAtribut11(atribut11);
		entitat.setAtribut12(atribut12);
		entitat.setAtribut13(atribut13);
		entitat.setAtribut14(atribut14);
		entitat.setAtribut15(atribut15);
		entitat.setAtribut16(atribut16);
		entitat.setAtribut17(atribut17);
		entitat.setAtribut18(atribut18);
		entitat.setAtribut19(atribut19);
		entitat.setAtribut20(atribut20);
		entitat.setAtribut21(atribut21);
		entitat.setAtribut22(atribut22);
		entitat.setAtribut23(atribut23);
		
		// s'obté accès al framework
		try {
			session = Session.getSession(file);
		} catch (MyFrameUOCException e) {
			Assert.fail();
		}

		// s'esborra de la taula l'entitat principal
		try {
			session.drop(nameEntity);
		} catch (MyFrameUOCException e1) {
			try {
				session.close();
			} catch (MyFrameUOCException e) {
				// ho ficarem a l'excepció de l'esborrat
			}
			Assert.fail(e1.getMessage());
		}

		// s'insereix l'objecte a la base de dades
		try {
			session.insert(entitat);
		} catch (MyFrameUOCException e) {
			try {
				session.close();
			} catch (MyFrameUOCException e1) {
				// ho ficarem a l'excepció de l'inserir
			}
			Assert.fail(e.getMessage());
		}

		// The key is changed to 2, which matches no row after the drop and the single insert. The
		// test passes only if update returns without throwing MyFrameUOCException.
		entitat.setAtribut1(2);
		// es canvien les dades a l'objecte original per poder fer l'update correctament
		entitat.setAtribut2(atribut2Nou);
		entitat.setAtribut3(atribut3Nou);
		entitat.setAtribut4(atribut4Nou);
		entitat.setAtribut5(atribut5Nou);

		entitat.setAtribut6(atribut6Nou);
		entitat.setAtribut7(atribut7Nou);
		
		entitat.setAtribut8(atribut8Nou);
		entitat.setAtribut9(atribut9Nou);
		
		entitat.setAtribut10(atribut10Nou);
		entitat.setAtribut11(atribut11Nou);
		entitat.setAtribut12(atribut12Nou);
		entitat.setAtribut13(atribut13Nou);

		entitat.setAtribut14(atribut14Nou);
		entitat.setAtribut15(atribut15Nou);
		
		entitat.setAtribut16(atribut16Nou);
		entitat.setAtribut17(atribut17Nou);
		
		entitat.setAtribut18(atribut18Nou);
		entitat.setAtribut19(atribut19Nou);
		
		entitat.setAtribut20(atribut20Nou);
		entitat.setAtribut21(atribut21Nou);
		
		entitat.setAtribut22(atribut22Nou);
		
		entitat.setAtribut23(atribut23Nou);
		
		try {
			session.update(entitat);
		} catch (MyFrameUOCException e) {
			try {
				session.close();
			} catch (MyFrameUOCException e1) {
				// ho ficarem a l'excepció de l'update
			}
			Assert.fail(e.getMessage());
		}
		
		// s'esborren les dades que s'han pogut quedar en la base de dades
		try {
			session.drop(nameEntity);
		} catch (MyFrameUOCException e1) {
			try {
				session.close();
			} catch (MyFrameUOCException e) {
				// ho ficarem a l'excepció de l'esborrat
			}
			Assert.fail(e1.getMessage());
		}
		
		// es tanca la sessió
		try {
			session.close();
		} catch (MyFrameUOCException e) {
			Assert.fail(e.getMessage());
		}
	}

	/**
	 * S'intenta executar un update amb un objecte null
	 */
	@Test
	public void test0003() {
		Entitat0001 entitat = null;

		Session session = null;
		String nameEntity = Entitat0001.class.getCanonicalName();
		
		// s'obté accès al framework
		try {
			session = Session.getSession(file);
		} catch (MyFrameUOCException e) {
			Assert.fail(e.getMessage());
		}

		// s'esborra de la taula l'entitat principal
		try {
			session.drop(nameEntity);
		} catch (MyFrameUOCException e1) {
			try {
				session.close();
			} catch (MyFrameUOCException e) {
				// ho ficarem a l'excepció de l'esborrat
			}
			Assert.fail(e1.getMessage());
		}

		try {
			// entitat is still null here. The test expects update(null) not to throw
			// MyFrameUOCException; any other exception makes JUnit report an error.
			session.update(entitat);
		} catch (MyFrameUOCException e) {
			try {
				session.close();
			} catch (MyFrameUOCException e1) {
				// ho ficarem a l'excepció de l'update
			}
			Assert.fail(e.getMessage());
		}
		
		// es tanca la sessió
		try {
			session.close();
		} catch (MyFrameUOCException e) {
			Assert.fail(e.getMessage());
		}
	}
	
	/**
	 * Es fa l'update correcte d'una serie de 300 objectes
	 */
	@Test
	public void test0004() {
		Entitat0002 entitat = null;
		Session session = null;
		String nameEntity = Entitat0002.class.getCanonicalName();
		// Each of the 300 objects is inserted, updated and read in a separate call.
		int numObjectes = 300;
		ArrayList<Entitat0002> objectes = null;
		ArrayList<Entitat0002> objectesNous = null;
		BigDecimal atribut3 = null;
		BigInteger atribut4 = null;
		ArrayList<Object> pk = null;
		Entitat0002 entitatRead = null;

		objectes = new ArrayList<>();
		objectesNous = new ArrayList<>();
		// es creen 300 objectes per inserir a la base de dades
		for (int i=0; i<numObjectes; i++) {
			entitat = new Entitat0002();
			entitat.setAtribut1(i);
			entitat.setAtribut2("Valor atribut2 " + i);
			atribut3 = new BigDecimal("15.58");
			entitat.setAtribut3(atribut3);
			// The index is appended to the digits before parsing: i = 12 gives 123456712. Line 665
			// does the same, so i = 299 gives 1234568000299.
			atribut4 = new BigInteger("1234567" + i);
			entitat.setAtribut4(atribut4);
			objectes.add(entitat);
			
			entitat = new Entitat0002();
			// The new object reuses key i from the matching original, so each update targets a row
			// inserted by the first loop.
			entitat.setAtribut1(i);
			// String concatenation runs left to right, so the 5 is appended as text rather than
			// added to i: for i = 3 the value is "Valor atribut2 35", not "Valor atribut2 8".
			entitat.setAtribut2("Valor atribut2 " + i + 5);
			atribut3 = new BigDecimal("36.75");
			entitat.setAtribut3(atribut3);
			atribut4 = new BigInteger("1234568000" + i);
			entitat.setAtribut4(atribut4);
			objectesNous.add(entitat);
		}

		// s'obté accès al framework
		try {
			session = Session.getSession(file);
		} catch (MyFrameUOCException e) {
			Assert.fail(e.getMessage());
		}
		
		// s'esborra de la taula l'entitat principal
		try {
			session.drop(nameEntity);
		} catch (MyFrameUOCException e1) {
			try {
				session.close();
			} catch (MyFrameUOCException e) {
				// ho ficarem a l'excepció de l'esborrat
			}
			Assert.fail(e1.getMessage());
		}

		// s'insereixen els primers objectes que determinaran les pks de l'update
		for (Entitat0002 entitat2:objectes) {	
			try {
				session.insert(entitat2);
			} catch (MyFrameUOCException e) {
				try {
					session.close();
				} catch (MyFrameUOCException e1) {
					// ho ficarem a l'excepció de l'inserir
				}
				Assert.fail(e.getMessage());
			}
		}

		// es fan els updates
		for (Entitat0002 entitat2:objectesNous) {	
			try {
				session.update(entitat2);
			} catch (MyFrameUOCException e) {
				try {
					session.close();
				} catch (MyFrameUOCException e1) {
					// ho ficarem a l'excepció de l'update
				}
				Assert.fail(e.getMessage());
			}
		}

		// recuperem cada element per veure que els atributs actualitzats ho estan
		for (Entitat0002 entitat2:objectesNous) {	
			// creem la clau primària.
			pk = new ArrayList<Object>();
			pk.add(entitat2.getAtribut1());

			// recuperem l'objecte de la base de dades
			try {
				entitatRead = (Entitat0002) session.read(nameEntity, pk);
				if (entitatRead == null) {
					session.close();
					// Assert.fail throws here, so the attribute checks below never run on a null
					// object.
					Assert.fail("No s'ha trobat l'objecte en la base de dades.");
				}
				
				// es comprova el valor de cada atribut
				if (!(entitat2.getAtribut2().equals(entitatRead.getAtribut2()))) {
					session.close();
					Assert.fail("L'actualització no ha sigut correcta.");
				}
				
				// BigDecimal.equals compares scale too, so 36.75 must be read back with scale 2.
				if (!(entitat2.getAtribut3().equals(entitatRead.getAtribut3()))) {
					session.close();
					Assert.fail("L'actualització no ha sigut correcta.");
				}
				
			} catch (MyFrameUOCException e) {
				try {
					session.close();
				} catch (MyFrameUOCException e1) {
					// ho ficarem a l'excepció del read
				}
				Assert.fail(e.getMessage());
			}
		}
		
		// s'esborra el contingut de la base de dades
		try {
			session.drop(nameEntity);
		} catch (MyFrameUOCException e1) {
			try {
				session.close();
			} catch (MyFrameUOCException e) {
				// ho ficarem a l'excepció de l'esborrat
			}
			Assert.fail(e1.getMessage());
		}
		
		// es tanca la sessió
		try {
			session.close();
		} catch (MyFrameUOCException e) {
			Assert.fail(e.getMessage());
		}
	}
}
