/*
 * Shows an age-confirmation screen. The date field gets a tap handler, and the agreement text gets
 * a link that opens the rules disclaimer. Pressing confirm sends the date field's text to the
 * birthday use case inside the view lifecycle's coroutine scope. On success, the activity's adult
 * service is told to accept or reject adult content. Either way the "adult_age_entered" flag is
 * stored as true and the screen goes back. The bus session lives until onDestroy, which disposes
 * it and clears the field.
 */
package ru.zentevia.presentation.fragment.adult

import android.content.Context
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.utils.HelpUtils
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.domain.usecase.profile.UpdateBirthdayUseCase
import unnamed.ClickHandler3
import unnamed.ToolbarHost

class AdultAgeConfirmFragment : Fragment(), ToolbarHost {

    override fun getToolbarContent() = ToolbarContent.TITLE
    override fun resolveTitle(context: Context): String = getString(R.string.adult_confirmation_title)
    override fun isBackEnabled() = false
    override fun getSubtitle(): String = ""
    override fun isSearchVisible() = false
    fun isShareVisible() = false
    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS
    fun onToolbarShown() {}
    fun isToolbarVisible() = true
    fun isCartVisible() = false
    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE
    fun onToolbarAction(): Unit? = Unit
    fun onToolbarHidden() {}
    override fun isBottomNavVisible() = false
    override fun isCollapsed() = true
    override fun isFilterVisible() = false
    override fun isScrollable() = false
    override fun resetToolbar() {}
    override fun hideKeyboard() {}
    override fun clearSelection() {}

    private val updateBirthdayUseCase: UpdateBirthdayUseCase by inject()

    @JvmField var dateText: TextView? = null
    @JvmField var confirmButton: Button? = null
    private var agreementText: TextView? = null

    /**
     * Nullable so that onDestroy can drop it. Once it is null, the safe call in confirmAge skips
     * registering the result instead of using a disposed session.
     */
    private var rxBusSession: RxBusSession? = RxBusSession()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.adult_age_confirm_fragment, container, false)
    }

    /**
     * The session is disposed before super.onDestroy. The field is then set to null, so a later
     * confirmAge cannot reach it.
     */
    override fun onDestroy() {
        rxBusSession?.dispose()
        rxBusSession = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dateText = view.findViewById(R.id.age)
        confirmButton = view.findViewById(R.id.button)
        agreementText = view.findViewById(R.id.agreement)

        // Taps on the date field go to a handler built from this fragment. Whatever text the field
        // holds when confirm is pressed is what confirmAge submits.
        dateText!!.setOnClickListener(ClickHandler3(this, 2))

        // Cast to a nullable type, so a null context gives a null activity and the activity calls
        // in confirmAge are skipped. A context of another type would throw ClassCastException
        // here.
        val mainActivity = context as MainActivity?
        agreementText!!.text = StringUtils.getClickableSpannable(
            getString(R.string.adult_confirmation_desc_prefix) + getString(R.string.adult_confirmation_desc_link_rules),
            getString(R.string.adult_confirmation_desc_link_rules),
            requireContext().getColor(R.color.white1),
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    HelpUtils.showRulesDisclaimer()
                }
            }
        )

        // A tap anywhere on the text opens the same disclaimer, not only a tap on the link.
        agreementText!!.setOnClickListener {
            HelpUtils.showRulesDisclaimer()
        }

        confirmButton?.setOnClickListener {
            // The use case suspends, so it runs in lifecycleScope. If the fragment's lifecycle
            // ends first, the coroutine is cancelled.
            lifecycleScope.launch {
                confirmAge(mainActivity)
            }
        }

        super.onViewCreated(view, savedInstanceState)
    }

    private suspend fun confirmAge(activity: MainActivity?) {
        // A missing view or missing text becomes an empty string, which is still passed to the use
        // case.
        val text = dateText?.text?.toString() ?: ""
        val res = updateBirthdayUseCase(text)

        // Only a successful result is handled. On failure nothing runs and the screen stays open.
        res.onSuccess { isAdult ->
            if (isAdult) {
                activity?.adultService?.acceptAdultContent()
                activity?.adultService?.let { service ->
                    service.userProperties.persisted.putBoolean("adult_age_entered", true)
                }
                // Only the adult branch posts "age_confirmed_result", and it does so before going
                // back.
                rxBusSession?.registerTarget(Unit, "age_confirmed_result")
                activity?.onBackPressed()
            } else {
                // The rejecting branch still stores "adult_age_entered" as true, so the flag
                // records that an age was entered, not that it was accepted.
                activity?.adultService?.rejectAdultContent()
                activity?.adultService?.let { service ->
                    service.userProperties.persisted.putBoolean("adult_age_entered", true)
                }
                activity?.onBackPressed()
            }
        }
    }

    companion object {}
}
