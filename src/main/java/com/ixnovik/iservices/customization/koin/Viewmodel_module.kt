/*
 * Declares the Koin module that tells the dependency graph how to build each screen's ViewModel.
 * Each viewModel block registers a factory that Koin runs only when a screen asks for that
 * ViewModel. Each get() inside a factory is resolved by the constructor parameter's type from
 * definitions held in other modules. Those modules must be loaded together with this one when Koin
 * starts; otherwise a missing dependency shows up only when the affected ViewModel is first
 * requested, not when the module loads.
 */
package com.ixnovik.iservices.customization.koin

import com.ixnovik.iservices.customization.modules.aman.AmanViewmodel
import com.ixnovik.iservices.customization.modules.aman.submit.SubmitAmanViewmodel
import com.ixnovik.iservices.customization.modules.driver_happiness.DriverHappinessViewmodel
import com.ixnovik.iservices.customization.modules.driver_happiness.submit.SubmitDriverHappViewmodel
import com.ixnovik.iservices.customization.modules.favorites.AddFavoritesViewmodel
import com.ixnovik.iservices.customization.modules.favorites.FavoritesViewmodel
import com.ixnovik.iservices.customization.modules.general_lookups.LookupsViewModel
import com.ixnovik.iservices.customization.modules.home.services.ServiceViewmodel
import com.ixnovik.iservices.customization.modules.my_request.MyRequestsViewModel
import com.ixnovik.iservices.customization.modules.renew_document.lookups.RenewDocumentLookupViewModel
import com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataViewModel
import com.ixnovik.iservices.customization.modules.request_to_commite.RequestToCommiteViewmodel
import com.ixnovik.iservices.customization.modules.sidemenu.SideMenuViewModel
import com.ixnovik.iservices.customization.modules.smart_parza.SmartParzaViewmodel
import com.ixnovik.iservices.customization.modules.smart_parza.submit.SubmitSmartParzaViewmodel
import com.ixnovik.iservices.customization.modules.splash.SplashViewModel
import com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard.mileage.MileageChartViewmodel
import com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard.revenue_amout.RevenueChartViewmodel
import com.ixnovik.iservices.customization.modules.tabed_dashboard.articles.ArticelsViewModel
import com.ixnovik.iservices.customization.modules.tabed_dashboard.details_screen.DetailsViewModel
import com.ixnovik.iservices.customization.modules.tabed_dashboard.memos.MemosViewModel
import com.ixnovik.iservices.customization.modules.tabed_dashboard.news.NewsViewModel
import com.ixnovik.iservices.customization.modules.tabed_dashboard.surveys.SurveysViewModel
import com.ixnovik.iservices.phase1_updates.check_in_out.CheckInOutViewmodel
import com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_list.TeamAttendenceViewmodel
import com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_report.TeamAttendanceReportViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * viewModule only holds definitions and constructs nothing itself; it has an effect only once it
 * is passed to Koin at start-up.
 */
val viewModule = module {
    // The viewModel DSL creates the instance through Android's ViewModel machinery, so each owning
    // screen keeps its own instance across configuration changes rather than sharing one app-wide.
    viewModel {
        AddFavoritesViewmodel(get())
    }
    viewModel {
        // Each get() fills one constructor parameter by that parameter's declared type, so these
        // two calls can return different dependencies.
        FavoritesViewmodel(get(), get())
    }
    viewModel {
        ServiceViewmodel(get(), get())
    }

    viewModel {
        TeamAttendenceViewmodel(get())
    }
    viewModel {
        CheckInOutViewmodel(get())
    }
    viewModel {
        MileageChartViewmodel(get())
    }
    viewModel {
        RevenueChartViewmodel(get())
    }
    viewModel {
        SubmitSmartParzaViewmodel(get())
    }
    viewModel {
        SubmitDriverHappViewmodel(get())
    }
    viewModel {
        SubmitAmanViewmodel(get())
    }
    viewModel {
        AmanViewmodel(get())
    }
    viewModel {
        DriverHappinessViewmodel(get())
    }
    viewModel {
        SmartParzaViewmodel(get())
    }
    viewModel {
        SideMenuViewModel(get())
    }
    viewModel {
        MemosViewModel(get())
    }
    viewModel {
        SurveysViewModel(get())
    }
    viewModel {
        SplashViewModel(get())
    }
    viewModel {
        ArticelsViewModel(get())
    }
    viewModel {
        NewsViewModel(get())
    }
    viewModel {
        MyRequestsViewModel(get())
    }
    viewModel {
        RequestToCommiteViewmodel(get())
    }
    viewModel {
        // DetailsViewModel has no constructor parameters, so this factory calls the constructor
        // directly with no lookup.
        DetailsViewModel()
    }
    viewModel {
        TeamAttendanceReportViewModel(get())
    }
    viewModel {
        LookupsViewModel(get())
    }
    viewModel {
        TypeOfDataViewModel(get())
    }
    // The order of these blocks does not affect resolution, because Koin looks definitions up by
    // type, not by position.
    viewModel {
        RenewDocumentLookupViewModel(get())
    }
}
