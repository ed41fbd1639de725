/*
 * Turns actions on a sold look-work page into screen changes. Each handler with a body builds
 * arguments for a target fragment, opens it through NavigationEvent.openFragmentForce and then
 * sends an analytics event with two fixed strings. openShop copies the master data from one
 * response into both rubric parameters and a profile, so the shop screen gets both of its
 * arguments from a single call. The router holds no state, so its methods can be called in any
 * order.
 */
package ru.zentevia.fragment.looks.soldwork.router

import android.os.Bundle

import ru.zentevia.fragment.collage.CollageHandler
import ru.zentevia.fragment.filters.entities.AdditionalParams
import ru.zentevia.fragment.filters.entities.RubricParams
import ru.zentevia.fragment.looks.soldwork.LookSoldWorkContract
import ru.zentevia.fragment.mastershop.MasterShopFragment
import ru.zentevia.fragment.workpage.WorkPageFragment
import ru.zentevia.fragment.workpage.model.IndexingInfo
import ru.zentevia.fragment.works.WorksFragment
import ru.zentevia.seo.analytics.AnalyticsActions
import ru.zentevia.server.entities.profile.EntityProfile
import ru.zentevia.core.utils.NavigationEvent

class LookSoldWorkRouter : LookSoldWorkContract.Router {

    /**
     * The shop fragment is requested first; the analytics event is sent once that call returns.
     */
    override fun openShop(response: LookSoldWorkContract.Model.GetSoldWorkResponse) {
        NavigationEvent.openFragmentForce(
            MasterShopFragment.newInstance(buildMasterShopBundle(response))
        )

        AnalyticsActions.sendEvent(
            "Луки",
            "Переход в магазин со страницы проданной работы лука"
        )
    }

    override fun openWork(work: LookSoldWorkContract.Model.MasterWork) {
        // Only the item id is filled in, and the work page receives a one-element list.
        val indexingInfo = IndexingInfo().apply {
            itemId = work.id
        }

        // Position 0 selects the only entry of that one-element list. The zone id comes from the
        // companion constant.
        val arguments = Bundle().apply {
            putInt("position", 0)
            putLong(WorkPageFragment.ZONE_ID, ITEM_SOURCE_COLLECTION)
        }

        NavigationEvent.openFragmentForce(
            WorkPageFragment.getInstance(listOf(indexingInfo), arguments)
        )

        AnalyticsActions.sendEvent(
            "Луки",
            "Открытие работы мастера со страницы проданной работы лука"
        )
    }

    override fun openCart() {
    }

    override fun openSection(
        title: String,
        sectionId: Long,
    ) {
        // Passes null as the first argument, with the section id and title after it; the resulting
        // bundle goes unchanged to WorksFragment.
        val bundle = CollageHandler.createBundleByCategory(null, sectionId, title)

        NavigationEvent.openFragmentForce(WorksFragment.newInstance(bundle))

        AnalyticsActions.sendEvent(
            "Луки",
            "Переход на рубрику со страницы проданной работы лука"
        )
    }

    override fun openImageViewer(imageUrls: List<String>) {
    }

    /**
     * Every value is read from response.data. masterId, avatar and userName go into both the
     * rubric parameters and the profile, so the two arguments describe the same master.
     */
    private fun buildMasterShopBundle(response: LookSoldWorkContract.Model.GetSoldWorkResponse): Bundle {
        val additionalParams = AdditionalParams().apply {
            userId = response.data.masterId
            userAvatar = response.data.avatar
            userName = response.data.userName
            userAddress = response.data.userAddress
            worksCount = response.data.itemsCount
            reviewsCount = response.data.masterFbCount
            rating = response.data.masterRating
        }

        val rubricParams = RubricParams().apply {
            this.additionalParams = additionalParams
        }

        val profile = EntityProfile().apply {
            avatar = response.data.avatar
            inCircle = response.data.inCircle
            name = response.data.userName
            userId = response.data.masterId
            cId = response.data.cId
        }

        return Bundle().apply {
            // The profile goes under the fragment's constant key, while the rubric parameters use
            // a literal key.
            putSerializable(MasterShopFragment.PROFILE_DATA, profile)
            putSerializable("rubric_params", rubricParams)
        }
    }

    /**
     * Private, so the constant is visible only inside this router.
     */
    private companion object {
        const val ITEM_SOURCE_COLLECTION = 18L
    }
}
