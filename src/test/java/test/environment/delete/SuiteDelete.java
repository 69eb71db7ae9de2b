package test.environment.delete;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.junit.runners.Suite.SuiteClasses;

/**
 * La classe <code>SuiteDelete</code> incorpora totes les proves
 * sobre l'eliminació de l'entorn de MyFrameUOC.
 */
@RunWith(value=Suite.class)
@SuiteClasses(value={DeleteTest.class})
public class SuiteDelete {
}
