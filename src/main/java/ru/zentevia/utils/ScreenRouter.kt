package ru.zentevia.utils

import android.content.Intent
import androidx.fragment.app.Fragment
import ru.zentevia.fragment.main.MainActivity

/**
 * This class for launch of new Fragment or Activity via MainActivity.
 */
class ScreenRouter {

    /**
     * Every call below is delegated directly to this activity.
     */
    constructor(activity: MainActivity) {
        this.activity = activity
    }

    val activity: MainActivity

    fun openFragmentForce(fragment: Fragment) {
        activity.openFragmentForce(fragment)
    }

    fun openActivity(intent: Intent) {
        activity.openActivity(intent)
    }
}
