/*
 * Stands in for the CollectionView interface that CollectionViewImpl implements: the members
 * its implementors override, as written there.
 */
package unnamed

import ru.zentevia.presentation.fragment.collection.CollectionState

interface CollectionView {
    fun render(state: CollectionState)
}
