/*
 * Groups the one-to-one mapping tests so JUnit can run them as one suite.
 */
package test.mapping.onetoone;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.junit.runners.Suite.SuiteClasses;

@RunWith(Suite.class)
@SuiteClasses({	OneToOneTest.class })
public class SuiteOneToOne {

}
