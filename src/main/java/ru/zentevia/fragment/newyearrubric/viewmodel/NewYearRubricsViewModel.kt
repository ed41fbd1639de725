/*
 * Loads the rubric screen: it shows progress, asks the model for rubrics and, in the callback,
 * turns the result into view items that reach the view in a single update. Missing data never
 * stops the update, because each part falls back to an empty value.
 */
package ru.zentevia.fragment.newyearrubric.viewmodel

import ru.zentevia.fragment.newyearrubric.NewYearRubricsContract

class NewYearRubricsViewModel(
    private val view: NewYearRubricsContract.View,
    private val router: NewYearRubricsContract.Router,
    private val model: NewYearRubricsContract.Model
) : NewYearRubricsContract.ViewModel {
    override fun load() {
        view.progressBar(true)
        model.getRubrics { newYearRubrics ->
            val headerItem = newYearRubrics?.header?.run {
                NewYearRubricsContract.View.Item(
                    title = this.title,
                    imageUrl = this.imageUrl
                )
            } ?: NewYearRubricsContract.View.Item(title = "", imageUrl = "")

            val rubrics = newYearRubrics?.rubrics?.map { rubric ->
                NewYearRubricsContract.View.Item(
                    title = rubric.title,
                    imageUrl = rubric.imageUrl,
                    pressed =  {
                        router.openRubric(rubric)
                    }
                )
            } ?: listOf()

            val patterns = newYearRubrics?.pattern ?: listOf()
            view.update(
                NewYearRubricsContract.View.ViewData(
                    header = headerItem,
                    items = rubrics,
                    pattern = patterns
            ))
            // Progress is hidden only after the view has been updated, inside the model's
            // callback.
            view.progressBar(false)
        }
    }
}
