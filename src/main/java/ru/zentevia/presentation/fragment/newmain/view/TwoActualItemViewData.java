/*
 * Value object holding two OneActualItemViewData entries shown together, which it reports to
 * ActualItemHolder callers as the TWO_COUNT_ITEM type.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import unnamed.ActualItemHolder;

public final class TwoActualItemViewData implements ActualItemHolder {

    public final OneActualItemViewData first;
    public final OneActualItemViewData second;

    @NotNull
    public final ActualItemType type;

    public TwoActualItemViewData(OneActualItemViewData first, OneActualItemViewData second) {
        this.first = Objects.requireNonNull(first);
        this.second = Objects.requireNonNull(second);

        // Fixed for every instance, so equals and hashCode leave it out.
        type = ActualItemType.TWO_COUNT_ITEM;
    }

    @NotNull
    @Override
    public ActualItemType getType() {
        return type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TwoActualItemViewData) {
            TwoActualItemViewData item = (TwoActualItemViewData) obj;

            // Equal only when both halves are equal in the same order; swapping first and second
            // gives a different value.
            return first.equals(item.first) && second.equals(item.second);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Order-sensitive: with hashes 1 and 2, (first, second) gives 1*31+2 = 33, while (second,
        // first) gives 2*31+1 = 63.
        return first.hashCode() * 31 + second.hashCode();
    }

    @Override
    public String toString() {
        return "TwoActualItemViewData(first=" + first + ", second=" + second + ")";
    }
}
