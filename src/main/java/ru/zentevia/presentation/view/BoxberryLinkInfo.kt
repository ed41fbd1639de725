/*
 * Shows a tracking number with an optional hint, an edit button, an icon and a confirm-receipt
 * button, all found in a layout inflated in the constructor. Callers fill it through initView,
 * which writes the number, builds the hint and wires the icon listener; they may then toggle the
 * hint and the confirm button. The hint is either a stock string with the carrier name made into a
 * link, or annotation text whose markers become clickable spans. Each span resolves an action by
 * id through a lazily built action provider.
 */
package ru.zentevia.presentation.view

import android.content.Context
import android.os.Parcelable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import ru.zentevia.R
import ru.zentevia.common.actions.ActionProviderImpl
import ru.zentevia.core.networking.entities.purchase.get.EntityTrackNumberAnnotation
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.core.utils.links.ClickableLink

import unnamed.ActionHelper
import ru.zentevia.core.actions.CommonRouterImpl
import unnamed.ButtonClickListener
import unnamed.ClickDispatcher2

class BoxberryLinkInfo @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Built only on the first tap of a marker span, so a view without annotation markers never
     * creates the provider or its router.
     */
    private val actionProvider: ActionProviderImpl by lazy { ActionProviderImpl(CommonRouterImpl(context)) }

    var editTrackNumberPressed: () -> Unit = {}
        set(value) {
            field = value
            // Each assignment replaces the listener. The default no-op lambda is never attached,
            // so the edit button has no listener until a caller assigns one.
            editButton.setOnClickListener(ButtonClickListener(value, 0))
        }

    @JvmField internal val editButton: View
    private val iconView: ImageView

    init {
        orientation = VERTICAL

        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_boxberry_link_info, this)

        // These lookups must follow the inflate call; before it they would return null and fail
        // the non-null fields.
        editButton = findViewById(R.id.editButton)
        iconView = findViewById(R.id.iconView)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    fun initView(trackNumber: String, trackNumberAnnotation: EntityTrackNumberAnnotation?, hideHint: Boolean) {
        // The number and hint views are looked up on each call, so initView can run again to
        // replace both.
        findViewById<TextView>(R.id.trackNumberText).text = " $trackNumber"

        val descriptionView = findViewById<TextView>(R.id.hintView)

        if (hideHint) {
            descriptionView.visibility = View.GONE
        } else {
            // A missing annotation, or text that is blank after trimming such as "  ", falls back
            // to the stock hint.
            if (trackNumberAnnotation == null || trackNumberAnnotation.text.trim().isEmpty()) {
                descriptionView.visibility = View.VISIBLE
                // Without an annotation the hint links the carrier name to its site
                val link = ClickableLink(context, "http://boxberry.ru")
                descriptionView.text = StringUtils.getClickableSpannable(context.getString(R.string.hint_tracking_number), "Boxberry", 0, link)
                descriptionView.movementMethod = LinkMovementMethod.getInstance()
            } else {
                // This plain text is replaced by the spannable further down, which is built from
                // the same text.
                descriptionView.text = trackNumberAnnotation.text

                val s = SpannableString(trackNumberAnnotation.text)

                // Null markers leave the text without spans. Each marker's textMarker goes to
                // StringUtils, which places a span in the highlight color.
                trackNumberAnnotation.markers?.forEach {

                    StringUtils.setClickableSpannable(s, it.textMarker, context.getColor(R.color.highlight_500), object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            val action = actionProvider.getAction(it.actionId)
                            // When the provider cannot resolve the action id, the tap does
                            // nothing.
                            if (action != null) {
                                ActionHelper.perform(action, it.actionData)
                            }
                        }
                    })
                }

                descriptionView.text = s
                // Without this movement method, taps on the clickable spans would not reach their
                // onClick.
                descriptionView.movementMethod = LinkMovementMethod.getInstance()

                descriptionView.visibility = View.VISIBLE
            }
        }

        // Set on every initView call with the latest track number, replacing the earlier listener.
        iconView.setOnClickListener(ClickDispatcher2(7, this, trackNumber))
    }

    fun setHintVisible(isVisible: Boolean) {
        findViewById<TextView>(R.id.hintView).visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Shows the confirm-receipt button; a tap runs action.
     */
    fun initConfirmButton(action: () -> Unit) {
        val confirmButton = findViewById<View>(R.id.confirm_receipt)
        confirmButton.visibility = View.VISIBLE
        confirmButton.setOnClickListener { action() }
    }

    /**
     * Only hides the button; a later initConfirmButton shows it again and replaces its listener.
     */
    fun hideConfirmButton() {
        findViewById<View>(R.id.confirm_receipt).visibility = View.GONE
    }
}
