/*
 * Renders a list of address points as radio buttons and reports the checked one to the parent
 * SelectDeliveryAddressFragment. Lists come in on an RxBus event subscribed at construction and
 * are kept in addressPoints. renderPoints draws them both on each event and in onCreateView, so
 * the list is drawn by whichever of the two happens last. The subscription lasts until onDestroy
 * disposes it.
 */
package ru.zentevia.presentation.fragment.cart.delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import ru.zentevia.R
import ru.zentevia.common.model.map.AddressPoint
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.common.rxBus.subscribeEvent
import unnamed.AppUiUtils

/**
 * Shows the address points as radio buttons and passes the checked point to the parent
 * SelectDeliveryAddressFragment. The list arrives through the updateAction event.
 */
internal class DeliveryAddressListFragment : Fragment() {

    companion object {
        /**
         * Event key built from the class's canonical name; a publisher must post a
         * List<AddressPoint>? under exactly this string for updateList to receive it.
         */
        val updateAction = "${DeliveryAddressListFragment::class.java.canonicalName}.UPDATE_ADDRESS_POINTS_LIST"
    }

    private val rxBusSession = RxBusSession()

    internal var addressPoints: List<AddressPoint>? = null

    private var radioGroup: RadioGroup? = null

    private var progressView: View? = null

    init {
        // Subscribing in init lets events arrive before the view exists; renderPoints then returns
        // early, and the stored list is drawn later in onCreateView.
        rxBusSession.subscribeEvent<List<AddressPoint>?>(updateAction, ::updateList)
    }

    private fun updateList(points: List<AddressPoint>?) {
        addressPoints = points
        renderPoints()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        val view = inflater.inflate(R.layout.fragment_delivery_to_point_address_list, container, false)

        radioGroup = view.findViewById(R.id.fragment_delivery_to_point_addres_list_content)
        progressView = view.findViewById(R.id.fragment_delivery_progress_container)
        progressView?.visibility = View.VISIBLE

        // A null list or a checked id with no matching index is ignored, so nothing reaches the
        // parent.
        radioGroup!!.setOnCheckedChangeListener { _, checkedId ->
            // Button ids are the indexes of the points in the list
            val point = addressPoints?.getOrNull(checkedId) ?: return@setOnCheckedChangeListener
            (parentFragment as? SelectDeliveryAddressFragment)?.onPointSelected(point)
        }

        renderPoints()

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        rxBusSession.dispose()
    }

    private fun renderPoints() {
        val container = radioGroup ?: return
        val points = addressPoints ?: return

        if (container.childCount != 0) {
            // Each render rebuilds the group from scratch, so a new list replaces the old buttons
            // instead of being appended to them.
            container.removeAllViews()
        }

        val inflater = LayoutInflater.from(requireContext())
        // Holds the point count and is used only to find the last row.
        val padding = points.size
        val context = requireContext()
        for ((i, point) in points.withIndex()) {

            val radioButton = inflater.inflate(R.layout.item_delivery_point_address_radio_item, null) as RadioButton

            radioButton.text = point.label
            radioButton.tag = point.pointCode
            // The id doubles as the list index that the checked-change listener reads back.
            radioButton.id = i

            val layoutParams = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT,
            )
            // Only the last button gets a 10dp bottom margin; with 3 points, i = 2 qualifies
            // because 2 + 1 == 3.
            if (i + 1 == padding) {
                layoutParams.bottomMargin = AppUiUtils.dpToPx(context, 10f)
            }

            radioGroup?.addView(radioButton, layoutParams)
        }

        // The spinner shown in onCreateView stays visible until a non-null list has been rendered.
        progressView?.visibility = View.GONE

    }
}
