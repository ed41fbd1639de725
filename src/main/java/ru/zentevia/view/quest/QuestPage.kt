/*
 * Builds a white quest step screen by inflating a layout into itself and keeping its logo, logo
 * background, confirm button and message views. XML attributes, read once in the constructor, give
 * the starting values; the setters called later overwrite them.
 */
package ru.zentevia.view.quest

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import org.jetbrains.anko.backgroundColorResource

import ru.zentevia.R

class QuestPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    private val logoView: ImageView
    private val backgroundView: View
    private val confirmButton: Button
    private val closeButton: View
    private val messageView: TextView

    init {
        backgroundColorResource = R.color.white
        // Passing this as root attaches the inflated children to this view, which is why the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_quest_step, this)
        logoView = findViewById(R.id.logo)
        backgroundView = findViewById(R.id.background)
        confirmButton = findViewById(R.id.confirm)
        closeButton = findViewById(R.id.close)
        messageView = findViewById(R.id.message)

        attrs?.also {
            // The array is recycled at the end of this block and is not read after that.
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.QuestPage)

            // Indices into R.styleable.QuestPage: 3 message, 1 confirm text, 0 logo background, 2 logo
            if(attributes.hasValue(3)) {
                messageView.text = attributes.getString(3)
            }

            if(attributes.hasValue(1)) {
                confirmButton.text = attributes.getString(1)
            }

            if(attributes.hasValue(0)) {
                backgroundView.setBackgroundResource(attributes.getResourceId(0, 0))
            }

            if(attributes.hasValue(2)) {
                logoView.setImageResource(attributes.getResourceId(2, 0))
            }

            attributes.recycle()
        }
    }

    fun confirmButtonLabel(label: Int) {
        confirmButton.setText(label)
    }

    fun logoImage(logo: Int) {
        logoView.setImageResource(logo)
    }

    fun logoBackground(logoBackground: Int) {
        backgroundView.setBackgroundResource(logoBackground)
    }

    /**
     * Setting a new listener replaces the previous one, so only the action from the latest call
     * runs on a click.
     */
    fun confirmPressed(action: () -> Unit) {
        confirmButton.setOnClickListener { action() }
    }

    /**
     * Installing LinkMovementMethod lets link spans in the text respond to taps; the message set
     * from XML in the constructor does not get it.
     */
    fun message(message: CharSequence) {
        messageView.text = message
        messageView.movementMethod = LinkMovementMethod.getInstance()
    }
}
