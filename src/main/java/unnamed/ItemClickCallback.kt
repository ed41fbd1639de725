/*
 * Stands in for the ItemClickCallback type the deal page holders take (DealPageWorkAdapter builds
 * it from a lambda of the clicked position); the click listeners call it as onItemClick(position).
 */
package unnamed

fun interface ItemClickCallback {
    fun onItemClick(position: Int)
}
