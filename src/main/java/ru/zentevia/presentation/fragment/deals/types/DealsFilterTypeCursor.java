/*
 * Adapts one DealsFilterType to PagedCursor. getOffset, getLimit, getSize and getIndex return its
 * title resource, description resource, emptyIconRes and iconRes, while getLabel returns its key
 * and getPosition its position. moveTo builds a new cursor rather than changing this one.
 */
package ru.zentevia.presentation.fragment.deals.types;

import unnamed.PagedCursor;

class DealsFilterTypeCursor implements PagedCursor {

    public final DealsFilterType filterType;

    public DealsFilterTypeCursor(DealsFilterType filterType) {
        this.filterType = filterType;
    }

    @Override
    public final int getOffset() {
        return filterType.titleRes;
    }

    @Override
    public final int getLimit() {
        return filterType.descriptionRes;
    }

    @Override
    public final int getSize() {
        return DealsFilterType.fromPosition(filterType.position).emptyIconRes;
    }

    @Override
    public final int getIndex() {
        return DealsFilterType.fromPosition(filterType.position).iconRes;
    }

    @Override
    public final String getLabel() {
        return filterType.key;
    }

    @Override
    public final PagedCursor moveTo(int position) {
        // A position with no filter yields a cursor for ALL, because fromPosition falls back to
        // it.
        return new DealsFilterTypeCursor(DealsFilterType.fromPosition(position));
    }

    @Override
    public final int getPosition() {
        return filterType.position;
    }
}
