/*
 * Loads four groups of special rubrics through a use case and keeps them in one shared instance
 * for rubric-id lookups. getInstance reuses the stored instance while it has loaded or its load
 * coroutine is still active; otherwise a new one launches the load in the activity's
 * lifecycleScope. Lookups read the lists at call time, so they return false until loading
 * completes.
 */
package ru.zentevia.presentation.fragment.shop.edit

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.MainActivity
import ru.zentevia.core.networking.entities.workforedit.EntitySpecialRubric
import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEditSection
import ru.zentevia.domain.usecase.item.GetSpecialRubricsUseCase
import unnamed.toSpecialRubricEntities

class SpecialRubrics private constructor(wrappedActivity: Activity) {

  private val themes = ArrayList<EntitySpecialRubric>()
  private val subjects = ArrayList<EntitySpecialRubric>()
  private val styles = ArrayList<EntitySpecialRubric>()
  internal val techniques = ArrayList<EntitySpecialRubric>()

  private val getRubricsUseCase: GetSpecialRubricsUseCase by KoinJavaComponent.inject(GetSpecialRubricsUseCase::class.java)

  /**
   * Set only after all four lists are refilled; getInstance reads it together with loadJob to
   * decide whether to reuse the instance.
   */
  private var loaded = false
  private val loadJob: Job

  init {
    wrappedActivity as MainActivity
    // Lists stay unchanged when loading fails
    loadJob = wrappedActivity.lifecycleScope.launch {
      // On failure or a null result loaded stays false, so once the job ends the next getInstance
      // creates a fresh instance and retries.
      val rubrics = getRubricsUseCase().getOrNull() ?: return@launch
      themes.clear()
      // Each list comes from a differently named group: themes from vintage, subjects from
      // digital, styles from trainingMaterials, techniques from materialsForCreativeWork; a null
      // group leaves its list empty.
      rubrics.vintage?.let { themes.addAll(it.toSpecialRubricEntities()) }
      subjects.clear()
      rubrics.digital?.let { subjects.addAll(it.toSpecialRubricEntities()) }
      styles.clear()
      rubrics.trainingMaterials?.let { styles.addAll(it.toSpecialRubricEntities()) }
      techniques.clear()
      rubrics.materialsForCreativeWork?.let { techniques.addAll(it.toSpecialRubricEntities()) }
      loaded = true
    }
  }

  fun hasSubject(rubricId: Long): Boolean {
    for (rubric in subjects) {
      if (rubricId == rubric.id) return true
    }
    return false
  }

  fun hasStyle(rubricId: Long): Boolean {
    for (rubric in styles) {
      if (rubricId == rubric.id) return true
    }
    return false
  }

  fun hasTheme(rubricId: Long): Boolean {
    for (rubric in themes) {
      if (rubricId == rubric.id) return true
    }
    return false
  }

  companion object {

    private var instance: SpecialRubrics? = null

    @JvmStatic
    fun getInstance(wrappedActivity: Activity): SpecialRubrics = instance?.takeIf { it.loaded || it.loadJob.isActive }
        ?: SpecialRubrics(wrappedActivity)
          .also { instance = it }

    @JvmStatic
    fun containsRootSection(rubrics: ArrayList<EntityWorkForEditSection?>): Boolean {
      // Null entries never match.
      return rubrics.any { it?.id == WORK_CREATING_DEFAULT_SECTION_ID }
    }

    private const val WORK_CREATING_DEFAULT_SECTION_ID = 651L
  }
}
