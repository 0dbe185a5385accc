package com.fenrofen.vpn.di

import android.app.Application
import com.fenrofen.vpn.common.Constants
import com.fenrofen.vpn.data.source.remote.FenrofenApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.io.File
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * The system property "fenrofen.api.url", when set, points the app at another server (such as
     * the replacement API on this machine); otherwise Constants.BASE_URL is used.
     */
    const val API_URL_PROPERTY = "fenrofen.api.url"

    private const val CACHE_SIZE_BYTES = 10L * 1024 * 1024

    /**
     * One request to the API at a time, in the order they were made: a logout reaches the
     * server before the connection request that follows it.
     */
    @Provides
    @Singleton
    fun provideHttpClient(application: Application): OkHttpClient =
        OkHttpClient.Builder()
            .cache(Cache(File(application.cacheDir, "http"), CACHE_SIZE_BYTES))
            .dispatcher(Dispatcher().apply { maxRequestsPerHost = 1 })
            .build()

    @Provides
    @Singleton
    fun provideRetrofit(httpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(System.getProperty(API_URL_PROPERTY) ?: Constants.BASE_URL)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    @Provides
    @Singleton
    fun provideFenrofenApiService(retrofit: Retrofit): FenrofenApiService =
        retrofit.create(FenrofenApiService::class.java)
}
