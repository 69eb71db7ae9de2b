/*
 * JUnit suite that runs the TransactionTest class as one unit.
 */
package test.environment.transaction;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

@RunWith (Suite.class)  
@Suite.SuiteClasses ( { TransactionTest.class } )  
public class SuiteTransaction {
}
