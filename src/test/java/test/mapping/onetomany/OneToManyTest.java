/*
 * Runs end-to-end checks of one-to-many mapping against a database through Session, once for each
 * configuration file that data returns. Each test builds an entity graph in memory, opens a
 * session and drops the root entity's storage. It then inserts only the root, reads it back by a
 * primary-key list, compares key and column values, and finally deletes, drops and closes. Most
 * failing steps close the session before calling fail, whose AssertionError ends the test, so
 * later steps never touch a null session or a null read result.
 */
package test.mapping.onetomany;

import com.garvenex.myframeuoc.environment.Session;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import static org.junit.Assert.fail;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

@RunWith(Parameterized.class)
public class OneToManyTest {

	/**
	 * Configuration path for the current run, set by the constructor from one parameter row and
	 * handed to Session.getSession.
	 */
	private String file = null;
	
	/**
	 * Each inner array is one parameter row, so JUnit builds the class once per row and runs every
	 * test against each listed configuration path.
	 */
	@Parameters
	public static Collection<Object[]> data(){
		Object [][]data = new Object[][] {{"test/ConfigurationFiles/OracleConfiguration.xml"},
									      {"test/ConfigurationFiles/MySQLConfiguration.xml"}};
		return Arrays.asList(data);
		
	}
	
	public OneToManyTest(final String file) {
		this.file = file;
	}
	
	/**
	 * Round-trips a root with a flat collection: five children keyed 0 to 4 are inserted under
	 * root key 1, then replaced through update by ten children keyed 5 to 14, checked, and
	 * deleted.
	 */
	@Test
	public void test0001() {
		
		Session session = null;
		Entitat0001A entitatA = new Entitat0001A();
		Entitat0001B entitatB = null;
		String nameEntityA = Entitat0001A.class.getCanonicalName();
		ArrayList<Entitat0001B> llistaB = new ArrayList<Entitat0001B>();
		// Child count for the insert; the update loop builds elementsB+5, i.e. 10 children, yet
		// both read checks compare only the first elementsB positions.
		int elementsB = 5;
		Entitat0001A entitatARead = null;
		Entitat0001B entitatBRead = null;
		ArrayList<Object> pk = new ArrayList<Object>(); 
		ArrayList<Entitat0001B> llistaBRead = new ArrayList<Entitat0001B>();
		
		
		/* ********************************* */
		/* Preparació d'objectes per fer les pàtvies
		/* ********************************* */
		for (int i=0; i<elementsB; i++) {
			entitatB = new Entitat0001B();
			entitatB.setAtribut1B(i);
			// For example, child 3 gets "Valor de l'atribut2B 3"; only the keys are compared
			// later, not these texts.
			entitatB.setAtribut2B(new StringBuilder("Valor de l'atribut2B ").append(i).toString());
			llistaB.add(entitatB);
		}
		
		entitatA.setAtribut1A(1);
		entitatA.setAtribut2A("Valor de l'atribut2A");
		entitatA.setAtribut3A(llistaB);
		
		
		
		/* ********************************* */
		/* Obrim la connexió amb la base de dades.
		/* ********************************* */
		try {
			// If no session opens, fail throws here, so no later call runs on a null session.
			session = Session.getSession(file);
		}
		catch (MyFrameUOCException e) {
			fail(e.getMessage());
		}

		
		try{
			// Drops the root entity's storage before writing, so rows left under the same keys
			// cannot clash with the insert.
			session.drop(nameEntityA);
		}
		catch (MyFrameUOCException e) {
			session.closeNoEx();
			fail(e.getMessage());
		}
		
		/* ********************************* */
		/* Escriptura
		/* ********************************* */
		try{
			// Only the root is passed; the children reach storage only if insert follows the
			// one-to-many collection, which the read checks below depend on.
			session.insert(entitatA);
		}
		catch (MyFrameUOCException e) {
			session.closeNoEx();
			fail(e.getMessage());
		}
		
		
		/* ********************************* */
		/* Lectura
		/* ********************************* */
		pk.clear();
		// read takes the key values as a list in primary-key order; here it is the single int key
		// 1, autoboxed to Integer.
		pk.add(entitatA.getAtribut1A());
		try{
			// read returns Object, so the cast relies on the canonical name mapping back to
			// Entitat0001A; null means no row exists for the key.
			entitatARead = (Entitat0001A) session.read(nameEntityA, pk);
			if (entitatARead == null) {
				session.closeNoEx();
				fail ("L'objecte de l'entitat Entitat0001A no s'ha pogut recuperar de la base de dades.");
			}
			if (!entitatA.getAtribut2A().equals(entitatARead.getAtribut2A())) {
				session.closeNoEx();
				fail ("L'objecte de l'entitat Entitat0001A no s'ha emmagatzemat correctament en la base de dades.");
			}
			
			llistaBRead = entitatARead.getAtribut3A();
			// Children are compared by position, so the read collection must come back in
			// insertion order. A null collection or one shorter than elementsB raises an unchecked
			// exception that the catch does not handle, so the test errors instead of failing.
			for (int i = 0; i < elementsB; i++) {
				entitatBRead = llistaBRead.get(i);
				if (llistaB.get(i).getAtribut1B() != entitatBRead.getAtribut1B()) {
					session.closeNoEx();
					fail ("Un dels objeces de la col·lecció de l'entitat Entitat0001A no s'ha pogut recuperar de la base de dades.");
				}
			}
			
		}
		catch (MyFrameUOCException e) {
			session.closeNoEx();
			fail(e.getMessage());
		}
		
		
		/* ********************************* */
		/* Update
		/* ********************************* */
		entitatA = new Entitat0001A();
		entitatA.setAtribut1A(1);
		entitatA.setAtribut2A("Nou valor per a l'atribut2A");
		llistaB.clear();
		for (int i=0; i<elementsB+5; i++) {
			entitatB = new Entitat0001B();
			// i runs from 0 to 9, giving keys 5 to 14, so none of the original children keyed 0 to
			// 4 is reused.
			entitatB.setAtribut1B(i+elementsB);
			entitatB.setAtribut2B(new StringBuilder("Nou valor de l'atribut2B ").append(i).toString());
			llistaB.add(entitatB);
		}		
		entitatA.setAtribut3A(llistaB);
		
		
		
		try{
			session.update(entitatA);
		}
		catch (MyFrameUOCException e) {
			session.closeNoEx();
			fail(e.getMessage());
		}
		
		
		pk.clear();
		pk.add(entitatA.getAtribut1A());
		try{
			entitatARead = (Entitat0001A) session.read(nameEntityA, pk);
			if (entitatARead == null) {
				session.closeNoEx();
				fail ("L'objecte de l'entitat Entitat0001A no s'ha pogut recuperar de la base de dades després de fer l'actualització.");
			}
			if (!entitatA.getAtribut2A().equals(entitatARead.getAtribut2A())) {
				session.closeNoEx();
				fail ("L'objecte de l'entitat Entitat0001A no s'ha actualitzat correctament en la base de dades.");
			}
			
			llistaBRead = entitatARead.getAtribut3A();
			// Only positions 0 to 4 are checked, so keys 5 to 9 must lead the read list and none
			// of the old children may remain at the front; keys 10 to 14 go unverified.
			for (int i = 0; i < elementsB; i++) {
				entitatBRead = llistaBRead.get(i);
				if (llistaB.get(i).getAtribut1B() != entitatBRead.getAtribut1B()) {
					session.closeNoEx();
					fail ("Un dels objeces de la col·lecció de l'entitat Entitat0001A no s'ha actualitzat correctament en la base de dades.");
				}
			}
			
		}
		catch (MyFrameUOCException e) {
			session.closeNoEx();
			fail(e.getMessage());
		}
		
		
		/* ********************************* */
		/* Delete
		/* ********************************* */
		try{
			// Deletes the child keyed 5 on its own while the root still lists it; the test passes
			// only if this call does not throw.
			session.delete(llistaB.get(0));	
		}
		catch (MyFrameUOCException e) {
			session.closeNoEx();
			fail(e.getMessage());
		}
		
		try{
			session.delete(entitatA);
		}
		catch (MyFrameUOCException e) {
			session.closeNoEx();
			fail(e.getMessage());
		}
		
		try{
			// pk still holds key 1, and after the delete this read must return null.
			entitatARead = (Entitat0001A) session.read(nameEntityA, pk);
			if (entitatARead != null) {
				session.close();
				fail ("L'objecte de l'entitat Entitat0001A no s'ha eliminat correctament de la base de dades.");
			}
		}
		catch (MyFrameUOCException e) {
			session.closeNoEx();
			fail(e.getMessage());
		}

		
		try{
			// Deleting the already removed root a second time must not throw, since any
			// MyFrameUOCException fails the test.
			session.delete(entitatA);
		}
		catch (MyFrameUOCException e) {
			session.closeNoEx();
			fail(e.getMessage());
		}
		
		try{
			session.drop(nameEntityA);
		}
		catch (MyFrameUOCException e) {
			session.closeNoEx();
			fail(e.getMessage());
		}

		
		/* ********************************* */
		/* Tanquem la connexió amb la base de dades.
		/* ********************************* */
		try {
			session.close();
		}
		catch (MyFrameUOCException e) {
			fail(e.getMessage());
		}

	}		

	
	
	
	/**
	 * Round-trips a three-level chain: root A key 1 holds one B key 1, which holds one C key 1,
	 * which holds three D keyed 0 to 2. Only the root is inserted, read and deleted, so the
	 * nesting must be followed at each level.
	 */
	@Test
	public void test0002() {
		
		Entitat0002A entitatA = null;
		Entitat0002B entitatB = null;
		Entitat0002C entitatC = null;
		Entitat0002D entitatD = null;
		String nameEntityA = Entitat0002A.class.getCanonicalName();
		Session session = null;
		ArrayList<Object> pk = new ArrayList<Object>();
		ArrayList<Entitat0002B> llistaB = new ArrayList<Entitat0002B>();
		ArrayList<Entitat0002C> llistaC = new ArrayList<Entitat0002C>();
		ArrayList<Entitat0002D> llistaD = new ArrayList<Entitat0002D>();
		int elements = 3;
		Entitat0002A entitatARead = null;
		
		/* ********************************* */
		/* Preparació d'objectes per fer les pàtvies
		/* ********************************* */
		for (int i=0;i<elements;i++) {
			entitatD = new Entitat0002D();
			entitatD.setAtribut1D(i);
			entitatD.setAtribut2D(new StringBuilder("Valor atribut2D ").append(i).toString());
			llistaD.add(entitatD);
		}	
		// Built bottom-up so that each parent receives an already filled list; the setters store
		// the list references exactly as given.
		entitatC = new Entitat0002C();
		entitatC.setAtribut1C(1);
		entitatC.setAtribut2C("Valor atribut2C");
		entitatC.setAtribut3C(llistaD);
		llistaC.add(entitatC);		
		entitatB = new Entitat0002B();
		entitatB.setAtribut1B(1);
		entitatB.setAtribut2B("Valor atribut2B");
		entitatB.setAtribut3B(llistaC);
		llistaB.add(entitatB);
		entitatA = new Entitat0002A();
		entitatA.setAtribut1A(1);
		entitatA.setAtribut2A("Valor atribut2A");
		entitatA.setAtribut3A(llistaB);
		
		
		
		/* ********************************* */
		/* Obrim la connexió amb la base de dades.
		/* ********************************* */
		try {
			session = Session.getSession(file);
		}
		catch (MyFrameUOCException e) {
			fail(e.getMessage());
		}

		
		try{
			session.drop(nameEntityA);
		}
		catch (MyFrameUOCException e) {
			session.closeNoEx();
			fail(e.getMessage());
		}
		
		/* ********************************* */
		/* Escriptura
		/* ********************************* */
		try{
			session.insert(entitatA);
		}
		catch (MyFrameUOCException e) {
			session.closeNoEx();
			fail(e.getMessage());
		}
		
		
		/* ********************************* */
		/* Lectura
		/* ********************************* */
		pk.clear();
		pk.add(entitatA.getAtribut1A());
		try{
			entitatARead = (Entitat0002A) session.read(nameEntityA, pk);
			if (entitatARead == null) {
				session.close();
				fail ("L'objecte de l'entitat Entiat0002A no s'ha pogut recuperar de la base de dades.");
			}
			
			if (!entitatA.getAtribut2A().equals(entitatARead.getAtribut2A())) {
				session.close();
				fail ("L'objecte de l'entitat Entitat0002A no s'ha emmagatzemat correctament en la base de dades.");
			}
			// Each check descends one level through index 0; this one compares the single B key,
			// 1.
			if (entitatA.getAtribut3A().get(0).getAtribut1B() != entitatARead.getAtribut3A().get(0).getAtribut1B()) {
				session.close();
				fail ("L'objecte de l'entitat Entitat0002A no s'ha emmagatzemat correctament en la base de dades.");
			}
			
			if (entitatA.getAtribut3A().get(0).getAtribut3B().get(0).getAtribut1C() != 
				entitatARead.getAtribut3A().get(0).getAtribut3B().get(0).getAtribut1C()) {
				session.close();
				fail ("L'objecte de l'entitat Entitat0002A no s'ha emmagatzemat correctament en la base de dades.");
			}
			
			// Picks the D at index 1, which holds key 1 in the inserted list; the other two D
			// entries are never compared.
			if (entitatA.getAtribut3A().get(0).getAtribut3B().get(0).getAtribut3C().get(1).getAtribut1D() != 
				entitatARead.getAtribut3A().get(0).getAtribut3B().get(0).getAtribut3C().get(1).getAtribut1D()) {
				session.close();
				fail ("L'objecte de l'entitat Entitat0002A no s'ha emmagatzemat correctament en la base de dades.");
			}
		}
		catch (MyFrameUOCException e) {
			session.closeNoEx();
			fail(e.getMessage());
		}
		
		
		/* ********************************* */
		/* Delete
		/* ********************************* */
		try{
			// Deletes only the root; nothing is read afterwards, so removal of the nested B, C and
			// D records is not verified.
			session.delete(entitatA);	
		}
		catch (MyFrameUOCException e) {
			session.closeNoEx();
			fail(e.getMessage());
		}
		
		
		try{
			session.drop(nameEntityA);
		}
		catch (MyFrameUOCException e) {
			session.closeNoEx();
			fail(e.getMessage());
		}

		
		/* ********************************* */
		/* Tanquem la connexió amb la base de dades.
		/* ********************************* */
		try {
			session.close();
		}
		catch (MyFrameUOCException e) {
			fail(e.getMessage());
		}
		
		
		
	}
	
}
