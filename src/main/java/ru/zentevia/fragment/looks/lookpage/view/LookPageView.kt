/*
 * Renders the look's items in a two-column grid and drives the add-all-to-cart button. update
 * refills the list that the adapter shares and stores the latest ViewData. The inCart flag is
 * handed to that ViewData's addAllToCart callback when the button is clicked. onDestroy forwards
 * to the last ViewData's onDestroy.
 */
package ru.zentevia.fragment.looks.lookpage.view

import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import ru.zentevia.R
import ru.zentevia.databinding.FragmentLookPageBinding
import ru.zentevia.fragment.looks.lookpage.LookPageContract
import ru.zentevia.core.utils.ext.getDp

class LookPageView(
    private val binding: FragmentLookPageBinding
) : LookPageContract.View {

    /**
     * The adapter holds this exact list, so it must be changed in place; reassigning it would
     * leave the grid showing stale rows.
     */
    private val items = mutableListOf<LookPageContract.View.ViewItem>()

    override var openCart: () -> Unit = {}

    private var viewData: LookPageContract.View.ViewData? = null

    /**
     * Starts false and is only ever set to true, by setAsAllItemsInCart; nothing here resets it.
     */
    private var inCart = false

    init {
        val adapter = LookPageAdapter(items)
        binding.recyclerView.adapter = adapter
        val margin = getDp(5).toInt()
        binding.recyclerView.addItemDecoration(MarginItemDecoration(margin))
        val context = binding.root.context
        binding.recyclerView.layoutManager = GridLayoutManager(
            context,
            2
        )
    }

    override fun update(viewData: LookPageContract.View.ViewData) {
        this.viewData = viewData
        items.run {
            clear()
            addAll(viewData.viewItems)
        }
        // The whole list is replaced, so the entire grid is redrawn.
        binding.recyclerView.adapter?.notifyDataSetChanged()
        // The listener reads inCart at click time, so after setAsAllItemsInCart it passes true to
        // the latest ViewData.
        binding.addAllToCart.setOnClickListener {
            viewData.addAllToCart.invoke(inCart)
        }
        if (viewData.viewItems.isNotEmpty()) {
            // reduce throws on an empty list, hence the guard above. For example, [true, false]
            // gives false and the button is left as is, while [true, true] switches it.
            val allItemsInBag = viewData.viewItems
                .map { it.inBasket }
                .reduce { acc, next -> acc && next }

            if (allItemsInBag) {
                setAsAllItemsInCart(true)
            }
        }
    }

    override fun progressBar(isVisible: Boolean) {
        binding.progressBar.progressPanel.run {
            this.isVisible = isVisible
            if (!isVisible) {
                // After the first hide, the panel keeps the transparent_white background for any
                // later showing.
                setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.transparent_white
                    )
                )
            }
        }
        // The button is made visible whenever this is called, whether the panel is shown or
        // hidden.
        binding.addAllToCart.isVisible = true
    }

    override fun setAsAllItemsInCart(allItemsInCart: Boolean) {
        inCart = true
        binding.addAllToCart.text = "Готово! Перейти в Корзину"
    }

    override fun workAddedToCart() {
        Toast.makeText(
            binding.root.context,
            binding.root.context.getString(R.string.work_added_cart_label),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onDestroy() {
        viewData?.onDestroy?.invoke()
    }
}
