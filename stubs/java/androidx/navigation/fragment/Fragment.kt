// Stand-in for navigation-fragment's Fragment.findNavController() (androidx.navigation:navigation-fragment,
// not served here).
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
