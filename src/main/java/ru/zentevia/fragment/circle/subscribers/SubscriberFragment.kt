/*
 * Builds the subscriber screen. onCreateView creates a SubscriberViewModel from this fragment, a
 * factory that inflates the SubscriberPresenter view into the container with a given click
 * handler, and a pass-through lambda, then returns the view model's view.
 * SUBSCRIBER_COUNTER_CHANGED is a shared string key.
 */
package ru.zentevia.fragment.circle.subscribers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.zentevia.fragment.FragmentLm
import ru.zentevia.MainActivity
import ru.zentevia.view.circle.SubscriberPresenter
import ru.zentevia.viewmodel.ViewModel
import ru.zentevia.viewmodel.circle.SubscriberViewModel

const val SUBSCRIBER_COUNTER_CHANGED = "subscriber_counter_changed"

class SubscriberFragment : FragmentLm() {

    companion object {
        fun newInstance() = SubscriberFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as MainActivity).let {
            // A new view model replaces the stored one on every onCreateView. container!! throws
            // if the fragment is created without a parent container.
            viewModel = SubscriberViewModel(
                this,
                { onClick ->
                    SubscriberPresenter.inflate(
                        this,
                        inflater,
                        container!!,
                        onClick
                    )
                },
                { it }
            )
        }
        return viewModel!!.view
    }
}
