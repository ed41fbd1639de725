// Stands in for the layout-params helpers with default arguments that the custom views call by name
// (TemplateVariantView, ProfileEditingView); AppUtilsKt keeps only their all-arguments forms.
package unnamed

import android.widget.RelativeLayout

/** RelativeLayout params of the given width (wrap content unless given) and wrap-content height. */
fun createWrapLayoutParams(width: Int = RelativeLayout.LayoutParams.WRAP_CONTENT): RelativeLayout.LayoutParams =
    RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT)

/** Sets the named margins; those not named are 0. */
fun RelativeLayout.LayoutParams.setMarginsWithDefaults(start: Int = 0, top: Int = 0, end: Int = 0, bottom: Int = 0) {
    setMargins(start, top, end, bottom)
    marginStart = start
    marginEnd = end
}
