/*
 * AnnotationTarget exposing two AnnotationTarget arrays: raw types and types.
 */
package unnamed;

public interface TypeArrayHolder extends AnnotationTarget {
    AnnotationTarget[] getRawTypes();

    AnnotationTarget[] getTypes();
}
