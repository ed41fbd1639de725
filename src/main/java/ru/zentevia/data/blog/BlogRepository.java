/*
 * Holds the fragment supplier for blog data and builds a footer actions repository from the same
 * supplier; requestRepository is public, mutable and null until assigned.
 */
package ru.zentevia.data.blog;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import ru.zentevia.data.topicfooter.ActionsFooterRepositoryImpl;

import kotlin.jvm.functions.Function0;

public final class BlogRepository {

    public final @NonNull Function0<Fragment> remoteSource;
    public final @NonNull ActionsFooterRepositoryImpl actionsFooterRepository;
    public BlogRequestRepository requestRepository;

    public BlogRepository(@NonNull Function0<Fragment> remoteSource) {
        this.remoteSource = remoteSource;
        actionsFooterRepository = new ActionsFooterRepositoryImpl(remoteSource);
    }
}
