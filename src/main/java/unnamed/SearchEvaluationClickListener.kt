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

/**
 * Action 0 handles the positive button. Any other value opens the feedback sheet.
 */
class SearchEvaluationClickListener(private val holder: ViewHolderEvaluation, private val action: Int): View.OnClickListener {
	override fun onClick(v: View?) {
		when(action) {
			0 -> {
				// Disabled before the callback, so repeated taps cannot evaluate twice.
				holder.binding.positiveButton.isEnabled = false
				// The cast throws if the callback is of any other type.
				with(holder.callback as WorksAfterSearchFragment.AdapterCallback) {
					onEvaluateSearch()
				}
			}
			else -> {
				with(holder.callback as WorksAfterSearchFragment.AdapterCallback) {
					// analytics
					AppMetrica.reportEvent(
							AppmetricaEventType.SEARCH_SCREEN_EVALUATE_SEARCH_BLOCK_CLICK.eventName,
							String.format(
									AppmetricaEventType.SEARCH_SCREEN_EVALUATE_SEARCH_BLOCK_CLICK.template,
									fragment.getString(2131951796)
							)
					)
					// opening sheet
					val mActivity = fragment.requireContext() as? MainActivity
					// If the context is not MainActivity, no listener is registered, but the sheet
					// still opens. The listener is bound to the fragment's view lifecycle.
					mActivity?.let {
						it.supportFragmentManager.setFragmentResultListener(
								"hide_feedback_search_result",
								fragment.viewLifecycleOwner
						){ _, _ -> fragment.viewModel.onEvaluateSearch() }
					}
					NavigationEvent.emit(
							FeedbackBottomSheet().apply {
								// A null search query is passed as an empty string.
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
