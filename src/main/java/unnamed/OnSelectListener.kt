/*
 * Stands in for the OnSelectListener interface that CountryDeliveryBinder implements: the member it overrides, as written there.
 */
package unnamed

interface OnSelectListener {
    fun onSelect(value: Any?)
}
