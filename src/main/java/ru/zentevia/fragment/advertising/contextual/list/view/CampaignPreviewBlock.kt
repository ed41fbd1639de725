/*
 * Campaign card view. Each text property's setter writes its value straight into a child view, and
 * callbacks set by the owner get card taps, popup menu choices and taps on the single action
 * button. The popup is rebuilt from menuItems on every tap on the menu button, so a changed list
 * shows the next time it opens.
 */
package ru.zentevia.fragment.advertising.contextual.list.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import ru.zentevia.R

class CampaignPreviewBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var viewsCounter: String = ""
    set(value) {
        field = value
        viewsCircleView.text = value
    }

    var campaignName: String = ""
    set(value) {
        field = value
        campaignNameView.text = value
    }

    var state: String = ""
    set(value) {
        field = value
        startDateView.text = value
    }

    var clicks: String = ""
    set(value) {
        field = value
        clicksField.text = value
    }

    var ctr: String = ""
    set(value) {
        field = value
        ctrView.text = value
    }

    /**
     * The value must be accepted by Color.parseColor, for example "#FF8800", or parsing throws.
     * Each set fetches the circle drawable, tints it and makes it the circle block background.
     */
    var circleColor: String = ""
        set(value) {
            field = value
            val wrappedDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.orange_circle)!!)
            DrawableCompat.setTint(wrappedDrawable, Color.parseColor(value))
            circleViewLayout.background =  wrappedDrawable
        }

    /**
     * An empty list hides the menu button and a non-empty one shows it.
     */
    var menuItems: List<AdvertisingMenuItem> = listOf()
        set(value) {
            field = value
            menuBtnView.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
        }

    /**
     * All three callbacks start as no-ops, so taps do nothing until the owner assigns them.
     */
    var onCampaignClicked: (() -> Unit) = {}
    var onMenuItemClicked: ((AdvertisingMenuItem) -> Unit) = {}
    var onActionButtonClicked: ((AdvertisingMenuItem) -> Unit) = {}

    /**
     * Only stored here; neither this field nor wasPayedBefore is read in this class.
     */
    var campaignId: Int = 0

    var wasPayedBefore = false

    private val viewsCircleView: TextView
    private val campaignNameView: TextView
    private val startDateView: TextView
    private val clicksField: TextView
    private val ctrView: TextView
    internal val menuBtnView: ImageView
    private val circleViewLayout: LinearLayout
    private val campaignCardView: View
    private val button: Button

    /**
     * Null hides the action button and clears its text. Any other value shows the button with that
     * item's label.
     */
    var action: AdvertisingMenuItem? = null
        set(value) {
            field = value
            if (value != null) {
                button.text = value.label
                button.visibility = View.VISIBLE
            } else {
                button.text = ""
                button.visibility = View.GONE
            }
        }

    /**
     * Property defaults go straight into backing fields without calling setters, so no setter
     * touches a view before these lookups run.
     */
    init {
        inflate(context, R.layout.contextual_advertising_campaign_block, this)
        viewsCircleView = findViewById(R.id.views_circle)
        campaignNameView = findViewById(R.id.campaign_info)
        startDateView = findViewById(R.id.state_field)
        clicksField = findViewById(R.id.clicks_field)
        ctrView = findViewById(R.id.ctr_field)
        menuBtnView = findViewById(R.id.menu_button)
        circleViewLayout = findViewById(R.id.circle_block)
        campaignCardView = findViewById(R.id.campaign_card_view)
        button = findViewById(R.id.button)

        campaignCardView.setOnClickListener {
            onCampaignClicked()
        }
        menuBtnView.setOnClickListener {
            val popup = PopupMenu(context, menuBtnView)
            for (item in menuItems) {
                // Every entry is in group 1, and the enum id becomes the menu item id so the click
                // can be mapped back.
                popup.menu.add(1, item.id, Menu.NONE, item.label)
            }
            popup.gravity = Gravity.TOP

            // Finds the entry in menuItems whose id equals the chosen item id. Returning true
            // marks the click as handled.
            popup.setOnMenuItemClickListener { menuItem: MenuItem ->
                val foundMenuItem = menuItems.first { it.id == menuItem.itemId }
                onMenuItemClicked(foundMenuItem)
                true
            }
            popup.show()
        }
        // menuItems still holds its empty default here, so the button starts hidden until a
        // non-empty list is assigned.
        if (menuItems.isEmpty()) {
            menuBtnView.visibility = GONE
        }
        button.setOnClickListener {
            // Expects action to be set. The !! throws if the button is tapped while action is
            // null.
            onActionButtonClicked(action!!)
        }
    }
}
