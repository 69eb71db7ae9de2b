/*
 * Field-level marker kept at runtime so reflection can read it; every attribute has a default, and
 * Precision, Scale and Length are text rather than numbers.
 */
package com.garvenex.myframeuoc.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Column {
    String Field() default "";
    boolean Required() default false;
    boolean Unique() default false;
    String Precision() default "";
    String Scale() default "";
    String Length() default "";    
        
}
