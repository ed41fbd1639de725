/*
 * Row view for one work item in a campaign. It inflates its layout into itself and looks up the
 * child views once in init. Each property setter stores the value and pushes it straight into the
 * matching child view. Clicks on the delete button and on the content area call whichever
 * onWorkRemoveClick or onWorkClick lambda is assigned when the click happens, so callbacks can be
 * set after construction.
 */
package ru.zentevia.fragment.advertising.contextual.viewcampaign.view.dropdown

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import ru.zentevia.R
import ru.zentevia.pictures.PicassoHttps
import ru.zentevia.core.utils.ext.getDp

class ItemRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Only stored; no child view shows this value.
     */
    var workId: Int = 0
    /**
     * An empty url loads nothing and clears the previously loaded picture.
     */
    var image: String = ""
        set(url) {
            field = url
            // A non-empty url is loaded and scaled to 50×50 dp, with
            // R.drawable.chat_menu_item_spam shown if the load fails.
            if (url.isNotEmpty()) PicassoHttps.with(imageView.context).load(url)
                .resize(50.getDp(), 50.getDp()).error(R.drawable.chat_menu_item_spam).into(imageView)
            else {
                // Cancelling first stops a pending load for an earlier url from filling the view
                // after it has been cleared.
                PicassoHttps.with(imageView.context).cancelRequest(imageView)
                imageView.setImageDrawable(null)
            }

        }
    var name: String = ""
        set(workName) {
            field = workName
            nameView.text = workName
        }

    var counter: String = ""
        set(keywords) {
            field = keywords
            counterView.text = keywords
        }

    /**
     * Both callbacks default to no-op lambdas, so a click before assignment does nothing.
     */
    var onWorkRemoveClick: () -> Unit = {}
    var onWorkClick: () -> Unit = {}

    var disabledReason: String = ""
        set(message) {
            field = message
            disabledReasonText.text = message
            // Any non-empty reason tints the content area super_light_red, and an empty one
            // restores white.
            if (message.isNotEmpty()) {
                container.setBackgroundColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.super_light_red
                    )
                )
            } else {
                container.setBackgroundColor(ContextCompat.getColor(context!!, R.color.white))
            }
        }


    private val imageView: ImageView
    private val nameView: TextView
    private val counterView: TextView
    private val deleteButtonView: TextView
    private val workInfoContainer: ConstraintLayout
    private val container: View
    private val disabledReasonText: TextView


    init {
        View.inflate(context, R.layout.view_campaign_item_holder, this)

        imageView = findViewById(R.id.image)
        nameView = findViewById(R.id.name)
        counterView = findViewById(R.id.counter)
        deleteButtonView = findViewById(R.id.delete_button)
        workInfoContainer = findViewById(R.id.content_view)
        // This uses the same id as workInfoContainer, so both fields refer to one view and the
        // background set by disabledReason lands on the clickable area.
        container = findViewById(R.id.content_view)
        disabledReasonText = findViewById(R.id.error_message)

        deleteButtonView.setOnClickListener {
            onWorkRemoveClick()
        }

        workInfoContainer.setOnClickListener {
            onWorkClick()
        }

    }
}
