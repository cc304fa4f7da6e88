package com.app.gmcapp.rest;

/**
 * Receives an API call's result on the main thread: the parsed model, or a readable message.
 */
public interface ResponseCallback {

    void ResponseSuccessCallBack(Object object);

    void ResponseFailCallBack(Object object);
}
