/*
 * Routes an incoming http or https intent either to an in-app screen or back to the caller as a
 * plain link. handleIntent shows a blocking progress dialog on the main dispatcher and asks
 * GetLinkInAppUseCase to resolve the URL. The dialog is dismissed on both success and failure. On
 * success, the link's actionId selects an action from ActionProviderImpl and a Bundle of
 * arguments, which is flattened with asStringMap and passed to execute. The activity is re-checked
 * after the suspending lookup, because it may have finished while the request was running.
 */
package ru.zentevia.core.utils.linkHandler

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.mp.KoinPlatformTools
import ru.zentevia.R
import ru.zentevia.common.actions.ActionProviderImpl
import ru.zentevia.common.actions.ActionType
import ru.zentevia.core.actions.CommonRouterImpl
import ru.zentevia.domain.usecase.common.GetLinkInAppUseCase
import unnamed.LinkCallback
import unnamed.asStringMap
import unnamed.execute
import unnamed.isActivityFinishedOrDestroyed
import unnamed.longOrZero
import unnamed.orFalse

/**
 * The activity hosts both the dialog and the router behind the actions, and the callback receives
 * URLs that have no in-app action.
 */
class LinkOpeningHandler(private val activity: Activity, private val callback: LinkCallback) : KoinComponent {

    /**
     * This dialog is created when the handler is constructed and is reused for every handleIntent
     * call. It is non-cancelable, so the user cannot dismiss it while the lookup runs.
     */
    private val progressDialog = ProgressDialog(activity).apply {
        setMessage(activity.getString(R.string.get_link_data))
        setIndeterminateDrawable(activity.getDrawable(R.drawable.progress_circle))
        isIndeterminate = true
        setCancelable(false)
    }

    /**
     * This is resolved lazily on first access, through the Koin instance returned by getKoin
     * below.
     */
    private val getLinkUseCase: GetLinkInAppUseCase by inject()

    private val actionProvider = ActionProviderImpl(CommonRouterImpl(activity))

    suspend fun handleIntent(intent: Intent): Unit = with(intent) {
        val uri = data?.toString()
        // The scheme check is case-sensitive against the two listed strings.
        if (uri.isNullOrEmpty() || scheme !in listOf("http", "https")) return@with
        data?.toString().orEmpty().let { url ->
            withContext(Dispatchers.Main) {
                // This check avoids showing a dialog on an activity that is already finishing or
                // destroyed.
                if (activity.isActivityFinishedOrDestroyed()) return@withContext
                progressDialog.show()
                getLinkUseCase.invoke(url).onSuccess { link ->
                    if (!activity.isActivityFinishedOrDestroyed() && progressDialog.isShowing) progressDialog.dismiss()
                    // This early return skips navigation if the activity died during the lookup;
                    // the dialog was already handled on the line above.
                    if (activity.isActivityFinishedOrDestroyed()) return@onSuccess
                    // getAction may return null for an id it does not know, and that case falls
                    // through to callback.openLink with the original URL.
                    val providerAction = actionProvider.getAction(link.actionId)
                    when {
                        // Links without an in-app action are handed over to the callback
                        providerAction == null || link.actionId == ActionType.OPEN_LINK.id -> callback.openLink(url)
                        else -> providerAction.execute(
                            when (link.actionId) {
                                // Each branch fills the argument keys that its action reads.
                                // Numeric ids that are missing on the link become 0 through
                                // longOrZero, and missing strings become empty.
                                ActionType.OPEN_HELP_SYS.id -> Bundle().apply {
                                    putLong("help_id", link.helpId.longOrZero)
                                    putString("title", link.title.orEmpty())
                                }

                                ActionType.OPEN_POLICY.id -> Bundle().apply {
                                    putLong("user_id", link.userId.longOrZero)
                                }

                                // Bundle(0) is an empty bundle, so this action receives no
                                // arguments.
                                ActionType.OPEN_REGISTRATION_SHOP.id -> Bundle(0)

                                ActionType.OPEN_CREATE_SHOP.id -> Bundle(0)

                                // The search branch always sends "from" as 0, and the online-sale
                                // flag defaults to false when it is absent.
                                ActionType.OPEN_SEARCH.id -> Bundle().apply {
                                    putLong("rubric_Id", link.rubricId.longOrZero)
                                    putString("category_name", link.title.orEmpty())
                                    putString("searchText", link.searchText.orEmpty())
                                    putBoolean("is_connect_safe_deal", link.isFilterOnlineSale.orFalse())
                                    putInt("from",0)
                                }

                                ActionType.OPEN_PHOTO_ACTION.id -> Bundle().apply {
                                    putString("url", link.link.orEmpty())
                                }

                                ActionType.OPEN_TOPIC_PAGE_ACTION.id -> Bundle().apply {
                                    putLong("topic_id", link.topicId.longOrZero)
                                    putString("topic_page_type", link.contentType.orEmpty())
                                }

                                ActionType.OPEN_WORKSHOP_PAGE_ACTION.id -> Bundle().apply {
                                    putLong("user_id", link.userId.longOrZero)
                                }

                                ActionType.OPEN_FEEDBACK_PAGE_ACTION.id -> Bundle().apply {
                                    putLong("user_id", link.userId.longOrZero)
                                }

                                ActionType.OPEN_SHOP_PAGE_ACTION.id -> Bundle().apply {
                                    putLong("user_id", link.userId.longOrZero)
                                }

                                ActionType.OPEN_PROFILE_SCREEN.id -> Bundle().apply {
                                    putLong("user_id", link.userId.longOrZero)
                                }

                                ActionType.OPEN_SHOP_RULES.id -> Bundle().apply {
                                    putLong("user_id", link.userId.longOrZero)
                                }

                                ActionType.SEARCH_MASTERS_ACTION.id -> Bundle().apply {
                                    putString("search_name", link.searchText.orEmpty())
                                }

                                ActionType.OPEN_CATALOG.id -> Bundle(0)

                                ActionType.OPEN_MAIN_PAGE.id -> Bundle(0)

                                // filter_params is passed as the raw string from the link.
                                ActionType.OPEN_COLLECTION.id -> Bundle().apply {
                                    putString("filter_params", link.filterParams.orEmpty())
                                    putString("screen_name", link.title.orEmpty())
                                }

                                ActionType.OPEN_WORK.id -> Bundle().apply {
                                    putLong("objectId", link.objectId.longOrZero)
                                    putString("title", link.title.orEmpty())
                                }

                                ActionType.OPEN_SECTION.id -> Bundle().apply {
                                    putLong("rubricId", link.rubricId.longOrZero)
                                    putString("title", link.title.orEmpty())
                                }

                                else -> Bundle(0)
                            }.asStringMap()
                        )
                    }
                }.onFailure {
                    // On failure the dialog is only closed, and neither the callback nor any
                    // action runs.
                    if (!activity.isActivityFinishedOrDestroyed() && progressDialog.isShowing) progressDialog.dismiss()
                }
            }
        }
    }

    /**
     * This overrides the Koin lookup to use the global default context, which is where the
     * inject() delegate above resolves its dependency.
     */
    override fun getKoin(): Koin = KoinPlatformTools.defaultContext().get()

    companion object {
        const val initialCode = 0
    }
}
