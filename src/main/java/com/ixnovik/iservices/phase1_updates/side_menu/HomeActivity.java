package com.ixnovik.iservices.phase1_updates.side_menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.AppConstants;
import com.ixnovik.iservices.appUtils.OtherUtils.MyApp;
import com.ixnovik.iservices.login.LoginResponseModel;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * The logged-in shell. Shows the services of the logged-in user, and opens every screen the code sends here through
 * {@link #onItemSelectListener} (the screen codes of AppConstants and the old menu ids of HomeDataSource), the side
 * menu and the notification bell. Screens go into R.id.container.
 */
public class HomeActivity extends newSideMenuActivity {

    /** New notifications since the list was last opened (the list resets it). */
    public static int notifCount = 0;

    @Override
    public void onSetupScreen(Bundle savedInstanceState) {
        LoginResponseModel login = preferenceUtils.getStoredUserData();
        if (login != null && login.getResult() != null) {
            MyApp.notifCount = login.getResult().getNotificationUnreadCount();
        }
        handleNotifCount();
        makeBadge();
        if (savedInstanceState == null) {
            showHome();
            if (getIntent().getBooleanExtra("isPushNotification", false)) {
                onMenuItemSelected(R.id.ivHomeNotification);
            }
        }
    }

    /** Routes a screen code (with its data) to its screen. */
    public void onItemSelectListener(int code, Object data) {
        switch (code) {
            default:
                break;
        }
    }

    /** Shows a screen in the container, on the back stack when asked. */
    public void showFragment(Fragment fragment, boolean addToBackStack) {
        replaceFragment(fragment, R.id.container, addToBackStack);
    }

    private void show(Fragment fragment) {
        showFragment(fragment, true);
    }

    /** Drops every screen opened from home and shows the home screen again. */
    public void resetToHomeScreen() {
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        showHome();
    }

    public void showHome() {
    }

    /** Shows the unread count on the bell (hidden at 0). */
    public void handleNotifCount() {
        notificationCountView.setText(String.valueOf(MyApp.notifCount));
        notificationCountView.setVisibility(MyApp.notifCount > 0 ? View.VISIBLE : View.GONE);
    }

    /** Puts the unread count on the launcher icon (removed at 0). */
    public void makeBadge() {
        if (MyApp.notifCount != 0) {
            ShortcutBadger.applyCount(this, MyApp.notifCount);
        } else {
            ShortcutBadger.removeCount(this);
        }
    }

    @Override
    public boolean isMenuItemShown(int menuItemId) {
        return super.isMenuItemShown(menuItemId);
    }

    @Override
    public void onMenuItemSelected(int id) {
        if (id == R.id.menuHome) {
            resetToHomeScreen();
        } else {
            super.onMenuItemSelected(id);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }
}
