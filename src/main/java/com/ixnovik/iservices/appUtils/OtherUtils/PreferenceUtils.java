package com.ixnovik.iservices.appUtils.OtherUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.google.gson.GsonBuilder;
import com.ixnovik.iservices.customization.data.PrefrenceStorage;
import com.ixnovik.iservices.login.LoginResponseModel;
import com.ixnovik.iservices.services.notifications.DeviceTokenInfoModel;
import com.obrevo.infrastructurebase.utils.LocaleHelperJava;

import java.util.Locale;

/**
 * The app's stored settings and login state, on one SharedPreferences file. Every instance reads
 * the same file, so a value written through one instance is seen by all.
 */
public class PreferenceUtils {

    public static final String PREFS_NAME = "iservices_preferences";
    private static final String LANGUAGE = "language";
    private static final String LANG_SET_BY_USER = "lang_set_by_user";
    private static final String LANG_UPDATE_NAVIGATION = "lang_update_navigation";
    private static final String USER_TYPE = "user_type";
    private static final String USER_TOKEN = "user_token";
    private static final String LOGIN_DATA = "login_data";
    private static final String USER_NAME = "user_name";
    private static final String USER_PASSWORD = "user_password";
    private static final String BIOMETRIC = "biometric";
    private static final String AUTO_LOGIN = "auto_login";
    private static final String DEVICE_TOKEN = "device_token";
    private static final String UPDATED_EMAIL = "updated_email";
    private static final String UPDATED_MOBILE = "updated_mobile";
    private static final String NEW_UPDATE = "new_update";

    public final Context context;
    public final SharedPreferences preferences;

    public PreferenceUtils(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** "en", "ar" or "ur"; English until the user picks a language. */
    public String getCurrentLanguage() {
        return preferences.getString(LANGUAGE, "en");
    }

    /**
     * Stores the picked language, marks it as the user's choice and applies it; the Kotlin screens'
     * LocaleHelperJava is given the same language.
     */
    public void updateLanguageWithUserChoice(String language) {
        preferences.edit().putString(LANGUAGE, language).putBoolean(LANG_SET_BY_USER, true).apply();
        LocaleHelperJava.setLocale(context, language);
    }

    public void isLanguageSetByUser(boolean isSet) {
        preferences.edit().putBoolean(LANG_SET_BY_USER, isSet).apply();
    }

    public boolean getIsLangSetByUser() {
        return preferences.getBoolean(LANG_SET_BY_USER, false);
    }

    public boolean getIsLangUpdateNavigation() {
        return preferences.getBoolean(LANG_UPDATE_NAVIGATION, false);
    }

    /** Applies the stored language to this context's resources (call before setContentView). */
    public void setUIFromLanguage() {
        Locale locale = new Locale(getCurrentLanguage());
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public String getUserType() {
        return preferences.getString(USER_TYPE, "");
    }

    public void setUserType(String userType) {
        preferences.edit().putString(USER_TYPE, userType).apply();
    }

    public String getUserToken() {
        return preferences.getString(USER_TOKEN, "");
    }

    public void setUserToken(String token) {
        preferences.edit().putString(USER_TOKEN, token).apply();
    }

    /** Keeps the login reply (JSON of LoginResponseModel) for the logged-in screens. */
    public void storeLoginData(String loginJson) {
        preferences.edit().putString(LOGIN_DATA, loginJson).apply();
    }

    /** The stored login reply, or null when nobody is logged in. */
    public LoginResponseModel getStoredUserData() {
        String json = preferences.getString(LOGIN_DATA, null);
        if (json == null)
            return null;
        return new GsonBuilder().create().fromJson(json, LoginResponseModel.class);
    }

    /** Keeps the user name; the password is not written here, as nothing reads it back. */
    public void setUserCredentials(String userName, String password) {
        preferences.edit().putString(USER_NAME, userName).apply();
    }

    /** Forgets the session: token, login reply, user type, credentials, auto-login and the cached profile. */
    public void resetLoginData() {
        preferences.edit().remove(USER_TOKEN).remove(LOGIN_DATA).remove(USER_TYPE).remove(USER_NAME)
                .remove(USER_PASSWORD).remove(AUTO_LOGIN).remove(UPDATED_EMAIL).remove(UPDATED_MOBILE).apply();
        PrefrenceStorage storage = new PrefrenceStorage(context);
        storage.putString(storage.getPROFILE_KEY(), null);
    }

    public boolean isBiometric() {
        return preferences.getBoolean(BIOMETRIC, false);
    }

    public void setIsBiometric(boolean isBiometric) {
        preferences.edit().putBoolean(BIOMETRIC, isBiometric).apply();
    }

    public void setIsAutoLogin(boolean isAutoLogin) {
        preferences.edit().putBoolean(AUTO_LOGIN, isAutoLogin).apply();
    }

    /** The push (FCM) token. */
    public String getDeviceToken() {
        return preferences.getString(DEVICE_TOKEN, "");
    }

    public void setDeviceToken(String token) {
        preferences.edit().putString(DEVICE_TOKEN, token).apply();
    }

    /** The e-mail after a change, else the one from the login reply. */
    public String getUpdatedEmailAddress() {
        LoginResponseModel login = getStoredUserData();
        String fromLogin = login == null || login.getResult() == null ? "" : login.getResult().getEmail();
        return preferences.getString(UPDATED_EMAIL, fromLogin);
    }

    public void updateEmailIdToNewEmail(String email) {
        preferences.edit().putString(UPDATED_EMAIL, email).apply();
    }

    /** The mobile number after a change, else the one from the login reply. */
    public String getUpdatedMobileNo() {
        LoginResponseModel login = getStoredUserData();
        String fromLogin = login == null || login.getResult() == null ? "" : login.getResult().getMobile();
        return preferences.getString(UPDATED_MOBILE, fromLogin);
    }

    public void updateMobileToNewNumber(String mobile) {
        preferences.edit().putString(UPDATED_MOBILE, mobile).apply();
    }

    /** The data version last cleaned up by the Kotlin splash (0 before the first run). */
    public int isNewUpdate() {
        return preferences.getInt(NEW_UPDATE, 0);
    }

    public void setNewUpdateFalse(int version) {
        preferences.edit().putInt(NEW_UPDATE, version).apply();
    }

    public void clearAll() {
        preferences.edit().clear().apply();
        PrefrenceStorage storage = new PrefrenceStorage(context);
        storage.putString(storage.getPROFILE_KEY(), null);
    }

    /** This device's details and push token, as sent on login and logout. */
    public static DeviceTokenInfoModel getDeviceTokenInfo(PreferenceUtils preferenceUtils) {
        DeviceUtils device = DeviceUtils.getInstance();
        DeviceTokenInfoModel.DeviceTokenInfoBean bean = new DeviceTokenInfoModel.DeviceTokenInfoBean();
        bean.setAppName("ServicesApp");
        bean.setAppVersion(device.getApplicationVersionNo());
        bean.setDeviceModel(device.getDeviceModel());
        bean.setDeviceName(device.getDeviceNameForReg());
        bean.setDeviceToken(preferenceUtils.getDeviceToken());
        bean.setDeviceType("Android");
        bean.setDeviceUID(device.getDeviceId());
        DeviceTokenInfoModel model = new DeviceTokenInfoModel();
        model.setDeviceTokenInfo(bean);
        return model;
    }
}
