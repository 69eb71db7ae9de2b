/*
 * Groups the environment, database and mapping test suites so JUnit runs them together, in that
 * listed order.
 */
package test;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.junit.runners.Suite.SuiteClasses;

import test.database.SuiteDatabase;
import test.environment.SuiteEnvironment;
import test.mapping.SuiteMapping;

@RunWith(Suite.class)
@SuiteClasses({SuiteEnvironment.class, SuiteDatabase.class, SuiteMapping.class})
public class SuiteMain {

}
