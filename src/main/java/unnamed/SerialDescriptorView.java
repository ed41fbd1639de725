/*
 * Describes the shape of a serializable type: its serial name, kind, nullability and inline flag.
 * Per-element names, descriptors, annotations and optional flags are looked up by index, and
 * getElementIndex maps a name back to an index.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialKind;

public interface SerialDescriptorView {
    List getAnnotations();

    SerialDescriptorView getElementDescriptor(int index);

    int getElementIndex(String name);

    List getElementAnnotations(int index);

    String getElementName(int index);

    int getElementsCount();

    SerialKind getKind();

    String getSerialName();

    boolean isElementOptional(int index);

    boolean isInline();

    boolean isNullable();
}
