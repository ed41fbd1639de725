/*
 * Column metadata, readable by reflection at runtime, with name and auto-increment flag.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ColumnInfo {
    String columnName() default "";
    boolean autoIncrement() default false;
}
