// Moved out of SwitchTask.kt unchanged: kinds 0, 1, 2, 4, 5, 7, 9, 11, 14, 18, 19, 21, 27, 28 and the old else
// branch, which nothing in the app builds (room/koin/savedstate/okio internals and app kinds whose builders are gone) and
// which do not compile against the served libraries and current classes; kept out of the build.
// Each function holds one `when (kind)` branch of SwitchTask.invoke(), named after its kind.
package unnamed

import android.view.View
import android.app.DownloadManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.widget.Toast
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.room.coroutines.PassthroughConnectionPool
import androidx.savedstate.Recreator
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
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.presentation.activities.PhotoViewerActivity
import ru.zentevia.presentation.fragment.advertising.confirmPayment.ConfirmPaymentFragment
import ru.zentevia.presentation.fragment.advertising.filters.Presenter
import ru.zentevia.presentation.fragment.clubcard.list.PaidClubCardsViewModel
import ru.zentevia.presentation.fragment.filters.entities.RubricParams
import ru.zentevia.presentation.fragment.landing.view.LandingViewFragment
import ru.zentevia.presentation.fragment.route.RouteScreenContract
import ru.zentevia.presentation.fragment.shop.OwnShopFragment
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.RadioBtnView
import ru.zentevia.presentation.fragment.works.WorksFragment
import ru.zentevia.presentation.view.PersonalRecommendationView

/**
 * The owned shop's shopFragment is only asked to refresh its add state when it is non-null;
 * otherwise the branch does nothing. Like every function in this file, the function itself always
 * ends by returning Unit.
 */
private fun SwitchTask.kind0(): Any? {
    when (kind) {
        0 -> {
            val fragment = (target as OwnShopFragment).shopFragment
            if (fragment != null) {
                fragment.updateAddState()
            }
            Unit
        }

    }
    return Unit
}

/**
 * A null model skips the list refresh. A target that is not a PaidClubCardsViewModel fails the
 * cast with ClassCastException before anything runs.
 */
private fun SwitchTask.kind1(): Any? {
    when (kind) {
        1 -> {
            val model = (target as PaidClubCardsViewModel).model
            if (model != null) {
                model.updateList()
            }
            Unit
        }

    }
    return Unit
}

private fun SwitchTask.kind2(): Any? {
    when (kind) {
        2 -> {
            // The pool's a_4 field is read first, and then the b field of the same target is
            // passed to its a method.
            val delegate = (target as PassthroughConnectionPool).a_4
            delegate.a(target.b)
        }

    }
    return Unit
}

private fun SwitchTask.kind4(): Any? {
    when (kind) {
        // The static invalidateActivityMenu is called with the target view as its only argument.
        4 -> PersonalRecommendationView.invalidateActivityMenu(target as PersonalRecommendationView)

    }
    return Unit
}

private fun SwitchTask.kind5(): Any? {
    when (kind) {
        5 -> {
            val photoViewer = target as PhotoViewerActivity
            val pictures = photoViewer.pictures
            val startPosition = photoViewer.startPosition
            // The picture at startPosition is used as the download URL. A position outside
            // pictures throws, and an entry that is not a String fails the cast.
            val path = pictures[startPosition] as String
            // "download" is the value of Context.DOWNLOAD_SERVICE, so the cast to DownloadManager
            // matches the service that comes back.
            val downloadManager = photoViewer.baseContext.getSystemService("download") as DownloadManager
            val request = DownloadManager.Request(Uri.parse(path))
            val substring = path.substring(path.lastIndexOf('/') + 1, path.length)
            request.setNotificationVisibility(1)
            // The file goes into the shared public Downloads directory under the name cut out
            // above.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, substring)
            request.allowScanningByMediaScanner()

            // enqueue only hands the request to the system DownloadManager, which does the
            // transfer later.
            downloadManager.enqueue(request)
            // The toast is shown as soon as the request is queued, not when the download
            // finishes.
            Toast.makeText(photoViewer.baseContext, R.string.photo_downloaded_toast, Toast.LENGTH_SHORT).show()
        }

    }
    return Unit
}

private fun SwitchTask.kind7(): Any? {
    when (kind) {
        7 -> {
            // The descriptor is named "kotlinx.serialization.Polymorphic", has the OPEN
            // polymorphic kind and no type parameters. Its elements come from a DispatchFunction2
            // of kind 7 bound to this serializer.
            val serialDescriptor = kotlinx.serialization.descriptors.b.d(
                "kotlinx.serialization.Polymorphic",
                PolymorphicKind.OPEN.a,
                emptyArray(),
                DispatchFunction2(target as PolymorphicSerializer<*>, 7)
            )

            // The finished descriptor and the serializer's own a field go to descriptors.a.b
            // together.
            kotlinx.serialization.descriptors.a.b(serialDescriptor, target.a)
        }

    }
    return Unit
}

private fun SwitchTask.kind9(): Any? {
    when (kind) {
        // The progress bar on the presenter's view is hidden.
        9 -> (target as Presenter).view.setProgressbarIsVisible(false)

    }
    return Unit
}


private fun SwitchTask.kind11(): Any? {
    when (kind) {
        11 -> {
            val clock = target as PreviewAnimationClock
            // The largest non-null a() over the values of the four maps b, c, d and f is taken, or
            // 0 when there are none. For example, a() values of 300, null and 120 give 300.
            val l2 = (clock.b.values + clock.c.values + clock.d.values + clock.f.values)
                .mapNotNull { it.a() }
                .maxOrNull() ?: 0L
            // The same is done with c() over map e. If e has no non-null c(), l1 is 0, and with l2
            // = 300 the maxOf below gives 300.
            val l1 = clock.e.values
                .mapNotNull { it.c() }
                .maxOrNull() ?: 0L

            maxOf(l2, l1)
        }

    }
    return Unit
}

private fun SwitchTask.kind14(): Any? {
    when (kind) {
        14 -> (target as RadioBtnView).radioButton.setChecked(true)

    }
    return Unit
}

private fun SwitchTask.kind18(): Any? {
    when (kind) {
        18 -> {
            val recomposer = target as Recomposer
            // The awaiter is fetched and the state is checked while holding b_2. This way both see
            // one consistent state with respect to other code that locks the same object.
            val continuation = synchronized(recomposer.b_2) {
                val awaiter = recomposer.C()
                // Comparing with <= uses enum ordinals, so ShuttingDown and every State declared
                // before it throw instead of returning an awaiter.
                if ((recomposer.v.getValue() as Recomposer.State) <= Recomposer.State.ShuttingDown) {
                    throw tg3.b("Recomposer shutdown; frame clock awaiter will never resume", recomposer.d)
                }
                awaiter
            }

            // The continuation is resumed after the lock is released, so its code does not run
            // while b_2 is held. A null awaiter means nothing is resumed.
            if (continuation != null) {
                (continuation as CancellableContinuationImpl<Unit>).resumeWith(Result.success(Unit))
            }
            Unit
        }

    }
    return Unit
}

private fun SwitchTask.kind19(): Any? {
    when (kind) {
        19 -> {
            val registration = target as ConfigRealtimeHandler.ConfigUpdateListenerRegistrationInternal
            // `this$0` is the enclosing ConfigRealtimeHandler that owns the listener set a.
            val handler = registration.`this$0`
            val configUpdateListener = registration.a
            // The removal is done while synchronized on the handler instance, so it is serialized
            // with any other code that locks that handler.
            synchronized(handler) { handler.a.remove(configUpdateListener) }
            Unit
        }

    }
    return Unit
}

private fun SwitchTask.kind21(): Any? {
    when (kind) {
        21 -> {
            val resourceFileSystem = target as ResourceFileSystem
            val arrayList = ArrayList<Pair<FileSystem, Path>>()

            val classLoader = resourceFileSystem.c_2
            // Each classpath root found for the empty name is paired with d_2 and its directory
            // path when its protocol is "file". Other protocols, such as jar:, are skipped here.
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
                // Only "jar:file:" URLs are split at their last "!". For example,
                // "jar:file:/libs/x.jar!/META-INF/MANIFEST.MF" gives substring(4, indexOf) =
                // "file:/libs/x.jar", which becomes the file /libs/x.jar. Any other URL, or one
                // with no "!", gives -1 and is skipped.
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

            // Directory roots come before jar entries in the combined list.
            arrayList + arrayList2
        }

    }
    return Unit
}



private fun SwitchTask.kind27(): Any? {
    when (kind) {
        27 -> {
            // The bundle starts empty and is filled by the registry's b.c. If nothing is written,
            // the branch value becomes null instead of an empty bundle.
            val bundle = androidx.core.os.bundleOf(*emptyArray())
            (target as SaveableStateRegistryWrapper).b.c(bundle)
            if (bundle.isEmpty) null else bundle
        }

    }
    return Unit
}

private fun SwitchTask.kind28(): Any? {
    when (kind) {
        // The holder is passed unchanged to androidx.lifecycle.j.c.
        28 -> androidx.lifecycle.j.c(target as ViewModelStoreHolder)

    }
    return Unit
}

private fun SwitchTask.kindElse(): Any? {
    when (kind) {
        else -> {
            // With only an else branch, this body runs for whatever value kind has.
            val savedStateOwner = target as SavedStateOwner
            // A new Recreator built from the owner is handed to the owner's lifecycle through a.
            savedStateOwner.lifecycle.a(Recreator(savedStateOwner))
            Unit
        }
    }
    return Unit
}
// Kinds 10, 23 and 24 went back into SwitchTask.kt (ConfirmPaymentFragment and RouteModel build them).
