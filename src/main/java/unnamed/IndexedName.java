/*
 * Annotation kept at runtime that carries a name template, which defaults to the literal {index}.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface IndexedName {
    String name() default "{index}";
}
