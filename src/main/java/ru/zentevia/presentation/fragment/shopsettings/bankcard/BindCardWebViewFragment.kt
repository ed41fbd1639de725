/*
 * A Kotlin Fragment that shows a WebView for binding a bank card. It builds the view, then calls
 * the connect use case with the phone number and payment source from its arguments. It POSTs the
 * returned form data to the init URL and installs a WebViewClient chosen by bindType. That
 * client's callback sends the response params as JSON to the completion use case and then
 * navigates back. The WebView, progress view and bus session live from onCreateView to
 * onDestroyView. Every toolbar answer is fixed except bottom-nav visibility.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.common.view.LmProgressView
import ru.zentevia.domain.usecase.paymentBankCardMobile.CompleteBankCardBindingUseCase
import ru.zentevia.domain.usecase.paymentBankCardMobile.ConnectBankCardUseCase
import unnamed.ToolbarHost
import java.net.URLEncoder
import kotlin.text.Charsets

class BindCardWebViewFragment : Fragment(), ToolbarHost {

    private val connectCardUseCase: ConnectBankCardUseCase by KoinJavaComponent.inject(ConnectBankCardUseCase::class.java)
    private val completeBindingUseCase: CompleteBankCardBindingUseCase by KoinJavaComponent.inject(CompleteBankCardBindingUseCase::class.java)

    private var webView: WebView? = null
    private var progressView: LmProgressView? = null
    private var rxBusSession: RxBusSession? = null
    private var mainActivity: MainActivity? = null

    companion object {
        /**
         * The activity is stored directly, and onCreateView falls back to the host activity when
         * it is null.
         */
        fun newInstance(activity: MainActivity?, bundle: Bundle?) =
            BindCardWebViewFragment().apply {
                arguments = bundle
                mainActivity = activity
            }
    }

    override fun resolveTitle(context: Context): String {
        return "Привязка банковской карты"
    }

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun isBackEnabled(): Boolean = false

    override fun isSearchVisible(): Boolean = true

    override fun isFilterVisible(): Boolean = false

    override fun getSubtitle(): String = ""

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    override fun resetToolbar() {}

    /**
     * The bottom bar shows when the key is absent, because the default is true.
     */
    override fun isBottomNavVisible(): Boolean =
        requireArguments().getBoolean("is_visible_bottom_app_bar", true)

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    fun onNavigationIconClick(): Unit? = Unit

    override fun clearSelection() {}

    fun isToolbarVisible(): Boolean = true

    override fun isScrollable(): Boolean = true

    override fun isCollapsed(): Boolean = false

    override fun hideKeyboard() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = inflater.inflate(R.layout.fragment_bind_card_web_view, container, false)
        // This keeps the activity given to newInstance, or else uses the host if it is a
        // MainActivity; when both are missing, the navigation calls made through it do nothing.
        mainActivity = mainActivity ?: activity as? MainActivity

        webView = binding.findViewById(R.id.my_web_view)
        // The bind page loads with JavaScript, a wide viewport and both built-in and pinch zoom
        // enabled.
        webView?.settings?.apply {
            setSupportZoom(true)
            useWideViewPort = true
            builtInZoomControls = true
            javaScriptEnabled = true
        }
        webView?.webChromeClient = WebChromeClient()

        progressView = binding.findViewById(R.id.progress_view)
        // Each view gets its own session, which onDestroyView disposes.
        rxBusSession = RxBusSession()

        val phoneNumber = arguments?.getString("phone_number")
        // requireArguments throws when there is no bundle, while the phone number is read through
        // a safe call and may be null; a missing payment_content reads as 0.
        val paymentSource = requireArguments().getInt("payment_content")
        val isCreateFirstWork = requireArguments().getBoolean("is_create_first_work")

        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            connectCardUseCase(
                paymentSource,
                phoneNumber
            ).onSuccess { data ->
                progressView?.visibility = View.GONE
                webView?.visibility = View.VISIBLE

                // Missing link params give an empty init URL and an empty redirect link.
                val initUrl = data.payLinkParams?.initUrl ?: ""
                val dataPost = data.payLinkParams?.dataPost

                // A bindType of exactly 2 picks the phone client; any other value, null included,
                // picks BindCardWebView.
                if (data.payLinkParams?.bindType == 2) {
                    webView?.webViewClient = BindCardWithPhoneWebView(
                        data.payLinkParams?.redirectLink ?: "",
                        data.payLinkParams?.bindType
                    ) { responseParams ->
                        lifecycleScope.launch {
                            // Navigation happens whether completion succeeds or fails, and this
                            // branch posts no bus event.
                            completeBindingUseCase(
                                data.payLinkParams?.bindType,
                                Gson().toJson(responseParams)
                            ).onSuccess {
                                returnBack(mainActivity, isCreateFirstWork)
                            }.onFailure {
                                returnBack(mainActivity, isCreateFirstWork)
                            }
                        }
                    }
                    // A null dataPost posts an empty body; for example, {"a": 1} posts "a=1".
                    webView?.postUrl(initUrl, (dataPost ?: emptyMap()).makeQueryBytes())
                } else {
                    webView?.webViewClient =
                        BindCardWebView(data.payLinkParams?.redirectLink ?: "") { responseParams ->
                            lifecycleScope.launch {
                                completeBindingUseCase(
                                    data.payLinkParams?.bindType,
                                    Gson().toJson(responseParams)
                                ).onSuccess {
                                    // The bus event is posted before navigating away, so listeners
                                    // receive it while this fragment is still shown.
                                    rxBusSession?.post("on_complete_binding")
                                    returnBack(mainActivity, isCreateFirstWork)
                                }.onFailure {
                                    rxBusSession?.post("on_failure_binding")
                                    returnBack(mainActivity, isCreateFirstWork)
                                }
                            }
                        }

                    webView?.postUrl(initUrl, (dataPost ?: emptyMap()).makeQueryBytes())
                }
            }.onFailure {
                // On a connect failure the WebView stays hidden and only the progress view is
                // removed.
                progressView?.visibility = View.GONE
                rxBusSession?.post("on_failure_binding")
                // withResumed delays the navigation reset until the fragment is resumed.
                lifecycle.withResumed { mainActivity?.resetNavigation() }
            }
        }

        return binding
    }

    /**
     * withResumed suspends until the lifecycle is at least RESUMED, so the fragment transaction
     * never runs while the fragment is stopped.
     */
    private suspend fun returnBack(activity: MainActivity?, isCreateFirstWork: Boolean) {
        lifecycle.withResumed {
            // A true flag pops this fragment off the stack; false opens a new BankCardFragment
            // through the activity.
            if (isCreateFirstWork) {
                parentFragmentManager.popBackStack()
            } else {
                activity?.showFragmentDelayed(BankCardFragment.newInstance())
            }
        }
    }

    override fun onDestroyView() {
        // The bus is disposed and the WebView destroyed, and each reference is then nulled so that
        // later callbacks touching these fields do nothing.
        rxBusSession?.dispose()
        rxBusSession = null
        webView?.destroy()
        webView = null
        progressView = null
        super.onDestroyView()
    }

    /**
     * Builds the POST body as "key=value" pairs joined by "&" and encoded as UTF-8, in map
     * iteration order; for a=1 and b=2 the body is "a=1&b=2". Keys and values are URL-encoded,
     * and an empty map gives an empty body.
     */
    private fun Map<String, Any>.makeQueryBytes(): ByteArray {
        return map { (key, value) ->
            "${URLEncoder.encode(key, "UTF-8")}=${URLEncoder.encode(value.toString(), "UTF-8")}"
        }
            .joinToString("&")
            .toByteArray(Charsets.UTF_8)
    }

}
