/*
 * Collects a gift recipient's delivery details in the cart flow, checks them and passes them on to
 * the third cart step. The argument flags choose the mode. With no pickup-service flag set, the
 * user types a zip and address. Otherwise those fields are hidden and a selector opens a map or
 * address-list screen, whose choice comes back as an AddressPoint through the RxBus session. Next
 * stays disabled until the license checkbox is ticked, and its click runs checkInputData, which
 * stops at the first bad field with a dialog. When every field passes, callThirdStep adds the
 * values to the fragment's own arguments and opens CartThirdStepFragment, while a progress panel
 * stays visible until a resume signal hides it.
 */
package ru.zentevia.presentation.fragment.cart.gift

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import androidx.core.content.ContextCompat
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
import ru.zentevia.core.utils.ext.toJson
import ru.zentevia.common.rxBus.subscribeEvent
import ru.zentevia.presentation.fragment.cart.delivery.RussianPostMapFragment
import ru.zentevia.presentation.fragment.cart.delivery.SelectDeliveryAddressFragment
import ru.zentevia.presentation.fragment.cart.delivery.map.AddressPoint
import ru.zentevia.presentation.fragment.cart.third.CartThirdStepFragment
import ru.zentevia.presentation.fragment.faq.FaqPageFragment
import ru.zentevia.presentation.view.TitledEditText

class RecipientGiftFragment : Fragment(), NamedFragmentCallback, View.OnFocusChangeListener, NamedToolbarHost {

    /**
     * Chosen pickup point, which stays null until a "delivery_address_selected" event arrives; it
     * then supplies the address label, the zip for DPD and Russian Post, and the JSON data for the
     * next step.
     */
    private var point: AddressPoint? = null
    private val rxBusSession = RxBusSession()
    /**
     * Keeps onActivityCreated from subscribing twice when it runs again for the same instance; the
     * subscriptions last until onDestroy.
     */
    private var busSubscribed = false
    var cityId = "-1"
    var deliveryId = -1
    var items: ArrayList<EntityCartWork>? = null
    /**
     * Destination city: the "city" argument up to its first comma, replaced by the chosen point's
     * city, and saved across recreation.
     */
    private var cityTo = ""
    private var cityFrom = ""

    // Input fields
    private var address: TitledEditText? = null
    private var fullName: TitledEditText? = null
    private var phoneNumber: TitledEditText? = null
    private var email: TitledEditText? = null
    private var message: TitledEditText? = null
    private var zip: TitledEditText? = null

    private var deliveryPointSelector: View? = null

    private var buttonNext: Button? = null
    private var licenseCheckbox: CheckBox? = null
    private var licenseCheckbooxText: TextView? = null
    private var progressPanel: View? = null

    /**
     * Each flag is false when there are no arguments, so a fragment from the no-argument
     * newInstance runs in typed-address mode.
     */
    private val isBlitz: Boolean
        get() = arguments != null && requireArguments().getBoolean("is_blitz", false)

    private val isBoxberry: Boolean
        get() = arguments != null && requireArguments().getBoolean("boxberry", false)

    private val isCdek: Boolean
        get() = arguments != null && requireArguments().getBoolean("cdek", false)

    private val isDpd: Boolean
        get() = arguments != null && requireArguments().getBoolean("dpd", false)

    private val isRussianPost: Boolean
        get() = arguments != null && requireArguments().getBoolean("russian_post",  false)

    /**
     * True for any pickup-point service; in that mode the address comes from point rather than
     * from the typed field.
     */
    private val useSafeDeliveryServices: Boolean
        get() = isBoxberry || isCdek || isDpd || isRussianPost

    override fun getFragmentName(context: Context): String {
        return context.getString(R.string.address_cart_screen_name)
    }

    override fun getAnalyticFragmentName(context: Context): String {
        return context.getString(R.string.address_cart_analytics_name)
    }

    override fun getBottomAppBarTab(): BottomNavButton = BottomNavButton.CART

    override fun onResumeFragment() {
        hideProgress()
    }

    /**
     * Only the city id and destination city are written here.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("city_id", cityId)
        outState.putString("city_to", cityTo)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Saved values are read first, but arguments then overwrite cityId; cityTo is taken from
        // arguments only while it is still empty, so a saved or selected city wins.
        if (savedInstanceState != null) {
            cityId = savedInstanceState.getString("city_id", "-1")
            cityTo = savedInstanceState.getString("city_to", "")
        }
        if (arguments != null) {
            cityId = requireArguments().getString("city_id", "")
            cityFrom = requireArguments().getString("city_from", "")
            deliveryId = requireArguments().getInt("deliverymethod_id", -1)
            // The list may be null, and callThirdStep then sends no analytics events.
            items = requireArguments().getSerializable("items") as ArrayList<EntityCartWork>?
            if (cityTo.isEmpty()) {
                cityTo = requireArguments().getString("city", "")
                // Example: "Kazan, Tatarstan" splits into "Kazan" and " Tatarstan", so cityTo
                // becomes "Kazan"; a blank value is kept as read.
                if (cityTo.trim { it <= ' ' }.isNotEmpty()) {
                    val words = cityTo.split(",").toTypedArray()
                    if (words.size > 0) {
                        cityTo = words[0]
                    }
                }
            }
        }
        return initializeComponent(inflater, container)
    }

    protected fun initializeComponent(inflater: LayoutInflater, container: ViewGroup?): View {
        val v: View = inflater.inflate(R.layout.fragment_gift_recipient, container, false)
        zip = v.findViewById(R.id.zip_cart_new)
        address = v.findViewById(R.id.address_new)
        fullName = v.findViewById(R.id.full_name_new)
        phoneNumber = v.findViewById(R.id.phone_number_new)
        email = v.findViewById(R.id.addition_phone_new)
        message = v.findViewById(R.id.message)
        buttonNext = v.findViewById(R.id.button_next_new)
        licenseCheckbox = v.findViewById(R.id.items_checkbox)
        licenseCheckbooxText = v.findViewById(R.id.textView22)
        progressPanel = v.findViewById(R.id.progress_panel)
        deliveryPointSelector = v.findViewById(R.id.delivery_point_selector)
        // Personal-data inputs and the selector are registered as sensitive views.
        UserX.addSensitiveView(zip)
        UserX.addSensitiveView(address)
        UserX.addSensitiveView(fullName)
        UserX.addSensitiveView(phoneNumber)
        UserX.addSensitiveView(email)
        UserX.addSensitiveView(deliveryPointSelector)
        // Typed mode shows the zip and address fields; pickup mode hides them and shows the
        // selector, whose click routes by service.
        if (!isBoxberry && !isCdek && !isDpd && !isRussianPost) {
            deliveryPointSelector?.setVisibility(View.GONE)
            zip?.setVisibility(View.VISIBLE)
            address?.setVisibility(View.VISIBLE)
        } else {
            deliveryPointSelector?.setVisibility(View.VISIBLE)
            zip?.setVisibility(View.GONE)
            address?.setVisibility(View.GONE)
            deliveryPointSelector?.setOnClickListener(View.OnClickListener {
                if (activity != null) {
                    // Russian Post opens its own map with both city names and a fixed country, and
                    // the return skips the generic selector.
                    if (isRussianPost) {
                        val f = RussianPostMapFragment()
                        val bundle = Bundle()
                        bundle.putString("city_from", cityFrom)
                        bundle.putString("city_to", cityTo)
                        bundle.putString("country", "Россия")
                        f.arguments = bundle
                        (requireActivity() as MainActivity).openFragmentForce(f)
                        return@OnClickListener
                    }
                    // Other pickup services use the address list, which gets the city, delivery
                    // method and cart items; a missing list is replaced by an empty one.
                    val f = SelectDeliveryAddressFragment()

                    f.cityId = cityId
                    f.deliveryId = deliveryId
                    f.items = items ?: ArrayList<EntityCartWork>()

                    (requireActivity() as MainActivity).openFragmentForce(f)
                }
            })
        }
        // Both calls use the views bound above, and setListeners dereferences them with !!, so
        // they must run after binding.
        setRulesClickable()
        setListeners()
        return v
    }

    private fun setRulesClickable() {
        val rulesPhraseFull: String = getString(R.string.button_rules_accept_string)
        val rulesPhrase: String = getString(R.string.accept_string)
        val spannableString = SpannableString(rulesPhraseFull)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                openAppend()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = requireContext().getColor(R.color.orange_primary)
                ds.isUnderlineText = false
            }
        }
        spannableString.setSpan(
            clickableSpan,
            rulesPhraseFull.indexOf(rulesPhrase),
            rulesPhraseFull.indexOf(rulesPhrase) + rulesPhrase.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        licenseCheckbooxText?.setText(spannableString)
        // Without LinkMovementMethod, taps never reach the ClickableSpan.
        licenseCheckbooxText?.setMovementMethod(LinkMovementMethod.getInstance())
    }

    protected fun setListeners() {
        fullName!!.setOnFocusChangeListener(this)
        phoneNumber!!.setOnFocusChangeListener(this)
        email!!.setOnFocusChangeListener(this)
        message!!.setOnFocusChangeListener(this)
        address!!.setOnFocusChangeListener(this)
        zip!!.setOnFocusChangeListener(this)
        // Starts disabled and follows the checkbox afterwards, so unticking disables it again.
        buttonNext!!.setEnabled(false)
        buttonNext!!.setOnClickListener(View.OnClickListener { view ->
            checkInputData()
            // The keyboard is hidden after validation, whether or not an error dialog was shown.
            requireActivity().hideKeyBoard(view)
        })
        licenseCheckbox!!.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, b ->
            buttonNext!!.setEnabled(b)
        })
    }

    protected fun checkInputData() {
        // The zip stays empty for Boxberry and CDEK; for DPD and Russian Post it is the point's
        // zip once a point is chosen.
        var zipString = ""
        if (!isBoxberry && !isCdek && !isDpd && !isRussianPost) {
            zipString = zip!!.input.text.toString()
            if (zipString.length < requireActivity().resources.getInteger(R.integer.zip_min_length)) {
                val errorText: CharSequence = requireActivity().getString(R.string.error_index_invalid_length)
                DialogUtils.showMessage(errorText, requireActivity())
                return
            }
        } else if (isDpd || isRussianPost) {
            point?.let {
                zipString = it.zip
            }
        }
        var addressString: String
        val _point = point
        // In pickup mode with no point yet, the hidden address field's text is used; if it is
        // shorter than address_min_length, the hard-coded pickup-point message is shown instead of
        // the resource error.
        addressString = if (useSafeDeliveryServices && _point != null) _point.label else address!!.input.text.toString()
        if (addressString.length < requireActivity().resources.getInteger(R.integer.address_min_length)) {
            if (useSafeDeliveryServices) {
                val errorText: CharSequence = "Необходимо указать пункт выдачи"
                DialogUtils.showMessage(errorText, requireActivity())
            } else {
                val errorText: CharSequence = requireActivity().getString(R.string.error_address_invalid_length)
                DialogUtils.showMessage(errorText, requireActivity())
            }
            return
        }
        // CDEK, DPD and Russian Post skip the character check; Boxberry labels and typed addresses
        // still go through StringUtils.isAddressCorrect.
        if ((isCdek || isDpd || isRussianPost) && addressString.trim { it <= ' ' }.isNotEmpty()) {
            // a non-blank pickup point address needs no character check
        } else if (!StringUtils.isAddressCorrect(addressString)) {
            // addressString is reused to hold the error text just before returning.
            addressString = requireActivity().getString(R.string.error_address_invalid_chars)
            DialogUtils.showMessage(addressString, requireActivity())
            return
        }
        val fullNameString = fullName!!.input.text.toString()
        // Length is checked before format, so a short name reports the length error.
        if (isFioLengthIncorrect(fullNameString)) {
            val errorText: CharSequence = requireActivity().getString(R.string.error_fio_invalid_length)
            DialogUtils.showMessage(errorText, requireActivity())
            return
        } else if (!StringUtils.isFioCorrect(fullNameString)) {
            val errorText: CharSequence = requireActivity().getString(R.string.error_fio_invalid_format)
            DialogUtils.showMessage(errorText, requireActivity())
            return
        }
        val phoneNumberString = phoneNumber!!.input.text.toString()
        // Proceeds only when the trimmed phone length is between phone_min_length and 40 and, in
        // pickup mode, the phone is not blank; every other case shows the phone length error.
        // Example: " 12345 " trims to 5 characters and passes only if phone_min_length is 5 or
        // less.
        if (!(useSafeDeliveryServices && phoneNumberString.trim { it <= ' ' }.isEmpty()) && !isPhoneNumberIncorrect(phoneNumberString)) {
            val emailString = email!!.input.text.toString()
            if (isEmailIncorrect(emailString)) {
                val errorText: CharSequence = getString(R.string.field_length_exceeded)
                DialogUtils.showMessage(errorText, requireActivity())
                return
            } else {
                if (!StringUtils.isEmailCorrect(emailString)) {
                    val errorText: CharSequence = requireActivity().getString(R.string.error_invalid_email_format)
                    DialogUtils.showMessage(errorText, requireActivity())
                    return
                } else {
                    val messageString = message!!.input.text.toString()
                    // The panel stays up after navigation until onResumeFragment or the bus resume
                    // message hides it.
                    showProgress()
                    callThirdStep(
                        zipString,
                        addressString,
                        fullNameString,
                        phoneNumberString,
                        emailString,
                        messageString,
                        items
                    )
                }
            }
        } else {
            val errorText: CharSequence = requireActivity().getString(R.string.error_phone_invalid_length)
            DialogUtils.showMessage(errorText, requireActivity())
            return
        }
    }

    private fun showProgress() {
        progressPanel?.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        progressPanel?.visibility = View.GONE
    }

    private fun isFioLengthIncorrect(fullNameString: String): Boolean {
        return fullNameString.length < requireActivity().resources.getInteger(R.integer.full_name_min_length)
    }

    /**
     * An empty email never counts as too long; the limit comes from the addition_phone_max_length
     * resource.
     */
    private fun isEmailIncorrect(emailString: String): Boolean {
        return emailString.isNotEmpty() && emailString.length > requireActivity().resources.getInteger(R.integer.addition_phone_max_length)
    }

    private fun isPhoneNumberIncorrect(_phoneNumberString: String): Boolean {
        // Trimming drops leading and trailing spaces and control characters before the length is
        // measured.
        val phoneNumberString = _phoneNumberString.trim { it <= ' ' }
        return phoneNumberString.length < requireActivity().resources.getInteger(R.integer.phone_min_length) || phoneNumberString.length > 40
    }

    private fun callThirdStep(
        zipString: String,
        addressString: String,
        fullNameString: String,
        phoneNumberString: String,
        email: String,
        message: String,
        itemList: ArrayList<EntityCartWork>?
    ) {
        // Writes into the fragment's own arguments, so received keys such as the city, delivery
        // method, items and flags go on to the third step.
        val bundle = arguments ?: Bundle()
        // CDEK orders carry no "zip" key.
        if (!isCdek) {
            bundle.putString("zip", zipString)
        }
        if (point != null && useSafeDeliveryServices) {
            // The point is sent as JSON only in pickup mode.
            bundle.putString("data_point", point!!.toJson())
        }
        if (itemList != null) {
            // One analytics event goes out per cart item, typed as blitz or regular purchase; e.g.
            // objectId 42 gives params {"item_id":"42"}.
            for (cartWork in itemList) {
                val metricaEvent = AppMetricaEvent()
                metricaEvent.event = if (isBlitz) {
                    AppmetricaEventType.BLITZ_MOVE_TO_THIRD_STEP_CLICK.id
                } else {
                    AppmetricaEventType.BUY_MOVE_TO_THIRD_STEP_CLICK.id
                }
                metricaEvent.params = "{\"item_id\":\"" + cartWork.objectId + "\"}"
                sendAppMetricaEvent(metricaEvent)
            }
        }
        bundle.putString("address", addressString)
        bundle.putString("recipient", fullNameString)
        bundle.putString("phone", phoneNumberString)
        bundle.putString("message", message)
        bundle.putString("email", email)
        bundle.putBoolean("is_blitz", isBlitz)
        // Copies the incoming flag under the same dotted key that fromRegularCart reads.
        bundle.putBoolean(".from_regular_cart", fromRegularCart())
        (activity as MainActivity).openFragmentForce(CartThirdStepFragment.newInstance(bundle))
    }

    private fun openAppend() {
        // Without a context nothing opens.
        val activity = context as MainActivity?
        if (activity != null) {
            val bundle = Bundle()
            // Opens the FAQ page for the personal-data document with an empty title.
            bundle.putString(FaqPageFragment.idKey, "personal_data_doc")
            bundle.putString(FaqPageFragment.titleKey, "")
            activity.openFragmentForce(FaqPageFragment().apply { arguments = bundle })
        }
    }

    private fun fromRegularCart(): Boolean {
        return arguments != null && requireArguments().getBoolean(".from_regular_cart", false)
    }

    override fun notifyBackPressed() {
        // empty implementation
    }

    override fun isRootScreen(): Boolean {
        return false
    }

    /**
     * Losing focus on any registered input hides the keyboard.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            requireActivity().hideKeyBoard(v)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (busSubscribed) return
        busSubscribed = true
        // A resume message from elsewhere hides the progress panel, as onResumeFragment does.
        rxBusSession.subscribeMessage("address_fragment_resumed") { this.onResumed() }
        rxBusSession.subscribeEvent<AddressPoint?>("delivery_address_selected") { point: AddressPoint? ->
                    if (deliveryPointSelector == null || point == null) return@subscribeEvent

                    this.point = point
                    // The point's city replaces cityTo, so saved state and a later Russian Post
                    // map use it.
                    cityTo = point.cityName

                    val label = deliveryPointSelector!!.findViewById<TextView>(R.id.input)
                    label.text = point.label
                    // The label is shown in black in the selector's input TextView.
                    label.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                }
    }


    private fun onResumed() {
        hideProgress()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing ends both subscriptions made under the busSubscribed guard.
        rxBusSession.dispose()
    }

    override fun canShowToolbarShadow(): Boolean {
        return true
    }

    override fun hasNotEndedActions(): Boolean {
        return false
    }

    companion object {
        fun newInstance(): RecipientGiftFragment {
            return RecipientGiftFragment()
        }

        /**
         * The bundle may be null, and then every flag reads false.
         */
        fun newInstance(bundle: Bundle?): RecipientGiftFragment {
            val f = RecipientGiftFragment()
            f.arguments = bundle
            return f
        }
    }
}
