/*
 * Runtime-retained class-level marker naming a table; Table defaults to the empty string.
 */
package com.garvenex.myframeuoc.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Entity {
   
  String  Table() default "";
 
}
