/*
 * Creates and caches command objects by name. getReference returns one shared Factory, and
 * getCommand looks the name up in its Hashtable; on a miss, getInstance loads the class named by
 * the DIR_COMMANDFACTORY prefix plus the name and builds it with its no-argument constructor, so
 * later requests reuse that instance.
 */
package com.garvenex.footballteam.presentation;

import com.garvenex.footballteam.util.FootballTeam;

import java.util.Hashtable;

public class Factory {
    private static Factory factory = null;

    Hashtable<String, Command> commands = new Hashtable<String, Command>();

    public static Factory getReference() {
        if (factory == null) {
            factory = new Factory();
        }
        return factory;
    }

    public Command getCommand(String param) {
        Command cmd = commands.get(param);
        if (cmd == null) {
            cmd = getInstance(param);
            // Hashtable rejects null values, so unknown commands are not cached
            if (cmd != null) {
                commands.put(param, cmd);
            }
        } else {
            System.out.println("To go in hashtable with " + param);
        }
        return cmd;
    }

    @SuppressWarnings("unchecked")
    private Command getInstance(String param) {
        String nameClass = FootballTeam.DIR_COMMANDFACTORY + param;
        Class c = null;
        Command cmd = null;

        try {
            c = Class.forName(nameClass);
            // A class that is missing, cannot be instantiated or is not a Command makes this
            // method return null.
            cmd = (Command) c.newInstance();

        } catch (Exception e) {
            e.printStackTrace();

        }
        return cmd;
    }
}
