/*
 * Binds the digital-purchase checkout layout to the CheckoutDigitalPurchaseView contract. It looks
 * up its widgets once from the root view, fills them when the view model pushes data, and hands
 * clicks back through the callbacks the view model registers. The pay button is re-evaluated on
 * every phone or email edit and every click on the rules checkbox. It is enabled only while both
 * fields hold non-blank text and the checkbox is checked.
 */
package ru.zentevia.presentation.fragment.digital_goods.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.google.android.material.textfield.TextInputLayout

import pro.userx.UserX

import ru.zentevia.R
import ru.zentevia.core.utils.ext.TextWatcherAdapter
import ru.zentevia.core.utils.ext.hideKeyBoard
import ru.zentevia.presentation.fragment.digital_goods.viewmodel.CheckoutDigitalPurchaseView
import ru.zentevia.presentation.view.MasterHeaderView
import ru.zentevia.presentation.view.WorkItemView

/**
 * Every widget is resolved in a property initializer. rootView must already contain each listed
 * id, or the null from findViewById fails construction on the non-null types.
 */
class CheckoutDigitalPurchaseViewImpl (
    private val rootView: View
): CheckoutDigitalPurchaseView {

    private val masterHeader: MasterHeaderView = rootView.findViewById(R.id.master_header_view)
    private val work: WorkItemView = rootView.findViewById(R.id.work)
    private val phone: EditText = rootView.findViewById(R.id.phone)
    private val done: Button = rootView.findViewById(R.id.done)
    private val progressBar: View = rootView.findViewById(R.id.progress_bar)
    private val email: AppCompatEditText = rootView.findViewById(R.id.buyer_email)
    private val emailContainer: TextInputLayout = rootView.findViewById(R.id.buyer_email_container)
    private val lmRulesButtonView: CheckBox = rootView.findViewById(R.id.rules_checkbox)
    private var privacyPolicyListener: () -> Unit = {}
    private var rulesListener: () -> Unit = {}

    init {
        // Registers both contact fields with UserX as sensitive views.
        UserX.addSensitiveView(phone)
        UserX.addSensitiveView(email)
        // This first state looks only at the phone. The first edit of either field, or the first
        // checkbox click, replaces it with the three-part rule in onFieldUpdate.
        done.isEnabled = phone.text.toString().trim().isNotEmpty()
        phone.addTextChangedListener(object : TextWatcherAdapter {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                onFieldUpdate()
            }
        })
        email.addTextChangedListener(object : TextWatcherAdapter {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                onFieldUpdate()
            }
        })

        // Clicking a checkbox toggles its checked state before the listener runs, so onFieldUpdate
        // reads the new value.
        lmRulesButtonView.setOnClickListener { onFieldUpdate() }
    }

    var emailTextEnabled: Boolean = true
        set(value) {
            field = value
            email.isEnabled = value
        }

    var emailText: String
        get() = email.text.toString()
        set(value) {
            // setText fires the text watcher, so the pay button is re-evaluated with the new
            // email.
            email.setText(value, TextView.BufferType.EDITABLE)
            // An already known email needs no input field
            val emailIsNotNull = email.text.toString().trim().isNotEmpty()
            // A blank value keeps the input visible and a non-blank one hides it; text typed later
            // does not re-run this check.
            emailContainer.isGone = emailIsNotNull
        }

    private fun onFieldUpdate() {
        done.isEnabled =
            phone.text.toString().trim().isNotEmpty() &&
            email.text.toString().trim().isNotEmpty() &&
            lmRulesButtonView.isChecked
    }

    override fun isDoneEnabled(): Boolean =
        done.isEnabled

    override fun setDoneEnabled(value: Boolean) {
        done.isEnabled = value
    }

    override fun masterHeader(name: String, address: String) {
        masterHeader.name = name
        masterHeader.address = address
    }

    override fun masterHeader(action: () -> Unit) {
        masterHeader.setOnClickListener { action() }
    }

    override fun work(name: String, price: String, fileFormat: String, imageUrl: String) {
        work.name = name
        work.price = price
        work.fileFormat = fileFormat
        work.loadImage(imageUrl)
    }

    override fun work(action: () -> Unit) {
        work.setOnClickListener { action() }
    }

    override fun doneLabel(price: String) {
        done.text = "оплатить $price"
    }

    override fun onNeedOpenRules(action: () -> Unit) {
        rulesListener = action

    }

    override fun onNeedOpenPrivacyPolicy(action: () -> Unit) {
        privacyPolicyListener = action
    }

    override fun done(action: (String, String) -> Unit) {
        // Hides the keyboard first, then passes the untrimmed phone text and the current email to
        // the action. A later call replaces this listener.
        done.setOnClickListener {
            done.context.hideKeyBoard(done)
            action(phone.text.toString(), emailText)
        }
    }

    override fun progressBar(isShown: Boolean) {
        progressBar.isVisible = isShown
    }

}
