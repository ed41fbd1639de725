/*
 * Marks a field with a column name and two flags, auto-increment and exclusion from updates, kept
 * at run time so reflection can read them.
 */
package databases.io;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    String columnName() default "";
    boolean autoIncrement() default false;
    boolean excludeFromUpdating() default false;
}
