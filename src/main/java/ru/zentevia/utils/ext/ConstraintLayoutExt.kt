/*
 * Helpers for building ConstraintLayout constraints in code. The ConstraintSet helpers call
 * connect at once, while the View helpers only return Constraint values that
 * ConstraintSet.constraint applies later. Edits reach the layout through applyTo, which
 * applyConstraintsTo runs after prepare. Every connect uses view.id, so views need ids.
 */
package ru.zentevia.utils.ext

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * clone runs first so prepare edits a copy of the layout's current constraints; applyTo runs last
 * so all edits in prepare land together.
 */
inline fun ConstraintSet.applyConstraintsTo(
    constraintLayout: ConstraintLayout,
    prepare: ConstraintSet.() -> Unit
) {
    clone(constraintLayout)
    prepare()
    applyTo(constraintLayout)
}

/**
 * margin goes unchanged to connect, which reads it as pixels.
 */
fun ConstraintSet.alignParentRight(view: View, margin: Int = 0) {
    connect(view.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, margin)
}

fun ConstraintSet.alignParentLeft(view: View, margin: Int = 0) {
    connect(view.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, margin)
}

fun ConstraintSet.alignParentTop(view: View, margin: Int = 0) {
    connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, margin)
}

fun ConstraintSet.alignParentBottom(view: View, margin: Int = 0) {
    connect(view.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, margin)
}

fun ConstraintSet.alignLeft(view: View, toLeftOf: View, margin: Int = 0) {
    connect(view.id, ConstraintSet.LEFT, toLeftOf.id, ConstraintSet.LEFT, margin)
}

fun ConstraintSet.alignRight(view: View, toRightOf: View, margin: Int = 0) {
    connect(view.id, ConstraintSet.RIGHT, toRightOf.id, ConstraintSet.RIGHT, margin)
}

fun ConstraintSet.alignTop(view: View, toTopOf: View, margin: Int = 0) {
    connect(view.id, ConstraintSet.TOP, toTopOf.id, ConstraintSet.TOP, margin)
}

fun ConstraintSet.alignBottom(view: View, toBottomOf: View, margin: Int = 0) {
    connect(view.id, ConstraintSet.BOTTOM, toBottomOf.id, ConstraintSet.BOTTOM, margin)
}

/**
 * Places view to the right of toView by tying view's LEFT edge to toView's RIGHT edge; onLeft
 * mirrors this.
 */
fun ConstraintSet.onRight(view: View, toView: View, margin: Int = 0) {
    connect(view.id, ConstraintSet.LEFT, toView.id, ConstraintSet.RIGHT, margin)
}

fun ConstraintSet.onLeft(view: View, toView: View, margin: Int = 0) {
    connect(view.id, ConstraintSet.RIGHT, toView.id, ConstraintSet.LEFT, margin)
}

fun ConstraintSet.below(view: View, toView: View, margin: Int = 0) {
    connect(view.id, ConstraintSet.TOP, toView.id, ConstraintSet.BOTTOM, margin)
}

fun ConstraintSet.above(view: View, toView: View, margin: Int = 0) {
    connect(
        view.id, ConstraintSet.BOTTOM,
        toView.id, ConstraintSet.TOP, margin
    )
}

/**
 * Inside applyConstraintsTo, below(a, b) connects at once, but a.below(b) only builds
 * Constraint(a, TOP, b, BOTTOM) for constraint to apply.
 */
fun View.onLeftOf(view: View) =
    Constraint(this, ConstraintSet.RIGHT, view, ConstraintSet.LEFT)

fun View.onRightOf(view: View) =
    Constraint(this, ConstraintSet.LEFT, view, ConstraintSet.RIGHT)

fun View.below(view: View) =
    Constraint(this, ConstraintSet.TOP, view, ConstraintSet.BOTTOM)

fun View.above(view: View) =
    Constraint(this, ConstraintSet.BOTTOM, view, ConstraintSet.TOP)

fun ConstraintSet.constraint(constraint: Constraint, margin: Int = 0) {
    connect(
        constraint.startView.id,
        constraint.startSide,
        constraint.endView.id,
        constraint.endSide,
        margin
    )
}
