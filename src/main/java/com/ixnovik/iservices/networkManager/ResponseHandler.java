/*
 * Callback receiving a response object with its request name.
 */
package com.ixnovik.iservices.networkManager;

public interface ResponseHandler {

    void onSuccessResponse(Object response, String actionRequest);
}
