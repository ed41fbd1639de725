/*
 * Marker annotation with no members. It is kept in source only and dropped by the compiler.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.SOURCE)
public @interface MarkerAnnotation2 {
}
