/*
 * Wraps a list of works as ViewData; two instances are equal when their lists are equal element by
 * element in order, and the list's hash is used as the hash.
 */
package ru.zentevia.presentation.fragment.landing.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class WorkCollageData implements ViewData {

    public final List<WorkInfo> works;

    public WorkCollageData(
            List<WorkInfo> works
    ) {
        Intrinsics.checkNotNullParameter(works, "works");
        // The list reference is stored as given, so later changes to that list also change this
        // object's equality and hash.
        this.works = works;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WorkCollageData) {
                WorkCollageData workCollageData = (WorkCollageData) other;
                return Intrinsics.areEqual(works, workCollageData.works);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return works.hashCode();
    }

    @Override
    public String toString() {
        return "WorkCollageData(" +
                "works=" + works + ')';
    }
}
