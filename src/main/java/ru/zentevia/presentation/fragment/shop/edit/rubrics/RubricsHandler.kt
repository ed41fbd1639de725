package ru.zentevia.presentation.fragment.shop.edit.rubrics

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEditSection
import ru.zentevia.domain.entity.item.GetSectionsDataEntity
import ru.zentevia.domain.usecase.item.GetSectionsUseCase
import unnamed.RubricsLoadListener

/**
 * Loads the rubric sections for [fragment] as soon as it is built (RubricEditFragment does not keep
 * it). The loading dialog that Rubrics shows is closed when the request ends; on success the
 * top-level sections are kept in fragment.sections (the list a back press returns to) and shown.
 * [listener] declares no members, so it gets no calls.
 */
class RubricsHandler(
    private val fragment: RubricEditFragment,
    private val listener: RubricsLoadListener,
) {
    private val getSectionsUseCase: GetSectionsUseCase by KoinJavaComponent.inject(GetSectionsUseCase::class.java)

    init {
        fragment.lifecycleScope.launch {
            val result = getSectionsUseCase()
            val rubrics = fragment.rubrics
            rubrics?.progressDialog?.let { if (it.isShowing) it.dismiss() }
            result.onSuccess { entities ->
                val sections = ArrayList(entities.map { toSection(it) })
                fragment.sections = sections
                rubrics?.setSections(sections)
            }
        }
    }

    /** Copies one section and, recursively, its subsections. */
    private fun toSection(entity: GetSectionsDataEntity): EntityWorkForEditSection =
        EntityWorkForEditSection().apply {
            id = entity.id
            sectionName = entity.name
            setAdultSection(entity.isAdultSection)
            subSections = ArrayList(entity.subSections.map { toSection(it as GetSectionsDataEntity) })
        }
}
