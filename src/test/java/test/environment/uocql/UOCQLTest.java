package test.environment.uocql;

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
 * Classe que permet fer les proves del llenguatge UOCQL.
 */
@RunWith(value = Parameterized.class)
public class UOCQLTest
{
    /**
     * Atribut que codifica el fitxer de configuració que farem servir en les diferents proves definides en aquesta classe.
     */
    private String file = null; 

    /**
     * Conjunt de paràmetres que cal instanciar  per executar totes les proves de la classe objecte d'aquest test.
     */
    @Parameters
    public static Collection<Object[]> data() 
    {
        // Each row is the argument list for one constructor call, so every @Test runs once with
        // the Oracle file and once with the MySQL file.
        Object[][] data = new Object[][] {
                                          { "test/ConfigurationFiles/OracleConfiguration.xml" }
                                        , { "test/ConfigurationFiles/MySQLConfiguration.xml" }
                                         };
        return Arrays.asList(data);
    }    
    
    /**
     * Constructor de la classe.
     * @param file   Fitxer de configuració.
     */
    public UOCQLTest(String file)
    {
        // file is the configuration path the Parameterized runner passes from one row of data().
        this.file = file;
    }
    
    /**
     * Test de la funció que permet la lectura d'entitats amb els operadors aritmètics >=, <=, = i els operadors lògics AND i OR.
     */
    @Test
    public void test0001()
    {
        // Entitats que farem servir per a les proves.
        Entitat0001A entitatA1 = null;
        Entitat0001A entitatA2 = null;
        Entitat0001A entitatA3 = null;
        Entitat0001A entitatA4 = null;
        // Nom canònic de l'entitat que farem servir per a les proves.
        String nameEntityA = Entitat0001A.class.getCanonicalName();
        // Instància de la clase session que permet fer la gestió de les entitats a la base de dades.
        Session session = null;
        // Consulta UOCQL que cal executar per realitzar les diferents proves.
        String queryUOCQL = null;
        // Llista d'objectes que retorna l'execció de la consulta UOCQL, si s'escau.
        ArrayList<Object> listObjRead = null;
        // Entitat que s'ha llegit amb l'execució de la consulta UOCQL i que permet fer la comprovació amb les entitats ja guardades a la base de dades, així com, comprovar que s'obtenen les entitats que es volen realment.
        Entitat0001A entitatARead = null;
        
        // Instanciem l'entitat A1 i definim els valors dels atributs d'aquesta entitat.
        entitatA1 = new Entitat0001A();
        // The four key pairs (atribut1A, atribut2A) are (1,1), (2,1), (3,2) and (4,2); every
        // expected result below depends on exactly these values.
        entitatA1.setAtribut1A(1);
        entitatA1.setAtribut2A(1);
        // atribut3A and atribut4A are set, but no query or check below reads them.
        entitatA1.setAtribut3A("Valor atribut3A 1-1");
        entitatA1.setAtribut4A(new Integer("45"));
        
        // Instanciem l'entitat A2 i definim els valors dels atributs d'aquesta entitat.
        entitatA2 = new Entitat0001A();
        entitatA2.setAtribut1A(2);
        entitatA2.setAtribut2A(1);
        entitatA2.setAtribut3A("Valor atribut3A 2-1");
        entitatA2.setAtribut4A(new Integer("50"));
        
        // Instanciem l'entitat A3 i definim els valors dels atributs d'aquesta entitat.
        entitatA3 = new Entitat0001A();
        entitatA3.setAtribut1A(3);
        entitatA3.setAtribut2A(2);
        entitatA3.setAtribut3A("Valor atribut3A 3-2");
        entitatA3.setAtribut4A(new Integer("36"));
        
        // Instanciem l'entitat A4 i definim els valors dels atributs d'aquesta entitat.
        entitatA4 = new Entitat0001A();
        entitatA4.setAtribut1A(4);
        entitatA4.setAtribut2A(2);
        entitatA4.setAtribut3A("Valor atribut3A 4-2");
        entitatA4.setAtribut4A(new Integer("25"));
        
        // Obtenim la sessió per a fer la gestió de les entitats de la base de dades.
        try
        {
            // Assert.fail throws AssertionError, which no catch here handles, so a failed
            // getSession ends the test before the null session is used.
            session = Session.getSession(file);
        }
        catch(MyFrameUOCException e)
        {
            Assert.fail(e.getMessage());
        }
        
        // Esborrem la taula de l'entitat A per a que no hi hagi conflictes amb dades ja existents de guardades proves anteriors.
        try
        {
            // The drop runs before the inserts so the queries see only the four rows inserted
            // below, whatever an earlier run left in the table.
            session.drop(nameEntityA);
        }
        catch(MyFrameUOCException e)
        {
            // closeNoEx is called outside any try, so it declares no MyFrameUOCException; the
            // session is closed before Assert.fail ends the test.
            session.closeNoEx();
            Assert.fail(e.getMessage());
        }
        
        // Guardem l'objecte A1 a la base de dades.
        try
        {
            session.insert(entitatA1);
        }
        catch(MyFrameUOCException e)
        {
            session.closeNoEx();
            Assert.fail(e.getMessage());
        }
        
        // Guardem l'objecte A2 a la base de dades.
        try
        {
            session.insert(entitatA2);
        }
        catch(MyFrameUOCException e)
        {
            session.closeNoEx();
            Assert.fail(e.getMessage());
        }
        
        // Guardem l'objecte A3 a la base de dades.
        try
        {
            session.insert(entitatA3);
        }
        catch(MyFrameUOCException e)
        {
            session.closeNoEx();
            Assert.fail(e.getMessage());
        }
        
        // Guardem l'objecte A4 a la base de dades.
        try
        {
            session.insert(entitatA4);
        }
        catch(MyFrameUOCException e)
        {
            session.closeNoEx();
            Assert.fail(e.getMessage());
        }
        
        // Construïm la consulta UOCQL per a recuperar tots els atributs que tinguin l'atribut1A >= 1 i el valor de l'atribut2A sigui 1.
        try
        {
            // Expected A1 and A2: atribut1A >= 1 holds for all four rows, and atribut2A = 1 keeps
            // only (1,1) and (2,1).
            queryUOCQL = new StringBuilder("FROM ").append(nameEntityA).append(" WHERE atribut1A >= 1 AND atribut2A = 1").toString();
            
            // Executem la consulta UOCQL construïda.
            listObjRead = session.executeUOCQL(queryUOCQL);
            // Si el resultat de l'execució és null o no té les dues entitats esperades, llavors la consulta UOCQL no ha funcionat correctament. 
            if(listObjRead == null || listObjRead.size() != 2)
            {
                // close can throw MyFrameUOCException; the catch below then calls closeNoEx and
                // fails with that exception's message instead.
                session.close();                
                Assert.fail("La consulta UOCQL no funciona correctament.");
            }
            
            // Recorrem la llista d'objectes retornat. Aquesta llista hauria de contenir el objectes A1 i A2. Els objectes A3 i A4 no els trobem perquè el valor del seu atribut2A es 2, i no compleixen el predicat.
            for(Object obj : listObjRead)
            {
                // The cast expects a FROM on the canonical class name to yield Entitat0001A
                // objects; any other element ends the test with ClassCastException.
                entitatARead = (Entitat0001A)obj;
                // Comprobem si el valor de l'atribut1A de l'entitat llegida correspon o bé a l'objecte A1 o bé a l'objecte A2. En qualsevol altre cas, signifiarà que la consulta UOCQL no ha funcionat correctament.
                if(entitatARead.getAtribut1A() != entitatA1.getAtribut1A() && entitatARead.getAtribut1A() != entitatA2.getAtribut1A())
                {
                    session.close();
                    Assert.fail("La consulta UOCQL no funciona correctament.");
                }
            }
        }
        catch(MyFrameUOCException e)
        {
            session.closeNoEx();
            Assert.fail(e.getMessage());
        }
        
        // Construïm la consulta UOCQL per a recuperar tots els atributs que tinguin l'atribut1A <= 4 i l'atribut1A >= 3.
        try
        {
            // Both bounds are inclusive, so atribut1A values 3 and 4 match, giving A3 and A4.
            queryUOCQL = new StringBuilder("FROM ").append(nameEntityA).append(" WHERE atribut1A <= 4 AND atribut1A >= 3").toString();
            
            // Executem la consulta UOCQL construïda.
            listObjRead = session.executeUOCQL(queryUOCQL);
            // Si el resultat de l'execució és null o no té les dues entitats esperades, llavors la consulta UOCQL no ha funcionat correctament. 
            if(listObjRead == null || listObjRead.size() != 2)
            {
                session.close();                
                Assert.fail("La consulta UOCQL no funciona correctament.");
            }
            
            // Recorrem la llista d'objectes retornat. Aquesta llista hauria de contenir el objectes A3 i A4.
            for(Object obj : listObjRead)
            {
                entitatARead = (Entitat0001A)obj;
                // Comprobem si el valor de l'atribut1A de l'entitat llegida correspon o bé a l'objecte A3 o bé a l'objecte A4. En qualsevol altre cas, signifiarà que la consulta UOCQL no ha funcionat correctament.
                if(entitatARead.getAtribut1A() != entitatA3.getAtribut1A() && entitatARead.getAtribut1A() != entitatA4.getAtribut1A())
                {
                    session.close();
                    Assert.fail("La consulta UOCQL no funciona correctament.");
                }
            }
        }
        catch(MyFrameUOCException e)
        {
            session.closeNoEx();
            Assert.fail(e.getMessage());
        }
        
        // Construïm la consulta UOCQL per a recuperar tots els atributs que tinguin l'atribut1A = 1 i l'atribut2A = 2.
        try
        {
            // No row has the pair (1,2), so the expected result is empty; unlike the other
            // queries, a null result also passes.
            queryUOCQL = new StringBuilder("FROM ").append(nameEntityA).append(" WHERE atribut1A = 1 AND atribut2A = 2").toString();
            
            // Executem la consulta UOCQL construïda.
            listObjRead = session.executeUOCQL(queryUOCQL);
            // Si el resultat de l'execució ha obtingut alguna entitat, vol dir que la consulta UOCQL no ha funcionat correctament.
            if(listObjRead != null && listObjRead.size() > 0)
            {
                session.close();
                Assert.fail("La consulta UOCQL no funciona correctament.");
            }
        }
        catch(MyFrameUOCException e)
        {
            session.closeNoEx();
            Assert.fail(e.getMessage());
        }
        
        // Construïm la consulta UOCQL per a recuperar tots els atributs que tinguin l'atribut1A = 1 o bé l'atribut1A = 3.
        try
        {
            // atribut1A 1 or 3 matches A1 (1,1) and A3 (3,2) and no other row.
            queryUOCQL = new StringBuilder("FROM ").append(nameEntityA).append(" WHERE atribut1A = 1 OR atribut1A = 3").toString();
            
            // Executem la consulta UOCQL construïda.
            listObjRead = session.executeUOCQL(queryUOCQL);
            // Si el resultat de l'execució és null o no té les dues entitats esperades, llavors la consulta UOCQL no ha funcionat correctament. 
            if(listObjRead == null || listObjRead.size() != 2)
            {
                session.close();                
                Assert.fail("La consulta UOCQL no funciona correctament.");
            }
            
            // Recorrem la llista d'objectes retornat. Aquesta llista hauria de contenir el objectes A1 i A3.
            for(Object obj : listObjRead)
            {
                entitatARead = (Entitat0001A)obj;
                // Comprobem si el valor de l'atribut1A de l'entitat llegida correspon o bé a l'objecte A1 o bé a l'objecte A3. En qualsevol altre cas, signifiarà que la consulta UOCQL no ha funcionat correctament.
                if(entitatARead.getAtribut1A() != entitatA1.getAtribut1A() && entitatARead.getAtribut1A() != entitatA3.getAtribut1A())
                {
                    session.close();
                    Assert.fail("La consulta UOCQL no funciona correctament.");
                }
            }
        }
        catch(MyFrameUOCException e)
        {
            session.closeNoEx();
            Assert.fail(e.getMessage());
        }
        
        // Esborrem de la base de dades les dades que s'han utilitzat per a fer la present prova.
        try
        {
            // The final drop removes what this run inserted before the session is closed.
            session.drop(nameEntityA);
        }
        catch(MyFrameUOCException e)
        {
            session.closeNoEx();
            Assert.fail(e.getMessage());
        }
        
        // Tanquem la connexió amb la base de dades.
        try
        {
            // Reached only when every step passed; each earlier failure closes the session in its
            // own catch.
            session.close();
        }
        catch(MyFrameUOCException e)
        {
            Assert.fail(e.getMessage());
        }
    }

    /**
     * Prova l'operador IS NULL d'una consulta UOCQL, i que un operador no permès dona error.
     */
    @Test
    public void test0002() throws MyFrameUOCException
    {
        String nameEntityA = Entitat0001A.class.getCanonicalName();
        Session session = Session.getSession(file);
        Entitat0001A entitat = new Entitat0001A();

        try
        {
            session.drop(nameEntityA);
            entitat.setAtribut1A(1);
            entitat.setAtribut4A(45);
            session.insert(entitat);
            entitat = new Entitat0001A();
            entitat.setAtribut1A(2);
            session.insert(entitat);
            ArrayList<Object> listObjRead = session.executeUOCQL("FROM " + nameEntityA + " WHERE atribut4A IS NULL");
            Assert.assertEquals(1, listObjRead.size());
            Assert.assertEquals(2, ((Entitat0001A) listObjRead.get(0)).getAtribut1A());
            // Una condició escrita sense espais al voltant de l'operador.
            listObjRead = session.executeUOCQL("FROM " + nameEntityA + " WHERE atribut1A=1");
            Assert.assertEquals(1, listObjRead.size());
            Assert.assertEquals(1, ((Entitat0001A) listObjRead.get(0)).getAtribut1A());
            try
            {
                session.executeUOCQL("FROM " + nameEntityA + " WHERE atribut4A LIKE 4");
                Assert.fail("L'operador LIKE no és permès i MyFrameUOC no ha donat error.");
            } catch (MyFrameUOCException e)
            {
                // Tot és correcte.
            }
        } finally
        {
            session.drop(nameEntityA);
            session.closeNoEx();
        }
    }
}
