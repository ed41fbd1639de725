/*
 * Runtime-retained annotation that carries an array of classes.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RegisteredTypes {

    Class[] value();

}
