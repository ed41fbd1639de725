/*
 * Lets the user edit a campaign name, showing how many of the allowed characters remain and
 * passing the text on when the button is tapped. newInstance sets the owner, previous name,
 * campaign id and result callback on a new instance. onViewCreated binds the views, pre-fills the
 * field, then builds the Presenter, whose viewIsReady assigns the listener that the button's click
 * handler calls. Hiding the fragment closes the soft keyboard.
 */
package ru.zentevia.fragment.advertising.contextual.editname

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.fragment.advertising.contextual.list.CampaignListModel
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback

class EditNameCampaignFragment: Fragment(), NamedFragmentCallback, EditNameCampaignView {

    /**
     * The counter shows this minus the current text length, so 5 typed characters display 195.
     */
    private val maxNameLength = 200

    companion object {
        /**
         * A null campaign id becomes 0.
         */
        fun newInstance(context: MainActivity?, campaignPreviousName: String?, forCampaignId: Int?, onResult:(Map<String, Any>) -> Unit): EditNameCampaignFragment {
            return EditNameCampaignFragment().apply {
                this.owner = context
                this.previousName = campaignPreviousName
                this.campaignId = forCampaignId ?: 0
                this.onResultCallback = onResult
            }
        }
    }

    //region NamedFragmentCallback
    override fun getFragmentName(context: Context?): String {
        return "Название"
    }

    override fun getAnalyticFragmentName(context: Context?): String {
        return "Название"
    }
    //endregion

    //region Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.edit_name_campaign_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the owner set in newInstance with the hosting activity; the cast throws if the
        // host is not a MainActivity.
        owner = activity as MainActivity
        buttonView = view.findViewById(R.id.button) as Button
        inputView = view.findViewById(R.id.input) as EditText
        counterView = view.findViewById(R.id.counter) as TextView

        // Names shorter than 3 characters turn the button off: "ab" disables it and "abc" enables
        // it. Each change also updates the remaining-character counter.
        inputView!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                buttonView!!.isEnabled = !s.isNullOrEmpty() && s.length >= 3
                buttonView!!.isActivated = !s.isNullOrEmpty() && s.length >= 3
                counterView!!.text = (maxNameLength - inputView!!.text.length).toString()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        counterView!!.text = maxNameLength.toString()
        // The watcher is already attached, so this text change runs it and recomputes the counter
        // and button state for the pre-filled name.
        inputView!!.setText(previousName)
        buttonView!!.isActivated = !previousName.isNullOrEmpty() && previousName!!.length >= 3

        buttonView!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Until the presenter assigns a listener, the safe call means a tap does nothing.
                listener?.onUpdateName(inputView!!.text.toString())
            }
        })

        // The presenter needs campaignId before any tap, because its listener reads the id when
        // the name is submitted.
        presenter = Presenter(CampaignListModel(this), this, Router(owner))
        presenter!!.campaignId = campaignId
        presenter!!.viewIsReady()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // context!! throws if the fragment is hidden while detached from its activity.
            val inputMethodManager = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(inputView!!.windowToken, 0)
        }
    }
    //endregion

    var owner: MainActivity? = null
    private var previousName: String? = null
    private var buttonView: Button? = null
    private var inputView: EditText? = null
    private var counterView: TextView? = null
    var onResultCallback: (Map<String, Any>) -> Unit = {}
    override var listener: Listener? = null

    private var presenter: Presenter? = null
    /**
     * Stays 0 when newInstance got a null id.
     */
    private var campaignId: Int = 0
}
