/*
 * Renders one selectable service as a card with an icon, a title, a description list, an optional
 * discount badge and one radio button per price variant. Setting prices rebuilds the buttons. A
 * selection can come from a button's click listener, from a bus event on the radio-check code, or
 * from a tap on the card through execute, and every one of these ends in selectValue. selectValue
 * marks the card with a red border, registers the group and the chosen value with RxBusSession
 * under their event codes, and reports the service id and value through onServiceChange.
 */
package ru.zentevia.presentation.fragment.uplist.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import ru.zentevia.R
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.utils.DiscountBadgeView
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract.Model.Events
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract.View.CheckableData
import unnamed.SwitchLambda3
import unnamed.UplistItemView
import unnamed.ValueFunction
import unnamed.hide
import unnamed.px
import unnamed.show

class ServiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), UplistItemView {
    companion object {
        const val DEFAULT_FLAGS = 0
    }


    /**
     * An empty URL skips loading, so whatever image is already shown stays. Once Picasso loads a
     * non-empty URL, the image view is resized to a 50.px square.
     */
    var icon: String = ""
        set(value) {
            field = value

            if (value.isNotEmpty()) {
                Picasso.get()
                    .load(value)
                    .into(iconView, object : Callback {
                        override fun onSuccess() {
                            // The params are read, changed and assigned back, because assigning
                            // layoutParams makes the view request a new layout with the fixed
                            // size.
                            val layoutParams = iconView.layoutParams
                            layoutParams.height = 50.px
                            layoutParams.width = 50.px
                            iconView.layoutParams = layoutParams
                        }

                        override fun onError(e: Exception) {
                        }
                    })
            }
        }

    var title: String = ""
        set(value) {
            field = value
            titleView.text = value
        }

    /**
     * The adapter gets the same list and is told the whole data set changed, so every row rebinds.
     */
    var description: List<DescriptionItem> = listOf()
        set(value) {
            field = value
            descriptionAdapter.items = value
            descriptionAdapter.notifyDataSetChanged()
        }

    /**
     * Null or an empty string hides the badge, and any other text shows it.
     */
    var discount: String? = null
        set(value) {
            field = value
            setDiscountBadge(value)
        }

    var prices: List<CheckableData> = listOf()
        set(value) {
            field = value
            value.map {
                // variantId fills both the first and the third constructor argument of RadioValue.
                RadioValue(it.variantId, it.label, it.variantId, it.serviceId, it.hint, it.isSelected, it.extra, it.badgeText)
            }.let {
                // Each assignment clears the container and then adds a new button per variant.
                radioGroup.radioGroup.removeAllViews()
                it.forEach { value ->
                    val radio = OrangeRadioButton(radioGroup.context)
                    radio.setRadioValue(value)
                    // a check settles the group and hands the value to its click listener
                    radio.onCheckedListener = SwitchLambda3(radioGroup, 0)
                    radioGroup.radioGroup.addView(radio)
                }
                // the last variant marked as checked becomes the selected one
                it.findLast { ti -> ti.isSelected }?.let { ti -> radioGroup.setChecked(ti) }
            }
        }

    /**
     * selectValue calls this with the variant's serviceId first and its value second. The default
     * does nothing.
     */
    var onServiceChange: (String, String) -> Unit = { _, _ -> }

    private val iconView: ImageView
    private val titleView: TextView
    @JvmField internal val radioGroup: OrangeRadioGroup
    private val borderLayout: ConstraintLayout
    private val discountBadge: DiscountBadgeView
    private val descriptionAdapter: ServiceDescriptionAdapter

    init {
        // Inflation must come first, because every findViewById below reads from the inflated
        // layout.
        View.inflate(context, R.layout.uplist_service_view, this)
        iconView = findViewById(R.id.icon)
        titleView = findViewById(R.id.service_title)
        radioGroup = findViewById(R.id.radioGroup)
        // Clicks reported by the group carry a RadioValue, which is cast and passed straight to
        // selectValue.
        radioGroup.clickListener = ValueFunction { selectValue(it as RadioValue) }
        borderLayout = findViewById(R.id.border_layout)
        discountBadge = findViewById(R.id.discount_badge)
        // Taps on the group frame and on the card border both re-run the current selection through
        // execute.
        radioGroup.setOnClickListener(View.OnClickListener { execute() })
        borderLayout.setOnClickListener { execute() }

        // At this point description is still its empty default, so the list stays empty until the
        // setter fills it.
        descriptionAdapter = ServiceDescriptionAdapter(context, description)
        findViewById<RecyclerView>(R.id.description_list).apply {
            adapter = descriptionAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // Every RADIO_BUTTON_CHECK event on the bus is routed to onButtonChecked. The returned
        // subscription is not kept.
        @Suppress("CheckResult")
        RxBusSession().subscribeEvent(
            RadioGroupEvent.RADIO_BUTTON_CHECK.code,
            ::onButtonChecked
        )
    }

    private fun setDiscountBadge(discount: String?) {
        if (!discount.isNullOrEmpty()) {
            discountBadge.show()
            discountBadge.setText(discount)
            return
        }
        discountBadge.hide()
    }

    /**
     * With nothing checked this does nothing. Otherwise the checked button's value is selected
     * again and re-checked in the group, so a tap on the card repeats the last choice.
     */
    override fun execute() {
        radioGroup.getChecked()?.let {
            selectValue(it.radioValue!!)
            radioGroup.setChecked(it.radioValue!!)
        }
    }

    fun selectValue(value: RadioValue) {
        // The red border marks this card as the one holding the selection.
        borderLayout.background = context.getDrawable(R.drawable.red_border)
        // The group and the chosen value are handed to the bus under the radio-check and
        // service-selected codes before the owner is told through onServiceChange.
        RxBusSession().registerTarget(radioGroup, RadioGroupEvent.RADIO_BUTTON_CHECK.code)
        RxBusSession().registerTarget(value, Events.SERVICE_SELECTED.id)
        onServiceChange.invoke(value.serviceId, value.value)
    }

    /**
     * Payloads that are null or are not a RadioValue are ignored.
     */
    private fun onButtonChecked(radioValue: Any?) {
        (radioValue as? RadioValue)?.let {
            selectValue(it)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }
}
