package com.ixnovik.iservices.appUtils.dialogUtils;

/**
 * Lookup dialog callback that reports where the selection came from and the numeric record id.
 */
public interface LookupCallback {

    /**
     * The getSelectedItem method is simply used for call backs from custom dialogs from Utility classes.
     * When a custom dialog is implemented, the utility class saves it state (selected item) and returns back
     * that state via this method to make it easy for access by Activities/Fragments
     * @param object the first argument will contains the entire Object selected from the list
     */
    void getSelectedItem(Object object, int from, int recordId);

}
