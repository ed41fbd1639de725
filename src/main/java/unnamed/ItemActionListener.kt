/*
 * Stands in for the ItemActionListener interface that BlogItemClickListener implements: the members
 * its implementors override, as written there.
 */
package unnamed

interface ItemActionListener {
    fun onLikeClick(position: Int)
    fun onCommentsClick(position: Int)
    fun onFavoriteClick(position: Int)
    fun onItemClick(position: Int)
}
