/*
 * Loads the user's circle from the service into a CirclePresenter one page at a time, fetching the
 * next page whenever the list scrolls to its end. After a confirmation dialog it removes the
 * selected profiles one request at a time. MultiActionsPresenter calls performRemoveRequest, each
 * success asks it for the next profile, and onActionsEnd lowers the stored circle count. Bus
 * events close action mode or drop items from the list. Each request is kept in disposables under
 * a fixed key.
 */
package ru.zentevia.viewmodel.circle

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.zentevia.R
import ru.zentevia.fragment.circle.OwnCircleFragment
import ru.zentevia.model.main.ResponseMetaData
import ru.zentevia.persisted.User
import ru.zentevia.server.LmServiceApi
import ru.zentevia.server.entities.EntityNew
import ru.zentevia.server.entities.EntityWarningData
import ru.zentevia.core.networking.entities.circles.get.EntityProfile
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.server.getLmService
import ru.zentevia.utils.ext.consume
import ru.zentevia.utils.ext.toastShort
import ru.zentevia.view.circle.CirclePresenter
import ru.zentevia.view.circle.MultiActionsPresenter
import ru.zentevia.viewmodel.ViewModelDisposables
import server.ResponseType
import server.ServerApiException

class CircleViewModel(private val fragment: Fragment, private val presenter:CirclePresenter) : ViewModelDisposables() {

    @Inject
    lateinit var service:LmServiceApi

    /**
     * Zero-based page index; the request offset is pageRequest * PER_PAGE, so page 2 starts at 80.
     * It advances only on success, so a failed page is requested again on the next scroll.
     */
    private var pageRequest = 0

    private var multiActionsPresenter:MultiActionsPresenter? = null

    init {
        // This must run before getCircleItems(), because service is lateinit and is used there.
        // As the legacy Dagger graph (not built) did: its injector, with the service its module provided.
        CircleViewModel_MembersInjector.injectService(this, getLmService())

        // The scroll listener is registered before the first page loads.
        presenter.listenScrollToEnd(this::getCircleItems)

        getCircleItems()

        disposables["rxBus"] = RxBusSession()
                .listen(SHOW_CONFIRMATION_DIALOG,this::showConfirmationDialog)
                .listen("drawer_opened",presenter::finishActionMode)
                .listen("tab_switched",presenter::finishActionMode)
                .listen("remove_user_from_circle",presenter::removeItemWithIdDecreaseCirclesCount)
                .listen("remove_user_from_circle_from_profile",presenter::removeFromList)
    }

    private fun showConfirmationDialog(){
        // The positive button starts removal and the negative one only ends action mode. The !!
        // throws if the fragment has no context.
        DialogUtils.showConfirmationMessage(fragment.context!!, R.string.remove_user_from_circle_label,
                DialogInterface.OnClickListener { _, _ ->
                    removeSelectedItems()
                }, DialogInterface.OnClickListener { _, _ ->
            presenter.finishActionMode()
        })
    }

    private fun getCircleItems(){
        disposables["circles"] = service.getCircles(fragment, pageRequest * PER_PAGE, PER_PAGE, User.getUserId())
                .consume({ model, responseType ->
                    onEntityNewReceived(model.entityNew, model.warningData, responseType)

                    // The flag is true when a full page of PER_PAGE came back. A last page of
                    // exactly 40 items therefore leads to one more request, which returns fewer.
                    presenter.showCirclesData(model, model.entityCircles.circles.size == PER_PAGE)
                    pageRequest++
                },::onError)
    }

    private fun removeSelectedItems(){
        val context = fragment.context!!
        // Kept in a field so the success and error callbacks of each remove request can reach it.
        multiActionsPresenter = MultiActionsPresenter(context,this::performRemoveRequest,this::onActionsEnd).apply {
            deleteItems(this@CircleViewModel.presenter.selectedProfiles)
        }
    }

    private fun onActionsEnd(toastLabel:Int,removedCount:Int){
        presenter.finishActionMode()
        fragment.context.toastShort(toastLabel)

        // The count is saved before the label is formatted, so the label shows the new value: 10
        // with 3 removed gives 7.
        User.saveCirclesCount(User.getCirclesCount() - removedCount)
        val circlesCount = fragment.context!!.resources.getString(R.string.my_circle_with_count)
        presenter.onCirclesCounterChange(String.format(circlesCount,User.getCirclesCount()))
    }

    private fun performRemoveRequest(profile:EntityProfile){
        disposables["remove"] = service.appendFollower(fragment, profile.userId)
                .consume({ model, responseType ->
                    onEntityNewReceived(model.entityNew, model.warningData, responseType)
                    presenter.killItemForever(profile)
                    // The next removal starts only after this one succeeds, so a failed request
                    // stops the chain.
                    multiActionsPresenter?.performNextRemoving()
                },::errorOnRemove)
    }

    override val view: View
        get() = presenter.view

    fun onEntityNewReceived(entityNew: EntityNew?, warningData: EntityWarningData, responseType: ResponseType?) {
        RxBus.publish(OwnCircleFragment.ENTITY_NEW_RECEIVED, ResponseMetaData(entityNew, warningData, responseType))
        presenter.hideNoConnection()
    }

    private fun errorOnRemove(e: ServerApiException?,@Suppress("UNUSED_PARAMETER")errorMessage:String?) {
        // Only these two error kinds hide the progress. Any other error leaves it shown.
        if(e == ServerApiException.API_RESPONSE_EXCEPTION || e == ServerApiException.JSON_PARSING_EXCEPTION){
            multiActionsPresenter?.hideProgress()
        }
    }

    private fun onError() {
        presenter.stopProgressOnError()
        presenter.showNoConnectionIfLost()
    }
}

/**
 * Used as both the page size and the offset step.
 */
private const val PER_PAGE = 40

/**
 * Prefixed with the class's canonical name so the event key is specific to this class.
 */
val SHOW_CONFIRMATION_DIALOG = CircleViewModel::class.java.canonicalName + ".SHOW_CONFIRMATION_DIALOG"
