/*
 * Holds a bundle key formed from CollectionFragment's canonical name followed by ".COLLECTION_ID".
 */
package unnamed;

import ru.zentevia.presentation.fragment.collection.CollectionFragment;

public abstract class CollectionIdKeys {
    public static final String collectionIdKey = CollectionFragment.class.getCanonicalName() +
            ".COLLECTION_ID";
}
