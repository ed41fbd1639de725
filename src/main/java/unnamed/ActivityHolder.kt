/*
 * Stands in for the ActivityHolder interface that MainActivityPresentationListener implements and
 * PresentationHandler (with PresentationTask) holds: the one member PresentationHandler calls.
 */
package unnamed

import ru.zentevia.presentation.dialogs.UplistModalDialog

interface ActivityHolder {
    fun showUplistModal(dialog: UplistModalDialog)
}
