/*
 * Mirrors the place details reply as nested holders, result.geometry.location, ending in lat and
 * lng. Any holder may be null. lat and lng are primitives that stay 0.0 unless set, so a zero
 * coordinate does not prove a place was found; check status first.
 */
package com.ixnovik.iservices.services.miscellaneous;

/** Reply of the place details call: status ("OK") and the place's coordinates. */
public class SearchPlaceIDModel {

    public String status;
    public ResultEntity result;

    public String getStatus() {
        return status;
    }

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        public GeometryEntity geometry;

        public GeometryEntity getGeometry() {
            return geometry;
        }
    }

    public static class GeometryEntity {
        public LocationEntity location;

        public LocationEntity getLocation() {
            return location;
        }
    }

    public static class LocationEntity {
        public double lat;
        public double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
