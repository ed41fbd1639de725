/*
 * Collects the gift sender's full name and phone number on a cart step, validates them and hands
 * them on to RecipientGiftFragment. onCreateView fills the city and delivery fields from saved
 * state and arguments, then inflates the layout and wires the listeners. The next button runs the
 * checks in a fixed order and stops at the first failure with a dialog. On success it shows the
 * progress panel, sends an analytics event and opens the recipient screen through MainActivity.
 * The host hides the panel again by calling onResumeFragment.
 */
package ru.zentevia.presentation.fragment.cart.gift

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment

import pro.userx.UserX

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.NamedFragmentCallback
import ru.zentevia.common.fragmentCallback.NamedToolbarHost
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.sendAppMetricaEvent
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartWork
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.core.utils.ext.hideKeyBoard
import ru.zentevia.presentation.view.TitledEditText

class SenderGiftFragment : Fragment(), NamedFragmentCallback, View.OnFocusChangeListener, NamedToolbarHost {

    private var fullName: TitledEditText? = null
    private var phoneNumber: TitledEditText? = null
    private var buttonNext: Button? = null

    private var cityTo: String = ""
    /**
     * Not saved in onSaveInstanceState, so it is read again from arguments each time the view is
     * created.
     */
    private var cityFrom: String = ""
    var cityId: String = "-1"
    var deliveryId: Int = -1
    var items: ArrayList<EntityCartWork>? = null

    private var progressPanel: View? = null

    /**
     * Only cityId and cityTo are kept here; cityFrom and deliveryId come back from arguments in
     * onCreateView.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("city_id", cityId)
        outState.putString("city_to", cityTo)
        super.onSaveInstanceState(outState)
    }

    /**
     * Defaults to false when the fragment has no arguments or no "is_blitz" key.
     */
    private val isBlitz: Boolean
        get() = if (arguments != null) {
            requireArguments().getBoolean("is_blitz", false)
        } else false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Saved state wins for cityTo, because the argument fallback below runs only while cityTo
        // is still empty.
        savedInstanceState?.let {
            cityId = savedInstanceState.getString("city_id", "-1")
            cityTo = savedInstanceState.getString("city_to", "")
        }

        if (arguments != null) {
            cityFrom = requireArguments().getString("city_from", "")
            deliveryId = requireArguments().getInt("deliverymethod_id", -1)
            if (cityTo.isEmpty()) {
                cityTo = requireArguments().getString("city", "")

                // Keeps only the text before the first comma, so "Kazan, Tatarstan" becomes
                // "Kazan"; a blank value is left as it is.
                if (cityTo.trim { it <= ' ' }.isNotEmpty()) {
                    val parts = cityTo.split(",").toTypedArray()
                    if (parts.isNotEmpty()) {
                        cityTo = parts[0]
                    }
                }
            }
        }

        return initializeComponent(inflater, container)
    }

    override fun getFragmentName(context: Context): String = context.getString(R.string.gift_sender_screen_name)

    override fun getAnalyticFragmentName(context: Context): String =
        context.getString(R.string.gift_sender_screen_analytics_name)

    private val rxBusSession = RxBusSession()

    /**
     * Views are looked up by id with no null check, and setListeners dereferences them with !!, so
     * a layout without these ids fails there.
     */
    protected fun initializeComponent(inflater: LayoutInflater, container: ViewGroup?): View? {
        val layout = inflater.inflate(R.layout.fragment_gift_sender, container, false)
        if (layout != null) {
            this.fullName = layout.findViewById(R.id.full_name_new)
            this.phoneNumber = layout.findViewById(R.id.phone_number_new)
            // Registers the phone field with UserX as a sensitive view.
            UserX.addSensitiveView(phoneNumber)
            this.buttonNext = layout.findViewById(R.id.button_next_new)
            this.progressPanel = layout.findViewById(R.id.progress_panel)
        }
        setListeners()
        return layout
    }

    /**
     * Set listeners for UI components
     */
    protected fun setListeners() {
        fullName!!.onFocusChangeListener = this
        phoneNumber!!.onFocusChangeListener = this
        // Validation runs before the keyboard is hidden, so any error dialog is already requested
        // when the keyboard closes.
        buttonNext!!.setOnClickListener {
            checkInputData()
            requireActivity().hideKeyBoard(it)
        }
    }

    /**
     * Input data validation
     */
    protected fun checkInputData() {
        val fullNameStr = fullName!!.input.text.toString()
        if (isFioLengthIncorrect(fullNameStr)) {
            val errorString = requireActivity().getString(R.string.error_fio_invalid_length)
            DialogUtils.showMessage(errorString, requireActivity())
            return
        }
        if (!StringUtils.isFioCorrect(fullNameStr)) {
            //incorrect person fullName
            val errorString = requireActivity().getString(R.string.error_fio_invalid_format)
            DialogUtils.showMessage(errorString, requireActivity())
            return
        }
        val phone = phoneNumber!!.input.text.toString()
        // A blank phone is rejected first; otherwise its trimmed length must fall within the range
        // checked in isPhoneNumberIncorrect.
        if (phone.trim { it <= ' ' }.isEmpty() || isPhoneNumberIncorrect(phone)) {
            val errorString = requireActivity().getString(R.string.error_phone_invalid_length)
            DialogUtils.showMessage(errorString, requireActivity())
            return
        }

        showProgress()
        callNextStep(fullNameStr, phone)
    }

    private fun showProgress() {
        progressPanel?.visibility = View.VISIBLE
    }

    override fun onResumeFragment() {
        hideProgress()
    }

    private fun hideProgress() {
        progressPanel?.visibility = View.GONE
    }

    /**
     * Check fio length
     */
    private fun isFioLengthIncorrect(fullNameString: String) =
        fullNameString.length < requireActivity().resources.getInteger(R.integer.full_name_min_length)

    /**
     * Phone number data validation
     */
    private fun isPhoneNumberIncorrect(phoneNumberString: String) =
        phoneNumberString.trim().run {
            // The minimum comes from resources and the maximum is 40, so a 41-character trimmed
            // number is rejected.
            length < requireActivity().resources.getInteger(R.integer.phone_min_length) || length > 40
        }

    private fun callNextStep(fullNameString: String, phoneNumberString: String) {
        // Reuses this fragment's own arguments bundle when there is one. The sender keys are added
        // to it, and city and delivery values pass through to the next screen unchanged; a new
        // Bundle is made only when there are no arguments.
        val args = arguments ?: Bundle()
        val config = AppMetricaEvent()
        config.event = if (isBlitz) {
            AppmetricaEventType.BLITZ_MOVE_TO_THIRD_STEP_CLICK.id
        } else {
            AppmetricaEventType.BUY_MOVE_TO_THIRD_STEP_CLICK.id
        }
        sendAppMetricaEvent(config)

        args.putString("gift_sender_name", fullNameString)
        args.putString("gift_sender_phone", phoneNumberString)
        args.putBoolean("is_blitz", isBlitz)
        // The key keeps its leading dot and must match the one read in fromRegularCart.
        args.putBoolean(".from_regular_cart", fromRegularCart())
        (activity as MainActivity?)!!.openFragmentForce(RecipientGiftFragment.newInstance(args))
    }

    /**
     * Is false when there are no arguments or no such key.
     */
    private fun fromRegularCart(): Boolean = arguments?.getBoolean(".from_regular_cart", false) ?: false

    /**
     * Focus in edit texts
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Hides the keyboard only when a field loses focus, not when it gains it.
        if (!hasFocus) {
            requireActivity().hideKeyBoard(v)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        rxBusSession.dispose()
    }

    override fun getBottomAppBarTab(): BottomNavButton {
        return BottomNavButton.CART
    }

    override fun isRootScreen(): Boolean = false

    override fun notifyBackPressed() {
    }

    override fun canShowToolbarShadow(): Boolean {
        return true
    }

    override fun hasNotEndedActions(): Boolean = false

    companion object {

        fun newInstance(): SenderGiftFragment {
            return SenderGiftFragment()
        }

        /**
         * The bundle is expected to hold keys such as "city_from", "deliverymethod_id", "city",
         * "is_blitz" and ".from_regular_cart", which onCreateView and callNextStep read.
         */
        fun newInstance(args: Bundle): SenderGiftFragment {
            val fragment = SenderGiftFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
