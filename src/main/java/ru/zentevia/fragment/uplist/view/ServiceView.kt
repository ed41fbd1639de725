/*
 * Renders one selectable service card with an icon, a title, a radio group of price variants and a
 * list of description rows. Setting prices rebuilds the radio group, and setting description
 * refreshes the row adapter. Picking a variant in this card gives it an orange border. It then
 * publishes the card's group on the session bus, publishes the chosen value and calls
 * onServiceChange. When another card's group announces a check, this card clears its own checks,
 * turns gray and reports empty ids.
 */
package ru.zentevia.fragment.uplist.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Callback

import org.jetbrains.anko.sdk25.coroutines.onClick

import ru.zentevia.R
import ru.zentevia.fragment.uplist.UplistFragmentContract
import ru.zentevia.pictures.PicassoHttps
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.ext.dp

class ServiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), UplistView {

    private val iconView: ImageView
    private val titleView: TextView
    private val descriptionView: RecyclerView
    private val orangeRadioGroup: OrangeRadioGroup
    private val container: ConstraintLayout
    private val descriptionAdapter: ServiceDescriptionAdapter

    /**
     * The image loads only for a non-empty URL. A successful load resizes the icon to 50 dp
     * square, while a failed load is ignored and the icon keeps its layout size.
     */
    var icon: String = ""
        set(value) {
            field = value
            if (!value.isNullOrEmpty()) {
                PicassoHttps.with(context)
                    .load(value)
                    .into(iconView, object : Callback {
                        override fun onSuccess() {
                            iconView.layoutParams = iconView.layoutParams.apply {
                                height = 50.dp
                                width = 50.dp
                            }
                        }

                        override fun onError(e: Exception) {}
                    })
            }
        }

    var title: String = ""
        set(value) {
            field = value
            titleView.text = value
        }
    var prices: List<UplistFragmentContract.View.CheckableData> = listOf()
        set(value) {
            field = value
            // variantId fills both the value and variantId slots of each RadioValue.
            val data = value.map {
                RadioValue(
                    it.variantId,
                    it.label,
                    it.variantId,
                    it.serviceId,
                    it.hint,
                    it.isSelected,
                    it.extra
                )
            }
            // The old radio items are dropped before the new ones are added. Then the last item
            // flagged selected is checked, so flags [true, false, true] check the third item, and
            // if no item is flagged, none is checked.
            orangeRadioGroup.remoteItems()
            orangeRadioGroup.addItems(data)
            val selectedItem = data.lastOrNull { it.isSelected }
            if (selectedItem != null) {
                orangeRadioGroup.setChecked(selectedItem)
            }
        }
    var description: List<DescriptionItem> = listOf()
        set(value) {
            field = value
            descriptionAdapter.updateList(value)
        }

    /**
     * The callback gets ("", "") when another card takes the selection.
     */
    var onServiceChange: (serviceId: String, variantId: String) -> Unit = { _, _ -> }

    init {
        inflate(context, R.layout.layout_uplist_service, this)
        iconView = findViewById(R.id.service_logo)
        titleView = findViewById(R.id.service_title)
        descriptionView = findViewById(R.id.description)
        orangeRadioGroup = findViewById(R.id.prices)
        container = findViewById(R.id.container)

        orangeRadioGroup.onClickListener = {
            onInnerRadioChecked(it)
        }
        // Clicking the card with nothing checked selects the variants marked as default
        container.onClick {
            // A container click with nothing checked passes every item whose extra has
            // default_choose == true, in list order, through the inner-check path and then to
            // setChecked. Each such item publishes its own bus events.
            if(orangeRadioGroup.getChecked() == null) {
                with(orangeRadioGroup.getItems()) {
                    forEach {
                        if (it.radioValue!!.extra["default_choose"] == true) {
                            onInnerRadioChecked(it.radioValue!!)
                            orangeRadioGroup.setChecked(it.radioValue!!)
                        }
                    }
                }
            }
        }
        // The views above must be assigned before any property setter runs, because the setters
        // write straight into them.
        descriptionAdapter = ServiceDescriptionAdapter(context, description)
        descriptionView.adapter = descriptionAdapter
        descriptionView.layoutManager = LinearLayoutManager(context)

        // The card's own group is skipped, so its own check broadcast does not make it clear
        // itself.
        RxBusSession().listen(RadioGroupEvent.RADIO_BUTTON_CHECK.code, {
            if (it is OrangeRadioGroup && it != orangeRadioGroup) {
                onOuterRadioChecked(it)
            }
        })
    }

    /**
     * Reruns the inner-check path for an item that is already checked, so the border, bus events
     * and callback are issued again.
     */
    override fun onStartDrawing() {
        val selectedItem = orangeRadioGroup.getChecked()
        if (selectedItem != null) {
            onInnerRadioChecked(selectedItem.radioValue!!)
            orangeRadioGroup.setChecked(selectedItem.radioValue!!)
        }
    }

    private fun onInnerRadioChecked(radioValue: RadioValue) {
        // The border is set first. Then the group broadcast clears other cards, and only after
        // that are the chosen value published and the callback invoked.
        container.background = ContextCompat.getDrawable(context, R.drawable.orange_border)

        RxBusSession().publish(RadioGroupEvent.RADIO_BUTTON_CHECK.code, orangeRadioGroup)
        RxBusSession().publish(UplistFragmentContract.Model.Events.SERVICE_SELECTED.id, radioValue)
        onServiceChange(radioValue.serviceId, radioValue.variantId)

    }

    private fun onOuterRadioChecked(data: Any) {
        // All checks in this card are cleared, and the empty ids tell the listener that no variant
        // of this service is chosen.
        this.orangeRadioGroup.clearSelectForItems()
        container.background = ContextCompat.getDrawable(context, R.drawable.light_gray_border)

        onServiceChange("", "")
    }
}
