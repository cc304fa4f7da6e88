/*
 * Sends the user to one of two screens based on a stored flag, then closes itself.
 */
package com.app.gmcapp.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.gmcapp.utility.Constant;
import com.app.gmcapp.utility.SessionManager;

/**
 * The launcher: a saved login goes straight to HomeActivity, else to LoginActivity.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isLogin = new SessionManager(this).getBooleanValue(Constant.SM_IS_LOGIN);
        startActivity(new Intent(this, isLogin ? HomeActivity.class : LoginActivity.class));
        // finish removes the splash from the back stack, so Back on the next screen does not
        // return here.
        finish();
    }
}
