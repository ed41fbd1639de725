/*
 * Removes a batch of circle profiles one at a time behind a modal progress dialog. deleteItems
 * stores the list and hands the first profile to onDeleteItem. The caller then calls
 * performNextRemoving for each later profile. After the last one, hideProgress clears the list,
 * reports the label and count through onActionsEnd and dismisses the dialog.
 */
package ru.zentevia.view.circle

import android.app.ProgressDialog
import android.content.Context

import androidx.core.content.ContextCompat

import ru.zentevia.R
import ru.zentevia.core.networking.entities.circles.get.EntityProfile

class MultiActionsPresenter(
        private val owner: Context,
        private val onDeleteItem: (EntityProfile) -> Unit,
        private val onActionsEnd: (Int, Int) -> Unit
) {

    private var circles: MutableList<EntityProfile>? = mutableListOf()
    private var toastLabel = 0
    private var removedCount = 0

    private var actionIndex = 0

    private var progressDialog: ProgressDialog? = null

    fun deleteItems(circles: MutableList<EntityProfile>) {
        this.circles = circles

        // Counts the profiles requested for removal, not confirmed removals.
        removedCount = circles.size
        toastLabel = if (removedCount > 1) R.string.users_removed_circle_label else R.string.user_removed_circle_label

        showProgress()

        // With an empty list the dialog opens and closes at once, and onActionsEnd receives the
        // singular label and 0.
        if (circles.isEmpty()) hideProgress() else performNextRemoving()
    }

    private fun showProgress() {
        progressDialog = ProgressDialog(owner).apply {
            setMessage(owner.getString(R.string.progress_waiting))
            setIndeterminateDrawable(ContextCompat.getDrawable(owner, R.drawable.rotate_loader))
            isIndeterminate = true
            setCancelable(false)
            show()
        }
    }

    fun performNextRemoving() {
        // After hideProgress has cleared the list, further calls do nothing.
        circles?.takeIf { !it.isEmpty() }?.let {
            onDeleteItem(it[actionIndex])

            updateIndex()
        }
    }

    private fun updateIndex() {
        // With 3 profiles, the third call raises the index to 3, which equals the size and ends
        // the batch.
        actionIndex++

        if (actionIndex == (circles?.size ?: throw NullPointerException())) hideProgress()
    }

    fun hideProgress() {
        // Clears the list passed to deleteItems, since only its reference is stored.
        circles?.clear()
        actionIndex = 0

        onActionsEnd(toastLabel, removedCount)

        progressDialog?.dismiss()
    }
}
