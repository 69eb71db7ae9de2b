/*
 * JUnit suite that runs ReadTest's parameterized read tests together.
 */
package test.environment.read;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

@RunWith (Suite.class)  
@Suite.SuiteClasses ( { ReadTest.class } )  
public class SuiteRead {
}
