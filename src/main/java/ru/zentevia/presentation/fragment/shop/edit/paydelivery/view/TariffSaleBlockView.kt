/*
 * A LinearLayout block with an optional image and an optional button that opens a conditions
 * screen. The modal properties are written into one shared Bundle as they are set. A button click
 * passes that Bundle as navigation arguments, so values set after init still reach the
 * destination.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.navigation.Navigation
import ru.zentevia.R
import ru.zentevia.presentation.view.PicassoImageView
import unnamed.hide
import unnamed.setRoundedBackground
import unnamed.show

class TariffSaleBlockView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(ctx, attrs, defStyleAttr) {

    /**
     * Holds "is_pay_delivery_page", "text_modal", "image_modal" and "list_modal". Each setter
     * overwrites its key.
     */
    val bundle = Bundle()

    private val imageView: PicassoImageView
    private val button: Button

    var image: String = ""
        set(value) {
            field = value
            // An empty image hides the view. A later non-empty value shows it and loads the image.
            if (field.isEmpty()) {
                imageView.hide()
            } else {
                imageView.show()
                imageView.loadImage(image)
                // The rounded background gives the outline that clipToOutline in init clips the
                // image to.
                imageView.setRoundedBackground(8, null)
            }
        }

    var textModal: String = ""
        set(value) {
            field = value
            bundle.putString("text_modal", value)
        }

    var imageModal: String = ""
        set(value) {
            field = value
            bundle.putString("image_modal", value)
        }

    var listModal: ArrayList<String> = ArrayList()
        set(value) {
            field = value
            bundle.putStringArrayList("list_modal", value)
        }

    /**
     * Empty text hides the button, and any other text shows it.
     */
    var buttonText: String = ""
        set(value) {
            field = value
            button.text = value
            if (buttonText.isEmpty()) button.hide() else button.show()
        }

    init {
        View.inflate(ctx, R.layout.view_tariff_sale_block, this)
        imageView = findViewById(R.id.image)
        // Clips the image to its background outline, so the corners set up by setRoundedBackground
        // also apply to the picture.
        imageView.clipToOutline = true
        button = findViewById(R.id.button)

        bundle.putBoolean("is_pay_delivery_page", true)
        // Tries the dialog destination first, then the fragment destination. navigate throws
        // IllegalArgumentException when a destination cannot be reached from the current graph,
        // and each attempt swallows it on its own, so a missing destination does not stop the
        // other attempt.
        button.setOnClickListener {
            try {
                Navigation.findNavController(this).navigate(
                    R.id.dialogFragmentPaymentSpecConditions,
                    bundle
                )
            } catch (e: IllegalArgumentException) { }
            try {
                Navigation.findNavController(this).navigate(
                    R.id.paymentSpecConditionsFragment,
                    bundle
                )
            } catch (e: IllegalArgumentException) { }
        }
    }
}
