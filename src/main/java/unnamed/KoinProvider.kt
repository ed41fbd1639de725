// Stands in for the Koin lookups the app calls through KoinProvider, GlobalKoin,
// KoinScopeProvider and DeliveryMethodMapper (which also builds the rubric request arguments, RubricMapper.kt): the global Koin (appKoin in ValueHelpersExt.kt) and
// the Koin scope of an activity or fragment (Koin's own getKoinScope).
@file:OptIn(KoinInternalApi::class)

package unnamed

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.Koin
import org.koin.core.scope.Scope

object KoinProvider {
    @JvmStatic fun getKoin(): Koin = appKoin()
    @JvmStatic fun currentKoin(): Koin = appKoin()
}

object GlobalKoin {
    @JvmStatic fun get(): Koin = appKoin()
}

object KoinScopeProvider {
    @JvmStatic fun scopeOf(owner: ComponentCallbacks): Scope = owner.getKoinScope()
}

object DeliveryMethodMapper {
    @JvmStatic fun scopeOf(owner: ComponentCallbacks): Scope = owner.getKoinScope()
    @JvmStatic fun scopeFor(owner: ComponentCallbacks): Scope = owner.getKoinScope()
    @JvmStatic fun getKoinScope(owner: ComponentCallbacks): Scope = owner.getKoinScope()
    @JvmStatic fun getScope(owner: ComponentCallbacks): Scope = owner.getKoinScope()
    @JvmStatic fun createRubricsArgs(path: String?, defaults: Int, id: Long, isFake: Boolean) =
        RubricMapper.createSectionBundle(path, defaults, id, isFake)
}
