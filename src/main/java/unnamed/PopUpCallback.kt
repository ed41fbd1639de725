/*
 * Stands in for the PopUpCallback interface that PopupActionCallback implements (PopUpView holds one): the member it overrides, as written there.
 */
package unnamed

interface PopUpCallback {
    fun onPopupAction()
}
