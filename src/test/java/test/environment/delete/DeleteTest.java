package test.environment.delete;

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

/**
 * Classe que realitza les proves sobre l'eliminació del entorn.
 */
@RunWith(value = Parameterized.class)
public class DeleteTest {
	
	/**
	 * Path of the configuration file for the current run; the Parameterized runner sets it once
	 * per instance.
	 */
	private String file = null;	
	
	/**
	 * Constructor que estableix els paràmetres de la classe.
	 * @param file El fitxer de configuració.
	 */
	public DeleteTest(String file) {
		this.file = file;	
	}
	
	/**
	 * Each row yields one instance of the class, so every test runs twice, first against the
	 * Oracle file and then against the MySQL one. Both databases must be reachable for the whole
	 * class to pass.
	 */
	@Parameterized.Parameters
	public static Collection<Object[]> data() {
		Object[][] data = new Object[][] {
				{"test/ConfigurationFiles/OracleConfiguration.xml"},
				{"test/ConfigurationFiles/MySQLConfiguration.xml"}};
		return Arrays.asList(data);
	}
	
	/**
	 * Prova d'eliminació d'un objecte de la base de dades.
	 */
	@Test
	public void test0001() {
		
		//Declaració de les variables
		Session session = null;
		Entitat0001 entitat = null;
		ArrayList<Object> pk = null;		
		Entitat0001 entitatRead = null;
		String nameEntity  = Entitat0001.class.getCanonicalName();
		
		//Valors dels atributs
		int atribut1 = 1;
		String atribut2 = "Valor de l'atribut 2.";
		char atribut3 = 'd';
		Character atribut4 = new Character('f');
		char[] atribut5 = "Valor de l'atribut 5".toCharArray();
		int atribut6 = 55230;
		Integer atribut7 = new Integer("1500");
		float atribut8 = 1.5F;
		Float atribut9 = new Float(2.36F);
		double atribut10 = 4.5D;
		Double atribut11 = new Double(5.25D);
		BigDecimal atribut12 = new BigDecimal("1234567.3421");
		Date atribut13 = null;			
		byte atribut14 = 15;
		Byte atribut15 = new Byte("30");
		short atribut16 = 45;
		Short atribut17 = new Short("36");
		long atribut18 = 789888;
		Long atribut19 = new Long("150000");
		boolean atribut20 = true;
		Boolean atribut21 = new Boolean(true);
		Time atribut22 = Time.valueOf("19:30:30");
		BigInteger atribut23 = new BigInteger("123456788888");
        GregorianCalendar gc = null;
        
        //Creació del objectes
        gc = new GregorianCalendar(2012, 11, 16);
        // Converted through epoch milliseconds because java.sql.Date has no calendar constructor;
        // the value is local midnight.
        atribut13 = new Date(gc.getTime().getTime());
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
		
		//Fase d'establiment
		try {
			session = Session.getSession(this.file);
		} catch (MyFrameUOCException e) {
			Assert.fail();
		}				
		
		//Fase d'execució i avaluació dels resultats
		//Esborren estructuressi existeixen
		try {
			// Dropping first clears a table left by an earlier run, so the insert below cannot
			// collide with an existing key. drop must therefore succeed when the table does not
			// exist yet.
			session.drop(Entitat0001.class.getCanonicalName());
		} catch (MyFrameUOCException e) {
			// The session is closed before failing because Assert.fail throws and the later steps
			// would not run. A close error is ignored so that the original message is the one
			// reported.
			try {
				session.close();
			} catch (MyFrameUOCException e1) {				
			}
			Assert.fail(e.getMessage());
		}
		
		//Inserció de l'objecte
		try {
			session.insert(entitat);
		} catch (MyFrameUOCException e) {
			try {
				session.close();
			} catch (MyFrameUOCException e1) {				
			}
			Assert.fail(e.getMessage());
		}
		
		
		//Eliminació de l'objecte
		try {
			session.delete(entitat);
		} catch (MyFrameUOCException e) {
			try {
				session.close();
			} catch (MyFrameUOCException e1) {				
			}
			Assert.fail(e.getMessage());
		}
		
		//Es realitza la lectura de l'objecte a la base de dades
		//per comprovar que s'ha esborrat
		pk = new ArrayList<Object>();
		// The key list holds one value per primary-key field, in order. Entitat0001 has only
		// camp1, so the list holds just atribut1.
		pk.add(atribut1);
		try {
			entitatRead = (Entitat0001)session.read(nameEntity, pk);
			// A null result means no row has that key, which is the expected outcome after the
			// delete.
			if (entitatRead != null) {
				session.close();
				Assert.fail("L'eliminació de l'objecte de la base de dades no s'ha fet correctament.");
			}
		} catch (MyFrameUOCException e) {
			try {
				session.close();
			} catch (MyFrameUOCException e1) {				
			}
			Assert.fail(e.getMessage());
		}		
		
		//Fase de finalització		
		//Esborren estructures creades si existeixen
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
		try {
			session.close();
		} catch (MyFrameUOCException e) {
			Assert.fail(e.getMessage());
		}
		
	}
	
	/**
	 * Aquesta prova verifica que eliminar un objecte inexistent i un objecte nul
	 * no produeix cap error.
	 */
	@Test
	public void test0002() {
		
		//Declaració de les variables
		Entitat0001 entitat = null;
		String nameEntity  = Entitat0001.class.getCanonicalName();
		Session session = null;
		
		//Establiment
		try {
			session = Session.getSession(this.file);
		} catch (MyFrameUOCException e) {
			Assert.fail(e.getMessage());
		}
		
		//Esborren estructures creades si existeixen
		try {
			session.drop(nameEntity);
		} catch (MyFrameUOCException e) {
			try {
				session.close();
			} catch (MyFrameUOCException e1) {				
			}
			Assert.fail(e.getMessage());
		}
		
		//Es crea l'objecte a eliminar
		entitat = new Entitat0001();
		// Only the key is set. The table was just dropped and nothing was inserted, so this delete
		// targets a row that cannot exist and must still complete without an exception.
		entitat.setAtribut1(1);		
		
		//Es realitza la primera eliminació de l'objecte
		try {
			session.delete(entitat);
		} catch (MyFrameUOCException e) {
			try {
				session.close();
			} catch (MyFrameUOCException e1) {				
			}
			Assert.fail(e.getMessage());
		}
		
		//Es realitza la segona eliminació, amb un objecte nul
		entitat = null;
		try {
			// A null entity must also be accepted without an exception.
			session.delete(entitat);
		} catch (MyFrameUOCException e) {
			try {
				session.close();
			} catch (MyFrameUOCException e1) {				
			}
			Assert.fail(e.getMessage());
		}
		
		//Finalització
		//Esborren estructures creades si existeixen
		try {
			session.drop(nameEntity);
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
	 * Proves d'eliminació de diversos objectes de la base de dades.
	 */
	@Test
	public void test0003() {
		
		//Declaració de variables
		Entitat0002 entitat = null;
		ArrayList<Entitat0002> objectes = null;
		// Keys run from 0 to 9, one per inserted object.
		int numObjectes = 10;
		Session session = null;		
		String nameEntity = Entitat0002.class.getCanonicalName();
		Entitat0002 entitatRead = null;
		ArrayList<Object> pk = null;
		
		//Es realitza el establiment
		//Es realitza la connexió amb la base de dades
		try {
			session = Session.getSession(this.file);
		} catch (MyFrameUOCException e) {
			Assert.fail(e.getMessage());
		}						
	
		//S'esborren estructures si existeixen
		try {
			session.drop(nameEntity);
		} catch (MyFrameUOCException e) {
			try {
				session.close();
			} catch (MyFrameUOCException e1) {				
			}
			Assert.fail(e.getMessage());
		}
		
		//Inserció dels objectes
		objectes = new ArrayList<Entitat0002>();
		for (int i = 0; i < numObjectes; i++) {			
			entitat = new Entitat0002();
			entitat.setAtribut1(i);
			entitat.setAtribut2("Valor camp 2 " + i);
			// 12345.68 has 5 integer digits and 2 decimal digits, within the Precision 10, Scale 2
			// of camp3.
			entitat.setAtribut3(new BigDecimal("12345.68"));
			// This value has exactly 20 digits, the Precision of camp4; one more digit would
			// exceed the column.
			entitat.setAtribut4(new BigInteger("12345678901234567890"));
			// The list keeps every inserted object so that the delete and read loops use the same
			// keys.
			objectes.add(entitat);			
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
		
		//S'esborren a la base de dades
		pk = new ArrayList<Object>();
		for (int i = 0; i < numObjectes; i++) {
			entitat = objectes.get(i);
			try {				
				session.delete(entitat);
			} catch (MyFrameUOCException e) {
				try {
					session.close();
				} catch (MyFrameUOCException e1) {					
				}			
				Assert.fail(e.getMessage());
			}
		}
		
		//Es realitza la lectura de tots els objectes llegint a la base de dades
		//per verificar que l'eliminació s'ha portat a terme correctament prova
		for (int i = 0; i < numObjectes;i++) {
			entitat = objectes.get(i);
			// pk is reused across iterations; without clearing it, the second read would pass two
			// key values.
			pk.clear();
			pk.add(entitat.getAtribut1());
			try {
				entitatRead = (Entitat0002)session.read(nameEntity, pk);
				if (entitatRead != null) {
					session.close();
					Assert.fail("L'eliminació dels objectes de la base de dades no ha funcionat correctament.");
				}
			} catch (MyFrameUOCException e) {
				try {
					session.close();
				} catch (MyFrameUOCException e1) {					
				}
				Assert.fail(e.getMessage());
			}						
		}
		
		//Finalització
		//S'esborre estructurasi existeixen
		try {
			session.drop(nameEntity);
		} catch (MyFrameUOCException e) {
			try {
				session.close();
			} catch (MyFrameUOCException e1) {				
			}
			Assert.fail(e.getMessage());
		}		
		
		//Es tanca la sessió
		try {
			session.close();
		} catch (MyFrameUOCException e) {
			Assert.fail(e.getMessage());
		}		
		
	}	
	
}
