package test.mapping;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

import test.mapping.foreignkey.SuiteForeignKey;
import test.mapping.manytomany.SuiteManyToMany;
import test.mapping.onetomany.SuiteOneToMany;
import test.mapping.onetoone.SuiteOneToOne;
import test.mapping.primarykey.SuitePrimaryKey;

/**
 * Conté la col·lecció de testos que analitzen els diferents tipus de relacions possibles
 * entre classes a nivell de base de dades
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({
	// JUnit runs these suites in the listed order: primary keys first, then foreign keys, then
	// one-to-one, one-to-many and many-to-many relations.
	SuitePrimaryKey.class,
	SuiteForeignKey.class,
	SuiteOneToOne.class,
	SuiteOneToMany.class,
	SuiteManyToMany.class
	})
public class SuiteMapping {

}
