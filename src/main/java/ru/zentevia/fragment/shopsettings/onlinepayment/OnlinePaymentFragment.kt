/*
 * Shows the online payment screen by inflating its view binding. It reports the same fixed title
 * as both the display name and the analytics name, and allows the toolbar shadow.
 */
package ru.zentevia.fragment.shopsettings.onlinepayment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.zentevia.databinding.FragmentOnlinePaymentBinding
import ru.zentevia.fragment.main.NamedFragmentCallback

class OnlinePaymentFragment: Fragment(), NamedFragmentCallback {

    /**
     * Set in onCreateView, so reading it before then throws.
     */
    private lateinit var binding: FragmentOnlinePaymentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentOnlinePaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun canShowToolbarShadow() = true

    override fun getAnalyticFragmentName(context: Context?) = "Оплата онлайн"

    override fun getFragmentName(context: Context?) = "Оплата онлайн"

}
