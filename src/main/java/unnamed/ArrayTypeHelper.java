/*
 * Declares type code, type name, element lookup and array creation.
 */
package unnamed;

public interface ArrayTypeHelper {
    int getTypeCode();

    String getTypeName();

    int indexOfElement(Object element);

    Object newArray(int size);
}
