/*
 * Runtime-retained field marker carrying a foreign key Name and its Fields, both text that default
 * to empty.
 */
package com.garvenex.myframeuoc.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ForeignKey {
  String  Name() default "";
  String  Fields() default "";
}
