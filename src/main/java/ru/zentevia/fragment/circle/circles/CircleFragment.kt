/*
 * Builds the circle screen by inflating a presenter and wrapping it in a CircleViewModel, whose
 * view becomes the fragment's root.
 */
package ru.zentevia.fragment.circle.circles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.lang.ref.WeakReference

import ru.zentevia.fragment.FragmentLm
import ru.zentevia.MainActivity
import ru.zentevia.view.circle.CirclePresenter
import ru.zentevia.viewmodel.circle.CircleViewModel

class CircleFragment: FragmentLm() {

    companion object {
        const val REMOVE_USER_FROM_CIRCLE = "remove_user_from_circle"
        const val CIRCLE_COUNTER_CHANGED = "circle_counter_changed"

        fun newInstance(): CircleFragment = CircleFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState:
    Bundle?): View? {
        // The activity is held weakly so the action mode callback does not keep it alive; if it is
        // gone, the action mode is not started.
        val mainActivity = activity as? MainActivity?
        val weakReference = WeakReference(mainActivity)

        val presenter = CirclePresenter.inflate(this, inflater, container!!) { action ->
            weakReference.get()?.startSupportActionMode(action)
        }

        viewModel = CircleViewModel(this, presenter)
        return viewModel!!.view
    }
}
