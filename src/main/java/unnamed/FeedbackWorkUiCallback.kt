/*
 * Stands in for the FeedbackWorkUiCallback interface that FeedbackWorkFragment implements: the members
 * its implementors override, as written there.
 */
package unnamed

interface FeedbackWorkUiCallback {
    fun onBuyButtonClick()
    fun onFavoriteClick()
}
