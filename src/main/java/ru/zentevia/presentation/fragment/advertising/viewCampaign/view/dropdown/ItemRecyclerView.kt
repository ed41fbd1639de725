/*
 * Card view that shows an image, a name, a counter and an optional disabled reason, and passes
 * taps on the card and on its delete button to onWorkClick and onWorkRemoveClick. Each property
 * setter pushes its value straight into the matching child view found in init. The default ""
 * initializers do not run these setters, so the placeholder image and the normal background are
 * applied only once a value is assigned.
 */
package ru.zentevia.presentation.fragment.advertising.viewCampaign.view.dropdown

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.squareup.picasso.Picasso

import ru.zentevia.R

import unnamed.AppHelpers

class ItemRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val imageView: ImageView
    private val nameView: TextView
    private val counterView: TextView
    private val container: ConstraintLayout
    private val disabledReasonView: TextView

    var image: String = ""
        set(value) {
            field = value

            // An empty string loads nothing and shows the placeholder in place of the previous
            // picture. The image is resized to 50dp square.
            if (image.isNotEmpty()) {
                Picasso.get()
                    .load(image)
                    .resize(AppHelpers.dpToPx(50), AppHelpers.dpToPx(50))
                    .placeholder(R.drawable.default_background)
                    .into(imageView, null)
            } else {
                // Cancelling drops any load still pending for this view, so it cannot later
                // replace the placeholder.
                Picasso.get().cancelRequest(imageView)
                imageView.setImageResource(R.drawable.default_background)
            }
        }
    var name: String = ""
        set(value) {
            field = value
            nameView.text = value
        }
    var counter: String = ""
        set(value) {
            field = value
            counterView.text = value
        }
    var disabledReason: String = ""
        set(value) {
            field = value
            disabledReasonView.text = value
            // A non-empty reason switches the card to the disabled colour, and clearing it
            // restores the normal field colour.
            if (disabledReason.isNotEmpty()) {
                container.setBackgroundColor(context.getColor(R.color.recyler_big_card_disabled))
            } else {
                container.setBackgroundColor(context.getColor(R.color.field))
            }
        }
    var onWorkRemoveClick: () -> Unit = {}
    var onWorkClick: () -> Unit = {}
    var workId = 0

    init {
        // Attaches the layout's views as children of this view, which the findViewById calls below
        // depend on.
        inflate(context, R.layout.item_recycler, this)

        imageView = findViewById(R.id.image_recycler)
        nameView = findViewById(R.id.name_recycler)
        counterView = findViewById(R.id.counter_recycler)
        val deleteButton = findViewById<TextView>(R.id.delete_btn)
        container = findViewById(R.id.container_item)
        disabledReasonView = findViewById(R.id.disabled_reason)

        deleteButton.setOnClickListener {
            onWorkRemoveClick()
        }

        container.setOnClickListener {
            onWorkClick()
        }
    }
}
