package stubs.backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;

/** Test access to the stub backend's check-in punches (same package as the backend, test side only). */
public final class AttendancePunches {

    private AttendancePunches() {
    }

    /** The punch the backend keeps for a user on a day (checkIn, checkOut, token, location, geoX, geoY), or null. */
    public static JsonObject of(BackendServer server, String userName, LocalDate day) {
        return server.store.punches.get(Store.id(server.store.user(userName)) + "|" + day);
    }

    /** Records that a user checked in at a time on a day, as a check-in through the app would. */
    public static void put(BackendServer server, String userName, LocalDate day, String checkIn) {
        server.store.punches.put(Store.id(server.store.user(userName)) + "|" + day, Json.of("checkIn", checkIn, "token", "seeded"));
    }
}
