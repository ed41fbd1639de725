/*
 * Runtime-retained annotation carrying an int array, readable by reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface IntsAnnotation {
    int[] ints();
}
