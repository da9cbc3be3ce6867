/*
 * Hosts the home service list inside HomeActivity. On first view creation it inflates the layout,
 * hands the service RecyclerView to a HomePresenter and lets the presenter load the services. It
 * then relays presenter callbacks to the activity and to the title TextView.
 */
package com.ixnovik.iservices.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.base.BaseFragment;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;

public class FragmentServices extends BaseFragment implements HomeView {
    public View rootView;
    public HomePresenter presenter;
    public RecyclerView serviceRecyclerView,subserviceRecyclerView;

    public HomeActivity homeActivity;
    public TextView serviceNameTV;
    @Override
    public void navigation(int requestCode, Object data) {
        homeActivity.onItemSelectListener(requestCode,data);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        // The inflated view is cached, so later onCreateView calls reuse it and the presenter is
        // built only once.
        if (rootView != null) {
            return rootView;
        }
        // The cast fails with ClassCastException if the fragment is hosted by any other activity.
        homeActivity = (HomeActivity) getActivity();
        rootView = inflater.inflate(R.layout.fragment_home, null);
        serviceRecyclerView= rootView.findViewById(R.id.servicerecycleView);
        serviceNameTV = rootView.findViewById(R.id.serviceNameTV);
        // setContext must run before setServiceList, which builds its data source and preferences
        // from the context.
        presenter=new HomePresenter(this,serviceRecyclerView,subserviceRecyclerView);
        presenter.setContext(getActivity());
        presenter.setServiceList();
        return rootView;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Resets the activity header each time the fragment returns to the foreground.
        homeActivity.updateHeaderTitle(getString(R.string.home));
    }
    @Override
    public void selectedService(String selectedItem) {
        serviceNameTV.setText(selectedItem);
    }
}
