package server;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stands in for the annotation that the entity classes carry: the API path of the request whose
 * answer the class holds, and how long (ms) ServerApi may answer it from the cache (0: never).
 * ServerApi.requestWithListener reads it from the listener's type argument at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ServerApiEntity {
    String url();

    long threshold() default 0;
}
