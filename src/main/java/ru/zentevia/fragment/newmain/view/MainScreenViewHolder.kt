/*
 * Base holder for main-screen rows: subclasses implement bind, and unbind is an optional no-op
 * hook.
 */
package ru.zentevia.fragment.newmain.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.fragment.newmain.MainScreenContract

abstract class MainScreenViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(viewData: MainScreenContract.View.ViewData)

    open fun unbind() {

    }
}
