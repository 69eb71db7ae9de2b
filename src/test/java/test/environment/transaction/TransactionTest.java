package test.environment.transaction;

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

/**
 * Runs every test once per row of data(), so each case runs against both the Oracle and the MySQL
 * configuration.
 */
@RunWith (Parameterized.class)
public class TransactionTest {
	// Set by the runner through the constructor, one configuration file path per parameter row.
	private String file=null;
	
	@Parameters
	public static Collection<Object[]> data(){
		// Each row is a one-element array because the constructor takes a single String argument.
		Object[][] data = {
				{"test/ConfigurationFiles/OracleConfiguration.xml"},
				{"test/ConfigurationFiles/MySQLConfiguration.xml"}
		};
		return Arrays.asList(data);
	}

	public TransactionTest(String file){
		this.file = file;
	}

	@Test
	public void test0001(){
		//Iniciar conexió amb la base de dades
		Session session = null;
		//Crear objectes a inserir
		Entitat0001 entitat = null;
		// The canonical class name is the entity name passed to drop and read.
		String nameEntity = Entitat0001.class.getCanonicalName();
		ArrayList<Entitat0001> objectes = null;
		int numObjectes = 100;
		ArrayList<Object> pk = null;
		Entitat0001 entitatRead = null;

		//Crear entitats per inserir-les a la base de dades
		objectes = new ArrayList<Entitat0001>();
		// Builds 100 entities with distinct atribut1 values "ABC0" to "ABC99", which later serve
		// as the lookup keys. atribut3 holds the index, for example 42 for "ABC42".
		for(int i=0;i<numObjectes;i++){
			entitat = new Entitat0001();
			entitat.setAtribut1(new StringBuilder("ABC").append(i).toString());
			entitat.setAtribut2(new StringBuilder("Valor de l'atribut 2: ").append(i).toString());
			entitat.setAtribut3(new Integer(i));
			objectes.add(entitat);
		}
		//Obrir sessió
		try{
			// If opening fails, Assert.fail throws and ends the test, so later steps never see a
			// null session.
			session = Session.getSession(file);
		}catch(MyFrameUOCException e){
			Assert.fail(e.getMessage());
		}
		//Esborrar taula de la base de dades
		try{
			// The table is dropped first so that rows from an earlier run cannot satisfy the
			// reads. It must succeed even when the table does not exist yet, or a run on a fresh
			// database fails here.
			session.drop(nameEntity);
		}catch(MyFrameUOCException e){
			try{
				// Errors from close are swallowed so that the failure reports the original
				// exception message and not the close error.
				session.close();
			}catch(MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		//Iniciar transacció
		try{
			session.beginTransaction();
		}catch(MyFrameUOCException e){
			try{
				session.close();
			}catch(MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		//Escriure els objectes a la base de dades
		for(Entitat0001 entitat2: objectes){
			try {
				session.insert(entitat2);
			} catch (MyFrameUOCException e) {
				try{
					session.close();
				}catch(MyFrameUOCException e1){}
				Assert.fail(e.getMessage());
			}
		}
		//Fer el commit
		try{
			session.commit();
		}catch(MyFrameUOCException e){
			try{
				session.close();
			}catch(MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		//Comprovar que els objectes s'han inserit correctament
		pk = new ArrayList<Object>();
		for(Entitat0001 entitat2:objectes){
			// The key list is reused for every lookup, so it is cleared each time to hold exactly
			// one value, the entity's atribut1.
			pk.clear();
			pk.add(entitat2.getAtribut1());
			try {
				// A null result means no row matched the key. After the commit, every one of the
				// 100 rows must be found.
				entitatRead = (Entitat0001) session.read(nameEntity, pk);
				if(entitatRead == null){
					session.close();
					Assert.fail("No s'ha llegit l'objecte de la base de dades. El commit no ha funcionat correctament.");
				}
			} catch (MyFrameUOCException e) {
				try{
					session.close();
				}catch(MyFrameUOCException e1){}
				Assert.fail(e.getMessage());
			}
		}
		//Esborrar objectes de la base de dades
		try{
			// Dropping the table again at the end removes the inserted rows, so the next test or
			// parameter run starts clean.
			session.drop(nameEntity);
		}catch(MyFrameUOCException e){
			try{
				session.close();
			}catch(MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}		
		//Es tanca la sessió
		session.closeNoEx();
	}

	@Test
	public void test0002(){
		//Iniciar conexió amb la base de dades
		Session session = null;
		//Crear objectes a inserir
		Entitat0001 entitat = null;
		String nameEntity = Entitat0001.class.getCanonicalName();
		ArrayList<Entitat0001> objectes = null;
		int numObjectes = 100;
		Entitat0001 entitatRead = null;
		ArrayList<Object> pk = null;

		//Crear entitats per inserir-les a la base de dades
		objectes = new ArrayList<Entitat0001>();
		for(int i=0;i<numObjectes;i++){
			entitat = new Entitat0001();
			entitat.setAtribut1(new StringBuilder("ABC").append(i).toString());
			entitat.setAtribut2(new StringBuilder("Valor de l'atribut 2: ").append(i).toString());
			entitat.setAtribut3(new Integer(i));
			objectes.add(entitat);
		}
		//Obrir sessió
		try{
			session = Session.getSession(file);
		}catch(MyFrameUOCException e){
			Assert.fail(e.getMessage());
		}
		//Esborrar taula de la base de dades
		try{
			session.drop(nameEntity);
		}catch(MyFrameUOCException e){
			try{
				session.close();
			}catch(MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		//Iniciar transacció
		try{
			session.beginTransaction();
		}catch(MyFrameUOCException e){
			try{
				session.close();
			}catch(MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		//Escriure els objectes a la base de dades
		for(Entitat0001 entitat2: objectes){
			try {
				session.insert(entitat2);
			} catch (MyFrameUOCException e) {
				try{
					session.close();
				}catch(MyFrameUOCException e1){}
				Assert.fail(e.getMessage());
			}
		}
		//Fer el rollback
		try{
			// Rollback must discard all 100 inserts made since beginTransaction.
			session.rollback();
		}catch(MyFrameUOCException e){
			try{
				session.close();
			}catch(MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		//Comprovar que els objectes no s'han inseritat
		pk = new ArrayList<Object>();
		for(Entitat0001 entitat2:objectes){
			pk.clear();
			pk.add(entitat2.getAtribut1());
			try {
				// After the rollback, none of the rows may be found. A single non-null read fails
				// the test.
				entitatRead = (Entitat0001) session.read(nameEntity, pk);
				if(entitatRead != null){
					session.close();
					Assert.fail("No s'hauria d'haver llegit l'objecte de la base de dades. El rollback no ha funcionat correctament.");
				}
			} catch (MyFrameUOCException e) {
				try{
					session.close();
				}catch(MyFrameUOCException e1){}
				Assert.fail(e.getMessage());
			}
		}
		//Esborrar objectes de la base de dades
		try{
			session.drop(nameEntity);
		}catch(MyFrameUOCException e){
			try{
				session.close();
			}catch(MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}				
		//Es tanca la sessió
		session.closeNoEx();
	}

	@Test
	public void test0003(){
		//Iniciar conexió amb la base de dades
		Session session = null;
		//Crear objectes a inserir
		Entitat0001 entitat = null;
		String nameEntity = Entitat0001.class.getCanonicalName();
		ArrayList<Entitat0001> objectes = null;
		int numObjectes = 100;
		Entitat0001 entitatRead = null;
		ArrayList<Object> pk = null;

		//Crear entitats per inserir-les a la base de dades
		objectes = new ArrayList<Entitat0001>();
		for(int i=0;i<numObjectes;i++){
			entitat = new Entitat0001();
			entitat.setAtribut1(new StringBuilder("ABC").append(i).toString());
			entitat.setAtribut2(new StringBuilder("Valor de l'atribut 2: ").append(i).toString());
			entitat.setAtribut3(new Integer(i));
			objectes.add(entitat);
		}
		//Obrir sessió
		try{
			session = Session.getSession(file);
		}catch(MyFrameUOCException e){
			Assert.fail(e.getMessage());
		}
		//Esborrar taula de la base de dades
		try{
			session.drop(nameEntity);
		}catch(MyFrameUOCException e){
			try{
				session.close();
			}catch(MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		//Iniciar transacció
		try{
			session.beginTransaction();
		}catch(MyFrameUOCException e){
			try{
				session.close();
			}catch(MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		//Iniciar una altra transacció
		try{
			// A second begin while one is open must throw. Assert.fail throws AssertionError,
			// which the MyFrameUOCException catch below does not catch, so the test fails only
			// when no error was raised. The empty catch is the expected path.
			session.beginTransaction();
			try{
				session.close();
			}catch(MyFrameUOCException e){}
			Assert.fail("S'ha intentat iniciar una transacció quan ja hi ha una iniciada i MyFrameUOC no ha donat error.");
		}catch(MyFrameUOCException e){}
		//Fer el commit per tancar la transació
		try{
			// The rejected second begin must leave the first transaction open, so this commit is
			// expected to succeed and end it before the next begin.
			session.commit();
		}catch(MyFrameUOCException e){
			try{
				session.close();
			}catch(MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		//Iniciar una altra transacció
		try{
			session.beginTransaction();
		}catch(MyFrameUOCException e){
			try{
				session.close();
			}catch(MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		//Escriure els objectes a la base de dades
		for(Entitat0001 entitat2: objectes){
			try {
				session.insert(entitat2);
			} catch (MyFrameUOCException e) {
				try{
					session.close();
				}catch(MyFrameUOCException e1){}
				Assert.fail(e.getMessage());
			}
		}
		//Fer el rollback
		try{
			// Rollback must discard the inserts made in the second transaction, which was begun
			// after the first one was committed.
			session.rollback();
		}catch(MyFrameUOCException e){
			try{
				session.close();
			}catch(MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		//Comprovar que els objectes no s'han inseritat
		pk = new ArrayList<Object>();
		for(Entitat0001 entitat2:objectes){
			pk.clear();
			pk.add(entitat2.getAtribut1());
			try {
				entitatRead = (Entitat0001) session.read(nameEntity, pk);
				if(entitatRead != null){
					session.close();
					Assert.fail("No s'hauria d'haver llegit l'objecte de la base de dades. El rollback no ha funcionat correctament.");
				}
			} catch (MyFrameUOCException e) {
				try{
					session.close();
				}catch(MyFrameUOCException e1){}
				Assert.fail(e.getMessage());
			}
		}
		//Esborrar objectes de la base de dades
		try{
			session.drop(nameEntity);
		}catch(MyFrameUOCException e){
			try{
				session.close();
			}catch(MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}				
		//Es tanca la sessió
		session.closeNoEx();
	}

	@Test
	public void test0004(){
		//Iniciar conexió amb la base de dades
		Session session = null;
		//Crear objectes a inserir
		Entitat0001 entitat = null;
		String nameEntity = Entitat0001.class.getCanonicalName();
		ArrayList<Entitat0001> objectes = null;
		int numObjectes = 100;
		Entitat0001 entitatRead = null;
		ArrayList<Object> pk = null;

		//Crear entitats per inserir-les a la base de dades
		objectes = new ArrayList<Entitat0001>();
		for(int i=0;i<numObjectes;i++){
			entitat = new Entitat0001();
			entitat.setAtribut1(new StringBuilder("ABC").append(i).toString());
			entitat.setAtribut2(new StringBuilder("Valor de l'atribut 2: ").append(i).toString());
			entitat.setAtribut3(new Integer(i));
			objectes.add(entitat);
		}
		//Obrir sessió
		try{
			session = Session.getSession(file);
		}catch(MyFrameUOCException e){
			Assert.fail(e.getMessage());
		}
		//Esborrar taula de la base de dades
		try{
			session.drop(nameEntity);
		}catch(MyFrameUOCException e){
			try{
				session.close();
			}catch(MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		//Iniciar transacció
		try{
			session.beginTransaction();
		}catch(MyFrameUOCException e){
			try{
				session.close();
			}catch(MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		//Iniciar una altra transacció
		try{
			// A second begin while one is open must throw. The empty catch below is the expected
			// path, and the AssertionError from Assert.fail is not caught by it.
			session.beginTransaction();
			try{
				session.close();
			}catch(MyFrameUOCException e){}
			Assert.fail("S'ha intentat iniciar una transacció quan ja hi ha una iniciada i MyFrameUOC no ha donat error.");
		}catch(MyFrameUOCException e){}
		//Fer el commit per tancar la transació
		try{
			session.commit();
		}catch(MyFrameUOCException e){
			try{
				session.close();
			}catch(MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		//Iniciar una altra transacció
		try{
			session.beginTransaction();
		}catch(MyFrameUOCException e){
			try{
				session.close();
			}catch(MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		//Escriure els objectes a la base de dades
		for(Entitat0001 entitat2: objectes){
			try {
				session.insert(entitat2);
			} catch (MyFrameUOCException e) {
				try{
					session.close();
				}catch(MyFrameUOCException e1){}
				Assert.fail(e.getMessage());
			}
		}
		//Fer el commit
		try{
			// Same sequence as test0003 up to here, but this commit must make all 100 inserts
			// readable.
			session.commit();
		}catch(MyFrameUOCException e){
			try{
				session.close();
			}catch(MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		//Comprovar que els objectes s'han inseritat
		pk = new ArrayList<Object>();
		for(Entitat0001 entitat2:objectes){
			pk.clear();
			pk.add(entitat2.getAtribut1());
			try {
				entitatRead = (Entitat0001) session.read(nameEntity, pk);
				if(entitatRead == null){
					session.close();
					Assert.fail("No s'ha pogut llegir l'objecte de la base de dades. El commit no ha funcionat correctament.");
				}
			} catch (MyFrameUOCException e) {
				try{
					session.close();
				}catch(MyFrameUOCException e1){}
				Assert.fail(e.getMessage());
			}
		}
		//Esborrar objectes de la base de dades
		try{
			session.drop(nameEntity);
		}catch(MyFrameUOCException e){
			try{
				session.close();
			}catch(MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}			
		//Es tanca la sessió
		session.closeNoEx();
	}
	
	@Test
	public void test0005(){
		//Iniciar conexió amb la base de dades
		Session session = null;
		//Crear objectes a inserir
		Entitat0001 entitat = null;
		String nameEntity = Entitat0001.class.getCanonicalName();
		ArrayList<Entitat0001> objectes = null;
		int numObjectes = 100;
		ArrayList<Object> pk = null;
		Entitat0001 entitatRead = null;

		//Crear entitats per inserir-les a la base de dades
		objectes = new ArrayList<Entitat0001>();
		for(int i=0;i<numObjectes;i++){
			entitat = new Entitat0001();
			entitat.setAtribut1(new StringBuilder("ABC").append(i).toString());
			entitat.setAtribut2(new StringBuilder("Valor de l'atribut 2: ").append(i).toString());
			entitat.setAtribut3(new Integer(i));
			objectes.add(entitat);
		}
		//Obrir sessió
		try{
			session = Session.getSession(file);
		}catch(MyFrameUOCException e){
			Assert.fail(e.getMessage());
		}
		//Esborrar taula de la base de dades
		try{
			session.drop(nameEntity);
		}catch(MyFrameUOCException e){
			try{
				session.close();
			}catch(MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		//Escriure els objectes a la base de dades
		for(Entitat0001 entitat2: objectes){
			try {
				session.insert(entitat2);
			} catch (MyFrameUOCException e) {
				try{
					session.close();
				}catch(MyFrameUOCException e1){}
				Assert.fail(e.getMessage());
			}
		}
		//Fer el commit
		try{
			// Commit with no transaction begun must throw. The inserts above ran outside any
			// transaction, and the reads below still expect every row.
			session.commit();
			try{
				session.close();
			}catch(MyFrameUOCException e){}
			Assert.fail("No es pot fer un commit sense iniciar una transacció prèviament.");
		}catch(MyFrameUOCException e){}
		//Comprovar que els objectes s'han inseritat (sense transacció)
		pk = new ArrayList<Object>();
		for(Entitat0001 entitat2:objectes){
			pk.clear();
			pk.add(entitat2.getAtribut1());
			try {
				// Every row must be readable even though the commit was rejected.
				entitatRead = (Entitat0001) session.read(nameEntity, pk);
				if(entitatRead == null){
					session.close();
					Assert.fail("No s'ha llegit l'objecte de la base de dades.");
				}
			} catch (MyFrameUOCException e) {
				try{
					session.close();
				}catch(MyFrameUOCException e1){}
				Assert.fail(e.getMessage());
			}
		}
		//Esborrar objectes de la base de dades
		try{
			session.drop(nameEntity);
		}catch(MyFrameUOCException e){
			try{
				session.close();
			}catch(MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}				
		//Es tanca la sessió
		session.closeNoEx();
	}
	
	@Test
	public void test0006(){
		//Iniciar conexió amb la base de dades
		Session session = null;
		//Crear objectes a inserir
		Entitat0001 entitat = null;
		String nameEntity = Entitat0001.class.getCanonicalName();
		ArrayList<Entitat0001> objectes = null;
		int numObjectes = 100;
		ArrayList<Object> pk = null;
		Entitat0001 entitatRead = null;

		//Crear entitats per inserir-les a la base de dades
		objectes = new ArrayList<Entitat0001>();
		for(int i=0;i<numObjectes;i++){
			entitat = new Entitat0001();
			entitat.setAtribut1(new StringBuilder("ABC").append(i).toString());
			entitat.setAtribut2(new StringBuilder("Valor de l'atribut 2: ").append(i).toString());
			entitat.setAtribut3(new Integer(i));
			objectes.add(entitat);
		}
		//Obrir sessió
		try{
			session = Session.getSession(file);
		}catch(MyFrameUOCException e){
			Assert.fail(e.getMessage());
		}
		//Esborrar taula de la base de dades
		try{
			session.drop(nameEntity);
		}catch(MyFrameUOCException e){
			try{
				session.close();
			}catch(MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}
		//Escriure els objectes a la base de dades
		for(Entitat0001 entitat2: objectes){
			try {
				session.insert(entitat2);
			} catch (MyFrameUOCException e) {
				try{
					session.close();
				}catch(MyFrameUOCException e1){}
				Assert.fail(e.getMessage());
			}
		}
		//Fer el rollback
		try{
			// Rollback with no transaction begun must throw. It must also leave the inserts made
			// outside a transaction in place, because the reads below expect all 100 rows.
			session.rollback();
			try{
				session.close();
			}catch(MyFrameUOCException e){}
			Assert.fail("No es pot fer un rollback sense iniciar una transacció prèviament.");
		}catch(MyFrameUOCException e){}
		//Comprovar que els objectes s'han inseritat
		pk = new ArrayList<Object>();
		for(Entitat0001 entitat2:objectes){
			pk.clear();
			pk.add(entitat2.getAtribut1());
			try {
				// Every row must still be readable even though the rollback was rejected.
				entitatRead = (Entitat0001) session.read(nameEntity, pk);
				if(entitatRead == null){
					session.close();
					Assert.fail("No s'ha llegit l'objecte de la base de dades.");
				}
			} catch (MyFrameUOCException e) {
				try{
					session.close();
				}catch(MyFrameUOCException e1){}
				Assert.fail(e.getMessage());
			}
		}
		//Esborrar objectes de la base de dades
		try{
			session.drop(nameEntity);
		}catch(MyFrameUOCException e){
			try{
				session.close();
			}catch(MyFrameUOCException e1){}
			Assert.fail(e.getMessage());
		}				
		//Es tanca la sessió
		session.closeNoEx();
	}	

}
