package com.garvenex.myframeuoc.utils;

import com.garvenex.myframeuoc.exceptions.MappingMsg;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Descripci&oacute;: classe per definir constants de MyFrameUOC
 *
 */
public class MyFrameUOC {
		
	/** 
	 * Nom del node arrel del fitxer de configuraci&oacute;
	 */
	public static final String ROOT_NODE = "MyFrameUOC";
	
	/** 
	 * Nom del node properties del fitxer de configuraci&oacute;
	 */
	public static final String PROPERTIES_NODE = "properties";
	
	/** 
	 * Nom del node sgbd del fitxer de configuraci&oacute;
	 */
	public static final String SGBD_NODE = "SGBD";
	
	/** 
	 * Nom del node url del fitxer de configuraci&oacute;
	 */
	public static final String URL_NODE = "url";

	/** 
	 * Nom del node database del fitxer de configuraci&oacute;
	 */
	public static final String DATABASE_NODE = "database";

	/** 
	 * Nom del node user del fitxer de configuraci&oacute;
	 */
	public static final String USER_NODE = "user";

	/** 
	 * Nom del node password del fitxer de configuraci&oacute;
	 */
	public static final String PASSWORD_NODE = "password";
	
	/**
	 * Separador de camps
	 */
	public static final String SEPARATOR_FIELDS = ",";
	
	/**
	 * Separador de camp
	 */
	public static final String SEPARATOR_FIELD = "-";
	
	/**
	 * Par&agrave;metre que indica al m&egrave;tode getDMLStatment de la classe FileManagement que a la posici&oacute; actual
	 * a la sentencia hi ha una precisi&oacute;
	 */
	public static final String PARAM_PRECISION = "?p";
	
	/**
	 * Par&agrave;metre que indica al m&egrave;tode getDMLStatment de la classe FileManagement que a la posici&oacute; actual
	 * a la sentencia hi ha una escala
	 */
	public static final String PARAM_SCALE = "?s";
	
	/**
	 * Par&agrave;metre que indica al m&egrave;tode getDMLStatment de la classe FileManagement que a la posici&oacute; actual
	 * a la sentencia hi ha un length
	 */
	public static final String PARAM_LENGTH = "?l";

	/**
	 * Identificador que indica que es tracta d'una sentencia i per tan, especifica que de seguida s'ha d'especificar el codi d'aquesta
	 */
	public static final String PARAM_STATEMENT = "#";

	/**
	 * Identificador que indica que tipus de par&agrave;metre de la sentencia es tracta
	 */
	public static final String SEPARATOR_PARAM_STATEMENT = "@";

	/**
	 * Par&agrave;metre que indica el seg&uuml;ent argument d'una sentencia que substitueix el par&agrave;metre
	 */
	public static final String PARAM_VALUE = "?";
	
    /**
     * Descripci&oacute;: m&egrave;tode que, de forma gen&egrave;rica, retorna el valor d'un atribut d'un objecte
     * @param property nom de l'atribut
     * @param obj objecte
     * @return Object valor de l'atribut de l'objecte
     * @throws MyFrameUOCException
     */	   
	@SuppressWarnings("rawtypes")
	public static Object getObjectValue(String property, Object obj) throws MyFrameUOCException{
		Object value = null;
		Class<?> c = null;
		Method method = null;
		Class[] params = null;
		Object[] values = null;
		String methodName = null;
		
		try{
			if (property == null || "".equals(property)){
				throw new MyFrameUOCException(MappingMsg.GETOBJECTVALUE_SENSE_ATRIBUT);
			}
			if (obj == null){
				throw new MyFrameUOCException(MappingMsg.GETOBJECTVALUE_SENSE_OBJECTE);
			}
			//Obtenim la codificació "getXxxx"
			methodName = new StringBuilder("get").append(String.valueOf(property.charAt(0)).toUpperCase()).append(property.substring(1, property.length())).toString();
			//Obtenir la classe que ha enviat
			c = obj.getClass();
			//Obtenir el mètode
			params = new Class[]{};			
			method = c.getMethod(methodName, params);
			values = new Object[]{};			
			//Invocar el mètode
			value = method.invoke(obj, values);
		}
		catch(Exception e){
			throw new MyFrameUOCException(MappingMsg.GETOBJECTVALUE_ERROR, e.getMessage()); 
		}
		
		return value;
	}

    /**
     * Descripci&oacute;: m&egrave;tode que, de forma genèrica, actualitza la propietat d'un objecte
     * @param property nom del camp
     * @param obj objecte q'ual s'ha d'actualitzar la propietat
     * @param objSource objecte del qual s'ha d'actualitzar l'objecte obj
     * @throws MyFrameUOCException
     */	   
	@SuppressWarnings("rawtypes")
	public static void setObjectProperty(String property, Object obj, Object objSource) throws MyFrameUOCException{
		Class<?> c = null;
		Method method = null;
		Class[] params = null;
		Object[] values = null;
		String methodName = null;
		Class<?> objClass = null;
		
		try{
			if (property == null || "".equals(property)){
				throw new MyFrameUOCException(MappingMsg.SETOBJECTPROPERTY_SENSE_ATRIBUT);
			}
			if (obj == null){
				throw new MyFrameUOCException(MappingMsg.SETOBJECTPROPERTY_SENSE_OBJ);
			}
			if (objSource == null){
				throw new MyFrameUOCException(MappingMsg.SETOBJECTPROPERTY_SENSE_OBJSOURCE);
			}
			//Obtenim la codificació "setXxxx"
			methodName = new StringBuilder("set").append(String.valueOf(property.charAt(0)).toUpperCase()).append(property.substring(1, property.length())).toString();
			//Obtenir la classe de l'objecte
			c = obj.getClass();
			//Obtenir el mètode: el primer setter d'un paràmetre que accepti el valor (tipus primitiu, interfície o superclasse)
			objClass = objSource.getClass();
			for (Method m : c.getMethods()) {
				if (method == null && m.getName().equals(methodName) && m.getParameterCount() == 1
						&& MethodType.methodType(m.getParameterTypes()[0]).wrap().returnType().isAssignableFrom(objClass)) {
					method = m;
				}
			}
			if (method == null) {
				params = new Class[]{objClass};
				method = c.getMethod(methodName, params);
			}
			values = new Object[]{objSource};			
			//Invocar el mètode
			method.invoke(obj, values);
		}
		catch(Exception e){
			throw new MyFrameUOCException(MappingMsg.GETOBJECTVALUE_ERROR, e.getMessage()); 
		}
		
	}
	
	/**
	 * Descripci&oacute;: m&egrave;tode que s'encarregar&agrave; de comprovar si dues llistes s&oacute;n iguals.
	 * @param list1 llista que es vol comparar amb l'altre
	 * @param list2 llista que es vol comparar amb l'altre
	 * @return boolean indica si les dues llistes s&oacute;n iguals o no.
	 */
	public static boolean equals(ArrayList<Object> list1, ArrayList<Object> list2){
		boolean equals = false;
		boolean different = false;
		Object objList1 = null;
		Object objList2 = null;
		int i = 0;
		int sizeList1 = 0;
		int sizeList2 = 0;
		
		if (list1 != null && list2 != null){
			sizeList1 = list1.size();
			sizeList2 = list2.size();
			if (sizeList1 == sizeList2) {
				while (i < sizeList1 && !different){
					objList1 = list1.get(i);
					objList2 = list2.get(i);
					if (objList1 != null && objList2 != null){
						if (!String.valueOf(objList1).equals(String.valueOf(objList2))){
							different = true;
						}
					}
					else if (objList1 != null || objList2 != null){
						different = true;
					}
					if (!different) i++;
				}
				if (!different){
					equals = true;
				}
			}
		}
		else if (list1 == null && list2 == null){
			equals = true;
		}
		
		return equals;
		
	}
}
