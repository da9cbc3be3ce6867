// Stand-in replacement of the app's backend, for running and testing here: certificates and reports as generated PDFs,
// insurance, PTA exam results, attendance views and the driver's revenue and mileage figures.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves certificate, report, insurance, exam-result, attendance and shift routes registered on
 * the BackendServer. Certificate requests run through build, which rejects names missing from
 * TITLES, writes a common header from the user record and then lines chosen by certificate name;
 * publish stores the rendered PDF in store.files unless withholdDocuments is set and returns a
 * "{base}"-prefixed URL. certificate also records that URL under user id and name, so email can
 * mail it again when build rejects a body carrying only the name. Validation failures surface as
 * Json.Invalid from Json.check, and attendance and shift routes accept several alternative date
 * keys through range.
 */
final class ReportApi {

    private static final Map<String, String> TITLES = new LinkedHashMap<>();

    static {
        TITLES.put("ProveCertificate", "Residence Proof Certificate");
        TITLES.put("SalaryCertificateForLimousineDrivers", "Salary Certificate (Limousine)");
        TITLES.put("SalaryCertificateForHalaTaxiDrivers", "Salary Certificate (Taxi)");
        TITLES.put("SalaryCertificateForLocalLadiesDrivers", "Salary Certificate (Ladies Taxi)");
        TITLES.put("UniformCertificateForAFemaleDriver", "Uniform Certificate");
        TITLES.put("DriverExperienceCertificateAfterEOS", "Experience Certificate");
        TITLES.put("DriverEvaluationReport", "Driver Evaluation Report");
        TITLES.put("VehicleMaintenanceReport", "Vehicle Maintenance Report");
        TITLES.put("NOCDrivingLicenseConversion", "No Objection Certificate - Driving Licence Conversion");
        TITLES.put("NOCHajOrUmmrah", "No Objection Certificate - Hajj or Umrah");
        TITLES.put("NOCLandCrossing", "No Objection Certificate - Land Crossing");
        TITLES.put("LostItemCertificate", "Lost Item Certificate");
        TITLES.put("ToWhomItMayConcernLetter", "To Whom It May Concern");
        TITLES.put("LetterToConsulate", "Letter to Embassy or Consulate");
        TITLES.put("EmployeeToWhomItMayConcernLetter", "To Whom It May Concern (Salary Details)");
        TITLES.put("LetterToBank", "Letter to Bank");
        TITLES.put("LetterToImmigration", "Letter to Immigration");
        TITLES.put("EmployeeNOCHajUmrahLandCrossing", "No Objection Certificate - Hajj, Umrah or Land Crossing");
        TITLES.put("DriverPaySlipCertificate", "Pay Slip");
        TITLES.put("EmployeePaySlip", "Pay Slip");
        TITLES.put("EndOfShift", "End of Shift Report");
        TITLES.put("DTCFinesReport", "Company Fines Report");
        TITLES.put("TrafficFinesReport", "Traffic Fines Report");
        TITLES.put("EmployeeAttendance", "Attendance Report");
    }

    private final BackendServer server;
    private final Store store;

    ReportApi(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("CertificatesServices/GetCertificate", true, this::certificate);
        server.route("CertificatesServices/GetCertificateIndividual", true, this::individual);
        server.route("CertificatesServices/SendCertificateToEmail", true, this::email);
        server.route("DriverReports/GetInsuranceInformation", true, this::insurance);
        server.route("DriverReports/SendInsuranceToEmail", true, this::emailInsurance);
        server.route("DriverReports/GetPTAExamResultReport", false, this::ptaExam);
        server.route("DriverReports/GetRevenueData", true, this::shifts);
        server.route("DriverReports/GetMileageData", true, this::shifts);
        server.route("EmployeeRequests/GetSelfEmployeeAttendance", true, this::ownAttendance);
        server.route("EmployeeRequests/GetEmployeeAttendance", true, this::teamAttendance);
        server.route("EmployeeRequests/GetEDepartmentStatistic", true, this::departmentStatistic);
    }

    // ---- certificates ----

    private static final class Document {
        String title;
        final List<String> lines = new ArrayList<>();
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%,.2f AED", v);
    }

    /** Builds the document a certificate request asks for, checking the fields that request needs. */
    private Document build(JsonObject u, JsonObject body) {
        String name = Json.need(body, "cerificateName", "Certificate name");
        Json.check(TITLES.containsKey(name), "Unknown certificate: " + name);
        Document doc = new Document();
        doc.title = TITLES.get(name);
        String reference = store.nextReference("DOC");
        doc.lines.add("Reference: " + reference + "        Issued on: " + Dates.dmy(Dates.today()));
        doc.lines.add("");
        doc.lines.add("Name: " + Json.str(u, "fullName"));
        doc.lines.add("Employee ID: " + Store.id(u));
        doc.lines.add("Designation: " + Json.str(u, "designation"));
        doc.lines.add("Department: " + Json.str(u, "department") + " / " + Json.str(u, "section"));
        doc.lines.add("Nationality: " + Json.str(u, "nationality") + "        Joined: " + Dates.dmy(Store.joinDate(u)));
        doc.lines.add("");
        String param = Json.trimmed(body, "serviceInputParam");
        JsonObject salary = Json.obj(u, "salary");
        double gross = 0;
        if (salary != null) {
            for (String k : salary.keySet()) {
                gross += salary.get(k).getAsDouble();
            }
        }
        switch (name) {
            case "DriverPaySlipCertificate":
            case "EmployeePaySlip": {
                int month = Json.needInt(body, "month", "Month");
                int year = Json.needInt(body, "year", "Year");
                Json.check(month >= 1 && month <= 12, "Month must be between 1 and 12.");
                YearMonth ym = YearMonth.of(year, month);
                Json.check(ym.isBefore(YearMonth.from(Dates.today())), "The pay slip for " + ym + " is not issued yet.");
                Json.check(!ym.isBefore(YearMonth.from(Store.joinDate(u))), "No pay slip exists before the joining date.");
                Json.check(salary != null, "No salary details are on file.");
                doc.title = "Pay Slip - " + ym.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + year;
                for (String k : salary.keySet()) {
                    doc.lines.add(String.format("%-28s %s", k, money(salary.get(k).getAsDouble())));
                }
                double fines = 0;
                for (JsonObject f : fines(u, ym.atDay(1), ym.atEndOfMonth(), "DTC")) {
                    fines += Json.num(f, "amount");
                }
                doc.lines.add(String.format("%-28s %s", "deductions (fines)", money(-fines)));
                doc.lines.add(String.format("%-28s %s", "NET PAY", money(gross - fines)));
                break;
            }
            case "EndOfShift": {
                LocalDate day = Dates.dayFirst(Json.str(body, "DateFrom"), "Date");
                Json.check(!day.isAfter(Dates.today()), "The date must not be in the future.");
                JsonObject s = store.shift(u, day);
                Json.check(s != null, "No shift was recorded on " + Dates.dmy(day) + ".");
                doc.title = "End of Shift Report - " + Dates.dmy(day);
                for (String k : new String[]{"shiftstarttime", "shiftendtime", "trips", "shiftdistance", "shiftpaiddistance",
                        "flagfallincome", "distanceIncome", "waitingIncome", "extrasIncome", "jobtollsextras", "total_Revenue"}) {
                    doc.lines.add(String.format("%-24s %s", k, Json.str(s, k)));
                }
                break;
            }
            case "DTCFinesReport":
            case "TrafficFinesReport": {
                LocalDate from, to;
                if (name.equals("DTCFinesReport")) {
                    from = Dates.dayFirst(Json.str(body, "DateFrom"), "From date");
                    to = Dates.dayFirst(Json.str(body, "DateTo"), "To date");
                    Json.check(!to.isBefore(from), "The from date must not be after the to date.");
                } else {
                    int month = Json.needInt(body, "month", "Month");
                    int year = Json.needInt(body, "year", "Year");
                    Json.check(month >= 1 && month <= 12, "Month must be between 1 and 12.");
                    from = YearMonth.of(year, month).atDay(1);
                    to = YearMonth.of(year, month).atEndOfMonth();
                }
                Json.check(!from.isAfter(Dates.today()), "The period must not be in the future.");
                doc.lines.add("Period: " + Dates.dmy(from) + " to " + Dates.dmy(to));
                double total = 0;
                for (JsonObject f : fines(u, from, to, name.equals("DTCFinesReport") ? "DTC" : "TRAFFIC")) {
                    doc.lines.add(Json.str(f, "date") + "  " + String.format("%-40s", Json.str(f, "description")) + money(Json.num(f, "amount")));
                    total += Json.num(f, "amount");
                }
                doc.lines.add(total == 0 ? "No fines were recorded in this period." : "Total: " + money(total));
                break;
            }
            case "EmployeeAttendance": {
                LocalDate from = Dates.monthFirst(Json.str(body, "DateFrom"), "From date");
                LocalDate to = Dates.monthFirst(Json.str(body, "DateTo"), "To date");
                attendanceLines(doc, u, from, to);
                break;
            }
            case "UniformCertificateForAFemaleDriver":
                Json.check(Json.num(u, "gender").intValue() == 2 && Store.isDriver(u), "This certificate is for female drivers only.");
                doc.lines.add("This is to certify that the above driver is entitled to the company uniform for female drivers.");
                break;
            case "DriverExperienceCertificateAfterEOS":
                Json.check(Store.isTerminated(u), "The experience certificate is issued after the end of service only.");
                doc.lines.add("This is to certify that the above person worked with us from " + Dates.dmy(Store.joinDate(u))
                        + " until the end of service.");
                break;
            case "DriverEvaluationReport": {
                List<JsonObject> rows = store.attendance(u, Dates.today().minusDays(90), Dates.today());
                long present = rows.stream().filter(r -> !"Absent".equals(Json.str(r, "attStatus"))).count();
                long late = rows.stream().filter(r -> "Late".equals(Json.str(r, "attStatus"))).count();
                doc.lines.add("Last 90 days: " + rows.size() + " working days, " + present + " attended, " + late + " late.");
                doc.lines.add("Attendance rate: " + (rows.isEmpty() ? 0 : present * 100 / rows.size()) + "%");
                break;
            }
            case "VehicleMaintenanceReport":
                for (JsonElement e : Json.arr(u, "maintenance")) {
                    JsonObject m = e.getAsJsonObject();
                    doc.lines.add(Json.str(m, "date") + "  " + Json.str(m, "work"));
                }
                break;
            case "LetterToConsulate": {
                Json.check(!param.isEmpty(), "Please choose the embassy or consulate.");
                String to = Json.trimmed(body, "TypeofAddressTo");
                Json.check(to.equalsIgnoreCase("Embassy") || to.equalsIgnoreCase("Consulate"), "Please choose embassy or consulate.");
                doc.lines.add("To: The " + to + " - " + param);
                doc.lines.add("This is to certify that the above person is employed with us and receives " + money(gross) + " a month.");
                break;
            }
            case "EmployeeToWhomItMayConcernLetter":
                Json.check(!param.isEmpty(), "Please choose the letter type.");
                Json.check(!Json.blank(Json.str(body, "addressTo")), "Please enter to whom the letter is addressed.");
                doc.lines.add("To: " + Json.trimmed(body, "addressTo") + "    (" + param + ")");
                if (salary != null) {
                    salary.keySet().forEach(k -> doc.lines.add(String.format("%-28s %s", k, money(salary.get(k).getAsDouble()))));
                }
                doc.lines.add("Gross monthly salary: " + money(gross));
                break;
            default:
                boolean needsInput = name.startsWith("NOC") || name.equals("LostItemCertificate") || name.equals("ToWhomItMayConcernLetter")
                        || name.equals("EmployeeNOCHajUmrahLandCrossing");
                Json.check(!needsInput || !param.isEmpty(), "Please fill in the request details.");
                if (!param.isEmpty()) {
                    doc.lines.add("Regarding: " + param);
                }
                if (name.startsWith("Salary")) {
                    doc.lines.add("Monthly gross salary: " + money(gross));
                }
                doc.lines.add("This is to certify that the above person is employed with us" + (name.contains("NOC")
                        ? " and we have no objection to the request above." : "."));
        }
        doc.lines.add("");
        doc.lines.add("This document was generated electronically and needs no signature.");
        return doc;
    }

    private void attendanceLines(Document doc, JsonObject u, LocalDate from, LocalDate to) {
        Json.check(!from.isAfter(Dates.today()), "The from date must not be in the future.");
        doc.title = "Attendance Report - " + Json.str(u, "fullName");
        doc.lines.add("Period: " + Dates.dmy(from) + " to " + Dates.dmy(to));
        doc.lines.add(String.format("%-12s %-9s %-7s %-7s %s", "Date", "Status", "In", "Out", "Hours"));
        for (JsonObject r : store.attendance(u, from, to)) {
            doc.lines.add(String.format("%-12s %-9s %-7s %-7s %s", Dates.dmy(Dates.fromIso(Json.str(r, "date"))), Json.str(r, "attStatus"),
                    Json.str(r, "timeIn"), Json.str(r, "timeOut"), Json.str(r, "workedHours")));
        }
    }

    private List<JsonObject> fines(JsonObject u, LocalDate from, LocalDate to, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Json.arr(store.seed, "fines")) {
            JsonObject f = e.getAsJsonObject();
            LocalDate d = LocalDate.parse(Json.str(f, "date"));
            if (Store.id(u).equals(Json.str(f, "userId")) && type.equals(Json.str(f, "type")) && !d.isBefore(from) && !d.isAfter(to)) {
                out.add(f);
            }
        }
        return out;
    }

    private String publish(Document doc) {
        String path = "pdf/" + store.hex(10) + ".pdf";
        if (!store.withholdDocuments) {
            store.files.put(path, Docs.pdf(doc.title, doc.lines));
        }
        return "{base}" + BackendServer.FILES + path;
    }

    private JsonElement certificate(BackendServer.Call c) {
        Document doc = build(c.user, c.body);
        String url = publish(doc);
        store.lastDocuments.put(Store.id(c.user) + "|" + Json.str(c.body, "cerificateName"), url);
        return Json.ok(doc.title + " is ready.", Json.of("pdfUrl", url));
    }

    private JsonElement individual(BackendServer.Call c) {
        String empId = Json.need(c.body, "DTC_EMP_ID", "Employee");
        JsonObject emp = store.user(empId);
        Json.check(emp != null, "Employee " + empId + " was not found.");
        Json.check(emp == c.user || (Json.bool(c.user, "isManager") && store.team(c.user).contains(emp)),
                "You can only view reports of your own team.");
        Document doc = new Document();
        LocalDate[] r = Dates.pair(Json.str(c.body, "DateFrom"), Json.str(c.body, "DateTo"));
        attendanceLines(doc, emp, r[0], r[1]);
        return Json.ok(doc.title + " is ready.", Json.of("pdfUrl", publish(doc)));
    }

    private void mail(JsonObject u, String subject, String attachment) {
        String to = Json.str(u, "email", "");
        Json.check(!to.isEmpty(), "No email address is registered for your account.");
        store.emails.add(Json.of("to", to, "subject", subject, "attachment", attachment, "sentAt", Dates.iso(Dates.now())));
        System.out.println("[mail] to " + to + ": " + subject + " (" + attachment.replace("{base}", server.baseUrl()) + ")");
    }

    /** Mails the document the body describes or, when the viewer sends only the name, the last one made under that name. */
    private JsonElement email(BackendServer.Call c) {
        String name = Json.need(c.body, "cerificateName", "Certificate name");
        String title, url;
        try {
            Document doc = build(c.user, c.body);
            title = doc.title;
            url = publish(doc);
        } catch (Json.Invalid e) {
            url = store.lastDocuments.get(Store.id(c.user) + "|" + name);
            if (url == null) {
                throw e;
            }
            title = TITLES.get(name);
        }
        mail(c.user, title, url);
        return Json.ok(title + " has been sent to " + Json.str(c.user, "email") + ".", null);
    }

    // ---- insurance and PTA ----

    private JsonObject insuranceCategory(JsonObject u) {
        String id = Json.str(u, "insuranceCategory");
        for (JsonElement e : Json.arr(store.seed, "insuranceCategories")) {
            if (Json.str(e.getAsJsonObject(), "categoryID").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Json.Invalid("No insurance information is on file for your account.");
    }

    private JsonElement insurance(BackendServer.Call c) {
        JsonObject cat = insuranceCategory(c.user);
        JsonArray attachments = new JsonArray();
        for (JsonElement e : Json.arr(cat, "documents")) {
            String key = e.getAsString();
            attachments.add(Json.of("byteStream", "", "extension", "pdf", "fileFullPhiscalPath", "", "fileName", key,
                    "fileFullURL", "{base}" + BackendServer.FILES + "doc/" + key + ".pdf"));
        }
        String card = "pdf/insurance-card-" + Store.id(c.user) + ".pdf";
        List<String> lines = new ArrayList<>();
        lines.add("Member: " + Json.str(c.user, "fullName") + " (" + Store.id(c.user) + ")");
        lines.add("Category: " + Json.str(cat, "categoryNameEn"));
        lines.add("Valid until: 31/12/" + Dates.today().getYear());
        store.files.put(card, Docs.pdf("Health Insurance Card", lines));
        attachments.add(Json.of("byteStream", "", "extension", "pdf", "fileFullPhiscalPath", "", "fileName", "insurance-card",
                "fileFullURL", "{base}" + BackendServer.FILES + card));
        return Json.ok("", Json.of("categoryID", Json.str(cat, "categoryID"), "categoryNameEn", Json.str(cat, "categoryNameEn"),
                "categoryNameAr", Json.str(cat, "categoryNameAr"), "attachments", attachments));
    }

    private JsonElement emailInsurance(BackendServer.Call c) {
        JsonObject cat = insuranceCategory(c.user);
        mail(c.user, "Insurance information - " + Json.str(cat, "categoryNameEn"), "insurance-card");
        return Json.ok("Your insurance information has been sent to " + Json.str(c.user, "email") + ".", null);
    }

    private JsonElement ptaExam(BackendServer.Call c) {
        String applicant = Json.trimmed(c.body, "ApplicantID");
        String passport = Json.trimmed(c.body, "PassportNumber");
        Json.check(!applicant.isEmpty() || !passport.isEmpty(), "Please enter the applicant ID or the passport number.");
        for (JsonElement e : Json.arr(store.seed, "ptaExams")) {
            JsonObject x = e.getAsJsonObject();
            if ((!applicant.isEmpty() && applicant.equalsIgnoreCase(Json.str(x, "applicantID")))
                    || (!passport.isEmpty() && passport.equalsIgnoreCase(Json.str(x, "passportNumber")))) {
                return Json.ok("", Json.of("applicantID", Json.str(x, "applicantID"), "applicantName", Json.str(x, "applicantName"),
                        "nationality", Json.str(x, "nationality"), "result", Json.str(x, "result"), "comments", Json.str(x, "comments")));
            }
        }
        throw new Json.Invalid("No exam result was found for the given details.");
    }

    // ---- attendance and dashboards ----

    private static LocalDate[] range(JsonObject body, String fromKey, String toKey) {
        String from = Json.str(body, fromKey), to = Json.str(body, toKey);
        for (String alt : new String[]{"startDate", "StartDate", "dateFrom"}) {
            from = Json.blank(from) ? Json.str(body, alt) : from;
        }
        for (String alt : new String[]{"endDate", "EndDate", "dateTo"}) {
            to = Json.blank(to) ? Json.str(body, alt) : to;
        }
        return Dates.pair(from, Json.blank(to) ? from : to);
    }

    private JsonElement ownAttendance(BackendServer.Call c) {
        LocalDate[] r = range(c.body, "DateFrom", "DateTo");
        JsonArray rows = new JsonArray();
        store.attendance(c.user, r[0], r[1]).forEach(rows::add);
        return Json.ok("", rows);
    }

    private JsonElement teamAttendance(BackendServer.Call c) {
        Json.check(Json.bool(c.user, "isManager"), "Team attendance is available to managers only.");
        LocalDate[] r = range(c.body, "DateFrom", "DateTo");
        JsonArray rows = new JsonArray();
        for (JsonObject member : store.team(c.user)) {
            store.attendance(member, r[0], r[1]).forEach(rows::add);
        }
        return Json.ok("", rows);
    }

    private JsonElement departmentStatistic(BackendServer.Call c) {
        Json.check(Json.bool(c.user, "isManager"), "Department statistics are available to managers only.");
        String kind = Json.trimmed(c.body, "departChartType").toLowerCase();
        int days = kind.startsWith("y") || kind.equals("3") ? 365 : kind.startsWith("m") || kind.equals("2") ? 30 : 7;
        String date = Json.str(c.body, "date");
        LocalDate end = Json.blank(date) ? Dates.today() : Dates.dayFirst(date, "Date");
        int present = 0, absent = 0, leave = 0, unknown = 0;
        for (JsonObject member : store.team(c.user)) {
            for (JsonObject row : store.attendance(member, end.minusDays(days - 1), end)) {
                String s = Json.str(row, "attStatus");
                if (s.equals("Present") || s.equals("Late")) {
                    present++;
                } else if (s.equals("Absent")) {
                    absent++;
                } else if (s.equals("Leave")) {
                    leave++;
                } else {
                    unknown++;
                }
            }
        }
        JsonObject reply = Json.ok("", Json.of("present", present, "absent", absent, "leave", leave, "unknown", unknown));
        reply.addProperty("present", present);
        reply.addProperty("absent", absent);
        reply.addProperty("leave", leave);
        reply.addProperty("unknown", unknown);
        return reply;
    }

    private JsonElement shifts(BackendServer.Call c) {
        LocalDate[] r = range(c.body, "StartDate", "EndDate");
        Json.check(!r[1].isBefore(r[0]), "The start date must not be after the end date.");
        Json.check(r[1].toEpochDay() - r[0].toEpochDay() <= 400, "Please choose a period of at most 400 days.");
        JsonArray rows = new JsonArray();
        for (LocalDate d = r[0]; !d.isAfter(r[1]); d = d.plusDays(1)) {
            JsonObject s = store.shift(c.user, d);
            if (s != null) {
                rows.add(s);
            }
        }
        return Json.ok("", rows);
    }
}
