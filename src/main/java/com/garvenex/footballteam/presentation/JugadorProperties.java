/*
 * Player property names as enum constants.
 */
package com.garvenex.footballteam.presentation;

public enum JugadorProperties {
    DNINumero, DNILletra, nom, cognom1, cognom2, pais, diaNaix, mesNaix, anyNaix, edat, demarcacio, souSencer, souDecimal;
}
