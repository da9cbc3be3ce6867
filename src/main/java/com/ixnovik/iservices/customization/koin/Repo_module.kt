/*
 * Registers the app's repository classes with Koin so that other code can obtain them by type.
 * Each single block builds one shared instance the first time it is requested, and each get()
 * inside it is resolved by Koin from definitions in the modules loaded with this one. A missing
 * definition for any constructor parameter fails only when that repository is first resolved, not
 * at startup. This module must therefore be loaded together with the modules that provide those
 * dependencies.
 */
package com.ixnovik.iservices.customization.koin

import com.ixnovik.iservices.customization.modules.aman.AmanRepo
import com.ixnovik.iservices.customization.modules.driver_happiness.DriverHappinessRepo
import com.ixnovik.iservices.customization.modules.favorites.FavoritesRepo
import com.ixnovik.iservices.customization.modules.general_lookups.GeneralLookupRepo
import com.ixnovik.iservices.customization.modules.home.services.ServiceRepo
import com.ixnovik.iservices.customization.modules.renew_document.RenewDocumentRebo
import com.ixnovik.iservices.customization.modules.renew_document.lookups.RenewDocLookupRepo
import com.ixnovik.iservices.customization.modules.request_to_commite.RequestToCommiteRepo
import com.ixnovik.iservices.customization.modules.sidemenu.SideMenuRepo
import com.ixnovik.iservices.customization.modules.smart_parza.SmartParzaRepo
import com.ixnovik.iservices.customization.modules.splash.SplashRepo
import com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard.mileage.MileageChartRepo
import com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard.revenue_amout.RevenueChartRepo
import com.ixnovik.iservices.customization.modules.tabed_dashboard.articles.ArticelRepo
import com.ixnovik.iservices.customization.modules.tabed_dashboard.memos.MemosRepo
import com.ixnovik.iservices.customization.modules.tabed_dashboard.my_requests.MyRequstsRepo
import com.ixnovik.iservices.customization.modules.tabed_dashboard.news.NewsRepo
import com.ixnovik.iservices.customization.modules.tabed_dashboard.surveys.SurveysRepo
import com.ixnovik.iservices.phase1_updates.check_in_out.CheckInOutRepo
import com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_list.TeamAttendenceRepo
import com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_report.TeamAttendenceReportRepo
import org.koin.dsl.module

/**
 * Defining the module creates no repository; instances are built only when Koin resolves them
 * after the module is loaded.
 */
val repoModule=module {

    // Because single caches the instance, every consumer of FavoritesRepo shares the same object,
    // and any state it holds, for the life of the Koin context.
    single {
        FavoritesRepo(get(),get())
    }

    single {
        ServiceRepo(get(),get())
    }

    single {
        AmanRepo(get(),get())
    }
    single {
        DriverHappinessRepo(get(),get())
    }

    single {
        TeamAttendenceRepo(get(),get())
    }

    // Takes four resolved dependencies instead of the two most repositories here take; each get()
    // is inferred from the type of the constructor parameter in that position.
    single {
        CheckInOutRepo(get(),get(),get(),get())
    }

    single {
        MileageChartRepo(get(),get())
    }

    single {
        RevenueChartRepo(get(),get())
    }

    single {
        SmartParzaRepo(get(),get())
    }

    // Built with no dependencies, so it resolves even if nothing else is registered.
    single {
        SideMenuRepo()
    }

    single {
        MemosRepo(get(),get())
    }

    single {
        SurveysRepo(get(),get())
    }

    // Takes three injected dependencies; if any of them has no definition, Koin throws when
    // SplashRepo is first requested.
    single {
        SplashRepo(get(),get(),get())
    }

    single {
        ArticelRepo(get(),get())
    }

    single {
        NewsRepo(get(),get())
    }

    single {
        MyRequstsRepo(get(),get())
    }

    single {
        RequestToCommiteRepo(get(),get())
    }

    single {
        TeamAttendenceReportRepo(get(),get())
    }

    single {
        RenewDocumentRebo(get(),get())
    }

    single {
        GeneralLookupRepo(get(),get())
    }

    // Registered under its own type, so requesting it never builds GeneralLookupRepo, and the
    // reverse holds too.
    single {
        RenewDocLookupRepo(get(),get())
    }



}
