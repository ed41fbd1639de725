// Stand-in for Anko's AnkoInternals (org.jetbrains.anko:anko-commons, not served here): the helpers
// the layout builders share.
package org.jetbrains.anko.internals

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import org.jetbrains.anko.AnkoContext

object AnkoInternals {

    /** For write-only properties: reading one is an error. */
    fun noGetter(): Nothing = throw UnsupportedOperationException("Property does not have a getter")

    fun getContext(manager: ViewManager): Context = when (manager) {
        is ViewGroup -> manager.context
        is AnkoContext<*> -> manager.ctx
        else -> throw IllegalArgumentException("$manager is not a ViewGroup or AnkoContext")
    }

    /** Creates the view with the manager's context, lets init configure it, then adds it. */
    fun <T : View> build(manager: ViewManager, factory: (Context) -> T, init: T.() -> Unit): T {
        val view = factory(getContext(manager))
        view.init()
        when (manager) {
            is ViewGroup -> manager.addView(view)
            else -> manager.addView(view, null)
        }
        return view
    }
}
