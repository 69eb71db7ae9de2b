package test.mapping.foreignkey;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

/**
 * Conté la col·lecció de testos que analitzen les diferents instàncies de classes
 * identificades en la relació entre objectes de tipus clau forana
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({
	// Only ForeignKeyTest runs here. The entity classes of this package are not listed.
	ForeignKeyTest.class
})
public class SuiteForeignKey {

}
