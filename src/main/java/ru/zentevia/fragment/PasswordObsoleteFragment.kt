/*
 * Shows a screen about an obsolete password, with a title, subtitle, email and text passed as
 * fragment arguments. newInstance stores the four values under private keys. onCreateView reads
 * them back into an ObsoletePasswordModel, builds the view model with this fragment as its
 * navigator, and binds it to the inflated layout. When the view model asks to close, the screen
 * falls back to the host activity's back handling.
 */
package ru.zentevia.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import ru.zentevia.R
import ru.zentevia.databinding.FragmentPasswordObsoleteBinding
import ru.zentevia.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.mvvm.model.ObsoletePasswordModel
import ru.zentevia.mvvm.view.BaseFragment
import ru.zentevia.mvvm.view.ObsoletePasswordNavigator
import ru.zentevia.mvvm.viewmodel.ObsoletePasswordViewModel
import ru.zentevia.utils.ext.put

/**
 * These keys are shared by newInstance and the getters, so a renamed constant changes both the
 * writing and the reading side.
 */
private const val TITLE = "PASSWORD_OBSOLETE_TITLE"
private const val SUBTITLE = "PASSWORD_OBSOLETE_SUBTITLE"
private const val EMAIL = "PASSWORD_OBSOLETE_EMAIL"
private const val TEXT = "PASSWORD_OBSOLETE_TEXT"

class PasswordObsoleteFragment : BaseFragment<ObsoletePasswordModel, ObsoletePasswordViewModel>(), NamedFragmentCallback, ObsoletePasswordNavigator
{

	// Reached through the navigator interface; the host activity must be a MainActivity, or the
	// cast throws.
	override fun closeObsoletePasswordScreen()
	{
		(activity as MainActivity).onBackPressed()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
	{
		val binding = DataBindingUtil.inflate<FragmentPasswordObsoleteBinding>(inflater, R.layout.fragment_password_obsolete, container, false)
		// The arguments are read here, so newInstance must have attached them before the view is
		// created.
		viewModel = ObsoletePasswordViewModel(this, getModel())
		binding.viewModel = viewModel

		return binding.root
	}

	override fun getFragmentName(context: Context): String
		= context.getString(R.string.password_obsolete_screen_name)

	override fun getAnalyticFragmentName(context: Context): String
		= context.getString(R.string.password_obsolete_analytics_name)

	override fun notifyBackPressed()
	{
		// do nothing
	}

	override fun onResumeFragment()
	{
		// do nothing
	}

	private fun getModel(): ObsoletePasswordModel
		= ObsoletePasswordModel(getTitle(), getSubtitle(), getEmail(), getText())

	// A missing or null entry yields an empty string, while null arguments make the result null;
	// the other three getters behave the same way.
	private fun getTitle(): String?
		= arguments?.getString(TITLE, "")

	private fun getSubtitle(): String?
		= arguments?.getString(SUBTITLE, "")

	private fun getEmail(): String?
		= arguments?.getString(EMAIL, "")

	private fun getText(): String?
		= arguments?.getString(TEXT, "")

	override fun isRootScreen(): Boolean = false

	override fun canShowToolbarShadow(): Boolean = false

	override fun hasNotEndedActions(): Boolean = false

	companion object
	{
		fun newInstance(title: String?, subtitle: String?, email: String?, text: String?): PasswordObsoleteFragment
		{
			val bundle = Bundle()
			bundle.put(TITLE, title)
			bundle.put(SUBTITLE, subtitle)
			bundle.put(EMAIL, email)
			bundle.put(TEXT, text)

			val fragment = PasswordObsoleteFragment()
			fragment.arguments = bundle

			return fragment
		}
	}
}
