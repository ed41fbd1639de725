/*
 * Carries a view's selected position, a coordinate and its scroll position through saved instance
 * state. It writes the three ints to a Parcel after the parent view state.
 */
package ru.zentevia.presentation.view.pageIndicatorView.draw.data

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class PositionSavedState : View.BaseSavedState {
    var selectedPosition = 0
    var coordinate = 0
    var scrollPosition = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PositionSavedState> = object : Parcelable.Creator<PositionSavedState> {
            override fun createFromParcel(parcel: Parcel): PositionSavedState {
                return PositionSavedState(parcel)
            }

            override fun newArray(size: Int): Array<PositionSavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(superState: Parcelable) : super(superState)
    /**
     * Reads the three ints in the same order writeToParcel writes them. Changing the order in only
     * one place swaps the values on restore.
     */
    private constructor(parcel: Parcel) : super(parcel) {
        selectedPosition = parcel.readInt()
        coordinate = parcel.readInt()
        scrollPosition = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(selectedPosition)
        dest.writeInt(coordinate)
        dest.writeInt(scrollPosition)
    }
}
