/*
 * Shows a full-screen debug dialog for picking the backend host group and beta number, toggling a
 * beta-prod login, editing the loyalty timer end time, resetting several stored display flags and
 * opening a landing page by id. onCreateView inflates the layout, and then onViewCreated looks up
 * every view, reads the Debug storage from App.storageFactory and wires each control's listener.
 * The handlers write to that shared storage or to NetworkUtils, and most of them confirm with a
 * toast. After host or beta-prod changes they call app.initServerApi(), and refreshDebugButtonText
 * keeps the beta-prod button label in step with debugStorage.betaProdEnabled.
 */
package ru.zentevia.fragment.debug

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.DialogFragment

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import ru.zentevia.App
import ru.zentevia.R
import ru.zentevia.fragment.landing.view.LandingViewFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.persisted.BetaProdAccount
import ru.zentevia.persisted.Debug
import ru.zentevia.persisted.Settings
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.utils.NetworkUtils
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.utils.TimeUtils
import ru.zentevia.utils.ToastUtils
import ru.zentevia.utils.ext.put

class DebugOptionsFragment : DialogFragment() {

    /**
     * View references are nullable because they are assigned only in onViewCreated; every handler
     * dereferences them with !!, so none of them may run before that method.
     */
    private var spinner: AppCompatSpinner? = null
    private var betaNumberView: EditText? = null
    private var applyBetaSettingButton: TextView? = null
    private var betaProdLoginView: EditText? = null
    private var betaProdPasswordView: EditText? = null
    private var betaProdButton: TextView? = null
    private var showPromoWindowView: TextView? = null
    private var showContactsBubbleView: TextView? = null
    private var showAnimCatalogueIconView: TextView? = null
    private var loyaltyModalShowView: TextView? = null
    private var loyaltyDataClearView: TextView? = null
    /**
     * Debug preference storage taken from App.storageFactory in onViewCreated;
     * refreshDebugButtonText and disableBetaProdWhenChangeCredentials read it with !!, so they
     * also depend on onViewCreated having run.
     */
    private var debugStorage: Debug? = null
    private var loyaltyEditText: EditText? = null
    private var loyaltySetEndTimeBtn: TextView? = null
    private var landingEditText: EditText? = null
    private var landingOpenBtn: TextView? = null

    /**
     * The dialog window exists by onStart, so it is styled here with a white background,
     * full-screen size and no dimming, which makes the dialog look like a normal page.
     */
    override fun onStart() {
        super.onStart()

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setDimAmount(0f)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // retainInstance keeps this fragment object across configuration changes, but the view is
        // still re-inflated, and onViewCreated then rebinds every field and listener.
        retainInstance = true
        return inflater.inflate(R.layout.debug_options_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        spinner = view.findViewById(R.id.beta_type)
        betaNumberView = view.findViewById(R.id.beta_number)
        betaProdLoginView = view.findViewById(R.id.betaprod_login)
        betaProdPasswordView = view.findViewById(R.id.betaprod_password)
        betaProdButton = view.findViewById(R.id.betaprod_button)
        applyBetaSettingButton = view.findViewById(R.id.apply_beta_settings)
        showPromoWindowView = view.findViewById(R.id.show_promo_window)
        showContactsBubbleView = view.findViewById(R.id.contacts_bubble_show)
        showAnimCatalogueIconView = view.findViewById(R.id.anim_catalogue_icon_show)
        loyaltyModalShowView = view.findViewById(R.id.loyalty_show_modal)
        loyaltyDataClearView = view.findViewById(R.id.loyalty_clear_data)
        loyaltyEditText = view.findViewById(R.id.loyalty_end_time)
        loyaltySetEndTimeBtn = view.findViewById(R.id.loyalty_set_end_time)
        landingEditText = view.findViewById(R.id.landing_id)
        landingOpenBtn = view.findViewById(R.id.landing_open)
        // activity!! assumes the fragment is attached; the cast to App gives the handlers access
        // to storageFactory and initServerApi.
        val app = activity!!.application as App
        debugStorage = app.storageFactory!!.debug
        // A production host gets a single-entry spinner and disabled beta controls; any other host
        // type offers the four beta groups.
        val isProductionVersion = "production" == NetworkUtils.getHostType()
        val betaTypes: List<String>
        if (!isProductionVersion) {
            betaTypes = listOf<String>("test", "live", "branch", "trunc")
        } else {
            betaTypes = listOf<String>("production")
        }

        val saleData = app.storageFactory!!.ecosystemActivities.loyaltyData
        // When no loyalty data exists, the field is prefilled with the current time in the
        // yyyy-MM-dd HH:mm:ss pattern that the set button expects.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val dateNow = format.format(Calendar.getInstance().time)
        loyaltyEditText!!.setText(saleData?.endTime ?: dateNow)
        // saleData is read once when the view is created, and this listener keeps using that same
        // object, so clearing loyalty data later in this dialog does not change which object it
        // edits.
        loyaltySetEndTimeBtn!!.setOnClickListener {
            if (saleData != null) {
                // Only a parse result above 0 is accepted; the entered text itself, not the parsed
                // value, becomes endTime, and the whole object is written back through the
                // loyaltyData setter.
                if (TimeUtils.parseDatestamp(loyaltyEditText!!.text.toString()) > 0) {
                    app.storageFactory!!.ecosystemActivities.apply {
                        saleData.let { saleData ->
                            saleData.endTime = loyaltyEditText!!.text.toString()
                            loyaltyData = saleData
                        }
                    }
                    (context as MainActivity).rxBusSession.publish("APPLICATION_SETTINGS_UPDATED")
                    ToastUtils.showLong(context, "Данные по таймеру успешно обновлены. Перезагрузка приложения не обязательна.")
                } else {
                    ToastUtils.showLong(context, "Неверный формат даты. Требуемый формат - 2020-12-31 23:59:59")
                }
            } else {
                ToastUtils.showLong(context, "Невозможно задать, т.к. по купону не пришли данные от сервера")
            }

        }

        // The text view id is passed as 0, so ArrayAdapter treats the whole item_spinner layout as
        // the TextView that shows each entry.
        val spinnerAdapter = ArrayAdapter<String>(context!!, R.layout.item_spinner, 0, betaTypes)
        spinnerAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
        spinner!!.adapter = spinnerAdapter
        // Selects the entry equal to the current host type; for example, with host "branch" the
        // loop stops at index 2. If nothing matches, the spinner stays at index 0 and setHostType
        // is not called.
        val spinnerCustomItemsCount = betaTypes.size - 1
        for (itemIndex in 0..spinnerCustomItemsCount) {
            val item = spinner!!.adapter.getItem(itemIndex).toString()
            if (NetworkUtils.getHostType() == item) {
                spinner!!.setSelection(itemIndex)
                NetworkUtils.setHostType(item)
                break
            }
        }
        // Sets the beta-prod label once before the branch below decides whether the button can be
        // used.
        refreshDebugButtonText()
        // Beta-prod controls are only active in the "releaseWithDebug" build; this build is "release"
        if ("release" == "releaseWithDebug") {
            refreshDebugButtonText()
            // Saved credentials are prefilled field by field, each only when its stored value is
            // non-null; the watchers are added afterwards, so this prefill does not trigger them.
            val betaProdAccount = debugStorage!!.betaProdAccount
            if (betaProdAccount?.login != null) {
                betaProdLoginView!!.setText(betaProdAccount.login, TextView.BufferType.EDITABLE)
            }
            if (betaProdAccount?.password != null) {
                betaProdPasswordView!!.setText(betaProdAccount.password, TextView.BufferType.EDITABLE)
            }
            // Any edit to the login or password while beta-prod is on switches it off, so the
            // enabled state never refers to credentials other than the ones on screen.
            betaProdLoginView!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    if (debugStorage!!.betaProdEnabled) disableBetaProdWhenChangeCredentials()
                }
            })
            betaProdPasswordView!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    if (debugStorage!!.betaProdEnabled) disableBetaProdWhenChangeCredentials()
                }
            })
            // An empty login or password stops with a toast. Otherwise the credentials are saved
            // and the enabled flag flips, for example from off to on, and then the server API is
            // re-initialised and the label refreshed.
            betaProdButton!!.setOnClickListener {
                val login = betaProdLoginView!!.text.toString()
                if (login.isEmpty()) {
                    ToastUtils.showLong(context, "Логин не должен быть пустой")
                    return@setOnClickListener
                }
                val password = betaProdPasswordView!!.text.toString()
                if (password.isEmpty()) {
                    ToastUtils.showLong(context, "Пароль не должен быть пустой")
                    return@setOnClickListener
                }
                debugStorage!!.betaProdAccount = BetaProdAccount(login, password)
                debugStorage!!.betaProdEnabled = !debugStorage!!.betaProdEnabled
                if (debugStorage!!.betaProdEnabled) {
                    ToastUtils.showLong(context, "Betaprod включен")
                } else {
                    ToastUtils.showLong(context, "Betaprod выключен")
                }
                app.initServerApi()
                refreshDebugButtonText()
            }
        } else {
            // Without beta-prod support, the three controls stay visible but are disabled.
            betaProdButton!!.isEnabled = false
            betaProdLoginView!!.isEnabled = false
            betaProdPasswordView!!.isEnabled = false
        }
        if (!isProductionVersion) {
            val betaNumber = NetworkUtils.getBetaNumber()
            // The current beta number is prefilled only when it is positive; 0 or below leaves the
            // field empty.
            if (betaNumber > 0) {
                betaNumberView!!.setText(betaNumber.toString())
            }
            applyBetaSettingButton!!.setOnClickListener {
                val betaId = StringUtils.safeParseInt(betaNumberView!!.text.toString())
                // Any parsed id of 0 or below is rejected with a toast and nothing is changed.
                if (betaId <= 0) {
                    ToastUtils.showShort(context, "ID должен быть больше 0")
                    return@setOnClickListener
                }
                // The number and group go both to NetworkUtils for the running session and to
                // debugStorage, and only then is the server API re-initialised so that it sees
                // both. For example, group "live" with id 5 ends the toast with "live5".
                NetworkUtils.setBetaNumber(betaId)
                debugStorage!!.betaServerId = betaId
                val betaGroup = spinner!!.selectedItem as String
                NetworkUtils.setHostType(betaGroup)
                debugStorage!!.betaServerGroup = betaGroup
                app.initServerApi()
                ToastUtils.showShort(context, "Бета установлена на " + betaGroup + betaId)
            }
        } else {
            applyBetaSettingButton!!.isEnabled = false
        }

        view.findViewById<Button>(R.id.close_button).setOnClickListener {
            dismiss()
        }
        // Each of the four buttons from here on resets one stored value in Settings or
        // ecosystemActivities, then uses a toast to say when the effect should appear.
        showPromoWindowView!!.setOnClickListener {
            Settings.clearAppVersionNameForAnnouncement()
            ToastUtils.showShort(context, "Попытается отобразиться после рестарта приложения")
        }

        showContactsBubbleView!!.setOnClickListener {
            app.storageFactory!!.ecosystemActivities.apply {
                contactsBubbleShowTime = 0
            }
            ToastUtils.showShort(context, "Для отображения можете открыть заново боковое меню")
        }

        showAnimCatalogueIconView!!.setOnClickListener {
            app.storageFactory!!.ecosystemActivities.apply {
                lastClickAnimCatalogueIcon = 0
            }
            ToastUtils.showShort(context, "Попытается отобразиться после рестарта приложения")
        }

        loyaltyModalShowView!!.setOnClickListener {
            app.storageFactory!!.ecosystemActivities.apply {
                loyaltyModalBannerIsShown = false
            }
            ToastUtils.showShort(context, "Попытается отобразиться после рестарта приложения")
        }

        loyaltyDataClearView!!.setOnClickListener {
            app.storageFactory!!.ecosystemActivities.apply {
                // Clearing the data leaves the end-time field's text as it is until the view is
                // recreated.
                loyaltyData = null
            }
            ToastUtils.showShort(context, "Данные очищены")
        }

        landingOpenBtn!!.setOnClickListener {
            val bundle = Bundle()
            // The landing id is passed exactly as typed under the key landing_string_id, and the
            // dialog is dismissed so that this full-screen window does not cover the opened
            // fragment.
            bundle.put("landing_string_id", landingEditText!!.text.toString())

            NavigationEvent.openFragmentForce(LandingViewFragment.newInstance(bundle))
            dismiss()
        }
    }

    /**
     * Called from the credential watchers only while beta-prod is enabled: it turns beta-prod off,
     * re-initialises the server API, updates the button label and tells the user why.
     */
    private fun disableBetaProdWhenChangeCredentials() {
        debugStorage!!.betaProdEnabled = false
        (activity!!.application as App).initServerApi()
        refreshDebugButtonText()
        ToastUtils.showLong(context, "Beta-prod выключен, т.к. вы изменили учётные данные.")
    }

    /**
     * The label names the action the button will perform, so the enabled state shows the
     * switch-off text and the disabled state shows the switch-on text.
     */
    private fun refreshDebugButtonText() {
        betaProdButton!!.text = if (debugStorage!!.betaProdEnabled) "Выключить" else "Включить"
    }

    companion object {
        /**
         * Takes no arguments, because the fragment reads everything it needs from App storage in
         * onViewCreated.
         */
        fun newInstance(): DebugOptionsFragment =
                DebugOptionsFragment()
    }
}
