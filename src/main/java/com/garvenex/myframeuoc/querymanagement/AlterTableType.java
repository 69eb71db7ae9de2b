package com.garvenex.myframeuoc.querymanagement;

/**
 * Tipus d'ALTER TABLE (ADD/DROP)
 *
 */
public enum AlterTableType {

	/**
	 * ADD
	 */
	ADD,
	/**
	 * DROP
	 */
	DROP
}
