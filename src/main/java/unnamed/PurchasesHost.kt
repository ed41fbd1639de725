/*
 * Stands in for the PurchasesHost interface of the object PurchasesFragment hands to PurchasesFilterHandler: the member it overrides.
 */
package unnamed

import androidx.fragment.app.Fragment

interface PurchasesHost {
    fun getFragment(): Fragment
}
