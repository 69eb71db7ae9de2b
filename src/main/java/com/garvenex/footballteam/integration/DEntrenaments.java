package com.garvenex.footballteam.integration;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.ManyToMany;
import com.garvenex.myframeuoc.annotations.PrimaryKey;
import com.garvenex.myframeuoc.environment.Session;
import com.garvenex.myframeuoc.exceptions.MappingMsg;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;

import java.sql.Time;
import java.util.ArrayList;

//@Entity=Nom de la meva taula
@Entity(Table="Entrenament")  
public class DEntrenaments 
{	
	//@PrimaryKey=Defineix que aquest camp de DEntrenaments és Primary Key
	//@PrimaryKey Name=Nom de la Primary Key dins la taula
	//@PrimaryKey Field=Nom del camp de la taula
	//@PrimaryKey Length=Longitud del camp de la taula
	@PrimaryKey(Name="PK_Entrenament", Field="campIdEntrenament", Length="10")
	private String idEntrenament;
	
	//@Column Field=Nom del camp de la taula
	//@Column Length=Longitud del camp de la taula
	//@Column Required=Indica si el camp ha de tenir valor obligatòriament
	@Column(Field="campNom", Length="40", Required=true)
	private String nom;
	
	@Column(Field="campDescripcio", Length="1000")
	private String descripcio;
	
	@Column(Field="campInstruccions", Length="3000")
	private String instruccions;
	
	@Column(Field="campSessions") 
	int sessions;
	
	@Column(Field="campDurada") 
	Time durada;
	
	//@ManyToMany Table=Definim la taula nexe entre jugadors i entrenaments
	//@ManyToMany NameFK_To=Nom de la clau cap a la taula destí de la relació M a N
	//@ManyToMany NameFK_From=Nom de la clau cap a la taula origen de la relació M a N
	//@ManyToMany Fields_To=Camps que apunten a la taula a la que s'apunta amb la M a N
	//@ManyToMany Fields_From=Camps que apunten a la taula origen
	@ManyToMany
	(Table="EntrenamentJugador",  
	 NameFK_To="PK1_EntrenamentJugador", NameFK_From="PK2_EntrenamentJugador",
	 Fields_To="jugador-DNI",Fields_From="entrenament-idEntrenament")	
	private ArrayList<DJugadors> jugadors; //Tots els jugadors d'aquest entrenament
	
	public String getIdEntrenament() 
	{
		return idEntrenament;
	}
	
	public void setIdEntrenament(String idEntrenament) 
	{
		this.idEntrenament = idEntrenament;
	}
	
	public String getNom() 
	{
		return nom;
	}
	
	public void setNom(String nom)
	{
		this.nom = nom;
	}
	
	public String getDescripcio() 
	{
		return descripcio;
	}
	
	public void setDescripcio(String descripcio) 
	{
		this.descripcio = descripcio;
	}
	
	public String getInstruccions() 
	{
		return instruccions;
	}
	
	public void setInstruccions(String instruccions) 
	{
		this.instruccions = instruccions;
	}
	
	public int getSessions() 
	{
		return sessions;
	}
	
	public void setSessions(int sessions) 
	{
		this.sessions = sessions;
	}
	public Time getDurada() 
	{
		return durada;
	}
	
	public void setDurada(Time durada) 
	{
		this.durada = durada;
	}
	
	public ArrayList<DJugadors> getJugadors() 
	{
		return jugadors;
	}
	
	public void setJugadors(ArrayList<DJugadors> jugadors) 
	{
		this.jugadors = jugadors;
	}
	/**
	 * There is no duplicate check, so adding the same player twice keeps two entries.
	 */
	public void afegirJugador(DJugadors jugador)
	{
		if (jugadors==null) jugadors = new ArrayList<DJugadors>();
		jugadors.add(jugador);
	}
	
	/**
	 * Removes the first entry whose DNI matches. The loop ends right after the removal, so the
	 * index shift cannot skip or misread an element.
	 */
	public DJugadors treureJugador(char[] DNI)
	{
		boolean trobat = false;
		DJugadors jug = null;
		
		if (jugadors!=null)
		{
			int numJugadors = jugadors.size();
			for (int i=0; i<(numJugadors) && !trobat; i++) 
			{
				jug = jugadors.get(i);
				// String.valueOf(char[]) builds a string from the characters, so two different
				// arrays holding the same DNI match.
				if (String.valueOf(jug.getDNI()).equals(String.valueOf(DNI))) 
					trobat = true;			
				if (trobat) jugadors.remove(i);
									
			}
		}
		
		return trobat ? jug : null;
	}
	
	
	public DEntrenaments()
	{
		
	}
	public DEntrenaments(String idEntrenament, String nom, String descripcio, String instruccions, int sessions, Time durada)
	{
		this.idEntrenament = idEntrenament;
		this.nom = nom;
		this.descripcio = descripcio;
		this.instruccions = instruccions;
		this.sessions = sessions;
		this.durada= durada;
		
	}
	
	/**
	 * Returns null, not an empty list, when the query finds nothing.
	 */
	public ArrayList<DEntrenaments> consultaLlistatEntrenaments(String file) throws MyFrameUOCException
	{
		ArrayList<DEntrenaments> entrenaments = null;
		ArrayList<Object> llista = null;
		DEntrenaments entrenament = null;
		Session session = null;
		String queryUOCQL = null;
		
		try
		{
			session = Session.getSession(file);
		
			// Builds "FROM com.garvenex.footballteam.integration.DEntrenaments WHERE idEntrenament IS
			// NOT NULL".
			queryUOCQL = new StringBuilder("FROM ").append(DEntrenaments.class.getCanonicalName()).append(" WHERE idEntrenament IS NOT NULL").toString();		
			llista=session.executeUOCQL(queryUOCQL);
			
			if (llista!=null && llista.size()>0)
			{
				entrenaments = new ArrayList<DEntrenaments>();
				for (Object obj: llista)
				{
					// Assumes every row the query returns maps to DEntrenaments.
					entrenament = (DEntrenaments)obj;
					entrenaments.add(entrenament);
				}
				
			}
		}
		//Codi que s'ha d'executar si o si
		finally
		{
			if (session!=null)
				session.closeNoEx();
		}
		
		return entrenaments;
		
	}

	/**
	 * A null id returns null without reading, although the session is still opened and closed.
	 */
	public DEntrenaments consultaEntrenament(String file, String idEntrenament) throws MyFrameUOCException
	{
		DEntrenaments entrenament = null;
		Session session = null;
		ArrayList<Object> pk = null;
		
		try
		{
			session = Session.getSession(file);
			if (idEntrenament!=null)
			{
				// The key is passed as a list of values, here only the id column.
				pk = new ArrayList<Object>();
				pk.add(idEntrenament);
				entrenament = (DEntrenaments)session.read (DEntrenaments.class.getCanonicalName(), pk);
			}
		}
		//Codi que s'ha d'executar si o si
		finally
		{
			if (session!=null)
				session.closeNoEx();
		}
		return entrenament;
	
	}
	public void altaEntrenament(String file) throws MyFrameUOCException
	{
			
		Session session = null;
		
		try
		{		
			session      = Session.getSession(file);		
			session.insert(this);
			
		}
		//Codi que s'ha d'executar si o si
		finally
		{
			if (session!=null)
				session.closeNoEx();
		}
	
	}
	/**
	 * Deletes this training and its links to players. Teams are deleted up front and re-created at
	 * the end from the list read first, which is the only copy kept. Nothing restores them if a
	 * step in between throws.
	 */
	public void baixaEntrenament(String file) throws Exception
	{
		Session session = null;
		DJugadors jugador = null;
		ArrayList<Object> pk = null;
		ArrayList<DEquips> equips = null;
		DEquips dequips = null;
		DEquips equip = null;
		ArrayList<DJugadors> jugadors = null;
			
		try
		{		
			session      = Session.getSession(file);
			dequips = new DEquips();
			equips = dequips.consultaLlistatEquips(file);
			if (equips!=null && equips.size()>0)
			{
				for (DEquips eq:equips)
				{
					//Primer em desencaixen totes les relacions
					eq.baixaEquip(file);
				}
			}
			// Works on a copy because treureJugador removes entries from this.jugadors, and
			// changing the list while iterating it would throw ConcurrentModificationException.
			jugadors = this.jugadors!=null ? (ArrayList<DJugadors>)this.jugadors.clone() : null;
			if (jugadors!=null && jugadors.size()>0)
			{
				for (DJugadors jug: jugadors)
				{
					//treure un jugador també esborra les relacions
					treureJugador(file, jug.getDNI());
				}
			}
			 
			session.delete(this); 					
			
			// Only reached for players still in this list after the removals above.
			if (this.jugadors!=null && this.jugadors.size()>0)
			{
				pk = new ArrayList<Object>();
				for(DJugadors jug: this.jugadors)
				{
					//Tornem a inserir o actualitzar cada jugador sense aquest entrenament
					pk.clear();
					pk.add(jug.getDNI());
					// The stored player is updated when it exists; otherwise the in-memory copy is
					// inserted. In both cases it is saved without this training.
					jugador = (DJugadors)session.read(DJugadors.class.getCanonicalName(), pk);
					if (jugador==null)
					{
						jug.treureEntrenament(idEntrenament);
						session.insert(jug);						
					}
					else
					{	
						jugador.treureEntrenament(idEntrenament);
						session.update(jugador);
					}
					

					
				}
				
				
				
			}
			if (equips!=null && equips.size()>0)
			{
				for (DEquips eq:equips)
				{
					// A team is re-created only if the lookup no longer finds it, so teams that
					// survived are not inserted twice.
					equip = dequips.consultaEquip(file, eq.getIdEquip());
					if (equip==null) eq.altaEquip(file);
				}
			}
		}
		//Codi que s'ha d'executar si o si
		finally
		{
			if (session!=null)
				session.closeNoEx();
		}
	
		
	}
	public void actualitzaEntrenament(String file) throws Exception
	{
		Session session = null;
		DEntrenaments entrenament = null;
		ArrayList<DEquips> equips = null;
		DEquips dequips = null;
		DEquips equip = null;
			
		try
		{		
			session      = Session.getSession(file);
			// The player list is taken from the stored record, so an update never changes which
			// players belong to the training. An id that is not stored fails here, before the
			// teams are touched.
			entrenament = consultaEntrenament(file, idEntrenament);
			this.jugadors = entrenament.jugadors;
			dequips = new DEquips();
			equips = dequips.consultaLlistatEquips(file);
			if (equips!=null && equips.size()>0)
			{
				for (DEquips eq:equips)
				{
					//Primer em desencaixen totes les relacions
					eq.baixaEquip(file);
				}
			}
			session.update(this);
			if (equips!=null && equips.size()>0)
			{
				for (DEquips eq:equips)
				{
					equip = dequips.consultaEquip(file, eq.getIdEquip());
					if (equip==null) eq.altaEquip(file);
				}
			}
		}
		//Codi que s'ha d'executar si o si
		finally
		{
			if (session!=null)
				session.closeNoEx();
		}
	
		
	}

	public ArrayList<DJugadors> consultaJugadorsSenseEntrenament(String file) throws MyFrameUOCException
	{
		ArrayList<DJugadors> jugadorsSenseEntrenament= null;
		ArrayList<DJugadors> jugadors = null;
		DJugadors djugadors = null;
		
		djugadors = new DJugadors();
		jugadors = djugadors.consultaLlistatJugadors(file);
		if (jugadors!=null && jugadors.size()>0)
		{
			jugadorsSenseEntrenament = new ArrayList<DJugadors>();
			for (DJugadors jug: jugadors)
			{
				if (!conteJugador(jug)) jugadorsSenseEntrenament.add(jug);				
			}
			return jugadorsSenseEntrenament;
		}
		return jugadorsSenseEntrenament;
	}

	private boolean conteJugador(DJugadors jugador) 
	{
		boolean trobat = false;
		
		if (jugadors!=null && jugadors.size()>0)
		{
			int elements = jugadors.size();
			for (int i=0; i<elements && !trobat; i++)
			{
				if (String.valueOf(jugadors.get(i).getDNI()).equals(String.valueOf(jugador.getDNI()))) trobat=true;
			}
		}
		return trobat;
	}

	/**
	 * Links a stored player to this training. An unknown DNI changes nothing, because teams are
	 * deleted only inside the branch where the player is found. A training that is no longer
	 * stored fails before the teams are touched.
	 */
	public void incloureJugador(String file, char[] DNI) throws Exception
	{
		DJugadors jugador = null;
		Session session = null;
		ArrayList<Object> pk = null;
		ArrayList<DEquips> equips = null;
		DEquips dequips = null;
		DEquips equip = null;
			
		try
		{		
			session      = Session.getSession(file);
			
			
			dequips = new DEquips();
			equips = dequips.consultaLlistatEquips(file);
			
			pk = new ArrayList<Object>();
			pk.add(DNI);
			// The DNI array is the player's primary key value.
			jugador = (DJugadors)session.read(DJugadors.class.getCanonicalName(), pk);
			if (jugador!=null && consultaEntrenament(file, idEntrenament)==null)
				throw new MyFrameUOCException(MappingMsg.UPDATE_NO_EXISTEIX_OBJ);
			if (jugador!=null)
			{
				afegirJugador(jugador);
				if (equips!=null && equips.size()>0)
				{
					for (DEquips eq:equips)
					{
						//Primer em desencaixen totes les relacions
						eq.baixaEquip(file);
					}
				}
				session.update(this);
				//Ara he de tornar a insertar totes les relacions
				if (equips!=null && equips.size()>0)
				{
					for (DEquips eq:equips)
					{
						equip = dequips.consultaEquip(file, eq.getIdEquip());
						if (equip==null) eq.altaEquip(file);						
					}
				}
			}
		}
		//Codi que s'ha d'executar si o si
		finally
		{
			if (session!=null)
				session.closeNoEx();
		}
		
		
	}

	public void treureJugador(String file, char[] DNI) throws Exception
	{
		DJugadors jugador = null;
		Session session = null;
		ArrayList<DEquips> equips = null;
		DEquips dequips = null;
		DEquips equip = null;
		DEntrenaments entrenament = null;
		
		try
		{
		
			session      = Session.getSession(file);
			dequips = new DEquips();
			equips = dequips.consultaLlistatEquips(file);
			
			// Detaches the player from this object's list before the store is touched. A DNI that is
			// not in the training changes nothing, so the teams below are not deleted for it.
			jugador = treureJugador(DNI);
			if (jugador == null) return;
			if (equips!=null && equips.size()>0)
			{
				for (DEquips eq:equips)
				{
					//Primer em desencaixen totes les relacions
					eq.baixaEquip(file);
				}
			}
			//Treiem l'entrenament a l'objecte del jugador i inserim l'objecte jugador. Com que ja l'hem tret de 
			//la llista, esborrem primer l'entrenament i el jugador i tot seguit fem un insert 
			//per insertar el jugador tal com l'he modificat
			jugador.treureEntrenament(idEntrenament);
			session.delete(this); 		
			session.delete(jugador); 		
			session.insert(jugador);
			
			//Comprovem si l'entrenament s'ha esborrat completament i, si és així, el tornem a inserir
			entrenament = consultaEntrenament(file, idEntrenament); 
			if (entrenament==null)
			{
				session.insert(this);
			}
			
			//Ara he de tornar a insertar totes les relacions
			if (equips!=null && equips.size()>0)
			{
				for (DEquips eq:equips)
				{
					equip = dequips.consultaEquip(file, eq.getIdEquip());
					// Teams are re-inserted through this same session, unlike the other methods,
					// which use altaEquip.
					if (equip==null) session.insert(eq);
				}
			}
		}
		//Codi que s'ha d'executar si o si
		finally
		{
			if (session!=null)
				session.closeNoEx();
		}
		
	}
	
	/**
	 * Drops the storage for DEntrenaments through the session; the seed routine calls it before
	 * reinserting.
	 */
	public void drop(String file) throws MyFrameUOCException
	{
		Session session = null;
		
		try
		{
			session      = Session.getSession(file);
			session.drop(DEntrenaments.class.getCanonicalName());
		}
		//Codi que s'ha d'executar si o si
		finally
		{
			if (session!=null)
				session.closeNoEx();
		}
	}

}
