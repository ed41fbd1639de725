/*
 * Marks the work at a given position in the adapter's work list as in or out of favorites, then
 * launches a coroutine on the fragment's view lifecycle scope to add or remove it. It is called as
 * a Kotlin two-argument function with a position and a flag, and it always returns Unit. Positions
 * outside the list are ignored without any effect.
 */
package ru.zentevia.presentation.fragment.feed.adapter;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import kotlin.Unit;

import ru.zentevia.common.model.itemEntity.EntityWorkInfo;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function2;

public final class FavoriteToggleCallback implements Function2 {
    public final FeedAdapter adapter;

    public FavoriteToggleCallback(FeedAdapter feedAdapter) {
        this.adapter = feedAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The generic arguments are unboxed by cast, so anything other than an Integer and a
        // Boolean throws ClassCastException here.
        return invoke(((Integer) obj).intValue(), ((Boolean) obj2).booleanValue());
    }

    public final Object invoke(int position, boolean inFavorite) {
        FeedAdapter feedAdapter = this.adapter;
        ArrayList works = feedAdapter.casWorks;
        // A null list counts as size 0, so every call then falls through to returning Unit; a
        // position equal to or past the size is skipped the same way.
        if (position < (works != null ? works.size() : 0)) {
            ArrayList currentWorks = feedAdapter.casWorks;
            if (currentWorks != null) {
                EntityWorkInfo entityWorkInfo = (EntityWorkInfo) currentWorks.get(position);
                // The entity's flag changes synchronously, before either coroutine is launched.
                entityWorkInfo.setInFavorite(inFavorite);
                Fragment fragment = feedAdapter.fragment;
                if (inFavorite) {
                    FeedAdapter$onCreateViewHolder$2$1$1 addToFavorites = new FeedAdapter$onCreateViewHolder$2$1$1(feedAdapter, entityWorkInfo, null);
                    // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                    // view, and jobs in that lifecycle scope are cancelled once the view is
                    // destroyed.
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, addToFavorites);
                } else {
                    FeedAdapter$onCreateViewHolder$2$1$2 removeFromFavorites = new FeedAdapter$onCreateViewHolder$2$1$2(feedAdapter, entityWorkInfo, null);
                    LifecycleOwner viewLifecycleOwner2 = fragment.getViewLifecycleOwner();
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, removeFromFavorites);
                }
            }
        }
        // Unit is the required return value of a Kotlin function type.
        return Unit.INSTANCE;
    }
}
