/*
 * Catalogues the error conditions of the object-to-table mapping layer as enum constants, each
 * carrying a fixed Catalan message and a numeric code. Every constant passes its text and code to
 * the single constructor, which stores them in two fields that getMsg and getCode return
 * unchanged. The constants follow the life of a mapped entity: building mapped attributes, keys
 * and relations, then reading annotations, then preparing and running CREATE, ALTER, INSERT,
 * SELECT, UPDATE, DELETE and DROP statements. The same steps then repeat for one-to-one,
 * one-to-many and many-to-many relations. The enum keeps no state beyond these construction-time
 * values and needs no call order.
 */
package com.garvenex.myframeuoc.exceptions;

/**
 * Classe que conté tots els missatges d'excepció del mapatge de l'aplicació.
 */
public enum MappingMsg {
	/**
	 * Codes are written explicitly rather than taken from declaration position, so ordinal() and
	 * getCode() differ for every constant. Here ordinal 0 has code 1, and the two stay exactly one
	 * apart up to READFK_FALTA_INFORMACIO (ordinal 66, code 67). Code that needs the numeric
	 * identity of an error must therefore read getCode, not ordinal().
	 */
	OBJECTEMAPEJAT_SENSE_PROPIETAT( "No es pot crear un objecte mapejat sense indicar un atribut.",
			1 ),
	OBJECTEMAPEJAT_SENSE_CAMP( "No es pot crear un objecte mapejat sense indicar el camp de la taula.",
			2 ),
	OBJECTEMAPEJAT_SENSE_TIPUS( "No es pot crear un objecte mapejat sense el tipus de dades mapejat.",
			3 ),
	/**
	 * This and the next constants describe preconditions on mapping metadata, such as a table
	 * name, a field or a primary-key name. Their messages say the metadata must be present before
	 * the mapped key or entity object can be created.
	 */
	CLAUPRIMARIA_SENSE_NOM( "No es pot crear una clau primària mapejada sense indicar el nom que té en la taula de la base de dades.",
			4 ),
	CREAR_ENTITAT_SENSE_NOM( "No es pot crear una entitat sense el seu nom.",
			5 ),
	ANOTACIONS_SENSE_CLASSE( "No es poden obtenir les anotacions d'una classe que és nul·la.",
			6 ),
	ERROR_OBTENCIO_CLASSE( "S'ha produït un error en l'obtenció de la classe de l'entitat.",
			7 ),
	ANOTACIO_ENTITAT_NO_EXISTEIX( "L'entitat no té definida l'anotació @Entity.",
			8 ),
	ANOTACIO_ENTITAT_SENSE_TAULA( "L'entitat no té definida la propietat Taula en l'anotació @Entity",
			9 ),
	ENTITAT_SENSE_ANOTACIONS( "No s'han trobat anotacions en l'entitat.",
			10 ),
	ENTITAT_SENSE_ATRIBUTS( "L'entitat que es vol registrar no té atributs.",
			11 ),
	RELACIO_SENSE_ATRIBUT( "No es pot crear una relació sense l'atribut de l'entitat.",
			12 ),
	RELACIO_SENSE_ENTITAT( "No es pot crear una relació sense el nom de la seva entitat.",
			13 ),
	/**
	 * Constants whose names end in SENSE_SESSIO carry messages saying an operation was attempted
	 * without an initialized session. Many of the operation groups below pair one of these with an
	 * ERROR constant that reports a general failure of the same step.
	 */
	RELACIO_SENSE_SESSIO( "No es pot crear una relació sense una sessió inicialitzada.",
			14 ),
	CLAU_FORANA_SENSE_NOM( "No es pot crear una clau forana sense el seu nom.",
			15 ),
	CLAU_FORANA_SENSE_CLAU_PRIMARIA( "No es pot crear una clau forana cap a una entitat que no té clau primària.",
			16 ),
	CLAU_FORANA_SENSE_CORRESPONDENCIA( "No es pot crear una clau forana sense indicar una correpondència entre els camps origen i destí.",
			17 ),
	CREATE_TABLE_NO_CLAU_FORANA( "No s'han pogut afegir les claus foranes a la sentència CREATE TABLE.",
			18 ),
	CREATE_TABLE_NO_CLAUS_PRIMARIES( "L'entitat destí de la clau forana no té claus primàries.",
			19 ),
	CREATE_TABLE_CLAU_PRIMARIA_NO_TROBADA( "L'entitat destí no té la clau primària que s'ha indicat en l'anotació de la clau forana.",
			20 ),
	/**
	 * The message is split with + into two compile-time constant fragments that Java joins into a
	 * single string. The space at the end of the first fragment keeps "pot" and "haver-hi" apart,
	 * so edits to either fragment must keep it. The same rule applies to every other split message
	 * in this enum.
	 */
	CLAU_PRIMARIA_NO_UNICA( "El nom de la clau primària d'una entitat ha de ser única perquè només pot " 
			+ "haver-hi una clau primària en una taula.",
			21 ),
	CLAU_FORANA_FALTEN_CAMPS( "La clau forana de l'entitat no està ben definida. Falten o sobren "
			+ "camps de correspondència.",
			22 ),
	/**
	 * The message text states an ordering rule: tables are created from a preparedSqlCreateTable
	 * statement that must already have been built. Codes 52 and 53 below state the same dependency
	 * for the no-foreign-key and ALTER TABLE variants of that statement.
	 */
	CREACIO_TAULES_SENSE_CREATE_TABLE( "La sentència preparedSqlCreateTable de l'entitat no està creada.",
			23 ),
	CREACIO_TAULES_SENSE_SESSIO( "No es poden crear taules sense una sessio inicialitzada.",
			24 ),
	CREACIO_TAULES_ERROR( "S'ha produït un error en la creació de les taules de l'entitat.",
			25 ),
	CREAR_ENTITAT_SENSE_SESSIO( "No es pot registrar una entitat sense una sessió.",
			26 ),
	OBTENIR_ANOTACIONS_PK_SENSE_SESSIO( "No es pot obtenir la informació de les anotacios de clau primària sense una sessió inicialitzada.",
			27 ),
	OBTENIR_ANOTACIONS_PK_ERROR( "S'ha produït un error en l'obtenció de la informació de les anotacions de clau primària.",
			28 ),
	OBTENIR_ANOTACIONS_COLUMNA_SENSE_SESSIO( "No es pot obtenir la informació de les anotacions de les columnes sense una sessió inicialitzada.",
			29 ),
	OBTENIR_ANOTACIONS_COLUMNA_ERROR( "S'ha produït un error en l'obtenció de la informació de les anotacions de columna.",
			30 ),
	OBTENIR_ANOTACIONS_FK_SENSE_SESSIO( "No es pot obtenir la informació de les anotacions de clau forana sense una sessió inicialitzada.",
			31 ),
	OBTENIR_ANOTACIONS_FK_ERROR( "S'ha produït un error en l'obtenció de la informació de les anotacions de clau forana.",
			32 ),
	PREPARAR_QUERIES_ERROR( "S'ha produït un error en la preparació de les sentències SQL d'una entitat.",
			33 ),
	PREPARAR_CREATE_TABLE_ERROR( "S'ha produït un error en la preparació de la sentència CREATE TABLE.",
			34 ),
	PREPARAR_CREATE_TABLE_NOFK_ERROR( "S'ha produït un error en la preparació de la sentència CREATE TABLE sense restriccions de clau forana.",
			35 ),
	PREPARAR_ALTER_TABLE_ERROR( "S'ha produït un error en la preparació de la sentència ALTER TABLE.",
			36 ),
	ENTITAT_SENSE_CLAU_PRIMARIA( "Una entitat ha de tenir una clau primària com a mínim.",
			37 ),
	INSERIR_ENTITAT_SENSE_SESSIO( "No es pot emmagatzemar un nou objecte sense una sessió inicialitzada.",
			38 ),
	LLEGIR_ENTITAT_SENSE_SESSIO( "No es pot llegir una entitat de la base de dades sense una sessió inicialitzada.",
			39 ),
	LLEGIR_ENTITAT_SENSE_VALORS( "No es pot llegir una entitat de la base de dades sense indicar la llista dels valors de les claus primàries.",
			40 ),
	/**
	 * Code 41 covers a count mismatch. Its message says the number of supplied values must equal
	 * the number of primary keys, so for example passing two key values for an entity with three
	 * primary keys fits this case. Code 40 just above covers the list not being supplied at all.
	 */
	LLEGIR_ENTITAT_VALORS_DIFERENTS( "El número de valors passats en la llista de valors no coincideix amb "
			+ "el número de claus primàries.",
			41 ),
	LLEGIR_ENTITAT_ERROR( "S'ha produït un error en la lectura d'un objecte d'una entitat de la base de dades.",
			42 ),
	SETVALUESOBJECT_ERROR( "S'ha produït un eror en l'assignació de valors a un objecte.",
			43 ),
	UPDATE_SENSE_SESSIO( "No es pot actualitzar una entitat sense una sessió inicialitzada.",
			44 ),
	DELETE_SENSE_CLAUS_PRIMARIES( "No es pot crear una sentència DELETE preparada si l'entitat no té claus primàries.",
			45 ),
	DELETE_SENSE_SESSIO( "No es pot esborrar un objecte d'una entitat sense una sessió inicialitzada.",
			46 ),
	DROP_SENSE_SESSIO( "No es pot esborrar una entitat sense una sessió inicialitzada.",
			47 ),
	DELETE_ERROR( "S'ha produït un error en l'eliminació d'un objecte de la base de dades.",
			48 ),
	CREAR_ENTITAT_ERROR("S'ha produït un error en la creació d'una entitat.",
			49 ),
	INSERT_ERROR("S'ha produït un error en inserir un objecte en la base de dades.",
			50 ),
	INSERT_SENSE_OBJECTE("No es pot inserir un objecte nul en la base de dades.",
			51 ),
	/**
	 * Codes 52 and 53 record that preparedSqlCreateTableNoFK and preparedSqlAlterTable can only be
	 * built after preparedSqlCreateTable exists. Code 54 records that preparedSqlUpdateOnlyFK
	 * requires the entity to have primary keys.
	 */
	PREPAREDCREATETABLENOFK_SENSE_PREPAREDSQLCREATETABLE("No es pot crear la sentència preparedSqlCreateTableNoFK sense la sentència preparedSqlCreateTable.",
			52 ),
	PREAPREDALTERTABLE_SENSE_PREPAREDSQLCREATETABLE("No es pot crear la sentència preparedSqlAlterTable sense la sentència preparedSqlCreateTable.",
			53 ),
	PREPAREDSQLUPDATEONLYFK_SENSE_CLAUS_PRIMARIES("No es pot crear la sentència preparedSqlUpdateOnlyFK si l'entitat no té claus primàries.",
			54 ),
	PREPAREDSQLUPDATEONLYFK_ERROR("S'ha produït un error en la creació de la sentència SQL preparada preparedSqlUpdateOnlyFK.",
			55 ),
	EXISTSOBJECT_SENSE_SESSIO( "No es pot verificar l'existència d'un objecte en la base de dades sense una sessió.",
			56 ),
	EXISTSOBJECT_ERROR( "S'ha produït un error en la verificació de l'existència d'un objecte en la base de dades.",
			57 ),
	GETOBJECTVALUE_ERROR( "S'ha produït un error en l'obtenció del valor d'un atribut d'un objecte.",
			58 ),
	GETOBJECTVALUE_SENSE_ATRIBUT( "No es pot obtenir el valor d'un atribut d'un objecte si no s'indica el nom de l'atribut.",
			59 ),
	GETOBJECTVALUE_SENSE_OBJECTE( "No es pot obtenir el valor d'un atribut d'un objecte si l'objecte és nul.",
			60 ),
	INSERTFK_ERROR( "S'ha produït un error en la insercció o actualització de les claus foranes.",
			61 ),
	INSERTFK_SENSE_SESSIO( "No es poden inserir o actualitzar les claus foranes sense una sessió inicialitzada.",
			62 ),
	PREPAREALTERTABLEDROPFK_ERROR( "S'ha produït un error en la preparació de la sentència preparedSqlAlterTableDropFK.",
			63 ),
	PREPAREALTERTABLEDROPFK_SENSE_SESSIO( "No es pot preparar la sentència preparedAlterTAbleDropFK sense una sessió inicialitzada.",
			64 ),
	INSERT_OBJECTE_REPETIT( "No es pot inserir un objecte que ja existeix en la base de dades.",
			65 ),
	READFK_ERROR( "S'ha produït un error en la lecutra dels objectes dels atributs de clau forana d'un objecte.",
			66 ),
	READFK_FALTA_INFORMACIO( "Falta informació per a poder llegir els objectes dels atributs de les claus "
			+ "foranes d'un objecte.",
			67 ),
	/**
	 * Code 68 is skipped here: READFK_FALTA_INFORMACIO above has 67 and this constant has 69. From
	 * this point code minus ordinal is 2, as in ordinal 67 with code 69, and no constant in the
	 * enum uses 68.
	 */
	SETOBJECTPROPERTY_SENSE_ATRIBUT( "No es pot assignar valor a un atribut "
			+ "d'un objecte si no s'indica el nom de l'atribut que es vol modificar.",
			69 ),
	SETOBJECTPROPERTY_SENSE_OBJ( "No es pot assignar un objecte a un atribut d'un objecte si l'objecte és nul.",
			70 ),
	SETOBJECTPROPERTY_SENSE_OBJSOURCE( "No es pot assignar un objecte a un atribut d'un objecte si l'objecte "
			+ "a assignar és nul.",
			71 ),
	PREPARESQLUPDATE_ERROR( "S'ha produït un error en la preparació de la sentència preparedSqlUpdate.",
			72 ),
	PREPARESQLUPDATE_SENSE_PK( "No es pot crear la sentència preparedSqlUpdate si l'entitat no té claus primàries.",
			73 ),
	/**
	 * Codes 74 and 75 are skipped between PREPARESQLUPDATE_SENSE_PK (73) and this constant (76).
	 * The gap between code and ordinal therefore grows to 4: this constant has ordinal 72 and code
	 * 76.
	 */
	DELETEFK_ERROR( "S'ha produït un error en l'eliminació de les claus foranes de l'entitat.",
			76 ),
	DELETEFK_SENSE_SESSIO( "No es pot esborrar les claus foranes de l'entitat sense una sessió inicialitzada.",
			77 ),
	UPDATE_NO_EXISTEIX_OBJ( "No s'ha pogut llegir de la base de dades l'objecte que es vol modificar.",
			78 ),
	UPDATE_OBJ_NO_PK( "L'entitat de l'objecte que es vol actualitzar no té definides les claus primàries.",
			79 ),
	/**
	 * The one-to-one relation constants start here. They cover reading the annotations and
	 * preparing the CREATE TABLE, DROP TABLE, INSERT and SELECT statements for the relation
	 * tables. They also cover running those statements and deleting the relation rows.
	 */
	GETONETOONEANNOTATIONSDATA_SENSE_SESSIO( "No es pot obtenir la informació de les anotacions de les relacions un a un sense una sessió inicialitzada.",
			80 ),
	GETONETOONEANNOTACIONSDATA_ERROR( "S'ha produït un error en l'obtenció de la informació de les anotacions de les relacions un a un.",
			81 ),
	/**
	 * The BINARYASSOCIATIONMAP constants describe a relation mapped with two foreign keys, one
	 * toward the target entity's table and one toward the source entity's table. Each side needs
	 * its key name and a correspondence between key fields and entity attributes.
	 */
	BINARYASSOCIATIONMAP_SENSE_NAMEFK( "No s'ha indicat el nom de la clau forana cap a la taula de l'entitat destí de la relació.",
			 82 ),
	BINARYASSOCIATIONMAP_SENSE_NAMEFROM( "No s'ha indicat el nom de la clau forana cap a la taula de l'entitat origen de la relació.",
			 83 ),
	BINARYASSOCIATIONMAP_SENSE_FIELDSTO( "No s'ha indicat la correspondència entre els camps de la clau forana i els atributs de "
			+ "l'entitat destí de la relació.",
			 84 ),
	BINARYASSOCIATIONMAP_SENSE_FIELDSFROM( "No s'ha indicat la correspondència entre els camps de la clau forana i els atributs de "
			+ "l'entitat origen de la relació.",
			 85 ),
	PREPAREONETOONEQUERIES_ERROR( "S'ha produït un error en la construcció de les sentències de les relacions d'un a un.",
			 86 ),
	ONETOONECREATETABLE_ERROR( "S'ha produït un error en la creació de les sentències CREATE TABLE de les relacions d'un a un.",
			 87 ),
	ASSOCIATIONBINARYMAP_BUILDFIELDS_TO_ERROR( "La definició de la correspondència entre els camps de la clau forana i els atributs de l'entitat destí és incorrecta.",
			88 ),
	ASSOCIATIONBINARYMAP_BUILDFIELDS_FROM_ERROR( "La definició de la correspondència entre els camps de la clau forana i els atributs de l'entitat origen és incorrecta.",
			89 ),
	CREATEONETOONETABLES_ERROR( "S'ha produït un error en la creació de les taules de les relacions d'un a un de l'entitat.",
			90 ),
	CREATEONETOONETABLES_SENSE_SESSIO( "No es poden crear les taules de les relacions d'un a un de l'entitat sense una sesssió inicialitzada.",
			91 ),
	PREPAREONETOONEDROP_ERROR( "S'ha produït un error en la preparació de les sentències DROP TABLE de les relacions d'un a un de l'entitat.",
			92 ),
	PREPAREONETOONEDROP_SENSE_SESSIO( "No es poden crear les sentències DROP TABLE de les relacions d'un a un de l'entitat sense una sessió inicialitzada.",
			93 ),
	PREPAREONETOONEINSERT_ERROR( "S'ha produït un error en la preparació de les sentències INSERT de les relacions d'un a un de l'entitat.",
			94 ),
	PREPAREONETOONEINSERT_SENSE_SESSIO( "No es poden crear les sentències INSERT de les relacions d'un a un de l'entitat sense una sessió inicialitzada.",
			95 ),
	INSERTONETOONE_ERROR( "S'ha produït un error en la inserció de les relacions d'un a un de l'entitat.",
			96 ),
	INSERTONETOONE_SENSE_SESSIO( "No es poden inserir les relacions d'un a un de l'entitat sense una sessió inicialitzada.",
			97 ),
	PREPAREONETOONEREAD_ERROR( "S'ha produït un error en la preparpació de les sentències SELECT de les relacions un a un de l'entitat.",
			98 ),
	PREPAREONETOONEREAD_SENSE_SESSIO( "No es poden crear les sentències SELECT de les relacions un a un de l'entitat sense una sessió inicialitzada.",
			99 ),
	READONETOONE_ERROR( "S'ha produït un error en la lectura de les relacions d'un a un d'un objecte.",
			100 ),
	READONETOONE_SENSE_SESSIO( "No es poden llegir les relacions d'un a un sense una sessió inicialitzadao.",
			101 ),
	/**
	 * Code 102 is skipped after READONETOONE_SENSE_SESSIO (101), so this constant takes 103.
	 */
	READ_SENSE_PK( "No es pot llegir un objecte de la base de dades si l'entitat no té configurades les seves "
			+ "claus primàries.",
			103 ),
	UPDATE_ERROR( "S'ha produït un error en l'actualització d'un objecte.",
			104 ),
	DELETEONETOONE_ERROR( "S'ha produït un error en l'eliminació de les taules de les relacions un a un de l'entitat.",
			105 ),
	DELETEONETOONE_SENSE_SESSIO( "No es poden esborrar les relacions d'un a un de l'entitat sense una sessió inicialitzada.",
			106 ),
	DELETEONETOONE_SENSE_OBJ( "No es poden esborrar les relacions d'un a un d'un objecte que és nul.",
			107 ),
	/**
	 * DROP_ERROR jumps from 107 to 111, skipping 108 to 110. The constants after it skip 112 and
	 * then 115, so codes stay in ascending order but are not contiguous.
	 */
	DROP_ERROR( "S'ha produït un error en l'eliminació de les taules d'una entitat.",
		111 ),
	/**
	 * The one-to-many relation constants start here. They cover annotation reading, finding the
	 * element type of a collection attribute, and preparing statements. They also cover creating
	 * tables, inserting, reading and deleting the relation records.
	 */
	GETONETOMANYANNOTATIONDATA_SENSE_SESSIO( "No es pot obtenir la informació de les anotacions de les relacions d'un a molts sense una sessió inicialitzada.",
		113 ),
	GETONETOMANYANNOTATIONDATA_ERROR( "S'ha produït un error en l'obtenció de la informació de les anotacions de les relacions d'un a molts de l'entitat.",
		114 ),
	GETENTITYCOLLECTIONTYPE_ERROR( "S'ha produït un error en l'obtenció del tipus de dades dels objectes d'una col·lecció.",
		116 ),
	/**
	 * Codes 117 and 118 give the two inputs needed to resolve a collection's element type: the
	 * entity name and the name of the property holding the collection. Code 116 covers any other
	 * failure while resolving it.
	 */
	GETENTITYCOLLECTIONTYPE_SENSE_ENTITAT( "No es pot obtenir el tipus de dades dels objectes d'una col·lecció d'una entitat si no s'indica el nom de l'entitat.",
		117 ),
	GETENTITYCOLLECTIONTYPE_SENSE_PROPIETAT( "No es pot obtenir el tipus de dades dels objectes d'una col·lecció d'una entitat si "
			+ "no s'indica el nom de la propietat que conté la col·lecció.",
		118 ),
	PREPAREONETOMANYQUERIES_ERROR( "S'ha produït un error en la preparació de les sentències de les relacions d'un a molts de l'entitat.",
			119 ),
	ONETOMANYCREATETABLE_ERROR( "S'ha produït un error en la preparació de les sentències CREATE TABLE de les relacions d'un a molts de l'entitat.",
			120 ),
	CREATEONETOMANYTABLES_ERROR("S'ha produït un error en la creació de les taules de les relacions d'un a molts de l'entitat.",
			121 ),
	CREATEONETOMANYTABLES_SENSE_SESSIO( "No es poden crear les taules de les relacions d'un a molts de l'entitat sense una sessió inicialitzada.",
			122 ),
	PREPAREONETOMANYDROP_ERROR( "S'ha produït un error en la preparació de les sentències DROP TABLE de les relacions d'un a molts de l'entitat.",
			123 ),
	PREPAREONETOMANYINSERT_SENSE_SESSIO( "No es poden preparar les sentències INSERT de les relacions d'un a molts de l'entitat sense una sessió inicialitzada.",
			124 ),
	PREPAREONETOMANYINSERT_ERROR("S'ha produït un error en la preparació de les sentències INSERT de les relacions d'un a molts de l'entitat.",
			125 ),
	INSERTONETOMANY_ERROR("S'ha produït un error en la inserció dels registres de les relacions d'un a molts de l'entitat.",
			126 ),
	INSERTONETOMANY_SENSE_SESSIO("No es pot inserir els registres de les relacions d'un a molts sense una sessió inicialitzada.",
			127 ),
	PREPAREONETOMANYREAD_SENSE_SESSIO("No es poden preparar les sentències SELECT de les relacions d'un a molts sense una sessió inicialitzada.",
			128 ),
	PREPAREONETOMANYREAD_ERROR( "S'ha produït un error en la preparació de les sentències SELECT de les relacions d'un a molts de l'entitat. ",
			129 ),
	READONETOMANY_SENSE_SESSIO( "No es poden llegir els objectes de les relacions d'un a molts d'una entitat sense una sessió inicialitzada.",
			130 ),
	READONETOMANY_ERROR( "S'ha produït un error en la lectura dels objectes de les relacions d'un a molts d'una entitat.",
			131 ),
	DELETEONETOMANY_SENSE_SESSIO( "No es poden esborrar els registres de les taules de les relacions d'un a molts sense una sessió inicialitzada.",
			132 ),
	DELETEONETOMANY_SENSE_OBJ( "No es poden esborrar els registres de les taules de les relacions d'un a molts d'un objecte que és nul.",
			133 ),
	/**
	 * Codes 134 to 136 are skipped between DELETEONETOMANY_SENSE_OBJ (133) and this constant
	 * (137).
	 */
	DELETEONETOMANY_ERROR("S'ha produït un error en l'eliminació dels registres de les taules de les relacions d'un a molts de l'entitat.",
			137 ),
	GETOBJECTREAD_ERROR( "S'ha produït un error en l'obtenció d'un objecte ja llegit.",
			138 ),
	/**
	 * The many-to-many relation constants start here and run to the end of the list. They follow
	 * the same steps as the one-to-many group, plus codes 154 and 155 for the SELECT statement
	 * that reads the records of the relation's collection.
	 */
	GETMANYTOMANYANNOTATIONDATA_SENSE_SESSIO( "No es pot obtenir la informació de les anotacions de les relacions molts a molts d'una entitat sense una sessió inicialitzada.",
			139 ),
	GETMANYTOMANYANNOTATIONDATA_ERROR("S'ha produït un error en l'obtenció de la informació de les anotacions de les relacions motls a molts d'una entitat.",
			140 ),
	PREPAREMANYTOMANYQUERIES_ERROR("S'ha produït un error en la preparació de les sentències de les relacions de molts a molts de l'entitat.",
			141 ),
	MANYTOMANYCREATETABLE_ERROR( "S'ha produït un error en la preparació de les sentències CREATE TABLE de les relacions de molts a molts de l'entitat.",
			142 ),
	CREATEMANYTOMANYTABLES_ERROR( "S'ha produït un error en la creació de les taules de les relacions molts a molts de l'entitat.",
			143 ),
	CREATEMANYTOMANYTABLES_SENSE_SESSIO( "No es poden crear les taules de les relacions de molts a molts de l'entitat sense una sessió inicialitzada.",
			144 ),
	PREPAREMANYTOMANYDROP_ERROR( "S'ha produït un error en la preparació de les sentències DROP TABLE de les relacions de molts a molts de l'entitat.",
			145 ),
	PREPAREMANYTOMANYINSERT_ERROR("S'ha produït un error en la preparació de les sentències INSERT de les relacions de molts a molts de l'entitat.",
			146 ),
	PREPAREMANYTOMANYINSERT_SENSE_SESSIO("No es poden preparar les sentències INSERT de les relacions de molts a molts de l'entitat sense una sessió inicialitzada.",
			147 ),
	INSERTMANYTOMANY_ERROR( "S'ha produït un error en la inserció dels registres de les relacions molts a molts de l'entitat.",
			148 ),
	INSERTMANYTOMANY_SENSE_SESSIO( "No es poden inserir els registres de les relacions molts a molts de l'entitat sense una sessió inicialitzada.",
			149 ),
	PREPAREMANYTOMANYREAD_ERROR("S'ha produït un error en la preparació de les sentèntices SELECT de les relacions de molts a molts de l'entitat.",
			150 ),
	PREPAREMANYTOMANYREAD_SENSE_SESSIO("No es poden preparar les sentències SELECT de les relacions molts a molts de l'entitat sense una sessió inicialitzada.",
			151 ),
	READMANYTOMANY_ERROR("S'ha produït un error en la lectura dels registres de les relacions de molts a molts de l'entitat.",
			152 ),
	READMANYTOMANY_SENSE_SESSIO("No es poden llegir els registres de les relacions de molts a molts de l'entitat sense una sessió inicialitzada.",
			153 ),
	PREPAREMANYTOMANYREADCOLLECTION_ERROR("S'ha produït un error en la preparació de la sentència SELECT per a obtenir els registres de la col·lecció de les relacions molts a molts.",
			154 ),
	PREPAREMANYTOMANYREADCOLLECTION_SENSE_SESSIO("No es poden preparar les sentències SELECT per a obtenir les registres de la col·lecció de les relacions de molts a molts sense una sessió inicialitzada.",
			155 ),
	DELETEMANYTOMANY_ERROR("S'ha produït un error en l'eliminació dels regitres de les relacions de molts a molts de l'entitat.",
			156 ),
	DELETEMANYTOMANY_SENSE_SESSIO( "No es poden esborrar els registres de les taules de les relacions molts a molts de l'entitat sense una sessió inicialitzada.",
			157 ),
	/**
	 * The semicolon after the last constant ends the constant list, so a new constant must go
	 * before it. Nothing in this enum checks codes for duplicates at compile time or at run time,
	 * so a reused code would compile and make two errors indistinguishable by code. The highest
	 * code in use is 158.
	 */
	DELETEMANYTOMANY_SENSE_OBJ( "No es poden esborrar els registres de les taules de les relacions de molts a molts d'un objecte que és nul.",
			158 );

	/**
	 * Every constant passes a message, so the null initializer runs first and is then replaced in
	 * the constructor. Callers of getMsg never see the null.
	 */
	private String msg = null;
	/**
	 * Likewise, -1 is replaced by the constant's own code before any caller can read it. All codes
	 * declared above are positive and range from 1 to 158.
	 */
	private int code = -1;

	/**
	 * Constructor de l'enum amb el missatge i el codi.
	 * @param msg	
	 * 					Missatge de l'error.
	 * @param code
	 * 					Codi de l'error.
	 */
	MappingMsg( String msg, int code ) {
		// Enum constructors are implicitly private and run once for each constant when the enum
		// class is initialized. Each message and code is therefore fixed from then on, since
		// nothing else in the enum assigns these fields.
		this.msg = msg;
		this.code = code;
	}

	/**
	 * Obté el missatge de l'error.
	 * @return	Retorna la descripció de l'error.
	 */
	public String getMsg() {
		// Returns the exact text given in the constant's declaration, with split fragments already
		// joined. No formatting or placeholders are applied, so the message never names the
		// specific entity, attribute or statement involved.
		return msg;
	}

	/**
	 * Obté el codi de l'error.
	 * @return	Retorna el codi de l'error.
	 */
	public int getCode() {
		// Returns the explicit code rather than the position. For DELETEMANYTOMANY_SENSE_OBJ, the
		// last of the 146 constants, this gives 158 while its ordinal is 145.
		return code;
	}

}
