/*
 * Fetches an FAQ page's HTML by URL, trims it and publishes it as FaqPageUiSate on LiveData.
 * loadContent emits a loading state first. On success it removes the spacing before images, drops
 * everything from the journal start marker onward, and passes the text to imagesRequest, whose
 * callback posts the final body. On failure it posts an error state.
 */
package ru.zentevia.presentation.fragment.faq.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.zentevia.R
import ru.zentevia.core.networking.HtmlImagesRequest
import ru.zentevia.domain.usecase.settings.GetHelpInfoUseCase
import ru.zentevia.presentation.fragment.faq.model.FaqPageUiSate

internal class FaqPageViewModel(
    private val useCase: GetHelpInfoUseCase,
    private val imagesRequest: HtmlImagesRequest,
    private val context: Context
): ViewModel() {
    private val mutableState = MutableLiveData<FaqPageUiSate>()

    val state: LiveData<FaqPageUiSate> = mutableState

    fun loadContent(url: String) {
        mutableState.value = FaqPageUiSate(loading = true)
        viewModelScope.launch {
            val result = useCase(url)

            if (result.isSuccess) {
                var htmlText = result.getOrThrow()
                // Strips the two &nbsp; entities placed right before an image tag.
                htmlText = htmlText.replace("&nbsp; &nbsp;<img", "<img")
                // Both markers come from string resources; an index of -1 means there is no
                // journal block, so the text is kept whole.
                val journalStartIndex = htmlText.indexOf(context.getString(R.string.faq_journal_html_start_tag))

                // Cut off the journal block and a closing tag left right before it
                if (journalStartIndex != -1) {
                    htmlText = htmlText.substring(0, journalStartIndex)
                    val journalEndTag = context.getString(R.string.faq_journal_html_end_tag)
                    val lastEndIndex = htmlText.lastIndexOf(journalEndTag)

                    // The cut is made only when at most two characters follow the end tag. With
                    // 100 characters and a 5-character tag at index 94, 1 character remains, so
                    // the text ends at 94. With the tag at index 90, 5 remain and nothing is cut.
                    if (lastEndIndex != -1 && htmlText.length - (lastEndIndex + journalEndTag.length) <= 2) {
                        htmlText = htmlText.substring(0, lastEndIndex)
                    }
                }

                imagesRequest.request(htmlText) { htmlWitImages, _ ->
                    mutableState.value = FaqPageUiSate(
                        pageBody = htmlWitImages
                    )
                }
            } else {
                mutableState.value = FaqPageUiSate(error = true, showJournalBanner = true)
            }
        }
    }
}
