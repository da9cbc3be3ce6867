/*
 * Screen contract that the presenter calls with a loaded profile and on tab switches.
 */
package com.ixnovik.iservices.profile;

public interface ProfileView {
    void getResponse(Object response);
    void changeView(int tabNo, ProfileResponseModel data);
}
