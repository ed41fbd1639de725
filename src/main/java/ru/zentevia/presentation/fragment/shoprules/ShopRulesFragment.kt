/*
 * Shows a shop's rules screen for the user id passed in the fragment arguments. onCreateView
 * inflates the layout, caches its views in fields, then launches a coroutine that asks
 * GetRulesUseCase for the rules. On success it refreshes the cart count, maps the response into an
 * EntityShopRule and hands it to bindRules. bindRules reveals only the sections that have content
 * and inflates one row per payment method, delivery area, delivery method or older shipping entry.
 * Rule texts pass through buildLinkedText, which routes clicked links either to the browser or to
 * MainActivity.
 */
package ru.zentevia.presentation.fragment.shoprules

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

import ru.zentevia.MainActivity
import ru.zentevia.core.utils.ext.openLinkInBrowser
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.networking.entities.item.EntityShippingMethods
import ru.zentevia.core.networking.entities.shop.rules.EntityAddition
import ru.zentevia.core.networking.entities.shop.rules.EntityRefund
import ru.zentevia.core.networking.entities.shop.rules.EntityShippingNew
import ru.zentevia.core.networking.entities.shop.rules.EntityShopRule
import ru.zentevia.core.networking.entities.shop.rules.EntityWelcome
import ru.zentevia.core.utils.cart.CartHandler
import ru.zentevia.core.utils.links.CustomMovementMethod
import ru.zentevia.core.utils.span.LinksSpan
import ru.zentevia.data.cart.models.EntityPayMethod
import ru.zentevia.domain.usecase.profile.GetRulesUseCase
import ru.zentevia.presentation.fragment.workpage.adapter.DeliveryEntityHelp

import server.ResponseType

import unnamed.DispatchTask
import unnamed.ToolbarHost
import unnamed.getStringResource
import ru.zentevia.common.mapper.toEntityNew

class ShopRulesFragment : Fragment(), ToolbarHost {

    /**
     * Created in onCreateView; until then buildLinkedText returns null because the call on it is
     * skipped.
     */
    private var linksSpan: LinksSpan? = null
    /**
     * Stays 0 until onCreateView reads the "user_id" argument; Bundle.getLong also yields 0 when
     * that key is absent.
     */
    private var userId: Long = 0
    /**
     * The view fields are found once in onCreateView and stay null if inflation returns null or an
     * id is missing, so every later use goes through a safe call.
     */
    private var welcomeText: TextView? = null
    private var welcomeTitle: TextView? = null

    private var refundText: TextView? = null
    private var refundTitle: TextView? = null

    private var additionText: TextView? = null
    private var additionTitle: TextView? = null

    private var paymentTitle: TextView? = null
    private var shippingOldTitle: TextView? = null
    private var paymentContainer: LinearLayout? = null
    private var shippingContainer: LinearLayout? = null
    private var shippingOldContainer: LinearLayout? = null

    private var noShippingView: TextView? = null
    private var shippingTitle: TextView? = null
    private var placeholderLayout: RelativeLayout? = null
    /**
     * Set by casting the host activity, so hosting this fragment in any other activity throws
     * ClassCastException in onCreateView.
     */
    internal var mainActivity: MainActivity? = null
    private var cartHandler: CartHandler? = null
    private var minPriceName: TextView? = null
    private var minPriceCaption: TextView? = null

    private val rulesUseCase: GetRulesUseCase by inject()

    /**
     * Fixed ToolbarHost settings: title-only toolbar, search shown, filter hidden, no back arrow,
     * bottom bar visible with BottomNavButton.NONE.
     */
    override fun isBackEnabled(): Boolean = false

    override fun getSubtitle(): String = ""

    override fun isSearchVisible(): Boolean = true

    override fun isFilterVisible(): Boolean = false

    override fun isBottomNavVisible(): Boolean = true

    override fun resolveTitle(context: Context): String {
        return context.getStringResource(R.string.terms_of_body)
    }

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    override fun resetToolbar() {}

    override fun isCollapsed(): Boolean = false

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    override fun hideKeyboard() {}

    override fun clearSelection() {}

    override fun isScrollable(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.setHasOptionsMenu(true)
        mainActivity = requireActivity() as MainActivity
        linksSpan = LinksSpan()
        // The callback given to CartHandler builds a DispatchTask for this fragment and runs it at
        // once.
        cartHandler = CartHandler(
            requireContext(),
            { DispatchTask(this, 19)() }
        )
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view: View? = inflater.inflate(R.layout.fragment_shoprules, container, false)
        view?.apply {
            welcomeText = findViewById<TextView>(R.id.instruction_rules_fragment_text_welcome)
            welcomeTitle = findViewById<TextView>(R.id.instruction_rules_fragment_title_welcome)

            refundText = findViewById<TextView>(R.id.instruction_rules_fragment_text_refund)
            refundTitle = findViewById<TextView>(R.id.instruction_rules_fragment_title_refund)

            minPriceName = findViewById<TextView>(R.id.instruction_rules_textview_title)
            minPriceCaption = findViewById<TextView>(R.id.instruction_rules_textview_description)

            additionText = findViewById<TextView>(R.id.info_text_description_textview)
            additionTitle = findViewById<TextView>(R.id.info_text_title_textview)

            paymentTitle = findViewById<TextView>(R.id.instruction_rules_fragment_title_payment)
            shippingOldTitle = findViewById<TextView>(R.id.instruction_rules_fragment_title_shipping)
            paymentContainer = findViewById<LinearLayout>(R.id.instruction_rules_fragment_units_container_payment)
            shippingContainer =
                findViewById<LinearLayout>(R.id.instruction_rules_fragment_units_container_shipping)
            shippingOldContainer = findViewById<LinearLayout>(R.id.instruction_rules_fragment_units_container_shipping_old)

            noShippingView =
                findViewById<TextView>(R.id.instruction_rules_fragment_shipping_not_define)
            // Despite its name, shippingTitle holds the view with the "_old" title id; bindRules
            // shows it for the area-based shipping list and for the no-shipping message.
            shippingTitle =
                findViewById<TextView>(R.id.instruction_rules_fragment_title_shipping_old)
            placeholderLayout = findViewById<RelativeLayout>(R.id.placeholder_layout)
        }

        // requireArguments throws if the fragment was created without arguments.
        userId = requireArguments().getLong("user_id")

        // lifecycleScope belongs to the fragment, so the request is cancelled when the fragment is
        // destroyed, not when its view is.
        lifecycleScope.launch {
            // The use case result is unpacked with onSuccess/onFailure; on success the cart badge
            // is refreshed from the returned user info before the rules are mapped.
            rulesUseCase.invoke(userId).onSuccess { data ->
                cartHandler?.updateCartCount(data.userInfo.toEntityNew(), ResponseType.NETWORK)

                // Null welcome, refund and info texts become "", which bindRules treats the same
                // as no section: for example welcomeText null gives term "", isNotEmpty is false,
                // and the welcome views keep their layout visibility.
                val rule = EntityShopRule().apply {
                    welcome = EntityWelcome().apply {
                        term = data.data.welcomeText ?: ""
                    }
                    // paymentMethods null leaves payment null, and bindRules then skips the
                    // payment block entirely.
                    payment = data.data.paymentMethods?.map { method ->
                        EntityPayMethod().apply {
                            name = method.title
                            caption = method.description
                        }
                    }
                    // Each area becomes one EntityShippingNew named by its caption; its delivery
                    // methods are copied field by field, with a null name or price turned into "".
                    shipping = data.data.areas.map { shipping ->
                        EntityShippingNew().apply {
                            name = shipping.caption
                            methods = shipping.deliveryMethods.map { methods ->
                                EntityShippingMethods().apply {
                                    name = methods.name ?: ""
                                    description = methods.description
                                    price = methods.price ?: ""
                                    id = methods.id
                                    imageUrl = methods.imageUrl
                                    badgeColor = methods.badgeColor
                                    // A help object is created only when the method carries one;
                                    // otherwise the field is left null.
                                    deliveryEntityHelp = methods.help?.let { DeliveryEntityHelp(it.text) }
                                }
                            }
                        }
                    }
                    // No masterMinPrice in the response leaves mastesMinPrice null, so bindRules
                    // skips the minimum price block.
                    mastesMinPrice = data.data.masterMinPrice?.let { minPrice ->
                        EntityShopRule.MasterMinPrice().apply {
                            name = minPrice.name
                            caption = minPrice.caption
                            description = minPrice.description
                        }
                    }
                    refund = EntityRefund().apply {
                        term = data.data.refundText ?: ""
                    }
                    addition = EntityAddition().apply {
                        term = data.data.infoText ?: ""
                    }
                }
                // bindRules appends rows to the containers without clearing them first, so it
                // expects one call per inflated view.
                bindRules(rule)
            }.onFailure {
                // On failure bindRules is not called, so the placeholder layout stays in its
                // layout state and only its image is hidden.
                placeholderLayout?.findViewById<View>(R.id.assembly_no_assemblies_image)?.visibility =
                    View.GONE
            }
        }
        return view
    }

    override fun onDestroy() {
        // Subscriptions are cleared before super.onDestroy so CartHandler stops calling back into
        // a fragment being torn down.
        cartHandler?.clearSubscriptions()
        super.onDestroy()
    }

    @Suppress("LoopWithTooManyJumpStatements")
    private fun bindRules(rule: EntityShopRule?) {
        placeholderLayout?.visibility = View.GONE
        // Comparing with true makes a null rule, a null welcome or a null term all count as
        // absent.
        if (rule?.welcome?.term?.isNotEmpty() == true) {
            welcomeTitle?.visibility = View.VISIBLE
            welcomeText?.visibility = View.VISIBLE
            welcomeText?.text = buildLinkedText(rule.welcome.term)
            welcomeText?.movementMethod = CustomMovementMethod.getInstance()
        }

        if (rule?.refund?.term?.isNotEmpty() == true) {
            refundTitle?.visibility = View.VISIBLE
            refundText?.visibility = View.VISIBLE
            refundText?.text = buildLinkedText(rule.refund.term)
            refundText?.movementMethod = CustomMovementMethod.getInstance()
        }

        if (rule?.addition?.term?.isNotEmpty() == true) {
            additionTitle?.visibility = View.VISIBLE
            additionText?.visibility = View.VISIBLE
            additionText?.text = buildLinkedText(rule.addition.term)
            additionText?.movementMethod = CustomMovementMethod.getInstance()
        }

        // Both name and caption must be non-null; the description is printed in grey after the
        // caption, e.g. caption "From 500" and description "per order" become "From 500 <font
        // color='#AAAAAA'>per order</font>".
        if (rule?.mastesMinPrice?.name != null && rule.mastesMinPrice.caption != null) {
            minPriceCaption?.visibility = View.VISIBLE
            minPriceName?.visibility = View.VISIBLE
            minPriceName?.text = rule.mastesMinPrice.name
            // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices use the single-argument
            // fromHtml overload with the same markup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                minPriceCaption?.text = Html.fromHtml(
                    String.format(
                        "%s <font color='#AAAAAA'>%s</font>",
                        rule.mastesMinPrice.caption,
                        rule.mastesMinPrice.description
                    ), Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                minPriceCaption?.text = Html.fromHtml(
                    String.format(
                        "%s <font color='#AAAAAA'>%s</font>",
                        rule.mastesMinPrice.caption,
                        rule.mastesMinPrice.description
                    )
                )
            }

        }

        rule?.let { r ->
            if (r.payment?.isNotEmpty() == true) {
                paymentTitle?.visibility = View.VISIBLE
                paymentContainer?.visibility = View.VISIBLE
                // A fresh inflater is taken from the activity's system service for the rows below.
                val infater = requireActivity().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater
                r.payment?.let {
                    for (payMethod in it) {
                        // Rows are inflated with a null root, so layout_* attributes on the row's
                        // root element are not applied, and addView then gives each row the
                        // container's default layout params.
                        val miscView: RelativeLayout =
                            infater.inflate(
                                R.layout.item_instruction_rules_units,
                                null
                            ) as RelativeLayout
                        val miscText = miscView.findViewById<TextView>(R.id.infomisc_name)
                        miscText.text = payMethod.name
                        val descTextView =
                            miscView.findViewById<TextView>(R.id.order_rules_misc_description_tv)
                        // An empty caption hides the description line, so the row shows only the
                        // method name.
                        if (payMethod.caption.isEmpty()) {
                            descTextView.visibility = View.GONE
                        } else {
                            descTextView.text = payMethod.caption
                        }
                        paymentContainer?.addView(miscView)
                    }
                }
            }
        }

        rule?.let {
            // Builds one area block per delivery area, each holding a row per delivery method;
            // areas with a null method list still get an area block with no rows.
            if (it.shipping?.isNotEmpty() == true) {
                shippingTitle?.visibility = View.VISIBLE
                shippingContainer?.visibility = View.VISIBLE
                val infater = requireActivity().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater
                for (shipping in it.shipping ?: listOf()) {
                    val areaView: LinearLayout =
                        infater.inflate(
                            R.layout.item_fragment_terms_of_use_shipping_litlearea,
                            null
                        ) as LinearLayout
                    val areaName =
                        areaView.findViewById<TextView>(R.id.instruction_rules_fragment_shipping_litlearea_title)
                    areaName.text = shipping.name
                    val shippingContainerNew =
                        areaView.findViewById<LinearLayout>(R.id.instruction_rules_fragment_payment_units)
                    for (entityShippingUnit in shipping.methods ?: listOf()) {
                        val shippingUnit = infater.inflate(
                            R.layout.item_instruction_rules_units,
                            null
                        ) as RelativeLayout
                        val shippingUnitName =
                            shippingUnit.findViewById<TextView>(R.id.infomisc_name)
                        shippingUnitName.text = entityShippingUnit.name

                        val imageView: TextView = shippingUnit.findViewById(R.id.badge_order)
                        // The badge view in the shared row layout is always hidden for delivery
                        // methods.
                        imageView.visibility = View.GONE

                        val shippingUnitPrice =
                            shippingUnit.findViewById<TextView>(R.id.order_rules_misc_description_tv)

                        // Only an empty description hides the line: a null description gives null
                        // != true, which is true, so the text is set to null and the line stays
                        // visible.
                        if (entityShippingUnit.description?.isEmpty() != true) {
                            shippingUnitPrice.text = entityShippingUnit.description
                        } else {
                            shippingUnitPrice.visibility = View.GONE
                        }

                        shippingContainerNew.addView(shippingUnit)
                    }
                    shippingContainer?.addView(areaView)
                }
            }
        }

        rule?.let {
            // Older shipping entries reuse the payment row layout and the same empty-caption rule,
            // going into their own container under shippingOldTitle.
            if (it.shippingOld?.isNotEmpty() == true) {
                shippingOldTitle?.visibility = View.VISIBLE
                shippingOldContainer?.visibility = View.VISIBLE
                val infater = requireActivity().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater
                for (shipOld in it.shippingOld ?: listOf()) {
                    val miscView: RelativeLayout =
                        infater.inflate(
                            R.layout.item_instruction_rules_units,
                            null
                        ) as RelativeLayout
                    val miscText = miscView.findViewById<TextView>(R.id.infomisc_name)
                    miscText.text = shipOld.name
                    val descTextView =
                        miscView.findViewById<TextView>(R.id.order_rules_misc_description_tv)
                    if (shipOld.caption.isEmpty()) {
                        descTextView.visibility = View.GONE
                    } else {
                        descTextView.text = shipOld.caption
                    }
                    shippingOldContainer?.addView(miscView)
                }
            }
        }

        rule?.let {
            // The message appears only when both lists are non-null and empty; a null list makes
            // its check false, so a null shippingOld never shows it.
            if (it.shipping?.isEmpty() == true && it.shippingOld?.isEmpty() == true) {
                shippingTitle?.visibility = View.VISIBLE
                noShippingView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A null term is treated as ""; the lambda decides where a tapped link goes, and the result is
     * null while linksSpan is not yet created.
     */
    private fun buildLinkedText(term: String?): SpannableStringBuilder? {
        return linksSpan?.applyLinkSpans(term ?: "") { link ->
            val url: String = link
            if (url.lowercase().contains("http")) {
                requireActivity().openLinkInBrowser(url)
            } else {
                mainActivity?.openLinkFragment(url)
            }
            // The explicit Unit makes the lambda's result Unit whatever the called branch returns.
            Unit
        }
    }

    companion object {}
}
