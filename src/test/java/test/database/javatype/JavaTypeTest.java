package test.database.javatype;

import com.garvenex.myframeuoc.annotations.PrimaryKey;
import com.garvenex.myframeuoc.environment.Session;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;
import com.garvenex.myframeuoc.utils.MyFrameUOC;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Date;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

/**
 * Prova el mapeig dels tipus de Java de les entitats Entitat00NN sobre cada SGBD. Les entitats amb
 * anotacions vàlides es desen, es llegeixen i es comparen; la resta les ha de refusar MyFrameUOC.
 */
@RunWith(value=Parameterized.class)
public class JavaTypeTest {

	// Entitats amb anotacions vàlides segons les regles de tipus de MyFrameUOC.
	private static final int[] VALIDES = { 1, 2, 50, 51 };

	// Entitats amb precisió, escala o mida on el tipus no en pot tenir (o on en falta), o amb un tipus no mapejat.
	private static final int[] INVALIDES = { 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25,
		26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 52, 53 };

	// Valor de prova de cada tipus de Java.
	private static final HashMap<Class<?>, Object> VALORS = new HashMap<Class<?>, Object>();
	static {
		Object[][] valors = { { int.class, 7 }, { Integer.class, 8 }, { String.class, "Prova" }, { char.class, 'x' },
			{ Character.class, 'y' }, { char[].class, "abc".toCharArray() }, { float.class, 1.5f }, { Float.class, 2.5f },
			{ double.class, 3.25 }, { Double.class, 4.75 }, { BigDecimal.class, new BigDecimal("12.34") },
			{ Date.class, Date.valueOf("2012-05-17") }, { Time.class, Time.valueOf("10:20:30") }, { byte.class, (byte) 3 },
			{ Byte.class, (byte) 4 }, { short.class, (short) 5 }, { Short.class, (short) 6 }, { long.class, 9L },
			{ Long.class, 10L }, { boolean.class, true }, { Boolean.class, false },
			{ BigInteger.class, new BigInteger("1234567890123") } };
		for (Object[] valor : valors) {
			VALORS.put((Class<?>) valor[0], valor[1]);
		}
	}

	private String file = null;

	@Parameterized.Parameters
	public static Collection<Object[]> data() {
		Object[][] data = new Object[][] {
		{ "test/ConfigurationFiles/OracleConfiguration.xml" }, { "test/ConfigurationFiles/MySQLConfiguration.xml" } };
		return Arrays.asList(data);
	}

	public JavaTypeTest(String file) {
		this.file = file;
	}

	@Test
	public void test0001() throws Exception {
		Session session = Session.getSession(file);

		try {
			for (int num : VALIDES) {
				Class<?> classe = Class.forName(nom(num));
				Object entitat = classe.getDeclaredConstructor().newInstance();
				ArrayList<Object> pk = new ArrayList<Object>();
				java.lang.reflect.Field[] atributs = classe.getDeclaredFields();
				for (java.lang.reflect.Field atribut : atributs) {
					atribut.setAccessible(true);
					atribut.set(entitat, VALORS.get(atribut.getType()));
					if (atribut.isAnnotationPresent(PrimaryKey.class)) {
						pk.add(atribut.get(entitat));
					}
				}
				session.drop(nom(num));
				session.insert(entitat);
				Object llegida = session.read(nom(num), pk);
				Assert.assertNotNull("No s'ha llegit l'entitat " + nom(num), llegida);
				for (java.lang.reflect.Field atribut : atributs) {
					Assert.assertEquals(nom(num) + "." + atribut.getName(), text(atribut.get(entitat)), text(atribut.get(llegida)));
				}
				session.drop(nom(num));
			}

			for (int num : INVALIDES) {
				Object entitat = Class.forName(nom(num)).getDeclaredConstructor().newInstance();
				try {
					session.drop(nom(num));
					session.insert(entitat);
					Assert.fail("L'entitat " + nom(num) + " té anotacions incorrectes i MyFrameUOC no ha donat error.");
				} catch (MyFrameUOCException e) {
					// Tot és correcte.
				}
			}
		} finally {
			session.closeNoEx();
		}
	}

	private static String nom(int num) {
		return String.format("test.database.javatype.Entitat%04d", num);
	}

	// Forma comparable d'un valor: el text d'un char[] i el valor d'un BigDecimal sense zeros de més.
	private static String text(Object valor) {
		if (valor instanceof char[]) {
			return String.valueOf((char[]) valor);
		}
		if (valor instanceof BigDecimal) {
			return ((BigDecimal) valor).stripTrailingZeros().toPlainString();
		}
		return String.valueOf(valor);
	}

	/**
	 * Prova que una data anterior a 1970 es desa i es llegeix igual.
	 */
	@Test
	public void test0002() throws Exception {
		Session session = Session.getSession(file);
		Entitat0001 entitat = new Entitat0001();
		ArrayList<Object> pk = new ArrayList<Object>();

		try {
			entitat.setAtribut1(2);
			entitat.setAtribut13(Date.valueOf("1960-01-01"));
			session.drop(nom(1));
			session.insert(entitat);
			pk.add(2);
			Assert.assertEquals(Date.valueOf("1960-01-01"), ((Entitat0001) session.read(nom(1), pk)).getAtribut13());
		} finally {
			session.drop(nom(1));
			session.closeNoEx();
		}
	}

	/**
	 * Prova que es troba el setter d'un atribut de tipus primitiu a partir del valor embolcallat.
	 */
	@Test
	public void test0003() throws Exception {
		Entitat0001 entitat = new Entitat0001();
		MyFrameUOC.setObjectProperty("atribut1", entitat, 5);
		Assert.assertEquals(5, entitat.getAtribut1());
	}
}
