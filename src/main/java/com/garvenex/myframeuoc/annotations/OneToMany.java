/*
 * Has the same five text attributes as ManyToMany and OneToOne, all defaulting to empty; only the
 * annotation type marks the relation as one-to-many.
 */
package com.garvenex.myframeuoc.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface OneToMany {
    String  Table() default "";
    String  NameFK_To() default "";
    String  NameFK_From() default "";
    String  Fields_To() default "";
    String  Fields_From() default "";
}
