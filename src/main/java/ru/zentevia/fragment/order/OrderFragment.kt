/*
 * Presents an order form for one piece of work and submits it through lmService. onCreateView
 * inflates the layout, binds the views and listeners, then fills the header from the arguments and
 * copies WORK_ID into objectId and MASTER_ID into userId. onViewCreated runs afterwards and looks
 * up userId from objectId when no master id was passed. Pressing the order button clamps the
 * quantity, requires a non-empty description, then sends userId, description, objectId and
 * quantity, and closes the screen about a second after success. The lookup request is disposed
 * with the view, and the order request only with the fragment.
 */
package ru.zentevia.fragment.order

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

import io.reactivex.disposables.Disposable

import ru.zentevia.R
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.server.lmService
import ru.zentevia.utils.dialog.DialogUtils
import ru.zentevia.utils.ext.consume
import ru.zentevia.utils.ext.hideKeyBoard
import ru.zentevia.utils.ext.ifNotNullOrZero
import ru.zentevia.utils.ext.otherwise
import ru.zentevia.utils.ext.toastShort
import ru.zentevia.utils.imageloader.PhotoUtils

/**
 * Registers itself as the focus listener of both input fields, so onFocusChange below dispatches
 * by view id.
 */
class OrderFragment : Fragment(), NamedFragmentCallback, View.OnFocusChangeListener {

    companion object {
        /**
         * Argument keys read by getBundle and onViewCreated; WORK_ID becomes objectId and
         * MASTER_ID becomes userId.
         */
        val USER_NAME = "user_name"
        val USER_ADDRESS = "user_address"
        val TITLE = "title"
        val PICTURE_URL = "picture_url"
        val WORK_ID = "work_id"
        val MASTER_ID = "master_id"

        /**
         * Pause in milliseconds between the success toast and the back press in orderCompleted.
         */
        private val DELAY_MILLIS: Long = 1000

        /**
         * Attaches the given bundle as arguments unchanged; the caller must fill it with the keys
         * above for the header and request ids to be set.
         */
        fun newInstance(bundle: Bundle): OrderFragment {
            val f = OrderFragment()
            f.arguments = bundle
            return f
        }
    }

    private var masterAvatar: ImageView? = null
    private var masterCity: TextView? = null
    private var masterName: TextView? = null
    private var workName: TextView? = null
    private var quantity: EditText? = null
    private var description: EditText? = null
    private var buttonOrderComplete: Button? = null

    /**
     * Filled from WORK_ID in getBundle; sent as the object id of the order and used for the master
     * lookup.
     */
    var objectId: Long = 0
    /**
     * Filled from MASTER_ID in getBundle and replaced by the lookup result when onViewCreated runs
     * that lookup.
     */
    var userId: Long = 0

    private var appendOrderCall : Disposable? = null
    /**
     * Held so it can be disposed in onDestroyView, since its callbacks touch the view.
     */
    private var masterLookupCall : Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        setHasOptionsMenu(true)

        val view = initializeComponent(inflater, container)

        // Must follow initializeComponent, because getBundle writes into the views it binds with
        // non-null assertions.
        getBundle()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a master id in the arguments, the master is looked up by the work id
        arguments?.run { getLong(MASTER_ID) }
                .ifNotNullOrZero {
                    view.findViewById<View>(R.id.progress_bar).visibility = View.GONE
                }.otherwise {
                    // The progress bar stays visible until the response carries data that sets
                    // userId, or until the request fails.
                    masterLookupCall = lmService.getUserDataByObjectId(objectId)
                            .consume({ result, type ->
                                result.data?.let {
                                    // Until this runs, userId keeps the MASTER_ID value, so an
                                    // order sent before the response uses that value.
                                    userId = it.userId
                                    view.findViewById<View>(R.id.progress_bar).visibility = View.GONE
                                }
                            }, ifError = {
                                view.findViewById<View>(R.id.progress_bar).visibility = View.GONE
                                buttonOrderComplete?.isEnabled = false
                            })
                }
    }

    private fun getBundle() {
        val args = arguments
        if (args != null) {
            masterName!!.text = args.getString(USER_NAME)
            masterCity!!.text = args.getString(USER_ADDRESS)
            workName!!.text = args.getString(TITLE)

            PhotoUtils.displayImageFit(masterAvatar, R.dimen.order_page_picture_size, R.dimen.order_page_picture_size,
                R.drawable.gray_background, R.drawable.no_image,
                args.getString(PICTURE_URL))

            // getLong yields 0 for a missing key, so both ids default to 0 without arguments for
            // them.
            objectId = args.getLong(WORK_ID)
            userId = args.getLong(MASTER_ID)

        }
    }

    /**
     * Binds every input and label to a field and then wires listeners; setListeners relies on
     * these bindings being set first.
     */
    protected fun initializeComponent(inflater: LayoutInflater, container: ViewGroup?): View? {
        val view: View? = inflater.inflate(R.layout.fragment_order, container, false)

        if (view != null) {
            masterName = view.findViewById<View>(R.id.master_name_order) as TextView
            masterCity = view.findViewById<View>(R.id.master_city_order) as TextView
            workName = view.findViewById<View>(R.id.work_name_order) as TextView
            quantity = view.findViewById<View>(R.id.quantity_order) as EditText
            description = view.findViewById<View>(R.id.order_description) as EditText
            buttonOrderComplete = view.findViewById<View>(R.id.button_order_complete) as Button
            masterAvatar = view.findViewById<View>(R.id.picture) as ImageView
        }

        setListeners()

        return view
    }

    protected fun setListeners() {
        // The when on the view id matches only the order button, the one view this listener is set
        // on.
        buttonOrderComplete!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                when (v.id) {
                    R.id.button_order_complete ->
                        checkInputValuesAppendOrder()
                }
            }
        })

        quantity!!.onFocusChangeListener = this
        description!!.onFocusChangeListener = this
    }

    /**
     * checkQuantity runs first, so the quantity field is clamped and rewritten even when the empty
     * description stops the submit.
     */
    private fun checkInputValuesAppendOrder() {
        val quantityInt = checkQuantity()

        if (description!!.text.toString().length == 0) {
            DialogUtils.showMessage(getString(R.string
                    .error_invalid_order_name_length), activity!!)
            return
        }
        appendOrder(quantityInt, description!!.text.toString())


    }

    /**
     * quantityStr holds the already clamped integer quantity.
     */
    private fun appendOrder(quantityStr: Int, descriptionStr : String) {

        // The button stays disabled while the request runs so repeated taps send no duplicate
        // orders; only the error path turns it back on, leaving it off after success while the
        // screen closes.
        buttonOrderComplete?.isEnabled = false
        activity?.hideKeyBoard(buttonOrderComplete)

        // The current field values are captured at send time, so a lookup result arriving
        // afterwards does not change this request.
        val userId = userId
        val objectId = objectId
        
        appendOrderCall = lmService.appendOrder(userId, descriptionStr, objectId, quantityStr)
                .consume({ result, type ->
                    orderCompleted()
                }, ifError = {
                    buttonOrderComplete?.isEnabled = true
                })

    }

    private fun orderCompleted() {
        activity.toastShort(R.string.notification_order_success)

        // The back press waits DELAY_MILLIS so the toast is seen first, and is skipped if the
        // fragment has been detached by then.
        Handler().postDelayed( {
            if(activity != null) {
                activity!!.onBackPressed()
            }

        }, DELAY_MILLIS)
    }

    /**
     * Parses the field and clamps it twice: to the Int range, then to
     * order_min_count..order_max_count, writing the bound back to the field when one applies.
     * Example: 99999999999 is coerced to 2147483647, which exceeds the maximum and becomes
     * order_max_count; empty text counts as 0 and is raised to order_min_count if that is larger.
     */
    private fun checkQuantity(): Int {
        var quantityInt = if (quantity!!.text.toString().length == 0) 0 else
            quantity!!.text.toString().toBigInteger().coerceIn(Int.MIN_VALUE.toBigInteger(), Int.MAX_VALUE.toBigInteger()).toInt()

        if (quantityInt < resources.getInteger(R.integer.order_min_count)) {
            quantity!!.setText(resources.getInteger(R.integer.order_min_count).toString())
            quantityInt = resources.getInteger(R.integer.order_min_count)
        }
        if (quantityInt > resources.getInteger(R.integer.order_max_count)) {
            quantity!!.setText(resources.getInteger(R.integer.order_max_count).toString())
            quantityInt = resources.getInteger(R.integer.order_max_count)
        }
        return quantityInt
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (v.id) {
            R.id.order_description -> {

                if (!hasFocus){
                    activity?.hideKeyBoard(v)
                }
            }
            // Losing focus on the quantity applies the same clamping as submitting, so the field
            // shows the value that will be sent.
            R.id.quantity_order -> if (!hasFocus) {
                checkQuantity()
                activity?.hideKeyBoard(v)
            }
        }
    }


    override fun getFragmentName(context: Context): String {
        return context.getString(R.string.order_screen_name)

    }
    override fun getAnalyticFragmentName(context: Context): String {
        return context.getString(R.string.order_analytics_name)
    }

    /**
     * Fixed answers to the screen callback: no pending actions and not a root screen.
     */
    override fun hasNotEndedActions(): Boolean {
        return false
    }

    override fun isRootScreen(): Boolean {
        return false
    }

    override fun canShowToolbarShadow() = true

    override fun notifyBackPressed() {

    }

    override fun onResumeFragment() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposed with the view because its callbacks look up the progress bar in that view.
        masterLookupCall?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The order request is kept until the fragment itself is destroyed, not disposed with the
        // view alone.
        appendOrderCall?.dispose()
    }
}
