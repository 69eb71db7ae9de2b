/*
 * Runtime-retained field marker for a primary key: like Column it has Field, Precision, Scale and
 * Length as text, adds Name, and lacks Required and Unique.
 */
package com.garvenex.myframeuoc.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface PrimaryKey {
   String  Name() default "";
   String  Field() default "";
   String Precision() default "";
   String Scale() default "";
   String Length() default "";    
}
