/*
 * Registers Koin definitions: a new ApiService from ApiServiceFactory on each injection, plus
 * single shared instances of the context provider and the preference helpers, all built from the
 * Android Context.
 */
package com.ixnovik.iservices.customization.koin

import android.content.Context
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils
import com.ixnovik.iservices.customization.data.PrefrenceStorage
import com.ixnovik.iservices.customization.network.ApiService
import com.ixnovik.iservices.customization.network.DTCAPIConstant
import com.ixnovik.iservices.phase1_updates.check_in_out.CheckInOutPreference
import com.obrevo.infrastructurebase.data.source.remote.ApiServiceFactory
import com.obrevo.infrastructurebase.data.source.remote.ContextProviders
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val appModule = module {
    // Declared with factory rather than single, so each consumer gets its own service object.
    factory { ApiServiceFactory.getService<ApiService>(DTCAPIConstant(get<Context>())) }
    single { ContextProviders.getInstance() }
    single { PrefrenceStorage.getInstance(androidContext()) }

    single{CheckInOutPreference(get<Context>())}
    single{PreferenceUtils(get<Context>())}

}
