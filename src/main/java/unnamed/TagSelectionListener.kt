package unnamed

/**
 * Stands in for the listener FilterTagAdapter calls when a tag chip is tapped, with the row's
 * position and the tag's id.
 */
interface TagSelectionListener {
    fun onTagSelected(position: Int, id: Int)
}
