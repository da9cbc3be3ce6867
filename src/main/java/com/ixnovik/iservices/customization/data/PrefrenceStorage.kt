/*
 * Keeps the login flag, biometric flag, user name, an attendance token and two objects (login
 * response and profile) through the inherited BasePreferenceStorage getters and setters. Objects
 * pass through one Gson: putObject stores JSON under a key, and getObject parses it back to the
 * given class. Each getter reads the key that its paired setter writes.
 */
package com.ixnovik.iservices.customization.data

import android.content.Context
import com.ixnovik.iservices.customization.modules.splash.ProfileData
import com.ixnovik.iservices.login.LoginResponseModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obrevo.infrastructurebase.base.BasePreferenceStorage

class PrefrenceStorage(val mContext: Context) : BasePreferenceStorage(
    mContext
) {
    val IS_LOGINE = "IS_LOGINE"
    val LOGIN_KEY = "login_info"
    val PROFILE_KEY = "profile_info"
    val ATTENDANCE_TOKEN = "attendance_token"
    val USER_NAME = "USER_NAME"
    private val gson: Gson

    fun getAttendanceToken(): String? {
        // Passes an empty string as the default when no token is stored.
        return getString(ATTENDANCE_TOKEN, "")
    }


    /**
     * When getString yields null for the key, this throws instead of returning null, so the login
     * and profile getters fail if nothing was stored for them.
     */
    fun <T> getObject(key: String, c: Class<T>): T? {
        val objString = getString(key, null)
            ?: throw IllegalArgumentException("No object with key: $key was saved")
        return gson.fromJson(objString, c)
    }

    fun getUserLoginInfo(): LoginResponseModel? {
        return getObject(LOGIN_KEY, LoginResponseModel::class.java)
    }

    fun getUserName(): String? {
        return getString(USER_NAME, "")
    }

    fun getUserProfileInfo(): ProfileData? {
        return getObject(PROFILE_KEY, ProfileData::class.java)
    }

    fun isBiometric(): Boolean {
        // The key is a literal rather than a constant and must match the one in setIsBiometric.
        return getBoolean("biometricEnabled", false)
    }

    fun isLogin(): Boolean {
        return getBoolean(IS_LOGINE, false)
    }

    @androidx.annotation.Nullable
    fun putAttendanceToken(token: String) {
        putString(ATTENDANCE_TOKEN, token)
    }

    fun <T> putObject(key: String, y: T) {
        putString(key, gson.toJson(y))
    }

    fun setIsBiometric(isBiometric: Boolean) {
        putBoolean("biometricEnabled", isBiometric)
    }

    fun setLogin(isLogin: Boolean) {
        putBoolean(IS_LOGINE, isLogin)
    }

    fun setUserLoginInfo(loginInfo: LoginResponseModel) {
        putObject(LOGIN_KEY, loginInfo)
    }

    fun setUserProfileInfo(loginInfo: ProfileData) {
        putObject(PROFILE_KEY, loginInfo)
    }

    fun setUsetName(userName: String?) {
        putString(USER_NAME, userName)
    }

    companion object {
        @Synchronized
        fun getInstance(context: Context): PrefrenceStorage {
            return PrefrenceStorage(context)
        }
    }

    init {
        // Default Gson settings, shared by putObject and getObject so that objects are read back
        // the way they were written.
        gson = GsonBuilder().create()
    }
}
