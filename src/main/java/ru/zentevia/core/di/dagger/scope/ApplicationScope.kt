/*
 * Runtime-retained scope annotation marking the application-wide AppComponent.
 */
package ru.zentevia.core.di.dagger.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class ApplicationScope
