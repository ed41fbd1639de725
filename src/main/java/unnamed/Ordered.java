/*
 * Runtime-visible annotation that carries an integer order, which is -1 when left out.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface Ordered {
    int order() default -1;
}
