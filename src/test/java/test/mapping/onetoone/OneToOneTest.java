/*
 * Runs one-to-one mapping checks of the persistence session against each database configuration
 * file. The Parameterized runner calls data() and builds one test instance per configuration path,
 * so every test method runs once per database. Each test opens a session from that path and drops
 * the root entity's table. It then stores an object graph linked through entity-typed attributes,
 * reads rows back by primary key where it verifies results, deletes the objects, drops the tables
 * and closes the session. When a step throws, the session is closed before Assert.fail, so a
 * failing run does not leave the connection open.
 */
package test.mapping.onetoone;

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
public class OneToOneTest {
	
	/**
	 * Configuration path that the runner injects through the constructor; every Session.getSession
	 * call in this class reads it.
	 */
	private String file = null;
	
	/**
	 * Each inner array is one parameter set whose single element becomes the constructor's file
	 * argument, so two rows give two runs of every test.
	 */
	@Parameters
	public static Collection<Object[]> data() {
		Object data[][] =	{
								{"test/ConfigurationFiles/OracleConfiguration.xml"}, 
								{"test/ConfigurationFiles/MySQLConfiguration.xml"}
							};
		return Arrays.asList(data);
	}
	
	public OneToOneTest(String file){
		this.file = file;
	}
	
	/**
	 * Test1: Relació OneToOne entre EntitatA i EntitatB amb una clau externa
	 * en la columna atribut3A de EntitatA que referencia l'atribut1B de EntitatB.
	 */
	@Test
	public void test0001(){
		
		// 1. Declaracions: Accessibles durant l'execucio del test.
		Session session = null;
		// Expected values are kept in the atributs lists and reused both to build the objects and
		// to compare against what is read back.
		EntitatA entitatA = null;
		EntitatB entitatB = null;
		ArrayList<Object> atributsA = new ArrayList<Object>();
		ArrayList<Object> atributsB = new ArrayList<Object>();
		String nameEntityA = EntitatA.class.getCanonicalName();
		String nameEntityB = EntitatB.class.getCanonicalName();
		EntitatA entitatARead = null;
		EntitatB entitatBRead = null;
		ArrayList<Object> pk = new ArrayList<Object>();
		
		// 2. Condicions Inicials
		atributsA.add(1);
		atributsA.add("Valor atribut2A");
		atributsB.add(1);
		atributsB.add("Valor atribut2B");
		entitatA=new EntitatA();
		entitatB=new EntitatB();
		// The value goes through String.valueOf and Integer.parseInt, so the list entry 1 becomes
		// the int key 1 for the setter.
		entitatB.setAtribut1B(Integer.parseInt(String.valueOf(atributsB.get(0))));
		entitatB.setAtribut2B(String.valueOf(atributsB.get(1)));
		entitatA.setAtribut1A(Integer.parseInt(String.valueOf(atributsA.get(0))));
		entitatA.setAtribut2A(String.valueOf(atributsA.get(1)));
		// Links A to B by object, so the session must derive A's foreign key column from B's
		// primary key of 1.
		entitatA.setAtribut3A(entitatB);
		
		// 3. Operacions
		try {
			// If the session cannot be opened, Assert.fail throws at once, so the later calls
			// never run on a null session.
			session = Session.getSession(this.file);
		} catch (MyFrameUOCException e) {
			Assert.fail(e.getMessage());
		}
		try {
			// Drops the EntitatA table before inserting, so the row with key 1 does not meet one
			// left over from an earlier run.
			session.drop(nameEntityA);
		} catch (MyFrameUOCException e) {
			try { session.close();
			} catch (MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		try {
			// Only entitatA is inserted; the later read of EntitatB by key 1 checks that this
			// insert also stored the referenced B.
			session.insert(entitatA);
		} catch (MyFrameUOCException e) {
			try { session.close();
			} catch (MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		pk.clear();
		// The primary key is passed as a list of column values; here it holds the single value 1.
		pk.add(atributsA.get(0));
		try {
			entitatARead = (EntitatA) session.read(nameEntityA, pk);
			if (entitatARead == null) {
				session.close();
				Assert.fail("L'objecte de l'entitat EntitatA no s'ha emmagatzemat correctament en la base de dades.");
			}
			if (!(atributsA.get(1).equals(entitatARead.getAtribut2A()))) {
				session.close();
				Assert.fail("L'objecte de l'entitat EntitatA no s'ha emmagatzemat correctament en la base de dades.");
			}
			// Compares B's key reached through the loaded A with the original, which confirms that
			// the stored foreign key was resolved back into a B object.
			if(entitatB.getAtribut1B() != entitatARead.getAtribut3A().getAtribut1B()){
				session.close();
				Assert.fail("L'objecte de l'entitat EntitatA no s'ha emmeagatzemat correctament en la base de dades."); 
			}
		} catch (MyFrameUOCException e) {
			try { session.close();
			} catch (MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		pk.clear();
		pk.add(atributsB.get(0));
		try {
			// Reads B directly by its own key to confirm it exists as an independent row with its
			// original attribute.
			entitatBRead = (EntitatB) session.read(nameEntityB, pk);
			if (entitatBRead == null) {
				session.close();
				Assert.fail("L'objecte de l'entitat EntitatB no s'ha pogut recuperar de la base de dades.");
			}
			if (!(atributsB.get(1).equals(entitatBRead.getAtribut2B()))) {
				session.close();
				Assert.fail("L'objecte de l'entitat EntitatB no s'ha pogut recuperar de la base de dades.");
			}
		} catch (MyFrameUOCException e) {
			try { session.close();
			} catch (MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		try {
			// Deleting A precedes the final drop of the EntitatA table.
			session.delete(entitatA);
		} catch (MyFrameUOCException e) {
			try { session.close();
			} catch (MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		try {
			session.drop(nameEntityA);
		} catch (MyFrameUOCException e) {
			try { session.close();
			} catch (MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		try {
			// Normal-path close; only this call's failure fails the test without a second close
			// attempt.
			session.close();
		} catch (MyFrameUOCException e) {
			Assert.fail(e.getMessage());
		}
	}
	
	/**
	 * Test2: Instanciació d'una instancia d'EntitatA amb un atribut3A
	 * que contindrà una instancia d'EntitatB. Es simula llegir un objecte
	 * i actualitzar-lo. Finalment s'esborra.
	 */
	@Test
	public void test0002(){
		
		// 1. Declaracions: Accessibles durant l'execucio del test.
		Session session = null;
		EntitatA entitatA = null;
		EntitatB entitatB = null;
		ArrayList<Object> atributsA = new ArrayList<Object>();
		ArrayList<Object> atributsB = new ArrayList<Object>();
		ArrayList<Object> atributsANous = new ArrayList<Object>();
		ArrayList<Object> atributsBNous = new ArrayList<Object>();
		String nameEntityA = EntitatA.class.getCanonicalName();
		String nameEntityB = EntitatB.class.getCanonicalName();
		EntitatA entitatARead = null;
		EntitatB entitatBRead = null;
		ArrayList<Object> pk = new ArrayList<Object>();
		
		// 2. Condicions Inicials
		atributsA.add(1);
		atributsA.add("Valor atribut2A");
		atributsB.add(1);
		atributsB.add("Valor atribut2B");
		// The setup matches test0001, so the first half re-verifies insert and read before the
		// update is exercised.
		entitatA=new EntitatA();
		entitatB=new EntitatB();
		entitatB.setAtribut1B(Integer.parseInt(String.valueOf(atributsB.get(0))));
		entitatB.setAtribut2B(String.valueOf(atributsB.get(1)));
		entitatA.setAtribut1A(Integer.parseInt(String.valueOf(atributsA.get(0))));
		entitatA.setAtribut2A(String.valueOf(atributsA.get(1)));
		entitatA.setAtribut3A(entitatB);
		
		// 3. Operacions
		try {
			session = Session.getSession(this.file);
		} catch (MyFrameUOCException e) {
			Assert.fail(e.getMessage());
		}
		try {
			session.drop(nameEntityA);
		} catch (MyFrameUOCException e) {
			try { session.close();
			} catch (MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		try {
			session.insert(entitatA);
		} catch (MyFrameUOCException e) {
			try { session.close();
			} catch (MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		pk.clear();
		pk.add(atributsA.get(0));
		try {
			entitatARead = (EntitatA) session.read(nameEntityA, pk);
			if (entitatARead == null) {
				session.close();
				Assert.fail("L'objecte de l'entitat EntitatA no s'ha emmagatzemat correctament en la base de dades.");
			}
			if (!(atributsA.get(1).equals(entitatARead.getAtribut2A()))) {
				session.close();
				Assert.fail("L'objecte de l'entitat EntitatA no s'ha emmagatzemat correctament en la base de dades.");
			}
			if(entitatB.getAtribut1B() != entitatARead.getAtribut3A().getAtribut1B()){
				session.close();
				Assert.fail("L'objecte de l'entitat EntitatA no s'ha emmeagatzemat correctament en la base de dades."); 
			}
		} catch (MyFrameUOCException e) {
			try { session.close();
			} catch (MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		pk.clear();
		pk.add(atributsB.get(0));
		try {
			entitatBRead = (EntitatB) session.read(nameEntityB, pk);
			if (entitatBRead == null) {
				session.close();
				Assert.fail("L'objecte de l'entitat EntitatB no s'ha pogut recuperar de la base de dades.");
			}
			if (!(atributsB.get(1).equals(entitatBRead.getAtribut2B()))) {
				session.close();
				Assert.fail("L'objecte de l'entitat EntitatB no s'ha pogut recuperar de la base de dades.");
			}
		} catch (MyFrameUOCException e) {
			try { session.close();
			} catch (MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		
		/* Modificar valors dels atributs */
		atributsANous.add("Nou valor atribut2A");
		// The replacement B gets key 3 rather than 1, so the update must store a new B row and
		// repoint A's foreign key from 1 to 3.
		atributsBNous.add(3);
		atributsBNous.add("Nou valor atribut2B");
		entitatB=new EntitatB();
		entitatB.setAtribut1B(Integer.parseInt(String.valueOf(atributsBNous.get(0))));
		entitatB.setAtribut2B(String.valueOf(atributsBNous.get(1)));
		// atribut1A stays 1, so the update targets the same A row and the re-read with key 1 finds
		// the changed object.
		entitatA.setAtribut2A(String.valueOf(atributsANous.get(0)));
		entitatA.setAtribut3A(entitatB);
		
		/* Actualitzar l'objecte a la base de dades */
		try {
			// Updating A alone is expected to also persist the new B with key 3, since no separate
			// insert of it is made.
			session.update(entitatA);
		} catch (MyFrameUOCException e) {
			try { session.close();
			} catch (MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		
		pk.clear();
		pk.add(atributsA.get(0));
		try {
			entitatARead = (EntitatA) session.read(nameEntityA, pk);
			if (entitatARead == null) {
				session.close();
				Assert.fail("L'objecte de l'entitat EntitatA no s'ha actualitzat correctament.");
			}
			if (!(atributsANous.get(0).equals(entitatARead.getAtribut2A()))) {
				session.close();
				Assert.fail("L'objecte de l'entitat EntitatA no s'ha actualitzat correctament.");
			}
			// After the update the loaded A must reference key 3, the key of the B built for the
			// update, not the original 1.
			if(entitatB.getAtribut1B() != entitatARead.getAtribut3A().getAtribut1B()){
				session.close();
				Assert.fail("L'objecte de l'entitat EntitatA no s'ha actualitzat correctament."); 
			}
		} catch (MyFrameUOCException e) {
			try { session.close();
			} catch (MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		pk.clear();
		// Looks B up by the new key 3, checking that the update stored the replacement B with its
		// new text.
		pk.add(atributsBNous.get(0));
		try {
			entitatBRead = (EntitatB) session.read(nameEntityB, pk);
			if (entitatBRead == null) {
				session.close();
				Assert.fail("L'objecte de l'entitat EntitatB no s'ha pogut recuperar de la base de dades.");
			}
			if (!(atributsBNous.get(1).equals(entitatBRead.getAtribut2B()))) {
				session.close();
				Assert.fail("L'objecte de l'entitat EntitatB no s'ha actualitzat correctament.");
			}
		} catch (MyFrameUOCException e) {
			try { session.close();
			} catch (MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		try {
			// The B with key 3 is deleted before A; the session is expected to accept this order
			// for the one-to-one pair.
			session.delete(entitatB);
		} catch (MyFrameUOCException e) {
			try { session.close();
			} catch (MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		try {
			session.delete(entitatA);
		} catch (MyFrameUOCException e) {
			try { session.close();
			} catch (MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		try {
			session.drop(nameEntityA);
		} catch (MyFrameUOCException e) {
			try { session.close();
			} catch (MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		try {
			session.close();
		} catch (MyFrameUOCException e) {
			Assert.fail(e.getMessage());
		}
	}
	
	/**
	 * Test3: Relació OneToOne entre EntitatA i EntitatB de tipus BIDIRECCIONAL:
	 * l'atribut3A de EntitatA referencia una EntitatB i l'atribut3B de
	 * EntitatB referencia una EntitatA.
	 */
	@Test
	public void test0003(){
		
		// 1. Declaracions
		Entitat0003A entitatA1 = null;
		Entitat0003B entitatB1 = null;
		Entitat0003A entitatA2 = null;
		Entitat0003B entitatB2 = null;
		String nameEntityA = Entitat0003A.class.getCanonicalName();
		Session session = null;
		
		// 2. Condicions Inicials
		entitatA1 = new Entitat0003A();
		entitatA1.setAtribut1A(1);
		entitatA1.setAtribut2A("Valor de l'atribut2A A1");
		
		// The objects form a reference cycle: A1 to B1 to A2 to B2 and back to A1, so any
		// traversal of the graph revisits A1.
		entitatA2 = new Entitat0003A();
		entitatA2.setAtribut1A(2);
		entitatA2.setAtribut2A("Valor de l'atribut2A A2");
		
		entitatB2 = new Entitat0003B();
		entitatB2.setAtribut1B(2);
		entitatB2.setAtribut2B("Valor de l'atribut2B B2");
		entitatB2.setAtribut3B(entitatA1);
		
		entitatA2.setAtribut3A(entitatB2);
		
		entitatB1 = new Entitat0003B();
		entitatB1.setAtribut1B(1);
		entitatB1.setAtribut2B("Valor de l'atribut2B B1");
		entitatB1.setAtribut3B(entitatA2);
		
		// Closing the cycle here means inserting A1 reaches all four objects; the insert must
		// terminate instead of following the references forever.
		entitatA1.setAtribut3A(entitatB1);
		
		// 3. Operacions
		try {
			session = Session.getSession(this.file);
		} catch (MyFrameUOCException e) {
			Assert.fail(e.getMessage());
		}
		try {
			session.drop(nameEntityA);
		} catch (MyFrameUOCException e) {
			// closeNoEx replaces the nested try around close used in the first two tests, because
			// close failures are ignored on this error path anyway.
			session.closeNoEx();
			Assert.fail(e.getMessage());
		}
		
		try {
			// The test only requires that insert and delete of the cyclic graph complete without a
			// MyFrameUOCException; no rows are read back.
			session.insert(entitatA1);
		} catch (MyFrameUOCException e) {
			session.closeNoEx();
			Assert.fail(e.getMessage());
		}
		
		try {
			session.delete(entitatA1);
		} catch (MyFrameUOCException e) {
			session.closeNoEx();
			Assert.fail(e.getMessage());
		}
		
		try {
			session.drop(nameEntityA);
		} catch (MyFrameUOCException e) {
			session.closeNoEx();
			Assert.fail(e.getMessage());
		}
		
		try {
			session.close();
		} catch (MyFrameUOCException e) {
			Assert.fail(e.getMessage());
		}
	}
	
	/**
	 * Test4: Relació doble OneToOne entre EntitatA i EntitatB, i a la vegada, 
	 * entre EntitatB i EntitatC, de tal manera que EntitatA referencia 
	 * EntitatB i EntitatB referencia EntitatC.
	 */
	@Test
	public void test0004(){
		
		// 1. Declaracions
		Entitat0004A entitatA = new Entitat0004A();
		Entitat0004B entitatB = new Entitat0004B();
		Entitat0004C entitatC = new Entitat0004C();
		String nameEntityA = Entitat0004A.class.getCanonicalName();
		String nameEntityB = Entitat0004B.class.getCanonicalName();
		String nameEntityC = Entitat0004C.class.getCanonicalName();
		Session session = null;
		ArrayList<Object> pk = new ArrayList<Object>();
		Entitat0004A entitatARead = null;
		Entitat0004B entitatBRead = null;
		Entitat0004C entitatCRead = null;
		
		// 2. Condicions Inicials
		entitatA.setAtribut1A(1);
		entitatA.setAtribut2A("Valor atribut2A");
		
		entitatB.setAtribut1B(1);
		entitatB.setAtribut2B("Valor atribut2B");
		
		entitatC.setAtribut1C(1);
		entitatC.setAtribut2C("Valor atribut2C");
		
		// Builds a chain A to B to C, each with key 1, so one insert of A has to store three rows
		// in dependency order.
		entitatB.setAtribut3B(entitatC);
		
		entitatA.setAtribut3A(entitatB);
		
		// 3. Operacions
		try {
			session = Session.getSession(this.file);
		} catch (MyFrameUOCException e) {
			Assert.fail(e.getMessage());
		}
		try {
			session.drop(nameEntityA);
		} catch (MyFrameUOCException e) {
			session.closeNoEx();
			Assert.fail(e.getMessage());
		}
		
		// Deletes A, B and C before inserting, so rows with key 1 left in the B and C tables,
		// which the earlier drop does not touch, cannot block the insert.
		try {
			session.delete(entitatA);
		} catch (MyFrameUOCException e) {
			session.closeNoEx();
			Assert.fail(e.getMessage());
		}
		
		try {
			session.delete(entitatB);
		} catch (MyFrameUOCException e) {
			session.closeNoEx();
			Assert.fail(e.getMessage());
		}
		
		try {
			session.delete(entitatC);
		} catch (MyFrameUOCException e) {
			session.closeNoEx();
			Assert.fail(e.getMessage());
		}
		
		try {
			// Inserting A alone must cascade through B to C; the three reads below verify each
			// level.
			session.insert(entitatA);
		} catch (MyFrameUOCException e) {
			session.closeNoEx();
			Assert.fail(e.getMessage());
		}
		
		pk.clear();
		// Keys come from the objects' own getters rather than from separate lists, so each read
		// uses 1.
		pk.add(entitatA.getAtribut1A());
		try {
			entitatARead = (Entitat0004A) session.read(nameEntityA, pk);
			if (entitatARead == null) {
				session.closeNoEx();
				Assert.fail("L'objecte de l'entitat Entitat0004A no s'ha emmagatzemat correctament en la base de dades.");
			}
			if (!(entitatA.getAtribut2A().equals(entitatARead.getAtribut2A()))) {
				session.closeNoEx();
				Assert.fail("L'objecte de l'entitat Entitat0004A no s'ha emmagatzemat correctament en la base de dades.");
			}
			// Checks the first link: the A read back must reference a B whose key is the one set
			// originally.
			if(entitatA.getAtribut3A().getAtribut1B() != entitatARead.getAtribut3A().getAtribut1B()){
				session.closeNoEx();
				Assert.fail("L'objecte de l'entitat Entitat0004A no s'ha emmagatzemat correctament en la base de dades."); 
			}
		} catch (MyFrameUOCException e) {
			session.closeNoEx();
			Assert.fail(e.getMessage());
		}
		
		pk.clear();
		pk.add(entitatB.getAtribut1B());
		try {
			entitatBRead = (Entitat0004B) session.read(nameEntityB, pk);
			if (entitatBRead == null) {
				session.closeNoEx();
				Assert.fail("L'objecte de l'entitat Entitat0004B no s'ha emmagatzemat correctament en la base de dades.");
			}
			if (!(entitatB.getAtribut2B().equals(entitatBRead.getAtribut2B()))) {
				session.closeNoEx();
				Assert.fail("L'objecte de l'entitat Entitat0004B no s'ha emmagatzemat correctament en la base de dades.");
			}
			// Checks the second link the same way, from the loaded B to its C.
			if(entitatB.getAtribut3B().getAtribut1C() != entitatBRead.getAtribut3B().getAtribut1C()){
				session.closeNoEx();
				Assert.fail("L'objecete de l'entitat Entitat0004B no s'ha emmagatzemat correctament en la base de dades."); 
			}
		} catch (MyFrameUOCException e) {
			session.closeNoEx();
			Assert.fail(e.getMessage());
		}
		
		pk.clear();
		pk.add(entitatC.getAtribut1C());
		try {
			entitatCRead = (Entitat0004C) session.read(nameEntityC, pk);
			if (entitatCRead == null) {
				session.closeNoEx();
				Assert.fail("L'objecte de l'entitat Entitat0004C no s'ha emmagatzemat correctament en la base de dades.");
			}
			if (!(entitatC.getAtribut2C().equals(entitatCRead.getAtribut2C()))) {
				session.closeNoEx();
				Assert.fail("L'objecte de l'entitat Entitat0004C no s'ha emmagatzemat correctament en la base de dades.");
			}
		} catch (MyFrameUOCException e) {
			session.closeNoEx();
			Assert.fail(e.getMessage());
		}
		
		try {
			// Deletes in the order A, B, C, from the referencing object toward the referenced one.
			session.delete(entitatA);
		} catch (MyFrameUOCException e) {
			session.closeNoEx();
			Assert.fail(e.getMessage());
		}
		
		try {
			session.delete(entitatB);
		} catch (MyFrameUOCException e) {
			session.closeNoEx();
			Assert.fail(e.getMessage());
		}
		
		try {
			session.delete(entitatC);
		} catch (MyFrameUOCException e) {
			session.closeNoEx();
			Assert.fail(e.getMessage());
		}
		
		try {
			// All three tables are dropped here, since the chain stored rows in each of them.
			session.drop(nameEntityA);
		} catch (MyFrameUOCException e) {
			session.closeNoEx();
			Assert.fail(e.getMessage());
		}
		
		try {
			session.drop(nameEntityB);
		} catch (MyFrameUOCException e) {
			session.closeNoEx();
			Assert.fail(e.getMessage());
		}
		
		try {
			session.drop(nameEntityC);
		} catch (MyFrameUOCException e) {
			session.closeNoEx();
			Assert.fail(e.getMessage());
		}
		
		try {
			session.close();
		} catch (MyFrameUOCException e) {
			Assert.fail(e.getMessage());
		}
	}
	
	/**
	 * Test5: Relació OneToOne entre EntitatA i EntitatB en els dos sentits, 
	 * i a la vegada entre EntitatB i EntitatC, de tal manera que es produeix 
	 * una relació bidireccional OneToOne entre EntitatA i EntitatB, i una 
	 * relació unidireccional OneToOne entre EntitatB i EntitatC.
	 */
	@Test
	public void test0005(){
		
		// 1. Declaracions
		Entitat0005A entitatA = new Entitat0005A();
		Entitat0005B entitatB = new Entitat0005B();
		Entitat0005C entitatC = new Entitat0005C();
		Session session = null;
		String nameEntityA = Entitat0005A.class.getCanonicalName();
		
		// 2. Condicions Inicials
		entitatA.setAtribut1A(1);
		entitatA.setAtribut2A("Valor de l'atribut2A");
		
		entitatB.setAtribut1B(1);
		entitatB.setAtribut2B("Valor de l'atribut2B");
		
		entitatC.setAtribut1C(1);
		entitatC.setAtribut2C("Valor de l'atribut2C");
		
		// B points forward to C through atribut4B and back to A through atribut3B, while A points
		// to B, so A and B reference each other.
		entitatB.setAtribut4B(entitatC);
		entitatB.setAtribut3B(entitatA);
		entitatA.setAtribut3A(entitatB);
		
		// 3. Operacions
		try {
			session = Session.getSession(this.file);
		} catch (MyFrameUOCException e) {
			Assert.fail(e.getMessage());
		}
		
		try {
			session.drop(nameEntityA);
		} catch (MyFrameUOCException e) {
			session.closeNoEx();
			Assert.fail(e.getMessage());
		}
		
		try {
			// As in test0003, success means the insert and delete complete despite the A and B
			// back-reference; nothing is read back.
			session.insert(entitatA);
		} catch (MyFrameUOCException e) {
			session.closeNoEx();
			Assert.fail(e.getMessage());
		}
		
		try {
			session.delete(entitatA);
		} catch (MyFrameUOCException e) {
			session.closeNoEx();
			Assert.fail(e.getMessage());
		}
		
		try {
			session.drop(nameEntityA);
		} catch (MyFrameUOCException e) {
			session.closeNoEx();
			Assert.fail(e.getMessage());
		}
		
		try {
			session.close();
		} catch (MyFrameUOCException e) {
			Assert.fail(e.getMessage());
		}
	}
}
