package com.app.gmcapp.model.responsemodel;

/**
 * The logged-in user's data as the login API returns it, kept by SessionManager.
 */
public class LoginResponseModel {

    private String zone;
    private String uphc;

    public String getZone() {
        return zone;
    }

    public String getUphc() {
        return uphc;
    }
}
