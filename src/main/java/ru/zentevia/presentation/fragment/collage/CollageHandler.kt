/*
 * Starts loading collage sections on the given scope as soon as a subclass is constructed. On
 * success it converts the result, stores its session id in UserPersisted and then calls the
 * subclass hook onCollageLoaded; only the success branch is handled. The companion object builds
 * the navigation Bundles for WorksFragment, each with a RubricParams under the "rubric_params"
 * key, either filled from a rubric id, name and optional query or left empty with the loyalty
 * flag. openCollageWorks ties these together: it builds the rubric bundle from a collage, adds the
 * digital and catalog flags and navigates to a new WorksFragment.
 */
package ru.zentevia.presentation.fragment.collage

import android.content.Context
import android.os.Bundle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

import ru.zentevia.R
import ru.zentevia.common.model.itemEntity.EntityItemSection
import ru.zentevia.core.networking.entities.collage.EntityCollage
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.domain.usecase.item.GetCollageSectionsUseCase
import ru.zentevia.presentation.fragment.filters.entities.RubricParams
import ru.zentevia.presentation.fragment.works.WorksFragment

import unnamed.putBooleanArg
import unnamed.textLength
import unnamed.toEntityCollagesData

abstract class CollageHandler(
    scope: CoroutineScope
) {

    /**
     * Resolved lazily from Koin on first access, which happens inside the coroutine launched by
     * init.
     */
    private val collageSectionsUseCase by KoinJavaComponent.inject<GetCollageSectionsUseCase>(GetCollageSectionsUseCase::class.java)

    init {
        scope.launch {
            collageSectionsUseCase()
                .onSuccess {
                    val collageData = it.toEntityCollagesData()
                    // The session id is saved before onCollageLoaded runs, so the hook already
                    // sees the new session.
                    UserPersisted.setSessionId(collageData.sessionId)

                    collageData.entityNew
                    collageData.warningData

                    onCollageLoaded()

                }
        }
    }


    private fun loadCollageWithoutBigSaleBanner(scope: CoroutineScope) {
        scope.launch {
            collageSectionsUseCase()
                .onSuccess {
                    val collageData = it.toEntityCollagesData()
                    UserPersisted.setSessionId(collageData.sessionId)

                    collageData.entityNew
                    collageData.warningData

                    onCollageLoaded()

                }
        }
    }

    protected abstract fun onCollageLoaded()


    companion object {
        // Returns a one-element list with a non-colorable breadcrumb section. Id 0 takes the
        // R.string.keyword text as its title, or "" when context is null, and ignores the given
        // title. Any other id uses the given title, so id 5 with "Shoes" is titled "Shoes" while
        // id 0 with "Shoes" is not.
        fun createSections(context: Context?, title: String, id: Long): ArrayList<EntityItemSection> {
            val sections = arrayListOf<EntityItemSection>()

            val section = EntityItemSection().apply {
                isColorable = false
                this.id = id

                if (id == 0L) this.title = context?.getString(R.string.keyword) ?: ""
                else this.title = title

                this.isBreadCrumb = true
            }

            sections.add(section)

            return sections
        }

        fun buildRubricBundle(
            context: Context?,
            rubricId: Long,
            rubricName: String,
            queryForSubtitle: String
        ): Bundle {
            val rubricParams = RubricParams().apply {
                // Only a query with positive textLength() sets the search name, which is stored
                // trimmed; otherwise additionalParams keeps its default.
                if (queryForSubtitle.textLength() > 0) additionalParams.searchName =
                    queryForSubtitle.trim()
                this.rubricTimestamp = rubricId
                this.rubricSlug = rubricName
                // Tags and filters get separate lists from two createSections calls instead of
                // sharing one instance.
                this.rubricTags = createSections(context, rubricName, rubricId)
                this.rubricFilters = createSections(context, rubricName, rubricId)
            }

            return Bundle().apply {
                putSerializable("rubric_params", rubricParams)
            }
        }

        // The safe-deals promo's works: empty rubric params and the loyalty flag, no title.
        fun createBundleForSafeDeals(context: Context?): Bundle {
            return Bundle().apply {
                putSerializable("rubric_params", RubricParams())
                putBoolean(WorksFragment.inLoyaltyKey, true)
            }
        }

        // Same as the safe-deals bundle, plus a screen title under screenTitleKey.
        fun buildWorksBundle(screenTitle: String): Bundle {
            return Bundle().apply {
                putSerializable(
                    "rubric_params",
                    RubricParams()
                )
                putBoolean(WorksFragment.inLoyaltyKey, true)
                putString(WorksFragment.screenTitleKey, screenTitle)
            }
        }

        fun openCollageWorks(
            context: Context?,
            collage: EntityCollage,
            isDigital: Boolean = false,
            query: String = ""
        ) {
            val bundle = buildRubricBundle(context, collage.id, collage.name, query)
            // The digital flag is written only when true. fromCatalogKey is true exactly when the
            // query has zero textLength, so query "" gives true and "bag" gives false.
            if (isDigital) bundle.putBooleanArg(WorksFragment.isDigitalKey, isDigital)
            bundle.putBooleanArg(WorksFragment.fromCatalogKey, query.textLength() == 0)
            // The built bundle becomes the arguments of a fresh WorksFragment, which is handed to
            // NavigationEvent.
            NavigationEvent.navigate(WorksFragment().apply { arguments = bundle })
        }
    }
}
