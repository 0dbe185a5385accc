/*
 * Provides the app's one private SharedPreferences file and binds PreferenceRepository to
 * PreferenceRepositoryImpl, which the component builds.
 */
package com.fenrofen.vpn.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.fenrofen.vpn.common.Constants
import com.fenrofen.vpn.data.repository.PreferenceRepositoryImpl
import com.fenrofen.vpn.domain.repository.PreferenceRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PreferenceModule {

    @Provides
    @Singleton
    fun provideSharedPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences(Constants.Preferences.SHARED_PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Unscoped, so whether callers share one repository depends on PreferenceRepositoryImpl
     * itself.
     */
    @Provides
    fun providePreferenceRepository(impl: PreferenceRepositoryImpl): PreferenceRepository = impl
}
