/*
 * Passes the splash screen's login, profile and logged-in requests straight through to the
 * repository.
 */
package com.ixnovik.iservices.customization.modules.splash

import com.obrevo.infrastructurebase.base.BaseViewModel

class SplashViewModel(val repo: SplashRepo) : BaseViewModel(){

    fun attendanceLogin() = repo.attendanceLogin()

    fun getProfileInfo() = repo.getProfileInfo()

    fun isUserLoggedIn() = repo.isUserLoggedIn()
}
