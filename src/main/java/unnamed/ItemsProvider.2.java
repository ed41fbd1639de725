package unnamed;

import java.util.List;

/**
 * Adds a list of items and their kind to AnnotationsProvider.
 */
public interface ItemsProvider extends AnnotationsProvider {
    List getItems();

    ItemKind getKind();
}
