/*
 * Displays one delivery provider's block: a title and subtitle that hide when empty, logos loaded
 * by Glide and Picasso, a button, an optional coloured badge, adjustable padding and a Compose
 * toggle switch. The switch's checked and enabled states live in Compose `mutableStateOf` fields,
 * so setting `switchStatus` or `switchEnabled` redraws it. A switch tap goes through
 * `onButtonClick`, which ignores taps until `viewIsLoaded` is true and while an earlier action is
 * still running. It then calls `switchOffAction` or `switchOnAction` with a completion lambda that
 * allows taps again.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.squareup.picasso.Picasso
import ru.zentevia.R
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract.Model.DeliveryProviderBadge
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract.Model.PaddingData
import unnamed.ThemedToggleButton
import unnamed.dpToPx
import unnamed.setComposeContent

class DeliveryProviderBlockView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val subtitleView: TextView
    private val logoView: ImageView
    private val buttonView: TextView
    private val buttonLogoView: ImageView
    private val badgeLayout: LinearLayout
    private val dividerView: View
    private val paddingLayout: ConstraintLayout

    // Until this is set to true, switch taps are ignored by `onButtonClick`.
    var viewIsLoaded = false
    var deliveryId = 0
    var priceFromTpl = false

    var title: CharSequence
        get() { return titleView.text }
        set(value) {
            // An empty value hides the view but keeps the old text, so the getter still returns
            // the previous title after an empty one is set.
            val state = if (value.isEmpty()) View.GONE else View.VISIBLE
            titleView.visibility = state
            if (!value.isEmpty()) titleView.text = value
        }

    var subtitle: CharSequence
        get() { return subtitleView.text }
        set(value) {
            val state = if (value.isEmpty()) View.GONE else View.VISIBLE
            subtitleView.visibility = state
            if (!value.isEmpty()) subtitleView.text = value
        }

    var logo: String = ""
        set(value) {
            field = value
            // Glide runs for every value, including an empty string, and binds the request to
            // `logoView`'s context.
            Glide.with(logoView.context).load(field).fitCenter().into(logoView)
        }

    var buttonLogo: String = ""
        set(value) {
            field = value
            // An empty URL skips the load, so `buttonLogoView` keeps whatever image it already
            // had.
            if (value.isNotEmpty()) Picasso.get().load(field).into(buttonLogoView)
        }

    var buttonText: CharSequence
        get() { return buttonView.text }
        set(value) {
            buttonView.text = value
        }

    var buttonVisible = false
        set(value) {
            field = value
            // The button and its logo always share one visibility.
            val visible = if (field) View.VISIBLE else View.GONE
            buttonView.visibility = visible
            buttonLogoView.visibility = visible
        }

    // True enables the button and hides the divider. False disables the button and shows the
    // divider.
    var blockNotEnabled = false
        set(value) {
            field = value
            buttonView.isEnabled = field
            dividerView.visibility = if (!field) View.VISIBLE else View.GONE
        }

    // `safeDealActionInProgress` stays true until the chosen action calls its completion lambda,
    // so repeat taps do nothing in the meantime. If the lambda is never called, later taps stay
    // ignored. This method never changes `switchStatus` itself. For example, with the status true
    // a tap calls `switchOffAction(deliveryId, done)`, and the toggle stays checked until someone
    // sets `switchStatus` to false.
    internal fun onButtonClick() {
        if (viewIsLoaded && !safeDealActionInProgress) {
            safeDealActionInProgress = true
            if (switchStatus) {
                switchOffAction(deliveryId) { safeDealActionInProgress = false }
            } else {
                switchOnAction { safeDealActionInProgress = false }
            }
        }
    }

    // These are Compose state, so writes through `switchStatus` and `switchEnabled` make the
    // toggle below recompose.
    private var _switchStatus by mutableStateOf(false)
    private var _switchEnabled by mutableStateOf(false)

    init {
        inflate(context, R.layout.secure_delivery_content_provider_block, this)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        logoView = findViewById(R.id.logo)
        buttonLogoView = findViewById(R.id.button_logo)
        badgeLayout = findViewById(R.id.badge_layout)
        buttonView = findViewById(R.id.button)
        val switchLayout = findViewById<ComposeView>(R.id.switch_view)
        dividerView = findViewById(R.id.header_item)
        paddingLayout = findViewById(R.id.padding_layout)
        // An empty listener makes the divider consume taps.
        dividerView.setOnClickListener { }
        // The lambda reads `buttonPressed` when clicked, so a handler assigned later still takes
        // effect.
        buttonView.setOnClickListener { buttonPressed() }

        // Reading both state fields inside the content ties recomposition to them.
        // `onCheckedChange` ignores the requested value and defers to `onButtonClick`, so the
        // toggle only shows what `switchStatus` holds.
        switchLayout.setComposeContent {
            val status = _switchStatus
            val enabled = _switchEnabled
            ThemedToggleButton(
                checked = status,
                onCheckedChange = { onButtonClick() },
                enabled = enabled
            )
        }
    }

    var switchStatus: Boolean
        get() = _switchStatus
        set(state) {
            _switchStatus = state
        }

    var switchEnabled: Boolean
        get() = _switchEnabled
        set(state) {
            _switchEnabled = state
        }

    var buttonPressed: () -> Unit = {}
    // The lambda passed to these actions must be called when the work ends, or the switch stays
    // locked by `safeDealActionInProgress`.
    var switchOnAction: (() -> Unit) -> Unit = {}
    var switchOffAction: (Int, () -> Unit) -> Unit = { _, _ -> }
    var radioGroupId: String = ""
    var safeDealActionInProgress = false

    // Null keeps the padding already applied. Values are in dp and converted to pixels through
    // `dpToPx`.
    var paddings: PaddingData? = null
        set(value) {
            value?.let {
                paddingLayout.setPadding(
                    it.left.dpToPx,
                    it.top.dpToPx,
                    it.right.dpToPx,
                    it.bottom.dpToPx
                )
            }
            field = value
        }

    // `Color.parseColor` throws IllegalArgumentException for a background or text colour string it
    // cannot parse. The 12f corner radius is in pixels, not dp.
    var badge: DeliveryProviderBadge? = null
        set(value) {
            value?.let {
                val bg = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 12f
                    setColor(Color.parseColor(it.background))
                }
                badgeLayout.background = bg
                val textView = badgeLayout.findViewById<TextView>(R.id.badge_text)
                textView.text = it.text
                textView.setTextColor(Color.parseColor(it.color))
            }
            // The badge is shown only when a non-null value was set, and it is hidden for null.
            badgeLayout.visibility = if (value == null) View.GONE else View.VISIBLE
            field = value
        }
}
