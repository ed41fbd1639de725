/*
 * Binds the checkout layout's views behind CheckoutDigitalPurchaseView, so a caller fills in the
 * master header, the work card and the button label and registers click actions. Text watchers
 * keep the pay button's enabled state in step with the phone and email fields, and setDoneEnabled
 * can override it until the next edit. A done click hides the keyboard and hands the current phone
 * and email text to the registered action, while progressBar toggles the loading indicator.
 */
package ru.zentevia.fragment.digital_goods.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputLayout
import ru.zentevia.R
import ru.zentevia.fragment.digital_goods.viewmodel.CheckoutDigitalPurchaseView
import ru.zentevia.ui.view.MasterHeaderView
import ru.zentevia.presentation.view.WorkItemView
import ru.zentevia.utils.ext.TextWatcherAdapter
import ru.zentevia.utils.ext.hideKeyBoard

class CheckoutDigitalPurchaseViewImpl(root: View) : CheckoutDigitalPurchaseView {

    private val masterHeader = root.findViewById<MasterHeaderView>(R.id.master_header_view)
    private val work = root.findViewById<WorkItemView>(R.id.work)

    private val phone: EditText = root.findViewById(R.id.phone)
    private val done: Button = root.findViewById(R.id.done)
    private val progressBar: View = root.findViewById(R.id.progress_bar)
    private val email: AppCompatEditText = root.findViewById(R.id.buyer_email)
    private val emailContainer: TextInputLayout = root.findViewById(R.id.buyer_email_container)
    /**
     * Enables or disables only the email input; the done button state is not recomputed here.
     */
    var emailTextEnabled: Boolean = true
        set(value) {
            field = value
            email.isEnabled = value
        }

    var emailText: String
        get() = email.text.toString()
        set(value) {
            // setText fires the email watcher, so onFieldUpdate recomputes the done button right
            // after a programmatic fill.
            email.setText(value, TextView.BufferType.EDITABLE)
            emailContainer.visibility = when {
                email.text.toString().trim().isNotEmpty() -> View.GONE
                else -> View.VISIBLE
            }
        }

    init {
        // The initial state looks at the phone only; after the first edit of either field,
        // onFieldUpdate requires both fields to be non-blank.
        done.isEnabled = phone.text.toString().trim().isNotEmpty()

        phone.addTextChangedListener(object : TextWatcherAdapter {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                onFieldUpdate()
        })

        email.addTextChangedListener(object : TextWatcherAdapter {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                onFieldUpdate()
        })
    }

    /**
     * Whitespace-only input counts as empty, so " " in either field keeps the button disabled.
     */
    private fun onFieldUpdate() {
        done.isEnabled = phone.text.toString().trim().isNotEmpty()
                && email.text.toString().trim().isNotEmpty()
    }

    override fun isDoneEnabled(): Boolean {
        return done.isEnabled
    }

    override fun setDoneEnabled(value: Boolean) {
        done.isEnabled = value
    }

    override fun masterHeader(name: String, address: String) {
        masterHeader.setName(name)
        masterHeader.setAddress(address)
    }

    override fun masterHeader(action: () -> Unit) {
        masterHeader.setOnClickListener { action() }
    }

    override fun work(
        name: String,
        price: String,
        fileFormat: String,
        imageUrl: String
    ) {
        work.setName(name)
        work.setPrice(price)
        work.setFileFormat(fileFormat)
        work.loadImage(imageUrl)
    }

    override fun work(action: () -> Unit) {
        work.setOnClickListener { action() }
    }

    override fun doneLabel(price: String) {
        done.text = "оплатить $price"
    }

    override fun done(action: (String, String) -> Unit) {
        done.setOnClickListener {
            it.context.hideKeyBoard(done)
            // The phone is passed untrimmed; the email comes through the emailText getter.
            action(phone.text.toString(), emailText)
        }
    }

    override fun progressBar(isShown: Boolean) {
        progressBar.isVisible = isShown
    }
}
