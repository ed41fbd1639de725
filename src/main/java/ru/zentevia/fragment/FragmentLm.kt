/*
 * Base fragment that disposes its optional view model when the fragment is destroyed.
 */
package ru.zentevia.fragment

import androidx.fragment.app.Fragment
import ru.zentevia.viewmodel.ViewModel

abstract class FragmentLm : Fragment()
{
	var viewModel: ViewModel? = null

	override fun onDestroy()
	{
		super.onDestroy()

		viewModel?.dispose()
	}
}
