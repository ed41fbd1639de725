/*
 * Holds two views, each paired with an int side, as an unchangeable value. Two instances count as
 * equal when all four fields match, and equal instances give the same hash, so duplicates collapse
 * in sets and map keys.
 */
package ru.zentevia.core.utils.ext;

import android.view.View;

public final class Constraint {
    public final View startView;
    public final int startSide;
    public final View endView;
    public final int endSide;

    public Constraint(View startView, int startSide, View endView, int endSide) {
        this.startView = startView;
        this.startSide = startSide;
        this.endView = endView;
        this.endSide = endSide;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Constraint) {
                Constraint constraint = (Constraint) o;
                if (startView.equals(constraint.startView) && startSide == constraint.startSide
                        && endView.equals(constraint.endView) && endSide == constraint.endSide) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash mixes the fields with multiplier 31. For example, start hash 1, side 2, end hash 3,
        // side 4 gives (1*31+2)*31 = 1023, then (3+1023)*31+4 = 31810.
        int result = (startView.hashCode() * 31 + startSide) * 31;
        return (endView.hashCode() + result) * 31 + endSide;
    }

    @Override
    public final String toString() {
        return "Constraint(startView=" + startView + ", startSide=" + startSide + ", endView=" + endView + ", endSide=" + endSide + ")";
    }
}
