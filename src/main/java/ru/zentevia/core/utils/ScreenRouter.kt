/*
 * Passes fragment and activity navigation requests straight to the MainActivity it holds, adding
 * no logic of its own.
 */
package ru.zentevia.core.utils

import android.content.Intent
import androidx.fragment.app.Fragment
import ru.zentevia.MainActivity

class ScreenRouter(
    val activity: MainActivity
) {
    fun openFragmentForce(fragment: Fragment) {
        activity.openFragmentForce(fragment)
    }

    fun openActivity(intent: Intent) {
        activity.openActivity(intent)
    }
}
