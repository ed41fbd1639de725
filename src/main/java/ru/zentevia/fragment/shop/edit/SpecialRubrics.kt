/*
 * Caches, in one shared instance, four lists of special rubric sections loaded from lmService and
 * answers whether a section id belongs to each list. getInstance builds the instance once, and its
 * init starts the request. The success callback hands the response to refreshFromServer, which
 * fills the lists that the is* checks scan. The MDT check needs no server data and compares
 * against a fixed id.
 */
package ru.zentevia.fragment.shop.edit

import android.app.Activity
import ru.zentevia.server.entities.workforedit.EntitySpecialRubric
import ru.zentevia.server.entities.workforedit.EntitySpecialRubricsData
import ru.zentevia.server.entities.workforedit.EntityWorkForEditSection
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume

/**
 * Holds section id lists fetched from the server. Every is* check returns false until the
 * response arrives; after a failed request the next getInstance asks again.
 */
class SpecialRubrics private constructor(activity: Activity) {
    /**
     * Each list is written only by refreshFromServer and read by its matching is* check, which
     * scans the whole list for the id.
     */
    private val vintageSections = arrayListOf<EntitySpecialRubric>()
    private val digitalSections = arrayListOf<EntitySpecialRubric>()
    private val trainingMaterialsSections = arrayListOf<EntitySpecialRubric>()
    private val materialsForCreativeWork = arrayListOf<EntitySpecialRubric>()

    fun isCanBeDigital(sectionId: Long): Boolean =
        digitalSections.any { it.getId() == sectionId }

    fun isVintage(sectionId: Long): Boolean = vintageSections.any { it.getId() == sectionId }

    fun isTrainingMaterials(sectionId: Long): Boolean =
        trainingMaterialsSections.any { it.getId() == sectionId }

    fun isMaterialForCreativeWork(sectionId: Long): Boolean =
        materialsForCreativeWork.any { it.getId() == sectionId }

    /**
     * Null entries are skipped, an empty or all-null list yields false, and the first match
     * returns at once.
     */
    fun isContainsMDT(list: ArrayList<EntityWorkForEditSection?>): Boolean {
        for (element in list) {
            if (element != null && element.id == MDT_SECTION) {
                return true
            }
        }
        return false
    }

    /**
     * Clearing before adding makes each response replace the lists, so a repeated load never
     * leaves duplicates or stale ids.
     */
    private fun refreshFromServer(entitySpecialRubrics: EntitySpecialRubricsData) {
        val instance = entitySpecialRubrics.data
        vintageSections.clear()
        vintageSections.addAll(instance.vintage)
        digitalSections.clear()
        digitalSections.addAll(instance.digital)
        trainingMaterialsSections.clear()
        trainingMaterialsSections.addAll(instance.trainingMaterials)
        materialsForCreativeWork.clear()
        materialsForCreativeWork.addAll(instance.materialsForCreativeWork)
    }

    companion object {
        private var sInstance: SpecialRubrics? = null
        val MDT_SECTION: Long = 651

        /**
         * Returns the cached instance, or creates one whose lists stay empty until its request
         * succeeds.
         */
        fun getInstance(activity: Activity): SpecialRubrics {
            if (sInstance == null) {
                sInstance = SpecialRubrics(activity)
            }
            return sInstance!!
        }
    }

    init {
        // Load the special rubric lists; a failure drops the cached instance, so the next
        // getInstance loads again
        consume(
            lmService.getSpecialRubrics(),
            { result, _ -> refreshFromServer(result) },
            { if (sInstance === this@SpecialRubrics) sInstance = null }
        )
    }
}
