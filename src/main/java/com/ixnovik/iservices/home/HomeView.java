/*
 * Callbacks HomePresenter uses to navigate and to show the chosen service title.
 */
package com.ixnovik.iservices.home;

public interface HomeView {
    void navigation(int requestCode, Object data);

    void selectedService(String selectedItem);
}
