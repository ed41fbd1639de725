/*
 * A suspend callback that ignores its scope and anchor view and only calls the view's
 * creativitiesAction.
 */
package ru.zentevia.fragment.profile.view

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class CreativitiesSuspendAction(private val view: ProfileEditingView): suspend (CoroutineScope, View) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, anchor: View) {
        view.creativitiesAction()
    }

}
