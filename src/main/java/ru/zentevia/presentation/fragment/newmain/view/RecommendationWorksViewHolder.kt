/*
 * Binds a main-screen row that loads personal recommendations in the background and hands them to
 * a PersonalRecommendationView. Each bind cancels the previous load and fetches on the IO
 * dispatcher through the injected interactor. It then switches to the main thread to either fill
 * or clear the view. The callback passed to bindRecommendations reads the stored show state and
 * sets it to true if it was still false.
 */
package ru.zentevia.presentation.fragment.newmain.view

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import ru.zentevia.domain.persistence.GetPersonalRecommendationInteractor
import ru.zentevia.domain.persistence.PersonalRecommendations
import ru.zentevia.domain.usecase.persistence.GetPersonalRecommendationShowStateUseCase
import ru.zentevia.domain.usecase.persistence.SetPersonalRecommendationShowStateUseCase
import ru.zentevia.presentation.fragment.newmain.MainScreenContract
import ru.zentevia.presentation.view.PersonalRecommendationView
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData as ItemViewData
import unnamed.throwUnexpectedViewData

internal class RecommendationWorksViewHolder(@JvmField internal val lifecycleScope: LifecycleCoroutineScope,
                                             private val recommendationView: PersonalRecommendationView) : MainScreenViewHolder(recommendationView) {

    /**
     * The three dependencies are resolved from Koin lazily, on first use, not when the holder is
     * created.
     */
    private val recommendationInteractor: GetPersonalRecommendationInteractor by KoinJavaComponent.inject(GetPersonalRecommendationInteractor::class.java)
    private val setShowStateUseCase: SetPersonalRecommendationShowStateUseCase by KoinJavaComponent.inject(SetPersonalRecommendationShowStateUseCase::class.java)
    private val getShowStateUseCase: GetPersonalRecommendationShowStateUseCase by KoinJavaComponent.inject(GetPersonalRecommendationShowStateUseCase::class.java)

    /**
     * The load started by the latest bind, kept so that a rebind can cancel it.
     */
    private var fetchJob: Job? = null

    override fun bind(viewData: ItemViewData) {
        // `viewData.recommendation` is used below as the narrowed type, so `throwUnexpectedViewData` must
        // never return.
        if (viewData !is MainScreenContract.View.RecommendationWorksViewData) {
            throwUnexpectedViewData(viewData.javaClass, MainScreenContract.View.RecommendationWorksViewData::class.java)
        }

        // A recycled holder may still have a load running for earlier data. Cancelling it stops
        // that stale result from being drawn over the new one.
        fetchJob?.cancel()
        if (!viewData.recommendation.method.isNullOrEmpty()) {
            // Launched in the lifecycle scope, so the load is also cancelled when that lifecycle
            // is destroyed.
            fetchJob = lifecycleScope.launch(Dispatchers.IO) {
                val recommendations = recommendationInteractor.getPersonalRecommendation(viewData.recommendation)
                // View calls must happen on the main thread, so the result is applied only after
                // switching back from IO.
                withContext(Dispatchers.Main) {
                    when(recommendations) {
                        is PersonalRecommendations.EMPTY -> recommendationView.removeAllViews()
                        is PersonalRecommendations.SUCCESS -> {
                            recommendationView.bindRecommendations(recommendations.recommendationData, viewData.recommendation) {
                                // Runs in the same lifecycle scope. The write happens only when
                                // the read state is false, so repeated callbacks do not write it
                                // again.
                                lifecycleScope.launch {
                                    val state = getShowStateUseCase.getShowState()

                                    if (! state) {
                                        setShowStateUseCase.setShowState(true)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // With a null or empty method no load is started and the view is cleared, so content
            // from an earlier bind does not linger.
            recommendationView.removeAllViews()
        }
    }
}
