/*
 * Runtime-visible annotation carrying one Class, readable by reflection through value().
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeClassAnnotation {
    Class value();
}
