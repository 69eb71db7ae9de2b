/*
 * Groups ManyToManyTest into one suite run by JUnit's Suite runner.
 */
package test.mapping.manytomany;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.junit.runners.Suite.SuiteClasses;

@RunWith(Suite.class)
@SuiteClasses(test.mapping.manytomany.ManyToManyTest.class)
public class SuiteManyToMany {
    
}
