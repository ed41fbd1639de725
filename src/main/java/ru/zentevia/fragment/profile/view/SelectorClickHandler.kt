/*
 * Adapts an action lambda to View.OnClickListener for profile selector rows.
 */
package ru.zentevia.fragment.profile.view

import android.view.View
import android.widget.TextView

import kotlin.jvm.internal.Ref

internal class SelectorClickHandler(private val view: ProfileEditingView?,
                                    private val valueLabel: Ref.ObjectRef<TextView?>,
                                    private val hintText: String,
                                    private val onClickAction: () -> Unit) : View.OnClickListener {

    /**
     * The clicked view is ignored; each click runs the action once.
     */
    override fun onClick(clickedView: View?) {
        onClickAction()
    }
}
