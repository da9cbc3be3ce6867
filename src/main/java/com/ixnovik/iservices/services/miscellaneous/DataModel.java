/*
 * Groups one RouteInputModel with a list of RoutingModels. setRoutingModels keeps the given
 * ArrayList reference, so changes the caller makes later show through getRoutingModels.
 */
package com.ixnovik.iservices.services.miscellaneous;

import java.util.ArrayList;

public class DataModel {

    public RouteInputModel routeInputModel;
    public ArrayList<RoutingModels> routingModels;

    public RouteInputModel getRouteInputModel() {
        return routeInputModel;
    }

    public void setRouteInputModel(RouteInputModel routeInputModel) {
        this.routeInputModel = routeInputModel;
    }

    public ArrayList<RoutingModels> getRoutingModels() {
        return routingModels;
    }

    public void setRoutingModels(ArrayList<RoutingModels> routingModels) {
        this.routingModels = routingModels;
    }
}
