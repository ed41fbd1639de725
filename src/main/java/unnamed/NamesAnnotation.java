/*
 * Runtime-retained annotation carrying an array of names, with no default value.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NamesAnnotation {
   String[] names();
}
