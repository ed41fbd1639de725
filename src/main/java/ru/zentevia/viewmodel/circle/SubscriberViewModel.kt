/*
 * Loads the current user's followers in pages of PER_PAGE and hands them to the presenter, which
 * calls back on scroll-to-end and on profile taps. Each successful page first publishes its
 * new-entity metadata on RxBus under the key OwnCircleViewModel listens for. It then either starts
 * the list and publishes the total count as a tab title, or appends to the list. pageRequest
 * counts the pages that succeeded and sets the offset of the next request.
 */
package ru.zentevia.viewmodel.circle

import android.os.Bundle

import androidx.fragment.app.Fragment

import javax.inject.Inject

import ru.zentevia.R
import ru.zentevia.fragment.circle.OwnCircleFragment
import ru.zentevia.MainActivity
import ru.zentevia.presentation.fragment.profile.ProfileFragment
import ru.zentevia.model.main.ResponseMetaData
import ru.zentevia.persisted.User
import ru.zentevia.server.LmServiceApi
import ru.zentevia.server.entities.EntityNew
import ru.zentevia.server.entities.EntityWarningData
import ru.zentevia.server.entities.followers.EntityFollowersData
import ru.zentevia.core.networking.entities.circles.get.EntityProfile
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.server.getLmService
import ru.zentevia.utils.ext.consume
import ru.zentevia.view.circle.SubscriberPresenter
import ru.zentevia.viewmodel.ViewModelDisposables

import server.ResponseType

class SubscriberViewModel(
    private val fragment: Fragment,
    inflatePresenter: ((Long) -> Unit) -> SubscriberPresenter,
    private val mainActivity: () -> MainActivity?,
) : ViewModelDisposables() {
    /**
     * Profile taps in the presenter come back as user ids, which are routed to moveOnProfile.
     */
    private val subscriberPresenter = inflatePresenter { userId -> moveOnProfile(userId) }

    override val view get() = subscriberPresenter.view

    init {
        // Must run before the first getSubscriberItems call, which reads the lateinit service.
        // As the legacy Dagger graph (not built) did: its injector, with the service its module provided.
        SubscriberViewModel_MembersInjector.injectService(this, getLmService())
        subscriberPresenter.listenScrollToEnd {
            getSubscriberItems()
        }

        getSubscriberItems()
    }

    @Inject
    lateinit var service: LmServiceApi

    /**
     * Number of pages loaded so far. It rises only in onSuccess, so after an error the next
     * scroll-to-end asks for the same page again.
     */
    private var pageRequest = 0

    private fun getSubscriberItems() {
        // Reusing the key replaces the previous followers request in disposables. The offset is
        // page times size, so page 2 asks for items 80 to 119.
        disposables["followers"] = service.getFollowers(
            fragment,
            pageRequest * PER_PAGE,
            PER_PAGE,
            User.getUserId(),
        ).consume(::onSuccess) { ->
            onError()
        }
    }

    private fun onCommonEntitiesReceived(
        entityNew: EntityNew?,
        entityWarningData: EntityWarningData?,
        responseType: ResponseType?,
    ) {
        val data = ResponseMetaData().also {
            it.entityNew = entityNew
            it.responseType = responseType
            it.warningData = entityWarningData
        }

        RxBus.publish(OwnCircleFragment.ENTITY_NEW_RECEIVED, data)
    }

    private fun onFirstLoadingComplete(
        followers: List<EntityProfile>,
        totalFound: Int,
    ) {
        if (fragment.isAdded) {
            // A full page of 40 tells the presenter more items may follow, while 39 or fewer marks
            // the end. getString needs an attached fragment, which is why the isAdded check comes
            // first.
            subscriberPresenter.detectListStateAfterFirstLoading(followers, followers.size == PER_PAGE)

            val title = fragment.getString(
                R.string.subscribers_with_count,
                totalFound,
            )

            notifySubscriberCounterChanged(title)
        }

        // This runs whether or not the fragment is attached.
        subscriberPresenter.hideNoConnectionView()
    }

    private fun onSubscriberUploadingComplete(followers: List<EntityProfile>) {
        subscriberPresenter.updateList(
            followers,
            followers.size == PER_PAGE,
        )

        subscriberPresenter.hideNoConnectionView()
    }


    private fun onSuccess(data: EntityFollowersData, responseType: ResponseType?) {
        onCommonEntitiesReceived(
            data.entityNew,
            data.warningData,
            responseType
        )

        if (pageRequest == 0) {
            onFirstLoadingComplete(
                data.followers.followers,
                data.followers.totalFound
            )
        } else {
            onSubscriberUploadingComplete(data.followers.followers)
        }

        // The counter advances only after handling, so pageRequest == 0 above still means the
        // first page.
        pageRequest++
    }

    private fun onError() {
        subscriberPresenter.hideProgressOnError()
        subscriberPresenter.showHolderIfConnectionLost()
    }

    private fun notifySubscriberCounterChanged(subscriberCount: String) {
        RxBus.publish("subscriber_counter_changed", subscriberCount)
    }

    private fun moveOnProfile(userId: Long) {
        val bundle = Bundle()
        bundle.putLong("user_id", userId)
        // With no activity available, the tap is dropped.
        mainActivity()?.openFragmentForce(ProfileFragment.newInstance(bundle))
    }
}

private const val PER_PAGE = 40

private const val UPDATE_POINT = 10
