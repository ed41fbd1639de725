package unnamed;

import java.lang.annotation.Annotation;

/**
 * Represents an annotation source.
 */
public interface AnnotationSource {
  /**
   * Returns one annotation by type; getAnnotations returns the full set.
   */
  Annotation getAnnotation(Class annotationType);

  Annotation[] getAnnotations();
}
