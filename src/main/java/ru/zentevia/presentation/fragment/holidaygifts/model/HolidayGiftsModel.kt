/*
 * Loads the rubric data for one holiday id through an injected GetCustomCollageUseCase and maps
 * the response into Model.NewYearRubricsData for a callback. The load runs in the fragment's
 * lifecycleScope, so it is cancelled when that lifecycle is destroyed, and in that case the
 * callback is not reached.
 */
package ru.zentevia.presentation.fragment.holidaygifts.model

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

import ru.zentevia.domain.usecase.catalog.GetCustomCollageUseCase
import ru.zentevia.presentation.fragment.holidaygifts.HolidayGiftsContract.Model

import unnamed.HolidayGiftsPresenter
import unnamed.RubricsModel

internal class HolidayGiftsModel(
    private val fragment: Fragment,
    private val holidayId: Int
) : RubricsModel, HolidayGiftsPresenter {

    /**
     * Koin resolves this lazily on first access, which happens inside the first getRubrics call.
     */
    private val useCase: GetCustomCollageUseCase by KoinJavaComponent.inject(GetCustomCollageUseCase::class.java)

    override fun getRubrics(callback: (Model.NewYearRubricsData) -> Unit) {
        fragment.lifecycleScope.launch {
            // On failure the callback gets empty data, so the caller's loading still ends.
            useCase(holidayId).onSuccess { response ->
                val result = Model.NewYearRubricsData().apply {
                    title = response.title
                    pattern = response.pattern

                    // A missing header or rubrics list stays null in the result rather than
                    // becoming empty.
                    header = response.header?.let {
                        Model.Header(
                            title = it.title,
                            imageUrl = it.imageUrl
                        )
                    }

                    rubrics = response.rubrics?.map {
                        with(it) {
                            // The arguments are positional, so their order must match the
                            // Model.Rubric constructor.
                            Model.Rubric(title, imageUrl, sectionId, filterIds)
                        }
                    }
                }

                callback(result)
            }.onFailure {
                callback(Model.NewYearRubricsData())
            }
        }
    }
}
