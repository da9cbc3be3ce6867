package com.ixnovik.iservices.appUtils.dialogUtils;

/**
 * Dialog callback that also passes back two caller-defined flag ids with the selection.
 */
public interface GenericDialogCallback {

    /**
     * The getSelectedItem method is simply used for call backs from custom dialogs from Utility classes.
     * When a custom dialog is implemented, the utility class saves it state (selected item) and returns back
     * that state via this method to make it easy for access by Activities/Fragments
     * @param object the first argument will contains the entire Object selected from the list
     */
    void getSelectedItemFromGeneric(Object object, int flag1ID, int flag2ID, String selectedItemId);

}
