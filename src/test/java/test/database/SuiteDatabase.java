/*
 * Bundles the Java type suite and the connection test into one JUnit suite, run in that order.
 */
package test.database;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.junit.runners.Suite.SuiteClasses;

import test.database.javatype.SuiteJavaType;

@RunWith(Suite.class)
@SuiteClasses({SuiteJavaType.class, ConnectionTest.class})
public class SuiteDatabase {

}
