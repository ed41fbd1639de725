/*
 * Routes navigation requests to new screens. The instance method loads a profile fragment for a
 * user id on the activity's lifecycle scope. The companion methods build argument bundles and hand
 * fragments to NavigationEvent.openFragment. userProperties and coordinator are resolved lazily
 * from Koin on first access.
 */
package ru.zentevia.core.actions

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.MainActivity
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.core.persisted.UserPropertiesPersisted
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.presentation.fragment.brand.MasterFragmentFactory
import ru.zentevia.presentation.fragment.links.LinkFragment
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment
import unnamed.ActionSource
import unnamed.CommonCoordinator

class CommonRouterImpl(@JvmField internal val context: Context) : ActionSource {

    internal val userProperties by KoinJavaComponent.inject<UserPropertiesPersisted>(UserPropertiesPersisted::class.java)

    val coordinator by KoinJavaComponent.inject<CommonCoordinator>(CommonCoordinator::class.java)

    fun openShopScreen(map: Map<String, Any>) {
        (context as? MainActivity)?.lifecycleScope?.launch {
            val userId = ConvertUtils.toLong(map["user_id"])
            val bundle = bundleOf("user_id" to userId)
            MasterFragmentFactory.getFragmentAfterLoadProfile(bundle, null) { }
        }
    }

    companion object {
        private const val defaultPosition = 0

        /**
         * The defaults apply only when an argument is omitted, so an explicit null title or tag is
         * stored as null; position is always 0.
         */
        fun openWorkPage(workId: Long, title: String? = "", from_screen: String? = "", from_block: String? = "") {
            val indexingInfo = IndexingInfo().apply {
                itemId = workId
                this.title = title
            }
            val bundle = Bundle()
            bundle.putInt("position", defaultPosition)
            bundle.putString("from_screen", from_screen)
            bundle.putString("from_block", from_block)
            NavigationEvent.openFragment(WorkPageFragment.newInstance(indexingInfo, bundle))
        }

        fun openLink(router: CommonRouterImpl?, url: String?) {
            val bundle = Bundle().apply {
                putString("link", url)
                putBoolean("show_zoom_control", true)
                putBoolean("not_back_on_history", false)
            }
            NavigationEvent.openFragment(LinkFragment.newInstance(bundle))
        }
    }
}
