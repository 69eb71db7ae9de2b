package com.garvenex.footballteam.presentation;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 
 * S'encarrega de ser una interfície que declara el mètode execute() que será la crida central als controladors i que
 * l'sistema haurà d'invocar en cada petició.
 */
public interface Command {
    /**
     * Each controller handles one request here and returns the path of the view to show. Checked
     * failures propagate as RemoteException or CreateException.
     */
    public abstract String execute(HttpServlet servlet, HttpServletRequest req, HttpServletResponse resp)
            throws RemoteException, CreateException;
}
