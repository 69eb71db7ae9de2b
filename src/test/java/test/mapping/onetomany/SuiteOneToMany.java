/*
 * Groups OneToManyTest into a JUnit suite so it runs as one unit.
 */
package test.mapping.onetomany;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.junit.runners.Suite.SuiteClasses;

@RunWith(Suite.class)
@SuiteClasses({OneToManyTest.class})
public class SuiteOneToMany {

}
