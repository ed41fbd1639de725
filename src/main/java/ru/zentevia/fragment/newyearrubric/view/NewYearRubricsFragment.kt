/*
 * Hosts the New Year rubric screen. onCreateView inflates the binding, and onViewCreated wires a
 * view, a router and a model into a view model and starts loading. The title comes from the
 * arguments written by getInstance and is reported as both the screen name and the analytics name.
 */
package ru.zentevia.fragment.newyearrubric.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.zentevia.databinding.FragmentNewYearRubricsBinding
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.newyearrubric.NewYearRubricsContract
import ru.zentevia.fragment.newyearrubric.model.NewYearRubricsModel
import ru.zentevia.fragment.newyearrubric.router.NewYearRubricsRouter
import ru.zentevia.fragment.newyearrubric.viewmodel.NewYearRubricsViewModel
import ru.zentevia.utils.ext.put

class NewYearRubricsFragment : Fragment(), NamedFragmentCallback {

    /**
     * Assigned in onCreateView, so it must not be read before that call.
     */
    private lateinit var binding: FragmentNewYearRubricsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery attaches the returned root itself.
        binding = FragmentNewYearRubricsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewInterface: NewYearRubricsContract.View = NewYearRubricsView(binding)
        val routerInterface: NewYearRubricsContract.Router = NewYearRubricsRouter(this)
        val modelInterface: NewYearRubricsContract.Model = NewYearRubricsModel()
        // The view model is not stored here. Each time the view is created, a new one is built
        // with a new view wrapping the current binding.
        NewYearRubricsViewModel(
            view = viewInterface,
            router = routerInterface,
            model = modelInterface
        ).load()
    }

    override fun getFragmentName(context: Context?): String = title

    override fun getAnalyticFragmentName(context: Context?): String = title

    companion object {
        const val TITLE = "title"

        fun getInstance(title: String): NewYearRubricsFragment {
            return NewYearRubricsFragment().also {
                it.arguments = Bundle().apply {
                    put(TITLE, title)
                }
            }
        }
    }

    /**
     * Yields an empty string when there are no arguments or no title key.
     */
    val title: String
        get() = arguments?.getString(TITLE) ?: ""
}
