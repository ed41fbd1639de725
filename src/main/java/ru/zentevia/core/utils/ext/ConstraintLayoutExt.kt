/*
 * Helpers that connect a view's side to the parent or to another view's side through
 * ConstraintSet.connect. They can be called directly, or built as infix View expressions that
 * produce a Constraint, which constraint later applies. applyConstraintsTo sets the order: copy
 * the layout's current constraints, run the edits, then write them back.
 */
package ru.zentevia.core.utils.ext

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.constraintlayout.widget.ConstraintSet.TOP

/**
 * Cloning first keeps the constraints the block leaves alone. Without applyTo, the edits stay only
 * in the set and the layout never changes.
 */
fun ConstraintSet.applyConstraintsTo(constraintLayout: ConstraintLayout, prepare: ConstraintSet.() -> Unit) {
    clone(constraintLayout)
    prepare()
    applyTo(constraintLayout)
}

// parent

fun ConstraintSet.alignParentRight(view: View, margin: Int = 0) = connect(view.id, RIGHT, ConstraintSet.PARENT_ID, RIGHT, margin)

/**
 * Margins go to connect as given, in pixels. Same-side helpers pin matching edges, for example
 * view LEFT to parent LEFT.
 */
fun ConstraintSet.alignParentLeft(view: View, margin: Int = 0) = connect(view.id, LEFT, ConstraintSet.PARENT_ID, LEFT, margin)

fun ConstraintSet.alignParentTop(view: View, margin: Int = 0) = connect(view.id, TOP, PARENT_ID, TOP, margin)

fun ConstraintSet.alignParentBottom(view: View, margin: Int = 0) = connect(view.id, BOTTOM, PARENT_ID, BOTTOM, margin)

// the same sides

fun ConstraintSet.alignLeft(view: View, toLeftOf: View, margin: Int = 0) = connect(view.id, LEFT, toLeftOf.id, LEFT, margin)

fun ConstraintSet.alignRight(view: View, toRightOf: View, margin: Int = 0) = connect(view.id, RIGHT, toRightOf.id, RIGHT, margin)

fun ConstraintSet.alignTop(view: View, toTopOf: View, margin: Int = 0) = connect(view.id, TOP, toTopOf.id, TOP, margin)

fun ConstraintSet.alignBottom(view: View, toBottomOf: View, margin: Int = 0) = connect(view.id, BOTTOM, toBottomOf.id, BOTTOM, margin)

// opposite sides

fun ConstraintSet.onRight(view: View, toView: View, margin: Int = 0) = connect(view.id, LEFT, toView.id, RIGHT, margin)

/**
 * Opposite-side helpers place view beside toView: onLeft ties view's RIGHT to toView's LEFT, so
 * view ends where toView starts.
 */
fun ConstraintSet.onLeft(view: View, toView: View, margin: Int = 0) = connect(view.id, RIGHT, toView.id, LEFT, margin)

fun ConstraintSet.below(view: View, toView: View, margin: Int = 0) = connect(view.id, TOP, toView.id, BOTTOM, margin)

fun ConstraintSet.above(view: View, toView: View, margin: Int = 0) = connect(view.id, BOTTOM, toView.id, TOP, margin)

// DSL
// opposite sides

infix fun View.onLeftOf(view: View) = Constraint(this, RIGHT, view, LEFT)

/**
 * The infix forms only describe a link; nothing changes until the result is passed to constraint,
 * as in constraint(a onRightOf b, 16).
 */
infix fun View.onRightOf(view: View) = Constraint(this, LEFT, view, RIGHT)

infix fun View.below(view: View) = Constraint(this, TOP, view, BOTTOM)

infix fun View.above(view: View) = Constraint(this, BOTTOM, view, TOP)

/**
 * Links by each view's id, not by the View object, using the sides stored in the Constraint.
 */
fun ConstraintSet.constraint(constraint: Constraint, margin: Int = 0) = connect(constraint.startView.id, constraint.startSide, constraint.endView.id, constraint.endSide, margin)
