/*
 * Builds a MainLandingView as the fragment's root view, sized to fill its parent. Once that view
 * exists, a Presenter is created with a Model (given this fragment and a Parser) and a Router, and
 * the view is attached to it. The presenter then gets two landing ids from the arguments before it
 * is asked to load the page. The arguments come only from newInstance; without them the
 * `arguments!!` reads throw.
 */
package ru.zentevia.fragment.landing.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import ru.zentevia.fragment.landing.LandingView
import ru.zentevia.fragment.landing.Presenter
import ru.zentevia.fragment.landing.Router
import ru.zentevia.fragment.landing.model.Model
import ru.zentevia.fragment.landing.model.Parser
import ru.zentevia.fragment.main.NamedFragmentCallback

class LandingViewFragment : Fragment(), NamedFragmentCallback {

    private var presenter: Presenter? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Throws if the fragment is not attached to a context.
        val ctx = context!!
        return MainLandingView(ctx).apply {
            layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached and both ids are assigned before onNeedReloadPage, so the reload
        // call already sees them.
        presenter = Presenter(Model(this, Parser()), Router(context)).apply {
            attachView(view as LandingView)
            // Falls back to 0L when the key is absent; the string id on the next line falls back
            // to null.
            landingIntegerId = arguments!!.getLong(LANDING_INTEGER_ID_KEY, 0L)
            landingStringId = arguments!!.getString(LANDING_STRING_ID_KEY, null)
            onNeedReloadPage()
        }
    }

    override fun getAnalyticFragmentName(context: Context?) = "Просмотр лендинга"

    override fun getFragmentName(context: Context?): String {
        return ""
    }

    companion object {

        const val LANDING_INTEGER_ID_KEY = "landing_integer_id"
        const val LANDING_STRING_ID_KEY = "landing_string_id"

        /**
         * The bundle should carry LANDING_INTEGER_ID_KEY and/or LANDING_STRING_ID_KEY, read back
         * in onViewCreated.
         */
        fun newInstance(b: Bundle): LandingViewFragment =
                LandingViewFragment().apply { arguments = b }
    }
}
