/*
 * An AnnotationsProvider that also exposes a list of items and their ItemKind.
 */
package unnamed;

import java.util.List;

public interface ItemsProvider extends AnnotationsProvider {
    List getItems();

    ItemKind getKind();
}
