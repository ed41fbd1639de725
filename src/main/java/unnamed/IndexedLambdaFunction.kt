/*
 * Packs many small actions into one Function0 whose invoke picks its behaviour by the index fixed
 * at construction, so each instance always does the same thing. Some indices return a random UUID
 * string, publish an event string through RxBus, build lists of Coil fetcher or decoder factories,
 * or create a RippleConfiguration or a ScrollState at 0, while the rest return null or Unit.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.material.RippleConfiguration
import coil3.Uri
import coil3.network.NetworkFetcher
import coil3.network.okhttp.asNetworkClient
import coil3.svg.SvgDecoder
import coil3.util.ServiceLoaderComponentRegistry
import java.util.UUID
import kotlin.Pair
import kotlin.reflect.KClass
import okhttp3.OkHttpClient
import ru.zentevia.common.rxBus.RxBus

class IndexedLambdaFunction(val index: Int) : Function0<Any?> {

	/**
	 * The owner argument is dropped; only index is kept.
	 */
	constructor(owner: Any?, index: Int) : this(index)

	override fun invoke(): Any? {
		return when (index) {
			0 -> {
				UUID.randomUUID().toString()
			}
			1 -> {
				RxBus.subject.onNext("purchase_status_changed")
				Unit
			}
			2 -> {
				// The list gets one entry per registered fetcher, each a new factory whose client
				// lambda builds a fresh OkHttpClient every time it runs, paired with Uri.
				val targets = ServiceLoaderComponentRegistry.fetchers.sortedWith(
					compareByDescending { it.priority() }
				)
				val mappings = ArrayList<Pair<NetworkFetcher.Factory, KClass<Uri>>>()
				for (i in targets.indices) {
					mappings.add(Pair(NetworkFetcher.Factory({ OkHttpClient().asNetworkClient() }), Uri::class))
				}
				mappings
			}
			3 -> {
				// One SvgDecoder.Factory is added per registered decoder, so the list length
				// equals the decoder count.
				val targets = ServiceLoaderComponentRegistry.decoders.sortedWith(
					compareByDescending { it.priority() }
				)
				val factories = ArrayList<SvgDecoder.Factory>()
				for (i in targets.indices) {
					factories.add(SvgDecoder.Factory())
				}
				factories
			}
			4 -> {
				null
			}
			5 -> {
				Unit
			}
			6 -> {
				Unit
			}
			7 -> {
				Unit
			}
			8 -> {
				Unit
			}
			9 -> {
				Unit
			}
			10 -> {
				Unit
			}
			11 -> {
				RippleConfiguration()
			}
			12 -> {
				Unit
			}
			13 -> {
				Unit
			}
			14 -> {
				Unit
			}
			15 -> {
				Unit
			}
			16 -> {
				Unit
			}
			17 -> {
				Unit
			}
			18 -> {
				Unit
			}
			19 -> {
				RxBus.subject.onNext("sale_status_changed")
				Unit
			}
			20 -> {
				null
			}
			21 -> {
				Unit
			}
			22 -> {
				null
			}
			23 -> {
				ScrollState(0)
			}
			24 -> {
				Unit
			}
			25 -> {
				Unit
			}
			26 -> {
				Unit
			}
			27 -> {
				Unit
			}
			28 -> {
				Unit
			}
			else -> {
				// Every index outside 0 to 28 lands here and returns Unit.
				Unit
			}
		}
	}
}
