/*
 * Prepares the side menu's state as LiveData. init fills in the user name, the two language-button
 * titles and the menu list from the repo and the inherited context. Click handlers open the menu,
 * log out, or write a new language choice. Both the button titles and the click targets branch on
 * whether the stored language is "ar", so each button's label names the language its click
 * switches to. Every read of this.context uses !!, so init and the getters need a non-null
 * context.
 */
package com.ixnovik.iservices.customization.modules.sidemenu

import android.app.Activity
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.ixnovik.iservices.R
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils
import com.ixnovik.iservices.appUtils.OtherUtils.MyApp
import com.obrevo.infrastructurebase.base.BaseViewModel
import com.obrevo.infrastructurebase.data.source.remote.Resource

class SideMenuViewModel(val repo: SideMenuRepo) : BaseViewModel() {
    val openMenu = MutableLiveData<Boolean>()
    var userName = MutableLiveData<String>()
    var btnLang1ToSet = MutableLiveData<String>()
    var btnLang2ToSet = MutableLiveData<String>()
    var menuList = MutableLiveData<Resource<List<SideMenuModel>>>()


    /**
     * Setting LiveData values directly needs the main thread, and the name and title steps read
     * context, so a null context throws here.
     */
    fun init() {
        getUsetData()
        getButton1Text()
        getButton2Text()
        getMenu()
    }

    fun getMenu() {
        // Copies only the repo LiveData's current value, which may still be null. Later updates to
        // that LiveData do not reach menuList.
        menuList.value = getSideMenuItemList().value
    }


    fun getButton1Text() {
        btnLang1ToSet.value = getTextButton1()
    }

    fun getButton2Text() {
        btnLang2ToSet.value = getTextButton2()
    }

    fun getUsetData() {
        userName.value = getUsetname()
    }

    fun onMenuClick() {
        openMenu.value = true

    }

    fun logoutClickListener(it: Activity) {
        MyApp.doLogoutFromApp(it, true)
    }

    fun getUsetname(): String? = repo.getUserName(context!!)


    fun changeLanguageToArabic(context: Context) {
        // Writes "ar" only when the stored language is not already Arabic, so repeated taps while
        // in Arabic leave the stored choice untouched.
        if (!isLanguageAR(context)) {
            PreferenceUtils(context).updateLanguageWithUserChoice("ar")
        }
    }

    fun changeLanguageToArdu(context: Context) {
        PreferenceUtils(context).updateLanguageWithUserChoice("ur")
    }

    fun changeLanguageToEnglash(context: Context) {
        // Writes "en" only when the stored language is Arabic. From any other language this does
        // nothing.
        if (isLanguageAR(context)) {
            PreferenceUtils(context).updateLanguageWithUserChoice("en")
        }
    }

    /**
     * When Arabic is active the first button targets Urdu, otherwise Arabic, matching the title
     * getTextButton1 picks.
     */
    fun firstButtonClickListener(it: Context) {
        if (isLanguageAR(it))
            changeLanguageToArdu(it)
        else changeLanguageToArabic(it)
    }


    fun isLanguageAR(context: Context): Boolean {
        return PreferenceUtils(context).currentLanguage == "ar"
    }

    fun getTextButton1(): String {
        return if (isLanguageAR(this.context!!)) this.context?.getString(R.string.button_title_urdu)!!
        else this.context?.getString(R.string.button_title_ar)!!

    }

    fun getTextButton2(): String {
        return if (!isLanguageAR(this.context!!)) this.context?.getString(R.string.button_title_urdu)!!
        else this.context?.getString(R.string.button_title_en)!!
    }

    /**
     * Outside Arabic the second button targets Urdu, otherwise English, pairing with
     * getTextButton2.
     */
    fun seconedButtonClickListener(it: Context) {
        if (!isLanguageAR(it))
            changeLanguageToArdu(it)
        else changeLanguageToEnglash(it)
    }

    fun getSideMenuItemList(): MutableLiveData<Resource<List<SideMenuModel>>> {


        return repo.getListEmpInfoSideMenu(context!!)

    }
}
