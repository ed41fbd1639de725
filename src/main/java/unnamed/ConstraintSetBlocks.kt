// Stands in for the ConstraintSet helpers the custom views import from here: blocks that clone a
// layout's constraints, edit and apply them back (one implementation, setupConstraints in
// ViewShowExt.kt), side-to-parent connections and styled-attribute reads.
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP

fun ConstraintSet.applyConstraints(layout: ConstraintLayout, block: ConstraintSet.() -> Unit) =
    setupConstraints(layout, block)

@JvmName("applyConstraintsWith")
fun applyConstraints(set: ConstraintSet, layout: ConstraintLayout, block: (ConstraintSet) -> Unit) =
    set.setupConstraints(layout, block)

fun ConstraintSet.applyTo(layout: ConstraintLayout, block: ConstraintSet.() -> Unit) = setupConstraints(layout, block)

fun ConstraintSet.cs(layout: ConstraintLayout, block: ConstraintSet.() -> Unit) = setupConstraints(layout, block)

fun ConstraintSet.constrain(layout: ConstraintLayout, block: ConstraintSet.() -> Unit) = setupConstraints(layout, block)

fun ConstraintSet.buildConstraints(layout: ConstraintLayout, block: ConstraintSet.() -> Unit) =
    setupConstraints(layout, block)

fun ConstraintSet.connectTopToParent(view: View, margin: Int) = connect(view.id, TOP, PARENT_ID, TOP, margin)

fun ConstraintSet.connectBottomToParent(view: View, margin: Int) = connect(view.id, BOTTOM, PARENT_ID, BOTTOM, margin)

fun ConstraintSet.connectStartToParent(view: View, margin: Int) = connect(view.id, START, PARENT_ID, START, margin)

fun ConstraintSet.connectEndToParent(view: View, margin: Int) = connect(view.id, END, PARENT_ID, END, margin)

/** Connects the view's side to the same side of the view with targetId (PARENT_ID for the parent). */
fun ConstraintSet.connectTop(view: View, targetId: Int) = connect(view.id, TOP, targetId, TOP)

fun ConstraintSet.connectBottom(view: View, targetId: Int) = connect(view.id, BOTTOM, targetId, BOTTOM)

fun ConstraintSet.connectStart(view: View, targetId: Int) = connect(view.id, START, targetId, START)

fun ConstraintSet.connectEnd(view: View, targetId: Int) = connect(view.id, END, targetId, END)

fun ConstraintSet.constrainViewToParentStart(view: View, margin: Int) = connectStartToParent(view, margin)

fun ConstraintSet.constrainViewToParentEnd(view: View, margin: Int) = connectEndToParent(view, margin)

/** Ties the view's top and bottom to the parent's. */
fun ConstraintSet.constrainViewToParentVertical(view: View) {
    connectTopToParent(view, 0)
    connectBottomToParent(view, 0)
}

/** Centres the view vertically in the parent; its start or end constraint stays, and one with neither is centred
 *  horizontally too (the route page's "Раздел" label, between its icon and arrow). */
fun ConstraintSet.centerViewInParent(view: View) {
    centerVertically(view.id, PARENT_ID)
    getConstraint(view.id).layout.run { if (startToStart == ConstraintSet.UNSET && endToEnd == ConstraintSet.UNSET) centerHorizontally(view.id, PARENT_ID) }
}

object ConstraintHelper {
    @JvmStatic
    fun build(set: ConstraintSet, layout: ConstraintLayout, block: ConstraintSet.() -> Unit) =
        set.setupConstraints(layout, block)

    /** Clones the layout's constraints, hands them to block and applies them back. */
    @JvmStatic
    fun applyConstraints(set: ConstraintSet, layout: ConstraintLayout, block: ValueFunction) =
        set.setupConstraints(layout) { block.invoke(this) }

    /** Hands the view's styled attributes to block and recycles them; nothing when attrs is null. */
    @JvmStatic
    fun loadStyledAttributes(context: Context, attrs: AttributeSet?, styleable: IntArray, block: ValueFunction) {
        if (attrs != null) context.useStyledAttributes(attrs, styleable) { block.invoke(it) }
    }
}

object ConstraintSetUtils {
    @JvmStatic
    fun applyConstraintSet(set: ConstraintSet, layout: ConstraintLayout, block: ConstraintSet.() -> Unit) =
        set.setupConstraints(layout, block)

    @JvmStatic
    fun configure(set: ConstraintSet, layout: ConstraintLayout, block: ConstraintSet.() -> Unit) =
        set.setupConstraints(layout, block)
}
