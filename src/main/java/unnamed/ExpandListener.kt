/*
 * Stands in for the ExpandListener interface that the work page's block listeners implement: the members
 * its implementors override, as written there.
 */
package unnamed

interface ExpandListener {
    fun onCollapseChanged(collapsed: Boolean)
}
