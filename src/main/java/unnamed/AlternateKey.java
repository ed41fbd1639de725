/*
 * Runtime-visible annotation holding one required string value plus optional alternate strings.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AlternateKey {
    String value();

    String[] alternate() default {};
}
