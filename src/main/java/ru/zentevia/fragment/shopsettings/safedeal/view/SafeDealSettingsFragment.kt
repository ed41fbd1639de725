/*
 * Shows the safe deal settings screen by inflating its bound layout and returning its root.
 * Through NamedFragmentCallback it reports the same fixed Russian title as both its display name
 * and its analytics name.
 */
package ru.zentevia.fragment.shopsettings.safedeal.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.zentevia.databinding.FragmentSafeDealsSettingsBinding
import ru.zentevia.fragment.main.NamedFragmentCallback

class SafeDealSettingsFragment : Fragment(), NamedFragmentCallback {

    private lateinit var binding: FragmentSafeDealsSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSafeDealsSettingsBinding.inflate(inflater, container, false)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The screen always answers true here, so the toolbar may draw its shadow for it.
     */
    override fun canShowToolbarShadow(): Boolean = true

    override fun getAnalyticFragmentName(context: Context?) = "Безопасная сделка"

    override fun getFragmentName(context: Context?) =
        "Безопасная сделка"
}
