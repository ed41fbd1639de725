/*
 * Stands in for the OnSetCompleteListener interface of the object WorkFavoriteUiHandler builds: the member it overrides, as written there.
 */
package unnamed

interface OnSetCompleteListener {
    fun onSetComplete(s: String)
}
