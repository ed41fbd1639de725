/*
 * Shows a bottom sheet with an image, a title and a column of text rows, filled either from
 * fragment arguments or from a stored sale status. The view binding is created in onCreateView and
 * cleared in onDestroy, and every access to it goes through a null check, so calls made after
 * clearing do nothing. onViewCreated picks the content source, and addTextViews appends one
 * TextView per string to the binding's content container. An outline provider clips the image so
 * that its upper corners are rounded.
 */
package ru.zentevia.presentation.fragment.shop.edit

import android.app.Dialog
import android.graphics.Outline
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.databinding.TariffSaleBottomSheetBinding
import unnamed.TariffSaleDialogShowListener
import unnamed.dpToPx

class TariffSaleBottomSheet : BottomSheetDialogFragment() {

    companion object {}

    private var binding: TariffSaleBottomSheetBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The show listener is attached before the dialog is returned, so it is in place for the
        // first show.
        dialog.setOnShowListener(TariffSaleDialogShowListener())
        return dialog
    }

    /**
     * Rows keep the order of the list. Each row gets 16dp side margins; the bottom margin is 4dp
     * between rows and 16dp after the last one, so three strings give bottom margins of 4, 4 and
     * 16dp.
     */
    private fun addTextViews(list: List<String>) {
        list.forEachIndexed { index, text ->
            val textView = TextView(requireContext())
            textView.text = text
            textView.textSize = 14F
            textView.setTextColor(requireContext().getColor(2131099813))
            textView.gravity = Gravity.START

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(
                dpToPx(16),
                dpToPx(0),
                dpToPx(16),
                if (index == list.lastIndex) dpToPx(16) else dpToPx(4)
            )
            textView.layoutParams = params
            binding?.content?.addView(textView)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TariffSaleBottomSheetBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment has no arguments. A missing flag reads as false
        // and selects the stored-status branch.
        if (requireArguments().getBoolean("is_pay_delivery_page")) {
            val list = requireArguments().getStringArrayList("list_modal")?.toList()
            // A missing or empty list adds no rows, but the image and title are still set.
            if (!list.isNullOrEmpty()) {
                addTextViews(list!!)
            }
            val image = requireArguments().getString("image_modal")
            val title = requireArguments().getString("text_modal")
            binding?.image?.loadImageFromUrl("$image")
            binding?.title?.text = title
        } else {
            // A missing status reads as -1. Like any value other than 1, 2 or 3, it leaves the
            // image, title and rows as inflated.
            when (
                UserPersisted.persisted.getInt(
                    "tariff_sale_status",
                    -1
                )
            ) {
                1 -> {
                    binding?.image?.setImageResource(2131231536)
                    binding?.title?.text = requireContext().getString(2131953030)
                    addTextViews(requireContext().resources.getStringArray(2130903059).toList())
                }
                2 -> {
                    binding?.image?.setImageResource(2131231513)
                    binding?.title?.text = requireContext().getString(2131952290)
                    addTextViews(requireContext().resources.getStringArray(2130903049).toList())
                }
                // Status 3 sets only the image and title and adds no text rows.
                3 -> {
                    binding?.image?.setImageResource(2131230861)
                    binding?.title?.text = requireContext().getString(2131951831)
                }
            }
        }

        binding?.image?.apply {
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // The outline is computed on each request from the view's current size, so it
                    // follows resizes.
                    val radiusOfRound = dpToPx(15)
                    // Extends past the bottom edge so only the top corners are rounded.
                    outline.setRoundRect(
                        0,
                        0,
                        view.width,
                        view.height + radiusOfRound,
                        radiusOfRound.toFloat()
                    )
                }
            }
            // Without clipToOutline the outline would only shape shadows, not the drawn image.
            clipToOutline = true
        }
    }
}
