/*
 * A ConstraintLayout row that inflates layout_secure_delivery_service into itself and looks up its
 * text, icon and button once in init. It exposes properties whose setters write straight into
 * those child views. iconUrl starts a PicassoHttps load on every assignment, and buttonVisible
 * switches the button between VISIBLE and GONE.
 */
package ru.zentevia.fragment.shopsettings.securedelivery.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ru.zentevia.R
import ru.zentevia.pictures.PicassoHttps

internal class SecureDeliveryServiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val textView: TextView
    private val iconView: ImageView
    private val button: Button
    /**
     * The default is a no-op, so a click before any bind does nothing.
     */
    public var buttonPressed: () -> Unit = {}

    init {
        View.inflate(context, R.layout.layout_secure_delivery_service, this)
        this.textView = findViewById(R.id.text)
        this.iconView = findViewById(R.id.icon)
        this.button = findViewById(R.id.button)
        // The listener reads buttonPressed at click time, so assigning a new lambda takes effect
        // without registering the listener again.
        this.button.setOnClickListener { buttonPressed() }
    }

    public var text: CharSequence
        get() = textView.text
        set(value) {
            textView.text = value
        }

    public var buttonText: CharSequence
        get() = button.text
        set(value) {
            button.text = value
        }

    public var iconUrl: String = ""
        set(value) {
            field = value
            PicassoHttps.with(iconView.context).load(value).into(iconView)
        }

    public var buttonVisible: Boolean = false
        set(value) {
            field = value
            button.visibility = if (value) View.VISIBLE else View.GONE
        }
}
