/*
 * Holds three display strings set by the constructor. The fields are also public and writable, so
 * the getters return whatever was last assigned.
 */
package com.ixnovik.iservices.services.miscellaneous;

/** One route of a directions reply, as listed to the user: its name, distance and duration texts. */
public class RoutingModels {

    public String routeName;
    public String distance;
    public String duration;

    public RoutingModels(String routeName, String distance, String duration) {
        this.routeName = routeName;
        this.distance = distance;
        this.duration = duration;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getDistance() {
        return distance;
    }

    public String getDuration() {
        return duration;
    }
}
