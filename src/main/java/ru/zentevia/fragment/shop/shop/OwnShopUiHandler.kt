/*
 * Runs the list screen for the user's own shop works: it builds the paged list with its header,
 * empty view and adapter, wires the per-item control menu and premium-service popups, and loads
 * more pages when the list is over-scrolled. Subclasses supply the server request, navigation and
 * item actions through the abstract hooks, and results come back through proceedResponse, which
 * appends to the adapter and updates the empty view and filter bar. The init block fixes the
 * order: find and set up views, create the menu handler, attach the paging and touch listeners,
 * then ask for page 0. pageRequest, adapter, the empty view and the filter bar are the state
 * shared between loading, refreshing and error handling.
 */
package ru.zentevia.fragment.shop.shop

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.widget.PopupWindowCompat

import ru.zentevia.R
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.shop.OwnShopFragment
import ru.zentevia.fragment.shop.ShopUtils
import ru.zentevia.fragment.uplist.UplistFragment
import ru.zentevia.fragment.uplist.UplistWork
import ru.zentevia.listeners.HiddenBarListener
import ru.zentevia.listeners.OverScrollUpdater
import ru.zentevia.listeners.RequestStateListener
import ru.zentevia.persisted.User
import ru.zentevia.server.entities.profile.MasterType
import ru.zentevia.server.entities.shop.get.EntityItem
import ru.zentevia.server.entities.shop.get.EntityMasterItemsData
import ru.zentevia.ui.view.OverScrollListView
import ru.zentevia.ui.view.emptyview.EmptyView
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.dialog.DialogUtils

/**
 * The init block calls onUpdateOwnShopRequest and onFilterBarRequest while this base constructor
 * runs, so subclass overrides execute before the subclass's own property initializers and can rely
 * only on state passed into its constructor.
 */
abstract class OwnShopUiHandler protected constructor(
    private val owner: MainActivity,
    parent: View,
    selected: List<EntityItem>
) : OwnShopHandlerCallback {

    private var lvOwnShop: OverScrollListView? = null

    //пустой вью для загрузки работ магазина
    private var empty: EmptyView? = null

    /**
     * Set once in init and never replaced, so the non-null assertions on it elsewhere hold once
     * construction finishes.
     */
    var adapter: OwnShopAdapter? = null
        private set

    //футер прогресса подгрузки
    private var progress: LinearLayout? = null

    //текущая страинцы запроса магазина для подгрузки работ
    private var pageRequest: Int = 0

    //Обработчик контрола карточки товара
    private var shopControlHandler: ShopControlHandler? = null

    //поле фильтра показывающей вьюхи магазина
    private var filterBar: View? = null

    /**
     * setListeners needs lvOwnShop and progress found by init, and the first request comes last so
     * the paging listener is in place; it asks for page 0 with no state listener.
     */
    init {
        init(parent, selected)
        initPopupMenu()
        setListeners()
        onUpdateOwnShopRequest(null, pageRequest, true)
    }

    private fun init(parent: View, selected: List<EntityItem>) {
        lvOwnShop = parent.findViewById<View>(R.id.lvOwnShop) as OverScrollListView?
        val inflater = owner.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        // Inflated without a parent and used only as a list header view.
        val layout = inflater.inflate(R.layout.floating_action_button_bottom_padding_lv, null) as LinearLayout
        createAdapter(selected)

        lvOwnShop?.setAdapter(adapter)

        lvOwnShop?.addHeaderView(layout)

        //view пустого списка
        empty = EmptyView(owner, R.string.added_works_not_found)
        empty!!.onButtonClick { RxBus.publish(OwnShopFragment.CREATE_NEW_WORK) }
        empty!!.startProgress()

        // The empty view is inserted at index 1 of the list's parent at full size, so it covers
        // the list area; setEmptyView then switches between it and the list as the adapter fills
        // or empties.
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        (lvOwnShop?.parent as ViewGroup).addView(empty!!.view, 1, params)
        lvOwnShop?.setEmptyView(empty!!.view)

        progress = parent.findViewById<View>(R.id.progress_footer) as LinearLayout?
        filterBar = parent.findViewById(R.id.filter_bar_inside)

        lvOwnShop?.setUpdateOptions(
            40,
            adapter as ArrayAdapter<*>?
        )
    }

    private fun initPopupMenu() {
        // Each override gets an adapter position and reads the item from the adapter at that
        // moment.
        shopControlHandler = object : ShopControlHandler(owner) {
            override fun onCopyWorkSelected(position: Int) {
                // Copying opens the editor only while the count is below the limit, e.g. 9 of 10
                // opens it with isPublish true, 10 of 10 shows the limit dialog instead.
                if (User.getItemsCount() < User.getCardLimit()) {
                    onNeedOpenWorkEditPage(adapter!!.getItem(position)!!.itemId, true)
                } else {
                    ShopUtils.showLimitErrorDialog(owner)
                }
            }

            override fun onMoveToDraftSelected(position: Int) {
                //тут если у работы есть действующая услуга "Премиум-размещение"
                // то выдаем диалог с предупреждением
                val work = adapter!!.getItem(position)
                // The warning is shown only when the work has a non-empty uplistEndTime; otherwise
                // it moves straight to drafts.
                if (work != null && work.uplistEndTime != null && work.uplistEndTime.length > 0) {
                    val text =
                        "К работе \"" + work.title + "\" применена услуга Премиум-размещения." + " После перемещения работы в черновики услуга будет отключена."

                    DialogUtils.showMessageWithTwoButton(
                        text,
                        owner,
                        "В черновики",
                        "отмена",
                        DialogInterface.OnClickListener { dialogInterface, i ->
                            onMoveToDraft(work)
                        }
                    )
                } else {
                    // The item may be null here, which onMoveToDraft accepts.
                    onMoveToDraft(adapter!!.getItem(position))
                }
            }

            override fun onRemoveWorkSelected(position: Int) {
                //тут если у работы есть действующая услуга "Премиум-размещение"
                // то выдаем диалог с предупреждением
                val work = adapter!!.getItem(position)
                // With an active service, confirming this warning leads into showRemoveAlert, so
                // the user confirms twice.
                if (work != null && work.uplistEndTime != null && work.uplistEndTime.length > 0) {
                    val text =
                        "К работе \"" + work.title + "\" применена услуга Премиум-размещения." + " После удаления работы услуга будет отключена."

                    DialogUtils.showMessageWithTwoButton(
                        text,
                        owner,
                        "Удалить",
                        "Отмена",
                        DialogInterface.OnClickListener { dialogInterface, i -> showRemoveAlert(position) }
                    )
                } else {
                    showRemoveAlert(position)
                }
            }
        }
    }

    /**
     * The item is read when the dialog opens, so the work passed to onRemoveWork is the one at
     * that position then, even if the list changes before the user answers.
     */
    internal fun showRemoveAlert(position: Int) {
        val dataToRemove = adapter!!.getItem(position)
        DialogUtils.showConfirmationMessage(owner,
            R.string.work_edit_remove_from_shop,
            DialogInterface.OnClickListener { dialogInterface, i -> onRemoveWork(dataToRemove) },
            DialogInterface.OnClickListener { dialogInterface, i -> /*NOP*/ }
        )
    }

    /**
     * The click listener turns adapter row events into calls on the abstract hooks or the menu
     * handler.
     */
    private fun createAdapter(selected: List<EntityItem>) {
        adapter = OwnShopAdapter(owner, selected, object : OwnShopAdapter.OwnShopClickListener {
            override fun onMoveClick(item: EntityItem) {
                onItemClick(item)
            }

            override fun onLongClick(item: EntityItem) {
                onItemLongClick(item)
            }

            override fun onShopControlClick(v: View, position: Int, onlyDelete: Boolean) {
                // shopControlHandler is assigned in initPopupMenu after the adapter exists; it is
                // only dereferenced on a click, after construction has finished.
                shopControlHandler!!.buildMenu(v, position, onlyDelete)
            }

            override fun onUplistClick(v: View, position: Int) {
                val item = adapter!!.getItem(position)
                var price = ""
                var img_url = ""
                var title = ""
                var itemId: Long = 0
                // Missing fields fall back to empty strings and itemId 0, so UplistWork always
                // gets non-null values; a null item yields all defaults.
                if (item != null && item.price != null) price = item.price
                if (item != null && item.smallImgUrl != null) img_url = item.smallImgUrl
                if (item != null && item.title != null) title = item.title
                if (item != null) itemId = item.itemId
                val work = UplistWork(price, img_url, title, itemId)
                val f =
                    UplistFragment.newInstance(work, Bundle())
                NavigationEvent.openFragmentForce(f)
            }

            override fun onUplistDateClick(v: View, position: Int) {
                val layoutInflater = LayoutInflater.from(owner.applicationContext)
                val popupView =
                    layoutInflater.inflate(R.layout.layout_uplist_ownshop_popup, null)
                val item = adapter!!.getItem(position)
                var text = ""

                // The popup appears only when uplistStartTime is non-empty; "highlight" and any
                // unlisted type show uplistEndTime, while "up" shows uplistStartTime.
                if (item != null && item.uplistStartTime != null && item.uplistStartTime.length > 0) {
                    if (item.uplistIconType == "highlight") {
                        text = "Выделение работы действует до " + item.uplistEndTime
                    } else if (item.uplistIconType == "up") {
                        text = "Последнее поднятие работы в Каталоге — " + item.uplistStartTime
                    } else {
                        text = "Премиум-размещение работы действует до " + item.uplistEndTime
                    }

                    val tv = popupView.findViewById<View>(R.id.text) as TextView
                    tv.text = text
                    val popupWindow = PopupWindow(
                        popupView,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        true
                    )

                    // Below KitKat the popup is built but never shown.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        PopupWindowCompat.showAsDropDown(
                            popupWindow,
                            v,
                            0, 0, 0
                        )
                    }
                }
            }
        })
    }

    /**
     * Методы хранителя callback
     */
    protected abstract fun onRemoveWork(work: EntityItem?)

    protected abstract fun onMoveToDraft(work: EntityItem?)

    protected abstract fun onNeedOpenWorkEditPage(itemId: Long, isPublish: Boolean)

    protected abstract fun onItemClick(item: EntityItem?)

    protected abstract fun onItemLongClick(item: EntityItem?)

    /**
     * listener may be null; the flag is true for the first and paged loads and false for a refresh
     * from updateShopList.
     */
    protected abstract fun onUpdateOwnShopRequest(
        listener: RequestStateListener?,
        pageRequest: Int,
        isNeedRemoveLastRubric: Boolean
    )

    /**
     * Called once, during construction, to get the bar that HiddenBarListener hides and shows on
     * touch.
     */
    protected abstract fun onFilterBarRequest(): View

    private fun setListeners() {
        // Each over-scroll load advances pageRequest before requesting, e.g. from 0 to 1 for the
        // second page, and doneRequest removes the progress footer.
        lvOwnShop!!.setOverScrollUpdater(object : OverScrollUpdater(progress) {
            override fun update() {
                pageRequest++
                onUpdateOwnShopRequest(
                    object : RequestStateListener() {
                        override fun doneRequest() {
                            lvOwnShop!!.removeUpdateProgress()
                        }
                    },
                    pageRequest,
                    true
                )
            }
        })

        val bar = onFilterBarRequest()

        // Uses the view from onFilterBarRequest, not the filterBar field found in init.
        val listener = HiddenBarListener(bar, lvOwnShop!!)
        lvOwnShop!!.setOnTouchListener(listener)

    }

    /**
     * Appends the page to what the adapter already holds; updateShopList clears it before a fresh
     * load.
     */
    fun proceedResponse(data: EntityMasterItemsData, isFilterSet: Boolean) {
        val masterItems = data.entityMasterItems
        adapter!!.addAll(masterItems.items)

        // Filter bar visibility follows whether the list holds any items.
        if (adapter!!.isEmpty) {
            if (filterBar != null) {
                filterBar!!.visibility = View.GONE
            }
        } else {
            if (filterBar != null) {
                filterBar!!.visibility = View.VISIBLE
            }
        }

        // With a filter set the empty text says nothing matched and the button is hidden; without
        // one, legal master types get text and button by whether the shop is paid, and other types
        // keep the current text.
        if (isFilterSet) {
            empty!!.setText(R.string.items_not_found_by_parameters)
            empty!!.continueButton(false)
        } else if (MasterType.isLegal(User.getMasterType())) {
            if (data.entityMasterItems.isShopWasPaid) {
                empty!!.setText(R.string.added_works_not_found)
                empty!!.continueButton(true)
            } else {
                empty!!.setText(R.string.add_works_shop_payment)
                empty!!.continueButton(false)
            }
        }
        empty!!.stopProgress()

        // Restores the scroll position the list recorded, so appending a page does not move the
        // view.
        lvOwnShop!!.setSelectionFromTop(
            lvOwnShop!!.currentFirstVisibleItem,
            lvOwnShop!!.indentFromTop
        )

        // Paging stops when a page returns fewer than 39 items, e.g. 12 items ends it while 39 or
        // more allows another over-scroll load.
        lvOwnShop!!.overScrollUpdater!!.setEnd(masterItems.items.size < 39)
    }

    /**
     * Unwraps the nullable callback arguments; a null data or flag throws here.
     */
    override fun proceedResponse(data: EntityMasterItemsData?, isFilterSet: Boolean?) {
        proceedResponse(data!!, isFilterSet!!)
    }

    /**
     * Skipped while adapter is null; otherwise empties the list, resets to page 0, clears the
     * list's saved load position and requests again with the flag false.
     */
    override fun updateShopList(isFilterSet: Boolean) {
        if (adapter != null) {
            empty!!.setText(if (!isFilterSet) R.string.added_works_not_found else R.string.items_not_found_by_parameters)
            adapter!!.clear()
            adapter!!.notifyDataSetChanged()
            pageRequest = 0
            empty!!.startProgress()
            lvOwnShop!!.clearPositionStartLoad()
            onUpdateOwnShopRequest(null, pageRequest, false)
        }
    }

    /***
     * Методы коллбака
     */
    override fun stopProgressOnError() {
        // After a failed load the filter bar is hidden along with the error state.
        empty!!.stopProgressOnError()
        if (filterBar != null) {
            filterBar!!.visibility = View.GONE
        }
    }

    fun setFilterPanelVisibility(state: Boolean) {
        if (filterBar != null) {
            filterBar!!.visibility = if (state) View.VISIBLE else View.GONE
        }
    }

    /**
     * Reports on the items currently in the adapter, including any appended pages.
     */
    override fun isOwnShopEmpty(): Boolean {
        return adapter!!.isEmpty
    }

    override fun removeWorkFromList(work: EntityItem) {
        adapter!!.remove(work)
    }

    override fun notifyAdapterDataSetChanged() {
        adapter!!.notifyDataSetChanged()
    }

    /**
     * The adapter is told first, then every row is rebound so rows reflect the action mode.
     */
    override fun notifyActionModeStarted() {
        adapter!!.notifyActionModeStarted()
        notifyAdapterDataSetChanged()
    }

    override fun notifyActionModeFinished() {
        adapter!!.notifyActionModeFinished()
        notifyAdapterDataSetChanged()
    }
}
