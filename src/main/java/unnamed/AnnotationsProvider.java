/*
 * Declares one accessor that returns a raw list of annotations.
 */
package unnamed;

import java.util.List;

public interface AnnotationsProvider {
    List getAnnotations();
}
