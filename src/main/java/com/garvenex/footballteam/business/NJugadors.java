/*
 * Exposes player operations to the business layer by delegating to DJugadors with the file name
 * fixed at construction; methods taking a player object do nothing when it is null.
 */
package com.garvenex.footballteam.business;

import com.garvenex.footballteam.integration.DJugadors;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;

public class NJugadors 
{
	
	/**
	 * Shared by every call as the argument naming the store to open.
	 */
	private String file=null;
	
	public NJugadors(String file)
	{
		this.file=file;
	}

	public void altaJugador(char [] DNI, String nom, String cognom1, String cognom2, String pais, Date dataNaixement, int edat, String demarcacio, BigDecimal sou) throws Exception 
	{
		DJugadors jugador = null;
		
		jugador = new DJugadors(DNI,nom,cognom1,cognom2,pais,dataNaixement,edat,demarcacio, sou);		
		jugador.altaJugador(file);
		
	}
	
	public DJugadors consultaJugador(char[] DNI) throws Exception 
	{
		DJugadors jugador = null;		
		
		// The empty object is only the receiver; the player it returns replaces it.
		jugador = new DJugadors();
		jugador = jugador.consultaJugador(file, DNI);
		return jugador;
		
	}
	
	public ArrayList<DJugadors> consultaLlistatJugadors()  throws MyFrameUOCException 
	{
		ArrayList<DJugadors> jugadors = null;
		DJugadors jugador = null;
		
		jugador = new DJugadors();
		jugadors = jugador.consultaLlistatJugadors(file);
		return jugadors;
	}
	
	public void baixaJugador(DJugadors jugador) throws Exception 
	{		
		if (jugador!=null) jugador.baixaJugador(file);
	}
	
	public void actualitzaJugador(DJugadors jugador) throws Exception 
	{
		if (jugador!=null) jugador.actualitzaJugador(file);
	}
	
	/**
	 * The training is identified by its id as text, the same String key DEntrenaments uses as its
	 * primary key.
	 */
	public void iniciarEntrenament(DJugadors jugador, String idEntrenament) throws Exception 
	{
		if (jugador!=null) jugador.iniciarEntrenament(file, idEntrenament);
	}
	public void finalitzarEntrenament(DJugadors jugador, String idEntrenament) throws Exception 
	{
		if (jugador!=null) jugador.finalitzarEntrenament(file, idEntrenament);
	}

}
