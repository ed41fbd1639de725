/*
 * Holds one snapshot of a subscriptions screen: a selected count, a found total, a loading flag
 * and a list of subscriptions. New versions come from copy$default, which mixes passed values with
 * fields kept from an existing model. Equality, hashing and text output cover all four fields.
 */
package ru.zentevia.features.profile.logic.model;

import unnamed.ComposeUtils2;
import kotlinx.collections.immutable.ImmutableList;

public final class SubscriptionScreenUiModel
{
    public final int selectedCount;
    public final int totalFound;
    public final boolean isLoading;
    public final ImmutableList subscriptions;

    public SubscriptionScreenUiModel(int selectedCount, int totalFound, boolean isLoading, ImmutableList subscriptions)
    {
        this.selectedCount = selectedCount;
        this.totalFound = totalFound;
        this.isLoading = isLoading;
        this.subscriptions = subscriptions;
    }

    // Each set bit of mask keeps the corresponding field of the source model
    public static SubscriptionScreenUiModel copy$default(SubscriptionScreenUiModel model, int selectedCount, int totalFound, boolean isLoading, ImmutableList subscriptions, int mask)
    {
        // With mask 5 (bits 1 and 4) the copy keeps selectedCount and isLoading from model and
        // takes totalFound and subscriptions from the arguments; mask 0 uses only the arguments.
        if ((mask & 1) != 0)
        {
            selectedCount = model.selectedCount;
        }
        if ((mask & 2) != 0)
        {
            totalFound = model.totalFound;
        }
        if ((mask & 4) != 0)
        {
            isLoading = model.isLoading;
        }
        if ((mask & 8) != 0)
        {
            subscriptions = model.subscriptions;
        }
        return new SubscriptionScreenUiModel(selectedCount, totalFound, isLoading, subscriptions);
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        } else if (!(other instanceof SubscriptionScreenUiModel))
        {
            return false;
        } else
        {
            SubscriptionScreenUiModel that = (SubscriptionScreenUiModel) other;
            // Fields are compared in declaration order and the list last, with its own equals, so
            // a null subscriptions makes equals and hashCode throw NullPointerException.
            if (this.selectedCount != that.selectedCount)
            {
                return false;
            } else if (this.totalFound != that.totalFound)
            {
                return false;
            } else if (this.isLoading != that.isLoading)
            {
                return false;
            } else
            {
                return this.subscriptions.equals(that.subscriptions);
            }
        }
    }

    @Override
    public final int hashCode()
    {
        int result = this.selectedCount;
        result = result * 31 + this.totalFound;
        // 1231 and 1237 are the values of Boolean.hashCode. For selectedCount 2, totalFound 5 and
        // isLoading true, the sum before the list is ((2*31+5)*31+1231)*31 = 102548, and int
        // overflow simply wraps.
        result = result * 31 + (this.isLoading ? 1231 : 1237);
        result = result * 31 + this.subscriptions.hashCode();
        return result;
    }

    @Override
    public final String toString()
    {
        // The helper receives the first two values and three labels, and the remaining fields are
        // appended to the builder it returns.
        return ComposeUtils2.startToString(this.selectedCount, this.totalFound, "SubscriptionScreenUiModel(selectedCount=", ", totalFound=", ", isLoading=").append(this.isLoading)
                .append(", subscriptions=").append(this.subscriptions).append(")").toString();
    }
}
