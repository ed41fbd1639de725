/*
 * Opens the comments screen for a topic on the activity returned by a supplied function, passing
 * the topic id in the fragment's arguments.
 */
package ru.zentevia.presentation.fragment.common;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.comments.CommentsFragment;

import kotlin.jvm.functions.Function0;

public class ActionsFooterPresenter {

    @NonNull
    public final Function0 activityProvider;

    public ActionsFooterPresenter(@NonNull Function0 activityProvider) {
        this.activityProvider = activityProvider;
    }

    /**
     * Returns silently when no activity is available; otherwise stores topicId under "topic_id"
     * and adds a new CommentsFragment.
     */
    public void openComments(long topicId) {
        MainActivity activity = (MainActivity) activityProvider.invoke();
        if (activity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("topic_id", topicId);
        Fragment fragment = new CommentsFragment();
        fragment.setArguments(bundle);
        activity.addFragment(fragment);
    }
}
