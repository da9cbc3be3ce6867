// Stand-in replacement of the app's backend, for running and testing here: leave, leave-out, overtime, forgot-to-swipe,
// driver change requests with their OTPs, committee and document requests, and cancelling them.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serves leave, change, swipe, leave-out, overtime, committee, document and cancel routes
 * registered on the BackendServer. Each submitting handler checks the body with Json.check,
 * stopping at the first failed rule, then files a record through store.addRequest and adds
 * kind-specific properties. Leave checks type, gender, dates, balance, the user's own overlapping
 * leaves and a per-day annual-leave quota from the seed's leaveLimits. Driver changes take two
 * calls: changeRequest issues an OTP keyed "CHANGE:" plus the type and carries the new partner in
 * its data, and verifyChange needs that pending OTP and checks the codes before filing. Overtime
 * claims are capped by worked hours beyond hoursPerDay, rounded down to quarter hours, less hours
 * already claimed on active requests.
 */
final class RequestApi {

    private static final List<String> SHIFT_TIMES = Arrays.asList("1A", "2A", "3A", "4A", "5A", "1P", "2P", "3P", "4P", "5P");
    private static final Map<String, String> DOCUMENTS = new LinkedHashMap<>();

    static {
        DOCUMENTS.put("DL", "Driving Licence");
        DOCUMENTS.put("VD", "Visa Details");
        DOCUMENTS.put("PD", "Passport Details");
        DOCUMENTS.put("EI", "Emirates ID");
        DOCUMENTS.put("WP", "Work Permit");
    }

    private final BackendServer server;
    private final Store store;

    RequestApi(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        for (String service : new String[]{"DriverRequests", "EmployeeRequests"}) {
            server.route(service + "/GetAvailableBalance", true, this::balance);
            server.route(service + "/GetMonthlyAndDailyLimit", true, this::leaveDates);
        }
        server.route("DriverRequests/ApplyForLeave", true, c -> applyLeave(c, true));
        server.route("EmployeeRequests/ApplyForLeave", true, c -> applyLeave(c, false));
        server.route("DriverRequests/ChangeRequest", true, this::changeRequest);
        server.route("MiscellaneousServices/VerifyOTP", true, this::verifyChange);
        server.route("MiscellaneousServices/GetDriversPartner", true, this::driversPartner);
        server.route("EmployeeRequests/ForgotToSwipeRequest", true, this::forgotToSwipe);
        server.route("EmployeeRequests/SubmitLeaveOut", true, this::leaveOut);
        server.route("EmployeeRequests/FetchActualOvertimeHours", true, this::overtimeHours);
        server.route("EmployeeRequests/SubmitOvertimeRequest", true, this::submitOvertime);
        server.route("DriverRequests/CommitteeRequest", true, this::committee);
        server.route("MiscellaneousServices/GetCommitteeRequestType", true, c -> Json.ok("", Json.arr(store.seed, "committeeRequestTypes")));
        server.route("MiscellaneousServices/CancelJDERequest", true, this::cancel);
        server.route("MiscellaneousServices/GetSupplementalData", true, this::supplementalData);
        server.route("MiscellaneousServices/SupplementalDataChangeRequest", true, this::supplementalChange);
        server.route("MiscellaneousServices/GetRenewDocReponseType", true, this::renewDocLookup);
    }

    static void requireActive(JsonObject u) {
        Json.check(!Store.isTerminated(u), "Requests are not available for terminated accounts.");
    }

    private static void requireDriver(JsonObject u) {
        Json.check(Store.isDriver(u), "This service is available to drivers only.");
    }

    private static String leaveTable(JsonObject u) {
        return Store.isDriver(u) ? "DriverLeaveReqType" : "EmployeeLeaveReqType";
    }

    private int limit(String key) {
        return Json.num(Json.obj(store.seed, "leaveLimits"), key).intValue();
    }

    // ---- leave ----

    private JsonElement balance(BackendServer.Call c) {
        String code = Json.need(c.body, "leaveType", "Leave type");
        JsonObject type = store.lookup(leaveTable(c.user), code);
        Json.check(type != null, "Unknown leave type: " + code);
        String from = Json.str(c.body, "dateFrom");
        LocalDate at = Json.blank(from) ? null : Dates.dayFirst(from, "From date");
        return Json.ok("", store.balance(c.user, Json.str(type, "uniqueName"), at));
    }

    private JsonElement leaveDates(BackendServer.Call c) {
        int month = Json.needInt(c.body, "month", "Month");
        int year = Json.needInt(c.body, "year", "Year");
        Json.check(month >= 1 && month <= 12, "Month must be between 1 and 12.");
        YearMonth ym = YearMonth.of(year, month);
        LocalDate today = Dates.today();
        Json.check(!ym.atEndOfMonth().isBefore(today), "Please choose the current or a future month.");
        String uid = Store.id(c.user);
        int own = 0;
        for (JsonObject r : store.requestsOf(uid)) {
            LocalDate s = Dates.fromIso(Json.str(r, "startDate"));
            if ("LEAVE".equals(Json.str(r, "kind")) && Store.active(r) && "AL".equalsIgnoreCase(Json.str(r, "leaveType"))
                    && s != null && YearMonth.from(s).equals(ym)) {
                own++;
            }
        }
        JsonArray days = new JsonArray();
        if (own >= limit("requestsPerMonth")) {
            return Json.ok("You have reached the limit of annual leave requests for this month.", days);
        }
        LocalDate first = ym.atDay(1).isAfter(today) ? ym.atDay(1) : today.plusDays(1);
        for (LocalDate d = first; !d.isAfter(ym.atEndOfMonth()); d = d.plusDays(1)) {
            if (store.leavesOn(d, null, "AL", true) < limit("driversPerDay") && store.leavesOn(d, uid, null, false) == 0) {
                days.add(String.valueOf(d.getDayOfMonth()));
            }
        }
        return Json.ok(days.size() == 0 ? "No leave dates are available in this month." : "", days);
    }

    private JsonElement applyLeave(BackendServer.Call c, boolean driverPath) {
        JsonObject u = c.user;
        requireActive(u);
        Json.check(driverPath == Store.isDriver(u), driverPath ? "Driver leave requests are for drivers only."
                : "Staff leave requests are for staff only.");
        String code = Json.need(c.body, "leaveType", "Leave type");
        JsonObject type = store.lookup(leaveTable(u), code);
        Json.check(type != null, "Unknown leave type: " + code);
        code = Json.str(type, "uniqueName");
        int gender = Json.num(type, "forGender").intValue();
        Json.check(gender == 0 || gender == Json.num(u, "gender").intValue(), Json.str(type, "titleEn") + " is not available for you.");
        LocalDate start = Dates.dayFirst(Json.str(c.body, "startDate"), "Start date");
        String endText = Json.trimmed(c.body, "endDate");
        String durationText = Json.trimmed(c.body, "duration").replaceAll("[^0-9]", "");
        // The old staff form (start date and duration) gives a duration in place of the end date.
        Json.check(!Json.bool(type, "isEndDateRequired") || !endText.isEmpty() || (!driverPath && !durationText.isEmpty()),
                "End date is required.");
        Json.check(!Json.bool(type, "isDurationRequired") || !durationText.isEmpty() || !endText.isEmpty(), "Duration is required.");
        LocalDate end = !endText.isEmpty() ? Dates.dayFirst(endText, "End date")
                : !durationText.isEmpty() ? start.plusDays(Math.max(1, Integer.parseInt(durationText)) - 1) : start;
        Json.check(!end.isBefore(start), "The end date must not be before the start date.");
        int days = (int) ChronoUnit.DAYS.between(start, end) + 1;
        // Staff annual leave counts no Fridays and Saturdays, as the form does.
        if (!Store.isDriver(u) && "AL".equalsIgnoreCase(code)) {
            days -= (int) start.datesUntil(end.plusDays(1)).filter(d -> d.getDayOfWeek() == DayOfWeek.FRIDAY || d.getDayOfWeek() == DayOfWeek.SATURDAY).count();
        }
        Json.check(!Json.bool(type, "isRelationRequired") || !Json.blank(Json.str(c.body, "Relation")), "Relation is required.");
        boolean attachmentNeeded = Json.bool(type, "hasAttachment") && (Json.num(type, "isMandatoryAttachment") == 1 || days > 60);
        Json.check(!attachmentNeeded || Json.hasAttachment(c.body), "Please attach the supporting document.");
        JsonObject balances = Json.obj(u, "balances");
        if (balances != null && balances.has(code)) {
            double available = store.balance(u, code, start);
            Json.check(days <= available, String.format("Insufficient balance: %s days available, %d requested.",
                    available == Math.floor(available) ? String.valueOf((long) available) : String.valueOf(available), days));
        }
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            Json.check(store.leavesOn(d, Store.id(u), null, false) == 0, "You already have a leave request covering " + Dates.dmy(d) + ".");
            if (Store.isDriver(u) && "AL".equalsIgnoreCase(code)) {
                Json.check(store.leavesOn(d, null, "AL", true) < limit("driversPerDay"), "The leave quota for " + Dates.dmy(d) + " is full.");
            }
        }
        boolean advance = Json.bool(c.body, "PaidInAdvance");
        Json.check(!advance || (Json.bool(u, "isSTEmployee") && "AL".equalsIgnoreCase(code) && days >= 15),
                "Paid in advance applies only to annual leave of 15 days or more.");
        String title = Json.str(type, "titleEn");
        String name = title + (title.toLowerCase().contains("leave") ? "" : " Leave") + " Request";
        JsonObject r = store.addRequest(u, "LEAVE", name, start, end, Json.trimmed(c.body, "remark"));
        r.addProperty("leaveType", code);
        r.addProperty("days", days);
        r.addProperty("relation", Json.str(c.body, "Relation"));
        r.addProperty("paidInAdvance", advance);
        r.addProperty("attachments", Json.attachmentCount(c.body));
        return Json.ok("Your leave request number " + Json.str(r, "requestNumber") + " for " + days + " day(s) has been submitted.",
                Json.of("leavestatus", "Pending", "submitDate", Dates.dmy(Dates.today()), "requestNumber", Json.str(r, "requestNumber"),
                        "requestName", name));
    }

    // ---- driver change requests: the request sends the OTPs, VerifyOTP checks them and files the request ----

    private JsonObject driver(String id, String label) {
        JsonObject d = store.user(id);
        Json.check(d != null && Store.isDriver(d) && !Store.isTerminated(d), label + " " + id + " was not found.");
        return d;
    }

    private JsonElement changeRequest(BackendServer.Call c) {
        JsonObject u = c.user;
        requireDriver(u);
        requireActive(u);
        String type = Json.need(c.body, "changeType", "Change type");
        JsonObject partner = store.partner(u);
        List<JsonObject> recipients = new ArrayList<>();
        JsonObject data = new JsonObject();
        if (type.equals("ChangeVehicle") || type.equals("ChangeShift")) {
            String pid = Json.trimmed(c.body, "PartnerID");
            Json.check(partner == null ? pid.isEmpty() : pid.equals(Store.id(partner)), "The partner ID does not match your registered partner.");
            recipients.add(partner != null ? partner : u);
        } else if (type.equals("ChangePartner")) {
            String caseType = Json.trimmed(c.body, "caseType");
            if (caseType.equalsIgnoreCase("two")) {
                Json.check(partner != null, "You have no current partner.");
                Json.check(Store.id(partner).equals(Json.trimmed(c.body, "PartnerID")), "The partner ID does not match your registered partner.");
                JsonObject second = driver(Json.need(c.body, "Driver2ID", "New partner ID"), "Driver");
                Json.check(second != u && second != partner, "Please choose a driver other than yourself and your current partner.");
                JsonObject secondPartner = store.partner(second);
                String p2 = Json.trimmed(c.body, "Partner2ID");
                Json.check(secondPartner == null ? p2.isEmpty() : p2.equals(Store.id(secondPartner)),
                        "The partner of driver " + Store.id(second) + " does not match.");
                recipients.add(partner);
                recipients.add(second);
                if (secondPartner != null) {
                    recipients.add(secondPartner);
                }
                data.addProperty("newPartnerId", Store.id(second));
            } else if (caseType.equalsIgnoreCase("single")) {
                JsonObject chosen = driver(Json.need(c.body, "PartnerID", "New partner ID"), "Driver");
                Json.check(chosen != u, "You cannot choose yourself as partner.");
                Json.check(store.partner(chosen) == null, "Driver " + Store.id(chosen) + " already has a partner.");
                Json.check(store.lookup("CarType", Json.need(c.body, "carType", "Car type")) != null, "Unknown car type.");
                Json.check(SHIFT_TIMES.contains(Json.need(c.body, "shiftTime", "Shift time")), "Unknown shift time.");
                recipients.add(chosen);
                data.addProperty("newPartnerId", Store.id(chosen));
            } else {
                throw new Json.Invalid("Case type must be \"two\" or \"single\".");
            }
        } else {
            throw new Json.Invalid("Unknown change type: " + type);
        }
        Store.Otp otp = store.issueOtp("CHANGE:" + type, u, null, recipients);
        otp.data = data;
        List<String> names = new ArrayList<>();
        for (JsonObject r : recipients) {
            names.add(r == u ? "your mobile" : Json.str(r, "fullName") + " (" + Store.id(r) + ")");
        }
        return Json.ok("An OTP has been sent to " + String.join(", ", names) + ".", null);
    }

    private JsonElement verifyChange(BackendServer.Call c) {
        JsonObject u = c.user;
        String type = Json.need(c.body, "OTPType", "OTP type");
        Store.Otp pending = store.pendingOtp("CHANGE:" + type, Store.id(u));
        Json.check(pending != null, "No change request is waiting for an OTP. Please submit the request again.");
        String details;
        String name;
        if (type.equals("ChangeVehicle")) {
            JsonObject car = store.lookup("CarType", Json.need(c.body, "carType", "Car type"));
            JsonObject reason = store.lookup("ReasonForChangeVehicle", Json.need(c.body, "reason", "Reason"));
            Json.check(car != null, "Unknown car type.");
            Json.check(reason != null, "Unknown reason for change.");
            boolean other = "CVS".equalsIgnoreCase(Json.str(reason, "uniqueName"));
            Json.check(!other || !Json.blank(Json.str(c.body, "reasonDetails")), "Reason details are required.");
            details = "Car type: " + Json.str(car, "titleEn") + "; reason: " + Json.str(reason, "titleEn")
                    + (other ? " - " + Json.trimmed(c.body, "reasonDetails") : "");
            name = "Change Vehicle Request";
        } else if (type.equals("ChangeShift")) {
            JsonObject shift = store.lookup("ShiftType", Json.need(c.body, "shiftType", "Shift type"));
            Json.check(shift != null, "Unknown shift type.");
            String time = Json.need(c.body, "shiftTime", "Shift time");
            boolean fullDay = "H24".equalsIgnoreCase(Json.str(shift, "uniqueName"));
            Json.check(fullDay ? time.equals("24") : SHIFT_TIMES.contains(time), "Unknown shift time: " + time);
            details = "Shift type: " + Json.str(shift, "titleEn") + (fullDay ? "" : "; shift time: " + time);
            name = "Change Shift Request";
        } else if (type.equals("ChangePartner")) {
            String wanted = Json.str(pending.data, "newPartnerId");
            Json.check(wanted.equals(Json.trimmed(c.body, "NewPartnerID")), "The new partner does not match the submitted request.");
            details = "New partner: " + Json.str(store.user(wanted), "fullName") + " (" + wanted + ")";
            name = "Change Partner Request";
        } else {
            throw new Json.Invalid("Unknown OTP type: " + type);
        }
        store.verifyOtp("CHANGE:" + type, Store.id(u), Arrays.asList(Json.str(c.body, "OTPCode"), Json.str(c.body, "OTPCode2"),
                Json.str(c.body, "OTPCode3")));
        JsonObject r = store.addRequest(u, "CHANGE", name, null, null, details);
        r.addProperty("changeType", type);
        return Json.ok("Your " + name.toLowerCase() + " number " + Json.str(r, "requestNumber") + " has been submitted.",
                Json.of("requestNumber", Json.str(r, "requestNumber")));
    }

    private JsonElement driversPartner(BackendServer.Call c) {
        JsonObject d = store.user(c.q("DriverID"));
        if (d == null || !Store.isDriver(d) || Store.isTerminated(d)) {
            return Json.ok("Driver not found.", null);
        }
        JsonObject p = store.partner(d);
        return Json.ok("", Json.of("driver1ID", Store.id(d), "driver1Mobile", Json.str(d, "mobile"), "driver1Name", Json.str(d, "fullName"),
                "driver1ShiftTime", Json.str(d, "shiftTime"), "driver2ID", p == null ? "" : Store.id(p),
                "driver2Mobile", p == null ? "" : Json.str(p, "mobile"), "driver2Name", p == null ? "" : Json.str(p, "fullName"),
                "driver2ShiftTime", p == null ? "" : Json.str(p, "shiftTime")));
    }

    // ---- staff requests ----

    private JsonElement forgotToSwipe(BackendServer.Call c) {
        requireActive(c.user);
        LocalDate day = Dates.dayFirst(Json.str(c.body, "applyDate"), "Date");
        LocalTime time = Dates.time(Json.str(c.body, "timeOfPunch"), "Time");
        Json.check(Json.find(c.body, "punchInOrOut") != null, "Punch in or out is required.");
        boolean in = Json.bool(c.body, "punchInOrOut");
        String remarks = Json.need(c.body, "remarks", "Remarks");
        Json.check(!LocalDateTime.of(day, time).isAfter(Dates.now()), "The punch time must not be in the future.");
        for (JsonObject r : store.requestsOf(Store.id(c.user))) {
            Json.check(!("SWIPE".equals(Json.str(r, "kind")) && Store.active(r) && Dates.iso(day).equals(Json.str(r, "startDate"))
                    && in == Json.bool(r, "punchIn")), "A forgot-to-swipe request for this punch already exists.");
        }
        JsonObject r = store.addRequest(c.user, "SWIPE", "Forgot To Swipe Request", day, day,
                (in ? "Punch in" : "Punch out") + " at " + time + ": " + remarks);
        r.addProperty("punchIn", in);
        return Json.ok("Your forgot-to-swipe request number " + Json.str(r, "requestNumber") + " has been submitted.",
                Json.of("referenceNumber", Json.str(r, "requestNumber")));
    }

    private JsonElement leaveOut(BackendServer.Call c) {
        requireActive(c.user);
        String code = Json.need(c.body, "leaveOutTypeID", "Leave out type");
        JsonObject type = store.lookup("EmployeeLeaveOutReqType", code);
        Json.check(type != null, "Unknown leave out type: " + code);
        LocalDate day = Dates.monthFirst(Json.str(c.body, "leaveDate"), "Leave date");
        LocalTime from = Dates.time(Json.str(c.body, "starttime"), "Start time");
        LocalTime to = Dates.time(Json.str(c.body, "endtime"), "End time");
        Json.check(to.isAfter(from), "The end time must be after the start time.");
        String reason = Json.need(c.body, "reasonforleave", "Reason");
        Json.check(Json.num(type, "isMandatoryAttachment") != 1 || Json.hasAttachment(c.body), "Please attach the supporting document.");
        Json.check(store.leavesOn(day, Store.id(c.user), null, false) == 0, "You are on leave on " + Dates.dmy(day) + ".");
        for (JsonObject r : store.requestsOf(Store.id(c.user))) {
            if ("LEAVE_OUT".equals(Json.str(r, "kind")) && Store.active(r) && day.equals(Dates.fromIso(Json.str(r, "startDate")))) {
                LocalTime f = LocalTime.parse(Json.str(r, "fromTime")), t = LocalTime.parse(Json.str(r, "toTime"));
                Json.check(!from.isBefore(t) || !to.isAfter(f), "This time overlaps your leave out request " + Json.str(r, "requestNumber") + ".");
            }
        }
        JsonObject r = store.addRequest(c.user, "LEAVE_OUT", "Leave Out Permission Request", day, day,
                Json.str(type, "titleEn") + " from " + from + " to " + to + ": " + reason);
        r.addProperty("startDate", Dates.iso(day.atTime(from)));
        r.addProperty("endDate", Dates.iso(day.atTime(to)));
        r.addProperty("fromTime", from.toString());
        r.addProperty("toTime", to.toString());
        return Json.ok("Your leave out request number " + Json.str(r, "requestNumber") + " has been submitted.",
                Json.of("requestNumber", Json.str(r, "requestNumber")));
    }

    private double claimed(JsonObject u, LocalDate d) {
        double sum = 0;
        for (JsonObject r : store.requestsOf(Store.id(u))) {
            if ("OVERTIME".equals(Json.str(r, "kind")) && Store.active(r)) {
                for (JsonElement row : Json.arr(r, "rows")) {
                    if (Dates.iso(d).equals(Json.str(row.getAsJsonObject(), "date"))) {
                        sum += Json.num(row.getAsJsonObject(), "hours");
                    }
                }
            }
        }
        return sum;
    }

    /** Hours worked beyond the working day, in quarter hours, less what earlier requests already claimed. */
    private double overtimeLeft(JsonObject u, JsonObject row) {
        double extra = Json.num(row, "workedHours") - Json.num(Json.obj(store.seed, "attendance"), "hoursPerDay");
        return Math.max(0, Math.floor(extra * 4) / 4 - claimed(u, Dates.fromIso(Json.str(row, "date"))));
    }

    private YearMonth pastMonth(JsonObject body) {
        int month = Json.needInt(body, "month", "Month");
        int year = Json.needInt(body, "year", "Year");
        Json.check(month >= 1 && month <= 12, "Month must be between 1 and 12.");
        YearMonth ym = YearMonth.of(year, month);
        Json.check(!ym.isAfter(YearMonth.from(Dates.today())), "Please choose the current or a past month.");
        return ym;
    }

    private JsonElement overtimeHours(BackendServer.Call c) {
        YearMonth ym = pastMonth(c.body);
        LocalDate to = ym.atEndOfMonth().isAfter(Dates.today()) ? Dates.today() : ym.atEndOfMonth();
        JsonArray rows = new JsonArray();
        for (JsonObject row : store.attendance(c.user, ym.atDay(1), to)) {
            rows.add(Json.of("date", Json.str(row, "date"), "hours", overtimeLeft(c.user, row), "actualHours", Json.num(row, "workedHours")));
        }
        return Json.ok("", Json.of("overtimeHours", rows));
    }

    private JsonElement submitOvertime(BackendServer.Call c) {
        requireActive(c.user);
        YearMonth ym = pastMonth(c.body);
        JsonArray items = Json.arr(c.body, "request");
        Json.check(items.size() > 0, "Please enter the overtime hours for at least one day.");
        JsonArray rows = new JsonArray();
        Set<LocalDate> seen = new HashSet<>();
        double total = 0;
        LocalDate first = null, last = null;
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            LocalDate d = Dates.dayFirst(Json.str(item, "Date"), "Date");
            Json.check(YearMonth.from(d).equals(ym), Dates.dmy(d) + " is not in the chosen month.");
            Json.check(seen.add(d), Dates.dmy(d) + " is listed twice.");
            Double hours = Json.num(item, "hours");
            Json.check(hours != null && hours > 0, "Please enter valid hours for " + Dates.dmy(d) + ".");
            Json.need(item, "taskdetails", "Task details for " + Dates.dmy(d));
            JsonObject day = store.attendanceDay(c.user, d);
            double left = day == null ? 0 : overtimeLeft(c.user, day);
            Json.check(hours <= left, "At most " + left + " overtime hours can be claimed for " + Dates.dmy(d) + ".");
            rows.add(Json.of("date", Dates.iso(d), "hours", hours, "taskdetails", Json.trimmed(item, "taskdetails")));
            total += hours;
            first = first == null || d.isBefore(first) ? d : first;
            last = last == null || d.isAfter(last) ? d : last;
        }
        JsonObject r = store.addRequest(c.user, "OVERTIME", "Overtime Request", first, last, total + " hours in " + ym);
        r.add("rows", rows);
        return Json.ok("Your overtime request number " + Json.str(r, "requestNumber") + " for " + total + " hours has been submitted.",
                Json.of("requestNumber", Json.str(r, "requestNumber"), "submitDate", Dates.dmy(Dates.today()), "requestName", "Overtime Request"));
    }

    private JsonElement committee(BackendServer.Call c) {
        requireActive(c.user);
        String details = Json.need(c.body, "RequestDetails", "Request details");
        String code = Json.need(c.body, "CommitteeRequest", "Request type");
        JsonObject type = null;
        for (JsonElement e : Json.arr(store.seed, "committeeRequestTypes")) {
            JsonObject t = e.getAsJsonObject();
            if (code.equals(Json.str(t, "leaverequest")) || code.equals(Json.str(t, "code")) || code.equals(Json.str(t, "id"))) {
                type = t;
            }
        }
        Json.check(type != null, "Unknown committee request type: " + code);
        String text = "Details: " + details;
        if (Json.str(type, "leaverequest").contains("007")) {
            String leaveNo = Json.need(c.body, "LeaveReqNo", "Leave request number").replaceAll("\\.0$", "");
            boolean found = false;
            for (JsonObject r : store.requestsOf(Store.id(c.user))) {
                found |= "LEAVE".equals(Json.str(r, "kind")) && leaveNo.equals(Json.str(r, "requestNumber"));
            }
            Json.check(found, "Leave request " + leaveNo + " was not found.");
            text += "; leave request " + leaveNo;
            if (!Json.trimmed(c.body, "DaysLateJoin").isEmpty()) {
                int late = Json.needInt(c.body, "DaysLateJoin", "Days of late joining");
                Json.check(late >= 0, "Days of late joining must not be negative.");
                text += "; joined " + late + " day(s) late";
            }
        }
        JsonObject r = store.addRequest(c.user, "COMMITTEE", "Committee Request - " + Json.str(type, "leavetyperequest"), null, null, text);
        return Json.ok("Your committee request number " + Json.str(r, "requestNumber") + " has been submitted.",
                Json.of("requestNumber", Json.str(r, "requestNumber")));
    }

    private JsonElement cancel(BackendServer.Call c) {
        String number = Json.need(c.body, "requestNumber", "Request number");
        JsonObject found = null;
        for (JsonObject r : store.requestsOf(Store.id(c.user))) {
            found = number.equals(Json.str(r, "requestNumber")) ? r : found;
        }
        Json.check(found != null, "Request " + number + " was not found.");
        String type = Json.trimmed(c.body, "requestType");
        Json.check(type.isEmpty() || type.equals(Json.bool(found, "isLeave") ? "1" : "2"), "The request type does not match request " + number + ".");
        Json.check("Pending".equalsIgnoreCase(Json.str(found, "status")), "Only pending requests can be cancelled.");
        String remarks = Json.trimmed(c.body, "remarks");
        found.addProperty("status", "Cancelled");
        found.addProperty("details", "Cancelled by the requester on " + Dates.dmy(Dates.today()) + (remarks.isEmpty() ? "" : ": " + remarks));
        store.notify(Store.id(c.user), "Request cancelled", "Your request number " + number + " has been cancelled.");
        return Json.ok("Request " + number + " has been cancelled.", null);
    }

    // ---- documents held on file ----

    private JsonElement supplementalData(BackendServer.Call c) {
        String type = Json.blank(c.q("TypeofData")) ? "" : c.q("TypeofData").trim().toUpperCase();
        Json.check(DOCUMENTS.containsKey(type), "Unknown document type: " + type);
        JsonObject docs = Json.obj(c.user, "supplemental");
        JsonObject data = docs == null ? null : Json.obj(docs, type);
        return Json.ok("", data == null ? new JsonObject() : data.deepCopy());
    }

    private JsonElement supplementalChange(BackendServer.Call c) {
        requireActive(c.user);
        String type = Json.need(c.body, "TypeofData", "Document type").toUpperCase();
        Json.check(DOCUMENTS.containsKey(type), "Unknown document type: " + type);
        Map<String, List<String>> fields = new LinkedHashMap<>();
        fields.put("PD", Arrays.asList("IssueDate", "IssuingPlace", "PassportNumber", "ExpiryDate"));
        fields.put("VD", Arrays.asList("IssueDate", "IssuingPlace", "ExpiryDate", "Status", "VisaSource", "VisaNumber"));
        fields.put("EI", Arrays.asList("IssueDate", "ExpiryDate", "CardNumber"));
        fields.put("WP", Arrays.asList("ExpiryDate", "Type"));
        fields.put("DL", Arrays.asList("IssueDate", "LicenseNumber", "IssuingPlace", "ExpiryDate"));
        List<String> parts = new ArrayList<>();
        for (String key : fields.get(type)) {
            parts.add(key + ": " + Json.need(c.body, key, key));
        }
        if (type.equals("VD")) {
            String place = Json.str(c.body, "IssuingPlace");
            boolean known = false;
            for (JsonElement e : Json.obj(store.seed, "renewDocTypes").getAsJsonArray("IP")) {
                known |= place.equals(Json.str(e.getAsJsonObject(), "code"));
            }
            Json.check(known, "Unknown place of issue: " + place + ".");
        }
        LocalDate expiry = Dates.dayFirst(Json.str(c.body, "ExpiryDate"), "Expiry date");
        Json.check(expiry.isAfter(Dates.today()), "The expiry date must be in the future.");
        if (fields.get(type).contains("IssueDate")) {
            LocalDate issue = Dates.dayFirst(Json.str(c.body, "IssueDate"), "Issue date");
            Json.check(!issue.isAfter(Dates.today()), "The issue date must not be in the future.");
            Json.check(expiry.isAfter(issue), "The expiry date must be after the issue date.");
        }
        Json.check(Json.hasAttachment(c.body), "Please attach a copy of the document.");
        JsonObject r = store.addRequest(c.user, "DOCUMENT", "Renew " + DOCUMENTS.get(type) + " Request", null, null, String.join("; ", parts));
        r.addProperty("documentType", type);
        return Json.ok("Your request number " + Json.str(r, "requestNumber") + " to renew your " + DOCUMENTS.get(type).toLowerCase()
                + " has been submitted.", Json.of("requestNumber", Json.str(r, "requestNumber")));
    }

    private JsonElement renewDocLookup(BackendServer.Call c) {
        String type = Json.blank(c.q("TYPE")) ? "" : c.q("TYPE").trim().toUpperCase();
        JsonObject all = Json.obj(store.seed, "renewDocTypes");
        Json.check(all != null && all.has(type), "Unknown lookup type: " + type);
        return Json.ok("", all.getAsJsonArray(type));
    }
}
