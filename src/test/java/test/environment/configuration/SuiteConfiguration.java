package test.environment.configuration;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.junit.runners.Suite.SuiteClasses;

/**
 * La classe <code>Suite</code> que empaqueta els test de la classe <code>ConfigurationTest</code>.
 */
@RunWith(value=Suite.class)
@SuiteClasses(value={ConfigurationTest.class})
public class SuiteConfiguration {
}
