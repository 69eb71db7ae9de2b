/*
 * Parameterized JUnit tests of Session.read, run once for each configuration file returned by
 * data(). Each test opens a session from that file and calls drop for its entity class. It then
 * inserts one or more objects and reads them back by a list of primary-key values, then calls drop
 * again and closes the session. On an unexpected MyFrameUOCException the session is closed,
 * ignoring any close error, before Assert.fail. The only state the tests share is the file field.
 */
package test.environment.read;

import com.garvenex.myframeuoc.environment.Session;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

/**
 * The Parameterized runner builds one ReadTest instance per row of data() and passes that row's
 * single element to the constructor.
 */
@RunWith(Parameterized.class)
public class ReadTest {

	/**
	 * Configuration path for the current run; set only by the constructor and passed to
	 * Session.getSession in every test.
	 */
	private String file = null;
	
	@Parameters
	public static Collection<Object[]> data() {
		// Each inner array is one parameter set, so these two rows make every test method run
		// twice, once per configuration.
		Object[][] data = { { "test/ConfigurationFiles/OracleConfiguration.xml" }, { "test/ConfigurationFiles/MySQLConfiguration.xml" } };
		return Arrays.asList(data);
	}
	
	public ReadTest(String file) {
		this.file = file;
	}
	
	@Test
	public void test0001() {
		Session session = null;
		Entitat0001 entitat = null;
		Entitat0001 entitatRead = null;
		ArrayList<Object> pk = null;
		String atribut1 = "1AC";
		String atribut2 = "Això és una prova";
		BigInteger atribut3 = new BigInteger("12345");
		String atribut1Aux = "1AD";

		entitat = new Entitat0001();
		entitat.setAtribut1(atribut1);
		entitat.setAtribut2(atribut2);
		entitat.setAtribut3(atribut3);
		
		try {
			session = Session.getSession(this.file);
		} catch (MyFrameUOCException e) {
			// Assert.fail throws, so the code below never runs with a null session.
			Assert.fail(e.getMessage());
		}
		
		try {
			session.drop(Entitat0001.class.getCanonicalName());
		} catch (MyFrameUOCException e) {
			// Errors from close are swallowed so that the drop error is the message Assert.fail
			// reports.
			try {
				session.close();
			} catch (MyFrameUOCException e1) {
			}
			Assert.fail(e.getMessage());
		}
		
		try {
			session.insert(entitat);
		} catch (MyFrameUOCException e) {
			try {
				session.close();
			} catch (MyFrameUOCException e1) {
			}
			Assert.fail(e.getMessage());
		}
		
		pk = new ArrayList<>();
		entitat = new Entitat0001();
		entitat.setAtribut1(atribut1Aux);
		// A one-value key list holding "1AD", which differs from the inserted "1AC".
		pk.add(atribut1Aux);
		
		try {
			entitatRead = (Entitat0001) session.read(Entitat0001.class.getCanonicalName(), pk);
			// A non-null result would mean read found an object for a key that does not exist.
			if (entitatRead!=null) {
				session.close();
				Assert.fail("L'objecte amb pk '" + atribut1Aux + "' no hauria d'existir.");
			}
		} catch (MyFrameUOCException e) {
			try {
				session.close();
			} catch (MyFrameUOCException e1) {
			}
			Assert.fail(e.getMessage());
		}
		
		try {
			session.drop(Entitat0001.class.getCanonicalName());
		} catch (MyFrameUOCException e) {
			try {
				session.close();
			} catch (MyFrameUOCException e1) {
			}
			Assert.fail(e.getMessage());
		}
		//Es tanca la sessió
		session.closeNoEx();
	}
	
	@Test
	public void test0002() {
		Session session = null;
		Entitat0002 entitat = null;
		ArrayList<Object> pk = null;
		int atribut1 = 5;
		String atribut2 = "Això és una prova.";
		char atribut3 = 'm';

		entitat = new Entitat0002();
		entitat.setAtribut1(atribut1);
		entitat.setAtribut2(atribut2);
		entitat.setAtribut3(atribut3);
		
		try {
			session = Session.getSession(this.file);
		} catch (MyFrameUOCException e) {
			Assert.fail(e.getMessage());
		}
		
		try {
			session.drop(Entitat0002.class.getCanonicalName());
		} catch (MyFrameUOCException e) {
			try {
				session.close();
			} catch (MyFrameUOCException e1) {
			}
			Assert.fail(e.getMessage());
		}
		
		try {
			session.insert(entitat);
		} catch (MyFrameUOCException e) {
			try {
				session.close();
			} catch (MyFrameUOCException e1) {
			}
			Assert.fail(e.getMessage());
		}

		pk = new ArrayList<>();
		pk.add(atribut1);
		pk.add(atribut2);

		try {
			session.read(Entitat0002.class.getCanonicalName(), pk);
			try {
				session.close();
			} catch (MyFrameUOCException e) {
			}
			// Reaching this line means read returned normally; Assert.fail throws AssertionError,
			// which the MyFrameUOCException catch below does not catch, so the test fails.
			Assert.fail("Faltens valors en la llista de claus primàries i MyFrameUOC no ha donat error.");
		} catch (MyFrameUOCException e) {
		}
		
		try {
			session.drop(Entitat0002.class.getCanonicalName());
		} catch (MyFrameUOCException e) {
			try {
				session.close();
			} catch (MyFrameUOCException e1) {
			}
			Assert.fail(e.getMessage());
		}
		//Es tanca la sessió
		session.closeNoEx();
	}
	
	@Test
	public void test0003() {
		Session session = null;
		Entitat0002 entitat = null;
		ArrayList<Object> pk = null;
		int atribut1 = 5;
		String atribut2 = "Això és una prova.";
		char atribut3 = 'm';

		entitat = new Entitat0002();
		entitat.setAtribut1(atribut1);
		entitat.setAtribut2(atribut2);
		entitat.setAtribut3(atribut3);
		
		try {
			session = Session.getSession(this.file);
		} catch (MyFrameUOCException e) {
			Assert.fail(e.getMessage());
		}
		
		try {
			session.drop(Entitat0002.class.getCanonicalName());
		} catch (MyFrameUOCException e) {
			try {
				session.close();
			} catch (MyFrameUOCException e1) {
			}
			Assert.fail(e.getMessage());
		}
		
		try {
			session.insert(entitat);
		} catch (MyFrameUOCException e) {
			try {
				session.close();
			} catch (MyFrameUOCException e1) {
			}
			Assert.fail(e.getMessage());
		}

		try {
			// pk was never assigned and is still null here.
			session.read(Entitat0002.class.getCanonicalName(), pk);
			try {
				session.close();
			} catch (MyFrameUOCException e) {
			}
			Assert.fail("La llista de valors de les claus primàries és nul·la i MyFrameUOC no ha donat error.");
		} catch (MyFrameUOCException e) {
		}
		
		try {
			session.drop(Entitat0002.class.getCanonicalName());
		} catch (MyFrameUOCException e) {
			try {
				session.close();
			} catch (MyFrameUOCException e1) {
			}
			Assert.fail(e.getMessage());
		}
		//Es tanca la sessió
		session.closeNoEx();
	}
	
	@Test
	public void test0004() {
		Session session = null;
		Entitat0003 entitat = null;
		Entitat0003 entitatRead = null;
		ArrayList<Object> pk = null;
		ArrayList<Entitat0003> objectes = null;
		String atribut2 = "Valor";
		int numObjectes = 100;

		objectes = new ArrayList<Entitat0003>();
		for (int i = 0; i < numObjectes; i++) {
			entitat = new Entitat0003();
			entitat.setAtribut1(i);
			entitat.setAtribut2(atribut2 + i);
			objectes.add(entitat);
		}
		
		try {
			session = Session.getSession(this.file);
		} catch (MyFrameUOCException e) {
			Assert.fail(e.getMessage());
		}
		
		try {
			session.drop(Entitat0003.class.getCanonicalName());
		} catch (MyFrameUOCException e) {
			try {
				session.close();
			} catch (MyFrameUOCException e1) {
			}
			Assert.fail(e.getMessage());
		}

		for (int i = 0; i < numObjectes; i++) {
			entitat = objectes.get(i);
			try {
				session.insert(entitat);
			} catch (MyFrameUOCException e) {
				try {
					session.close();
				} catch (MyFrameUOCException e1) {
				}
				Assert.fail(e.getMessage());
			}
		}

		for (int i = 0; i < numObjectes; i++) {
			entitat = objectes.get(i);
			pk = new ArrayList<>();
			// The int key is autoboxed to Integer when added to the Object list.
			pk.add(entitat.getAtribut1());
			try {
				entitatRead = (Entitat0003) session.read(Entitat0003.class.getCanonicalName(), pk);
				if (entitatRead == null) {
					session.close();
					Assert.fail("No s'ha pogut llegir un objecte de la base de dades.");
				}
			} catch (MyFrameUOCException e) {
				try {
					session.close();
				} catch (MyFrameUOCException e1) {
				}
				Assert.fail(e.getMessage());
			}
		}
		
		try {
			session.drop(Entitat0003.class.getCanonicalName());
		} catch (MyFrameUOCException e) {
			try {
				session.close();
			} catch (MyFrameUOCException e1) {
			}
			Assert.fail(e.getMessage());
		}
		
		//Es tanca la sessió
		session.closeNoEx();
	}
	
	@Test
	public void test0005() {
		Session session = null;
		Entitat0004 entitat = null;
		Entitat0004 entitatRead = null;
		ArrayList<Object> pk = null;
		String msg = "L'objecte de l'entitat Entitat0004 no s'ha llegit correctament de la base de dades";
		int atribut1 = 15;
		BigInteger atribut2 = new BigInteger("123456789012345");

		entitat = new Entitat0004();
		entitat.setAtribut1(atribut1);
		entitat.setAtribut2(atribut2);
		
		try {
			session = Session.getSession(this.file);
		} catch (MyFrameUOCException e) {
			Assert.fail(e.getMessage());
		}
		
		try {
			session.drop(Entitat0004.class.getCanonicalName());
		} catch (MyFrameUOCException e) {
			try {
				session.close();
			} catch (MyFrameUOCException e1) {
			}
			Assert.fail(e.getMessage());
		}
		
		try {
			session.insert(entitat);
		} catch (MyFrameUOCException e) {
			try {
				session.close();
			} catch (MyFrameUOCException e1) {
			}
			Assert.fail(e.getMessage());
		}

		pk = new ArrayList<>();
		pk.add(atribut1);

		try {
			entitatRead = (Entitat0004) session.read(Entitat0004.class.getCanonicalName(), pk);
			// The null check comes first so that getAtribut1 is never called on a null result.
			if (entitatRead == null || atribut1 != entitatRead.getAtribut1()) {
				session.close();
				Assert.fail(msg);
			}
			// equals compares BigInteger values; != would compare object identity and fail for an
			// equal value read back.
			if (!atribut2.equals(entitatRead.getAtribut2())) {
				session.close();
				Assert.fail(msg);
			}
		} catch (MyFrameUOCException e) {
			try {
				session.close();
			} catch (MyFrameUOCException e1) {
			}
			Assert.fail(e.getMessage());
		}
		
		try {
			session.drop(Entitat0004.class.getCanonicalName());
		} catch (MyFrameUOCException e) {
			try {
				session.close();
			} catch (MyFrameUOCException e1) {
			}
			Assert.fail(e.getMessage());
		}

		//Es tanca la sessió
		session.closeNoEx();
	}

	/**
	 * Prova que els atributs de tipus embolcall (Integer, Float, Double, Byte, Short, Long i Boolean)
	 * desats com a NULL es llegeixen com a null, i no com a 0 o false.
	 */
	@Test
	public void test0006() throws MyFrameUOCException {
		// Unlike the other tests, exceptions propagate to JUnit, and the finally block drops and
		// closes even when the assertion fails. Only the key atribut1 = 6 is set, so every other
		// attribute is inserted unset.
		Session session = Session.getSession(this.file);
		Entitat0003 entitat = new Entitat0003();
		ArrayList<Object> pk = new ArrayList<>();

		try {
			entitat.setAtribut1(6);
			session.drop(Entitat0003.class.getCanonicalName());
			session.insert(entitat);
			pk.add(6);
			entitat = (Entitat0003) session.read(Entitat0003.class.getCanonicalName(), pk);
			// new Object[7] holds seven nulls, and assertArrayEquals compares element by element,
			// so each of the seven getters must return null.
			Assert.assertArrayEquals(new Object[7], new Object[] { entitat.getAtribut7(), entitat.getAtribut9(),
				entitat.getAtribut11(), entitat.getAtribut15(), entitat.getAtribut17(), entitat.getAtribut19(),
				entitat.getAtribut21() });
		} finally {
			session.drop(Entitat0003.class.getCanonicalName());
			session.closeNoEx();
		}
	}
}
