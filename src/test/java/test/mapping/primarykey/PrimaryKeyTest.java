/*
 * Runs each test once per configuration file that data() returns, with the file path passed in
 * through the constructor. test0001 calls drop, insert, read, update, delete and drop again on
 * Entitat0001, and passes only if every call throws MyFrameUOCException. test0002 makes the same
 * calls in the same order on Entitat0002 and fails on the first exception. That order matters
 * because read, update and delete work on the row that insert created from atribut1 = 1.
 */
package test.mapping.primarykey;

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

@RunWith(value = Parameterized.class)
public class PrimaryKeyTest
{
	private String file = null;
	
	@Parameters
	public static Collection<Object[]> data() 
	{
		// Each inner array is one constructor argument, so the class runs twice: once for the
		// Oracle file and once for the MySQL file.
		Object[][] data = {{"test/ConfigurationFiles/OracleConfiguration.xml"}, {"test/ConfigurationFiles/MySQLConfiguration.xml"}};
		return Arrays.asList(data);
	}

	public PrimaryKeyTest(String file)
	{
		this.file = file;
	}


	// CAS0001
	@Test
	public void test0001() 
	{
		String msg = "L'entitat Entitat0001 té definida claus primàries amb diferents noms i MyFrameUOC no ha donat error.";
		Session session = null;
		Entitat0001 entitat = null;
		ArrayList<Object> pk = null;
		
		entitat = new Entitat0001();
		pk = new ArrayList<Object>();
		entitat.setAtribut1(1);
		
		try
		{
			// If this throws, fail raises an AssertionError, so the later calls never run with a
			// null session.
			session = Session.getSession(this.file);
		} catch (MyFrameUOCException e)
		{
			fail(e.getMessage());
		}

		try
		{
			// Reaching the next line means the call did not throw, which counts as a test failure.
			session.drop(Entitat0001.class.getCanonicalName());
			
			try
			{
				// The session is closed here because the AssertionError from fail is not a
				// MyFrameUOCException, so the catch below does not handle it.
				session.close();
			} catch (MyFrameUOCException e)
			{

			}
			
			// The catch below only absorbs the expected MyFrameUOCException, so this failure still
			// ends the test.
			fail(msg);
		} catch (MyFrameUOCException e)
		{

		}

		try
		{
			session.insert(entitat);
			
			try
			{
				session.close();
			} catch (MyFrameUOCException e)
			{

			}
			
			fail(msg);
		} catch (MyFrameUOCException e)
		{

		}
		
		// The key list holds the single value 1, which matches atribut1 set on the entity above.
		pk.add(1);
		
		try
		{
			session.read(Entitat0001.class.getCanonicalName(), pk);
			
			try
			{
				session.close();
			} catch (MyFrameUOCException e)
			{

			}
			
			fail(msg);
		} catch (MyFrameUOCException e)
		{

		}

		try
		{
			session.update(entitat);
		
			try
			{
				session.close();
			} catch (MyFrameUOCException e)
			{

			}
			
			fail(msg);
		} catch (MyFrameUOCException e)
		{

		}

		try
		{
			session.delete(entitat);
			
			try
			{
				session.close();
			} catch (MyFrameUOCException e)
			{

			}
			
			fail(msg);
		} catch (MyFrameUOCException e)
		{

		}

		try
		{
			session.drop(Entitat0001.class.getCanonicalName());

			try
			{
				session.close();
			} catch (MyFrameUOCException e)
			{

			}
			
			fail(msg);
		} catch (MyFrameUOCException e)
		{

		}
		
		try
		{
			// Every rejected call left the session open, so this close must succeed.
			session.close();
		} catch (MyFrameUOCException e)
		{
			fail(e.getMessage());
		}
	}

	// CAS0002
	@Test
	public void test0002() 
	{
		Session session = null;
		Entitat0002 entitat = null;
		ArrayList<Object> pk = null;
		
		entitat = new Entitat0002();
		pk = new ArrayList<Object>();
		entitat.setAtribut1(1);
		
		try
		{
			session = Session.getSession(this.file);
		} catch (MyFrameUOCException e)
		{
			fail(e.getMessage());
		}

		try
		{
			// Each call is expected to succeed; any MyFrameUOCException closes the session and
			// fails the test with the framework's message.
			session.drop(Entitat0002.class.getCanonicalName());
		} catch (MyFrameUOCException e)
		{
			try
			{
				session.close();
			} catch (MyFrameUOCException e1)
			{

			}
			
			fail(e.getMessage());
		}
		
		try
		{
			session.insert(entitat);
		} catch (MyFrameUOCException e)
		{
			try
			{
				session.close();
			} catch (MyFrameUOCException e1)
			{

			}
			
			fail(e.getMessage());
		}
		
		// The key value 1 matches atribut1, so read looks up the row that insert just stored.
		pk.add(1);	
		
		try
		{
			session.read(Entitat0002.class.getCanonicalName(), pk);
		} catch (MyFrameUOCException e)
		{
			try
			{
				session.close();
			} catch (MyFrameUOCException e1)
			{

			}
			
			fail(e.getMessage());
		}

		try
		{
			session.update(entitat);
		} catch (MyFrameUOCException e)
		{
			try
			{
				session.close();
			} catch (MyFrameUOCException e1)
			{

			}
			
			fail(e.getMessage());
		}

		try
		{
			session.delete(entitat);
		} catch (MyFrameUOCException e)
		{
			try
			{
				session.close();
			} catch (MyFrameUOCException e1)
			{

			}
			
			fail(e.getMessage());
		}
		
		try
		{
			// A second drop after delete ends the sequence for this configuration.
			session.drop(Entitat0002.class.getCanonicalName());
		} catch (MyFrameUOCException e)
		{
			try
			{
				session.close();
			} catch (MyFrameUOCException e1)
			{

			}
			
			fail(e.getMessage());
		}
		
		try
		{
			session.close();
		} catch (MyFrameUOCException e)
		{
			fail(e.getMessage());
		}

	}

}
