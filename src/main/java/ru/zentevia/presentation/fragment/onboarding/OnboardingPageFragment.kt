/*
 * Displays one onboarding page whose OnboardingData is assigned to pageData from outside before
 * the view is created. The data is written to the saved state bundle, so a recreated fragment,
 * which starts with pageData null, reads it back in onViewCreated before binding the title,
 * description and image resources.
 */
package ru.zentevia.presentation.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import ru.zentevia.R
import ru.zentevia.databinding.FragmentOnboardingPageBinding

class OnboardingPageFragment : Fragment() {

    @JvmField var pageData: OnboardingData? = null
    private lateinit var binding: FragmentOnboardingPageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingPageBinding.inflate(inflater, container)
        binding.titleText.typeface = ResourcesCompat.getFont(requireContext(), R.font.manrope_semibold)
        return binding.rootLayout
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Storing pageData with putSerializable requires OnboardingData to be Serializable.
        outState.putSerializable(PAGE_DATA_ARG, pageData)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing or empty bundle keeps the pageData set from outside, which must then be
        // non-null for the !! calls below.
        if (savedInstanceState != null && !savedInstanceState.isEmpty) {
            pageData = savedInstanceState.getSerializable(PAGE_DATA_ARG) as OnboardingData?
        }
        // getText keeps any styling in the string resource, which getString would drop.
        binding.titleText.text = requireContext().getText(pageData!!.header)
        binding.descriptionText.text = requireContext().getText(pageData!!.subheader)
        binding.pageImage.setImageDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                pageData!!.image
            )
        )
    }

    companion object {
        private const val PAGE_DATA_ARG: String = "onbording_page_data"
    }
}
