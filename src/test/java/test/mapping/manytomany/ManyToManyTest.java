/*
 * Runs a many-to-many round trip through the session once per configuration file. It builds three
 * A and three B objects with keys 1 to 3 and links them through their list fields, drops A's table
 * and inserts only the first A. It then reads every A and B back by key, checks their related
 * keys, and finally updates, deletes and drops. Each step uses the session opened at the start,
 * and any framework exception closes the session and fails the test.
 */
package test.mapping.manytomany;

import com.garvenex.myframeuoc.environment.Session;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import static org.junit.Assert.fail;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

@RunWith(Parameterized.class)
public class ManyToManyTest {
    /**
     * Holds the configuration path from the constructor for the current parameter row; getSession
     * at the start of test0001 opens the session from it.
     */
    private String file = null;
    
    /**
     * JUnit makes one constructor call per row, so with two one-element rows test0001 runs twice,
     * once per configuration file.
     */
    @Parameterized.Parameters
     public static Collection<Object[]> data() {
         Object[][] data = new Object[][] { { "test/ConfigurationFiles/OracleConfiguration.xml" },
                 { "test/ConfigurationFiles/MySQLConfiguration.xml" } };
         return Arrays.asList(data);
     }
    
    public ManyToManyTest(String file) {
        this.file = file;
    }
    
    @Test
    public void test0001() {
        Entitat0001A entitatA1 = null;
        Entitat0001A entitatA2 = null;
        Entitat0001A entitatA3 = null;
        Entitat0001B entitatB1 = null;
        Entitat0001B entitatB2 = null;
        Entitat0001B entitatB3 = null;
        ArrayList<Entitat0001B> llistaBdeA1 = null;
        ArrayList<Entitat0001B> llistaBdeA2 = null;
        ArrayList<Entitat0001B> llistaBdeA3 = null;
        ArrayList<Entitat0001A> llistaAdeB1 = null;
        ArrayList<Entitat0001A> llistaAdeB2 = null;
        ArrayList<Entitat0001A> llistaAdeB3 = null;
        // drop and read are told which entity to act on by these canonical class names.
        String nameEntityA = Entitat0001A.class.getCanonicalName();
        String nameEntityB = Entitat0001B.class.getCanonicalName();
        Session s = null;
        Entitat0001A entitatA1Read = null;
        Entitat0001A entitatA2Read = null;
        Entitat0001A entitatA3Read = null;
        Entitat0001B entitatB1Read = null;
        Entitat0001B entitatB2Read = null;
        Entitat0001B entitatB3Read = null;
        // Holds the key values for read; it is cleared and refilled before each read so it holds
        // only the single primary-key value, boxed from int.
        ArrayList<Object> pk = new ArrayList<Object>();
        // trobat and elements drive each membership search below and are reset before every
        // search.
        boolean trobat = false;
        int elements = 0;
        
        entitatA1 = new test.mapping.manytomany.Entitat0001A();
        entitatA1.setAtribut1A(1);
        entitatA1.setAtribut2A("Valor atribut2A 1");
        
        entitatA2 = new test.mapping.manytomany.Entitat0001A();
        entitatA2.setAtribut1A(2);
        entitatA2.setAtribut2A("Valor atribut2A 2");
        
        entitatA3 = new test.mapping.manytomany.Entitat0001A();
        entitatA3.setAtribut1A(3);
        entitatA3.setAtribut2A("Valor atribut2A 3");
        
        entitatB1 = new test.mapping.manytomany.Entitat0001B();
        entitatB1.setAtribut1B(1);
        entitatB1.setAtribut2B("Valor atribut2B 1");
        
        entitatB2 = new test.mapping.manytomany.Entitat0001B();
        entitatB2.setAtribut1B(2);
        entitatB2.setAtribut2B("Valor atribut2B 2");
        
        entitatB3 = new test.mapping.manytomany.Entitat0001B();
        entitatB3.setAtribut1B(3);
        entitatB3.setAtribut2B("Valor atribut2B 3");
        
        // The A-side and B-side lists are built separately and are not inverses of each other: A1
        // lists B1 and B2, yet B1 lists only A2.
        llistaBdeA1 = new ArrayList<Entitat0001B>();
        llistaBdeA1.add(entitatB1);
        llistaBdeA1.add(entitatB2);
        
        llistaBdeA2 = new ArrayList<Entitat0001B>();
        llistaBdeA2.add(entitatB2);
        llistaBdeA2.add(entitatB3);
        
        llistaBdeA3 = new ArrayList<Entitat0001B>();
        llistaBdeA3.add(entitatB3);
        
        llistaAdeB1 = new ArrayList<Entitat0001A>();
        llistaAdeB1.add(entitatA2);
        
        llistaAdeB2 = new ArrayList<Entitat0001A>();
        llistaAdeB2.add(entitatA3);
        
        llistaAdeB3 = new ArrayList<Entitat0001A>();
        llistaAdeB3.add(entitatA2);
        llistaAdeB3.add(entitatA3);
        
        entitatA1.setAtribut3A(llistaBdeA1);
        entitatA2.setAtribut3A(llistaBdeA2);
        entitatA3.setAtribut3A(llistaBdeA3);
        
        entitatB1.setAtribut3B(llistaAdeB1);
        entitatB2.setAtribut3B(llistaAdeB2);
        entitatB3.setAtribut3B(llistaAdeB3);
        
        // fail throws an AssertionError, so a failed getSession stops the test before s, still
        // null, is used.
        try{
            s = Session.getSession(file);
        } catch (MyFrameUOCException ex) {
            fail(ex.getMessage());
        }
        
        try {
            // Only A's entity name is passed to drop, here and at the end.
            s.drop(nameEntityA);
        } catch (MyFrameUOCException ex) {
            s.closeNoEx();
            fail(ex.getMessage());
        }
        
        try {
            // Only A1 is passed to insert, yet the later reads expect A2, A3 and B1 to B3 to be
            // found, so the test depends on insert reaching them through the linked lists.
            s.insert(entitatA1);
        } catch (MyFrameUOCException ex) {
            s.closeNoEx();
            fail(ex.getMessage());
        }
        
        pk.clear();
        pk.add(entitatA1.getAtribut1A());
        
        try {
            entitatA1Read=(Entitat0001A)s.read(nameEntityA, pk);
            
            // A null result fails the test here, before the getters below would throw a
            // NullPointerException.
            if (entitatA1Read==null) {
                // close runs before fail because fail throws and skips anything after it; if close
                // itself throws, the catch below closes the session without a checked exception
                // and fails with that message.
                s.close();
                fail("L'objecte de l'entitat Entitat0001A no s'ha pogut recuperar de la base de dades.");
            }
            
            if (!entitatA1.getAtribut2A().equals(entitatA1Read.getAtribut2A())) {
                s.close();
                fail("L'objecte de l'entitat Entitat0001A no s'ha emmagatzemat correctament.");
            }
            
            // The search checks membership by primary key, not position or size: it passes if any
            // read element has the key of the original's first element, here 1 for B1, so extra
            // links in the read list do not fail it.
            elements = entitatA1Read.getAtribut3A().size();
            trobat = false;
            for(int i=0;!trobat&&i<elements;i++) {
                if (entitatA1Read.getAtribut3A().get(i).getAtribut1B()==entitatA1.getAtribut3A().get(0).getAtribut1B())
                    trobat = true;
            }
            
            if (!trobat) {
                s.close();
                fail("L'objecte de l'entitat Entitat0001A no s'ha emmagatzemat correctament.");
            }
            
            // The same loop runs against the original's element at index 1, key 2 for B2.
            elements = entitatA1Read.getAtribut3A().size();
            trobat = false;
            for(int i=0;!trobat&&i<elements;i++) {
                if (entitatA1Read.getAtribut3A().get(i).getAtribut1B()==entitatA1.getAtribut3A().get(1).getAtribut1B())
                    trobat = true;
            }
            
            if (!trobat) {
                s.close();
                fail("L'objecte de l'entitat Entitat0001A no s'ha emmagatzemat correctament.");
            }
            
        } catch (MyFrameUOCException ex) {
            // closeNoEx is called outside any try, so it declares no checked exception and the
            // handler always reaches fail.
            s.closeNoEx();
            fail(ex.getMessage());
        }
        
        pk.clear();
        pk.add(entitatA2.getAtribut1A());
        
        try {
            // A2 must list keys 2 and 3 from llistaBdeA2; unlike A1, its String field is not
            // compared.
            entitatA2Read=(Entitat0001A)s.read(nameEntityA, pk);
            
            if (entitatA2Read==null) {
                s.close();
                fail("L'objecte de l'entitat Entitat0001A no s'ha pogut recuperar de la base de dades.");
            }
            
            elements = entitatA2Read.getAtribut3A().size();
            trobat = false;
            for(int i=0;!trobat&&i<elements;i++) {
                if (entitatA2Read.getAtribut3A().get(i).getAtribut1B()==entitatA2.getAtribut3A().get(0).getAtribut1B())
                    trobat = true;
            }
            
            if (!trobat) {
                s.close();
                fail("L'objecte de l'entitat Entitat0001A no s'ha emmagatzemat correctament.");
            }
            
            elements = entitatA2Read.getAtribut3A().size();
            trobat = false;
            for(int i=0;!trobat&&i<elements;i++) {
                if (entitatA2Read.getAtribut3A().get(i).getAtribut1B()==entitatA2.getAtribut3A().get(1).getAtribut1B())
                    trobat = true;
            }
            
            if (!trobat) {
                s.close();
                fail("L'objecte de l'entitat Entitat0001A no s'ha emmagatzemat correctament.");
            }
            
        } catch (MyFrameUOCException ex) {
            s.closeNoEx();
            fail(ex.getMessage());
        }
        
        pk.clear();
        pk.add(entitatA3.getAtribut1A());
        
        try {
            // A3 has one linked B, so only index 0, key 3, is searched.
            entitatA3Read=(Entitat0001A)s.read(nameEntityA, pk);
            
            if (entitatA3Read==null) {
                s.close();
                fail("L'objecte de l'entitat Entitat0001A no s'ha pogut recuperar de la base de dades.");
            }
            
            elements = entitatA3Read.getAtribut3A().size();
            trobat = false;
            for(int i=0;!trobat&&i<elements;i++) {
                if (entitatA3Read.getAtribut3A().get(i).getAtribut1B()==entitatA3.getAtribut3A().get(0).getAtribut1B())
                    trobat = true;
            }
            
            if (!trobat) {
                s.close();
                fail("L'objecte de l'entitat Entitat0001A no s'ha emmagatzemat correctament.");
            }
            
        } catch (MyFrameUOCException ex) {
            s.closeNoEx();
            fail(ex.getMessage());
        }
        
        pk.clear();
        pk.add(entitatB1.getAtribut1B());
        
        try {
            // B-side reads search atribut3B by A keys; B1 expects key 2, from llistaAdeB1.
            entitatB1Read=(Entitat0001B)s.read(nameEntityB, pk);
            
            if (entitatB1Read==null) {
                s.close();
                fail("L'objecte de l'entitat Entitat0001B no s'ha pogut recuperar de la base de dades.");
            }
            
            elements = entitatB1Read.getAtribut3B().size();
            trobat = false;
            for(int i=0;!trobat&&i<elements;i++) {
                if (entitatB1Read.getAtribut3B().get(i).getAtribut1A()==entitatB1.getAtribut3B().get(0).getAtribut1A())
                    trobat = true;
            }
            
            if (!trobat) {
                s.close();
                fail("L'objecte de l'entitat Entitat0001B no s'ha emmagatzemat correctament.");
            }
            
        } catch (MyFrameUOCException ex) {
            s.closeNoEx();
            fail(ex.getMessage());
        }
        
        pk.clear();
        pk.add(entitatB2.getAtribut1B());
        
        try {
            // B2 expects key 3, its only entry in llistaAdeB2.
            entitatB2Read=(Entitat0001B)s.read(nameEntityB, pk);
            
            if (entitatB2Read==null) {
                s.close();
                fail("L'objecte de l'entitat Entitat0001B no s'ha pogut recuperar de la base de dades.");
            }
            
            elements = entitatB2Read.getAtribut3B().size();
            trobat = false;
            for(int i=0;!trobat&&i<elements;i++) {
                if (entitatB2Read.getAtribut3B().get(i).getAtribut1A()==entitatB2.getAtribut3B().get(0).getAtribut1A())
                    trobat = true;
            }
            
            if (!trobat) {
                s.close();
                fail("L'objecte de l'entitat Entitat0001B no s'ha emmagatzemat correctament.");
            }
            
        } catch (MyFrameUOCException ex) {
            s.closeNoEx();
            fail(ex.getMessage());
        }
        
        pk.clear();
        pk.add(entitatB3.getAtribut1B());
        
        try {
            // B3 expects both A2 and A3, keys 2 and 3, found by two separate searches.
            entitatB3Read=(Entitat0001B)s.read(nameEntityB, pk);
            
            if (entitatB3Read==null) {
                s.close();
                fail("L'objecte de l'entitat Entitat0001B no s'ha pogut recuperar de la base de dades.");
            }
            
            elements = entitatB3Read.getAtribut3B().size();
            trobat = false;
            for(int i=0;!trobat&&i<elements;i++) {
                if (entitatB3Read.getAtribut3B().get(i).getAtribut1A()==entitatB3.getAtribut3B().get(0).getAtribut1A())
                    trobat = true;
            }
            
            if (!trobat) {
                s.close();
                fail("L'objecte de l'entitat Entitat0001B no s'ha emmagatzemat correctament.");
            }
            
            elements = entitatB3Read.getAtribut3B().size();
            trobat = false;
            for(int i=0;!trobat&&i<elements;i++) {
                if (entitatB3Read.getAtribut3B().get(i).getAtribut1A()==entitatB3.getAtribut3B().get(1).getAtribut1A())
                    trobat = true;
            }
            
            if (!trobat) {
                s.close();
                fail("L'objecte de l'entitat Entitat0001B no s'ha emmagatzemat correctament.");
            }
            
        } catch (MyFrameUOCException ex) {
            s.closeNoEx();
            fail(ex.getMessage());
        }
        
        // These are the changes for the update step: new text on A1 and B1, and B2 removed from
        // A1's list. remove matches by equals, which neither entity overrides, so it takes out the
        // entitatB2 object itself.
        entitatA1.setAtribut2A("Nou valor per a l'atribut2A");
        entitatB1.setAtribut2B("Nou valor per a l'atribut2B");
        llistaBdeA1.remove(entitatB2);
        
        try {
            // Only A1 is passed to update, and nothing is read back afterwards, so update, delete
            // and the final drop are checked only for not throwing.
            s.update(entitatA1);
        } catch (MyFrameUOCException ex) {
            s.closeNoEx();
            fail(ex.getMessage());
        }
        
        try {
            s.delete(entitatA1);
        } catch (MyFrameUOCException ex) {
            s.closeNoEx();
            fail(ex.getMessage());
        }
        
        try {
            // This drop repeats the one at the start, so each parameter run begins and ends with
            // A's table dropped.
            s.drop(nameEntityA);
        } catch (MyFrameUOCException ex) {
            s.closeNoEx();
            fail(ex.getMessage());
        }
        
        
        try {
            // If the final close throws a framework exception, the test fails with its message.
            s.close();
        } catch (MyFrameUOCException ex) {
            fail(ex.getMessage());
        }
    }
}
