/*
 * Hosts a logged-in screen inside a drawer. onCreate wires the header icons and every side-menu
 * entry to one click handler, hides the entries isMenuItemShown rejects, and fills the user header
 * from stored login data. It calls onSetupScreen last, so subclasses find every view and field in
 * place. Every tap goes through onClick: the menu icon opens the drawer, and any other tap closes
 * it and goes on to onMenuItemSelected, which subclasses can extend.
 */
package com.ixnovik.iservices.phase1_updates.side_menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.MyApp;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.base.BaseActivity;
import com.ixnovik.iservices.login.LoginResponseModel;
import com.ixnovik.iservices.phase1_updates.settings.SettingsActivity;

/**
 * Logged-in screen with a header (menu icon, title, notification bell) and a side menu. Subclasses put their
 * screens into R.id.newSideMenuContainer from {@link #onSetupScreen}; the side menu here offers home, settings and
 * log out, and {@link HomeActivity} adds its own entries.
 */
public class newSideMenuActivity extends BaseActivity implements View.OnClickListener {

    public DrawerLayout drawer;
    public TextView headerTitleView;
    public TextView notificationCountView;
    public PreferenceUtils preferenceUtils;

    /** The side-menu entries; {@link #isMenuItemShown} decides which ones a screen offers. */
    public static final int[] MENU_ITEMS = {R.id.menuHome, R.id.menuDashboard, R.id.menuAllServices,
            R.id.menuFavourites, R.id.menuProfile, R.id.menuNotifications,
            R.id.menuSettings, R.id.menuLogout};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before fillMenuHeader, which reads the stored login through it.
        preferenceUtils = new PreferenceUtils(this);
        setContentView(R.layout.activity_new_side_menu);
        drawer = findViewById(R.id.newSideMenuDrawer);
        headerTitleView = findViewById(R.id.tvHeader);
        notificationCountView = findViewById(R.id.tvNotificationCount);
        findViewById(R.id.ivNewSideMenu).setOnClickListener(this);
        findViewById(R.id.ivHomeNotification).setOnClickListener(this);
        // Every id in MENU_ITEMS must exist in activity_new_side_menu, or setVisibility on a null
        // view throws. Hidden entries also get the listener, but a GONE view cannot be tapped.
        for (int id : MENU_ITEMS) {
            View item = findViewById(id);
            item.setVisibility(isMenuItemShown(id) ? View.VISIBLE : View.GONE);
            item.setOnClickListener(this);
        }
        // The bell follows the notifications entry, so a subclass that shows menuNotifications
        // also gets the bell.
        findViewById(R.id.homeNotificationLayout)
                .setVisibility(isMenuItemShown(R.id.menuNotifications) ? View.VISIBLE : View.GONE);
        fillMenuHeader();
        // Runs last, after the header is filled, so a subclass can overwrite the title or replace
        // fragments with every field already set.
        onSetupScreen(savedInstanceState);
    }

    /** Called once the layout is in place; subclasses add their screen here. */
    public void onSetupScreen(Bundle savedInstanceState) {
    }

    /**
     * The base screen shows only home, settings and log out, and subclasses override this to widen
     * the set. It is called from onCreate before onSetupScreen, so an override cannot rely on
     * state set in onSetupScreen.
     */
    public boolean isMenuItemShown(int menuItemId) {
        return menuItemId == R.id.menuHome || menuItemId == R.id.menuSettings || menuItemId == R.id.menuLogout;
    }

    /** The logged-in user's name and type at the top of the side menu. */
    public void fillMenuHeader() {
        LoginResponseModel login = preferenceUtils.getStoredUserData();
        // With no stored login, or one without a result, the layout's default texts stay.
        if (login != null && login.getResult() != null) {
            ((TextView) findViewById(R.id.tvMenuUserName)).setText(login.getResult().getUserFullName());
            ((TextView) findViewById(R.id.tvMenuUserType)).setText(login.getResult().getUserType());
        }
    }

    public String getHeaderTitle() {
        return headerTitleView.getText().toString();
    }

    public void updateHeaderTitle(String title) {
        // A null title clears the header instead of passing null to setText.
        headerTitleView.setText(title == null ? "" : title);
    }

    /**
     * Both the fragment tag and the back-stack name are the simple class name, so two instances of
     * one class share a tag.
     */
    public void replaceFragment(Fragment fragment, int containerId, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, fragment.getClass().getSimpleName());
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        // Lets the swap run even after the activity saved its state; the change is then lost if
        // the activity is rebuilt from that state.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivNewSideMenu) {
            drawer.openDrawer(Gravity.START);
            return;
        }
        // Every other tap, the bell included, closes the drawer before being routed by id.
        drawer.closeDrawer(Gravity.START);
        onMenuItemSelected(id);
    }

    /** A side-menu entry or the bell was tapped (the drawer is already closing). */
    public void onMenuItemSelected(int id) {
        // Ids not handled here, such as the bell or entries only subclasses show, do nothing
        // unless a subclass overrides this. Home finishes this activity, returning to whatever
        // started it.
        if (id == R.id.menuSettings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (id == R.id.menuLogout) {
            MyApp.doLogoutFromApp(this, true);
        } else if (id == R.id.menuHome) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first only closes an open drawer; a second press reaches the default behaviour.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }
}
