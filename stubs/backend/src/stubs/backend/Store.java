// Stand-in replacement of the app's backend, for running and testing here: the in-memory state, seeded from seed.json.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {

    static final class Session {
        String token;
        String userId;
        LocalDateTime issued;
        LocalDateTime expires;
        boolean verified;
    }

    /** One OTP challenge: one code per recipient, all needed to pass. */
    static final class Otp {
        String purpose;
        String ownerId;
        String mobile;
        final List<String> codes = new ArrayList<>();
        LocalDateTime expires;
        int attempts;
        JsonObject data = new JsonObject();
    }

    static final int OTP_MINUTES = 10;
    static final int OTP_ATTEMPTS = 5;

    final JsonObject seed;
    final List<JsonObject> users = new ArrayList<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    final Map<String, String> lastOtps = new HashMap<>();
    final Map<String, String> pushTokens = new HashMap<>();
    final List<JsonObject> requests = new ArrayList<>();
    final List<JsonObject> complaints = new ArrayList<>();
    final List<JsonObject> amanReports = new ArrayList<>();
    final List<JsonObject> ceoRequests = new ArrayList<>();
    final List<JsonObject> incidents = new ArrayList<>();
    final List<JsonObject> emails = new ArrayList<>();
    final List<JsonObject> notifications = new ArrayList<>();
    final Map<String, Set<String>> favourites = new HashMap<>();
    final Map<String, Set<Integer>> readNotifications = new HashMap<>();
    final Map<String, JsonObject> punches = new HashMap<>();
    /** Shift figures recorded for a driver on a day ("userId|day"); days without a record get generated ones. */
    final Map<String, JsonObject> shifts = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    volatile boolean withholdDocuments;
    final Map<String, String> lastDocuments = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    private int requestSequence = 100200;
    private int referenceSequence = 5000;
    private int notificationSequence = 9000;

    private Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : Json.arr(seed, "users")) {
            users.add(e.getAsJsonObject().deepCopy());
        }
        copyInto(requests, "requests");
        copyInto(complaints, "complaints");
        copyInto(amanReports, "amanReports");
        copyInto(ceoRequests, "ceoRequests");
        copyInto(notifications, "notifications");
        JsonObject favs = Json.obj(seed, "favourites");
        if (favs != null) {
            for (String userId : favs.keySet()) {
                Set<String> set = new LinkedHashSet<>();
                favs.getAsJsonArray(userId).forEach(id -> set.add(id.getAsString()));
                favourites.put(userId, set);
            }
        }
    }

    private void copyInto(List<JsonObject> target, String key) {
        for (JsonElement e : Json.arr(seed, key)) {
            target.add(e.getAsJsonObject().deepCopy());
        }
    }

    static Store load(Path path) throws IOException {
        String text = new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
        return new Store(JsonParser.parseString(text).getAsJsonObject());
    }

    // ---- users ----

    JsonObject user(String idOrName) {
        if (Json.blank(idOrName)) {
            return null;
        }
        String key = idOrName.trim();
        for (JsonObject u : users) {
            if (key.equalsIgnoreCase(Json.str(u, "userId")) || key.equalsIgnoreCase(Json.str(u, "userName"))) {
                return u;
            }
        }
        return null;
    }

    JsonObject userByMobile(String mobile) {
        String key = mobileKey(mobile);
        for (JsonObject u : users) {
            if (!key.isEmpty() && key.equals(mobileKey(Json.str(u, "mobile")))) {
                return u;
            }
        }
        return null;
    }

    /** The last nine digits identify a mobile whatever prefix the app put before it (05.., +9715.., +05..). */
    static String mobileKey(String mobile) {
        String digits = mobile == null ? "" : mobile.replaceAll("[^0-9]", "");
        return digits.length() > 9 ? digits.substring(digits.length() - 9) : digits;
    }

    static String id(JsonObject u) {
        return Json.str(u, "userId");
    }

    static boolean isDriver(JsonObject u) {
        return "DRIVER".equalsIgnoreCase(Json.str(u, "userType"));
    }

    static boolean isTerminated(JsonObject u) {
        return "TERMINATED".equalsIgnoreCase(Json.str(u, "status"));
    }

    JsonObject partner(JsonObject u) {
        return user(Json.str(u, "partnerId"));
    }

    List<JsonObject> team(JsonObject manager) {
        List<JsonObject> team = new ArrayList<>();
        for (JsonObject u : users) {
            if (u == manager || id(manager).equals(Json.str(u, "managerId"))) {
                team.add(u);
            }
        }
        return team;
    }

    static LocalDate joinDate(JsonObject u) {
        String s = Json.str(u, "joinDate");
        return s == null ? LocalDate.of(2015, 1, 1) : LocalDate.parse(s);
    }

    // ---- sessions and OTPs ----

    Session newSession(JsonObject u) {
        Session s = new Session();
        s.token = hex(24);
        s.userId = id(u);
        s.issued = LocalDateTime.now().withNano(0);
        s.expires = s.issued.plusHours(12);
        sessions.put(s.token, s);
        return s;
    }

    Session session(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s != null && s.expires.isBefore(LocalDateTime.now())) {
            sessions.remove(token);
            return null;
        }
        return s;
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    /**
     * Issues a challenge for owner: one six-digit code per recipient (a user or, when recipients is empty, the
     * given mobile). Each code is filed under the recipient's user name, user id and mobile for lastOtp().
     */
    Otp issueOtp(String purpose, JsonObject owner, String mobile, List<JsonObject> recipients) {
        Otp otp = new Otp();
        otp.purpose = purpose;
        otp.ownerId = id(owner);
        otp.mobile = mobile;
        otp.expires = LocalDateTime.now().plusMinutes(OTP_MINUTES);
        if (recipients == null || recipients.isEmpty()) {
            send(otp, owner, mobile);
        } else {
            for (JsonObject r : recipients) {
                send(otp, r, Json.str(r, "mobile"));
            }
        }
        otps.put(purpose + "|" + otp.ownerId, otp);
        return otp;
    }

    /** The stand-in SMS gateway: files the code for lastOtp() and prints it for whoever runs the app by hand. */
    private void send(Otp otp, JsonObject user, String mobile) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        otp.codes.add(code);
        if (!mobileKey(mobile).isEmpty()) {
            lastOtps.put(mobileKey(mobile), code);
        }
        lastOtps.put(Json.str(user, "userName").toLowerCase(), code);
        lastOtps.put(id(user).toLowerCase(), code);
        System.out.println("[sms] to " + mobile + " (" + Json.str(user, "userName") + "): your " + otp.purpose + " OTP is " + code);
    }

    Otp pendingOtp(String purpose, String ownerId) {
        Otp otp = otps.get(purpose + "|" + ownerId);
        if (otp != null && otp.expires.isBefore(LocalDateTime.now())) {
            otps.remove(purpose + "|" + ownerId);
            throw new Json.Invalid("The OTP has expired. Please request a new one.");
        }
        return otp;
    }

    /** Checks the entered codes in order; a pass removes the challenge, too many misses remove it too. */
    Otp verifyOtp(String purpose, String ownerId, List<String> entered) {
        Otp otp = pendingOtp(purpose, ownerId);
        Json.check(otp != null, "No OTP is pending. Please request a new one.");
        for (int i = 0; i < otp.codes.size(); i++) {
            String typed = i < entered.size() && entered.get(i) != null ? entered.get(i).trim() : "";
            if (!otp.codes.get(i).equals(typed)) {
                otp.attempts++;
                if (otp.attempts >= OTP_ATTEMPTS) {
                    otps.remove(purpose + "|" + ownerId);
                    throw new Json.Invalid("Too many wrong attempts. Please request a new OTP.");
                }
                throw new Json.Invalid(otp.codes.size() > 1 ? "OTP " + (i + 1) + " is incorrect." : "The OTP is incorrect.");
            }
        }
        otps.remove(purpose + "|" + ownerId);
        return otp;
    }

    // ---- numbering, lookups, notifications ----

    String nextRequestNumber() {
        return String.valueOf(++requestSequence);
    }

    String nextReference(String prefix) {
        return prefix + "-" + (++referenceSequence);
    }

    /** The items of a lookup list, with every field the app's models read filled in. */
    JsonArray lookups(String type) {
        JsonArray out = new JsonArray();
        JsonObject all = Json.obj(seed, "lookups");
        if (all == null || !all.has(type)) {
            return out;
        }
        for (JsonElement e : all.getAsJsonArray(type)) {
            out.add(lookupItem(e.getAsJsonObject(), type));
        }
        return out;
    }

    static JsonObject lookupItem(JsonObject src, String type) {
        JsonObject o = src.deepCopy();
        String title = Json.str(src, "titleEn", "");
        defaults(o, "titleAr", title);
        defaults(o, "titleUr", title);
        defaults(o, "channel", 0);
        defaults(o, "forGender", 0);
        defaults(o, "userType", 0);
        defaults(o, "isRelationRequired", false);
        defaults(o, "isDurationRequired", false);
        defaults(o, "isEndDateRequired", false);
        defaults(o, "hasAttachment", false);
        defaults(o, "isMandatoryAttachment", 0);
        o.addProperty("lookupType", type);
        return o;
    }

    private static void defaults(JsonObject o, String key, Object value) {
        if (!o.has(key)) {
            o.add(key, Json.el(value));
        }
    }

    /** A lookup item matched by unique name, id or English title. */
    JsonObject lookup(String type, String value) {
        if (Json.blank(value)) {
            return null;
        }
        for (JsonElement e : lookups(type)) {
            JsonObject o = e.getAsJsonObject();
            if (value.trim().equalsIgnoreCase(Json.str(o, "uniqueName")) || value.trim().equals(Json.str(o, "id"))
                    || value.trim().equalsIgnoreCase(Json.str(o, "titleEn"))) {
                return o;
            }
        }
        return null;
    }

    void notify(String userId, String title, String message) {
        String now = Dates.dashed(Dates.now());
        notifications.add(Json.of("id", ++notificationSequence, "audience", userId, "title", title, "message", message,
                "sentDate", now, "createdDate", now));
    }

    /** Files a request that shows under "my requests"; status starts as Pending. */
    JsonObject addRequest(JsonObject u, String kind, String name, LocalDate start, LocalDate end, String details) {
        JsonObject r = Json.of("requestNumber", nextRequestNumber(), "userId", id(u), "kind", kind, "requestName", name,
                "submitDate", Dates.iso(Dates.now()), "status", "Pending", "details", details, "rejectionReason", "",
                "startDate", Dates.iso(start), "endDate", Dates.iso(end), "isLeave", kind.equals("LEAVE"),
                "isChangeRequest", kind.equals("CHANGE"));
        requests.add(r);
        notify(id(u), name + " received", "Your " + name.toLowerCase() + " number " + Json.str(r, "requestNumber")
                + " has been received and is pending approval.");
        return r;
    }

    List<JsonObject> requestsOf(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : requests) {
            if (userId.equals(Json.str(r, "userId"))) {
                out.add(r);
            }
        }
        return out;
    }

    static boolean active(JsonObject request) {
        String s = Json.str(request, "status", "");
        return !s.equalsIgnoreCase("Cancelled") && !s.equalsIgnoreCase("Rejected");
    }

    /** Active leave requests (of one user, or of every driver when userId is null) that cover the day. */
    int leavesOn(LocalDate day, String userId, String leaveType, boolean driversOnly) {
        int n = 0;
        for (JsonObject r : requests) {
            if (!"LEAVE".equals(Json.str(r, "kind")) || !active(r)) {
                continue;
            }
            if (userId != null && !userId.equals(Json.str(r, "userId"))) {
                continue;
            }
            if (leaveType != null && !leaveType.equalsIgnoreCase(Json.str(r, "leaveType"))) {
                continue;
            }
            if (driversOnly && !isDriver(user(Json.str(r, "userId")))) {
                continue;
            }
            LocalDate s = Dates.fromIso(Json.str(r, "startDate"));
            LocalDate e = Dates.fromIso(Json.str(r, "endDate"));
            if (s != null && !day.isBefore(s) && !day.isAfter(e == null ? s : e)) {
                n++;
            }
        }
        return n;
    }

    /** Seeded entitlement plus monthly accrual up to the given day, less the days of active requests. */
    double balance(JsonObject u, String leaveType, LocalDate at) {
        JsonObject balances = Json.obj(u, "balances");
        Double base = balances == null ? null : Json.num(balances, leaveType);
        if (base == null) {
            return 0;
        }
        double value = base;
        Double accrual = Json.num(u, "accrualPerMonth");
        if (accrual != null && "AL".equalsIgnoreCase(leaveType) && at != null && at.isAfter(Dates.today())) {
            value += accrual * ChronoUnit.MONTHS.between(Dates.today().withDayOfMonth(1), at.withDayOfMonth(1));
        }
        for (JsonObject r : requestsOf(id(u))) {
            if ("LEAVE".equals(Json.str(r, "kind")) && active(r) && leaveType.equalsIgnoreCase(Json.str(r, "leaveType"))) {
                value -= Json.num(r, "days") == null ? 0 : Json.num(r, "days");
            }
        }
        return Math.max(0, value);
    }

    // ---- attendance and driver shift figures, worked out from the seed's rules ----

    /** A well-mixed, repeatable number for one person and day, so the figures look varied but never change. */
    private static int hash(String a, LocalDate d) {
        int x = (a + "|" + d).hashCode();
        x = ((x >>> 16) ^ x) * 0x45d9f3b;
        x = ((x >>> 16) ^ x) * 0x45d9f3b;
        return ((x >>> 16) ^ x) & 0x7fffffff;
    }

    /** One attendance row for a working day (null on days off, before joining and in the future). */
    JsonObject attendanceDay(JsonObject u, LocalDate d) {
        JsonObject rules = Json.obj(seed, "attendance");
        LocalDate today = Dates.today();
        if (d.isAfter(today) || d.isBefore(joinDate(u))) {
            return null;
        }
        JsonObject punch = punches.get(id(u) + "|" + d);
        boolean workDay = false;
        for (JsonElement w : Json.arr(rules, "workDays")) {
            workDay |= DayOfWeek.of(w.getAsInt()) == d.getDayOfWeek();
        }
        if (!workDay && punch == null) {
            return null;
        }
        int h = hash(id(u), d);
        String status;
        LocalTime in = null, out = null;
        if (leavesOn(d, id(u), null, false) > 0) {
            status = "Leave";
        } else if (punch != null) {
            in = LocalTime.parse(Json.str(punch, "checkIn"));
            out = Json.blank(Json.str(punch, "checkOut")) ? null : LocalTime.parse(Json.str(punch, "checkOut"));
            status = in.isAfter(LocalTime.parse(Json.str(rules, "lateAfter"))) ? "Late" : "Present";
        } else if (d.equals(today)) {
            return null;
        } else if (h % 100 < Json.num(rules, "absentPercent")) {
            status = "Absent";
        } else {
            in = LocalTime.of(7, 30).plusMinutes(h % 55);
            out = in.plusMinutes(Math.round(Json.num(rules, "hoursPerDay") * 60) + (h / 7 % 32) * 5);
            status = in.isAfter(LocalTime.parse(Json.str(rules, "lateAfter"))) ? "Late" : "Present";
        }
        double worked = in == null || out == null ? 0 : Math.round(ChronoUnit.MINUTES.between(in, out) / 60.0 * 100) / 100.0;
        return Json.of("dtC_EMP_ID", id(u), "empName", Json.str(u, "fullName"), "logDate", Dates.iso(d), "date", Dates.iso(d),
                "attStatus", status, "timeIn", in == null ? "" : in.format(Dates.HM), "timeOut", out == null ? "" : out.format(Dates.HM),
                "checkInTime", in == null ? "" : in.format(Dates.HM), "checkOutTime", out == null ? "" : out.format(Dates.HM),
                "workedHours", worked);
    }

    List<JsonObject> attendance(JsonObject u, LocalDate from, LocalDate to) {
        Json.check(!to.isBefore(from), "The start date must not be after the end date.");
        Json.check(ChronoUnit.DAYS.between(from, to) <= 400, "Please choose a period of at most 400 days.");
        List<JsonObject> rows = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            JsonObject row = attendanceDay(u, d);
            if (row != null) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** A driver's shift figures for one day, or null on a day off. */
    JsonObject shift(JsonObject u, LocalDate d) {
        if (shifts.containsKey(id(u) + "|" + d)) {
            return shifts.get(id(u) + "|" + d);
        }
        if (!isDriver(u) || d.isAfter(Dates.today()) || d.isBefore(joinDate(u))) {
            return null;
        }
        int h = hash(id(u), d);
        if (h % 7 == 0) {
            return null;
        }
        String code = Json.str(u, "shiftTime", "5A");
        int hour = Integer.parseInt(code.replaceAll("[^0-9]", "")) % 12 + (code.toUpperCase().endsWith("P") ? 12 : 0);
        LocalDateTime start = d.atTime(hour, 0);
        int trips = 18 + h % 15;
        double distance = 180 + h % 140;
        double paid = Math.round(distance * 0.7);
        double flagfall = trips * 12.0;
        double distanceIncome = round(paid * 1.82);
        double waiting = (h % 40) * 0.5;
        double extras = (h % 9) * 5.0;
        double tolls = (h % 6) * 4.0;
        double total = round(flagfall + distanceIncome + waiting + extras + tolls);
        return Json.of("driverID", id(u), "datetimelogged", Dates.iso(d), "datetimeloggedp", Dates.iso(d),
                "shiftstarttime", Dates.iso(start), "shiftendtime", Dates.iso(start.plusHours(12)), "flagfallincome", flagfall,
                "jobtollsextras", tolls, "extrasIncome", extras, "distanceIncome", distanceIncome, "waitingIncome", waiting,
                "jobincomeMeterOff", 0.0, "total_Revenue", total, "autoIDp", (double) (h % 100000), "didp", Double.parseDouble(id(u)),
                "d8_total", total, "shiftdistance", distance, "shiftpaiddistance", paid, "trips", trips);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
