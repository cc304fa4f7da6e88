/*
 * Shows a login form through data binding, checks that the user name and password fields are not
 * empty, and sends them to the login API through APIRequest. The result comes back on
 * responseCallback. A LoginResponseModel marks the session as logged in, stores the user data via
 * SessionManager and replaces this screen with HomeActivity; any other result shows a snackbar
 * error. init must run before checkValidInput, because the binding, snackbar anchor, request
 * object and session manager are all set there.
 */
package com.app.gmcapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.gmcapp.R;
import com.app.gmcapp.databinding.ActivityLoginBinding;
import com.app.gmcapp.model.requestmodel.LoginRequestModel;
import com.app.gmcapp.model.responsemodel.LoginResponseModel;
import com.app.gmcapp.rest.APIRequest;
import com.app.gmcapp.rest.ResponseCallback;
import com.app.gmcapp.utility.Constant;
import com.app.gmcapp.utility.Helper;
import com.app.gmcapp.utility.SessionManager;
import com.app.gmcapp.utility.SnackBar;
import com.app.gmcapp.utility.ValidationUtils;

public class LoginActivity extends AppCompatActivity {


    private ActivityLoginBinding mBinding;
    private View snakBarView;
    private APIRequest apiRequest;
    private SessionManager sessionManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        init();
    }

    private void init() {
        // Exposes this activity as a layout variable, which lets layout expressions reach its
        // public methods such as checkValidInput.
        mBinding.setLoginActivity(this);
        // The root content view anchors every snackbar shown from this screen.
        snakBarView = findViewById(android.R.id.content);
        apiRequest = new APIRequest();
        sessionManager =new SessionManager(this);
    }

    /**
     * Checks the fields in order and stops at the first empty one, so with both fields empty only
     * the user name message appears. The API is called only when both fields have text.
     */
    public void checkValidInput() {
        if (ValidationUtils.isEmpty(String.valueOf(mBinding.edtUserName.getText()))) {
            SnackBar.showValidationError(this, snakBarView, getString(R.string.msg_please_enter_username));
        } else if (ValidationUtils.isEmpty(String.valueOf(mBinding.edtPassword.getText()))) {
            SnackBar.showValidationError(this, snakBarView, getString(R.string.msg_please_enter_password));
        } else {
            callLoginAPI();
        }
    }

    private void callLoginAPI() {
        // The spinner is hidden again in either callback.
        Helper.showPopupProgressSpinner(LoginActivity.this, true);
        apiRequest.getLoginApiData(loginRequestModel(), responseCallback);

    }

    private LoginRequestModel loginRequestModel() {
        LoginRequestModel requestModel = new LoginRequestModel();
        requestModel.setUser_name(mBinding.edtUserName.getText().toString());
        requestModel.setPassword(mBinding.edtPassword.getText().toString());
        return requestModel;
    }

    ResponseCallback responseCallback = new ResponseCallback() {
        @Override
        public void ResponseSuccessCallBack(Object object) {
            Helper.showPopupProgressSpinner(LoginActivity.this, false);
            if (object != null && object instanceof LoginResponseModel) {
                // The login flag is saved before the user data and before HomeActivity starts.
                // finish removes this screen, so going back does not return to the form.
                sessionManager.saveBooleanValue(Constant.SM_IS_LOGIN,true);
                LoginResponseModel responseModel=(LoginResponseModel)object;
                sessionManager.saveUserData(responseModel);

                Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            } else {
                SnackBar.showError(LoginActivity.this, snakBarView, "Something want to wrong");
            }

        }

        @Override
        public void ResponseFailCallBack(Object objectfail) {
            Helper.showPopupProgressSpinner(LoginActivity.this, false);
            // With a null failure object, the spinner is hidden and no message is shown.
            if (objectfail != null) {
                SnackBar.showError(LoginActivity.this, snakBarView, objectfail.toString());
            }
        }
    };


}
