/*
 * Groups InsertTest into a JUnit suite so the parameterized insert tests can run through one
 * runner.
 */
package test.environment.insert;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.junit.runners.Suite.SuiteClasses;

@RunWith(value=Suite.class)
@SuiteClasses(value={InsertTest.class})
public class SuiteInsert {

	/**
	 * Constructor per defecte.
	 */
	public SuiteInsert() {
		super();
	}

}
