/*
 * Stands in for the HideListener interface that BlogUIViewModel implements: the members
 * its implementors override, as written there.
 */
package unnamed

interface HideListener {
    fun onHideClick(position: Int, id: Long)
}
