/*
 * Runs the like, favorite and comments actions of a topic footer. It checks the user's login
 * state, and for likes also email confirmation, before asking the repository to send a request.
 * The constructor used fixes whether the instance serves a list or a single page, and that choice
 * decides which listener gets every result. Listeners hear of a like or favorite change as soon as
 * the request starts, without waiting for the response. cancel disposes the two stored requests.
 */
package ru.zentevia.viewmodel.topicfooter

import io.reactivex.disposables.Disposable

import ru.zentevia.persisted.User
import ru.zentevia.repository.topicfooter.ActionsFooterRepository
import ru.zentevia.seo.analytics.AnalyticsActions
import ru.zentevia.server.entities.EntityNew
import ru.zentevia.view.topicfooter.ActionsFooterPresenter
import ru.zentevia.viewmodel.AbstractViewModel

import server.ResponseType

class ActionsFooterViewModel : AbstractViewModel<ActionsFooterPresenter, ActionsFooterRepository> {

    private var mPageListener: ActionsFooterPageListener? = null
    private var listListener: ActionsFooterListListener? = null
    /**
     * Set only by the constructors: true with a list listener, false with a page listener. Every
     * notify method branches on it, so only the listener matching the constructor is called.
     */
    private val listImplementation: Boolean

    private var appendLike: Disposable? = null
    private var updateFavorite: Disposable? = null

    constructor(presenter: ActionsFooterPresenter,
                repository: ActionsFooterRepository,
                listListener: ActionsFooterListListener) : super(presenter, repository) {
        this.listListener = listListener
        this.listImplementation = true
    }

    constructor(presenter: ActionsFooterPresenter,
                repository: ActionsFooterRepository,
                pageListener: ActionsFooterPageListener) : super(presenter, repository) {
        this.mPageListener = pageListener
        this.listImplementation = false
    }

    /**
     * Acts only when liked is false; with liked true nothing happens, as there is no unlike path.
     * A user without an id gets the login prompt, and an unconfirmed email gets a notice.
     */
    fun appendLike(objectId: Long ,liked: Boolean) {
        if (!liked) {
            if (!User.hasUserId()) {
                showAuthorizeWindow()
            } else if (!User.isEmailConfirmed()) {
                presenter.showNotConfirmationEmailAppendLike()
            } else {
                performAppendLikeRequest(objectId)
            }
        }
    }

    private fun performAppendLikeRequest(objectId: Long) {
        appendLike = repository.performAppendLikeRequest(objectId,
                {en: EntityNew, type: ResponseType ->  proceedCommonEntitiesReceived(en, type) },
                { proceedErrorAppendLike(objectId) })
        // Runs right after the request is subscribed, before any response. A later failure reaches
        // the listener through proceedErrorAppendLike.
        notifyLikeAppended(objectId)
    }

    private fun proceedErrorAppendLike(objectId: Long) {
        if (listImplementation) listListener?.onLikeAppendError(objectId)
        else mPageListener?.onLikeAppendError()
    }

    private fun notifyLikeAppended(objectId: Long) {
        if (listImplementation) listListener?.onLikeAppended(objectId)
        else mPageListener?.onLikeAppended()
    }

    fun updateFavorite(objectId: Long, favorite: Boolean) {
        checkAuthorizationBeforeRequest(objectId, favorite)
    }

    /**
     * Needs only a user id; unlike appendLike it does not check email confirmation.
     */
    private fun checkAuthorizationBeforeRequest(objectId: Long, favorite: Boolean) {
        if (User.hasUserId()) {
            performUpdateFavorite(objectId, favorite)
        } else {
            showAuthorizeWindow()
        }
    }

    /**
     * favorite is the current state, and both the listener and the repository get !favorite.
     * Example: favorite false sends true, and a success response fires the added-to-favorites
     * analytics event. Errors go to an empty callback.
     */
    private fun performUpdateFavorite(objectId: Long, favorite: Boolean) {
        notifyFavoriteUpdated(objectId, favorite)
        updateFavorite = repository.performUpdateFavorite(objectId, !favorite,
                {en: EntityNew, type: ResponseType ->
                    if (!favorite) AnalyticsActions.sendObjectAddedToFavorites(repository.fragment()?.context)
                    proceedCommonEntitiesReceived(en, type)
                },
                { })
    }

    private fun notifyFavoriteUpdated(objectId: Long, favorite: Boolean) {
        if (listImplementation) listListener?.onUpdateFavorite(objectId, !favorite)
        else mPageListener?.onUpdateFavorite(!favorite)
    }

    private fun proceedCommonEntitiesReceived(entityNew: EntityNew, type: ResponseType) {
        if(listImplementation) listListener?.onCommonEntitiesReceived(entityNew, type)
        else mPageListener?.onCommonEntitiesReceived(entityNew, type)
    }

    private fun showAuthorizeWindow() {
        presenter.showAuthorizeWindow()
    }

    fun moveOnCommentsPage(objectId: Long) {
        presenter.moveOnCommentsPage(objectId)
    }

    /**
     * Either field is still null if its request never started, hence the ?. calls.
     */
    fun cancel() {
        appendLike?.dispose()
        updateFavorite?.dispose()
    }

    /**
     * Each list callback carries the object id. The page variant below has the same callbacks
     * without it.
     */
    interface ActionsFooterListListener {

        fun onCommonEntitiesReceived(entityNew: EntityNew, type: ResponseType)

        fun onLikeAppended(objectId: Long)

        fun onLikeAppendError(objectId: Long)

        fun onUpdateFavorite(objectId: Long, favorite: Boolean)
    }


    interface ActionsFooterPageListener {

        fun onCommonEntitiesReceived(entityNew: EntityNew, type: ResponseType)

        fun onLikeAppended()

        fun onLikeAppendError()

        fun onUpdateFavorite(favorite: Boolean)
    }
}
