package test.environment.uocql;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.junit.runners.Suite.SuiteClasses;

/**
 * Classe que permet executar tota una suite de proves per al llenguatge UOCQL.
 */
@RunWith(value = Suite.class)
@SuiteClasses(
               {
                 // Runs UOCQLTest, which repeats each test once per configuration file from its
                 // data method.
                 UOCQLTest.class
               }
            )
public class SuiteUOCQL 
{
 
}
