/*
 * Annotation kept at runtime that holds a Class as its value.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceType {
	Class value();
}
