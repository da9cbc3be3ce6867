/*
 * Lists route alternatives and opens the chosen one on the map. routeList fills routes and
 * routeInput from a DataModel and must run before onCreateView, which builds the RoutesAdapter
 * from routes as they are then. Tapping row i sets index i on routeInput and hands it to the
 * activity with IN_APP_ROUTING_MAP_FROM_MULTI.
 */
package com.ixnovik.iservices.services.miscellaneous;

import android.os.Bundle;
import com.ixnovik.iservices.appUtils.OtherUtils.AppConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.base.BaseFragment;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;

import java.util.ArrayList;

public class FragmnentMultipleRoute extends BaseFragment {
    public View rootView;
    public HomeActivity activity;
    public ListView listView;
    /**
     * Starts empty, so without routeList the list has no rows; clicking a row needs routeInput,
     * which only routeList sets.
     */
    public ArrayList<RoutingModels> routes = new ArrayList<>();
    public RoutesAdapter routesAdapter;
    public RouteInputModel routeInput;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (rootView != null) {
            return rootView;
        }
        activity = (HomeActivity) getActivity();
        rootView = inflater.inflate(R.layout.fragment_multiplelines, null);
        listView = rootView.findViewById(R.id.routesList);
        // routes is null only if the DataModel supplied null, and the list then gets no adapter.
        if (routes != null) {
            routesAdapter = new RoutesAdapter(getActivity(), routes);
            listView.setAdapter(routesAdapter);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                routeInput.setIndex(i);
                activity.onItemSelectListener(AppConstants.IN_APP_ROUTING_MAP_FROM_MULTI, routeInput);
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        activity.updateHeaderTitle(getString(R.string.in_app_routing_direction));
    }

    /**
     * A null argument leaves both fields unchanged; the log lines print the four coordinates of
     * the route input.
     */
    public void routeList(Object object) {
        if (object == null) {
            return;
        }
        DataModel dataModel = (DataModel) object;
        routes = dataModel.getRoutingModels();
        routeInput = dataModel.getRouteInputModel();
        LogUtils.logError("Details===== > ", "------");
        LogUtils.logError("Details===== > ", routeInput.getFromLat() + "");
        LogUtils.logError("Details===== > ", routeInput.getFromLong() + "");
        LogUtils.logError("Details===== > ", routeInput.getToLat() + "");
        LogUtils.logError("Details===== > ", routeInput.getToLoang() + "");
    }
}
