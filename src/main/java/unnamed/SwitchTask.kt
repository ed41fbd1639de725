package unnamed

import android.app.DownloadManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast

import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.room.coroutines.PassthroughConnectionPool
import androidx.savedstate.Recreator

import com.google.android.material.button.MaterialButton
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHandler

import java.io.File
import java.net.URI
import java.util.ArrayList
import java.util.Collections

import kotlin.Pair

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind

import okio.FileSystem
import okio.Path
import okio.internal.ResourceFileSystem

import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.design_system.textField.PrefixDrawable
import ru.zentevia.core.design_system.textField.PrefixSuffixEditText
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.data.persistence.recommendations.RecommendationDatabase_Impl
import ru.zentevia.data.persistence.recommendations.dao.RecommendationsDao_Impl
import ru.zentevia.data.persistence.requests.RequestsDataBase_Impl
import ru.zentevia.data.persistence.requests.dao.RequestsDao_Impl
import ru.zentevia.features.basket.ui.pickUpPoint.PickUpPointFragment
import ru.zentevia.features.basket.ui.purchaseResult.PurchaseResultFragment
import ru.zentevia.features.basket.ui.webView.PurchasePaymentWebViewFragment
import ru.zentevia.presentation.activities.PhotoViewerActivity
import ru.zentevia.presentation.dialogs.reasonForDecline.ReasonForDeclineDialogFragment
import ru.zentevia.presentation.dialogs.reasonForDecline.ReasonForDeclineFragment
import ru.zentevia.presentation.fragment.advertising.confirmPayment.ConfirmPaymentFragment
import ru.zentevia.presentation.fragment.advertising.filters.Presenter
import ru.zentevia.presentation.fragment.clubcard.list.PaidClubCardsViewModel
import ru.zentevia.presentation.fragment.filters.entities.RubricParams
import ru.zentevia.presentation.fragment.landing.view.LandingViewFragment
import ru.zentevia.presentation.fragment.route.RouteScreenContract
import ru.zentevia.presentation.fragment.route.parser.RouteParser
import ru.zentevia.presentation.fragment.shop.OwnShopFragment
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.viewmodel.PayDeliveryFragmentViewModel
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.RadioBtnView
import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewImageUriViewHolder
import ru.zentevia.presentation.fragment.works.WorksFragment
import ru.zentevia.presentation.view.PersonalRecommendationView

/**
 * Runs one of many unrelated tasks chosen by kind. The target is cast to the type that kind
 * expects, so a mismatch throws ClassCastException. Tasks done only for their effect return Unit.
 */
class SwitchTask(
    val target: Any, val kind: Int
) : Function0<Any?> {

    /**
     * The parser is not kept; only target and kind are stored.
     */
    constructor(parser: RouteParser, target: Any, kind: Int) : this(target, kind)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val fragment = (target as OwnShopFragment).shopFragment
                // If there is no shop fragment yet, nothing is updated.
                if (fragment != null) {
                    fragment.updateAddState()
                }
                Unit
            }

            1 -> {
                val model = (target as PaidClubCardsViewModel).model
                if (model != null) {
                    model.updateList()
                }
                Unit
            }

            2 -> {
                val delegate = (target as PassthroughConnectionPool).a_4
                delegate.a(target.b)
            }

            3 -> {
                (target as PayDeliveryFragmentViewModel).run {
                    // Both the loading setter and the isLoading field are cleared.
                    setLoading(false)
                    isLoading = false
                }
            }

            4 -> PersonalRecommendationView.invalidateActivityMenu(target as PersonalRecommendationView)

            5 -> {
                val photoViewer = target as PhotoViewerActivity
                val pictures = photoViewer.pictures
                val startPosition = photoViewer.startPosition
                // Downloads the picture at startPosition, which must be a String URL in range.
                val path = pictures[startPosition] as String
                val downloadManager = photoViewer.baseContext.getSystemService("download") as DownloadManager
                val request = DownloadManager.Request(Uri.parse(path))
                // The file name is the text after the last '/', e.g. ".../photos/b.jpg" gives
                // "b.jpg". With no '/' the whole path is used.
                val substring = path.substring(path.lastIndexOf('/') + 1, path.length)
                // 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED, so the notification stays after the
                // download ends.
                request.setNotificationVisibility(1)
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, substring)
                request.allowScanningByMediaScanner()

                downloadManager.enqueue(request)
                // The toast is shown as soon as the request is queued, not when the download
                // finishes. 0 is LENGTH_SHORT.
                Toast.makeText(photoViewer.baseContext, R.string.photo_downloaded_toast, 0).show()
            }

            6 -> ComposeUtils.parametersOf((target as PickUpPointFragment).requireArguments())

            7 -> {
                val serialDescriptor = kotlinx.serialization.descriptors.b.d(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN.a,
                    emptyArray(),
                    DispatchFunction2(target as PolymorphicSerializer<*>, 7)
                )

                kotlinx.serialization.descriptors.a.b(serialDescriptor, target.a)
            }

            8 -> PrefixDrawable((target as PrefixSuffixEditText).paint)

            9 -> (target as Presenter).view.setProgressbarIsVisible(false)

            10 -> ((target as ru.zentevia.presentation.fragment.advertising.confirmPayment.Presenter).view as ConfirmPaymentFragment).loadingView.setVisibility(View.GONE)

            11 -> {
                val clock = target as PreviewAnimationClock
                // Takes the largest value across the clock's collections. Empty or all-null
                // collections count as 0L.
                val l2 = (clock.b.values + clock.c.values + clock.d.values + clock.f.values)
                    .mapNotNull { it.a() }
                    .maxOrNull() ?: 0L
                val l1 = clock.e.values
                    .mapNotNull { it.c() }
                    .maxOrNull() ?: 0L

                // E.g. maxima 500 and 400 give 500.
                maxOf(l2, l1)
            }

            12 -> ComposeUtils.parametersOf((target as PurchasePaymentWebViewFragment).requireArguments())

            13 -> ComposeUtils.parametersOf((target as PurchaseResultFragment).requireArguments())

            14 -> (target as RadioBtnView).radioButton.setChecked(true)

            15 -> {
                ComposeUtils.parametersOf((target as ReasonForDeclineDialogFragment).arguments)
            }

            16 -> {
                ComposeUtils.parametersOf((target as ReasonForDeclineFragment).arguments)
            }

            17 -> RecommendationsDao_Impl(target as RecommendationDatabase_Impl)

            18 -> {
                val recomposer = target as Recomposer
                // The awaiter is fetched and the state checked under the recomposer's lock. A
                // shut-down recomposer throws instead of handing out an awaiter.
                val continuation = synchronized(recomposer.b_2) {
                    val awaiter = recomposer.C()
                    if ((recomposer.v.getValue() as Recomposer.State) <= Recomposer.State.ShuttingDown) {
                        throw tg3.b("Recomposer shutdown; frame clock awaiter will never resume", recomposer.d)
                    }
                    awaiter
                }

                // Resuming happens after the synchronized block, so the lock is not held while the
                // continuation resumes. A null awaiter means there is nothing to resume.
                if (continuation != null) {
                    (continuation as CancellableContinuationImpl<Unit>).resumeWith(Result.success(Unit))
                }
                Unit
            }

            19 -> {
                val registration = target as ConfigRealtimeHandler.ConfigUpdateListenerRegistrationInternal
                val handler = registration.`this$0`
                val configUpdateListener = registration.a
                // The listener is removed while holding the handler's monitor.
                synchronized(handler) { handler.a.remove(configUpdateListener) }
                Unit
            }

            20 -> RequestsDao_Impl(target as RequestsDataBase_Impl)

            21 -> {
                val resourceFileSystem = target as ResourceFileSystem
                val arrayList = ArrayList<Pair<FileSystem, Path>>()

                val classLoader = resourceFileSystem.c_2
                // Directory roots: only "file" URLs become paths on the local file system.
                for (fileSystem in Collections.list(classLoader.getResources(""))) {
                    if (fileSystem.protocol == "file") {
                        val systemPath = Path.Companion.b(Path.b, File(fileSystem.toURI()))
                        arrayList.add(resourceFileSystem.d_2 to systemPath)
                    }
                }

                val arrayList2 = ArrayList<Pair<FileSystem, Path>>()

                val allResources = classLoader.getResources("META-INF/MANIFEST.MF")
                for (obj in Collections.list(allResources)) {
                    val urlString = obj.toString()
                    // Jar roots: only URLs starting with "jar:file:" and containing '!' are used.
                    val indexOf = if (urlString.startsWith("jar:file:")) urlString.lastIndexOf("!") else -1
                    if (indexOf != -1) {
                        arrayList2.add(
                            okio.internal.c.c(
                                Path.Companion.b(Path.b, File(URI.create(urlString.substring(4, indexOf)))),
                                resourceFileSystem.d_2,
                                okio.internal.b()
                            ) to ResourceFileSystem.g
                        )
                    }
                }

                // Directory roots come before jar roots in the result.
                arrayList + arrayList2
            }

            22 -> {
                val imagesAdapter = target as ReviewImageUriViewHolder
                // The remove callback runs before the delete action.
                imagesAdapter.onRemoveClick.invoke(imagesAdapter)
                imagesAdapter.deleteAction.invoke()
                Unit
            }

            23 -> {
                val popularRubric = target as RouteScreenContract.Model.PopularRubric
                val rubricTimestamp = popularRubric.id
                val slug = popularRubric.slug

                AnalyticsTracker.reportEvent(
                    AppMetricaEvent().apply {
                        setEvent(AppmetricaEventType.ROUTE_SCREEN_POPULAR_RUBRIC_CLICK.eventName)
                        // The id goes in unquoted, e.g. 42 gives {"rubric_id":42}.
                        setParams("{\"rubric_id\":$rubricTimestamp}")
                    }
                )

                // The click is reported before the works screen opens with these rubric params.
                val rubricParams = RubricParams()
                rubricParams.rubricTimestamp = rubricTimestamp
                rubricParams.rubricSlug = slug
                val bundle = Bundle()
                bundle.putSerializable("rubric_params", rubricParams)

                val fragment = WorksFragment()
                fragment.arguments = bundle
                NavigationEvent.navigateTo(fragment)
            }

            24 -> {
                val routeData = target as RouteScreenContract.Model.RouteData
                val intId = routeData.landing.integerId
                val string = routeData.landing.stringId
                val bundle = Bundle()
                // Only one key is put. A non-zero integer id wins, and the string id is used only
                // when the integer id is 0.
                if (intId != 0L) {
                    bundle.putLong("landing_integer_id", intId)
                } else {
                    bundle.putString("landing_string_id", string)
                }

                AnalyticsTracker.reportEvent(
                    AppMetricaEvent().apply {
                        setEvent(AppmetricaEventType.ROUTE_SCREEN_LANDING_CLICK.eventName)
                    }
                )

                val fragment = LandingViewFragment()
                fragment.arguments = bundle
                NavigationEvent.navigateTo(fragment)
            }

            25 -> {
                (target as CampaignListAction).invoke()
                Unit
            }

            26 -> {
                (target as MaterialButton).setVisibility(View.GONE)
                // This task returns null instead of Unit.
                null
            }

            27 -> {
                val bundle = androidx.core.os.bundleOf(*emptyArray())
                (target as SaveableStateRegistryWrapper).b.c(bundle)
                // An empty bundle comes back as null, so callers get a bundle only when something
                // was saved.
                if (bundle.isEmpty) null else bundle
            }

            28 -> androidx.lifecycle.j.c(target as ViewModelStoreHolder)

            else -> {
                // Every kind not listed above, including negative ones, is treated as a
                // SavedStateOwner.
                val savedStateOwner = target as SavedStateOwner
                savedStateOwner.lifecycle.a(Recreator(savedStateOwner))
                Unit
            }
        }
    }
}
