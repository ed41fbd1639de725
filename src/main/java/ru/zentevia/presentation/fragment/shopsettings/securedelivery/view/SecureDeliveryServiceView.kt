package ru.zentevia.presentation.fragment.shopsettings.securedelivery.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.picasso.Picasso
import ru.zentevia.R
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract.Model.PaddingData
import unnamed.AppHelpers

/**
 * The secure-delivery service row: a text, an icon loaded from a URL and an optional button.
 * SecureDeliveryServiceViewHolder sets every property on each bind.
 */
class SecureDeliveryServiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val textView: TextView
    private val iconView: ImageView
    private val button: Button
    var buttonPressed: () -> Unit = {}

    init {
        View.inflate(context, R.layout.layout_secure_delivery_service, this)
        this.textView = findViewById(R.id.text)
        this.iconView = findViewById(R.id.icon)
        this.button = findViewById(R.id.button)
        // The action is read at click time, so a rebind with a new action takes effect at once.
        this.button.setOnClickListener { buttonPressed() }
    }

    var text: CharSequence
        get() = textView.text
        set(value) {
            textView.text = value
        }

    var buttonText: CharSequence
        get() = button.text
        set(value) {
            button.text = value
        }

    var iconUrl: String = ""
        set(value) {
            field = value
            Picasso.get().load(value).into(iconView)
        }

    var buttonVisible: Boolean = false
        set(value) {
            field = value
            button.visibility = if (value) View.VISIBLE else View.GONE
        }

    var paddings: PaddingData? = null
        set(value) {
            // Values are given in dp. A null value leaves the current padding unchanged.
            value?.let {
                setPadding(
                    AppHelpers.dpToPx(it.left),
                    AppHelpers.dpToPx(it.top),
                    AppHelpers.dpToPx(it.right),
                    AppHelpers.dpToPx(it.bottom)
                )
            }
            field = value
        }
}
