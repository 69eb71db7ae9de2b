/*
 * Categories for MyFrameUOCException, one per message enum it accepts.
 */
package com.garvenex.myframeuoc.exceptions;

public enum TypeException {
	
	GENERAL,
	DATABASE,
	ENVIRONMENT,
	MAPPING,
	QUERYMANAGEMENT;

	private TypeException() { }
}
