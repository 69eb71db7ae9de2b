package test.database;

import com.garvenex.myframeuoc.environment.Session;

import java.sql.Statement;

import org.junit.Assert;
import org.junit.Test;

/**
 * Prova la comprovació de l'existència d'una taula a Oracle: només compten les taules de l'usuari.
 */
public class ConnectionTest {

	@Test
	public void test0001() throws Exception {
		Session session = Session.getSession("test/ConfigurationFiles/OracleConfiguration.xml");

		try (Statement stm = session.getConnection().getConnection().createStatement()) {
			stm.execute("CREATE SCHEMA IF NOT EXISTS ALTRE");
			stm.execute("CREATE TABLE IF NOT EXISTS ALTRE.TAULA0099 (CAMP1 INT)");
			Assert.assertFalse(session.getConnection().existsTable("Taula0099"));
		} finally {
			session.closeNoEx();
		}
	}
}
