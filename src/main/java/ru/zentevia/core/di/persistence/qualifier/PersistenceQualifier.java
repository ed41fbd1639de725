/*
 * Holds one Koin string qualifier for a persistence binding. The private constructor makes the
 * static instance field the only object.
 */
package ru.zentevia.core.di.persistence.qualifier;

import org.koin.core.qualifier.StringQualifier;

public final class PersistenceQualifier {
    private PersistenceQualifier() {}

    public static final PersistenceQualifier instance = new PersistenceQualifier();

    public static final StringQualifier personalRecommendationQualifier = new StringQualifier("personal_recommendation");
}
