/*
 * Click callback in the Anko coroutine form that ignores its scope and view and calls
 * changeAddressShopAction, reached through three parent levels.
 */
package ru.zentevia.fragment.profile.view

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class ProfileEditingViewCreateView1_4_3_2(private val parent: ProfileEditingViewCreateView1_4_3):
    Function2<CoroutineScope, View?, Unit> {
    override fun invoke(scope: CoroutineScope, view: View?) {
        parent.parent.parent.editingView.changeAddressShopAction.invoke()
    }
}
