/*
 * Adapter for the bank-card settings list. Each ViewData's type id becomes the RecyclerView view
 * type, and onCreateViewHolder maps it back through ItemType.itemTypeById to one of four holder
 * and view pairs, each full-width and wrap-content. Binding delegates to the holder's bind, and
 * detaching from the window calls unbind. The items list is held by reference, so whoever changes
 * it must notify the adapter.
 */
package ru.zentevia.fragment.shopsettings.bankcard.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentContract

class BankCardFragmentAdapter(
    private val owner: MainActivity?,
    private val items: List<BankCardFragmentContract.View.ViewData>,
) : RecyclerView.Adapter<ManageServicesViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ManageServicesViewHolder {
        // An id that itemTypeById cannot resolve returns null, which throws instead of creating a
        // holder.
        val itemType =
            BankCardFragmentContract.View.ItemType.itemTypeById(viewType)
                ?: throw RuntimeException("BankCardFragmentAdapter viewType parse failed! viewType must be equal to one of SecureDeliveryFragmentContract.View.ItemType.id ids ")

        // This when is an expression with no else branch, so it must cover every ItemType. Adding
        // a new type will not compile until a branch is added here.
        return when (itemType) {
            BankCardFragmentContract.View.ItemType.HEADER -> {
                HeaderViewHolder(
                    HeaderView(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                )
            }
            BankCardFragmentContract.View.ItemType.BANK_CARD -> {
                CardViewHolder(
                    BankCardBlockCardView(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                )
            }
            BankCardFragmentContract.View.ItemType.SERVICES -> {
                ServicesViewHolder(
                    ServicesView(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                )
            }
            BankCardFragmentContract.View.ItemType.ADVANCED_SERVICES -> {
                AdvancedServicesViewHolder(
                    AdvancedServicesView(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                )
            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * The id returned here is exactly the viewType that onCreateViewHolder decodes.
     */
    override fun getItemViewType(position: Int) =
        items[position].type.id

    override fun onBindViewHolder(
        holder: ManageServicesViewHolder,
        position: Int,
    ) {
        // Each holder checks the data's runtime type itself and throws on a mismatch.
        holder.bind(items[position])
    }

    override fun onViewDetachedFromWindow(
        holder: ManageServicesViewHolder,
    ) {
        super.onViewDetachedFromWindow(holder)
        // Runs after the base call whenever a holder's view leaves the window, for example when it
        // scrolls off screen.
        holder.unbind()
    }
}
