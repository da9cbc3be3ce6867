// Stand-in replacement of the app's backend, for running and testing here: sign-in, OTPs, profile and account changes
// (UserManagment) and the attendance punches (AttendanceServices).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class UserApi {

    private static final String PASSWORD_RULE = "^(?=.{8,})(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#$%^&+=]).*$";
    private static final String MOBILE_RULE = "^05[0-9]{8}$";

    private final BackendServer server;
    private final Store store;

    UserApi(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("UserManagment/UserLogin", false, this::login);
        server.route("UserManagment/SnedOTPForLogin", true, c -> sendLoginOtp(c, "An OTP has been sent"));
        server.route("UserManagment/ResendOTPMobile", true, c -> sendLoginOtp(c, "A new OTP has been sent"));
        server.route("UserManagment/VerifyOTPMobile", true, this::verifyLoginOtp);
        server.route("UserManagment/UpdateMobileNumber", true, this::updateMobile);
        server.route("UserManagment/ChangeMobileNumber", true, this::changeMobile);
        server.route("UserManagment/VerifyOTPForChangeMobileNumber", true, this::verifyChangeMobile);
        server.route("UserManagment/ChangePassword", true, this::changePassword);
        server.route("UserManagment/ChangeEmail", true, this::changeEmail);
        server.route("UserManagment/GetUserProfile", true, this::profile);
        server.route("UserManagment/KillUserSession", false, this::logout);
        server.route("UserManagment/ForgotPassword", false, this::forgotPassword);
        server.route("UserManagment/RegisterDevice", false, this::registerDevice);
        server.route("AttendanceServices/Attendance_Login", false, this::attendanceLogin);
        server.route("AttendanceServices/CheckIN", true, this::checkIn);
        server.route("AttendanceServices/checkOUT", true, this::checkOut);
    }

    private JsonObject credentials(JsonObject body) {
        String name = Json.need(body, "userName", "User name");
        String password = Json.need(body, "password", "Password");
        JsonObject u = store.user(name);
        Json.check(u != null && password.equals(Json.str(u, "password")), "Invalid user name or password.");
        return u;
    }

    private JsonElement login(BackendServer.Call c) {
        JsonObject u = credentials(c.body);
        String wanted = Json.str(c.body, "userType");
        if (!Json.blank(wanted)) {
            Json.check(wanted.trim().equalsIgnoreCase(Json.str(u, "userType")),
                    "This account is not registered as " + wanted.trim().toLowerCase() + ".");
        }
        String push = pushTokenOf(Json.find(c.body, "deviceTokenInfo"));
        if (!Json.blank(push)) {
            store.pushTokens.put(Store.id(u), push);
        }
        Store.Session s = store.newSession(u);
        DateTimeFormatter http = DateTimeFormatter.RFC_1123_DATE_TIME;
        JsonObject reply = Json.ok("Login successful.", null);
        reply.remove("result");
        reply.addProperty("access_token", s.token);
        reply.addProperty("token_type", "bearer");
        reply.addProperty(".issued", s.issued.atOffset(ZoneOffset.UTC).format(http));
        reply.addProperty(".expires", s.expires.atOffset(ZoneOffset.UTC).format(http));
        reply.addProperty("isFirstTimeLogin", Json.bool(u, "firstTimeLogin"));
        reply.addProperty("IsManager", Json.bool(u, "isManager"));
        reply.add("Result", loginResult(u));
        return reply;
    }

    /** The push token inside whatever device-info shape the login carries (object, JSON text or the bare token). */
    private static String pushTokenOf(JsonElement info) {
        if (info == null || info.isJsonNull()) {
            return null;
        }
        if (info.isJsonPrimitive()) {
            String s = info.getAsString().trim();
            if (s.startsWith("{")) {
                return pushTokenOf(JsonParser.parseString(s));
            }
            return s;
        }
        if (info.isJsonObject()) {
            String direct = Json.str(info.getAsJsonObject(), "deviceToken");
            if (direct != null) {
                return direct;
            }
            for (String key : info.getAsJsonObject().keySet()) {
                JsonElement inner = info.getAsJsonObject().get(key);
                if (inner.isJsonObject()) {
                    String found = pushTokenOf(inner);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    private JsonObject loginResult(JsonObject u) {
        JsonObject r = Json.of("isFirsttimeLogin", Json.bool(u, "firstTimeLogin"), "isHalaTaxiDriver", Json.bool(u, "isHalaTaxiDriver"),
                "userFullName", Json.str(u, "fullName"), "userId", Store.id(u), "userName", Json.str(u, "userName"),
                "userStatus", Json.str(u, "status"), "gender", Json.num(u, "gender").intValue(), "email", Json.str(u, "email", ""),
                "mobile", Json.str(u, "mobile"), "nationality", Json.str(u, "nationality"), "designation", Json.str(u, "designation"),
                "leaveBalance", (int) store.balance(u, "AL", null), "userType", Json.str(u, "userType").toUpperCase(),
                "userTypeEnum", Store.isDriver(u) ? 1 : 2, "notificationUnreadCount", MiscApi.unread(store, u),
                "isLimousineDriver", Json.bool(u, "isLimousineDriver"), "isNewMobile", false, "isSTM", Json.bool(u, "isSTM"),
                "isSTEmployee", Json.bool(u, "isSTEmployee"), "terminationExceedGracePeriod", Json.bool(u, "terminationExceedGracePeriod"),
                "isDocumentExpired", documentExpired(u));
        JsonObject p = store.partner(u);
        if (p != null) {
            r.add("_PartnerDetails", Json.of("partnerID", Store.id(p), "partnerName", Json.str(p, "fullName"),
                    "partnerMobile", Json.str(p, "mobile"), "partnerShiftTime", Json.str(p, "shiftTime")));
        }
        return r;
    }

    /** True when any seeded document (licence, visa, passport, ID, permit) has an expiry date before today. */
    static boolean documentExpired(JsonObject u) {
        JsonObject docs = Json.obj(u, "supplemental");
        if (docs == null) {
            return false;
        }
        for (String type : docs.keySet()) {
            LocalDate expiry = Dates.fromIso(Json.str(docs.getAsJsonObject(type), "dateEndingEffective"));
            if (expiry != null && expiry.isBefore(Dates.today())) {
                return true;
            }
        }
        return false;
    }

    private static String masked(String mobile) {
        String m = mobile == null ? "" : mobile;
        return m.length() <= 4 ? m : "*".repeat(m.length() - 4) + m.substring(m.length() - 4);
    }

    private JsonElement sendLoginOtp(BackendServer.Call c, String text) {
        String mobile = Json.str(c.user, "mobile");
        Json.check(!Json.blank(mobile), "No mobile number is registered for this account.");
        store.issueOtp("LOGIN", c.user, mobile, null);
        return Json.ok(text + " to your mobile number " + masked(mobile) + ".", null);
    }

    private JsonElement verifyLoginOtp(BackendServer.Call c) {
        String code = Json.need(c.body, "OTPCode", "OTP");
        store.verifyOtp("LOGIN", Store.id(c.user), Collections.singletonList(code));
        store.session(c.token).verified = true;
        String device = "Changemobile".equalsIgnoreCase(Json.str(c.body, "DeviceUID"))
                ? Json.str(c.body, "DeviceTokenInfo") : Json.str(c.body, "DeviceUID");
        JsonArray devices = c.user.has("devices") ? c.user.getAsJsonArray("devices") : new JsonArray();
        if (!Json.blank(device) && !devices.contains(Json.el(device))) {
            devices.add(device);
        }
        c.user.add("devices", devices);
        return Json.ok("Your device has been verified.", null);
    }

    private void checkNewMobile(JsonObject u, String mobile) {
        Json.check(mobile.matches(MOBILE_RULE), "Please enter a valid mobile number of 10 digits starting with 05.");
        JsonObject other = store.userByMobile(mobile);
        Json.check(other == null || other == u, "This mobile number is registered to another user.");
    }

    private JsonElement updateMobile(BackendServer.Call c) {
        String mobile = Json.need(c.body, "NewMobileNumber", "New mobile number");
        checkNewMobile(c.user, mobile);
        c.user.addProperty("mobile", mobile);
        return Json.ok("Your mobile number has been updated to " + mobile + ". Please log in again.", null);
    }

    private static String local(String mobile) {
        return "0" + Store.mobileKey(mobile);
    }

    private JsonElement changeMobile(BackendServer.Call c) {
        String oldValue = Json.need(c.body, "oldValue", "Old mobile number");
        String newValue = local(Json.need(c.body, "newValue", "New mobile number"));
        Json.check(Store.mobileKey(oldValue).equals(Store.mobileKey(Json.str(c.user, "mobile"))),
                "The old mobile number does not match your registered number.");
        Json.check(!Store.mobileKey(oldValue).equals(Store.mobileKey(newValue)), "The new mobile number is the same as the old one.");
        checkNewMobile(c.user, newValue);
        store.issueOtp("CHANGE_MOBILE", c.user, newValue, null);
        return Json.ok("An OTP has been sent to " + newValue + ".", null);
    }

    private JsonElement verifyChangeMobile(BackendServer.Call c) {
        String code = Json.need(c.body, "otpCode", "OTP");
        String mobile = Json.need(c.body, "NewMobileNumber", "New mobile number");
        Store.Otp pending = store.pendingOtp("CHANGE_MOBILE", Store.id(c.user));
        Json.check(pending != null, "No mobile number change is pending.");
        Json.check(Store.mobileKey(mobile).equals(Store.mobileKey(pending.mobile)), "The mobile number does not match the OTP request.");
        store.verifyOtp("CHANGE_MOBILE", Store.id(c.user), Collections.singletonList(code));
        checkNewMobile(c.user, pending.mobile);
        c.user.addProperty("mobile", pending.mobile);
        return Json.ok("Your mobile number has been changed to " + pending.mobile + ".", null);
    }

    private JsonElement changePassword(BackendServer.Call c) {
        String oldValue = Json.need(c.body, "oldValue", "Old password");
        String newValue = Json.need(c.body, "newValue", "New password");
        Json.check(oldValue.equals(Json.str(c.user, "password")), "The old password is incorrect.");
        Json.check(newValue.matches(PASSWORD_RULE),
                "The new password needs at least 8 characters with upper and lower case letters and one of !@#$%^&+=.");
        Json.check(!newValue.equals(oldValue), "The new password must differ from the old one.");
        c.user.addProperty("password", newValue);
        c.user.addProperty("firstTimeLogin", false);
        return Json.ok("Your password has been changed. Please log in again.", null);
    }

    private JsonElement changeEmail(BackendServer.Call c) {
        String oldValue = Json.trimmed(c.body, "oldValue");
        String newValue = Json.need(c.body, "newValue", "New email");
        String current = Json.str(c.user, "email", "");
        Json.check(oldValue.isEmpty() || current.isEmpty() || oldValue.equalsIgnoreCase(current),
                "The old email does not match your registered email.");
        Json.check(newValue.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$"), "Please enter a valid email address.");
        Json.check(!newValue.equalsIgnoreCase(current), "The new email is the same as the old one.");
        c.user.addProperty("email", newValue);
        return Json.ok("Your email has been changed to " + newValue + ".", null);
    }

    private JsonElement profile(BackendServer.Call c) {
        JsonObject u = c.user;
        JsonArray requests = new JsonArray();
        List<JsonObject> own = store.requestsOf(Store.id(u));
        for (int i = own.size() - 1; i >= 0; i--) {
            JsonObject r = own.get(i);
            JsonObject out = new JsonObject();
            for (String key : Arrays.asList("requestNumber", "requestName", "submitDate", "status", "details", "rejectionReason",
                    "startDate", "endDate", "isLeave", "isChangeRequest")) {
                out.add(key, r.has(key) ? r.get(key) : Json.el(null));
            }
            requests.add(out);
        }
        JsonArray cases = new JsonArray();
        for (JsonObject k : store.complaints) {
            if (Store.id(u).equals(Json.str(k, "userId"))) {
                cases.add(Json.of("referenceNumber", Json.str(k, "referenceNumber"), "dateReceived", Json.str(k, "dateReceived"),
                        "status", Json.str(k, "status")));
            }
        }
        JsonObject result = Json.of("userId", Store.id(u), "name", Json.str(u, "fullName"), "mobileNumber", Json.str(u, "mobile"),
                "email", Json.str(u, "email", ""), "departmentName", Json.str(u, "department"), "sectionName", Json.str(u, "section"),
                "status", Json.str(u, "status"), "nationality", Json.str(u, "nationality"), "myRequests", requests,
                "myComplaints", cases);
        return Json.ok("", result);
    }

    private JsonElement logout(BackendServer.Call c) {
        if (c.token != null) {
            store.sessions.remove(c.token);
        }
        return Json.ok("You have been logged out.", null);
    }

    private JsonElement forgotPassword(BackendServer.Call c) {
        JsonObject u = store.user(c.q("UserID"));
        Json.check(u != null, "No user is registered with this ID.");
        store.issueOtp("RESET_PASSWORD", u, Json.str(u, "mobile"), null);
        return Json.ok("A password reset code has been sent to your mobile number " + masked(Json.str(u, "mobile")) + ".", null);
    }

    private JsonElement registerDevice(BackendServer.Call c) {
        JsonObject info = Json.obj(c.body, "DeviceTokenInfo");
        Json.check(info != null, "DeviceTokenInfo is required.");
        String push = Json.need(info, "DeviceToken", "Device token");
        Store.Session s = store.session(c.token);
        if (s != null) {
            store.pushTokens.put(s.userId, push);
        }
        return Json.ok("The device has been registered.", null);
    }

    // ---- attendance punches ----

    private JsonObject punch(JsonObject u, LocalDate day) {
        return store.punches.get(Store.id(u) + "|" + day);
    }

    private JsonElement attendanceLogin(BackendServer.Call c) {
        JsonObject u = credentials(c.body);
        JsonObject p = punch(u, Dates.today());
        boolean in = p != null, out = p != null && !Json.blank(Json.str(p, "checkOut"));
        JsonObject result = Json.of("canPunchIn", !in, "canPunchOut", in && !out, "checkInTime", in ? Json.str(p, "checkIn") : null,
                "checkOutTime", out ? Json.str(p, "checkOut") : null, "token", in && !out ? Json.str(p, "token") : null);
        return Json.ok("", result);
    }

    private JsonElement checkIn(BackendServer.Call c) {
        String name = Json.str(c.body, "UserName");
        Json.check(Json.blank(name) || name.trim().equalsIgnoreCase(Json.str(c.user, "userName")),
                "The user name does not match the signed-in user.");
        JsonObject p = punch(c.user, Dates.today());
        Json.check(p == null, p == null ? "" : Json.blank(Json.str(p, "checkOut"))
                ? "You have already checked in today at " + Json.str(p, "checkIn") + "."
                : "You have already checked in and out today.");
        LocalTime now = Dates.now().toLocalTime().truncatedTo(ChronoUnit.MINUTES);
        String token = store.hex(8);
        store.punches.put(Store.id(c.user) + "|" + Dates.today(), Json.of("checkIn", now.toString(), "token", token,
                "location", Json.str(c.body, "location"), "geoX", Json.str(c.body, "GeoX"), "geoY", Json.str(c.body, "GeoY")));
        JsonObject reply = Json.ok("You have checked in at " + now + ".", Json.of("checkInTime", now.toString(), "tokenNo", token));
        reply.addProperty("tokenNo", token);
        return reply;
    }

    private JsonElement checkOut(BackendServer.Call c) {
        JsonObject p = punch(c.user, Dates.today());
        Json.check(p != null && Json.blank(Json.str(p, "checkOut")), "You have not checked in today.");
        String token = Json.trimmed(c.body, "Token");
        Json.check(token.isEmpty() || token.equals(Json.str(p, "token")), "The check-in token does not match.");
        LocalTime now = Dates.now().toLocalTime().truncatedTo(ChronoUnit.MINUTES);
        p.addProperty("checkOut", now.toString());
        long minutes = Math.max(0, ChronoUnit.MINUTES.between(LocalTime.parse(Json.str(p, "checkIn")), now));
        JsonObject reply = Json.ok("You have checked out at " + now + " after " + minutes / 60 + " h " + minutes % 60 + " min.",
                Json.of("checkOutTime", now.toString(), "tokenNo", Json.str(p, "token")));
        reply.addProperty("tokenNo", Json.str(p, "token"));
        return reply;
    }
}
