// Stand-in replacement of Google Places Autocomplete, Place Details and Directions, for running and testing here:
// it searches the seeded places and routes between two points in the JSON shape Google uses.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

final class Maps {

    private static final double EARTH_M = 6371000;
    private final Store store;

    Maps(Store store) {
        this.store = store;
    }

    JsonObject handle(String path, BackendServer.Call c) {
        switch (path) {
            case "place/autocomplete/json":
                return autocomplete(c);
            case "place/details/json":
                return details(c);
            case "directions/json":
                return directions(c);
            default:
                return null;
        }
    }

    private JsonArray places() {
        return Json.arr(store.seed, "places");
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_M * Math.asin(Math.sqrt(a));
    }

    private static double lat(JsonObject p) {
        return Json.num(p, "lat");
    }

    private static double lng(JsonObject p) {
        return Json.num(p, "lng");
    }

    /** Seeded places whose name or address contains the typed text, inside the circle when strictbounds is asked. */
    private JsonObject autocomplete(BackendServer.Call c) {
        String input = c.q("input");
        if (Json.blank(input)) {
            return Json.of("status", "INVALID_REQUEST", "predictions", new JsonArray());
        }
        String needle = input.trim().toLowerCase(Locale.ROOT);
        double[] centre = point(c.q("location"));
        double radius = Json.blank(c.q("radius")) ? Double.MAX_VALUE : Double.parseDouble(c.q("radius"));
        // Bounds apply only when strictbounds is present and location resolves to a point. Without
        // strictbounds, radius is read but not used at all, whereas Google still uses location and
        // radius to bias the results.
        boolean strict = c.query.containsKey("strictbounds");
        JsonArray predictions = new JsonArray();
        // Only the seeded places are searched, by a plain case-insensitive substring of name or
        // address, unlike Google, which matches against real places.
        for (JsonElement e : places()) {
            JsonObject p = e.getAsJsonObject();
            String name = Json.str(p, "name"), address = Json.str(p, "address");
            int at = name.toLowerCase(Locale.ROOT).indexOf(needle);
            boolean match = at >= 0 || address.toLowerCase(Locale.ROOT).contains(needle);
            if (!match || (strict && centre != null && distance(centre[0], centre[1], lat(p), lng(p)) > radius)) {
                continue;
            }
            JsonArray matched = new JsonArray();
            if (at >= 0) {
                matched.add(Json.of("offset", at, "length", needle.length()));
            }
            JsonArray terms = new JsonArray();
            terms.add(Json.of("offset", 0, "value", name));
            terms.add(Json.of("offset", name.length() + 2, "value", address));
            predictions.add(Json.of("description", name + ", " + address, "place_id", Json.str(p, "placeId"),
                    "reference", Json.str(p, "placeId"), "matched_substrings", matched, "terms", terms,
                    "types", Json.arr(p, "types"), "structured_formatting", Json.of("main_text", name,
                            "main_text_matched_substrings", matched, "secondary_text", address)));
        }
        return Json.of("status", predictions.size() == 0 ? "ZERO_RESULTS" : "OK", "predictions", predictions);
    }

    private JsonObject place(String id) {
        for (JsonElement e : places()) {
            if (e.getAsJsonObject().get("placeId").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject latLng(double lat, double lng) {
        return Json.of("lat", Math.round(lat * 1e6) / 1e6, "lng", Math.round(lng * 1e6) / 1e6);
    }

    private JsonObject details(BackendServer.Call c) {
        // Google's fields parameter is never read here, so every reply carries the same fixed set
        // of fields whatever was asked.
        String id = c.q("placeid") != null ? c.q("placeid") : c.q("place_id");
        if (Json.blank(id)) {
            return Json.of("status", "INVALID_REQUEST", "html_attributions", new JsonArray());
        }
        JsonObject p = place(id.trim());
        if (p == null) {
            return Json.of("status", "NOT_FOUND", "html_attributions", new JsonArray());
        }
        double la = lat(p), ln = lng(p);
        // The viewport is always a fixed box 0.002 degrees each way around the point, not the
        // place's real extent as Google gives it.
        JsonObject geometry = Json.of("location", latLng(la, ln), "viewport",
                Json.of("northeast", latLng(la + 0.002, ln + 0.002), "southwest", latLng(la - 0.002, ln - 0.002)));
        JsonObject result = Json.of("place_id", Json.str(p, "placeId"), "name", Json.str(p, "name"),
                "formatted_address", Json.str(p, "name") + ", " + Json.str(p, "address"), "vicinity", Json.str(p, "address"),
                "geometry", geometry, "types", Json.arr(p, "types"));
        return Json.of("status", "OK", "result", result, "html_attributions", new JsonArray());
    }

    /** "lat,lng", "place_id:ID" or a seeded place's name; null when it cannot be resolved. */
    private double[] point(String s) {
        if (Json.blank(s)) {
            return null;
        }
        String t = s.trim();
        if (t.startsWith("place_id:")) {
            JsonObject p = place(t.substring(9));
            return p == null ? null : new double[]{lat(p), lng(p)};
        }
        String[] parts = t.split(",");
        if (parts.length == 2) {
            try {
                return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
            } catch (NumberFormatException ignored) {
                // fall through to a name search
            }
        }
        // Free-text addresses are not geocoded as Google does them. Besides lat,lng and place_id:,
        // only a seeded place's exact name (ignoring case) resolves.
        for (JsonElement e : places()) {
            JsonObject p = e.getAsJsonObject();
            if (Json.str(p, "name").equalsIgnoreCase(t)) {
                return new double[]{lat(p), lng(p)};
            }
        }
        return null;
    }

    /** The nearest seeded place within 5 km, else the plain coordinates; the smaller number is taken as latitude. */
    String describe(double a, double b) {
        double la = Math.min(a, b), ln = Math.max(a, b);
        String best = null;
        double bestDistance = 5000;
        for (JsonElement e : places()) {
            JsonObject p = e.getAsJsonObject();
            double d = distance(la, ln, lat(p), lng(p));
            if (d < bestDistance) {
                bestDistance = d;
                best = Json.str(p, "name");
            }
        }
        String coords = String.format(Locale.ROOT, "%.5f,%.5f", la, ln);
        return best == null ? coords : best + " (" + coords + ")";
    }

    private static String distanceText(double m) {
        return m < 1000 ? Math.round(m) + " m" : String.format(Locale.ROOT, "%.1f km", m / 1000);
    }

    private static String durationText(long s) {
        long minutes = Math.max(1, Math.round(s / 60.0));
        return minutes < 60 ? minutes + (minutes == 1 ? " min" : " mins")
                : minutes / 60 + (minutes / 60 == 1 ? " hour " : " hours ") + minutes % 60 + " mins";
    }

    private static double speed(String mode) {
        switch (mode == null ? "" : mode.toLowerCase(Locale.ROOT)) {
            case "walking":
                return 5 / 3.6;
            case "bicycling":
                return 15 / 3.6;
            case "transit":
                return 25 / 3.6;
            default:
                return 45 / 3.6;
        }
    }

    private static JsonObject step(double[] a, double[] b, String instruction, double speed) {
        double m = distance(a[0], a[1], b[0], b[1]);
        long s = Math.round(m / speed);
        // Every step reports travel_mode DRIVING whatever mode was asked, while Google names the
        // mode actually used. Here mode only changes the fixed speed.
        return Json.of("distance", Json.of("text", distanceText(m), "value", Math.round(m)), "duration",
                Json.of("text", durationText(s), "value", s), "start_location", latLng(a[0], a[1]), "end_location", latLng(b[0], b[1]),
                "html_instructions", instruction, "polyline", Json.of("points", polyline(new double[][]{a, b})), "travel_mode", "DRIVING");
    }

    private static String heading(double[] a, double[] b) {
        if (Math.abs(b[0] - a[0]) >= Math.abs(b[1] - a[1])) {
            return b[0] >= a[0] ? "north" : "south";
        }
        return b[1] >= a[1] ? "east" : "west";
    }

    /** One route along the straight line and, with alternatives=true, a second one in two legs via a corner point. */
    private JsonObject directions(BackendServer.Call c) {
        double[] from = point(c.q("origin"));
        double[] to = point(c.q("destination"));
        if (from == null || to == null) {
            return Json.of("status", "NOT_FOUND", "routes", new JsonArray(), "geocoded_waypoints", new JsonArray());
        }
        if (distance(from[0], from[1], to[0], to[1]) < 1) {
            return Json.of("status", "ZERO_RESULTS", "routes", new JsonArray(), "geocoded_waypoints", new JsonArray());
        }
        double speed = speed(c.q("mode"));
        JsonArray routes = new JsonArray();
        // Routes are straight lines at a constant speed per mode rather than along roads.
        // Alternatives add exactly one corner route, where Google may return none or several.
        routes.add(route("Direct route", new double[][]{from, to}, c, speed));
        if ("true".equalsIgnoreCase(c.q("alternatives"))) {
            routes.add(route("Via corner", new double[][]{from, {from[0], to[1]}, to}, c, speed));
        }
        // geocoded_waypoints is always empty here, unlike Google, which lists an entry for the
        // origin, the destination and each waypoint.
        return Json.of("status", "OK", "routes", routes, "geocoded_waypoints", new JsonArray());
    }

    private JsonObject route(String summary, double[][] points, BackendServer.Call c, double speed) {
        JsonArray steps = new JsonArray();
        double metres = 0;
        long seconds = 0;
        for (int i = 0; i + 1 < points.length; i++) {
            JsonObject s = step(points[i], points[i + 1], "Head <b>" + heading(points[i], points[i + 1]) + "</b>", speed);
            steps.add(s);
            metres += Json.num(s.getAsJsonObject("distance"), "value");
            seconds += Json.num(s.getAsJsonObject("duration"), "value").longValue();
        }
        double[] a = points[0], b = points[points.length - 1];
        JsonObject leg = Json.of("distance", Json.of("text", distanceText(metres), "value", Math.round(metres)),
                "duration", Json.of("text", durationText(seconds), "value", seconds), "start_address", c.q("origin"),
                "end_address", c.q("destination"), "start_location", latLng(a[0], a[1]), "end_location", latLng(b[0], b[1]),
                "steps", steps);
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject bounds = Json.of("northeast", latLng(Math.max(a[0], b[0]), Math.max(a[1], b[1])),
                "southwest", latLng(Math.min(a[0], b[0]), Math.min(a[1], b[1])));
        return Json.of("summary", summary, "legs", legs, "overview_polyline", Json.of("points", polyline(points)),
                "bounds", bounds, "warnings", new JsonArray(), "waypoint_order", new JsonArray(), "copyrights", "Stand-in map data");
    }

    /** Google's encoded polyline format. */
    static String polyline(double[][] points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long la = Math.round(p[0] * 1e5), ln = Math.round(p[1] * 1e5);
            encode(la - lastLat, out);
            encode(ln - lastLng, out);
            lastLat = la;
            lastLng = ln;
        }
        return out.toString();
    }

    private static void encode(long v, StringBuilder out) {
        long x = v < 0 ? ~(v << 1) : v << 1;
        while (x >= 0x20) {
            out.append((char) ((0x20 | (x & 0x1f)) + 63));
            x >>= 5;
        }
        out.append((char) (x + 63));
    }
}
