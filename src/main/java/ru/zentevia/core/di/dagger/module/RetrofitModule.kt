/*
 * Builds the Retrofit instance from the OkHttpClient of OkHttpClientModule, the newMainUrl base
 * address and a Gson converter; none of these providers is scoped, so each Retrofit injection
 * builds a new client, Gson and converter.
 */
package ru.zentevia.core.di.dagger.module

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import ru.zentevia.core.utils.ext.newMainUrl

@Module(includes = [OkHttpClientModule::class])
class RetrofitModule {

    @Provides
    fun getRetrofit(okHttpClient: OkHttpClient, gsonConverterFactory: GsonConverterFactory): Retrofit {
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(newMainUrl)
            .addConverterFactory(gsonConverterFactory)
            .build()

        return retrofit
    }

    @Provides
    fun gson(): Gson {
        val gson = GsonBuilder()
            .create()
        return gson
    }

    @Provides
    fun gsonConverterFactory(gson: Gson): GsonConverterFactory {
        val gsonConverterFactory = GsonConverterFactory.create(gson)
        return gsonConverterFactory
    }

}
