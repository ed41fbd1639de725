/*
 * Dagger scope annotation, kept at runtime by its retention policy.
 */
package ru.zentevia.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {}
