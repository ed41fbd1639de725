/*
 * Creates a Retrofit implementation of the interface given as the reified type.
 */
package ru.zentevia.core.di.koin.api

import retrofit2.Retrofit

inline fun <reified Api> provideApi(retrofit: Retrofit): Api =
    retrofit.create(Api::class.java)
