/*
 * Passes the confirm-password input's text, trimmed, to the profile view's save action whenever
 * this suspend operator is invoked.
 */
package ru.zentevia.fragment.profile.view

import android.view.View
import kotlinx.coroutines.CoroutineScope

class RootLayoutSaveAction(private val profileEditingView: ProfileEditingView) {

    suspend operator fun invoke(coroutineScope: CoroutineScope, view: View) {
        profileEditingView.saveAction.invoke(profileEditingView.confirmPasswordEditText.text.toString().trim())
    }
}
