/*
 * Scope annotation, kept at runtime, that marks the announcement subcomponent.
 */
package ru.zentevia.core.di.dagger.component

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class AnnouncementComponentScope
