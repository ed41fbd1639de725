/*
 * Variant of the comments opener that also marks the comments screen as belonging to a collection,
 * reusing the parent's activity provider.
 */
package ru.zentevia.presentation.fragment.common;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.comments.CommentsFragment;

import kotlin.jvm.functions.Function0;

public final class CollectionFooterPresenter extends ActionsFooterPresenter {

    public CollectionFooterPresenter(@NonNull Function0 activityProvider) {
        super(activityProvider);
    }

    @Override
    public final void openComments(long mTopicId) {
        MainActivity activity = (MainActivity) activityProvider.invoke();
        if (activity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("topic_id", mTopicId);
        // This flag is the only difference from the parent's openComments; the "topic_id" key
        // stays the same.
        bundle.putBoolean(CommentsFragment.ARG_IS_COLLECTION, true);
        Fragment fragment = new CommentsFragment();
        fragment.setArguments(bundle);
        activity.addFragment(fragment);
    }
}
