/*
 * Drives the payment-by-agreement settings screen. It rebuilds a list of checkbox items from the
 * given variants and shows a progress overlay over them. On save, it checks the last item's
 * description, copies each item's checked state and text back into its variant and hands the list
 * to savePressed. The keyboard is hidden whenever the scroll area is touched.
 */
package ru.zentevia.fragment.shopsettings.paymentbyagreement.view

import android.graphics.Color
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import ru.zentevia.R
import ru.zentevia.databinding.FragmentPaymentByAgreementBinding
import ru.zentevia.fragment.shopsettings.paymentbyagreement.PaymentByAgreementContract
import ru.zentevia.fragment.shopsettings.paymentbyagreement.model.PaymentVariant
import ru.zentevia.core.utils.ext.getDp
import ru.zentevia.utils.ext.hideKeyBoard

class PaymentByAgreementView(
    val binding: FragmentPaymentByAgreementBinding
) : PaymentByAgreementContract.View {

    override fun progressBar(isVisible: Boolean) {
        // When items are already shown, the overlay is translucent so the list stays visible
        // beneath it. On first load, with an empty container, it is opaque white.
        if (binding.checkboxContainer.childCount != 0) {
            binding.progressBar.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.transparent_white
                )
            )
        } else binding.progressBar.setBackgroundColor(Color.WHITE)
        binding.progressBar.isVisible = isVisible
    }

    /**
     * Заполняет [binding.checkboxContainer] контентом
     */
    override fun update(variants: List<PaymentVariant>) {
        binding.checkboxContainer.removeAllViews()
        // Walking the list backwards and inserting each item at index 0 keeps the original order:
        // for [A, B, C], C goes in, then B before it, then A, giving A, B, C.
        variants.asReversed().forEach {
            PaymentByAgreementItem(binding.checkboxContainer.context).apply {
                binding.checkboxContainer.addView(
                    this,
                    0,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = getDp(2)
                    })
                title = it.title
                description = it.text
                isChecked = it.isChecked
                // The variant is kept as the tag so the save handler can write edits back into the
                // same object.
                tag = it
            }
        }
        (binding.checkboxContainer.children.lastOrNull() as? PaymentByAgreementItem)?.let {
            it.descriptionError = "Опишите условия для варианта “Другие способы”"
            it.descriptionErrorCondition = { description -> description.isEmpty() }
        }
    }

    /**
     * This does nothing until the view model assigns its own handler.
     */
    override var savePressed: (varnats: List<PaymentVariant>) -> Unit = { }

    init {
        binding.saveButton.setOnClickListener {
            // A false result stops the save. A null result, when there is no last item, lets it go
            // on.
            if ((binding.checkboxContainer.children.lastOrNull() as? PaymentByAgreementItem)
                    ?.showErrorIfNeeded() == false) return@setOnClickListener
            // Every child is cast, so the container must hold only items tagged with a
            // PaymentVariant.
            binding.checkboxContainer.children.map {
                val variant = (it.tag as PaymentVariant)
                val view = (it as PaymentByAgreementItem)
                variant.apply {
                    isChecked = view.isChecked
                    text = view.description
                }
            }.toList().also(savePressed)
        }
        binding.scrollView.setOnTouchListener { view, motionEvent ->
            hideKeyBoard(binding.scrollView.context, binding.scrollView)
            // Returning false leaves the touch free to scroll as usual.
            false
        }
    }
}
