/*
 * Exposes team operations to the business layer by delegating to DEquips with the file name fixed
 * at construction, and can reset the store with sample teams, players and trainings. Query methods
 * create an empty DEquips only to call its lookup with that file, and methods taking a team object
 * do nothing when it is null.
 */
package com.garvenex.footballteam.business;

import com.garvenex.footballteam.integration.DEntrenaments;
import com.garvenex.footballteam.integration.DEquips;
import com.garvenex.footballteam.integration.DJugadors;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Time;
import java.util.ArrayList;
import java.util.GregorianCalendar;

public class NEquips 
{
	private String file=null;
	
	public NEquips(String file)
	{
		this.file=file;
	}
	
	public void altaEquip(int idEquip, String nom, String estadi, BigDecimal pressupost) throws MyFrameUOCException
	{
		DEquips equip = null;
		
		equip = new DEquips(idEquip, nom,estadi, pressupost);
		equip.altaEquip(file);
				
	}
	
	/**
	 * Returns whatever DEquips.consultaEquip yields for the id; the empty object only serves as
	 * the receiver of that call.
	 */
	public DEquips consultaEquip(int idEquip) throws MyFrameUOCException 
	{
		DEquips equip = null;
		
		equip = new DEquips();
		equip = equip.consultaEquip(file, idEquip);	
		return equip;
	}
		
	public ArrayList<DEquips>  consultaLlistatEquips() throws MyFrameUOCException
	{
		ArrayList<DEquips> equips = null;
		DEquips dequips = null;
		
		dequips = new DEquips();
		equips = dequips.consultaLlistatEquips(file);
		return equips;		
	}
	
	public void baixaEquip(DEquips equip) throws Exception 	
	{
		if (equip!=null) equip.baixaEquip(file);
	}

	public void actualitzaEquip(DEquips equip) throws MyFrameUOCException
	{
		if (equip!=null) equip.actualitzaEquip(file);
	}
	
	public ArrayList<DJugadors> consultaJugadorsSenseEquip() throws MyFrameUOCException
	{			
		ArrayList<DJugadors> jugadors = null;
		DEquips equip = null;
	
		equip = new DEquips();
		jugadors=equip.consultaJugadorsSenseEquip(file);
		
		return jugadors;
	}
	
	public void incloureJugador(char[] DNI, DEquips equip) throws Exception 
	{
		if (equip!=null) equip.incloureJugador(file, DNI);
	}
	
	public void treureJugador(char [] DNI, DEquips equip) throws Exception 
	{
		if (equip!=null) equip.treureJugador(file, DNI);		
	}
	
	public void carregarDadesInicials() throws Exception
	{
		
		DEquips equip1 = null;
		DEquips equip2 = null;
		
		DJugadors jugador1= null;
		DJugadors jugador2= null;
		
		DEntrenaments entrenament1= null;
		DEntrenaments entrenament2= null;
		DEntrenaments entrenament3= null;
		
		GregorianCalendar gc = null;
		Date date = null;
		Time durada = null;
		
		DEquips equip = null;
		DJugadors jugador = null;
		DEntrenaments entrenament = null;
		
				
		equip1=new DEquips(1, "Real Madrid", "Santiago Bernabéu", new BigDecimal("250000000"));
		equip2=new DEquips(2, "Barça", "Camp Nou", new BigDecimal("500000000"));
		
		// GregorianCalendar months count from zero, so 9 is October, giving 25 October 1978; the 1
		// used below is February.
		gc = new GregorianCalendar(1978, 9, 25); 
		// getTime().getTime() yields epoch milliseconds, which java.sql.Date wraps.
		date = new Date(gc.getTime().getTime());
		jugador1=new DJugadors("57575757B".toCharArray(), "Iker", "Casillas", "Sánchez", "España", date, 34, "Porter", BigDecimal.valueOf(2000000));
		gc = new GregorianCalendar(1980, 1, 25); 
		date = new Date(gc.getTime().getTime());
		jugador2=new DJugadors("44433333T".toCharArray(), "Xavi", "Hernández", "López", "España", date, 32, "Migcampista", BigDecimal.valueOf(150000));
			
		// Time.valueOf parses hh:mm:ss, so this is fifteen minutes and the two durations below are
		// ninety minutes each.
		durada = Time.valueOf("00:15:00");
		entrenament1=new DEntrenaments("1", "Xuts a porta", "Fer xuts a porta buida però amb l'objectiu de ficar la pilota dins de la porteria.", 
			"Fer 10 xuts a l'esquerra de la porteria, 10 xuts al centre i altres 10 xuts a la dreta." , 3, durada);
		
		durada = Time.valueOf("01:30:00");
		entrenament2=new DEntrenaments("2", "Carrera contínua", "Fer carreres contínues.", 
				"Fer carreres contínues de 10 km per a millorar la resistència aeròbica del jugador." , 1, durada);
		durada = Time.valueOf("01:30:00");
		entrenament3=new DEntrenaments("3", "Control pilota ", "Fer controls amb la pilota.", 
				"Es tracta de millorar el control del jugador quan rep una pilota." , 5, durada);			
		
		// These links exist only on the in-memory objects: both players share trainings 1 and 3,
		// and only jugador2 belongs to a team, equip2.
		jugador1.afegirEntrenament(entrenament1);
		jugador1.afegirEntrenament(entrenament3);
		jugador2.afegirEntrenament(entrenament1);
		jugador2.afegirEntrenament(entrenament3);
		equip2.afegirJugador(jugador2);
		
		// All three drop calls run before any insert, so the inserts below start from a reset
		// store; DEntrenaments.drop drops its class through the session.
		equip = new DEquips();
		equip.drop(file);
		jugador = new DJugadors();
		jugador.drop(file);
		entrenament = new DEntrenaments();
		entrenament.drop(file);
				
		
		// Only four objects are inserted directly. jugador2 and trainings 1 and 3 are never passed
		// to an insert here and are referenced only from equip2's and jugador1's lists.
		equip1.altaEquip(file);
		equip2.altaEquip(file);
		jugador1.altaJugador(file);
		entrenament2.altaEntrenament(file);									
	}
}
