package ru.zentevia.core.di.api

import retrofit2.Retrofit

/**
 * Api must be an interface; being reified, no Class argument is needed.
 */
inline fun <reified Api> provideApi(retrofit: Retrofit): Api =
    retrofit.create(Api::class.java)
