/*
 * Wires the fragment binding to the adapter. init installs a linear layout manager and gives the
 * adapter this class's own mutable list, and progressBar toggles the progress panel's visibility.
 */
package ru.zentevia.fragment.shopsettings.securedelivery.view

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import ru.zentevia.databinding.FragmentSecureDeliveryBinding
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract

internal class SecureDeliveryFragmentView(
    owner: MainActivity?,
    private val binding: FragmentSecureDeliveryBinding
) : SecureDeliveryFragmentContract.View {

    private val items = mutableListOf<SecureDeliveryFragmentContract.View.ViewData>()

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.adapter = SecureDeliveryFragmentAdapter(owner, items)
    }

    override fun updateItems(viewData: List<SecureDeliveryFragmentContract.View.ViewData>) {
        // The list is cleared and refilled in place because the adapter holds this exact instance,
        // and notifyDataSetChanged then redraws every row.
        this.items.clear()
        this.items.addAll(viewData)
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun progressBar(isShown: Boolean) {
        binding.progressBar.progressPanel.visibility = if (isShown) View.VISIBLE else View.GONE
    }
}
