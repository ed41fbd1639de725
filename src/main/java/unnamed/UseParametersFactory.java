/*
 * Runtime-visible annotation naming a factory class, defaulting to JUnit's
 * BlockJUnit4ClassRunnerWithParametersFactory when none is given.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.junit.runners.parameterized.BlockJUnit4ClassRunnerWithParametersFactory;

@Retention(RetentionPolicy.RUNTIME)
public @interface UseParametersFactory {
	Class value() default BlockJUnit4ClassRunnerWithParametersFactory.class;
}
