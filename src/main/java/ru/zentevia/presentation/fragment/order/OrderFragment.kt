/*
 * Order form for one work: it shows the picture, user name, address and title passed in the
 * arguments, collects a quantity and a note, and submits the order through AppendOrderUseCase.
 * onCreateView binds the views and copies workId and masterId from the arguments. When masterId is
 * missing or zero, onViewCreated then looks it up by workId with GetUserDataByObjectIdUseCase
 * while a progress view shows. Submit clicks go to an OrderSubmitClickListener built with this
 * fragment, and appendOrder turns the button back on after a failed send. The fragment is also the
 * focus listener of both inputs, and initMarketReviewDialog can open a market review modal.
 */
package ru.zentevia.presentation.fragment.order

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.rateApp.newModal.MarketReviewModalFragment
import ru.zentevia.core.rateApp.newModal.model.ReviewDialogDataUIModel
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.ext.NotNullOrZeroOtherwise
import ru.zentevia.core.utils.imageLoader.PhotoUtils
import ru.zentevia.domain.usecase.deal.AppendOrderUseCase
import ru.zentevia.domain.usecase.item.GetUserDataByObjectIdUseCase
import ru.zentevia.domain.usecase.requestReview.GetMarketReviewModalDataUseCase
import unnamed.AppUiUtils
import unnamed.ResourceUtils
import unnamed.ToolbarHost

class OrderFragment : Fragment(), ToolbarHost, View.OnFocusChangeListener {

    /**
     * Keys of the argument Bundle. onCreateView and onViewCreated read the name, address, title,
     * picture URL, work id and master id. orderMessageDelay is in milliseconds, as
     * Handler.postDelayed expects.
     */
    companion object {
        const val userNameKey = "user_name"
        const val userAddressKey = "user_address"
        const val titleKey = "title"
        const val pictureUrlKey = "picture_url"
        const val workIdKey = "work_id"
        const val masterIdKey = "master_id"
        const val fileTypeKey = "file_type"
        const val priceKey = "price"
        const val priceStringKey = "price_string"
        const val timeShowKey = "time_show"
        const val orderMessageDelay = 1000
    }

    /**
     * Bound in onCreateView; touching any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pictureView: ImageView
    lateinit var userNameView: TextView
    lateinit var userAddressView: TextView
    lateinit var titleView: TextView
    lateinit var quantityInput: EditText
    lateinit var noteInput: EditText
    lateinit var submitButton: Button

    /**
     * Both start at 0 and are set from the arguments, where a missing key also yields 0. The
     * lookup in onViewCreated may then replace masterId, and both are sent with every order.
     */
    var workId: Long = 0L
    var masterId: Long = 0L

    override fun resolveTitle(context: Context?): String? = ResourceUtils.getString(context, R.string.title_order)
    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE
    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS
    override fun isBottomNavVisible(): Boolean = true
    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE
    override fun isCollapsed(): Boolean = false
    override fun isFilterVisible(): Boolean = false
    override fun isSearchVisible(): Boolean = true
    override fun isBackEnabled(): Boolean = false
    override fun isScrollable(): Boolean = true
    override fun getSubtitle(): String = ""

    override fun resetToolbar() {}

    override fun hideKeyboard() {}

    override fun clearSelection() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        // Inflate the layout for this fragment
        val root = inflater.inflate(R.layout.fragment_order, container, false)
        root?.apply {
            userNameView = findViewById(R.id.fragment_order_user_name)
            userAddressView = findViewById(R.id.fragment_order_user_address)
            titleView = findViewById(R.id.fragment_order_title)
            quantityInput = findViewById(R.id.fragment_order_quantity_input)
            noteInput = findViewById(R.id.fragment_order_note_input)
            submitButton = findViewById(R.id.fragment_order_submit_button)
            pictureView = findViewById(R.id.fragment_order_user_avatar)
        }

        submitButton.setOnClickListener(OrderSubmitClickListener(this))
        // One listener instance serves both fields, and onFocusChange tells them apart by view id.
        quantityInput.onFocusChangeListener = this
        noteInput.onFocusChangeListener = this
        // Without arguments the texts stay as the layout sets them and both ids stay 0.
        arguments?.apply {
            userNameView.text = getString(userNameKey)
            userAddressView.text = getString(userAddressKey)
            titleView.text = getString(titleKey)
            PhotoUtils.loadSizedImage(
                pictureView,
                2131166252,
                2131166252,
                2131231116,
                2131231514,
                getString(pictureUrlKey)
            )
            workId = getLong(workIdKey)
            masterId = getLong(masterIdKey)
        }
        return root
    }

    /**
     * Parses the quantity field, clamps it to the quantity_min..quantity_max resources and writes
     * any clamped value back into the field. Parsing through BigInteger keeps huge input from
     * overflowing: "99999999999" becomes Int.MAX_VALUE and then quantity_max, while "-5" is raised
     * to quantity_min if that is larger. The max check runs last, so it wins if the two resources
     * ever overlap.
     */
    fun validateQuantity(): Int {
        // An empty field counts as 0, which the minimum check then raises. Non-numeric text makes
        // toBigInteger() throw.
        var quantity = if (quantityInput.text.toString().isEmpty()) 0 else quantityInput.text.toString().toBigInteger()
            .coerceIn(Int.MIN_VALUE.toBigInteger(), Int.MAX_VALUE.toBigInteger()).toInt()
        if (quantity < resources.getInteger(R.integer.quantity_min)) {
            quantity = resources.getInteger(R.integer.quantity_min)
            quantityInput.setText(quantity.toString())
        }
        if (quantity > resources.getInteger(R.integer.quantity_max)) {
            quantity = resources.getInteger(R.integer.quantity_max)
            quantityInput.setText(quantity.toString())
        }
        return quantity
    }

    /**
     * Focus gain is ignored. Losing focus hides the keyboard in both fields, and in the quantity
     * field it first clamps the value.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (view.id) {
            R.id.fragment_order_quantity_input -> {
                if (!hasFocus) {
                    validateQuantity()
                    activity?.apply { AppUiUtils.hideKeyboard(this, view) }
                }
            }
            R.id.fragment_order_note_input -> {
                if (!hasFocus) {
                    activity?.apply { AppUiUtils.hideKeyboard(this, view) }
                }
            }
        }
    }

    /**
     * Runs after onCreateView, so workId and submitButton are already set. NotNullOrZeroOtherwise
     * wraps the master id argument. A known non-zero id only makes the progress view invisible,
     * and the method returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        NotNullOrZeroOtherwise(
            arguments?.getLong(masterIdKey)
        ) { view.findViewById<View>(R.id.order_progress).visibility = View.INVISIBLE }.apply {
            val currentValue = value
            if (currentValue != null && currentValue != 0L) {
                otherwise.invoke(currentValue)
                return
            }
            // Master id is unknown: load it by the work id, in the view's scope, so the lookup
            // ends with the view it updates
            viewLifecycleOwner.lifecycleScope.launch {
                // If the lookup fails, masterId keeps its argument value, so the progress view is
                // hidden and the submit button disabled: no order goes out without a master id.
                userDataUseCase.value(workId).run {
                    if (isSuccess) {
                        // The looked-up user id becomes the master id; for example, argument 0 and
                        // a user id of 42 make later orders carry 42.
                        masterId = getOrThrow().data.userId
                        view.findViewById<View>(R.id.order_progress).visibility = View.GONE
                    } else {
                        view.findViewById<View>(R.id.order_progress).visibility = View.GONE
                        submitButton.isEnabled = false
                    }
                }
            }
        }

    }

    /**
     * Sends the order with the current masterId and workId. It runs in the fragment's
     * lifecycleScope, not the view's, so it is cancelled when the fragment is destroyed, not when
     * its view is. Success shows a short toast.
     */
    fun appendOrder(note: String, quantity: Int) {
        lifecycleScope.launch {
            appendOrderUseCase.value(quantity, masterId, workId, note).run {
                if (isSuccess) {
                    AppUiUtils.showShortToastRes(activity, R.string.dialog_order_message)
                    Handler().postDelayed({ }, orderMessageDelay.toLong())
                } else {
                    // The submit listener disabled the button; a failed order may be sent again.
                    submitButton.isEnabled = true
                }
            }
        }
    }

    /**
     * Fetches review-modal data. If the call succeeds, the fragment is still added and
     * needShowModal is true, it copies the fields into a ReviewDialogDataUIModel and navigates to
     * a MarketReviewModalFragment that carries it.
     */
    fun initMarketReviewDialog() {
        lifecycleScope.launch {
            marketReviewUseCase.value().apply {
                if (this.isSuccess) {
                    getOrThrow().run {
                        // The fragment may have been detached while the call ran; in that case
                        // nothing is shown.
                        if (isAdded) {
                            if (needShowModal) {
                                val model = ReviewDialogDataUIModel(
                                    needShowModal = needShowModal,
                                    title = title,
                                    description = description,
                                    buttonNotNowText = buttonNotNowText,
                                    buttonSetReviewText = buttonSetReviewText,
                                    date = date,
                                    state = state
                                )
                                requireActivity() as MainActivity
                                MarketReviewModalFragment().apply {
                                    dialogData = model
                                }.run(NavigationEvent::navigateTo)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Koin resolves these lookups on the first .value, which happens when a coroutine above first
     * uses them, not when the fragment is built.
     */
    val appendOrderUseCase: Lazy<AppendOrderUseCase> = inject(AppendOrderUseCase::class.java)
    val marketReviewUseCase: Lazy<GetMarketReviewModalDataUseCase> = inject(GetMarketReviewModalDataUseCase::class.java)
    val userDataUseCase: Lazy<GetUserDataByObjectIdUseCase> = inject(GetUserDataByObjectIdUseCase::class.java)

}
