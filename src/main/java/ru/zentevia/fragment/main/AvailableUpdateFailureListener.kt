/*
 * Swallows any failure of the app update info request, so that failure shows nothing to the user.
 */
package ru.zentevia.fragment.main

import com.google.android.play.core.tasks.OnFailureListener

internal object AvailableUpdateFailureListener : OnFailureListener {

    override fun onFailure(exception: java.lang.Exception?) {
        // do nothing
    }
}
