/*
 * Drives the contextual action mode for selected contacts in the search list. It inflates the
 * action menu and shows a two-button confirmation dialog for the read and archive actions. It also
 * writes the archive property for all selected contacts through the injected use case. The adapter
 * owns the selection: ending the mode clears it, and a successful update also removes the affected
 * contacts from the adapter.
 */
package ru.zentevia.presentation.fragment.contacts.search.listeners

import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.R
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.domain.usecase.contacts.UpdateContactPropertyUseCase
import ru.zentevia.presentation.fragment.contacts.search.ContactsAdapter
import ru.zentevia.presentation.fragment.contacts.types.ContactProperty
import unnamed.ContactsActionsClickListener
import unnamed.showShortToastRes

class ContactsActions(
    private val adapter: ContactsAdapter,
    private val fragment: Fragment
) : ActionMode.Callback {

    /**
     * Resolved lazily from Koin on first use, so the use case must be registered before any update
     * runs.
     */
    private val updateContactUseCase by KoinJavaComponent.inject<UpdateContactPropertyUseCase>(
        UpdateContactPropertyUseCase::class.java
    )

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        // Each dialog button gets its own listener built from this callback, the mode and a
        // distinct code: 0 and 1 for read, 2 and 3 for archive.
        when (item.itemId) {
            R.id.menu_action_read -> {
                DialogUtils.showTwoButtonDialog(
                    context = fragment.requireContext(),
                    title = null,
                    message = fragment.getString(R.string.dialog_action_read),
                    positiveText = fragment.getString(R.string.utils_button_ok),
                    negativeText = fragment.getString(R.string.utils_button_cancel),
                    positiveClickListener = ContactsActionsClickListener(this, mode, 0),
                    negativeClickListener = ContactsActionsClickListener(mode, this, 1),
                    cancelable = true
                )
            }
            R.id.menu_action_archive -> DialogUtils.showTwoButtonDialog(
                context = fragment.requireContext(),
                title = null,
                message = fragment.getString(R.string.dialog_action_archive),
                positiveText = fragment.getString(R.string.utils_button_ok),
                negativeText = fragment.getString(R.string.utils_button_cancel),
                positiveClickListener = ContactsActionsClickListener(this, mode, 2),
                negativeClickListener = ContactsActionsClickListener(mode, this, 3),
                cancelable = true
            )
        }
        // Returns true for every item, including ids not matched above, so the click always counts
        // as handled.
        return true
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu?): Boolean {
        mode.menuInflater.inflate(R.menu.menu_list_actions, menu)
        return true
    }

    /**
     * False tells the framework the menu was not changed, since it is fully built in
     * onCreateActionMode.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu?): Boolean {
        return false
    }

    /**
     * Runs whenever the mode ends, whether through mode.finish() or the user dismissing it.
     */
    override fun onDestroyActionMode(mode: ActionMode?) {
        adapter.clearSelection()
    }

    /**
     * Sends one request for all selected contacts, with archiveValue as the new archive property.
     * A value of 1 selects the archive toast, and any other value selects the unarchive one.
     */
    fun updateContact(mode: ActionMode, archiveValue: Int) {
        // Selected contact ids joined by commas, trailing comma removed
        val idLength = StringBuilder()
        adapter.getSelectedContacts().forEach { contact ->
            idLength.append(contact.cId).append(",")
        }
        // Needs at least one selected contact: for ids 5 and 9 the builder holds "5,9," and
        // deleting the last character gives "5,9".
        val id = idLength.delete(idLength.length - 1, idLength.length).toString()

        // Runs on the fragment's lifecycle scope, so the request and the UI updates after it are
        // cancelled if the fragment is destroyed.
        fragment.lifecycleScope.launch {
            val isSuccess = updateContactUseCase(
                value = archiveValue,
                contactId = id,
                property = ContactProperty.ARCHIVE.label
            )
            // On failure nothing changes: no toast is shown, the mode stays open and the selection
            // is kept.
            if (isSuccess.isSuccess) {
                val toastText = when (archiveValue) {
                    1 -> R.string.toast_contact_archive
                    else -> R.string.toast_contact_unarchive
                }
                fragment.requireContext().showShortToastRes(toastText)
                // Removal comes before mode.finish() because finishing calls onDestroyActionMode,
                // which clears the selection that getSelectedContacts reads.
                adapter.getSelectedContacts().forEach(adapter::remove)
                mode.finish()
                adapter.clearSelection()
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }

}
