/*
 * Shows a full-screen dialog that loads one kind of disclaimer through Rules and renders its HTML
 * body with clickable links. onCreateView binds the views, reads the disclaimer type and button
 * flag from the arguments, and starts the matching load. The Rules listener then either fills the
 * view through showDisclaimer or shows the no-connection overlay. Callers wanting accept and
 * decline buttons must call setPositiveButton and setNegativeButton before the result arrives,
 * because showDisclaimer copies their text and actions at that moment.
 */
package ru.zentevia.fragment.disclaimers

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import ru.zentevia.R
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.rules.Rules
import ru.zentevia.server.entities.disclaimers.EntityDisclaimerData
import ru.zentevia.ui.view.NoConnectionHolder
import ru.zentevia.utils.ext.openLinkInBrowser
import ru.zentevia.core.utils.links.CustomMovementMethod
import ru.zentevia.core.utils.span.LinksSpan

class DisclaimerDialogFragment : DialogFragment() {

    private var owner: MainActivity? = null
    private var bodyText: TextView? = null
    private var progressPanel: View? = null
    private var title: String? = null
    private var linksSpan: LinksSpan? = null
    private var rules: Rules? = null
    private var closeButton: ImageView? = null
    private var mNoConnectionHolder: NoConnectionHolder? = null
    private var positiveButton: Button? = null
    private var negativeButton: Button? = null
    private var buttonBlock: LinearLayout? = null
    private var positiveText: String = ""
    /**
     * Defaults to a no-op, so if setPositiveButton is never called the button does nothing when
     * tapped.
     */
    private var positiveFunction: () -> Unit = {}
    private var negativeText: String = ""
    private var negativeFunction: () -> Unit = {}
    /**
     * Set from the arguments in onCreateView; it decides whether showDisclaimer shows the buttons
     * and whether onDestroy runs the negative action.
     */
    private var needButtons: Boolean = false


    override fun onStart() {
        super.onStart()
        // A transparent window background plus MATCH_PARENT for both sizes makes the dialog fill
        // the screen, so the inflated layout supplies all the visible background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_disclaimer, container, false)
        mNoConnectionHolder = view.findViewById<View>(R.id.no_connection_overlay) as NoConnectionHolder
        progressPanel = view.findViewById(R.id.disclaimer_progress_panel)
        bodyText = view.findViewById<View>(R.id.fragment_disclaimer_web_view) as TextView
        buttonBlock = view.findViewById(R.id.buttons_block)
        positiveButton = view.findViewById(R.id.positive_button)
        negativeButton = view.findViewById(R.id.negative_button)

        closeButton = (view.findViewById<View>(R.id.close) as ImageView).apply {
            visibility = View.VISIBLE
            setOnClickListener { dismiss() }
        }
        // owner is used only to open links; the cast throws if the host activity is non-null and
        // not a MainActivity.
        owner = activity as MainActivity?
        linksSpan = LinksSpan()

        rules = Rules(this, object : Rules.RulesListener {
            override fun onDisclaimerReceived(data: EntityDisclaimerData) {
                showDisclaimer(data)
                NoConnectionHolder.hideHolder(mNoConnectionHolder)
            }
            override fun onError() {
                NoConnectionHolder.showHolderIfConnectionLost(mNoConnectionHolder)
            }
        })


        // Arguments are expected from newInstance; without them this line throws.
        val arguments = arguments!!
        val disclaimerType = DisclaimerType.getByType(arguments.getInt("disclaimer_type"))
        // The key is read exactly as spelled here, so the caller's bundle must use the same
        // spelling or the flag stays false.
        needButtons = arguments.getBoolean("disclamer_button_need", false)

        when (disclaimerType) {
            DisclaimerType.RIGHTS -> rules!!.loadCopyRights()
            DisclaimerType.RULES -> rules!!.loadRules()
            DisclaimerType.TERMS -> rules!!.loadTerms()
            DisclaimerType.LOYALTY_LICENSE -> rules!!.loadLoyaltyLicense()
            else -> rules!!.loadCopyRights()
        }
        return view
    }

    fun setPositiveButton(positiveText: String, positiveFunction: () -> Unit) {
        this.positiveText = positiveText
        // The stored lambda wraps the one passed in, so a later call replaces the action that
        // showDisclaimer will attach.
        this.positiveFunction = { positiveFunction() }
    }

    fun setNegativeButton(negativeText: String, negativeFunction: () -> Unit) {
        this.negativeText = negativeText
        this.negativeFunction = { negativeFunction() }
    }

    private fun showDisclaimer(data: EntityDisclaimerData) {
        progressPanel!!.visibility = View.GONE

        val disclaimer = data.disclaimer

        // With buttons shown, the close icon is hidden and only the two buttons remain as choices.
        if (needButtons) {
            closeButton!!.visibility = View.GONE
            negativeButton!!.text = negativeText
            negativeButton!!.setOnClickListener { negativeFunction.invoke() }
            positiveButton!!.text = positiveText
            positiveButton!!.setOnClickListener { positiveFunction.invoke() }
            buttonBlock!!.visibility = View.VISIBLE
        } else buttonBlock!!.visibility = View.GONE

        title = disclaimer.header
        dialog?.setTitle(title)
        // The HTML body is parsed into styled text, and link spans are then added on top;
        // CustomMovementMethod is what lets those spans receive taps.
        val text = Html.fromHtml(disclaimer.body)
        val spanableText = buildSpannableText(text)
        bodyText!!.text = spanableText
        bodyText!!.movementMethod = CustomMovementMethod.getInstance()
    }

    private fun buildSpannableText(text: Spanned): Spannable {
        return linksSpan!!.getTextWithLinks(text, object : LinksSpan.LinkSpanClickListener {
            override fun onClick(link: String) {
                // Because owner is nullable, a tap after the activity reference is lost does
                // nothing.
                owner?.openLinkInBrowser(link)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // When buttons are enabled, the negative action runs whenever the fragment is destroyed,
        // including after the positive button or a plain dismissal.
        if (needButtons) negativeFunction.invoke()
        // The safe call covers the case where onCreateView never ran and rules is still null.
        rules?.cancel()
    }

    companion object {
        /**
         * The bundle becomes the fragment's arguments, which onCreateView reads for the type and
         * button keys.
         */
        fun newInstance(bundle: Bundle) : DisclaimerDialogFragment {
            val fragment = DisclaimerDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
