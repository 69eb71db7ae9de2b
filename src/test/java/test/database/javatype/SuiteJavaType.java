/*
 * A JUnit 4 suite that runs JavaTypeTest when this class is launched.
 */
package test.database.javatype;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.junit.runners.Suite.SuiteClasses;

@RunWith(Suite.class)
@SuiteClasses({ JavaTypeTest.class })
public class SuiteJavaType {
}
