package com.app.gmcapp.utility;

public class Constant {

    /*SESSION*/
    public static final String SM_IS_LOGIN = "is_login";

    /*INTENT EXTRAS*/
    public static final String KEY_ZONE = "zone";
    public static final String KEY_TEAM = "team";
    public static final String KEY_TEAM_MEMBER = "team_member";
    public static final String KEY_SECTOR_NO = "sector_no";
    public static final String KEY_PLOT_NO = "plot_no";
    public static final String KEY_ADDRESS = "address";
    public static final String KEY_TOTAL_FAMILY_MEMBER = "total_family_member";
    public static final String KEY_OWNER_NAME = "owner_name";

    /*API*/
    // The web API's base URL; the system property of this name points it elsewhere.
    public static final String API_BASE_URL = "gmcapp.api.url";
    public static final String DEFAULT_API_BASE_URL = "http://localhost:8080/";
}
