/*
 * Runs PrimaryKeyTest, with all its parameter sets, as a JUnit suite.
 */
package test.mapping.primarykey;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.junit.runners.Suite.SuiteClasses;

@RunWith(value = Suite.class)
@SuiteClasses(value = PrimaryKeyTest.class)
public class SuitePrimaryKey 
{

}
