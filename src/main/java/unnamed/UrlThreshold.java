package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept at runtime so reflection can read it. threshold is 0 when omitted.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface UrlThreshold {
    String url();
    long threshold() default 0;
}
