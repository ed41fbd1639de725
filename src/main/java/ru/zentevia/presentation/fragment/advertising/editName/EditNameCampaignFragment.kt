/*
 * Shows an editable campaign name with a remaining-character counter and a save button that needs
 * at least three characters. The caller sets campaignName and campaignId before the view is
 * created. onViewCreated binds the views, loads the name and builds a Presenter over a
 * CampaignListModel, using campaignId as its counter. Clicking save passes the typed text through
 * viewReadyListener, which wraps that presenter. Hiding the fragment closes the soft keyboard.
 */
package ru.zentevia.presentation.fragment.advertising.editName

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
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.presentation.fragment.advertising.list.CampaignListModel
import unnamed.EditNameView
import unnamed.ScreenCallback
import unnamed.ToolbarHost

class EditNameCampaignFragment: Fragment(), ToolbarHost, ScreenCallback, EditNameView {

    /**
     * Stays null until the end of onViewCreated. Until then, save clicks do nothing because of the
     * safe call.
     */
    private var viewReadyListener: `Presenter$viewIsReady$1`? = null
    /**
     * Must be set before the view is created. onViewCreated copies it into the input and uses it
     * to set the button's activated state.
     */
    var campaignName: String? = null
    /**
     * Defaults to 0 if the caller never sets it. It is read only when the presenter is built.
     */
    var campaignId = 0
    private var saveButton: Button? = null
    private var nameInput: EditText? = null
    var onSave: (Any?) -> Unit = {}
    private var counterView: TextView? = null
    /**
     * Used only to compute the counter text. Nothing in this class limits input to this length.
     */
    private val maxLength = 200

    /**
     * This override and the ones below return fixed values that do not depend on fragment state.
     * They give no back button, no highlighted bottom-nav item, an empty subtitle, a visible
     * bottom nav, and no search or filter.
     */
    override fun isBackEnabled(): Boolean {
        return false
    }

    override fun getBottomNavButton(): BottomNavButton {
        return BottomNavButton.NONE
    }

    override fun getSubtitle(): String {
        return ""
    }

    override fun isScrollable(): Boolean = true

    override fun resolveTitle(context: Context): String {
        return "Название"
    }

    override fun isBottomNavVisible(): Boolean {
        return true
    }

    override fun getToolbarContent(): ToolbarContent {
        return ToolbarContent.TITLE
    }

    override fun isCollapsed(): Boolean {
        return false
    }

    override fun isSearchVisible(): Boolean {
        return false
    }

    override fun isFilterVisible(): Boolean {
        return false
    }

    override fun clearSelection() {

    }

    /**
     * This is left empty. The keyboard is actually closed in onHiddenChanged.
     */
    override fun hideKeyboard() {

    }

    override fun getLastSearchTab(): LastSelectedSearchTab {
        return LastSelectedSearchTab.WORKS
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.edit_name_campaign_fragment, container, false)
    }

    override fun resetToolbar() {
    }

    /**
     * The !! needs nameInput to be bound by onViewCreated. If it is not, hiding the fragment
     * throws.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(nameInput!!.windowToken, 0)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        val activity = this.activity as MainActivity
        saveButton = view.findViewById(R.id.edit_name_campaign_save_button)
        nameInput = view.findViewById(R.id.edit_name_campaign_name_input)
        counterView = view.findViewById(R.id.counter_view)

        nameInput!!.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Two characters, such as "Ab", keep save off. Three, such as "Abc", turn it on. A
                // null sequence counts as too short.
                saveButton!!.isEnabled = (s != null && s.length >= 3)
                saveButton!!.isActivated = (s != null && s.length >= 3)
                // Shows the remaining characters. A 13-character name gives 200 - 13 = 187.
                counterView!!.text = (maxLength - nameInput!!.text.length).toString()

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // The setText call below fires the watcher, which recomputes this counter and both button
        // states from the loaded name.
        counterView!!.text = maxLength.toString()
        nameInput!!.setText(campaignName)
        // Controls the activated state, separate from the enabled state handled by the watcher.
        // Like the watcher's enabled state, this needs at least 3 characters.
        saveButton!!.isActivated = campaignName != null && campaignName!!.length >= 3
        // Sends the current input text to the presenter-side listener.
        saveButton!!.setOnClickListener { viewReadyListener?.onNameEdited(
            nameInput?.text.toString()
        ) }

        // A new presenter is built each time the view is created, and campaignId is copied into
        // its counter. The save handler reads viewReadyListener at click time, so assigning it
        // last is enough.
        val presenter = Presenter(CampaignListModel(this@EditNameCampaignFragment),this@EditNameCampaignFragment)
        presenter.counter = campaignId
        viewReadyListener = `Presenter$viewIsReady$1`(presenter)
    }

    companion object {}
}
