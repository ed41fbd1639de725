/*
 * Has the shape of the Anko coroutine click handler, taking a coroutine scope and a nullable view.
 */
package ru.zentevia.fragment.profile.view

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class ProfileEditingViewCreateView1_4_5_2: Function2<CoroutineScope, View?, Unit> {
    override fun invoke(scope: CoroutineScope, view: View?) {
    }
}
