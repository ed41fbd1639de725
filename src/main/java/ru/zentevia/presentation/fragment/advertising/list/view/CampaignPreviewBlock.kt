/*
 * Shows one campaign row with its name, state, clicks, CTR, view count, a tinted marker, an
 * optional action button and an optional menu button. Most properties write through: each setter
 * stores its value and immediately pushes it into its child view, so assigning them is how the row
 * gets filled. Initial values do not run the setters, so the inflated layout shows until each
 * property is first assigned. Row clicks and action-button clicks go to the lambdas, and menu
 * clicks go to a ClickDispatcher2 that holds this view.
 */
package ru.zentevia.presentation.fragment.advertising.list.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ru.zentevia.R

import unnamed.ClickDispatcher2
import unnamed.NoArgAction2
import unnamed.ValueFunction

class CampaignPreviewBlock @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var campaignId: Int = initialValue
    var action: AdvertisingMenuItem? = null
        set(value) {
            field = value
            if (value != null) {
                actionButton.text = value.label
                actionButton.visibility = View.VISIBLE
            } else {
                actionButton.text = ""
                actionButton.visibility = View.GONE
            }
        }
    var wasPayedBefore: Boolean = false
    var campaignName: String = ""
        set(value) {
            field = value
            campaignNameView.text = value
        }
    var state: String = ""
        set(value) {
            field = value
            stateView.text = value
        }
    var clicks: String = ""
        set(value) {
            field = value
            clicksView.text = value
        }
    var ctr: String = ""
        set(value) {
            field = value
            ctrView.text = value
        }
    var circleColor: String = ""
        set(value) {
            field = value
            val drawable = context.getDrawable(R.drawable.oblong_square)
            // Color.parseColor throws IllegalArgumentException on strings it cannot parse,
            // including the initial empty value, so only assign valid colour strings such as
            // "#FF0000".
            drawable!!.setTint(Color.parseColor(value))
            circleView.background = drawable
        }
    var viewsCounter: String = ""
        set(value) {
            field = value
            viewsCounterView.text = value
        }
    var menuItems: List<AdvertisingMenuItem> = listOf()
        set(value) {
            field = value
            // The menu button is visible only when the list holds at least one item.
            menuButton.visibility = if (field.isNotEmpty()) View.VISIBLE else View.GONE

        }
    var onCampaignClicked: NoArgAction2 = {}
    var onMenuItemClicked: (AdvertisingMenuItem) -> Unit = {}
    var onActionButtonClicked: (AdvertisingMenuItem) -> Unit = {}

    private val viewsCounterView: TextView
    private val campaignNameView: TextView
    private val stateView: TextView
    private val clicksView: TextView
    private val ctrView: TextView
    val menuButton: ImageView
    private val circleView: LinearLayout
    private val actionButton: Button

    init {
        // The child views exist only after this inflate, so every findViewById below must come
        // after it.
        inflate(context, R.layout.view_campaign_preview, this)
        viewsCounterView = findViewById(R.id.campaign_preview_block_views)
        campaignNameView = findViewById(R.id.campaign_preview_block_name)
        stateView = findViewById(R.id.campaign_preview_block_state)
        clicksView = findViewById(R.id.campaign_preview_block_clicks)
        ctrView = findViewById(R.id.campaign_preview_block_ctr)
        menuButton = findViewById(R.id.campaign_preview_block_menu)
        circleView = findViewById(R.id.campaign_preview_block_circle)
        val preview: View = findViewById(R.id.campaign_preview_block_parent)
        actionButton = findViewById(R.id.campaign_preview_block_action_button)
        preview.setOnClickListener {
            onCampaignClicked.invoke()
        }

        menuButton.setOnClickListener(ClickDispatcher2(10, context, this))

        // menuItems is still empty at this point, so the menu button starts hidden until items are
        // assigned.
        if(menuItems.isEmpty()) {
            menuButton.visibility = View.GONE
        }

        actionButton.setOnClickListener {
            // Reads action at click time, so a click while no action is set does nothing.
            this.action?.let {
                onActionButtonClicked.invoke(it)
            }
        }
    }

    companion object {
        const val initialValue = 0
    }
}
