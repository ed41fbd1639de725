/*
 * Turns main-screen navigation requests into screen changes. Most methods build arguments such as
 * a Bundle, a collage entity, indexing info or search params, and pass a new fragment to
 * NavigationEvent.openFragmentForce. Rubric, discount and link requests go through the hosting
 * MainActivity instead. The wrapped fragment supplies strings, context and that activity, so those
 * activity-based calls do nothing when the activity is absent or is not a MainActivity.
 */
package ru.zentevia.fragment.newmain.router

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.zentevia.R
import ru.zentevia.fragment.authorization.AuthRegFragment
import ru.zentevia.fragment.collage.CatalogRubricsFragment
import ru.zentevia.fragment.collage.CollageHandler
import ru.zentevia.fragment.favorites.FavoriteFragment
import ru.zentevia.fragment.filters.entities.RubricParams
import ru.zentevia.fragment.landing.view.LandingViewFragment
import ru.zentevia.presentation.fragment.looks.lookslist.view.LooksListFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.newmain.MainScreenContract
import ru.zentevia.fragment.newyearrubric.view.NewYearRubricsFragment
import ru.zentevia.fragment.workpage.WorkPageFragment
import ru.zentevia.fragment.workpage.model.IndexingInfo
import ru.zentevia.fragment.works.WorksAfterSearchFragment
import ru.zentevia.fragment.works.WorksFragment
import ru.zentevia.seo.analytics.AnalyticsActions
import ru.zentevia.server.entities.collage.EntityCollage
import ru.zentevia.utils.EcosystemUtils
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.utils.ext.openLinkInBrowser
import ru.zentevia.utils.ext.put

class MainScreenRouter(
    private val fragment: Fragment
) : MainScreenContract.Router {
    override fun openFavorites() {
        NavigationEvent.openFragmentForce(FavoriteFragment.newInstance())
    }

    override fun openLanding(id: Long) {
        val bundle = Bundle().also {
            // The id goes into a fresh Bundle under "landing_integer_id" through the put
            // extension, and that bundle is the landing fragment's only input here.
            it.put("landing_integer_id", id)
        }

        NavigationEvent.openFragmentForce(LandingViewFragment.newInstance(bundle))
    }

    override fun openNewYearRubricsScreen(title: String) {
        NavigationEvent.openFragmentForce(
            NewYearRubricsFragment.getInstance(title)
        )
    }

    override fun openAuthScreen() {
        NavigationEvent.openFragmentForce(AuthRegFragment.newInstance())
    }

    override fun openDigitalGoods() {
        val collage = EntityCollage().also {
            // Only id and name are filled in on the collage. The final true is passed straight
            // through to openRubric.
            it.id = 1228
            it.name = fragment.getString(R.string.collage_three_categories_banner_digital_goods)
        }

        (fragment.activity as? MainActivity)?.also {
            CollageHandler.openRubric(it, collage, true)
        }
    }

    override fun openLooks() {
        NavigationEvent.openFragmentForce(LooksListFragment())
        AnalyticsActions.sendEvent("Луки", "Открытие луков после тапа по баннеру на главной")
    }

    override fun openCatalog() {
        NavigationEvent.openFragmentForce(CatalogRubricsFragment())
    }

    override fun openWorkPage(
        objectId: Long,
        title: String
    ) {
        val indexingInfo = IndexingInfo().also {
            it.itemId = objectId
            it.title = title
        }

        // The list below holds exactly one IndexingInfo, so position 0 is the only index inside
        // it.
        val bundle = Bundle().also {
            it.putInt("position", 0)
        }

        NavigationEvent.openFragmentForce(
            WorkPageFragment.getInstance(
                listOf(indexingInfo),
                bundle
            )
        )
    }

    override fun openDiscounts() {
        // The "/sale" path is appended to whichever base address EcosystemUtils.isRu() selects.
        val url = (if (EcosystemUtils.isRu()) "https://ru.crafts.example"
        else "https://www.crafts.example") + "/sale"

        (fragment.activity as? MainActivity)?.also {
            it.openLinkFragment(url, true)
        }
    }

    override fun openSafeDeals(title: String) {
        NavigationEvent.openFragmentForce(
            WorksFragment().apply {
                arguments = CollageHandler.createBundleForSafeDeals(fragment.context)
            }
        )
    }

    override fun openBigSale(sectionId: Long, sectionName: String, campaignId: Long, title: String) {
        NavigationEvent.openFragmentForce(
            WorksFragment().apply {
                // The campaign id, sale flag and title are added on top of the category bundle, so
                // they replace any entries under the same keys that the helper already set.
                arguments = CollageHandler.createBundleByCategory(fragment.context, sectionId, sectionName).apply {
                    put(WorksFragment.CAMPAIGN_ID, campaignId)
                    put(WorksFragment.IS_SALE_SCREEN, true)
                    put(WorksFragment.SALE_TITLE, title)
                }
            }
        )
    }

    override fun openSection(
        sectionId: Long,
        sectionName: String,
        searchText: String
    ) {
        val collage = EntityCollage().also {
            it.setId(sectionId)
            it.setName(sectionName)
        }

        (fragment.activity as? MainActivity)?.also {
            // searchText is passed by name, so the other openRubric parameters keep their
            // defaults.
            CollageHandler.openRubric(it, collage, searchText = searchText)
        }
    }

    override fun openSearch(text: String) {
        // The search text is set in the additionalParams of a new RubricParams, which is then
        // serialized into the bundle under "rubric_params".
        val rubricParams = RubricParams().also {
            it.additionalParams.setSearchName(text)
        }

        val bundle = Bundle().also {
            it.putSerializable("rubric_params", rubricParams)
        }
        NavigationEvent.openFragmentForce(
            WorksAfterSearchFragment.newInstance(bundle)
        )
    }

    override fun openLink(link: String) {
        (fragment.activity as? MainActivity)?.apply {
            // openLinkInBrowser runs with the activity as receiver and is skipped when the cast
            // fails.
            openLinkInBrowser(link)
        }
    }
}
