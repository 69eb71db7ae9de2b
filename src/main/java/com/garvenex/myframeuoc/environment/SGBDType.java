package com.garvenex.myframeuoc.environment;

/** Tipus de sistemes gestors de bases de dades suportats per MyFrameUOC
 * 
 *
 */
public enum SGBDType {

	Oracle,
	MySQL
}
