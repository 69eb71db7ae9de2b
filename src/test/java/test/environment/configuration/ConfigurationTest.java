package test.environment.configuration;

import com.garvenex.myframeuoc.environment.Session;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;

import org.junit.Assert;
import org.junit.Test;

/**
 * En aquesta classe es porten a terme proves per veritficar el correcte
 * funcionament de la lectura del fitxer de configuració del sistema.
 */
public class ConfigurationTest {
	
	/**
	 * Relative path, resolved against the working directory the tests are started from; the
	 * Configuration00NN.xml files must sit under it there.
	 */
	private final String ruta = "test/ConfigurationFiles/";

	/**
	 * Prova que MyFrameUOC genera una excepció correctament quan el contindre del fitxer de configuració
	 * està buit.
	 */
	@Test
	public void test0001() {
		// Each failure test has the same shape. Assert.fail is reached only if getSession returns
		// normally, and its AssertionError is not a MyFrameUOCException, so the empty catch below
		// does not hide it. Any other exception type escapes the catch and errors the test instead
		// of passing it.
		try {
			Session.getSession(this.ruta + "Configuration0001.xml");
			Assert.fail("El fitxer de configuració està buit i MyFrameUOC no ha donat error.");
		} catch (MyFrameUOCException e) {			
		}
	}
	
	/**
	 * Prova que MyFrameUOC genera una excepció correctament quan el fitxer de configuració no conté el element
	 * arrel corresponent (MyFrameUOC).
	 */
	@Test
	public void test0002() {
		try {
			Session.getSession(this.ruta + "Configuration0002.xml");
			Assert.fail("No s'ha trobat el node <MyFrameUOC> en el fitxer de configuració i MyFrameUOC no ha donat error.");
		} catch (MyFrameUOCException e) {			
		}
	}
	
	/**
	 * Prova que MyFrameUOC genera una excepció correctament quan l'estructura del fitxer de configuració
	 * és incorrecta.
	 */
	@Test
	public void test0003() {
		try {
			Session.getSession(this.ruta + "Configuration0003.xml");
			Assert.fail("L'estructrua del fitxer de configuració és incorrecta i MyFrameUOC no ha donat error.");
		} catch (MyFrameUOCException e) {			
		}
	}
	
	/**
	 * Prova que MyFrameUOC genera una excepció correctament quan l'estructura del fitxer de configuració
	 * és incorrecta.
	 */
	@Test
	public void test0004() {
		try {
			Session.getSession(this.ruta + "Configuration0004.xml");
			Assert.fail("L'estructrua del fitxer de configuració és incorrecta i MyFrameUOC no ha donat error.");
		} catch (MyFrameUOCException e) {			
		}
	}
	
	/**
	 * Prova que MyFrameUOC genera una excepció correctament quan el fitxer de configuració
	 * no conté el valor del node SGBD.
	 */
	@Test
	public void test0005() {
		try {
			Session.getSession(this.ruta + "Configuration0005.xml");
			Assert.fail("El vlaor del node <SGBD> no esà informat i MyFrameUOC no ha donat error.");
		} catch (MyFrameUOCException e) {			
		}
	}
	
	/**
	 * Prova que MyFrameUOC genera una excepció correctament quan el fitxer de configuració
	 * conté el Valor d'un SGBD no suportat.
	 */
	@Test
	public void test0006() {
		try {
			Session.getSession(this.ruta + "Configuration0006.xml");
			Assert.fail("El SGBD informat en el fitxer de configuració és incorrecte i MyFrameUOC no ha donat error.");
		} catch (MyFrameUOCException e) {			
		}
	}
	
	/**
	 * Prova que MyFrameUOC genera una excepció correctament quan el fitxer de configuració
	 * no conté el node <code>url</code>.
	 */
	@Test
	public void test0007() {
		try {
			Session.getSession(this.ruta + "Configuration0007.xml");
			Assert.fail("L'estructrua del fitxer de configuració és incorrecta pequè falta el node <url> i MyFrameUOC no ha donat error.");
		} catch (MyFrameUOCException e) {			
		}
	}
	
	/**
	 * Prova que MyFrameUOC genera una excepció correctament quan el fitxer de configuració
	 * no conté el node <code>user</code>.
	 */
	@Test
	public void test0008() {
		try {
			Session.getSession(this.ruta + "Configuration0008.xml");
			Assert.fail("L'estructrua del fitxer de configuració és incorrecta pequè falta el node <user> i MyFrameUOC no ha donat error.");
		} catch (MyFrameUOCException e) {			
		}
	}
	
	/**
	 * Prova que MyFrameUOC genera una excepció correctament quan el fitxer de configuració
	 * no conté el node <code>password</code>.
	 */
	@Test
	public void test0009() {
		try {
			Session.getSession(this.ruta + "Configuration0009.xml");
			Assert.fail("L'estructrua del fitxer de configuració és incorrecta pequè falta el node <password> i MyFrameUOC no ha donat error.");
		} catch (MyFrameUOCException e) {			
		}
	}
	
	/**
	 * Prova que MyFrameUOC genera una excepció correctament quan el fitxer de configuració
	 * no conté la informació en el node <code>url</code>.
	 */
	@Test
	public void test0010() {
		try {
			Session.getSession(this.ruta + "Configuration0010.xml");
			Assert.fail("El valor del node <url> no està informat i MyFrameUOC no ha donat error.");
		} catch (MyFrameUOCException e) {			
		}
	}
	
	/**
	 * Prova que MyFrameUOC genera una excepció correctament quan el fitxer de configuració
	 * no conté la informació en el node <code>user</code>.
	 */
	@Test
	public void test0011() {
		try {
			Session.getSession(this.ruta + "Configuration0011.xml");
			Assert.fail("El valor del node <user> no està informat i MyFrameUOC no ha donat error.");
		} catch (MyFrameUOCException e) {			
		}
	}
	
	/**
	 * Prova que MyFrameUOC genera una excepció correctament quan el fitxer de configuració
	 * conté un password incorrecte.
	 */
	@Test
	public void test0012() {
		// Here the error must come from the password being refused, so getSession has to check the
		// credentials and not only the layout of the file.
		try {
			Session.getSession(this.ruta + "Configuration0012.xml");
			Assert.fail("El password és incorrecte i MyFrameUOC no ha donat error.");
		} catch (MyFrameUOCException e) {			
		}
	}
	
	/**
	 * Prova que MyFrameUOC funciona correctament quan el fictxer de configuració conté la informació
	 * correcte.
	 */
	@Test
	public void test0013() {
		// The success cases need the server named in the file to be reachable and to accept its
		// credentials, since a wrong password is expected to fail in test0012.
		try {
			Session.getSession(this.ruta + "Configuration0013.xml");
		} catch (MyFrameUOCException e) {
			// The exception message becomes the failure message, so the reason for the rejection
			// shows in the report.
			Assert.fail(e.getMessage());
		}
	}
	
	/**
	 * Prova que MyFrameUOC funciona correctament quan el fictxer de configuració conté la informació
	 * correcte.
	 */
	@Test
	public void test0014() {
		try {
			Session.getSession(this.ruta + "Configuration0014.xml");
		} catch (MyFrameUOCException e) {
			Assert.fail(e.getMessage());
		}
	}
	
}
