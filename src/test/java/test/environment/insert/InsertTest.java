package test.environment.insert;

import com.garvenex.myframeuoc.environment.Session;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collection;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

/**
 * Every test runs once for each configuration file returned by data(), so each case is checked
 * against both database setups.
 */
@RunWith(value=Parameterized.class)
public class InsertTest {
	
	// Ruta i nom del fitxer de configuració.
	private String file = null;

	/**
	 * Carreguem les dades de la prova, que seran els fitxers de 
	 * configuració respectius dels SGBD a utilitzar.
	 */
	@Parameterized.Parameters
	public static Collection<Object[]> data() {
		// Each inner array is one constructor argument list. Adding a file here adds a full run of
		// every test.
		Object[][] data = new Object[][] {
		{ "test/ConfigurationFiles/OracleConfiguration.xml" }, { "test/ConfigurationFiles/MySQLConfiguration.xml" } };
		return Arrays.asList(data);
	}
	
	/**
	 * Constructor.
	 */
	public InsertTest(String file) {
		this.file = file;
	}

	/**
	 * Prova per un insert d'una entitat amb clau primaria nul·la o buida.
	 */
	@Test
	public void test0001() {
		Session session = null;
		Entitat0001 entitat = null;
		String msg = "No s'ha informat el valor de la clau primària de l'entitat "
			+ "Entitat0001 i MyFrameUOC no ha donat error.";
		// A null primary key is the case under test, so insert must reject this entity.
		String atribut1 = null;
		String atribut2 = "Hola, això és un prova d'un insert.";
		
		entitat = new Entitat0001();
		
		// Primer, instanciem la clau primaria i un altre atribut.
		entitat.setAtribut1(atribut1);
		entitat.setAtribut2(atribut2);
		
		try {
			
			// If no session can be opened, Assert.fail throws, so the code below never runs with a
			// null session.
			session = Session.getSession(file);
			
		} catch (MyFrameUOCException e) {
			
			Assert.fail(e.getMessage());
			
		}
		
		try {
			
			// Drops by the entity's canonical class name before inserting, so rows left by an
			// earlier run cannot collide with the keys used here.
			session.drop(Entitat0001.class.getCanonicalName());
			
		} catch (MyFrameUOCException e) {
			
			try {
				
				// Close errors are ignored here so that the drop failure is the one the test
				// reports.
				session.close();
				
			} catch (MyFrameUOCException e1) {
				
				// No fem res.
				
			}
			
			// Aquest error si que l'informem.
			Assert.fail(e.getMessage());
			
		}
		
		try {
			
			// Intentem fer l'insert amb una clau primaria nul·la.
			session.insert(entitat);
			
			try {
				
				session.close();
				
			} catch (MyFrameUOCException e) {
				
				// No fem res.
				
			}
			
			// This is reached only when insert accepted the null key. The session is closed first
			// because Assert.fail throws and would skip the final close.
			Assert.fail(msg);
			
		} catch (MyFrameUOCException e) {
			
			// Tot es correcte.
			
		}
		
		try {
			
			// Dropping again leaves nothing behind for the next test or the other configuration.
			session.drop(Entitat0001.class.getCanonicalName());
			
		} catch (MyFrameUOCException e) {
			
			try {
				
				session.close();
				
			} catch (MyFrameUOCException e1) {
				
				// No fem res.
				
			}
			
			// Aquest error també l'informem.
			Assert.fail(e.getMessage());
			
		}
		
		try {
			
			// Unlike the cleanup closes above, a failure of this final close is reported.
			session.close();
			
		} catch (MyFrameUOCException e) {
			
			// Error, ja que s'ha obert conexió.
			Assert.fail(e.getMessage());
			
		}
		
	}
	
	/**
	 * Prova per un insert d'una entitat amb clau primaria no nul·la i amb
	 * un valor no repetit respecte a la taula única i principal existent en
	 * la base de dades.
	 */
	@Test
	public void test0002() {
		
		Session session = null;
		Entitat0001 entitat = null;
		String atribut1 = "1AB007D";
		String atribut2 = "Hola, això és un prova d'un insert.";
		
		entitat = new Entitat0001();
		
		// Primer, instanciem la clau primaria i un altre atribut.
		entitat.setAtribut1(atribut1);
		entitat.setAtribut2(atribut2);
		
		try {
			
			session = Session.getSession(file);
			
		} catch (MyFrameUOCException e) {
			
			Assert.fail(e.getMessage());
			
		}
		
		try {
			
			session.drop(Entitat0001.class.getCanonicalName());
			
		} catch (MyFrameUOCException e) {
			
			try {
				
				session.close();
				
			} catch (MyFrameUOCException e1) {
				
				// No fem res.
				
			}
			
			// Aquest error si que l'informem.
			Assert.fail(e.getMessage());
			
		}
		
		try {
			
			// Intentem fer l'insert amb una clau primaria no nul·la i que
			// no s'ha repetit.
			session.insert(entitat);
			
		} catch (MyFrameUOCException e) {
			
			try {
				
				session.close();
				
			} catch (MyFrameUOCException e1) {
				
				// No fem res.
				
			}
			
			Assert.fail(e.getMessage());
			
		}
		
		try {
			
			// Insistim amb el mateix objecte.
			session.insert(entitat);
			
			// This close sits inside the try whose catch means success. It must not throw
			// MyFrameUOCException, or a failed close would pass the test.
			session.closeNoEx();
			
			// Reached only if the second insert of key "1AB007D" was accepted.
			Assert.fail("No es pot inserir un mateix objecte dues vegades en la base de "
				+ "dades.");
			
		} catch (MyFrameUOCException e) {
			
			// Tot es correcte, ja que, com que s'insisteix en persistir
			// el mateix objecte dues vegades, llavors s'obté un error.
			
		}
		
		try {
			
			session.drop(Entitat0001.class.getCanonicalName());
			
		} catch (MyFrameUOCException e) {
			
			try {
				
				session.close();
				
			} catch (MyFrameUOCException e1) {
				
				// No fem res.
				
			}
			
			// Aquest error també l'informem.
			Assert.fail(e.getMessage());
			
		}
		
		try {
			
			session.close();
			
		} catch (MyFrameUOCException e) {
			
			// Error, ja que s'ha obert conexió.
			Assert.fail(e.getMessage());
			
		}
		
	}
	
	/**
	 * Prova per un insert d'una entitat amb clau primaria no nul·la i amb
	 * un volum considerable d'insercions d'objectes Entitat0001.
	 */
	@Test
	public void test0003() {
		
		Session session = null;
		Entitat0001 entitat = null;
		
		try {
			
			session = Session.getSession(file);
			
		} catch (MyFrameUOCException e) {
			
			Assert.fail(e.getMessage());
			
		}
		
		try {
			
			session.drop(Entitat0001.class.getCanonicalName());
			
		} catch (MyFrameUOCException e) {
			
			try {
				
				session.close();
				
			} catch (MyFrameUOCException e1) {
				
				// No fem res.
				
			}
			
			// Aquest error si que l'informem.
			Assert.fail(e.getMessage());
			
		}
		
		// Keys run from "A0" to "A299", so all 300 inserts use distinct primary keys.
		for (int i = 0; i < 300; i++) {
			
			entitat = new Entitat0001();
			
			// Instanciem la clau primaria i altres atributs.
			entitat.setAtribut1(new StringBuilder("A").append(i).toString());
			entitat.setAtribut2(String.valueOf(i));
			// For example, i = 42 gives 12345642. Values range from 1234560 to 123456299.
			entitat.setAtribut3(new BigInteger(new StringBuilder("123456")
				.append(i).toString()));
			
			try {
				
				// Intentem fer l'insert amb una clau primaria no nul·la i que
				// no es repeteix.
				session.insert(entitat);
				
			} catch (MyFrameUOCException e) {
				
				try {
					
					session.close();
					
				} catch (MyFrameUOCException e1) {
					
					// No fem res.
					
				}
				
				Assert.fail(e.getMessage());
				
			}
			
		}
		
		try {
			
			session.drop(Entitat0001.class.getCanonicalName());
			
		} catch (MyFrameUOCException e) {
			
			try {
				
				session.close();
				
			} catch (MyFrameUOCException e1) {
				
				// No fem res.
				
			}
			
			// Aquest error també l'informem.
			Assert.fail(e.getMessage());
			
		}
		
		try {
			
			session.close();
			
		} catch (MyFrameUOCException e) {
			
			// Error, ja que s'ha obert conexió.
			Assert.fail(e.getMessage());
			
		}
		
	}
	
	/**
	 * Prova per un insert d'una entitat amb clau primaria no nul·la i amb
	 * un volum considerable d'insercions d'objectes Entitat0001 i insistint
	 * amb el mateix objecte per tal que des del FrameUOC es generi algun
	 * error no controlat.
	 */
	@Test
	public void test0004() {
		
		Session session = null;
		Entitat0001 entitat = null;
		
		try {
			
			session = Session.getSession(file);
			
		} catch (MyFrameUOCException e) {
			
			Assert.fail(e.getMessage());
			
		}
		
		try {
			
			session.drop(Entitat0001.class.getCanonicalName());
			
		} catch (MyFrameUOCException e) {
			
			try {
				
				session.close();
				
			} catch (MyFrameUOCException e1) {
				
				// No fem res.
				
			}
			
			// Aquest error si que l'informem.
			Assert.fail(e.getMessage());
			
		}
		
		// The first loop stores keys "A0" to "A49".
		for (int i = 0; i < 50; i++) {
			
			entitat = new Entitat0001();
			
			// Instanciem la clau primaria i un altre atribut.
			entitat.setAtribut1(new StringBuilder("A").append(i).toString());
			entitat.setAtribut2(String.valueOf(i));
			
			try {
				
				// Intentem fer l'insert amb una clau primaria no nul·la i que
				// no es repeteix.
				session.insert(entitat);
				
			} catch (MyFrameUOCException e) {
				
				try {
					
					session.close();
					
				} catch (MyFrameUOCException e1) {
					
					// No fem res.
					
				}
				
				Assert.fail(e.getMessage());
				
			}
			
		}
		
		// New objects carry the same keys "A0" to "A49", so each failure comes from the repeated
		// primary key and not from reusing one instance.
		for (int i = 0; i < 50; i++) {
			
			// Posem valors originàriament ja insertats per forçar una
			// repetició en la clau primària.
			entitat = new Entitat0001();
			
			entitat.setAtribut1(new StringBuilder("A").append(i).toString());
			entitat.setAtribut2(String.valueOf(i));
			
			try {
				
				// Intentem fer l'insert amb una clau primaria no nul·la i que
				// es repeteix.
				session.insert(entitat);
				
				// As in test0002, this close must not throw MyFrameUOCException, or the catch
				// below would treat it as the expected duplicate error.
				session.closeNoEx();
				
				Assert.fail("No es pot inserir un mateix objecte dues vegades en la base de "
					+ "dades.");
				
			} catch (MyFrameUOCException e) {
				
				// No fem res, perquè s'ha generat l'error que s'espera obtenir.
				
			}
			
		}
		
		try {
			
			session.drop(Entitat0001.class.getCanonicalName());
			
		} catch (MyFrameUOCException e) {
			
			try {
				
				session.close();
				
			} catch (MyFrameUOCException e1) {
				
				// No fem res.
				
			}
			
			// Aquest error també l'informem.
			Assert.fail(e.getMessage());
			
		}
		
		try {
			
			session.close();
			
		} catch (MyFrameUOCException e) {
			
			// Error, ja que s'ha obert conexió.
			Assert.fail(e.getMessage());
			
		}
		
	}
	
	/**
	 * Prova per un insert d'una entitat nul.la.
	 */
	@Test
	public void test0005() {
		
		Session session = null;
		Entitat0001 entitat = null;
		String msg = "No es pot inserir un objecte nul i MyFrameUOC no ha donat error.";
		
		try {
			
			session = Session.getSession(file);
			
		} catch (MyFrameUOCException e) {
			
			Assert.fail(e.getMessage());
			
		}
		
		try {
			
			session.drop(Entitat0001.class.getCanonicalName());
			
		} catch (MyFrameUOCException e) {
			
			try {
				
				session.close();
				
			} catch (MyFrameUOCException e1) {
				
				// No fem res.
				
			}
			
			// Aquest error si que l'informem.
			Assert.fail(e.getMessage());
			
		}
		
		try {
			
			// entitat is still null here. Only a MyFrameUOCException counts as success; a
			// NullPointerException would escape the catch and error the test.
			session.insert(entitat);
			
			try {
				
				session.close();
				
			} catch (MyFrameUOCException e) {
				
				// No fem res.
				
			}
			
			Assert.fail(msg);
			
		} catch (MyFrameUOCException e) {
			
			// Tot es correcte.
			
		}
		
		try {
			
			session.drop(Entitat0001.class.getCanonicalName());
			
		} catch (MyFrameUOCException e) {
			
			try {
				
				session.close();
				
			} catch (MyFrameUOCException e1) {
				
				// No fem res.
				
			}
			
			// Aquest error també l'informem.
			Assert.fail(e.getMessage());
			
		}
		
		try {
			
			session.close();
			
		} catch (MyFrameUOCException e) {
			
			// Error, ja que s'ha obert conexió.
			Assert.fail(e.getMessage());
			
		}
		
	}

}
