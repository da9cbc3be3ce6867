package stubs.backend;

import java.time.LocalDate;

/** Test access to the stub backend's recorded shift figures (same package as the backend, test side only). */
public final class DriverShifts {

    private DriverShifts() {
    }

    /** Records a driver's shift on a day with a distance and a revenue, as the meter system reports them. */
    public static void put(BackendServer server, String userName, LocalDate day, double distance, double revenue) {
        String id = Store.id(server.store.user(userName));
        server.store.shifts.put(id + "|" + day, Json.of("driverID", id, "datetimelogged", Dates.iso(day),
                "shiftdistance", distance, "total_Revenue", revenue));
    }

    /** Records a day whose figures the meter system sent garbled (text where numbers belong). */
    public static void putGarbled(BackendServer server, String userName, LocalDate day) {
        String id = Store.id(server.store.user(userName));
        server.store.shifts.put(id + "|" + day, Json.of("driverID", id, "datetimelogged", Dates.iso(day),
                "shiftdistance", "n/a", "total_Revenue", "n/a"));
    }
}
