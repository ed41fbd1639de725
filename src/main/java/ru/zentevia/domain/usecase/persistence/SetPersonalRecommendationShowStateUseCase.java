/*
 * Writes the show-state flag to the repository's SharedPreferences under the key that
 * GetPersonalRecommendationShowStateUseCase reads. It returns Unit so Kotlin callers get a plain
 * value.
 */
package ru.zentevia.domain.usecase.persistence;

import android.content.SharedPreferences;

import kotlin.Unit;

import ru.zentevia.data.persistence.recommendations.repository.RecommendationsRepositoryImpl;

import unnamed.RecommendationsRepository;

public final class SetPersonalRecommendationShowStateUseCase {
    public final RecommendationsRepository repository;

    public SetPersonalRecommendationShowStateUseCase(RecommendationsRepository repository) {
        super();
        this.repository = repository;
    }

    public final Unit setShowState(boolean state) {
        // The cast requires the repository to be RecommendationsRepositoryImpl, since only that
        // class exposes the preferences.
        SharedPreferences.Editor editor = ((RecommendationsRepositoryImpl) this.repository).preferences.edit();
        editor.putBoolean("personal_recommendation_show_state", state);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after this call already sees the new value.
        editor.apply();
        return Unit.INSTANCE;
    }
}
