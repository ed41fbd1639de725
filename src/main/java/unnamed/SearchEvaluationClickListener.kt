/*
 * Handles taps in the search evaluation row, choosing behaviour by the action code given at
 * construction. Code 0 disables likeData and passes the evaluation to the holder's callback. Any
 * other code logs an analytics event, subscribes the results fragment to the feedback sheet's hide
 * result, and then opens that sheet with the current search query.
 */
package unnamed

import android.view.View
import io.appmetrica.analytics.AppMetrica
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.MainActivity
import ru.zentevia.presentation.fragment.works.WorksAfterSearchFragment
import ru.zentevia.presentation.fragment.works.bottomsheet.EvaluationStatParams
import ru.zentevia.presentation.fragment.works.bottomsheet.FeedbackBottomSheet
import ru.zentevia.presentation.fragment.works.adapter.ViewHolderEvaluation
import androidx.core.os.bundleOf
import androidx.fragment.app.findFragment
import ru.zentevia.R

class SearchEvaluationClickListener(private val holder: ViewHolderEvaluation, private val action: Int): View.OnClickListener {
	override fun onClick(v: View?) {
		when(action) {
			0 -> {
				// A disabled view delivers no further clicks, so the evaluation is sent once until
				// something re-enables likeData.
				holder.binding.likeData.isEnabled = false
				holder.callback.onEvaluateSearch()
			}
			else -> {
				// The list sits in the search results fragment, found from the row's view.
				holder.itemView.findFragment<WorksAfterSearchFragment>().let { fragment ->
					// analytics
					AppMetrica.reportEvent(
							AppmetricaEventType.SEARCH_SCREEN_EVALUATE_SEARCH_BLOCK_CLICK.eventName,
							String.format(
									AppmetricaEventType.SEARCH_SCREEN_EVALUATE_SEARCH_BLOCK_CLICK.additionalJsonParams,
									fragment.getString(R.string.evaluation_title)
							)
					)
					// opening sheet
					val mActivity = fragment.requireContext() as? MainActivity
					// When the context is not MainActivity, no listener is set, yet the sheet
					// below still opens, so its hide result removes no works.
					mActivity?.let {
						it.supportFragmentManager.setFragmentResultListener(
								"hide_feedback_search_result",
								fragment.viewLifecycleOwner
						){ _, _ -> fragment.removeHiddenWorks() }
					}
					NavigationEvent.openDialog(
							FeedbackBottomSheet().apply {
								arguments = bundleOf(
										EvaluationStatParams.SEARCH_NAME.key to fragment.searchQuery.orEmpty()
								)
							}
					)
				}
			}
		}
	}
}
