/*
 * Shows one delivery provider as a card with a title, subtitle, logo, action button and switch,
 * pushing each property value straight into the child views found in init. Clicks go out through
 * the buttonPressed, switchOnAction and switchOffAction callbacks. The switch does not keep the
 * user's toggle: once viewIsLoaded is true, a toggle starts at most one action while
 * safeDealActionInProgress is false and is then reverted. deliveryId should be set before logo,
 * since the logo size is chosen from it.
 */
package ru.zentevia.fragment.shopsettings.securedelivery.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ru.zentevia.R
import ru.zentevia.pictures.PicassoHttps
import ru.zentevia.core.utils.ext.getDp

class DeliveryProviderBlockView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    var title: CharSequence
        get() = titleView.text
        set(text) {

            // An empty title hides the title row and gives the subtitle a 10dp top margin instead;
            // titleView keeps its old text, so the getter can still return it.
            if (text.isEmpty()) {
                titleView.isVisible = false
                // The existing params object is edited in place, so the left, right and bottom
                // margins stay as they were.
                val params = subtitleView.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    (subtitleView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                    10.getDp(),
                    (subtitleView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                    (subtitleView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                )
                subtitleView.layoutParams = params
            } else {
                titleView.text = text
                titleView.isVisible = true
            }
        }

    var blockEnabled: Boolean = false
        get() = field
        set(value) {
            field = value
            button.isEnabled = value
            // A disabled block shows the blocker overlay on top of the content and also disables
            // the button.
            if (value) blocker.visibility = GONE else blocker.visibility = VISIBLE
        }

    var switchEnabled: Boolean = false
        get() = field
        set(value) {
            field = value
            switchView.isEnabled = value
        }

    var buttonVisible: Boolean = false
        get() = field
        set(value) {
            field = value
            button.visibility = if (value) View.VISIBLE else View.GONE
        }

    var subtitle: CharSequence
        get() = subtitleView.text
        set(text) {
            if (text.isEmpty()) {
                subtitleView.isVisible = false
            } else {
                subtitleView.isVisible = true
                subtitleView.text = text
            }
        }

    var buttonText: CharSequence
        get() = button.text
        set(text) {
            button.text = text
        }

    private lateinit var titleView: TextView
    private lateinit var subtitleView: TextView
    private lateinit var iconView: ImageView
    private lateinit var button: Button
    private lateinit var switchView: Switch
    private lateinit var blocker: View
    var deliveryId: Int = 0
    var priceFromTpl: Boolean = false
    /**
     * Until this is true, switch changes, including ones made through switchStatus, start no
     * action and are not reverted.
     */
    var viewIsLoaded: Boolean = false
    /**
     * Set to true when a toggle starts an action; while it stays true, further toggles start none
     * but are still reverted.
     */
    var safeDealActionInProgress: Boolean = false

    var logo: String = ""
        get() = field
        set(value) {
            field = value
            // Known ids get a fixed size in dp, for example id 2 loads the image resized to 80 by
            // 40 dp; any other id, including the default 0, loads it unresized.
            when (deliveryId) {
                1 -> PicassoHttps.with(iconView.context)
                    .load(logo)
                    .resize(123.getDp(), 27.getDp())
                    .into(iconView)
                2 -> PicassoHttps.with(iconView.context)
                    .load(logo)
                    .resize(80.getDp(), 40.getDp())
                    .into(iconView)
                3 -> PicassoHttps.with(iconView.context)
                    .load(logo)
                    .resize(100.getDp(), 21.getDp())
                    .into(iconView)
                4 -> PicassoHttps.with(iconView.context)
                    .load(logo)
                    .resize(92.getDp(), 32.getDp())
                    .into(iconView)
                else -> PicassoHttps.with(iconView.context)
                    .load(logo)
                    .into(iconView)
            }
        }

    var switchStatus: Boolean = false
        get() = field
        set(value) {
            field = value
            switchView.isChecked = value
        }

    var switchOnAction: () -> Unit = {}
    var switchOffAction: (Int) -> Unit = { _: Int -> }
    var buttonPressed: () -> Unit = {}

    init {
        // Inflating attaches the layout as children of this view, which the findViewById lookups
        // below rely on.
        inflate(context, R.layout.layout_secure_delivery_block, this)

        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        iconView = findViewById(R.id.icon)
        button = findViewById(R.id.button)
        switchView = findViewById(R.id.switcher)
        blocker = findViewById(R.id.blocker)

        button.setOnClickListener {
            buttonPressed()
        }
        // The empty listener makes the overlay consume taps, so the controls under it do not react
        // while the block is disabled.
        blocker.setOnClickListener {}
        switchView.setOnCheckedChangeListener { compoundButton, b ->
            if (viewIsLoaded) {
                if (!safeDealActionInProgress) {
                    safeDealActionInProgress = true
                    // isChecked already holds the new state here, so a check runs switchOnAction
                    // and an uncheck runs switchOffAction with this block's deliveryId.
                    if (switchView.isChecked) {
                        switchOnAction()
                    } else {
                        switchOffAction(deliveryId)
                    }
                }
            }
            // Undo the user's toggle; the shown state is set through switchStatus
            if (viewIsLoaded) {
                switchView.isChecked = !switchView.isChecked
            }
        }
    }
}
