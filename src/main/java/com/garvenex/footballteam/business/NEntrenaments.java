/*
 * Exposes training operations to the business layer. Each one is delegated to a DEntrenaments
 * object, either built from the arguments or passed in, together with the file name fixed at
 * construction. DEntrenaments hands that file name to Session.getSession on every call. Methods
 * that take an object do nothing when it is null, and the list queries can return null rather than
 * an empty list.
 */
package com.garvenex.footballteam.business;

import com.garvenex.footballteam.integration.DEntrenaments;
import com.garvenex.footballteam.integration.DJugadors;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;

import java.sql.Time;
import java.util.ArrayList;

public class NEntrenaments 
{
	
	/**
	 * Set once by the constructor and passed unchanged to every persistence call.
	 */
	private String file=null;
	
	public NEntrenaments(String file)
	{
		this.file=file;
	}
	
	public ArrayList<DEntrenaments> consultaLlistatEntrenaments()  throws MyFrameUOCException 
	{
		ArrayList<DEntrenaments> entrenaments = null;
		DEntrenaments dentrenaments = null;
		
		dentrenaments = new DEntrenaments();
		entrenaments = dentrenaments.consultaLlistatEntrenaments(file);
		
		return entrenaments;
		
	}
	
	public DEntrenaments consultaEntrenament(String idEntrenament)  throws MyFrameUOCException
	{
		DEntrenaments entrenament = null;
		
		entrenament = new DEntrenaments();
		entrenament = entrenament.consultaEntrenament(file, idEntrenament);
		
		return entrenament;
	}
	
	public void altaEntrenament(String idEntrenament, String nom, String descripcio, String instruccions, int sessions, Time durada)  throws MyFrameUOCException 
	{
		DEntrenaments entrenament = null;
		
		entrenament = new DEntrenaments(idEntrenament, nom, descripcio, instruccions, sessions, durada); 		
		entrenament.altaEntrenament(file);
		
	}
	
	public void baixaEntrenament(String idEntrenament) throws Exception 
	{
		DEntrenaments entrenament = null;
		
		// The stored copy is loaded first because its player list is what baixaEntrenament walks
		// to detach each player before deleting the training.
		entrenament = new DEntrenaments();
		entrenament = entrenament.consultaEntrenament(file, idEntrenament);
		entrenament.baixaEntrenament(file);
		
	}
	/**
	 * DEntrenaments.actualitzaEntrenament replaces the object's player list with the stored one,
	 * so player changes made on the object are lost; incloureJugador and treureJugador are the way
	 * to change them.
	 */
	public void actualitzaEntrenament(DEntrenaments entrenament) throws Exception
	{
		if (entrenament!=null) entrenament.actualitzaEntrenament(file);
	}
	public ArrayList<DJugadors> consultaJugadorsSenseEntrenament(DEntrenaments entrenament) throws MyFrameUOCException
	{
		ArrayList<DJugadors> jugadors = null;
		
		// Null when entrenament is null or no players are stored; otherwise players are matched
		// against the training's loaded list by the text of their DNI.
		if (entrenament!=null) jugadors = entrenament.consultaJugadorsSenseEntrenament(file);
		return jugadors;
	}
	public void incloureJugador(char[] DNI, DEntrenaments entrenament) throws Exception 
	{
		if (entrenament!=null) entrenament.incloureJugador(file, DNI);
	}
	public void treureJugador(char[] DNI, DEntrenaments entrenament) throws Exception 
	{
		if (entrenament!=null) entrenament.treureJugador(file, DNI);
	}
	public ArrayList<DEntrenaments> consultaLlistatEntrenamentsNoJugador(DJugadors jugador) throws MyFrameUOCException 
	{
		ArrayList<DEntrenaments> entrenaments = null;
		ArrayList<DEntrenaments> entrenamentsNo = null;
		DEntrenaments dentrenaments = null;
		
		if (jugador!=null) 
		{
			dentrenaments = new DEntrenaments();
			entrenaments = dentrenaments.consultaLlistatEntrenaments(file);
			// Example: stored trainings 1, 2 and 3 with a player linked to 1 and 3 give a list
			// holding only 2. A player linked to all of them gives an empty list, while no stored
			// trainings or a null jugador give null.
			if (entrenaments!=null && entrenaments.size()>0)
			{
				entrenamentsNo = new ArrayList<DEntrenaments>();
				for (DEntrenaments ent: entrenaments)
				{
					if (!jugador.conteEntrenament(ent.getIdEntrenament())) 
					{
						entrenamentsNo.add(ent);						
					}
				}
				return entrenamentsNo;
			}			
			
		}
		return entrenamentsNo;
		
	}

	
	
}
