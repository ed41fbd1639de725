/*
 * Marks a class with a required table name and an optional unique column, kept at run time for
 * reflection.
 */
package databases.io;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {
    String tableName();
    String uniqueColumn() default "";
}
