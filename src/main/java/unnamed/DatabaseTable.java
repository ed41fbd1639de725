/*
 * Runtime-visible annotation naming a table, with an optional unique column that defaults to the
 * empty string.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DatabaseTable {
   String tableName();

   String uniqueColumn() default "";

}
