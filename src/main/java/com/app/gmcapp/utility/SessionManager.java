/*
 * Stores the login flag and the user model in one private preferences file. The model is saved as
 * a Gson JSON string and parsed back on read.
 */
package com.app.gmcapp.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.gmcapp.model.responsemodel.LoginResponseModel;
import com.google.gson.Gson;

/**
 * The login flag and the logged-in user's data, kept in SharedPreferences.
 */
public class SessionManager {

    private static final String PREF_NAME = "gmc_app_session";
    private static final String KEY_USER_DATA = "user_data";

    private SharedPreferences preferences;

    public SessionManager(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void saveBooleanValue(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBooleanValue(String key) {
        // Defaults to false, so a key that was never saved reads as logged out.
        return preferences.getBoolean(key, false);
    }

    public void saveUserData(LoginResponseModel loginResponseModel) {
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        preferences.edit().putString(KEY_USER_DATA, new Gson().toJson(loginResponseModel)).apply();
    }

    public LoginResponseModel getUserData() {
        // Before any save the stored string is null, and Gson returns null for it, so callers get
        // null instead of a model.
        return new Gson().fromJson(preferences.getString(KEY_USER_DATA, null), LoginResponseModel.class);
    }
}
