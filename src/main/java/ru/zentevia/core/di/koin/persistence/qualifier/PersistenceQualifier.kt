/*
 * Koin qualifier naming the personal recommendation SharedPreferences binding.
 */
package ru.zentevia.core.di.koin.persistence.qualifier

import org.koin.core.qualifier.StringQualifier

internal object PersistenceQualifier {

    val personalRecommendation = StringQualifier("personal_recommendation")
}
