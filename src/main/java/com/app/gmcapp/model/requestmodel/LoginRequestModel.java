package com.app.gmcapp.model.requestmodel;

/**
 * Body of the login API call; Gson sends the fields under these names.
 */
public class LoginRequestModel {

    private String user_name;
    private String password;

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
