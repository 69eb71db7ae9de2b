package test.mapping.foreignkey;

import com.garvenex.myframeuoc.environment.Session;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

@RunWith(Parameterized.class)
public class ForeignKeyTest 
{
	/**
	 * Path of the configuration file for the current row. Each test hands it to Session.getSession
	 * and opens its own session.
	 */
	private String file = null;
	
	/**
	 * The Parameterized runner passes the single element of one data() row, so each row must hold
	 * exactly one String.
	 */
	public ForeignKeyTest(String file)
	{
		this.file = file;
	}
	
	/**
	 * Each inner array is the argument list for one constructor call. Adding a value to a row
	 * needs a matching constructor parameter.
	 */
	@Parameters 
    public  static Collection<Object[]> data() 
	{
		/**
		 * Crear los diferentes contextos.
		 */
		Object[][] data = new Object[][]{
				{"test/ConfigurationFiles/OracleConfiguration.xml"},
				{"test/ConfigurationFiles/MySQLConfiguration.xml"}
		};
		
		return Arrays.asList(data);
	}
	
	 /**
	  * Checks only that three kinds of step raise no MyFrameUOCException. These are dropping both
	  * entities, inserting an Entitat0001A whose atribut3A holds an Entitat0001B, and dropping
	  * both again. Nothing is read back.
	  */
	 @Test
	 public void test0001()
	 {
		 /**
		  * Definir las variables que se van a usar.
		  */
		 
		 Session session = null;
		 
		 Entitat0001A entitat1 = null;
		 Entitat0001B entitat2 = null;
		 
		 String nameEntity1 = Entitat0001A.class.getCanonicalName();
		 String nameEntity2 = Entitat0001B.class.getCanonicalName();
		 
		 /**
		  * Instanciar las entidades y completar sus atributos.
		  */
		 
		 // Instanciar la entidad 2.
		 entitat2 = new Entitat0001B();
		 entitat2.setAtribut1B(1);
		 entitat2.setAtribut2B("Valor del camp2B");
		 
		 // Instanciar la entidad 1.
		 entitat1 = new Entitat0001A();
		 entitat1.setAtribut1A(1);
		 entitat1.setAtribut2A("Valor del camp2A");
		 // entitat2 is never inserted on its own. It reaches insert only as the value of
		 // atribut3A.
		 entitat1.setAtribut3A(entitat2);
		 
		 /**
		  * Crear la sesión.
		  */
		 
		 try 
		 {
			// If the session cannot be created, Assert.fail throws and session stays null. No
			// later step runs, so nothing needs closing.
			session = Session.getSession(file);
		 }
		 catch (MyFrameUOCException e) 
		 {
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Eliminar las entidades de la base de datos.
		  */
		 
		 try 
		 {
			// Runs before the insert so that objects left under the same keys by an earlier run
			// cannot clash with it. Entitat0001A, which holds the reference, is dropped before
			// Entitat0001B, the entity it refers to.
			session.drop(nameEntity1);
		 } 
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				// Closes the session before the failure is reported. If that close fails too, its
				// error is ignored, so the message that reaches JUnit is the drop's.
				session.close();
			 }
			 catch (MyFrameUOCException e1) 
			 {
				 // Ignoring this keeps the earlier error as the one reported below.
				 ; // No hay nada que hacer.
			 }
			 
			 // Assert.fail throws AssertionError, so the remaining steps are skipped once the
			 // session has been closed above.
			 Assert.fail(e.getMessage());
		 }
		 
		 try 
		 {
			session.drop(nameEntity2);
		 }
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				session.close();
			 }
			 catch (MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Insertar la entidad de la clase Entitat0001A en la base de datos.
		  */
		 
		 try 
		 {
			session.insert(entitat1);
		 }
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				session.close();
			 }
			 catch (MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 // Eliminar la entidad de la clase Entitat0001A de la base de datos.
		 try 
		 {
			// Same order as at the start: the referring entity before the one it refers to.
			session.drop(nameEntity1);
		 }
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				session.close();
			 } 
			 catch (MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 // Eliminar la entidad de la clase Entitat0001B de la base de datos.
		 try 
		 {
			session.drop(nameEntity2);
		 }
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				session.close();
			 } 
			 catch (MyFrameUOCException e1) 
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Cerrar la sesión.
		  */
		 
		 try 
		 {
			// Reached only if every step above passed. Each failure path closes the session itself
			// before failing.
			session.close();
		 }
		 catch (MyFrameUOCException e) 
		 {
			 Assert.fail(e.getMessage());
		 }
	 }
	
	 /**
	  * Entitat0002A and Entitat0002B refer to each other through atribut3A and atribut3B. The test
	  * inserts A with that cycle and then swaps in a new B with a different key. After updating A,
	  * it checks that the new B is stored, that A points to it and that the old B is gone.
	  */
	 @Test
	 public void test0002()
	 {
		 /**
		  * Definir las variables que se van a usar.
		  */
		 
		 Session session = null;
		 
		 Entitat0002A entitat0002A = null;
		 Entitat0002B entitat0002B = null;
		 
		 Entitat0002A entitat0002ARead = null;
		 Entitat0002B entitat0002BRead = null;
		 
		 String nameEntity1 = Entitat0002A.class.getCanonicalName();
		 String nameEntity2 = Entitat0002B.class.getCanonicalName();
		 
		 ArrayList<Object> pk = null;
		 
		 /**
		  * Atributos.
		  */
		 
		 // Valores iniciales de los atributos.
		 
		 int atribut1A = 1;
		 String atribut2A = "Valor del camp2A";
		 // Left null here and set once both entities exist, because each must hold the other.
		 Entitat0002B atribut3A = null;
		 
		 int atribut1B = 1;
		 String atribut2B = "Valor del camp2B";
		 Entitat0002A atribut3B = null;
		 
		 // Nuevos valores de los atributos.
		 
		 String atribut2ANou = "Valor del camp2A nou";
		 Entitat0002B atribut3ANou = null;
		 
		 // Differs from atribut1B (1), so the replacement B has key 2 and cannot be mistaken for
		 // the original.
		 int atribut1BNou = 2;
		 String atribut2BNou = "Valor del camp2B nou";
		 Entitat0002A atribut3BNou = null;
		 
		 /**
		  * Instanciar las entidades y completar sus atributos.
		  */
		 
		 // Instanciar la entidad 1.
		 entitat0002A = new Entitat0002A();
		 entitat0002A.setAtribut1A(atribut1A);
		 entitat0002A.setAtribut2A(atribut2A);
		 
		 // Instanciar la entidad 2.
		 entitat0002B = new Entitat0002B();
		 entitat0002B.setAtribut1B(atribut1B);
		 entitat0002B.setAtribut2B(atribut2B);
		 
		 // Hacer que las entidades se relacionen entre si (configurar los atributos en las asociaciones).
		 atribut3A = entitat0002B;
		 // Builds the cycle A to B to A before the insert, which must therefore handle an object
		 // reachable from itself.
		 atribut3B = entitat0002A;
		 entitat0002A.setAtribut3A(atribut3A);
		 entitat0002B.setAtribut3B(atribut3B);
		 
		 /**
		  * Crear la sesión.
		  */
		 try 
		 {
			session = Session.getSession(file);
		 }
		 catch (MyFrameUOCException e) 
		 {
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Eliminar la entidad de la base de datos.
		  */
		 
		 try 
		 {
			// Only Entitat0002A is dropped, here and at the end, although Entitat0002B is stored
			// too.
			session.drop(nameEntity1);
		 }
		 catch (MyFrameUOCException e)
		 {
			 try 
			 {
				session.close();
			 } 
			 catch (MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Insertar el objeto de la entidad Entitat0002A.
		  */
		 
		 try 
		 {
			session.insert(entitat0002A);
		 }
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				session.close();
			 }
			 catch (MyFrameUOCException e1) 
			 {
				 ; // No hay nada que hacer.
			 }
		
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Leer el objeto de la base de datos y comprobar que se ha almacenado correctamente.
		  */
		 
		 // Inicializar la clave primaria (si tuviera más de un campo sería necesario definir más valores).
		 pk = new ArrayList<Object>();
		 // The literal 1 matches atribut1A. The key is a list with one value per key field, and
		 // Entitat0002A has a single key field.
		 pk.add(1);
		 	
		 // Leer el objeto de la base de datos.
		 try 
		 {
			// A null result means nothing was found for the key. That counts as a failure here and
			// as success in the later absence checks.
			entitat0002ARead = (Entitat0002A) session.read(nameEntity1, pk);
			if(entitat0002ARead == null)
			{
				session.close();
				// The AssertionError from Assert.fail is not a MyFrameUOCException, so it passes
				// the catch below. That catch handles only a failing read or close.
				Assert.fail("No s'ha pogut llegir l'objecte de l'entitat Entitat0002A de la base de dades.");
			}
		 }
		 catch (MyFrameUOCException e)
		 {
			 try 
			 {
				session.close();
			 }
			 catch (MyFrameUOCException e1) 
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Configurar el nuevo objeto de la clase Entitat0002B y modificar los atributos del objeto de la clase Entitat0002A.
		  */
		 
		 // Configurar los atributos del nuevo objeto de la clase Entitat0002B.
		 entitat0002B = new Entitat0002B();
		 // A fresh Entitat0002B, not the stored one changed. Its key becomes 2, so it is a
		 // separate object from the B with key 1.
		 entitat0002B.setAtribut1B(atribut1BNou);
		 entitat0002B.setAtribut2B(atribut2BNou);
		 
		 // Configurar los atributos del objeto Entitat0002A
		 entitat0002A.setAtribut2A(atribut2ANou);
		 
		 // Hacer que las entidades se relacionen entre si (restaurar los objetos de las asociaciones).
		 atribut3ANou = entitat0002B;
		 atribut3BNou = entitat0002A;
		 entitat0002A.setAtribut3A(atribut3ANou);
		 // Closes the cycle again, so the new B refers back to the same A that is updated next.
		 entitat0002B.setAtribut3B(atribut3BNou);
		 
		 /**
		  * Actualizar el objeto de la entidad Entitat0002A.
		  */
		 
		 try 
		 {
			// Only A is passed to update. The new B must be stored through A's atribut3A, which
			// the read with key 2 below checks.
			session.update(entitat0002A);
		 } 
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				session.close();
			 }
			 catch (MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }	 
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 // Inicializar la clave primaria (cambia el valor respecto el inicialmente definido).
		 pk.clear();
		 // atribut1BNou is 2, the key of the replacement B.
		 pk.add(atribut1BNou);
		 
		 // Comprobar que los cambios se han realizado en la base de datos.
		 try 
		 {
			entitat0002BRead = (Entitat0002B) session.read(nameEntity2, pk);
			if(entitat0002BRead == null)
			{
				session.close();
				Assert.fail("No s'ha llegit l'objecte de l'entitat Entitat0002B de la base de dades.");
			}
			// Reached only when the read returned an object, because the failure above throws.
			// Otherwise this line would dereference null.
			if(!atribut2BNou.equals(entitat0002BRead.getAtribut2B()))
			{
				session.close();
				Assert.fail("L'actualització de l'objecte de l'entitat Entitat0002A no s'ha fet correctament.");
			}
		 } 
		 catch (MyFrameUOCException e)
		 {
			 try 
			 {
				session.close();
			 }
			 catch (MyFrameUOCException e1) 
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 // Leer el objeto de la base de datos y compobar que se ha almacenado correctamente.
		 pk.clear();
		 // Key 1 again, because A's own key did not change, only its atribut2A and atribut3A.
		 pk.add(atribut1A);
		 try 
		 {
			entitat0002ARead = (Entitat0002A) session.read(nameEntity1, pk);
			if(entitat0002ARead == null)
			{
				session.close();
				Assert.fail("No s'ha pogut llegir l'objecte de l'entitat Entitat0002A.");
			}
			if(!atribut2ANou.equals(entitat0002ARead.getAtribut2A()))
			{
				session.close();
				Assert.fail("L'actualització de l'objecte de l'entitat Entitat0002A no s'ha fet correctament.");
			}
			
			// Compares by key: the B read through A's reference must be the one with key 2. This
			// dereferences getAtribut3A(), so the read must fill in the reference.
			if(atribut3ANou.getAtribut1B() != entitat0002ARead.getAtribut3A().getAtribut1B())
			{
				session.close();
				Assert.fail("L'actualització de l'objecte de l'entitat Entitat0002A no s'ha fet correctament.");
			}
			// Also compares atribut2B, so a reference that resolves to key 2 with old contents
			// still fails.
			if(!atribut3ANou.getAtribut2B().equals(entitat0002ARead.getAtribut3A().getAtribut2B()))
			{
				session.close();
				Assert.fail("L'actualització de l'objecte de l'entitat Entitat0002A no s'ha fet correctament.");
			}
		 } 
		 catch (MyFrameUOCException e)
		 {
			 try 
			 {
				session.close();
			 }
			 catch (MyFrameUOCException e1) 
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 // Asegurarse que el objeto con el valor inicial ya no existe.
		 pk.clear();
		 // atribut1B is 1, the key of the B that A referred to before the update.
		 pk.add(atribut1B);
		 
		 try 
		 {
			 entitat0002BRead = (Entitat0002B) session.read(nameEntity2, pk);
			 // Here a non-null result is the failure. After the update swapped atribut3A, the test
			 // expects no Entitat0002B under key 1.
			 if(entitat0002BRead != null)
			 {
				 session.close();
				 Assert.fail("L\'objecte de l\'entitat Entitat002B amb clau primària 1 no hauria d\'existir en la base de dades.");
			 }
		 } 
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				session.close();
			 }
			 catch (MyFrameUOCException e1) 
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		
		 /**
		  * Eliminar la entidad de la base de datos.
		  */
		 
		 try 
		 {
			session.drop(nameEntity1);
		 } 
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				session.close();
			 } 
			 catch (MyFrameUOCException e1) 
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Cerrar la sesión.
		  */
		 
		 try 
		 {
			session.close();
		 } 
		 catch (MyFrameUOCException e) 
		 {
			 Assert.fail(e.getMessage());
		 }
	 }
	 
	 /**
	  * Uses the same A to B to A cycle as test0002 to check deletion. It first deletes an object
	  * that has not been stored, then deletes B and expects both B and A gone. Last, it deletes A
	  * again when nothing is stored.
	  */
	 @Test
	 public void test0003()
	 {
		 /**
		  * Definir las variables que se van a usar.
		  */
		 
		 Session session = null;
		 
		 Entitat0002A entitat0002A = null;
		 Entitat0002B entitat0002B = null;
		 
		 Entitat0002A entitat0002ARead = null;
		 Entitat0002B entitat0002BRead = null;
		 
		 String nameEntity1 = Entitat0002A.class.getCanonicalName();
		 String nameEntity2 = Entitat0002B.class.getCanonicalName();
		 
		 ArrayList<Object> pk = null;
		 
		 /**
		  * Atributos.
		  */
		 
		 // Valores iniciales de los atributos.
		 
		 int atribut1A = 1;
		 String atribut2A = "Valor del camp2A";
		 Entitat0002B atribut3A = null;
		 
		 int atribut1B = 1;
		 String atribut2B = "Valor del camp2B";
		 Entitat0002A atribut3B = null;
		 
		 /**
		  * Instanciar las entidades y completar sus atributos.
		  */
		 
		 // Instanciar la entidad 1.
		 entitat0002A = new Entitat0002A();
		 entitat0002A.setAtribut1A(atribut1A);
		 entitat0002A.setAtribut2A(atribut2A);
		 
		 // Instanciar la entidad 2.
		 entitat0002B = new Entitat0002B();
		 entitat0002B.setAtribut1B(atribut1B);
		 entitat0002B.setAtribut2B(atribut2B);
		 
		 // Hacer que las entidades se relacionen entre si (configurar los atributos en las asociaciones).
		 atribut3A = entitat0002B;
		 atribut3B = entitat0002A;
		 entitat0002A.setAtribut3A(atribut3A);
		 entitat0002B.setAtribut3B(atribut3B);
		 
		 /**
		  * Crear la sesión.
		  */
		 try 
		 {
			session = Session.getSession(file);
		 }
		 catch (MyFrameUOCException e) 
		 {
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Eliminar la entidad de la base de datos.
		  */
		 
		 try 
		 {
			session.drop(nameEntity1);
		 }
		 catch (MyFrameUOCException e)
		 {
			 try 
			 {
				session.close();
			 } 
			 catch (MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Eliminar el objeto Entitat0002A.
		  */
		 
		 try 
		 {
			// Runs right after the drop and before any insert. The test therefore expects a delete
			// of an object with nothing stored to raise no exception.
			session.delete(entitat0002A);
		 }
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				session.close();
			 }
			 catch (MyFrameUOCException e1) 
			 {
				 ; // No hay nada que hacer.
			 }
		
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Insertar el objeto Entitat0002A en la base de datos.
		  */
		 
		 try 
		 {
			session.insert(entitat0002A);
		 }
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				 session.close();
			 }
			 catch (MyFrameUOCException e1) 
			 {
				 ; // No hay nada que hacer.
			 }
		
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Leer el objeto de la base de datos y comprobar que se ha almacenado correctamente.
		  */
		 
		 // Inicializar la clave primaria (si tuviera más de un campo sería necesario definir más valores).
		 pk = new ArrayList<Object>();
		 // The literal 1 matches atribut1A.
		 pk.add(1);
		 	
		 // Leer el objeto de la base de datos.
		 try 
		 {
			entitat0002ARead = (Entitat0002A) session.read(nameEntity1, pk);
			if(entitat0002ARead == null)
			{
				session.close();
				Assert.fail("No s'ha pogut llegir l'objecte de l'entitat Entitat0002A de la base de dades.");
			}
		 }
		 catch (MyFrameUOCException e)
		 {
			 try 
			 {
				session.close();
			 }
			 catch (MyFrameUOCException e1) 
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Eliminar el objecte Entitat0002B.
		  */
		 
		 try 
		 {
			// Only B is deleted, yet the checks below expect A to be gone too. The two objects
			// refer to each other.
			session.delete(entitat0002B);
		 }
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				 session.close();
			 }
			 catch (MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 // Inicializar la clave primaria (si tuviera más de un campo sería necesario definir más valores).
		 pk = new ArrayList<Object>();
		 // atribut1A is 1. A new list replaced the earlier one just above.
		 pk.add(atribut1A);
		 
		 /**
		  * Asegurarse que el objeto Entitat0002A de la base de datos se ha eliminado correctamente.
		  */
		 
		 try 
		 {
			 entitat0002ARead = (Entitat0002A) session.read(nameEntity1, pk);
			 // A non-null result means A survived the deletion of B, which this test counts as a
			 // failure.
			 if(entitat0002ARead != null)
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat0002A no s'ha eliminat correctament de la base de dades.");
			 }
		 } 
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				 session.close();
			 } 
			 catch (MyFrameUOCException e1) 
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Asegurarse que el objeto Entitat0002B de la base de datos se ha eliminado correctamente.
		  */
		 
		 pk.clear();
		 // atribut1B and atribut1A are both 1. They come from separate variables so that either
		 // key can change on its own.
		 pk.add(atribut1B);
		 
		 try 
		 {
			 entitat0002BRead = (Entitat0002B) session.read(nameEntity2, pk);
			 if(entitat0002BRead != null)
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat0002B no s'ha eliminat correctament de la base de dades.");
			 }
		 } 
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				 session.close();
			 } 
			 catch (MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Eliminar el objeto Entitat0002A de la base de datos.
		  */
		 
		 try 
		 {
			// A is already expected to be gone here. This checks that deleting it a second time
			// raises no exception.
			session.delete(entitat0002A);
		 } 
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				 session.close();
			 }
			 catch (MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Eliminar la entidad de la base de datos.
		  */
		 
		 try 
		 {
			session.drop(nameEntity1);
		 } 
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				session.close();
			 } 
			 catch (MyFrameUOCException e1) 
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Cerrar la sesión.
		  */
		 
		 try 
		 {
			session.close();
		 } 
		 catch (MyFrameUOCException e) 
		 {
			 Assert.fail(e.getMessage());
		 }
	 }
	 
	 /**
	  * Builds the graph A to B, B to A, B to C, C to D and D to B, then inserts only A. B, C and D
	  * are each read back by their own key, so inserting A must store everything reachable from
	  * it.
	  */
	 @Test
	 public void test0004()
	 {
		 /**
		  * Instanciar las entidades.
		  */
		 
		 Entitat4A entitat4A = new Entitat4A();
		 Entitat4B entitat4B = new Entitat4B();
		 Entitat4C entitat4C = new Entitat4C();
		 Entitat4D entitat4D = new Entitat4D();
		 
		 // Indicar el nombre de la clase de l'entitat.
		 String nameEntity4A = Entitat4A.class.getCanonicalName();
		 String nameEntity4B = Entitat4B.class.getCanonicalName();
		 String nameEntity4C = Entitat4C.class.getCanonicalName();
		 String nameEntity4D = Entitat4D.class.getCanonicalName();
		 
		 // Indicar els valors dels atributs.
		 ArrayList<Object> atributs4A = new ArrayList<Object>();
		 ArrayList<Object> atributs4B = new ArrayList<Object>();
		 ArrayList<Object> atributs4C = new ArrayList<Object>();
		 ArrayList<Object> atributs4D = new ArrayList<Object>();
		 
		 // Declarar la referencia a l'objecte de l'entitat que anem a llegir com a comprovació que s'ha emmagatzemat de forma atòmica en la base de dades.
		 Session session = null;
		 
		 Entitat4A entitat4ARead = null;
		 
		 Entitat4B entitat4BRead = null;
		 
		 Entitat4C entitat4CRead = null;
		 
		 Entitat4D entitat4DRead = null;
		 
		 // Declarar la clau primaria.
		 ArrayList<Object> pk = null;
		 
		 /**
		  * Indicar els valors dels atributs per a la inserció.
		  */
		 
		 // Registrar els valors dels atributs.
		 atributs4A.add(1);
		 // Each attribute list holds one entity's values by position: index 0 the integer key,
		 // index 1 the text of its atribut2.
		 atributs4A.add(new String("Valor atribut2A"));
		 atributs4B.add(1);
		 atributs4B.add(new String("Valor atribut2B"));
		 atributs4C.add(1);
		 atributs4C.add(new String("Valor atribut2C"));
		 atributs4D.add(1);
		 atributs4D.add(new String("Valor atribut2D"));
		 
		 // Establir els valors iniciales dels atributs (exemple que mostra com extreure l'informació de l'ArrayList atributs).
		 entitat4A.setAtribut1A(Integer.parseInt(String.valueOf(atributs4A.get(0))));
		 // The cast needs index 1 to hold a String, otherwise it throws ClassCastException.
		 entitat4A.setAtribut2A((String) atributs4A.get(1));
		 
		 // Establir els valors iniciales dels atributs (exemple que mostra com extreure l'informació de l'ArrayList atributs).
		 entitat4B.setAtribut1B(Integer.parseInt(String.valueOf(atributs4B.get(0))));
		 entitat4B.setAtribut2B((String) atributs4B.get(1));
		 
		 // Establir els valors iniciales dels atributs (exemple que mostra com extreure l'informació de l'ArrayList atributs).
		 entitat4C.setAtribut1C(Integer.parseInt(String.valueOf(atributs4C.get(0))));
		 entitat4C.setAtribut2C((String) atributs4C.get(1));
		 
		 // Establir els valors iniciales dels atributs (exemple que mostra com extreure l'informació de l'ArrayList atributs).
		 entitat4D.setAtribut1D(Integer.parseInt(String.valueOf(atributs4D.get(0))));
		 entitat4D.setAtribut2D((String) atributs4D.get(1));
		 
		 /**
		  * Establir els valors inicials de les referencies.
		  */
		 
		 entitat4A.setAtribut3A(entitat4B);
		 
		 // B points back to A and on to C. With C to D and D to B this forms two cycles: A with B,
		 // and B through C and D back to B.
		 entitat4B.setAtribut3B(entitat4A);
		 entitat4B.setAtribut4B(entitat4C);
		 
		 entitat4C.setAtribut3C(entitat4D);
		 
		 entitat4D.setAtribut3D(entitat4B);
		 
		 /**
		  * Crear la sessió.
		  */
		 
		 try 
		 {
			 session = Session.getSession(file);
		 }
		 catch(MyFrameUOCException e)
		 {
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Eliminar les entitats de la base de dades.
		  */
		 
		 try 
		 {
			 // Only Entitat4A is passed to drop, here and at the end, although B, C and D are read
			 // below.
			 session.drop(nameEntity4A);
		 }
		 catch(MyFrameUOCException e)
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 { 
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Inserir les entitats en la base de dades.
		  */
		 
		 try 
		 {
			 // This is the only insert in the test. B, C and D are never passed to insert
			 // directly.
			 session.insert(entitat4A);
		 } 
		 catch (MyFrameUOCException e)
		 {
			 try 
			 {
				 session.close();
			 }	 
			 catch(MyFrameUOCException e1)
			 { 
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Comprovar que el registre s'ha emmagatzemat de forma atòmica en la base de dades.
		  */
		 
		 // Inicializar la clave primaria (si tuviera más de un campo sería necesario definir más valores).
		 pk = new ArrayList<Object>();
		 // Reuses the Integer from the attribute list, so the key matches what setAtribut1A
		 // received.
		 pk.add(atributs4A.get(0));
		 
		 // Llegir l'objecte de la base de dades.
		 try
		 {
			 entitat4ARead = (Entitat4A) session.read(nameEntity4A, pk);
			 
			 if(entitat4ARead == null)
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4A no s'ha pogut llegir de la base de dades.");
			 }
			 // String.valueOf on a String gives the same text, so this compares atribut2A as
			 // inserted.
			 if(!String.valueOf(atributs4A.get(1)).equals(entitat4ARead.getAtribut2A()))
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4A que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit."); 
			 }
			 // Compares A's reference by the key of the B it resolves to. If the read left
			 // atribut3A null, this throws NullPointerException, which the MyFrameUOCException
			 // catch below does not handle.
			 if(entitat4B.getAtribut1B() !=  entitat4ARead.getAtribut3A().getAtribut1B())
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4A que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit."); 
			 }
		 }
		 catch(MyFrameUOCException e)
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 { 
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Comprovar que la forma atòmica ha inclòs en la base d'emmagatzematge de dades les entitats relacionades amb l'entitat principal.
		  */
		 
		 // Inicialitzar la clau primaria (reinteció els valors definits).
		 pk.clear();
		 pk.add(atributs4B.get(0));
		 
		 // Llegir les altres entitats de la base de dades.
		 try
		 {
			 entitat4BRead = (Entitat4B) session.read(nameEntity4B, pk);
			 
			 if(entitat4BRead == null)
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4B no s'ha pogut llegir de la base de dades."); 
			 }
			 if(!String.valueOf(atributs4B.get(1)).equals(entitat4BRead.getAtribut2B()))
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4B que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
			 }
			 // B's two references are checked separately: atribut3B back to A and atribut4B on to
			 // C.
			 if(entitat4A.getAtribut1A() != entitat4BRead.getAtribut3B().getAtribut1A())
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4B que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
			 }
			 if(entitat4C.getAtribut1C() != entitat4BRead.getAtribut4B().getAtribut1C())
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4B que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
			 }
		 }
		 catch(MyFrameUOCException e)
		 {
			 try
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 // Inicialitzar la clau primaria (reinteció els valors definits).
		 pk.clear();
		 pk.add(atributs4C.get(0));
		 
		 // Llegir les altres entitats de la base de dades.
		 try
		 {
			 entitat4CRead = (Entitat4C) session.read(nameEntity4C, pk);
			 
			 if(entitat4CRead == null)
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4C no s'ha pogut llegir de la base de dades.");
			 }
			 if(!atributs4C.get(1).equals(entitat4CRead.getAtribut2C()))
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4C que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
			 }
			 // C points to D. D's own read below checks the link back to B that closes the cycle.
			 if(entitat4D.getAtribut1D() != entitat4CRead.getAtribut3C().getAtribut1D())
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4C que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
			 }
		 }
		 catch(MyFrameUOCException e)
		 {
			 try
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 // Inicialitzar la clau primaria (reinteció els valors definits).
		 pk.clear();
		 pk.add(atributs4D.get(0));
		 
		 // Llegir les altres entitats de la base de dades.
		 try
		 {
			 entitat4DRead = (Entitat4D) session.read(nameEntity4D, pk);
			 
			 if(entitat4DRead == null)
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4D no s'ha pogut llegir de la base de dades.");
			 }
			 if(!atributs4D.get(1).equals(entitat4DRead.getAtribut2D()))
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4D que s'ha llegir de la base de dades no coincideix amb el que s'ha inserit.");
			 }
			 // D points to B, closing the cycle through C and D back to B.
			 if(entitat4B.getAtribut1B() != entitat4DRead.getAtribut3D().getAtribut1B())
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4D que s'ha llegir de la base de dades no coincideix amb el que s'ha inserit.");
			 }
		 }
		 catch(MyFrameUOCException e)
		 {
			 try
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Esborrar les entitats de la base de dades.
		  */
		 
		 try 
		 {
			session.drop(nameEntity4A);
		 }
		 catch(MyFrameUOCException e)
		 {
			 try 
			 {
				 session.close(); 
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 } 
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Tancar la sessió.
		  */
		 
		 try 
		 {
			 session.close();
		 }
		 catch(MyFrameUOCException e)
		 {
			 Assert.fail(e.getMessage());
		 }
	 }
	 
	 /**
	  * Adds Entitat4E, which points at B but cannot be reached from A, so it needs its own insert.
	  * The test expects that insert to accept a B already stored by the insert of A.
	  */
	 @Test
	 public void test0005()
	 {
		 /**
		  * Instanciar les entidades.
		  */
		 
		 Entitat4A entitat4A = new Entitat4A();
		 Entitat4B entitat4B = new Entitat4B();
		 Entitat4C entitat4C = new Entitat4C();
		 Entitat4D entitat4D = new Entitat4D();
		 Entitat4E entitat4E = new Entitat4E();
		 
		 // Indicar el nombre de la clase de l'entitat.
		 String nameEntity4A = Entitat4A.class.getCanonicalName();
		 String nameEntity4B = Entitat4B.class.getCanonicalName();
		 String nameEntity4C = Entitat4C.class.getCanonicalName();
		 String nameEntity4D = Entitat4D.class.getCanonicalName();
		 String nameEntity4E = Entitat4E.class.getCanonicalName();
		 
		 // Indicar els valors dels atributs.
		 ArrayList<Object> atributs4A = new ArrayList<Object>();
		 ArrayList<Object> atributs4B = new ArrayList<Object>();
		 ArrayList<Object> atributs4C = new ArrayList<Object>();
		 ArrayList<Object> atributs4D = new ArrayList<Object>();
		 ArrayList<Object> atributs4E = new ArrayList<Object>();
		 
		 // Declarar la referencia a l'objecte de l'entitat que anem a llegir com a comprovació que s'ha emmagatzemat de forma atòmica en la base de dades.
		 Session session = null;
		 
		 Entitat4A entitat4ARead = null;
		 
		 Entitat4B entitat4BRead = null;
		 
		 Entitat4C entitat4CRead = null;
		 
		 Entitat4D entitat4DRead = null;
		 
		 Entitat4E entitat4ERead = null;
		 
		 // Declarar la clau primaria.
		 ArrayList<Object> pk = null;
		 
		 /**
		  * Indicar els valors dels atributs per a la inserció.
		  */
		 
		 // Registrar els valors dels atributs.
		 atributs4A.add(1);
		 atributs4A.add(new String("Valor atribut2A"));
		 atributs4B.add(1);
		 atributs4B.add(new String("Valor atribut2B"));
		 atributs4C.add(1);
		 atributs4C.add(new String("Valor atribut2C"));
		 atributs4D.add(1);
		 atributs4D.add(new String("Valor atribut2D"));
		 atributs4E.add(1);
		 atributs4E.add(new String("Valor atribut2E"));
		 
		 // Establir els valors iniciales dels atributs (exemple que mostra com extreure l'informació de l'ArrayList atributs).
		 entitat4A.setAtribut1A(Integer.parseInt(String.valueOf(atributs4A.get(0))));
		 entitat4A.setAtribut2A(String.valueOf(atributs4A.get(1)));
		 
		 // Establir els valors iniciales dels atributs (exemple que mostra com extreure l'informació de l'ArrayList atributs).
		 entitat4B.setAtribut1B(Integer.parseInt(String.valueOf(atributs4B.get(0))));
		 entitat4B.setAtribut2B(String.valueOf(atributs4B.get(1)));
		 
		 // Establir els valors iniciales dels atributs (exemple que mostra com extreure l'informació de l'ArrayList atributs).
		 entitat4C.setAtribut1C(Integer.parseInt(String.valueOf(atributs4C.get(0))));
		 entitat4C.setAtribut2C(String.valueOf(atributs4C.get(1)));
		 
		 // Establir els valors iniciales dels atributs (exemple que mostra com extreure l'informació de l'ArrayList atributs).
		 entitat4D.setAtribut1D(Integer.parseInt(String.valueOf(atributs4D.get(0))));
		 entitat4D.setAtribut2D(String.valueOf(atributs4D.get(1)));
		 
		 // Establir els valors iniciales dels atributs (exemple que mostra com extreure l'informació de l'ArrayList atributs).
		 entitat4E.setAtribut1E(Integer.parseInt(String.valueOf(atributs4E.get(0))));
		 entitat4E.setAtribut2E(String.valueOf(atributs4E.get(1)));
		 
		 /**
		  * Establir els valors inicials de les referencies.
		  */
		 
		 entitat4A.setAtribut3A(entitat4B);
		 
		 entitat4B.setAtribut3B(entitat4A);
		 entitat4B.setAtribut4B(entitat4C);
		 
		 entitat4C.setAtribut3C(entitat4D);
		 
		 entitat4D.setAtribut3D(entitat4B);
		 
		 // Nothing in this graph refers to E, so the insert of A never reaches it.
		 entitat4E.setAtribut3E(entitat4B);
		 
		 /**
		  * Crear la sessió.
		  */
		 
		 try 
		 {
			 session = Session.getSession(file);
		 }
		 catch(MyFrameUOCException e)
		 {
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Eliminar les entitats de la base de dades.
		  */
		 
		 // Eliminar l'entitat Entitat4E.
		 try 
		 {
			 // E is dropped before A. E refers into the graph reached from A, while nothing there
			 // refers to E.
			 session.drop(nameEntity4E);
		 } 
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }

			 Assert.fail(e.getMessage());
		 } 
		 
		 // Eliminar l'entitat Entitat4A.
		 try 
		 {
			 session.drop(nameEntity4A);
		 }
		 catch(MyFrameUOCException e)
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Inserir les entitats en la base de dades.
		  */
		 
		 // Inserir l'entitat Entitat4A.
		 try 
		 {
			 session.insert(entitat4A);
		 } 
		 catch (MyFrameUOCException e)
		 {
			 try 
			 {
				 session.close();
			 }	 
			 catch(MyFrameUOCException e1)
			 { 
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 // Inserir l'entitat Entitat4E.
		 try 
		 {
			 // Runs after the insert of A, so E's atribut3E points at a B that is already stored.
			 session.insert(entitat4E);
		 } 
		 catch (MyFrameUOCException e)
		 {
			 try 
			 {
				 session.close();
			 }	 
			 catch(MyFrameUOCException e1)
			 { 
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Comprovar que el registre s'ha emmagatzemat de forma atòmica en la base de dades.
		  */
		 
		 // Inicializar la clave primaria (si tuviera más de un campo sería necesario definir más valores).
		 pk = new ArrayList<Object>();
		 pk.add(atributs4A.get(0));
		 
		 // Llegir l'objecte Entitat4A de la base de dades.
		 try
		 {
			 entitat4ARead = (Entitat4A) session.read(nameEntity4A, pk);
			 
			 if(entitat4ARead == null)
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4A no s'ha pogut llegir de la base de dades.");
			 }
			 if(!String.valueOf(atributs4A.get(1)).equals(entitat4ARead.getAtribut2A()))
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4A que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit."); 
			 }
			 if(entitat4B.getAtribut1B() !=  entitat4ARead.getAtribut3A().getAtribut1B())
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4A que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit."); 
			 }
		 }
		 catch(MyFrameUOCException e)
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 { 
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Comprovar que la forma atòmica ha inclòs en la base d'emmagatzematge de dades les entitats relacionades amb l'entitat principal.
		  */
		 
		 // Inicialitzar la clau primaria (reinteció els valors definits).
		 pk.clear();
		 pk.add(atributs4B.get(0));
		 
		 // Llegir les altres entitats de la base de dades.
		 try
		 {
			 entitat4BRead = (Entitat4B) session.read(nameEntity4B, pk);
			 
			 if(entitat4BRead == null)
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4B no s'ha pogut llegir de la base de dades."); 
			 }
			 if(!String.valueOf(atributs4B.get(1)).equals(entitat4BRead.getAtribut2B()))
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4B que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
			 }
			 if(entitat4A.getAtribut1A() != entitat4BRead.getAtribut3B().getAtribut1A())
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4B que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
			 }
			 if(entitat4C.getAtribut1C() != entitat4BRead.getAtribut4B().getAtribut1C())
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4B que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
			 }
		 }
		 catch(MyFrameUOCException e)
		 {
			 try
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 // Inicialitzar la clau primaria (reinteció els valors definits).
		 pk.clear();
		 pk.add(atributs4C.get(0));
		 
		 // Llegir les altres entitats de la base de dades.
		 try
		 {
			 entitat4CRead = (Entitat4C) session.read(nameEntity4C, pk);
			 
			 if(entitat4CRead == null)
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4C no s'ha pogut llegir de la base de dades.");
			 }
			 if(!atributs4C.get(1).equals(entitat4CRead.getAtribut2C()))
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4C que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
			 }
			 if(entitat4D.getAtribut1D() != entitat4CRead.getAtribut3C().getAtribut1D())
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4C que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
			 }
		 }
		 catch(MyFrameUOCException e)
		 {
			 try
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 // Inicialitzar la clau primaria (reinteció els valors definits).
		 pk.clear();
		 pk.add(atributs4D.get(0));
		 
		 // Llegir les altres entitats de la base de dades.
		 try
		 {
			 entitat4DRead = (Entitat4D) session.read(nameEntity4D, pk);
			 
			 if(entitat4DRead == null)
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4D no s'ha pogut llegir de la base de dades.");
			 }
			 if(!atributs4D.get(1).equals(entitat4DRead.getAtribut2D()))
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4D que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
			 }
			 if(entitat4B.getAtribut1B() != entitat4DRead.getAtribut3D().getAtribut1B())
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4D que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
			 }
		 }
		 catch(MyFrameUOCException e)
		 {
			 try
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 // Inicialitzar la clau primaria (reinteció els valors definits).
		 pk.clear();
		 pk.add(atributs4E.get(0));
		 
		 // Llegir les altres entitats de la base de dades.
		 try
		 {
			 entitat4ERead = (Entitat4E) session.read(nameEntity4E, pk);
			 
			 if(entitat4ERead == null)
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4E no s'ha pogut llegir de la base de dades.");
			 }
			 if(!atributs4E.get(1).equals(entitat4ERead.getAtribut2E()))
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4E que s'ha legit de la base de dades no coincideix amb el que s'ha inserit.");
			 }
			 // E's reference must resolve to key 1, the B stored through A.
			 if(entitat4B.getAtribut1B() != entitat4ERead.getAtribut3E().getAtribut1B())
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4E que s'ha legit de la base de dades no coincideix amb el que s'ha inserit.");
			 }
		 }
		 catch(MyFrameUOCException e)
		 {
			 try
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Esborrar les entitats de la base de dades (no de forma atòmica).
		  */
		 
		 // Eliminar l'entitat Entitat4E.
		 try 
		 {
			 session.drop(nameEntity4E);
		 } 
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }

			 Assert.fail(e.getMessage());
		 }
		 
		 // Eliminar l'entitat Entitat4A.
		 try 
		 {
			 session.drop(nameEntity4A);
		 }
		 catch(MyFrameUOCException e)
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Tancar la sessió.
		  */
		 
		 try 
		 {
			 session.close();
		 }
		 catch(MyFrameUOCException e)
		 {
			 Assert.fail(e.getMessage());
		 }
	 }
	 
	 /**
	  * Adds Entitat4F, which points at E, C and D. Inserts go A, then E, then F, so every object F
	  * refers to is already stored when F is inserted. The drops run in the reverse order.
	  */
	 @Test
	 public void test0006()
	 {
		 /**
		  * Instanciar les entidades.
		  */
		 
		 Entitat4A entitat4A = new Entitat4A();
		 Entitat4B entitat4B = new Entitat4B();
		 Entitat4C entitat4C = new Entitat4C();
		 Entitat4D entitat4D = new Entitat4D();
		 Entitat4E entitat4E = new Entitat4E();
		 Entitat4F entitat4F = new Entitat4F();
		 
		 // Indicar el nombre de la clase de l'entitat.
		 String nameEntity4A = Entitat4A.class.getCanonicalName();
		 String nameEntity4B = Entitat4B.class.getCanonicalName();
		 String nameEntity4C = Entitat4C.class.getCanonicalName();
		 String nameEntity4D = Entitat4D.class.getCanonicalName();
		 String nameEntity4E = Entitat4E.class.getCanonicalName();
		 String nameEntity4F = Entitat4F.class.getCanonicalName();
		 
		 // Indicar els valors dels atributs.
		 ArrayList<Object> atributs4A = new ArrayList<Object>();
		 ArrayList<Object> atributs4B = new ArrayList<Object>();
		 ArrayList<Object> atributs4C = new ArrayList<Object>();
		 ArrayList<Object> atributs4D = new ArrayList<Object>();
		 ArrayList<Object> atributs4E = new ArrayList<Object>();
		 ArrayList<Object> atributs4F = new ArrayList<Object>();
		 
		 // Declarar la referencia a l'objecte de l'entitat que anem a llegir com a comprovació que s'ha emmagatzemat de forma atòmica en la base de dades.
		 Session session = null;
		 
		 Entitat4A entitat4ARead = null;
		 
		 Entitat4B entitat4BRead = null;
		 
		 Entitat4C entitat4CRead = null;
		 
		 Entitat4D entitat4DRead = null;
		 
		 Entitat4E entitat4ERead = null;
		 
		 Entitat4F entitat4FRead = null;
		 
		 // Declarar la clau primaria.
		 ArrayList<Object> pk = null;
		 
		 /**
		  * Indicar els valors dels atributs per a la inserció.
		  */
		 
		 // Registrar els valors dels atributs.
		 atributs4A.add(1);
		 atributs4A.add(new String("Valor atribut2A"));
		 atributs4B.add(1);
		 atributs4B.add(new String("Valor atribut2B"));
		 atributs4C.add(1);
		 atributs4C.add(new String("Valor atribut2C"));
		 atributs4D.add(1);
		 atributs4D.add(new String("Valor atribut2D"));
		 atributs4E.add(1);
		 atributs4E.add(new String("Valor atribut2E"));
		 atributs4F.add(1);
		 atributs4F.add(new String("Valor atribut2F"));
		 
		 // Establir els valors iniciales dels atributs (exemple que mostra com extreure l'informació de l'ArrayList atributs).
		 entitat4A.setAtribut1A(Integer.parseInt(String.valueOf(atributs4A.get(0))));
		 entitat4A.setAtribut2A(String.valueOf(atributs4A.get(1)));
		 
		 // Establir els valors iniciales dels atributs (exemple que mostra com extreure l'informació de l'ArrayList atributs).
		 entitat4B.setAtribut1B(Integer.parseInt(String.valueOf(atributs4B.get(0))));
		 entitat4B.setAtribut2B(String.valueOf(atributs4B.get(1)));
		 
		 // Establir els valors iniciales dels atributs (exemple que mostra com extreure l'informació de l'ArrayList atributs).
		 entitat4C.setAtribut1C(Integer.parseInt(String.valueOf(atributs4C.get(0))));
		 entitat4C.setAtribut2C(String.valueOf(atributs4C.get(1)));
		 
		 // Establir els valors iniciales dels atributs (exemple que mostra com extreure l'informació de l'ArrayList atributs).
		 entitat4D.setAtribut1D(Integer.parseInt(String.valueOf(atributs4D.get(0))));
		 entitat4D.setAtribut2D(String.valueOf(atributs4D.get(1)));
		 
		 // Establir els valors iniciales dels atributs (exemple que mostra com extreure l'informació de l'ArrayList atributs).
		 entitat4E.setAtribut1E(Integer.parseInt(String.valueOf(atributs4E.get(0))));
		 entitat4E.setAtribut2E(String.valueOf(atributs4E.get(1)));
		 
		 // Establir els valors iniciales dels atributs (exemple que mostra com extreure l'informació de l'ArrayList atributs).
		 entitat4F.setAtribut1F(Integer.parseInt(String.valueOf(atributs4F.get(0))));
		 entitat4F.setAtribut2F(String.valueOf(atributs4F.get(1)));
		 
		 /**
		  * Establir els valors inicials de les referencies.
		  */
		 
		 // Relacions de l'entitat Entitat4A.
		 entitat4A.setAtribut3A(entitat4B);
		 
		 // Relacions de l'entitat Entitat4B.
		 entitat4B.setAtribut3B(entitat4A);
		 entitat4B.setAtribut4B(entitat4C);
		 
		 // Relacions de l'entitat Entitat4C.
		 entitat4C.setAtribut3C(entitat4D);
		 
		 // Relacions de l'entitat Entitat4D.
		 entitat4D.setAtribut3D(entitat4B);
		 
		 // Relacions de l'entitat Entitat4E.
		 entitat4E.setAtribut3E(entitat4B);
		 
		 // Relacions de l'entitat Entitat4F.
		 entitat4F.setAtribut3F(entitat4E);
		 // F's atribut4F and atribut5F point at C and D, which are also reached from A through B
		 // and C.
		 entitat4F.setAtribut4F(entitat4C);
		 entitat4F.setAtribut5F(entitat4D);
		 
		 /**
		  * Crear la sessió.
		  */
		 
		 try 
		 {
			 session = Session.getSession(file);
		 }
		 catch(MyFrameUOCException e)
		 {
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Eliminar les entitats de la base de dades.
		  */
		 
		 // Eliminar l'entitat Entitat4F.
		 try 
		 {
			 // Reverse of the insert order: F refers to E, E refers to B, and B is reached from A.
			 session.drop(nameEntity4F);
		 } 
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }

			 Assert.fail(e.getMessage());
		 }
		 
		 // Eliminar l'entitat Entitat4E.
		 try 
		 {
			 session.drop(nameEntity4E);
		 } 
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }

			 Assert.fail(e.getMessage());
		 }
		 
		 // Eliminar l'entitat Entitat4A.
		 try 
		 {
			 session.drop(nameEntity4A);
		 }
		 catch(MyFrameUOCException e)
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Inserir les entitats en la base de dades.
		  */
		 
		 // Inserir l'entitat Entitat4A.
		 try 
		 {
			 session.insert(entitat4A);
		 } 
		 catch (MyFrameUOCException e)
		 {
			 try 
			 {
				 session.close();
			 }	 
			 catch(MyFrameUOCException e1)
			 { 
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 // Inserir l'entitat Entitat4E.
		 try 
		 {
			 session.insert(entitat4E);
		 } 
		 catch (MyFrameUOCException e)
		 {
			 try 
			 {
				 session.close();
			 }	 
			 catch(MyFrameUOCException e1)
			 { 
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 // Inserir l'entitat Entitat4F.
		 try 
		 {
			 // This is the last insert. E, C and D are all stored by this point.
			 session.insert(entitat4F);
		 } 
		 catch (MyFrameUOCException e)
		 {
			 try 
			 {
				 session.close();
			 }	 
			 catch(MyFrameUOCException e1)
			 { 
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Comprovar que el registre s'ha emmagatzemat de forma atòmica en la base de dades.
		  */
		 
		 // Inicializar la clave primaria (si tuviera más de un campo sería necesario definir más valores).
		 pk = new ArrayList<Object>();
		 pk.add(atributs4A.get(0));
		 
		 // Llegir l'objecte Entitat4A de la base de dades.
		 try
		 {
			 entitat4ARead = (Entitat4A) session.read(nameEntity4A, pk);
			 
			 if(entitat4ARead == null)
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4A no s'ha pogut llegir de la base de dades.");
			 }
			 if(!String.valueOf(atributs4A.get(1)).equals(entitat4ARead.getAtribut2A()))
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4A que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit."); 
			 }
			 if(entitat4B.getAtribut1B() !=  entitat4ARead.getAtribut3A().getAtribut1B())
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4A que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit."); 
			 }
		 }
		 catch(MyFrameUOCException e)
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 { 
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Comprovar que la forma atòmica ha inclòs en la base d'emmagatzematge de dades les entitats relacionades amb l'entitat principal.
		  */
		 
		 // Inicialitzar la clau primaria (reinteció els valors definits).
		 pk.clear();
		 pk.add(atributs4B.get(0));
		 
		 // Llegir les altres entitats de la base de dades.
		 try
		 {
			 entitat4BRead = (Entitat4B) session.read(nameEntity4B, pk);
			 
			 if(entitat4BRead == null)
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4B no s'ha pogut llegir de la base de dades."); 
			 }
			 if(!String.valueOf(atributs4B.get(1)).equals(entitat4BRead.getAtribut2B()))
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4B que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
			 }
			 if(entitat4A.getAtribut1A() != entitat4BRead.getAtribut3B().getAtribut1A())
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4B que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
			 }
			 if(entitat4C.getAtribut1C() != entitat4BRead.getAtribut4B().getAtribut1C())
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4B que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
			 }
		 }
		 catch(MyFrameUOCException e)
		 {
			 try
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 // Inicialitzar la clau primaria (reinteció els valors definits).
		 pk.clear();
		 pk.add(atributs4C.get(0));
		 
		 // Llegir les altres entitats de la base de dades.
		 try
		 {
			 entitat4CRead = (Entitat4C) session.read(nameEntity4C, pk);
			 
			 if(entitat4CRead == null)
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4C no s'ha pogut llegir de la base de dades.");
			 }
			 if(!atributs4C.get(1).equals(entitat4CRead.getAtribut2C()))
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4C que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
			 }
			 if(entitat4D.getAtribut1D() != entitat4CRead.getAtribut3C().getAtribut1D())
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4C que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
			 }
		 }
		 catch(MyFrameUOCException e)
		 {
			 try
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 // Inicialitzar la clau primaria (reinteció els valors definits).
		 pk.clear();
		 pk.add(atributs4D.get(0));
		 
		 // Llegir les altres entitats de la base de dades.
		 try
		 {
			 entitat4DRead = (Entitat4D) session.read(nameEntity4D, pk);
			 
			 if(entitat4DRead == null)
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4D no s'ha pogut llegir de la base de dades.");
			 }
			 if(!atributs4D.get(1).equals(entitat4DRead.getAtribut2D()))
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4D que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
			 }
			 if(entitat4B.getAtribut1B() != entitat4DRead.getAtribut3D().getAtribut1B())
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4D que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
			 }
		 }
		 catch(MyFrameUOCException e)
		 {
			 try
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 // Inicialitzar la clau primaria (reinteció els valors definits).
		 pk.clear();
		 pk.add(atributs4E.get(0));
		 
		 // Llegir les altres entitats de la base de dades.
		 try
		 {
			 entitat4ERead = (Entitat4E) session.read(nameEntity4E, pk);
			 
			 if(entitat4ERead == null)
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4E no s'ha pogut llegir de la base de dades.");
			 }
			 if(!atributs4E.get(1).equals(entitat4ERead.getAtribut2E()))
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4E que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
			 }
			 if(entitat4B.getAtribut1B() != entitat4ERead.getAtribut3E().getAtribut1B())
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4E que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
			 }
		 }
		 catch(MyFrameUOCException e)
		 {
			 try
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 // Inicialitzar la clau primaria (reinteció els valors definits).
		 pk.clear();
		 pk.add(atributs4F.get(0));
		 
		 // Llegir les altres entitats de la base de dades.
		 try
		 {
			 entitat4FRead = (Entitat4F) session.read(nameEntity4F, pk);
			 
			 if(entitat4FRead == null)
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4F no s'ha pogut llegir de la base de dades.");
			 }
			 if(!atributs4F.get(1).equals(entitat4FRead.getAtribut2F()))
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4F que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
			 }
			 // The operands are in the opposite order from the earlier checks. For != on two keys
			 // the result is the same.
			 if(entitat4FRead.getAtribut3F().getAtribut1E() != entitat4E.getAtribut1E())
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4F que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
			 }
			 if(entitat4FRead.getAtribut4F().getAtribut1C() != entitat4C.getAtribut1C())
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4F que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
			 }
			 if(entitat4FRead.getAtribut5F().getAtribut1D() != entitat4D.getAtribut1D())
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4F que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
			 }
		 }
		 catch(MyFrameUOCException e)
		 {
			 try
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Esborrar les entitats de la base de dades (no de forma atòmica).
		  */
		 
		 // Eliminar l'entitat Entitat4F.
		 try 
		 {
			 session.drop(nameEntity4F);
		 } 
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }

			 Assert.fail(e.getMessage());
		 }
		 
		 // Eliminar l'entitat Entitat4E.
		 try 
		 {
			 session.drop(nameEntity4E);
		 } 
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }

			 Assert.fail(e.getMessage());
		 }
		 
		 // Eliminar l'entitat Entitat4A.
		 try 
		 {
			 session.drop(nameEntity4A);
		 }
		 catch(MyFrameUOCException e)
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Tancar la sessió.
		  */
		 
		 try 
		 {
			 session.close();
		 }
		 catch(MyFrameUOCException e)
		 {
			 Assert.fail(e.getMessage());
		 }
	 }
	 
	 /**
	  * Builds 100 copies of the test0006 graph, with every entity of copy i keyed i (0 to 99), and
	  * inserts and verifies each copy. It then repoints references of A0, A1 and B2 into other
	  * copies and checks that the stored references follow.
	  */
	 @Test
	 public void test0007()
	 {
		 /**
		  * Declarar les entitats.
		  */
		 
		 Entitat4A entitat4A = null;
		 Entitat4B entitat4B = null;
		 Entitat4C entitat4C = null;
		 Entitat4D entitat4D = null;
		 Entitat4E entitat4E = null;
		 Entitat4F entitat4F = null;
		 
		 // Indicar el nombre de la clase de l'entitat.
		 String nameEntity4A = Entitat4A.class.getCanonicalName();
		 String nameEntity4B = Entitat4B.class.getCanonicalName();
		 String nameEntity4C = Entitat4C.class.getCanonicalName();
		 String nameEntity4D = Entitat4D.class.getCanonicalName();
		 String nameEntity4E = Entitat4E.class.getCanonicalName();
		 String nameEntity4F = Entitat4F.class.getCanonicalName();
		 
		 // Indicar els valors dels atributs.
		 ArrayList<Object> atributs4A = new ArrayList<Object>();
		 ArrayList<Object> atributs4B = new ArrayList<Object>();
		 ArrayList<Object> atributs4C = new ArrayList<Object>();
		 ArrayList<Object> atributs4D = new ArrayList<Object>();
		 ArrayList<Object> atributs4E = new ArrayList<Object>();
		 ArrayList<Object> atributs4F = new ArrayList<Object>();
		 
		 // Declarar la referencia a l'objecte de l'entitat que anem a llegir com a comprovació que s'ha emmagatzemat de forma atòmica en la base de dades.
		 Session session = null;
		 
		 Entitat4A entitat4ARead = null;
		 
		 Entitat4B entitat4BRead = null;
		 
		 Entitat4C entitat4CRead = null;
		 
		 Entitat4D entitat4DRead = null;
		 
		 Entitat4E entitat4ERead = null;
		 
		 Entitat4F entitat4FRead = null;
		 
		 // Declarar la clau primaria.
		 ArrayList<Object> pk = null;
		 
		 // Declarar les entitats que es van a actualizar.
		 ArrayList<Entitat4A> entitats4A = new ArrayList<Entitat4A>();
		 ArrayList<Entitat4B> entitats4B = new ArrayList<Entitat4B>();
		 ArrayList<Entitat4C> entitats4C = new ArrayList<Entitat4C>();
		 ArrayList<Entitat4D> entitats4D = new ArrayList<Entitat4D>();
		 ArrayList<Entitat4E> entitats4E = new ArrayList<Entitat4E>();
		 ArrayList<Entitat4F> entitats4F = new ArrayList<Entitat4F>();
		 
		 // Must be at least 4, because the update steps below use copies 0, 1, 2 and 3.
		 int numEntitats = 100;
		 
		 // Atributs que s'actualizaran en el mètode update().
		 ArrayList<Object> atributs4ANous = new ArrayList<Object>();
		 ArrayList<Object> atributs4BNous = new ArrayList<Object>();
		 
		 /**
		  * Indicar els valors dels atributs per a la inserció.
		  */
		 
		 for(int i = 0; i < numEntitats; i++)
		 {
			 entitat4A = new Entitat4A();
			 entitat4B = new Entitat4B();
			 entitat4C = new Entitat4C();
			 entitat4D = new Entitat4D();
			 entitat4E = new Entitat4E();
			 entitat4F = new Entitat4F();
			 
			 // Registrar els valors dels atributs.
			 atributs4A.clear();
			 // The attribute lists are reused: cleared and refilled for each copy. Each entity
			 // keeps the parsed int and the String, not the list, so refilling does not change
			 // earlier copies.
			 atributs4A.add(i);
			 // Appending i keeps atribut2 distinct across copies, for example "Valor atribut2A 7"
			 // for copy 7. A read that returns another copy's object then fails the text
			 // comparison.
			 atributs4A.add(new String("Valor atribut2A " + i));
			 atributs4B.clear();
			 atributs4B.add(i);
			 atributs4B.add(new String("Valor atribut2B " + i));
			 atributs4C.clear();
			 atributs4C.add(i);
			 atributs4C.add(new String("Valor atribut2C " + i));
			 atributs4D.clear();
			 atributs4D.add(i);
			 atributs4D.add(new String("Valor atribut2D " + i));
			 atributs4E.clear();
			 atributs4E.add(i);
			 atributs4E.add(new String("Valor atribut2E " + i));
			 atributs4F.clear();
			 atributs4F.add(i);
			 atributs4F.add(new String("Valor atribut2F " + i));
			 
			 // Establir els valors iniciales dels atributs (exemple que mostra com extreure l'informació de l'ArrayList atributs).
			 entitat4A.setAtribut1A(Integer.parseInt(String.valueOf(atributs4A.get(0))));
			 entitat4A.setAtribut2A(String.valueOf(atributs4A.get(1)));
			 
			 // Establir els valors iniciales dels atributs (exemple que mostra com extreure l'informació de l'ArrayList atributs).
			 entitat4B.setAtribut1B(Integer.parseInt(String.valueOf(atributs4B.get(0))));
			 entitat4B.setAtribut2B(String.valueOf(atributs4B.get(1)));
			 
			 // Establir els valors iniciales dels atributs (exemple que mostra com extreure l'informació de l'ArrayList atributs).
			 entitat4C.setAtribut1C(Integer.parseInt(String.valueOf(atributs4C.get(0))));
			 entitat4C.setAtribut2C(String.valueOf(atributs4C.get(1)));
			 
			 // Establir els valors iniciales dels atributs (exemple que mostra com extreure l'informació de l'ArrayList atributs).
			 entitat4D.setAtribut1D(Integer.parseInt(String.valueOf(atributs4D.get(0))));
			 entitat4D.setAtribut2D(String.valueOf(atributs4D.get(1)));
			 
			 // Establir els valors iniciales dels atributs (exemple que mostra com extreure l'informació de l'ArrayList atributs).
			 entitat4E.setAtribut1E(Integer.parseInt(String.valueOf(atributs4E.get(0))));
			 entitat4E.setAtribut2E(String.valueOf(atributs4E.get(1)));
			 
			 // Establir els valors iniciales dels atributs (exemple que mostra com extreure l'informació de l'ArrayList atributs).
			 entitat4F.setAtribut1F(Integer.parseInt(String.valueOf(atributs4F.get(0))));
			 entitat4F.setAtribut2F(String.valueOf(atributs4F.get(1)));
			 
			 /**
			  * Establir els valors inicials de les referencies.
			  */
			 
			 // Relacions de l'entitat Entitat4A.
			 entitat4A.setAtribut3A(entitat4B);
			 
			 // Relacions de l'entitat Entitat4B.
			 entitat4B.setAtribut3B(entitat4A);
			 entitat4B.setAtribut4B(entitat4C);
			 
			 // Relacions de l'entitat Entitat4C.
			 entitat4C.setAtribut3C(entitat4D);
			 
			 // Relacions de l'entitat Entitat4D.
			 entitat4D.setAtribut3D(entitat4B);
			 
			 // Relacions de l'entitat Entitat4E.
			 entitat4E.setAtribut3E(entitat4B);
			 
			 // Relacions de l'entitat Entitat4F.
			 entitat4F.setAtribut3F(entitat4E);
			 entitat4F.setAtribut4F(entitat4C);
			 entitat4F.setAtribut5F(entitat4D);
			 
			 // Registrar l'objecte de l'entitat .
			 entitats4A.add(entitat4A);
			 // These six lists stay index-aligned: entry i of each holds the entities of copy i.
			 // The loop below and the update steps rely on that.
			 entitats4B.add(entitat4B);
			 entitats4C.add(entitat4C);
			 entitats4D.add(entitat4D);
			 entitats4E.add(entitat4E);
			 entitats4F.add(entitat4F);
		 }
		 
		 /**
		  * Crear la sessió.
		  */
		 
		 try 
		 {
			 session = Session.getSession(file);
		 }
		 catch(MyFrameUOCException e)
		 {
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Eliminar les entitats de la base de dades.
		  */
		 
		 // Eliminar l'entitat Entitat4F.
		 try 
		 {
			 session.drop(nameEntity4F);
		 } 
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }

			 Assert.fail(e.getMessage());
		 }
		 
		 // Eliminar l'entitat Entitat4E.
		 try 
		 {
			 session.drop(nameEntity4E);
		 } 
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }

			 Assert.fail(e.getMessage());
		 }
		 
		 // Eliminar l'entitat Entitat4A.
		 try 
		 {
			 session.drop(nameEntity4A);
		 }
		 catch(MyFrameUOCException e)
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Inserir les entitats en la base de dades.
		  */
		 
		 for(int i = 0; i < numEntitats; i++)
		 {
			 // Inserir l'entitat Entitat4A.
			 try 
			 {
				 // Insert and verification share one loop. Copy i is read back before copy i + 1
				 // is inserted, so a failure stops at the first bad copy.
				 session.insert(entitats4A.get(i));
			 } 
			 catch (MyFrameUOCException e)
			 {
				 try 
				 {
					 session.close();
				 }	 
				 catch(MyFrameUOCException e1)
				 { 
					 ; // No hay nada que hacer.
				 }
				 
				 Assert.fail(e.getMessage());
			 }
			 
			 // Inserir l'entitat Entitat4E.
			 try 
			 {
				 session.insert(entitats4E.get(i));
			 } 
			 catch (MyFrameUOCException e)
			 {
				 try 
				 {
					 session.close();
				 }	 
				 catch(MyFrameUOCException e1)
				 { 
					 ; // No hay nada que hacer.
				 }
				 
				 Assert.fail(e.getMessage());
			 }
			 
			 // Inserir l'entitat Entitat4F.
			 try 
			 {
				 session.insert(entitats4F.get(i));
			 } 
			 catch (MyFrameUOCException e)
			 {
				 try 
				 {
					 session.close();
				 }	 
				 catch(MyFrameUOCException e1)
				 { 
					 ; // No hay nada que hacer.
				 }
				 
				 Assert.fail(e.getMessage());
			 }
			 
			 /**
			  * Comprovar que el registre s'ha emmagatzemat de forma atòmica en la base de dades.
			  */
			 
			 // Inicializar la clave primaria (si tuviera más de un campo sería necesario definir más valores).
			 pk = new ArrayList<Object>();
			 // The key comes from the in-memory object, and equals i for every entity of this
			 // copy.
			 pk.add(entitats4A.get(i).getAtribut1A());
			 
			 // Llegir l'objecte Entitat4A de la base de dades.
			 try
			 {
				 entitat4ARead = (Entitat4A) session.read(nameEntity4A, pk);
				 
				 if(entitat4ARead == null)
				 {
					 session.close();
					 Assert.fail("L'objecte de l'entitat Entitat4A no s'ha pogut llegir de la base de dades.");
				 }
				 if(!entitats4A.get(i).getAtribut2A().equals(entitat4ARead.getAtribut2A()))
				 {
					 session.close();
					 Assert.fail("L'objecte de l'entitat Entitat4A que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit."); 
				 }
				 if(entitats4A.get(i).getAtribut3A().getAtribut1B() !=  entitat4ARead.getAtribut3A().getAtribut1B())
				 {
					 session.close();
					 Assert.fail("L'objecte de l'entitat Entitat4A que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit."); 
				 }
			 }
			 catch(MyFrameUOCException e)
			 {
				 try 
				 {
					 session.close();
				 }
				 catch(MyFrameUOCException e1)
				 { 
					 ; // No hay nada que hacer.
				 }
				 
				 Assert.fail(e.getMessage());
			 }
			 
			 /**
			  * Comprovar que la forma atòmica ha inclòs en la base d'emmagatzematge de dades les entitats relacionades amb l'entitat principal.
			  */
			 
			 // Inicialitzar la clau primaria (reinteció els valors definits).
			 pk.clear();
			 pk.add(entitats4B.get(i).getAtribut1B());
			 
			 // Llegir les altres entitats de la base de dades.
			 try
			 {
				 entitat4BRead = (Entitat4B) session.read(nameEntity4B, pk);
				 
				 if(entitat4BRead == null)
				 {
					 session.close();
					 Assert.fail("L'objecte de l'entitat Entitat4B no s'ha pogut llegir de la base de dades."); 
				 }
				 if(!entitats4B.get(i).getAtribut2B().equals(entitat4BRead.getAtribut2B()))
				 {
					 session.close();
					 Assert.fail("L'objecte de l'entitat Entitat4B que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
				 }
				 if(entitats4B.get(i).getAtribut3B().getAtribut1A() != entitat4BRead.getAtribut3B().getAtribut1A())
				 {
					 session.close();
					 Assert.fail("L'objecte de l'entitat Entitat4B que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
				 }
				 if(entitats4B.get(i).getAtribut4B().getAtribut1C() != entitat4BRead.getAtribut4B().getAtribut1C())
				 {
					 session.close();
					 Assert.fail("L'objecte de l'entitat Entitat4B que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
				 }
			 }
			 catch(MyFrameUOCException e)
			 {
				 try
				 {
					 session.close();
				 }
				 catch(MyFrameUOCException e1)
				 {
					 ; // No hay nada que hacer.
				 }
				 
				 Assert.fail(e.getMessage());
			 }
			 
			 // Inicialitzar la clau primaria (reinteció els valors definits).
			 pk.clear();
			 pk.add(entitats4C.get(i).getAtribut1C());
			 
			 // Llegir les altres entitats de la base de dades.
			 try
			 {
				 entitat4CRead = (Entitat4C) session.read(nameEntity4C, pk);
				 
				 if(entitat4CRead == null)
				 {
					 session.close();
					 Assert.fail("L'objecte de l'entitat Entitat4C no s'ha pogut llegir de la base de dades.");
				 }
				 // Unlike test0006, C, D, E and F here also compare their own key with the one
				 // requested.
				 if(entitats4C.get(i).getAtribut1C() != entitat4CRead.getAtribut1C())
				 {
					 session.close();
					 Assert.fail("L'objecte de l'entitat Entitat4C que s'ha llelgit de la base de dades no coincideix amb el que s'ha inserit.");
				 }
				 if(!entitats4C.get(i).getAtribut2C().equals(entitat4CRead.getAtribut2C()))
				 {
					 session.close();
					 Assert.fail("L'objecte de l'entitat Entitat4C que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
				 }
				 if(entitats4C.get(i).getAtribut3C().getAtribut1D() != entitat4CRead.getAtribut3C().getAtribut1D())
				 {
					 session.close();
					 Assert.fail("L'objecte de l'entitat Entitat4C que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
				 }
			 }
			 catch(MyFrameUOCException e)
			 {
				 try
				 {
					 session.close();
				 }
				 catch(MyFrameUOCException e1)
				 {
					 ; // No hay nada que hacer.
				 }
				 
				 Assert.fail(e.getMessage());
			 }
			 
			 // Inicialitzar la clau primaria (reinteció els valors definits).
			 pk.clear();
			 pk.add(entitats4D.get(i).getAtribut1D());
			 
			 // Llegir les altres entitats de la base de dades.
			 try
			 {
				 entitat4DRead = (Entitat4D) session.read(nameEntity4D, pk);
				 
				 if(entitat4DRead == null)
				 {
					 session.close();
					 Assert.fail("L'objecte de l'entitat Entitat4D no s'ha pogut llegir de la base de dades.");
				 }
				 if(entitats4D.get(i).getAtribut1D() != entitat4DRead.getAtribut1D())
				 {
					 session.close();
					 Assert.fail("L'objecte de l'entitat Entitat4D que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
				 }
				 if(!entitats4D.get(i).getAtribut2D().equals(entitat4DRead.getAtribut2D()))
				 {
					 session.close();
					 Assert.fail("L'objecte de l'entitat Entitat4D que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
				 }
				 if(entitats4D.get(i).getAtribut3D().getAtribut1B() != entitat4DRead.getAtribut3D().getAtribut1B())
				 {
					 session.close();
					 Assert.fail("L'objecte de l'entitat Entitat4D que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
				 }
			 }
			 catch(MyFrameUOCException e)
			 {
				 try
				 {
					 session.close();
				 }
				 catch(MyFrameUOCException e1)
				 {
					 ; // No hay nada que hacer.
				 }
				 
				 Assert.fail(e.getMessage());
			 }
			 
			 // Inicialitzar la clau primaria (reinteció els valors definits).
			 pk.clear();
			 pk.add(entitats4E.get(i).getAtribut1E());
			 
			 // Llegir les altres entitats de la base de dades.
			 try
			 {
				 entitat4ERead = (Entitat4E) session.read(nameEntity4E, pk);
				 
				 if(entitat4ERead == null)
				 {
					 session.close();
					 Assert.fail("L'objecte de l'entitat Entitat4E no s'ha pogut llegir de la base de dades.");
				 }
				 if(entitats4E.get(i).getAtribut1E() != entitat4ERead.getAtribut1E())
				 {
					 session.close();
					 Assert.fail("L'objecte de l'entitat Entitat4E que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
				 }
				 if(!entitats4E.get(i).getAtribut2E().equals(entitat4ERead.getAtribut2E()))
				 {
					 session.close();
					 Assert.fail("L'objecte de l'entitat Entitat4E que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
				 }
				 if(entitats4E.get(i).getAtribut3E().getAtribut1B() != entitat4ERead.getAtribut3E().getAtribut1B())
				 {
					 session.close();
					 Assert.fail("L'objecte de l'entitat Entitat4E que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
				 }
			 }
			 catch(MyFrameUOCException e)
			 {
				 try
				 {
					 session.close();
				 }
				 catch(MyFrameUOCException e1)
				 {
					 ; // No hay nada que hacer.
				 }
				 
				 Assert.fail(e.getMessage());
			 }
			 
			 // Inicialitzar la clau primaria (reinteció els valors definits).
			 pk.clear();
			 pk.add(entitats4F.get(i).getAtribut1F());
			 
			 // Llegir les altres entitats de la base de dades.
			 try
			 {
				 entitat4FRead = (Entitat4F) session.read(nameEntity4F, pk);
				 
				 if(entitat4FRead == null)
				 {
					 session.close();
					 Assert.fail("L'objecte de l'entitat Entitat4F no s'ha pogut llegir de la base de dades.");
				 }
				 if(entitats4F.get(i).getAtribut1F() != entitat4FRead.getAtribut1F())
				 {
					 session.close();
					 Assert.fail("L'objecte de l'entitat Entitat4F que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
				 }
				 if(!entitats4F.get(i).getAtribut2F().equals(entitat4FRead.getAtribut2F()))
				 {
					 session.close();
					 Assert.fail("L'objecte de l'entitat Entitat4F que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
				 }
				 if(entitat4FRead.getAtribut3F().getAtribut1E() != entitats4F.get(i).getAtribut3F().getAtribut1E())
				 {
					 session.close();
					 Assert.fail("L'objecte de l'entitat Entitat4F que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
				 }
				 if(entitat4FRead.getAtribut4F().getAtribut1C() != entitats4F.get(i).getAtribut4F().getAtribut1C())
				 {
					 session.close();
					 Assert.fail("L'objecte de l'entitat Entitat4F que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
				 }
				 if(entitat4FRead.getAtribut5F().getAtribut1D() != entitats4F.get(i).getAtribut5F().getAtribut1D())
				 {
					 session.close();
					 Assert.fail("L'objecte de l'entitat Entitat4F que s'ha llegit de la base de dades no coincideix amb el que s'ha inserit.");
				 }
			 }
			 catch(MyFrameUOCException e)
			 {
				 try
				 {
					 session.close();
				 }
				 catch(MyFrameUOCException e1)
				 {
					 ; // No hay nada que hacer.
				 }
				 
				 Assert.fail(e.getMessage());
			 }
		 }
		 
		 /**
		  * Actualitzar les entitats de la base de dades.
		  */
		 
		 // Atribut2A i Atribut3A (actualització de l'entitat 0).
		 atributs4ANous.clear();
		 // A0 starts with atribut3A pointing at B0. The update redirects it to B1, which belongs
		 // to copy 1 and is already stored.
		 entitat4A = entitats4A.get(0);
		 atributs4ANous.add(new String("Nou valor atribut1A " + 0));
		 // In memory B1's atribut3B still points at A1. After this update A0 points to B1 while B1
		 // points to A1, so the link is one-way.
		 entitat4B = entitats4B.get(1);
		 atributs4ANous.add(entitat4B);
		 entitat4A.setAtribut2A(String.valueOf(atributs4ANous.get(0)));
		 entitat4A.setAtribut3A((Entitat4B) atributs4ANous.get(1));
		 
		 // Actualitzar l'objecte de l'entitat Entitat4A.
		 try 
		 {
			 session.update(entitat4A);
		 } 
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				 session.close();
			 }
			 catch (MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }	 
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 // Inicialitzar la clau primaria (reinteció els valors definits).
		 pk.clear();
		 pk.add(entitat4A.getAtribut1A());
		 
		 // Llegir l'objecte Entitat4A de la base de dades.
		 try
		 {
			 entitat4ARead = (Entitat4A) session.read(nameEntity4A, pk);
			 
			 if(entitat4ARead == null)
			 {
				 session.close();
				 Assert.fail("L\'actualització de l\'objecte de l\'entitat Entitat4A no s\'ha fet correctament.");
			 }
			 if(!entitat4A.getAtribut2A().equals(entitat4ARead.getAtribut2A()))
			 {
				 session.close();
				 Assert.fail("L\'actualització de l\'objecte de l\'entitat Entitat4A no ha s\'ha fet correctament."); 
			 }
			 // The expected key is 1, that of B1, now that A0 points there instead of at B0.
			 if(entitat4A.getAtribut3A().getAtribut1B() !=  entitat4ARead.getAtribut3A().getAtribut1B())
			 {
				 session.close();
				 Assert.fail("L\'actualització de l\'objecte de l\'entitat Entitat4A no ha s\'ha fet correctament."); 
			 }
		 }
		 catch(MyFrameUOCException e)
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 // Atribut2A i Atribut3A (actualització de l'entitat 1).
		 atributs4ANous.clear();
		 entitat4A = entitats4A.get(1);
		 atributs4ANous.add(new String("Nou valor atribut1A " + 1));
		 // A1 moves from B1 to B2, the same way A0 moved from B0 to B1. The expected key below is
		 // 2.
		 entitat4B = entitats4B.get(2);
		 atributs4ANous.add(entitat4B);
		 entitat4A.setAtribut2A(String.valueOf(atributs4ANous.get(0)));
		 entitat4A.setAtribut3A((Entitat4B) atributs4ANous.get(1));
		 
		 // Actualitzar l'objecte de l'entitat Entitat4A.
		 try 
		 {
			 session.update(entitat4A);
		 } 
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				 session.close();
			 }
			 catch (MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }	 
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 // Inicialitzar la clau primaria (reinteció els valors definits).
		 pk.clear();
		 pk.add(entitat4A.getAtribut1A());
		 
		 // Llegir l'objecte Entitat4A de la base de dades.
		 try
		 {
			 entitat4ARead = (Entitat4A) session.read(nameEntity4A, pk);
			 
			 if(entitat4ARead == null)
			 {
				 session.close();
				 Assert.fail("L\'actualització de l\'objecte de l\'entitat Entitat4A no s\'ha fet correctament.");
			 }
			 if(!entitat4A.getAtribut2A().equals(entitat4ARead.getAtribut2A()))
			 {
				 session.close();
				 Assert.fail("L\'actualització de l\'objecte de l\'entitat Entitat4A no ha s\'ha fet correctament."); 
			 }
			 if(entitat4A.getAtribut3A().getAtribut1B() !=  entitat4ARead.getAtribut3A().getAtribut1B())
			 {
				 session.close();
				 Assert.fail("L\'actualització de l\'objecte de l\'entitat Entitat4A no ha s\'ha fet correctament."); 
			 }
		 }
		 catch(MyFrameUOCException e)
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 // Atribut2B, Atribut3B i Atribut4B (actualització de l'entitat 2).
		 atributs4BNous.clear();
		 atributs4BNous.add(new String("Nou valor atribut2B " + 2));
		 // B2's atribut3B moves from A2 to A3.
		 atributs4BNous.add(entitats4A.get(3));
		 // C2 is what B2's atribut4B already held. This part of the update leaves that reference
		 // as it was, and the check below expects it unchanged.
		 atributs4BNous.add(entitats4C.get(2));
		 entitat4B = entitats4B.get(2);
		 entitat4B.setAtribut2B(String.valueOf(atributs4BNous.get(0)));
		 entitat4B.setAtribut3B((Entitat4A) atributs4BNous.get(1));
		 entitat4B.setAtribut4B((Entitat4C) atributs4BNous.get(2));
		 
		 // Actualitzar l'objecte de l'entitat Entitat4B.
		 try 
		 {
			 session.update(entitat4B);
		 } 
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				 session.close();
			 }
			 catch (MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }	 
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 // Inicialitzar la clau primaria (reinteció els valors definits).
		 pk.clear();
		 pk.add(entitat4B.getAtribut1B());
		 
		 // Llegir l'objecte Entitat4B de la base de dades.
		 try
		 {
			 entitat4BRead = (Entitat4B) session.read(nameEntity4B, pk);
			 
			 if(entitat4BRead == null)
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4B no s'ha pogut llegir de la base de dades.");
			 }
			 // atributs4BNous.get(0) is the String "Nou valor atribut2B 2", and equals compares
			 // its text.
			 if(!atributs4BNous.get(0).equals(entitat4BRead.getAtribut2B()))
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4B no s'ha actualitzat correctament."); 
			 }
			 // The expected values come back out of atributs4BNous: A3 with key 3 here and C2 with
			 // key 2 below.
			 entitat4A = (Entitat4A) atributs4BNous.get(1);
			 if(entitat4A.getAtribut1A() != entitat4BRead.getAtribut3B().getAtribut1A())
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4B no s'ha actualitzat correctament."); 
			 }
			 entitat4C = (Entitat4C) atributs4BNous.get(2);
			 if(entitat4C.getAtribut1C() != entitat4BRead.getAtribut4B().getAtribut1C())
			 {
				 session.close();
				 Assert.fail("L'objecte de l'entitat Entitat4B no s'ha actualitzat correctament."); 
			 }
		 }
		 catch(MyFrameUOCException e)
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Esborrar les entitats de la base de dades (no de forma atòmica).
		  */
		 
		 // Eliminar l'entitat Entitat4F.
		 try 
		 {
			 // Same drop order as test0006. Only F, E and A are passed to drop, for all 100 copies
			 // at once.
			 session.drop(nameEntity4F);
		 } 
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }

			 Assert.fail(e.getMessage());
		 }
		 
		 // Eliminar l'entitat Entitat4E.
		 try 
		 {
			 session.drop(nameEntity4E);
		 } 
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }

			 Assert.fail(e.getMessage());
		 }
		 
		 // Eliminar l'entitat Entitat4A.
		 try 
		 {
			 session.drop(nameEntity4A);
		 }
		 catch(MyFrameUOCException e)
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Tancar la sessió.
		  */
		 
		 try 
		 {
			 session.close();
		 }
		 catch(MyFrameUOCException e)
		 {
			 Assert.fail(e.getMessage());
		 }
	 }
	 
	 /**
	  * Uses the same graph and inserts as test0006, then deletes only A. All six entities are
	  * expected to be gone afterwards. That includes E and F, which cannot be reached from A but
	  * refer into the objects reached from it.
	  */
	 @Test
	 public void test0008()
	 {
		 /**
		  * Instanciar les entidades.
		  */
		 
		 Entitat4A entitat4A = new Entitat4A();
		 Entitat4B entitat4B = new Entitat4B();
		 Entitat4C entitat4C = new Entitat4C();
		 Entitat4D entitat4D = new Entitat4D();
		 Entitat4E entitat4E = new Entitat4E();
		 Entitat4F entitat4F = new Entitat4F();
		 
		 // Indicar el nombre de la clase de l'entitat.
		 String nameEntity4A = Entitat4A.class.getCanonicalName();
		 String nameEntity4B = Entitat4B.class.getCanonicalName();
		 String nameEntity4C = Entitat4C.class.getCanonicalName();
		 String nameEntity4D = Entitat4D.class.getCanonicalName();
		 String nameEntity4E = Entitat4E.class.getCanonicalName();
		 String nameEntity4F = Entitat4F.class.getCanonicalName();
		 
		 // Indicar els valors dels atributs.
		 ArrayList<Object> atributs4A = new ArrayList<Object>();
		 ArrayList<Object> atributs4B = new ArrayList<Object>();
		 ArrayList<Object> atributs4C = new ArrayList<Object>();
		 ArrayList<Object> atributs4D = new ArrayList<Object>();
		 ArrayList<Object> atributs4E = new ArrayList<Object>();
		 ArrayList<Object> atributs4F = new ArrayList<Object>();
		 
		 // Declarar la referencia a l'objecte de l'entitat que anem a llegir com a comprovació que s'ha emmagatzemat de forma atòmica en la base de dades.
		 Session session = null;
		 
		 Entitat4A entitat4ARead = null;
		 
		 Entitat4B entitat4BRead = null;
		 
		 Entitat4C entitat4CRead = null;
		 
		 Entitat4D entitat4DRead = null;
		 
		 Entitat4E entitat4ERead = null;
		 
		 Entitat4F entitat4FRead = null;
		 
		 // Declarar la clau primaria.
		 ArrayList<Object> pk = null;
		 
		 /**
		  * Indicar els valors dels atributs per a la inserció.
		  */
		 
		 // Registrar els valors dels atributs.
		 atributs4A.add(1);
		 atributs4A.add(new String("Valor atribut2A"));
		 atributs4B.add(1);
		 atributs4B.add(new String("Valor atribut2B"));
		 atributs4C.add(1);
		 atributs4C.add(new String("Valor atribut2C"));
		 atributs4D.add(1);
		 atributs4D.add(new String("Valor atribut2D"));
		 atributs4E.add(1);
		 atributs4E.add(new String("Valor atribut2E"));
		 atributs4F.add(1);
		 atributs4F.add(new String("Valor atribut2F"));
		 
		 // Establir els valors iniciales dels atributs (exemple que mostra com extreure l'informació de l'ArrayList atributs).
		 entitat4A.setAtribut1A(Integer.parseInt(String.valueOf(atributs4A.get(0))));
		 entitat4A.setAtribut2A(String.valueOf(atributs4A.get(1)));
		 
		 // Establir els valors iniciales dels atributs (exemple que mostra com extreure l'informació de l'ArrayList atributs).
		 entitat4B.setAtribut1B(Integer.parseInt(String.valueOf(atributs4B.get(0))));
		 entitat4B.setAtribut2B(String.valueOf(atributs4B.get(1)));
		 
		 // Establir els valors iniciales dels atributs (exemple que mostra com extreure l'informació de l'ArrayList atributs).
		 entitat4C.setAtribut1C(Integer.parseInt(String.valueOf(atributs4C.get(0))));
		 entitat4C.setAtribut2C(String.valueOf(atributs4C.get(1)));
		 
		 // Establir els valors iniciales dels atributs (exemple que mostra com extreure l'informació de l'ArrayList atributs).
		 entitat4D.setAtribut1D(Integer.parseInt(String.valueOf(atributs4D.get(0))));
		 entitat4D.setAtribut2D(String.valueOf(atributs4D.get(1)));
		 
		 // Establir els valors iniciales dels atributs (exemple que mostra com extreure l'informació de l'ArrayList atributs).
		 entitat4E.setAtribut1E(Integer.parseInt(String.valueOf(atributs4E.get(0))));
		 entitat4E.setAtribut2E(String.valueOf(atributs4E.get(1)));
		 
		 // Establir els valors iniciales dels atributs (exemple que mostra com extreure l'informació de l'ArrayList atributs).
		 entitat4F.setAtribut1F(Integer.parseInt(String.valueOf(atributs4F.get(0))));
		 entitat4F.setAtribut2F(String.valueOf(atributs4F.get(1)));
		 
		 /**
		  * Establir els valors inicials de les referencies.
		  */
		 
		 // Relacions de l'entitat Entitat4A.
		 entitat4A.setAtribut3A(entitat4B);
		 
		 // Relacions de l'entitat Entitat4B.
		 entitat4B.setAtribut3B(entitat4A);
		 entitat4B.setAtribut4B(entitat4C);
		 
		 // Relacions de l'entitat Entitat4C.
		 entitat4C.setAtribut3C(entitat4D);
		 
		 // Relacions de l'entitat Entitat4D.
		 entitat4D.setAtribut3D(entitat4B);
		 
		 // Relacions de l'entitat Entitat4E.
		 entitat4E.setAtribut3E(entitat4B);
		 
		 // Relacions de l'entitat Entitat4F.
		 entitat4F.setAtribut3F(entitat4E);
		 entitat4F.setAtribut4F(entitat4C);
		 entitat4F.setAtribut5F(entitat4D);
		 
		 /**
		  * Crear la sessió.
		  */
		 
		 try 
		 {
			 session = Session.getSession(file);
		 }
		 catch(MyFrameUOCException e)
		 {
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Eliminar les entitats de la base de dades.
		  */
		 
		 // Eliminar l'entitat Entitat4F.
		 try 
		 {
			 session.drop(nameEntity4F);
		 } 
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }

			 Assert.fail(e.getMessage());
		 }
		 
		 // Eliminar l'entitat Entitat4E.
		 try 
		 {
			 session.drop(nameEntity4E);
		 } 
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }

			 Assert.fail(e.getMessage());
		 }
		 
		 // Eliminar l'entitat Entitat4A.
		 try 
		 {
			 session.drop(nameEntity4A);
		 }
		 catch(MyFrameUOCException e)
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Inserir les entitats en la base de dades.
		  */
		 
		 // Inserir l'entitat Entitat4A.
		 try 
		 {
			 session.insert(entitat4A);
		 } 
		 catch (MyFrameUOCException e)
		 {
			 try 
			 {
				 session.close();
			 }	 
			 catch(MyFrameUOCException e1)
			 { 
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 // Inserir l'entitat Entitat4E.
		 try 
		 {
			 session.insert(entitat4E);
		 } 
		 catch (MyFrameUOCException e)
		 {
			 try 
			 {
				 session.close();
			 }	 
			 catch(MyFrameUOCException e1)
			 { 
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 // Inserir l'entitat Entitat4F.
		 try 
		 {
			 session.insert(entitat4F);
		 } 
		 catch (MyFrameUOCException e)
		 {
			 try 
			 {
				 session.close();
			 }	 
			 catch(MyFrameUOCException e1)
			 { 
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Esborrar les entitats (de forma atòmica).
		  */
		 
		 try 
		 {
			 // This is the only delete in the test. Every read below treats a non-null result as
			 // the failure.
			 session.delete(entitat4A);
		 }
		 catch (MyFrameUOCException e)
		 {
			 try 
			 {
				 session.close();
			 }	 
			 catch(MyFrameUOCException e1)
			 { 
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Comprovar que s'esborren totes les entitats.
		  */
		 
		 // Entitat4A.
		 pk = new ArrayList<Object>();
		 pk.add(entitat4A.getAtribut1A());
		 try
		 {
			 entitat4ARead = (Entitat4A) session.read(nameEntity4A, pk);
			 
			 if(entitat4ARead != null)
			 {
				 session.close();
				 Assert.fail("L\'objecte de l\'entitat Entitat4A no s\'ha esborrat de la base de dades."); 
			 }
		 }
		 catch(MyFrameUOCException e)
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 { 
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 // Entitat4B.
		 pk.clear();
		 pk.add(entitat4B.getAtribut1B());
		 try
		 {
			 entitat4BRead = (Entitat4B) session.read(nameEntity4B, pk);
			 
			 if(entitat4BRead != null)
			 {
				 session.close();
				 Assert.fail("L\'objecte de l\'entitat Entitat4B no s\'ha esborrat de la base de dades.");
			 }
		 }
		 catch(MyFrameUOCException e)
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 { 
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 // Entitat4C.
		 pk.clear();
		 pk.add(entitat4C.getAtribut1C());
		 try
		 {
			 entitat4CRead = (Entitat4C) session.read(nameEntity4C, pk);
			 
			 if(entitat4CRead != null)
			 {
				 session.close();
				 Assert.fail("L\'objecte de l\'entitat Entitat4C no s\'ha esborrat de la base de dades.");
			 }
		 }
		 catch(MyFrameUOCException e)
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 { 
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 // Entitat4D.
		 pk.clear();
		 pk.add(entitat4D.getAtribut1D());
		 try
		 {
			 entitat4DRead = (Entitat4D) session.read(nameEntity4D, pk);
			 
			 if(entitat4DRead != null)
			 {
				 session.close();
				 Assert.fail("L\'objecte de l\'entitat Entitat4D no s\'ha esborrat de la base de dades.");
			 }
		 }
		 catch(MyFrameUOCException e)
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 { 
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 // Entitat4E.
		 pk.clear();
		 // E cannot be reached from A. The test still expects it gone after A is deleted, because
		 // E refers to B.
		 pk.add(entitat4E.getAtribut1E());
		 try
		 {
			 entitat4ERead = (Entitat4E) session.read(nameEntity4E, pk);
			 
			 if(entitat4ERead != null)
			 {
				 session.close();
				 Assert.fail("L\'objecte de l\'entitat Entitat4E no s\'ha esborrat de la base de dades.");
			 }
		 }
		 catch(MyFrameUOCException e)
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 { 
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 // Entitat4F.
		 pk.clear();
		 // F refers to E, C and D. The test expects it gone as well.
		 pk.add(entitat4F.getAtribut1F());
		 try
		 {
			 entitat4FRead = (Entitat4F) session.read(nameEntity4F, pk);
			 
			 if(entitat4FRead != null)
			 {
				 session.close();
				 Assert.fail("L\'objecte de l\'entitat Entitat4F no s\'ha esborrat de la base de dades.");
			 }
		 }
		 catch(MyFrameUOCException e)
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 { 
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Esborrar les entitats de la base de dades (no de forma atòmica).
		  */
		 
		 // Eliminar l'entitat Entitat4F.
		 try 
		 {
			 // Runs when nothing of the six entities is expected to remain, so drop must succeed
			 // on an empty store.
			 session.drop(nameEntity4F);
		 } 
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }

			 Assert.fail(e.getMessage());
		 }
		 
		 // Eliminar l'entitat Entitat4E.
		 try 
		 {
			 session.drop(nameEntity4E);
		 } 
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }

			 Assert.fail(e.getMessage());
		 }
		 
		 // Eliminar l'entitat Entitat4A.
		 try 
		 {
			 session.drop(nameEntity4A);
		 }
		 catch(MyFrameUOCException e)
		 {
			 try 
			 {
				 session.close();
			 }
			 catch(MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Tancar la sessió.
		  */
		 
		 try 
		 {
			 session.close();
		 }
		 catch(MyFrameUOCException e)
		 {
			 Assert.fail(e.getMessage());
		 }
	 }
	
	 /**
	  * Entitat0009B has a key of two fields, atribut1B and atribut2B. A refers to B, and the test
	  * checks that the reference survives the round trip with both key parts.
	  */
	 @Test
	 public void test0009()
	 {
		 /**
		  * Definir las variables que se van a usar.
		  */
		 
		 Entitat0009A entitatA = null;
		 Entitat0009B entitatB = null;
		 
		 String nameEntityA = Entitat0009A.class.getCanonicalName();
		 String nameEntityB = Entitat0009B.class.getCanonicalName();
		 
		 /**
		  * Definir variables para el test de integración con la base de datos.
		  */
		 
		 Session session = null;
		 Entitat0009A entitatARead = null;
		 Entitat0009B entitatBRead = null;
		 // Created once and cleared before each use, so A's one-field key and B's two-field key
		 // share the list.
		 ArrayList<Object> pk = new ArrayList<Object>();
		 
		 /**
		  * Instanciar las entidades y completar sus atributos.
		  */
		 
		 // Instanciar la entidad Entitat0009A.
		 entitatA = new Entitat0009A();
		 entitatA.setAtribut1A(1);
		 entitatA.setAtribut2A("Valor de l\'atribut atribut2A");
		 
		 // Instanciar la entidad Entitat0009B.
		 entitatB = new Entitat0009B();
		 entitatB.setAtribut1B(1);
		 // The second part of B's key. Together with atribut1B = 1 it gives the key (1, "1B").
		 entitatB.setAtribut2B("1B");
		 entitatB.setAtribut3B("Valor de l\'atribut3B");
		 
		 // Relacionar las entidades.
		 entitatA.setAtribut3A(entitatB);
		 
		 /**
		  * Crear la sesión.
		  */
		 
		 try 
		 {
			session = Session.getSession(file);
		 }
		 catch (MyFrameUOCException e) 
		 {
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Eliminar las entidades de la base de datos.
		  */
		 
		 try 
		 {
			// Only A is dropped. B is stored through atribut3A and read below.
			session.drop(nameEntityA);
		 } 
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				session.close();
			 }
			 catch (MyFrameUOCException e1) 
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Almacenar el objeto en la base de datos.
		  */
		 
		 try 
		 {
			session.insert(entitatA);
		 }
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				session.close();
			 }
			 catch (MyFrameUOCException e1)
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 // Inicializar la clave primaria (si tuviera más de un campo sería necesario definir más valores).
		 pk.clear();
		 pk.add(entitatA.getAtribut1A());
		 	
		 // Leer el objeto de la base de datos y comprobar que se ha almacenado correctamente.
		 try 
		 {
			entitatARead = (Entitat0009A) session.read(nameEntityA, pk);
			if(entitatARead == null)
			{
				session.close();
				Assert.fail("L\'objecte de l\'entitat Entitat0009A no s\'ha pogut recuperar de la base de dades.");
			}
			if(!entitatA.getAtribut2A().equals(entitatARead.getAtribut2A()))
			{
				session.close();
				Assert.fail("L\'objecte de l\'entitat Entitat0009A no s\'ha emmagatzemat correctament en la base de dades.");
			}
			// Compares both key parts of the B reached through A's reference, and either one
			// differing fails.
			if((entitatA.getAtribut3A().getAtribut1B() != entitatARead.getAtribut3A().getAtribut1B()) || !entitatA.getAtribut3A().getAtribut2B().equals(entitatARead.getAtribut3A().getAtribut2B()))
			{
				session.close();
				Assert.fail("L\'objecte de l\'entitat Entiat0009A no s\'ha emmagatzemat correctament en la base de dades.");
			}
		 } 
		 catch (MyFrameUOCException e)
		 {
			 try 
			 {
				session.close();
			 }
			 catch (MyFrameUOCException e1) 
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 // Inicializar la clave primaria (compuesta por dos campos).
		 pk.clear();
		 // One value per key field, in the order atribut1B and then atribut2B.
		 pk.add(entitatB.getAtribut1B());
		 pk.add(entitatB.getAtribut2B());
		 	
		 // Leer el objeto de la base de datos y comprobar que se ha almacenado correctamente.
		 try 
		 {
			entitatBRead = (Entitat0009B) session.read(nameEntityB, pk);
			if(entitatBRead == null)
			{
				session.close();
				Assert.fail("L\'objecte de l\'entitat Entitat0009B no s\'ha pogut recuperar de la base de dades.");
			}
			// Only atribut3B is compared, because the two key parts were already used for the
			// lookup itself.
			if(!entitatB.getAtribut3B().equals(entitatBRead.getAtribut3B()))
			{
				session.close();
				Assert.fail("L\'objecte de l\'entitat Entitat0009B no s\'ha emmagatzemat correctament en la base de dades.");
			}
		 } 
		 catch (MyFrameUOCException e)
		 {
			 try 
			 {
				session.close();
			 }
			 catch (MyFrameUOCException e1) 
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Eliminar el objeto de la base de datos.
		  */
		 
		 try 
		 {
			session.delete(entitatA);
		 } 
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				session.close();
			 }
			 catch (MyFrameUOCException e1) 
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Eliminar las entidades de la base de datos.
		  */
		 
		 try 
		 {
			session.drop(nameEntityA);
		 } 
		 catch (MyFrameUOCException e) 
		 {
			 try 
			 {
				session.close();
			 }
			 catch (MyFrameUOCException e1) 
			 {
				 ; // No hay nada que hacer.
			 }
			 
			 Assert.fail(e.getMessage());
		 }
		 
		 /**
		  * Cerrar la sesión.
		  */
		 
		 try 
		 {
			session.close();
		 } 
		 catch (MyFrameUOCException e) 
		 {
			 Assert.fail(e.getMessage());
		 }
	 }
}
