package test.environment.update;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.junit.runners.Suite.SuiteClasses;

/**
 * Classe que permet executar tota una suite de proves per al mètode update.
 */
@RunWith(value = Suite.class)
@SuiteClasses(
               {
                 // Runs the UpdateTest class; further test classes go in this same array.
                 UpdateTest.class
               }
            )
public class SuiteUpdate 
{
 
}
