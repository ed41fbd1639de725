/*
 * Forwards each view click to the wrapped function and ignores its return value.
 */
package ru.zentevia.utils.dialog

import android.view.View

class ViewClickListenerAdapter(private val function: (View) -> Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        function(view)
    }
}
