/*
 * Annotation kept at runtime that carries an array of Class objects, so reflection can read it.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ClassArrayAnnotation {
   Class[] value();
}
