/*
 * Wraps two Retrofit endpoints behind methods that take a ResponseCallback: a JSON login post and
 * a form-encoded family-member post. Each call is enqueued with the shared generic ApiCallback,
 * which turns the Retrofit outcome into exactly one success or fail call. The base URL is read
 * from a system property when an APIRequest is built, so that property has to be set before
 * construction to send calls elsewhere.
 */
package com.app.gmcapp.rest;

import com.app.gmcapp.model.requestmodel.LoginRequestModel;
import com.app.gmcapp.model.responsemodel.AddMemberResponseModel;
import com.app.gmcapp.model.responsemodel.LoginResponseModel;
import com.app.gmcapp.utility.Constant;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Calls the web API. Results reach the ResponseCallback on the main thread: the parsed model on
 * success, a readable message on an HTTP error or when the server can't be reached.
 */
public class APIRequest {

    /**
     * Retrofit generates the implementation of this interface at runtime and resolves each path
     * against the base URL, which Retrofit requires to end in a slash.
     */
    interface ApiService {
        @POST("login")
        Call<LoginResponseModel> login(@Body LoginRequestModel loginRequestModel);

        /**
         * Each map entry becomes one URL-encoded name=value field in the request body.
         */
        @FormUrlEncoded
        @POST("add_family_member")
        Call<AddMemberResponseModel> addFamilyMember(@FieldMap HashMap<String, String> params);
    }

    private ApiService apiService;

    public APIRequest() {
        // Gson writes the login model as the JSON body and parses each 2xx body into the declared
        // model type.
        apiService = new Retrofit.Builder()
                .baseUrl(System.getProperty(Constant.API_BASE_URL, Constant.DEFAULT_API_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public void getLoginApiData(LoginRequestModel loginRequestModel, ResponseCallback responseCallback) {
        apiService.login(loginRequestModel).enqueue(new ApiCallback<LoginResponseModel>(responseCallback));
    }

    public void saveFamilyApiData(HashMap<String, String> params, ResponseCallback responseCallback) {
        apiService.addFamilyMember(params).enqueue(new ApiCallback<AddMemberResponseModel>(responseCallback));
    }

    private static class ApiCallback<T> implements Callback<T> {

        private ResponseCallback responseCallback;

        ApiCallback(ResponseCallback responseCallback) {
            this.responseCallback = responseCallback;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // Any 2xx counts as success, and the parsed body is passed on unchecked.
            if (response.isSuccessful()) {
                responseCallback.ResponseSuccessCallBack(response.body());
            } else {
                // For example, a 401 whose body is {"message":"Invalid user name or password"}
                // reports that text, while a 500 whose body is down reports "Server error 500".
                responseCallback.ResponseFailCallBack(errorMessage(response));
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // Reached when no HTTP response arrives at all, for example when the connection is
            // refused; the exception's own text is appended.
            responseCallback.ResponseFailCallBack("Unable to reach the server: " + t.getMessage());
        }

        /**
         * The "message" of the server's JSON error body, else the HTTP status.
         */
        private String errorMessage(Response<T> response) {
            try {
                // The error body can be read only once. An empty body, a body that is not JSON or
                // a JSON array throws here and ends in the status fallback.
                JsonObject body = new JsonParser().parse(response.errorBody().string()).getAsJsonObject();
                if (body.has("message")) {
                    return body.get("message").getAsString();
                }
            } catch (Exception ignored) {
                // not JSON: fall back to the status
            }
            return "Server error " + response.code();
        }
    }
}
