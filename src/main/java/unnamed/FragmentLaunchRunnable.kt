/*
 * Stands in for the FragmentLaunchRunnable that MainActivity posts with a delay
 * (showFragmentDelayed builds kind 1, showFragmentAfterDelay kind 0): both show the fragment
 * through the launcher as MainActivity.showFragment does.
 */
package unnamed

import androidx.fragment.app.Fragment
import ru.zentevia.presentation.fragment.main.FragmentLauncher

class FragmentLaunchRunnable(
    private val launcher: FragmentLauncher,
    private val fragment: Fragment,
    private val kind: Int
) : Runnable {
    override fun run() {
        launcher.replaceFragment(fragment, false)
    }
}
