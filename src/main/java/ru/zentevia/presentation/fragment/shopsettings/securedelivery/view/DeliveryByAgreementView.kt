/*
 * Shows the delivery-by-agreement block: a title, an optional info-popup icon, a radio button and
 * a RecyclerView of templates that always ends with one blank item. Edit, copy and delete actions
 * from the list, and the add button, are sent to callbacks set through the TemplateActionsView
 * setters. The radio button calls `pressedListener` on user changes only, because `setChecked`
 * raises `suppressCheckListener` around changes made in code. While attached, a bus subscription
 * unchecks this block whenever a "DELIVERY_SWITCH_RADIO" event carries a group id other than
 * `groupCheckId`.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view.DeliveryByAgreementListAdapter
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view.TemplateAction
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.viewmodel.DeliveryByAgreementAdapterItem
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract.Model.PopupData
import unnamed.TemplateActionsView
import unnamed.ValueFunction
import unnamed.createSession
import unnamed.openInformationPopup

class DeliveryByAgreementView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), TemplateActionsView {

    private val listAdapter: DeliveryByAgreementListAdapter
    private val templateList = mutableListOf<DeliveryByAgreementAdapterItem>()

    private val groupRadioButton: RadioButton
    internal val headerView: View
    private val addTemplateButton: View
    private val titleView: TextView
    private val popupIconView: ImageView

    // Each takes the template's id (Long); 0 asks for a new template.
    private var editTemplatePressed: ValueFunction = ValueFunction { Unit }
    private var removeTemplatePressed: ValueFunction = ValueFunction { Unit }
    private var copyTemplatePressed: ValueFunction = ValueFunction { Unit }

    override fun setEditTemplatePressed(callback: ValueFunction) { editTemplatePressed = callback }
    override fun setRemoveTemplatePressed(callback: ValueFunction) { removeTemplatePressed = callback }
    override fun setCopyTemplatePressed(callback: ValueFunction) { copyTemplatePressed = callback }

    // The session is created with the view, gets its subscription in onAttachedToWindow and is
    // disposed in onDetachedFromWindow.
    internal val busSession = createSession(this)

    init {
        // The layout must be inflated before the findViewById calls below, which look up its
        // children.
        inflate(context, R.layout.delivery_by_agreement_content_layout, this)
        val list = findViewById<RecyclerView>(R.id.recycler_view)
        groupRadioButton = findViewById(R.id.radio_check)
        headerView = findViewById(R.id.header_item)
        addTemplateButton = findViewById(R.id.add_template_button)
        titleView = findViewById(R.id.title)
        popupIconView = findViewById(R.id.popup_info)
        // The adapter holds templateList itself, so setTemplates must refill it in place before
        // notifying. The settings menu's action picks the callback.
        listAdapter = DeliveryByAgreementListAdapter(templateList, "", DeliveryByAgreementListAdapter.ViewTypeTemplates.DELIVERY_BY_AGREEMENT_TEMPLATE, { editTemplatePressed.invoke(it) }) { action, id ->
            when (action) {
                TemplateAction.COPY -> copyTemplatePressed.invoke(id)
                TemplateAction.DELETE -> removeTemplatePressed.invoke(id)
                TemplateAction.EDIT -> editTemplatePressed.invoke(id)
            }
        }
        list.adapter = listAdapter
        list.layoutManager = LinearLayoutManager(context)
        // An empty click listener still makes the header clickable, so taps on it are consumed
        // here and do not reach the views behind it.
        headerView.setOnClickListener { }
        // The new checked value is ignored. Any change not made through `setChecked` calls
        // `pressedListener`, both when the button becomes checked and when it is unchecked.
        groupRadioButton.setOnCheckedChangeListener { _, checked ->
            if (!suppressCheckListener) pressedListener()
        }
        addTemplateButton.setOnClickListener {
            // The add button reuses the edit callback with id 0, a new template.
            editTemplatePressed.invoke(0L)
        }
        // `popupData` is read at click time, so the value set most recently is the one shown.
        popupIconView.setOnClickListener {
            openInformationPopup(context, popupData)
        }
    }

    override fun setControlsVisible(visible: Boolean, buttonAddTemplateVisible: Boolean) {
    }

    // This is compared with the payload of "DELIVERY_SWITCH_RADIO" events. It must be set before
    // such events arrive, or this block unchecks itself for every id except the empty string.
    var groupCheckId: String = ""

    override fun setAdditionText(text: String) {

    }

    // The icon is hidden only for null. An empty list still shows it.
    var popupData: List<PopupData>? = null
    set(value) {
        field = value
        popupIconView.visibility = if (field == null) View.GONE else View.VISIBLE
    }

    var title: String
    get() {
        return titleView.text.toString()
    }
    set(value) {
        titleView.text = value
    }

    // The button's visibility is the only state kept, so the getter reports what the view
    // currently shows.
    var userCanAddTemplate: Boolean
    get() {
        return addTemplateButton.visibility == View.VISIBLE
    }
    set(value) {
        addTemplateButton.visibility = if (value) View.VISIBLE else View.GONE
    }

    // RadioButton calls its change listener synchronously inside `isChecked = flag`, so raising
    // the flag around that assignment keeps changes made in code from reaching `pressedListener`.
    fun setChecked(flag: Boolean) {
        suppressCheckListener = true
        groupRadioButton.isChecked = flag
        suppressCheckListener = false
    }

    override fun onDetachedFromWindow() {
        busSession.dispose()
        super.onDetachedFromWindow()
    }

    // Each attach adds a subscription. An event with a different group id unchecks this block
    // through `setChecked`, so `pressedListener` is not called. An event with the same id leaves
    // the button unchanged.
    override fun onAttachedToWindow() {
        // another radio group was checked, so this one is unchecked
        busSession.subscribeEvent("DELIVERY_SWITCH_RADIO") {
            if (it != groupCheckId) {
                setChecked(false)
            }
        }
        super.onAttachedToWindow()
    }

    var pressedListener: () -> Unit = {}
    internal var suppressCheckListener = false

    // The `id` argument is unused. Entries that are not DeliveryByAgreementAdapterItem are
    // dropped, and a null list counts as empty. For example, two items passed in give three rows:
    // the two items and the blank one added after them.
    override fun setTemplates(id: String?, list: ArrayList<*>?) {
        templateList.clear()
        val modifiedList = ArrayList(list.orEmpty().filterIsInstance<DeliveryByAgreementAdapterItem>())
        modifiedList.add(DeliveryByAgreementAdapterItem("", 0, 0, false, ""))
        templateList.addAll(modifiedList)
        listAdapter.notifyDataSetChanged()
    }
}
