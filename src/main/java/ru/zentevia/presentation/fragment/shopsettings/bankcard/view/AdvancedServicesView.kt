/*
 * Inflates view_advanced_services and exposes the header, switch, service content block,
 * content-item list, hint texts and edit button through properties whose setters write straight
 * into the child views. Most text setters either parse HTML or build clickable spans, and they
 * hide a view when its input text is empty. The switch, service block and edit button get their
 * listeners in init. handleSwitchChange disables the switch and runs switchOnAction or
 * switchOffAction. It does so at most once, and only when serviceEnabled and viewIsLoaded are true
 * and actionFired is still false. A lazily built ActionProviderImpl supplies actions by id to
 * performAction and, through actionProviderOf, to ClickableMaskSpan.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.view

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.squareup.picasso.Picasso
import ru.zentevia.R
import ru.zentevia.common.actions.ActionProviderImpl
import ru.zentevia.core.actions.CommonRouterImpl
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.presentation.fragment.shopsettings.bankcard.AdvancedServicesAdapter
import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract.ContentItem
import unnamed.ActionExecutor
import unnamed.AppUtils3
import unnamed.CheckedChangeHandler2
import unnamed.ClickHandler2
import unnamed.ClickHandler3
import unnamed.dpToPx

/**
 * Advanced service block view with a switch, content items and hint
 */
class AdvancedServicesView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Backs contentItems; the recycler is handed this adapter in init.
    @JvmField internal val adapter: AdvancedServicesAdapter
    private val serviceBlock: View
    private val serviceView: TextView
    private val serviceSubView: TextView
    private val serviceImage: ImageView
    @JvmField val switchView: SwitchMaterial
    @JvmField internal val headerView: TextView
    private val editButton: Button
    private val hintView: TextView
    private val hintSubView: TextView
    // The router and provider are built from this view's context on first access, not during
    // construction.
    private val actionProviderLazy: Lazy<ActionProviderImpl> = lazy { ActionProviderImpl(CommonRouterImpl(context)) }
    private val actionProvider get() = actionProviderLazy.value

    // Holds no state of its own; reading and writing go straight to the adapter's items.
    var contentItems: List<ContentItem>
        get() = adapter.items
        set(contentItems) { adapter.items = contentItems }

    init {
        inflate(context, R.layout.view_advanced_services, this)

        switchView = findViewById(R.id.shop_payment_services_advanced_view_header_switcher)
        headerView = findViewById(R.id.shop_payment_services_advanced_view_header)
        serviceImage = findViewById(R.id.shop_payment_services_advanced_view_content_block_image)
        serviceView = findViewById(R.id.shop_payment_services_advanced_view_content_block_title)
        serviceSubView = findViewById(R.id.shop_payment_services_advanced_view_content_block_subtitle)
        val contentRecycler = findViewById<RecyclerView>(R.id.shop_payment_services_advanced_view_content_block_recycler)
        serviceBlock = findViewById(R.id.shop_payment_services_advanced_view_content_block)
        hintView = findViewById(R.id.shop_payment_services_advanced_view_hint_text)
        hintSubView = findViewById(R.id.shop_payment_services_advanced_view_hint_subtext)
        editButton = findViewById(R.id.shop_payment_services_advanced_view_edit_button)

        // Starts empty, so the list shows no rows until contentItems is assigned.
        adapter = AdvancedServicesAdapter(emptyList())
        contentRecycler.adapter = adapter
        contentRecycler.layoutManager = LinearLayoutManager(getContext())

        // This listener receives only the code 1 and no reference to this view.
        serviceBlock.setOnClickListener(ClickHandler2(1))

        // The handler gets the code 0, this view and the context.
        switchView.setOnCheckedChangeListener(CheckedChangeHandler2(0, this, context))

        editButton.setOnClickListener(ClickHandler3(this, 3))
    }

    // While false, handleSwitchChange runs no action, so switchChecked can be set during setup
    // without firing switchOnAction or switchOffAction.
    var viewIsLoaded = false
    // Once true, no later switch change runs an action; nothing in this class sets it back to
    // false.
    @JvmField internal var actionFired = false

    // The getter always returns an empty string. The setter loads the URL with Picasso into a 38
    // by 50 dp box, and centerInside keeps the image's proportions within that box.
    var serviceImageFromUrl: String
        get() = ""
        set(serviceImageUrl) {
            Picasso.get()
                    .load(serviceImageUrl)
                    .resize(dpToPx(38), dpToPx(50))
                    .centerInside()
                    .into(serviceImage, null)
        }

    // The getter returns the rendered text, not the HTML that was set. Visibility is decided on
    // the raw input, so markup that renders as nothing still leaves the view visible.
    var serviceText: String
        get() = serviceView.text.toString()
        set(serviceText) {
            val spanned = Html.fromHtml(serviceText)
            serviceView.text = spanned
            // Empty text hides the view.
            if (serviceText.isNotEmpty()) {
                serviceView.visibility = View.VISIBLE
            } else {
                serviceView.visibility = View.GONE
            }
        }

    // With clickables, the text is used as-is rather than parsed as HTML, and each clickable's
    // text receives a link-colored span that calls its action. Without clickables, the text is
    // parsed as HTML.
    var serviceSubText: DescriptionWithMaskItem = DescriptionWithMaskItem("", "", emptyList())
        set(value) {
            field = value
            val clickables = value.clickables
            if (clickables.isNotEmpty()) {
                val spannableString = SpannableString(value.text)
                for (clickable in clickables) {
                    StringUtils.setClickableSpannable(
                        spannableString,
                        clickable.text,
                        context.getColor(R.color.link),
                        object: ClickableSpan() {
                            override fun onClick(widget: View) {
                                clickable.action()
                            }
                        }
                    )
                }
                serviceSubView.text = spannableString
                // Without LinkMovementMethod, taps on the text would not reach the ClickableSpans.
                serviceSubView.movementMethod = LinkMovementMethod.getInstance()
                serviceSubView.visibility = if (value.text.isEmpty()) View.GONE else View.VISIBLE
            } else {
                @Suppress("DeprecatedCallableAddReplaceWith")
                serviceSubView.text = Html.fromHtml(value.text)
                serviceSubView.visibility = if (value.text.isEmpty()) View.GONE else View.VISIBLE
            }
        }

    // The logic is inverted: true hides the service block and enables the edit button, while false
    // shows the block and disables the button. The getter reads back true exactly when the block
    // is GONE.
    var serviceEnabled: Boolean
        get() = serviceBlock.visibility == View.GONE
        set(serviceEnabled) {
            serviceBlock.visibility = if (serviceEnabled) View.GONE else View.VISIBLE
            editButton.isEnabled = serviceEnabled
        }

    var switchChecked: Boolean
        get() = switchView.isChecked
        set(checked) { switchView.isChecked = checked }

    var switchEnabled: Boolean
        get() = switchView.isEnabled
        set(checked) { switchView.isEnabled = checked }

    // GONE frees the switch's layout space; the getter is true only for VISIBLE.
    var switchVisibility: Boolean
        get() = switchView.visibility == View.VISIBLE
        set(visibility) { switchView.setVisibility(if (visibility) View.VISIBLE else View.GONE) }

    // Both actions default to no-ops and run only from handleSwitchChange.
    var switchOnAction: () -> Unit = { }
    var switchOffAction: () -> Unit = { }

    var onEditButtonPressed: () -> Unit = { }

    var alertTitle: String = ""

    var alertText: String = ""

    var alertButtonLabel: String = ""

    // Reached only through hint. It works like serviceSubText and also fills hintSubView, which is
    // hidden when the subtitle is null or empty; for example, a subtitle of "" gives GONE.
    private var hintText: DescriptionWithMaskItem = DescriptionWithMaskItem("", "", emptyList())
        set(value) {
            field = value
            val clickables = value.clickables
            if (clickables.isNotEmpty()) {
                val spannableString = SpannableString(value.text)
                for (clickable in clickables) {
                    StringUtils.setClickableSpannable(
                            spannableString,
                            clickable.text,
                            context.getColor(R.color.link),
                            object: ClickableSpan() {
                                override fun onClick(widget: View) {
                                    clickable.action()
                                }
                            }
                    )
                }
                hintView.text = spannableString
                hintView.movementMethod = LinkMovementMethod.getInstance()
                hintView.visibility = if (value.text.isEmpty()) View.GONE else View.VISIBLE
                hintSubView.text = value.subtitle
                hintSubView.visibility = if (value.subtitle != null && value.subtitle.isNotEmpty()) View.VISIBLE else View.GONE
            } else {
                @Suppress("DeprecatedCallableAddReplaceWith")
                hintView.text = Html.fromHtml(value.text)
                hintView.visibility = if (value.text.isEmpty()) View.GONE else View.VISIBLE
                hintSubView.text = value.subtitle
                hintSubView.visibility = if (value.subtitle != null && value.subtitle.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }

    var editButtonIsVisible: Boolean
        get() = editButton.visibility == View.VISIBLE
        set(editButtonIsVisible) { editButton.visibility = if (editButtonIsVisible) View.VISIBLE else View.GONE }

    var headerText: String
        get() = headerView.text.toString()
        set(headerText) {
            val spanned = Html.fromHtml(headerText)
            headerView.text = spanned
            if (headerText.isNotEmpty()) {
                headerView.visibility = View.VISIBLE
            } else {
                headerView.visibility = View.GONE
            }
        }

    // Color.parseColor throws IllegalArgumentException for a string it cannot parse. The getter
    // always returns an empty string.
    var headerBgColor: String
        get() = ""
        set(serviceBgColor) { headerView.setBackgroundColor(Color.parseColor(serviceBgColor)) }

    var headerTextColor: String
        get() = ""
        set(serviceTextColor) { headerView.setTextColor(Color.parseColor(serviceTextColor)) }

    var editButtonText: String
        get() = editButton.text.toString()
        set(value) { editButton.text = value }

    var hint: DescriptionWithMaskItem
        get() = hintText
        set(value) { hintText = value }

    // Delegates to the superclass only, so none of this view's property values are saved or
    // restored here.
    public override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    /**
     * Handle switch change action
     */
    // Runs the action registered under actionId, as the bank card rows' clickable masks do.
    fun performAction(actionId: Int) {
        ActionExecutor.execute(actionProvider.getAction(actionId), AppUtils3.parseJsonMap(""))
    }

    // The switch is disabled on every call, even when no action runs, and stays disabled until
    // switchEnabled is set back to true. For example, with serviceEnabled and viewIsLoaded true
    // and actionFired false, checked=true sets actionFired and runs switchOnAction; a second
    // change only disables the switch.
    fun handleSwitchChange(checked: Boolean) {
        switchView.isEnabled = false
        if (serviceEnabled && viewIsLoaded && !actionFired) {
            actionFired = true
            if (checked) switchOnAction() else switchOffAction()
        }
    }

    companion object {
        /**
         * Gives ClickableMaskSpan access to the private provider; the first call creates it.
         */
        fun actionProviderOf(view: AdvancedServicesView): ActionProviderImpl = view.actionProvider
    }

}
