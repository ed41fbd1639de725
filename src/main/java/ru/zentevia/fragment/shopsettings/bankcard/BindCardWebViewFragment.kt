/*
 * Runs the bank card binding page inside a WebView. onCreateView reads the phone, payment content
 * and first-work flag from arguments, asks lmService.connectBankCard for a pay link, and posts
 * that link's dataPost form to it. A WebView client picked by bindType watches for the redirect
 * link and passes the collected data back, which is sent as JSON to completeBankCardBinding.
 * Whether that call succeeds or fails, returnBack closes the flow; if no pay link is created, the
 * screen is popped instead.
 */
package ru.zentevia.fragment.shopsettings.bankcard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import ru.zentevia.R
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume
import ru.zentevia.view.LmProgressView
import java.net.URLEncoder

class BindCardWebViewFragment : Fragment(), NamedFragmentCallback {
    /**
     * webView and progress are set in onCreateView and then used from the server callbacks, so
     * those callbacks rely on the view having been created.
     */
    private var webView: WebView? = null
    private var progress: LmProgressView? = null
    private var owner: MainActivity? = null

    companion object {
        const val PHONE_NUMBER = "phone_number"
        const val PAYMENT_CONTENT = "payment_content"
        const val IS_CREATE_FIRST_WORK = "is_create_first_work"

        /**
         * owner is kept only in this field, not in arguments. A fragment recreated by the system
         * takes it from its host activity in onCreateView.
         */
        fun newInstance(activity: MainActivity?, bundle: Bundle = Bundle()): BindCardWebViewFragment {
            return BindCardWebViewFragment().apply {
                arguments = bundle
                owner = activity
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_bind_bank_card_web_view, container, false)
        owner = owner ?: activity as? MainActivity
        webView = view.findViewById(R.id.webview)
        webView!!.apply {
            settings.apply {
                setSupportZoom(true)
                useWideViewPort = true
                builtInZoomControls = true
                javaScriptEnabled = true
            }
            webChromeClient = WebChromeClient()
        }
        progress = view.findViewById(R.id.progress)
        val phoneNumber = arguments?.getString(PHONE_NUMBER)
        // Arguments must be set, as newInstance does; a missing PAYMENT_CONTENT reads as 0 and a
        // missing IS_CREATE_FIRST_WORK as false.
        val paymentContent = arguments!!.getInt(PAYMENT_CONTENT)
        val isFirstWork = arguments!!.getBoolean(IS_CREATE_FIRST_WORK)

        (lmService.connectBankCard(this, paymentContent, phoneNumber)).consume({ res, _ ->
            progress!!.visibility = View.GONE
            // The spinner stays up and the WebView stays hidden until the pay link arrives.
            webView!!.visibility = View.VISIBLE
            // Bind type 2 is binding with a phone number
            if (res.entityPayLink.payLinkParams.bindType == 2) {
                // The first lambda loads any URL the client hands it into this same WebView; the
                // second turns what it receives into JSON with Gson and completes the binding.
                // redirectLink must be non-null here and in the other branch.
                webView!!.webViewClient = BindCardWithPhoneWebView(this, res.entityPayLink.payLinkParams.redirectLink!!, res.entityPayLink.payLinkParams.bindType,{ url ->
                    webView!!.loadUrl(url)
                } ,{
                    (lmService.completeBankCardBinding(this, res.entityPayLink.payLinkParams.bindType!!, Gson().toJson(it))).consume({ _, _ ->
                        returnBack(owner, isFirstWork)
                    }, { _ ->
                        returnBack(owner, isFirstWork)
                    })
                })
                // The form data is sent as a URL-encoded POST body to the pay link.
                webView!!.postUrl(res.entityPayLink.link, dataPostToByteArray(res.entityPayLink.payLinkParams.dataPost))
            } else {
                // Every bindType other than 2 takes this branch and gets a client with only the
                // completion callback.
                webView!!.webViewClient = BindCardWebView(res.entityPayLink.payLinkParams.redirectLink!!, {
                    (lmService.completeBankCardBinding(this, res.entityPayLink.payLinkParams.bindType!!, Gson().toJson(it)))
                            .consume({ _, _ ->
                                returnBack(owner, isFirstWork)
                            }, { _ ->
                                returnBack(owner, isFirstWork)
                            })
                })
                webView!!.postUrl(res.entityPayLink.link, dataPostToByteArray(res.entityPayLink.payLinkParams.dataPost))
            }
        }, { _, _ ->
            //Если не удалось создать ссылку на оплату - закрываем окно
            progress!!.visibility = View.GONE
            // Popping the owner's back stack removes this screen; with no owner, nothing is
            // closed.
            owner?.supportFragmentManager?.popBackStack()
        })

        return view
    }

    /**
     * Both the success and the failure of completeBankCardBinding end here. The first-work flow
     * goes back one step; otherwise the whole stack is cleared and BankCardFragment is opened,
     * which needs an owner.
     */
    private fun returnBack(owner: MainActivity?, isFirstWork: Boolean) {
        if (isFirstWork) {
            fragmentManager?.popBackStack()
        } else {
            if (owner != null) {
                owner.openFragmentPopAllStack(BankCardFragment.newInstance())
            }
        }
    }

    /**
     * Pairs are joined in map order as UTF-8, with each key and value URL-encoded. {a=1, b=x}
     * gives "a=1&b=x", and an empty map gives an empty body.
     */
    private fun dataPostToByteArray(data: Map<String, Any>) : ByteArray {
        val postDataBytes = data
            .map { "${URLEncoder.encode(it.key, "UTF-8")}=${URLEncoder.encode(it.value.toString(), "UTF-8")}" }
            .joinToString(separator = "&")
            .toByteArray()

        return postDataBytes
    }

    override fun canShowToolbarShadow(): Boolean {
        return true
    }

    /**
     * The same title serves as both the screen name and the analytics name.
     */
    override fun getFragmentName(context: Context?): String {
        return "Привязка банковской карты"
    }

    override fun getAnalyticFragmentName(context: Context?): String {
        return "Привязка банковской карты"
    }
}
