/*
 * Runtime-retained annotation carrying a JUnit `MethodSorters` order, DEFAULT when unspecified.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.junit.runners.MethodSorters;

@Retention(RetentionPolicy.RUNTIME)
public @interface MethodOrder {
  MethodSorters value() default MethodSorters.DEFAULT;
}
