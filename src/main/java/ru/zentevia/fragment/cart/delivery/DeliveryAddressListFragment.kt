/*
 * Lists address points as radio buttons and publishes the one the user picks. The list arrives
 * over RxBus and may come before or after the view exists. updateList stores it, and initList
 * renders only once both the radio group and the data are present, so whichever arrives second
 * triggers the render. Checking a button maps its tag back to a point by pointCode and publishes
 * that point under SelectDeliveryAddressFragment.DELIVERY_ADDRESS_SELECTED.
 */
package ru.zentevia.fragment.cart.delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.fragment.cart.delivery.map.AddressPoint
import ru.zentevia.seo.analytics.AnalyticsActions
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.ext.dpToPx

class DeliveryAddressListFragment : Fragment() {

    private var radioGroup: RadioGroup? = null
    private var addressPoints: List<AddressPoint>? = null
    /**
     * Subscribed when the fragment is constructed, so updates can arrive before onCreateView; the
     * subscription is disposed only in onDestroy.
     */
    private val rxBusSession: RxBusSession = RxBusSession()
        .listen<List<AddressPoint>>(UPDATE_ADDRESS_POINTS_LIST) { addresses ->
            updateList(addresses)
        }
    private var progressPanel: View? = null

    /**
     * Shows the panel again; it stays visible until initList finishes rendering a list.
     */
    fun showProgress() {
        progressPanel?.isVisible = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_delivery_address_list, container, false)
        radioGroup = view.findViewById(R.id.radio_buttons)
        progressPanel = view.findViewById(R.id.progress_panel)
        progressPanel?.isVisible = true
        // A point is found only when its pointCode equals the tag string of the checked button.
        // Nothing is published before a list exists or when no point matches.
        radioGroup!!.setOnCheckedChangeListener { group, checkedId ->
            addressPoints?.let {
                val selectedRButton = group.findViewById<RadioButton>(checkedId)
                val selectedPoint = it.firstOrNull { point -> point.pointCode == selectedRButton.tag.toString() }
                if (selectedPoint != null) {
                    AnalyticsActions.sendSelectBoxberryPointFromList(context)
                    RxBus.publish(SelectDeliveryAddressFragment.DELIVERY_ADDRESS_SELECTED, selectedPoint)
                }
            }
        }
        initList()
        return view
    }

    fun updateList(addresses: List<AddressPoint>) {
        addressPoints = addresses
        initList()
    }

    /**
     * Rebuilding removes earlier buttons first, so repeated updates replace the list rather than
     * adding to it.
     */
    fun initList() {
        if (radioGroup == null) return
        val addresses = addressPoints ?: return
        selectedPointId()
        if (radioGroup!!.childCount > 0) radioGroup!!.removeAllViews()
        val context = this.context!!
        val inflater = LayoutInflater.from(context)
        val elementsCount = addresses.size
        var layoutParams: RadioGroup.LayoutParams
        addresses.forEachIndexed { index, addressPoint ->
            val radioButton = inflater.inflate(R.layout.layout_radiobutton_delivery, null) as RadioButton
            radioButton.text = addressPoint.label
            radioButton.tag = addressPoint.pointCode
            // Ids equal list indexes, so the third point gets id 2.
            radioButton.id = index

            layoutParams = RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT)
            // Only the last button gets the extra bottom margin; with 4 points, that is index 3.
            if (index == elementsCount - 1) {
                layoutParams.bottomMargin = context.dpToPx(10f)
            }
            radioGroup?.addView(radioButton, layoutParams)
        }
        // The panel is hidden only after a render; without data it stays visible from
        // onCreateView.
        progressPanel?.isVisible = false
    }

    fun selectedPointId(): Long {
        // Returns -1 when there are no arguments or no value is stored under the key.
        return arguments?.getLong(SELECTED_POINT_ID, -1) ?: -1
    }

    override fun onDestroy() {
        super.onDestroy()
        rxBusSession.dispose()
    }

    companion object {
        // Keys are prefixed with the fragment's canonical class name
        val UPDATE_ADDRESS_POINTS_LIST = DeliveryAddressListFragment::class.java.canonicalName + ".UPDATE_ADDRESS_POINTS_LIST"
        val SELECTED_POINT_ID = DeliveryAddressListFragment::class.java.canonicalName + ".SELECTED_POINT_ID"
    }
}
