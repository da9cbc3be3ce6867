// Stand-in replacement of the app's backend, for running and testing here: lookups, the service catalogue and
// favourites, news/memos/articles/surveys, notifications, Aman, Contact CEO, cases, renewed documents and SOS reports.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class MiscApi {

    private final BackendServer server;
    private final Store store;

    MiscApi(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("LookupServices/GetLookupList", true, this::lookupList);
        server.route("LookupServices/GetCRMLookupList", true, this::crmLookup);
        server.route("MiscellaneousServices/GetExpiredDocumentTypes", true, this::expiredDocumentTypes);
        server.route("MiscellaneousServices/GetGenericContentByUniqueName", false, this::genericContent);
        server.route("MiscellaneousServices/GetServiceList", true, this::services);
        server.route("MiscellaneousServices/GetUserFavorate", true, this::favourites);
        server.route("MiscellaneousServices/AddNewServiceFavorate", true, c -> favourite(c, true));
        server.route("MiscellaneousServices/DeleteServiceFavorate", true, c -> favourite(c, false));
        server.route("MiscellaneousServices/GetNewsList", true, c -> Json.ok("", content(c.user, "news")));
        server.route("MiscellaneousServices/GetMemoList", true, c -> Json.ok("", content(c.user, "memos")));
        server.route("DriverReports/GetMemos", true, c -> Json.ok("", content(c.user, "memos")));
        server.route("MiscellaneousServices/GetArticlesList", true, c -> Json.ok("", content(c.user, "articles")));
        server.route("MiscellaneousServices/GetSurveyList", true, c -> Json.ok("", content(c.user, "surveys")));
        server.route("MiscellaneousServices/ViewOrganizationalStructureHierarchy", true, c -> Json.ok("", Json.arr(store.seed, "orgStructure")));
        server.route("MiscellaneousServices/GetAllNotifications", true, this::notifications);
        server.route("MiscellaneousServices/NotificationReadStatusUpdate", true, this::markRead);
        server.route("MiscellaneousServices/ReportAmanActivity", true, this::aman);
        server.route("MiscellaneousServices/ReportAmanService", true, this::aman);
        server.route("MiscellaneousServices/RetrieveAmanRequests", true, c -> Json.ok("", own(store.amanReports, c.user)));
        server.route("MiscellaneousServices/ContactCEORequest", true, this::contactCeo);
        server.route("MiscellaneousServices/RetrieveContactCEORequests", true, c -> Json.ok("", own(store.ceoRequests, c.user)));
        server.route("MiscellaneousServices/SubmitCase", true, this::submitCase);
        server.route("MiscellaneousServices/SubmitRenewedDocuments", true, this::renewedDocuments);
        server.route("MiscellaneousServices/ReportAnAccident", true, c -> incident(c, "accident"));
        server.route("MiscellaneousServices/ReportSOSEmergency", true, c -> incident(c, "emergency"));
    }

    private JsonElement lookupList(BackendServer.Call c) {
        String type = Json.need(c.body, "lookupType", "Lookup type");
        JsonObject all = Json.obj(store.seed, "lookups");
        Json.check(all != null && all.has(type), "Unknown lookup type: " + type);
        JsonArray out = new JsonArray();
        int gender = Json.num(c.user, "gender").intValue();
        for (JsonElement e : store.lookups(type)) {
            int forGender = Json.num(e.getAsJsonObject(), "forGender").intValue();
            if (forGender == 0 || forGender == gender) {
                out.add(e);
            }
        }
        return Json.ok("", out);
    }

    /** Document types for this user: userType 0 is for everyone, 1 for drivers, 2 for staff. */
    private JsonElement expiredDocumentTypes(BackendServer.Call c) {
        JsonArray out = new JsonArray();
        int mine = Store.isDriver(c.user) ? 1 : 2;
        for (JsonElement e : store.lookups("ExpiredDocumentType")) {
            int type = Json.num(e.getAsJsonObject(), "userType").intValue();
            if (type == 0 || type == mine) {
                out.add(e);
            }
        }
        return Json.ok("", out);
    }

    private JsonElement crmLookup(BackendServer.Call c) {
        String category = Json.blank(c.q("CategoryName")) ? "" : c.q("CategoryName").trim();
        JsonObject all = Json.obj(store.seed, "crmLookups");
        String key = null;
        for (String k : all.keySet()) {
            key = k.equalsIgnoreCase(category) ? k : key;
        }
        Json.check(key != null, "Unknown category: " + category);
        JsonArray items = new JsonArray();
        for (JsonElement e : all.getAsJsonArray(key)) {
            items.add(Store.lookupItem(e.getAsJsonObject(), key));
        }
        return Json.ok("", Json.of("items", items));
    }

    private JsonElement genericContent(BackendServer.Call c) {
        String name = Json.need(c.body, "UniqueName", "Unique name");
        JsonObject all = Json.obj(store.seed, "genericContent");
        Json.check(all != null && all.has(name), "No content named " + name + ".");
        JsonObject item = all.getAsJsonObject(name).deepCopy();
        item.addProperty("uniqueName", name);
        if (!item.has("relatedEntity")) {
            item.add("relatedEntity", new JsonArray());
        }
        return Json.ok("", item);
    }

    // ---- service catalogue and favourites ----

    private static boolean shownTo(JsonObject item, JsonObject u) {
        boolean forType = Store.isDriver(u) ? Json.bool(item, "driver") : Json.bool(item, "employee");
        return forType && (!Store.isTerminated(u) || Json.bool(item, "forTerminated"));
    }

    private Set<String> favouritesOf(JsonObject u) {
        return store.favourites.computeIfAbsent(Store.id(u), k -> new LinkedHashSet<>());
    }

    /** The main services and their sub-services this user may open, with isFav set from the stored favourites. */
    private List<JsonObject> catalogue(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        Set<String> favs = favouritesOf(u);
        for (JsonElement e : Json.arr(store.seed, "services")) {
            JsonObject s = e.getAsJsonObject();
            JsonArray subs = new JsonArray();
            for (JsonElement se : Json.arr(s, "subservices")) {
                JsonObject sub = se.getAsJsonObject();
                if (!shownTo(s, u) || !shownTo(sub, u)) {
                    continue;
                }
                String id = Json.str(sub, "id");
                String name = Json.str(sub, "subServiceName");
                subs.add(Json.of("mainServiceID", Json.str(s, "mainServiceID"), "id", id, "subServiceName", name,
                        "subServiceNameAR", Json.str(sub, "subServiceNameAR", name), "subServiceNameUR", Json.str(sub, "subServiceNameUR", name),
                        "subServiceIconURL", "{base}/files/img/service-" + id + ".png", "isFav", favs.contains(id),
                        "employee", Json.bool(sub, "employee")));
            }
            if (subs.size() > 0) {
                String name = Json.str(s, "mainServiceName");
                out.add(Json.of("mainServiceID", Json.num(s, "mainServiceID").intValue(), "mainServiceName", name,
                        "mainServiceNameAR", Json.str(s, "mainServiceNameAR", name), "mainServiceNameUR", Json.str(s, "mainServiceNameUR", name),
                        "iconURL", "{base}/files/img/section-" + Json.str(s, "mainServiceID") + ".png", "employee", Json.bool(s, "employee"),
                        "driver", Json.bool(s, "driver"), "subservices", subs));
            }
        }
        return out;
    }

    private JsonObject subService(JsonObject u, String id) {
        for (JsonObject s : catalogue(u)) {
            for (JsonElement sub : s.getAsJsonArray("subservices")) {
                if (id.equals(Json.str(sub.getAsJsonObject(), "id"))) {
                    return sub.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonElement services(BackendServer.Call c) {
        JsonArray list = new JsonArray();
        catalogue(c.user).forEach(list::add);
        JsonObject reply = Json.ok("", null);
        reply.add("listOfServices", list);
        return reply;
    }

    private JsonElement favourites(BackendServer.Call c) {
        JsonArray subs = new JsonArray();
        for (String id : favouritesOf(c.user)) {
            JsonObject sub = subService(c.user, id);
            if (sub != null) {
                subs.add(sub);
            }
        }
        JsonObject reply = Json.ok("", null);
        reply.add("_SubServiceLIST", subs);
        reply.add("listOfServices", new JsonArray());
        return reply;
    }

    private JsonElement favourite(BackendServer.Call c, boolean add) {
        String id = Json.need(c.body, "serviceID", "Service ID");
        JsonObject sub = subService(c.user, id);
        Json.check(sub != null, "Service " + id + " is not available to you.");
        Set<String> favs = favouritesOf(c.user);
        if (add) {
            Json.check(favs.add(id), Json.str(sub, "subServiceName") + " is already a favourite.");
            return Json.ok(Json.str(sub, "subServiceName") + " has been added to your favourites.", null);
        }
        Json.check(favs.remove(id), Json.str(sub, "subServiceName") + " is not a favourite.");
        return Json.ok(Json.str(sub, "subServiceName") + " has been removed from your favourites.", null);
    }

    // ---- content ----

    /** Seeded items of one kind that are valid today and meant for this user (audience ALL, DRIVER, EMPLOYEE or a user id). */
    private JsonArray content(JsonObject u, String kind) {
        JsonArray out = new JsonArray();
        LocalDate today = Dates.today();
        for (JsonElement e : Json.arr(store.seed, kind)) {
            JsonObject item = e.getAsJsonObject();
            LocalDate from = Dates.fromIso(Json.str(item, "validFromDate"));
            LocalDate to = Dates.fromIso(Json.str(item, "validToDate"));
            if ((from == null || !from.isAfter(today)) && (to == null || !to.isBefore(today)) && forUser(item, u)) {
                JsonObject copy = item.deepCopy();
                copy.remove("audience");
                out.add(copy);
            }
        }
        return out;
    }

    private static boolean forUser(JsonObject item, JsonObject u) {
        String audience = Json.str(item, "audience", "ALL");
        return audience.equalsIgnoreCase("ALL") || audience.equalsIgnoreCase(Json.str(u, "userType")) || audience.equals(Store.id(u));
    }

    // ---- notifications ----

    private static List<JsonObject> visible(Store store, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : store.notifications) {
            if (forUser(n, u)) {
                out.add(n);
            }
        }
        return out;
    }

    static int unread(Store store, JsonObject u) {
        Set<Integer> read = store.readNotifications.getOrDefault(Store.id(u), new LinkedHashSet<>());
        int n = 0;
        for (JsonObject o : visible(store, u)) {
            n += read.contains(Json.num(o, "id").intValue()) ? 0 : 1;
        }
        return n;
    }

    private JsonObject counts(JsonObject u) {
        int total = visible(store, u).size();
        int unread = unread(store, u);
        return Json.of("total", total, "read", total - unread, "unread", unread);
    }

    private JsonElement notifications(BackendServer.Call c) {
        Set<Integer> read = store.readNotifications.getOrDefault(Store.id(c.user), new LinkedHashSet<>());
        List<JsonObject> list = visible(store, c.user);
        JsonArray out = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject n = list.get(i);
            int id = Json.num(n, "id").intValue();
            String sent = Json.str(n, "sentDate");
            out.add(Json.of("id", id, "title", Json.str(n, "title"), "message", Json.str(n, "message"), "isRead", read.contains(id),
                    "readSource", read.contains(id) ? "Mobile" : "", "sentDate", sent, "readDate", "", "isSent", true,
                    "scheduledDate", sent, "createdDate", Json.str(n, "createdDate", sent),
                    "attachments", n.has("attachments") ? n.get("attachments") : new JsonArray()));
        }
        return Json.ok("", Json.of("tCount", counts(c.user), "notifications", out));
    }

    private JsonElement markRead(BackendServer.Call c) {
        String id = Json.need(c.body, "NotificationID", "Notification ID");
        boolean known = false;
        for (JsonObject n : visible(store, c.user)) {
            known |= id.equals(Json.str(n, "id"));
        }
        Json.check(known, "Notification " + id + " was not found.");
        Set<Integer> read = store.readNotifications.computeIfAbsent(Store.id(c.user), k -> new LinkedHashSet<>());
        if (Json.find(c.body, "isRead") == null || Json.bool(c.body, "isRead")) {
            read.add(Integer.parseInt(id));
        } else {
            read.remove(Integer.parseInt(id));
        }
        return Json.ok("", counts(c.user));
    }

    // ---- reports from the user: Aman, Contact CEO, cases, renewed documents, accidents ----

    private JsonArray own(List<JsonObject> list, JsonObject u) {
        JsonArray out = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (Store.id(u).equals(Json.str(list.get(i), "dtC_EMP_ID"))) {
                out.add(list.get(i));
            }
        }
        return out;
    }

    private JsonObject listEntry(JsonObject u, String reference, String subject, String location, boolean shared) {
        return Json.of("id", reference.replaceAll("[^0-9]", ""), "referenceNumber", reference, "subject", subject,
                "incidentLocation", location, "createdDate", Dates.iso(Dates.now()), "isInfoShared", String.valueOf(shared),
                "dtC_EMP_ID", Store.id(u), "name", Json.str(u, "fullName"), "userType", Json.str(u, "userType"),
                "mobile", shared ? Json.str(u, "mobile") : "", "email", shared ? Json.str(u, "email", "") : "");
    }

    private JsonElement aman(BackendServer.Call c) {
        String subject = Json.need(c.body, "subject", "Subject");
        String location = Json.trimmed(c.body, "incidentLocation");
        if (location.isEmpty()) {
            Double x = Json.num(c.body, "GeoX"), y = Json.num(c.body, "GeoY");
            Json.check(x != null && y != null, "Incident location is required.");
            location = server.maps.describe(x, y);
        }
        boolean shared = Json.find(c.body, "shareContactInfo") == null || Json.bool(c.body, "shareContactInfo");
        String reference = store.nextReference("AMN");
        JsonObject entry = listEntry(c.user, reference, subject, location, shared);
        entry.addProperty("attachments", Json.attachmentCount(c.body));
        store.amanReports.add(entry);
        store.notify(Store.id(c.user), "Aman report received", "Your Aman report " + reference + " has been received.");
        return Json.ok("Thank you. Your Aman report " + reference + " has been received.", Json.of("referenceNumber", reference));
    }

    private JsonElement contactCeo(BackendServer.Call c) {
        String subject = Json.need(c.body, "subject", "Subject");
        String categoryId = Json.trimmed(c.body, "CategoryID");
        String category = Json.trimmed(c.body, "category");
        if (!categoryId.isEmpty()) {
            JsonObject item = store.lookup("ContactCEOType", categoryId);
            Json.check(item != null, "Unknown category: " + categoryId);
            category = Json.str(item, "titleEn");
        }
        boolean shared = Json.find(c.body, "shareContactInfo") == null || Json.bool(c.body, "shareContactInfo");
        String reference = store.nextReference("CEO");
        JsonObject entry = listEntry(c.user, reference, subject, category.isEmpty() ? "General" : category, shared);
        entry.addProperty("category", category.isEmpty() ? "General" : category);
        entry.addProperty("attachments", Json.attachmentCount(c.body));
        store.ceoRequests.add(entry);
        store.notify(Store.id(c.user), "Message received", "Your message " + reference + " has been received.");
        return Json.ok("Thank you. Your message " + reference + " has been received.", Json.of("referenceNumber", reference));
    }

    private JsonElement submitCase(BackendServer.Call c) {
        String caseType = Json.need(c.body, "case_type_c", "Case type");
        String category = Json.need(c.body, "category_c", "Category");
        JsonObject all = Json.obj(store.seed, "crmLookups");
        boolean typeKnown = false;
        for (JsonElement e : Json.arr(all, "Tawasul")) {
            typeKnown |= caseType.equalsIgnoreCase(Json.str(e.getAsJsonObject(), "uniqueName"));
        }
        Json.check(typeKnown, "Unknown case type: " + caseType);
        boolean categoryKnown = false;
        for (JsonElement e : Json.arr(all, caseType)) {
            categoryKnown |= category.equalsIgnoreCase(Json.str(e.getAsJsonObject(), "uniqueName"));
        }
        Json.check(categoryKnown, "Unknown category " + category + " for case type " + caseType + ".");
        String reference = store.nextReference("CAS");
        store.complaints.add(Json.of("userId", Store.id(c.user), "referenceNumber", reference, "dateReceived", Dates.dmy(Dates.today()),
                "status", "Open", "caseType", caseType, "category", category, "description", Json.trimmed(c.body, "description"),
                "attachments", Json.attachmentCount(c.body)));
        store.notify(Store.id(c.user), "Case received", "Your case " + reference + " has been received.");
        return Json.ok("Your case " + reference + " has been submitted.", Json.of("referenceNumber", reference));
    }

    private JsonElement renewedDocuments(BackendServer.Call c) {
        String title = Json.need(c.body, "documentType", "Document type");
        JsonObject type = store.lookup("ExpiredDocumentType", title);
        if (type == null) {
            for (JsonElement e : store.lookups("ExpiredDocumentType")) {
                JsonObject o = e.getAsJsonObject();
                type = title.equals(Json.str(o, "titleAr")) || title.equals(Json.str(o, "titleUr")) ? o : type;
            }
        }
        Json.check(type != null, "Unknown document type: " + title);
        Double typeId = Json.num(c.body, "documentTypeID");
        Json.check(typeId != null && typeId.intValue() == Json.num(type, "id").intValue(), "The document type ID does not match " + title + ".");
        Json.check(Json.hasAttachment(c.body), "Please attach the renewed document.");
        JsonObject r = store.addRequest(c.user, "RENEWED", "Renewed Document Submission", null, null,
                Json.str(type, "titleEn") + " (" + Json.attachmentCount(c.body) + " attachment(s))");
        return Json.ok("Your renewed " + Json.str(type, "titleEn") + " has been submitted under number " + Json.str(r, "requestNumber") + ".",
                Json.of("referenceNumber", Json.str(r, "requestNumber")));
    }

    private JsonElement incident(BackendServer.Call c, String kind) {
        Double x = Json.num(c.body, "xGeoLocation"), y = Json.num(c.body, "yGeoLocation");
        Json.check(x != null && y != null, "The location is required.");
        String place = server.maps.describe(x, y);
        String reference = store.nextReference(kind.equals("accident") ? "ACC" : "SOS");
        store.incidents.add(Json.of("referenceNumber", reference, "kind", kind, "userId", Store.id(c.user), "location", place,
                "reportedAt", Dates.iso(Dates.now())));
        store.notify(Store.id(c.user), "Report received", "Your " + kind + " report " + reference + " near " + place + " has been received.");
        return Json.ok("Your " + kind + " report " + reference + " has been received. Location: " + place + ". Help is on the way.",
                Json.of("referenceNumber", reference));
    }
}
