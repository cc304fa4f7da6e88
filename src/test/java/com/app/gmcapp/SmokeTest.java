package com.app.gmcapp;

import static org.junit.Assert.*;

import android.content.Intent;

import com.app.gmcapp.activity.*;
import com.app.gmcapp.utility.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void opens() {
        Robolectric.buildActivity(LoginActivity.class).setup();
        new SessionManager(org.robolectric.RuntimeEnvironment.getApplication()).saveUserData(new com.google.gson.Gson().fromJson("{\"zone\":\"West\",\"uphc\":\"U\"}", com.app.gmcapp.model.responsemodel.LoginResponseModel.class));
        HomeActivity h = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AddFamilyMemberActivity.class).putExtra(Constant.KEY_OWNER_NAME, "");
        Robolectric.buildActivity(AddFamilyMemberActivity.class, i).setup();
    }
}
