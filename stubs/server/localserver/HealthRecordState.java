/*
 * Local replacement of the health-record library's server (its state and web services), which can't be had here.
 * Keeps patients and their proxies, their appointments, messages, test results, to-do tasks, care team, bills and the
 * other items of their records (medications, letters, reminders, insurance, tickets, e-visits...) in memory, seeded
 * from stubs/server/data/healthrecord.json, and answers each call (alerts too) from that state. The transport (XML and
 * JSON) and the web pages are in HealthRecordHandler. Bills always stay unpaid.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

final class HealthRecordState {
  /** A refused call: the HTTP status and why. */
  static final class Failure extends RuntimeException {
    final int status;

    Failure(int status, String message) {
      super(message);
      this.status = status;
    }
  }

  /** One call: its request (keys in lower case), the token, the signed-in login and the server's address. */
  private static final class Call {
    final JsonObject req;
    final String token;
    final String login;
    final String base;

    Call(JsonObject req, String token, String login, String base) {
      this.req = req;
      this.token = token;
      this.login = login;
      this.base = base;
    }
  }

  private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

  private final JsonObject data;
  private final JsonArray patients;
  private final Map<String, Function<Call, JsonObject>> services = new HashMap<>();
  private final Map<String, String> sessions = new HashMap<>();      // session token -> login
  private final Map<String, JsonObject> jumps = new HashMap<>();     // one-time page token -> page session
  private final Map<String, JsonObject> webSessions = new HashMap<>(); // page cookie -> page session
  private final Map<String, String> currentPatients = new HashMap<>(); // session token -> the patient the app made current
  private int nextId = 5000;

  HealthRecordState(File dataFile) throws IOException {
    try (Reader in = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
      data = JsonParser.parseReader(in).getAsJsonObject();
    }
    patients = arr(data, "Patients");
    resolveDates(data, LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES));
    // The routing table: service name (lower case, as sent after /mychart/<version>/ or /mychart/api/) -> answer.
    route(this::authenticate, "Authenticate");
    route(c -> obj("Success", sessions.remove(c.token) != null), "Logout");
    route(this::jumpToken, "GetMyChartLoginToken", "GetMyChartLoginTokenForNpp", "WebSession/GetLoginToken");
    route(c -> obj("Url", c.base + "/Authentication/Login?token=" + str(jumpToken(c), "Token")), "WebSession/RequestMyChartUrl");
    route(c -> obj("Url", c.base + "/Authentication/Login?token=" + str(jumpToken(new Call(set(copy(c.req), "mode", q(c, "link")), c.token, c.login, c.base)), "Token")),
        "GetExtensibleLink");
    route(c -> persons(user(c)), "GetPatients");
    route(this::setCurrentPatient, "SetCurrentPatient");
    route(c -> obj("Proxies", map(filter(patients, q -> contains(arr(patient(c), "Proxies"), str(q, "AccountId"))), q -> person(q, null))), "GetProxies");
    route(this::alerts, "GetAlerts");
    route(this::monitoredAppointment, "GetMonitoredAppointment");
    route(this::appointments, "GetAppointments");
    route(c -> obj("Appointment", view(appointment(c)[1])), "GetAppointmentDetails");
    route(c -> obj("Success", arr(appointment(c)[0], "Appointments").remove(appointment(c)[1])), "CancelAppointment");
    route(c -> obj("Success", true, "Appointment", view(set(appointment(c)[1], "Confirmed", true))), "ConfirmAppointment");
    route(this::initializeVideo, "Telemedicine/Initialize");
    route(this::connectionStatus, "Telemedicine/SetConnectionStatus", "Telemedicine/EndVideoVisit");
    route(c -> obj("Success", true, "Appointment", view(set(appointment(c)[1], "StreamingStatus", q(c, "streamingstatus")))), "Telemedicine/SetStreamingStatus");
    route(this::providerStatus, "Telemedicine/GetProviderStatus");
    route(c -> obj("Messages", sorted(arr(patient(c), "Messages"), true)), "GetMessages");
    route(c -> obj("Message", copy(set(find(c, "Messages", "MessageId", "messageid", "mid")[1], "Read", true))), "GetMessage");
    route(this::sendMessage, "SendMessage");
    route(c -> obj("TestResults", sorted(arr(patient(c), "TestResults"), true)), "GetTestResults");
    route(c -> obj("TestResult", copy(set(find(c, "TestResults", "ResultId", "resultid", "orderid")[1], "Read", true))), "GetTestResultDetails");
    route(c -> obj("ToDoTasks", sorted(arr(patient(c), "ToDoTasks"), false)), "GetToDoTasks");
    route(c -> obj("Success", true, "ToDoTask", copy(set(find(c, "ToDoTasks", "TaskId", "taskid")[1], "Completed", !"false".equalsIgnoreCase(q(c, "completed"))))), "CompleteToDoTask");
    route(c -> obj("CareTeamMembers", copy(arr(patient(c), "CareTeamMembers"))), "GetCareTeam");
    route(c -> obj("Questionnaires", copy(arr(patient(c), "Questionnaires"))), "GetQuestionnaires");
    route(this::submitQuestionnaire, "SubmitQuestionnaire");
    route(c -> obj("Billing", set(set(copy(obj(patient(c), "Billing")), "Paid", false), "Status", "Unpaid")), "GetBillingSummary");
    route(c -> waitListOffers(visible(user(c))), "GetWaitListOffers");
    route(c -> obj("WaitListEntry", entryView(waitListEntry(c, q(c, "id")))), "GetWaitListEntry");
    route(this::respondToOffer, "RespondToOffer");
    route(this::updateWaitList, "UpdateWaitList");
    route(this::visitGuide, "GetVisitGuide");
    route(this::videoLink, "Video/GetVideoLink");
    route(this::infectionStatus, "InfectionControl/GetPatientInfectionStatus");
    route(this::menus, "Menu/GetMenus");
    route(this::feed, "ItemFeed/GetItems");
    // The lists of a record its web pages show, newest first: service -> the record's collection.
    for (String[] list : new String[][] {{"GetMedications", "Medications"}, {"GetLetters", "Letters"}, {"GetInsurance", "Coverages"},
        {"GetLinkedAccounts", "LinkedAccounts"}, {"GetShareCodes", "ShareCodes"}, {"GetReadings", "Readings"}, {"GetEVisits", "EVisits"},
        {"GetSchedulingTickets", "SchedulingTickets"}}) {
      route(c -> obj(list[1], sorted(arr(patient(c), list[1]), true)), list[0]);
    }
    route(c -> obj("HealthReminders", map(toList(sorted(arr(patient(c), "HealthReminders"), false)), r -> set(copy(r), "Status", isPast(r) ? "Overdue" : "Due"))),
        "GetHealthReminders");
    route(this::healthSummary, "GetHealthSummary");
    route(this::submitEVisit, "SubmitEVisit");
    // Called by the app backend's part (in process, see HealthRecordHandler.call) when it links a record to an app account.
    route(this::activate, "Link/Activate");
  }

  private void route(Function<Call, JsonObject> service, String... names) {
    for (String name : names) {
      services.put(name.toLowerCase(), service);
    }
  }

  /** Answers a service; token names the signed-in session (or login, for in-process callers, the login itself). */
  synchronized JsonObject call(String service, JsonObject req, String token, String login, String base) {
    Function<Call, JsonObject> answer = services.get(service.toLowerCase());
    if (answer == null) {
      throw new Failure(404, "No service " + service);
    }
    // A session token here stays valid until Logout removes it, since nothing in this stub ends a
    // session after a time; the real server's sign-in sessions do time out, so a call after a long
    // pause that would fail there with 401 still succeeds here.
    String who = login != null ? login : sessions.get(token);
    if (who == null && !service.equalsIgnoreCase("Authenticate") && !service.toLowerCase().startsWith("link/")) {
      throw new Failure(401, "Not signed in");
    }
    return answer.apply(new Call(req, token, who, base));
  }

  // ---- sign-in and persons

  private JsonObject authenticate(Call c) {
    JsonObject user = byLogin(q(c, "username"), false);
    String secret = q(c, "password") != null ? q(c, "password") : q(c, "token");
    if (user == null || secret == null || !secret.equals(str(user, "Password"))) {
      return obj("Status", "Failed");
    }
    if (user.has("LoginStatus")) {
      return obj("Status", str(user, "LoginStatus"));
    }
    String token = UUID.randomUUID().toString();
    sessions.put(token, str(user, "Login"));
    JsonObject answer = obj("Status", "Success", "Token", token, "BaseImageUrl", c.base + "/images/");
    obj(data, "Organization").entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
    persons(user).entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
    for (String key : new String[] {"Features", "ServerFeatures", "Capabilities", "ServerSettings"}) {
      answer.add(key, arr(data, key));
    }
    answer.add("CustomStrings", map(new ArrayList<>(obj(data, "CustomStrings").entrySet()), e -> obj("Key", e.getKey(), "Value", e.getValue())));
    return answer;
  }

  private JsonObject user(Call c) {
    return byLogin(c.login, true);
  }

  private JsonObject byLogin(String login, boolean required) {
    for (JsonElement p : patients) {
      if (login != null && login.equalsIgnoreCase(str(p.getAsJsonObject(), "Login"))) {
        return p.getAsJsonObject();
      }
    }
    if (required) {
      throw new Failure(404, "No login " + login);
    }
    return null;
  }

  /** The records a person may see: the own one (unless HasOwnRecord is false) and those naming the person a proxy. */
  private List<JsonObject> visible(JsonObject user) {
    List<JsonObject> list = new ArrayList<>();
    for (JsonElement e : patients) {
      JsonObject p = e.getAsJsonObject();
      if (p == user ? !"false".equals(str(p, "HasOwnRecord")) : contains(arr(p, "Proxies"), str(user, "AccountId"))) {
        list.add(p);
      }
    }
    return list;
  }

  /** The user and the records the user may see. */
  private JsonObject persons(JsonObject user) {
    return obj("User", person(user, user), "Patients", map(visible(user), p -> person(p, user)));
  }

  /** A person as listed to the library: IsSelf when the person is the viewer. */
  private JsonObject person(JsonObject p, JsonObject viewer) {
    return obj("AccountId", str(p, "AccountId"), "Name", str(p, "Name"), "FullName", str(p, "FullName"),
        "Nickname", str(p, "Nickname"), "Locale", str(p, "Locale"), "IsSelf", p == viewer,
        "SecurityPoints", p.has("SecurityPoints") ? p.get("SecurityPoints") : data.get("DefaultSecurityPoints"));
  }

  /** The patient the call names (PatientAccountId/PatientId/AccountId), else the session's current one, else the first the user may see. */
  private JsonObject patient(Call c) {
    String id = first(c, "patientaccountid", "patientid", "accountid");
    id = id == null && c.token != null ? currentPatients.get(c.token) : id;
    List<JsonObject> seen = visible(user(c));
    for (JsonObject p : seen) {
      if (id == null || id.isEmpty() || id.equals(str(p, "AccountId"))) {
        return p;
      }
    }
    throw new Failure(403, "No access to patient " + id);
  }

  /** Keeps the patient the app made current for the session (one the user may see). */
  private JsonObject setCurrentPatient(Call c) {
    currentPatients.put(c.token, str(patient(c), "AccountId"));
    return obj("Success", true);
  }

  /** {patient, item} of the item in a collection of the records the user may see, by the first request key given. */
  private JsonObject[] find(Call c, String collection, String idField, String... keys) {
    String id = first(c, keys);
    for (JsonObject p : visible(user(c))) {
      for (JsonElement item : arr(p, collection)) {
        if (id != null && id.equalsIgnoreCase(str(item.getAsJsonObject(), idField))) {
          return new JsonObject[] {p, item.getAsJsonObject()};
        }
      }
    }
    throw new Failure(404, "No " + idField + " " + id);
  }

  private JsonObject[] appointment(Call c) {
    return q(c, "csn") != null ? find(c, "Appointments", "Csn", "csn") : find(c, "Appointments", "Dat", "dat");
  }

  // ---- web pages: one-time page tokens and page sessions

  private JsonObject jumpToken(Call c) {
    JsonObject params = new JsonObject();
    for (JsonObject p : items(c.req.get("parameters"))) {
      set(params, str(p, "name"), str(p, "value"));
    }
    String token = "JT" + UUID.randomUUID().toString().replace("-", "");
    jumps.put(token, obj("Login", c.login, "Mode", required(c, "mode"), "Parameters", params, "PatientAccountId", str(patient(c), "AccountId")));
    return obj("Token", token, "IsSsoPost", false);
  }

  /** Turns a one-time page token into a page session: {cookie, Login, Mode, Parameters, PatientAccountId}, or null. */
  synchronized JsonObject openWebSession(String jumpToken) {
    JsonObject jump = jumpToken == null ? null : jumps.remove(jumpToken);
    if (jump == null) {
      return null;
    }
    String cookie = UUID.randomUUID().toString();
    webSessions.put(cookie, jump);
    return set(copy(jump), "Cookie", cookie);
  }

  synchronized JsonObject webSession(String cookie) {
    return cookie == null ? null : webSessions.get(cookie);
  }

  synchronized void closeWebSession(String cookie) {
    if (cookie != null) {
      webSessions.remove(cookie);
    }
  }

  // ---- alerts and appointments

  /** The patient's alerts, each with the count of its items and a message naming the first (the newest or soonest). */
  private JsonObject alerts(Call c) {
    JsonObject p = patient(c);
    JsonArray out = new JsonArray();
    alert(out, "NewMessages", filter(sorted(arr(p, "Messages"), true), m -> "Incoming".equals(str(m, "Direction")) && !bool(m, "Read")),
        m -> "New message from " + str(m, "From") + ": " + str(m, "Subject"));
    alert(out, "OutpatientLabs", filter(sorted(arr(p, "TestResults"), true), r -> !bool(r, "Read")), r -> "New test result: " + str(r, "Name"));
    alert(out, "TodoTasks", filter(sorted(arr(p, "ToDoTasks"), false), t -> !bool(t, "Completed")), t -> "To do: " + str(t, "Title"));
    alert(out, "UpcomingAppointments", filter(sorted(arr(p, "Appointments"), false), a -> !isPast(a)),
        a -> str(a, "VisitType") + " with " + str(a, "ProviderName") + " on " + when(a));
    alert(out, "Telemedicine", filter(sorted(arr(p, "Appointments"), false), a -> bool(a, "IsVideoVisit") && videoWindowOpen(a)),
        a -> "Your video visit with " + str(a, "ProviderName") + " can start now");
    alert(out, "HealthReminders", filter(sorted(arr(p, "HealthReminders"), false), r -> isPast(r)), r -> "Overdue: " + str(r, "Name"));
    alert(out, "SchedulingTicket", filter(arr(p, "SchedulingTickets"), t -> "Active".equals(str(t, "Status"))),
        t -> "Schedule your " + str(t, "VisitType") + " with " + str(t, "ProviderName"));
    alert(out, "FastPassOffer", toList(map(filter(arr(p, "WaitListEntries"), e -> "Active".equals(str(obj(e, "Offer"), "Status"))), e -> entryView(new JsonObject[] {p, e}))),
        e -> "Earlier time offered: " + str(obj(obj(e, "Offer"), "Appointment"), "Description") + " on " + when(obj(obj(e, "Offer"), "Appointment")));
    JsonObject bill = obj(p, "Billing");
    if (bill.has("Balance") && Double.parseDouble(str(bill, "Balance")) > 0) {
      out.add(obj("Type", "BillingBalanceDue", "Count", 1, "Message", "Balance due: " + str(bill, "Balance") + " " + str(bill, "Currency") + " (unpaid)"));
    }
    return obj("Alerts", out);
  }

  private static void alert(JsonArray out, String type, List<JsonObject> items, Function<JsonObject, String> message) {
    if (!items.isEmpty()) {
      out.add(obj("Type", type, "Count", items.size(), "Message", message.apply(items.get(0)) + (items.size() > 1 ? " (and " + (items.size() - 1) + " more)" : ""),
          "AppointmentId", str(items.get(0), "Csn")));
    }
  }

  /** The day and time of a dated item, as "yyyy-MM-dd HH:mm". */
  private static String when(JsonObject o) {
    return String.valueOf(str(o, "Date")).replace('T', ' ').replaceFirst(":\\d\\d$", "");
  }

  /** Keeps the answers (answer0, answer1, ... one per question) of a questionnaire and marks it completed. */
  private JsonObject submitQuestionnaire(Call c) {
    JsonObject q = find(c, "Questionnaires", "Id", "id")[1];
    JsonArray answers = new JsonArray();
    for (int i = 0; i < arr(q, "Questions").size(); i++) {
      answers.add(required(c, "answer" + i));
    }
    q.add("Answers", answers);
    return obj("Success", true, "Questionnaire", copy(set(q, "Completed", true)));
  }

  private JsonObject monitoredAppointment(Call c) {
    JsonObject best = null;
    String owner = null;
    for (JsonObject p : visible(user(c))) {
      for (JsonObject a : filter(arr(p, "Appointments"), a -> !isPast(a) && a.has("SelfArrivalMechanism") && !"NONE".equals(str(a, "SelfArrivalMechanism")))) {
        if (best == null || millis(a) < millis(best)) {
          best = a;
          owner = str(p, "AccountId");
        }
      }
    }
    return best == null ? new JsonObject() : obj("Csn", str(best, "Csn"), "PatientAccountId", owner, "TimeMillis", millis(best),
        "SelfArrivalMechanism", str(best, "SelfArrivalMechanism"));
  }

  private JsonObject appointments(Call c) {
    String past = q(c, "past");
    JsonArray out = new JsonArray();
    for (JsonElement a : sorted(arr(patient(c), "Appointments"), false)) {
      if (past == null || Boolean.parseBoolean(past) == isPast(a.getAsJsonObject())) {
        out.add(view(a.getAsJsonObject()));
      }
    }
    return obj("Appointments", out);
  }

  /** An appointment as listed: its state, and the details the library reads (its start, title, video state, provider, organization). */
  private JsonObject view(JsonObject appointment) {
    boolean video = bool(appointment, "IsVideoVisit");
    boolean past = isPast(appointment);
    boolean open = video && videoWindowOpen(appointment);
    JsonObject org = obj(data, "Organization");
    JsonObject view = set(copy(appointment), "IsPast", past);
    obj("Past", past, "StartDate", str(appointment, "Date"),
        "VisitTitle", str(appointment, "VisitType"), "Telemedicine", video, "MobileVideoEnabled", video, "VideoAvailable", open,
        "VideoStatus", video && !open ? "OUTSIDE_WINDOW" : null,
        "Provider", obj("ID", str(appointment, "ProviderId"), "Name", str(appointment, "ProviderName")),
        "Organization", obj("OrgID", str(org, "OrganizationId"), "Name", str(org, "OrganizationName"), "IsExternal", false))
        .entrySet().forEach(e -> view.add(e.getKey(), e.getValue()));
    return view;
  }

  private static boolean isPast(JsonObject a) {
    return millis(a) + minutes(a, "DurationMinutes", 30) < System.currentTimeMillis();
  }

  private static boolean videoWindowOpen(JsonObject a) {
    long now = System.currentTimeMillis();
    return now >= millis(a) - minutes(a, "VideoWindowMinutes", 30) && !isPast(a);
  }

  // ---- video visits

  private JsonObject initializeVideo(Call c) {
    JsonObject a = appointment(c)[1];
    if (!bool(a, "IsVideoVisit")) {
      throw new Failure(400, "Appointment " + str(a, "Csn") + " is not a video visit");
    }
    if (!videoWindowOpen(a)) {
      return obj("Status", "OUTSIDE_WINDOW", "Success", false);
    }
    set(a, "ConnectionId", "C" + nextId++);
    return obj("Status", "SUCCESS", "Success", true, "ConnectionId", str(a, "ConnectionId"), "VideoVisitKey", str(a, "VideoVisitKey"),
        "RoomUrl", c.base + "/Home/videovisit?csn=" + str(a, "Csn"), "DisplayName", str(appointment(c)[0], "FullName"),
        "ProviderName", str(a, "ProviderName"), "Csn", str(a, "Csn"));
  }

  private JsonObject connectionStatus(Call c) {
    JsonObject a = appointment(c)[1];
    String key = q(c, "videovisitkey");
    if (key != null && !key.equals(str(a, "VideoVisitKey")) && !key.equals(str(a, "ConnectionId"))) {
      throw new Failure(409, "Wrong video visit key");
    }
    String status = q(c, "connectionstatus") != null ? q(c, "connectionstatus") : "2";
    set(a, "ConnectionStatus", Integer.parseInt(status));
    if ("2".equals(status)) {
      a.remove("ConnectionId");
    }
    return obj("Success", true, "ConnectionStatus", status);
  }

  private JsonObject providerStatus(Call c) {
    JsonObject a = appointment(c)[1];
    // ProviderConnected comes only from the seed data, and nothing in this stub ever sets it. A
    // provider therefore shows as connected only if the seed says so, and stays that way for the
    // whole run. The real server reports whether the provider has actually joined the video visit.
    boolean connected = bool(a, "ProviderConnected");
    return obj("ProviderStatus", connected ? "Connected" : "NotConnected", "ProviderJoined", connected,
        "ProviderName", str(a, "ProviderName"), "PatientConnectionStatus", str(a, "ConnectionStatus"));
  }

  // ---- messages

  private JsonObject sendMessage(Call c) {
    JsonObject p = patient(c);
    String to = first(c, "to", "recipientid", "providerid");
    String subject = q(c, "subject") == null ? "" : q(c, "subject");
    String body = q(c, "body") == null ? "" : q(c, "body");
    if (subject.isEmpty() && body.isEmpty()) {
      throw new Failure(400, "Empty message");
    }
    String toName = to;
    for (JsonObject member : filter(arr(p, "CareTeamMembers"), m -> to != null && to.equals(str(m, "Id")))) {
      toName = str(member, "Name");
    }
    LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
    JsonObject message = obj("MessageId", "M" + nextId++, "From", str(user(c), "FullName"), "To", toName, "ProviderId", to,
        "Subject", subject, "Body", body, "Direction", "Outgoing", "Read", true, "ReplyToId", q(c, "replytoid"),
        "Date", DATE.format(now), "TimeMillis", now.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
    arr(p, "Messages").add(message);
    return obj("Success", true, "MessageId", str(message, "MessageId"), "Message", copy(message));
  }

  // ---- wait list and offers: an entry names the appointment it would move (Csn) and may carry an offered time

  /** The appointments on the wait list or with an entry, and the entries of the given records. */
  private JsonObject waitListOffers(List<JsonObject> records) {
    JsonArray appointments = new JsonArray();
    JsonArray entries = new JsonArray();
    for (JsonObject p : records) {
      for (JsonObject e : toList(arr(p, "WaitListEntries"))) {
        entries.add(entryView(new JsonObject[] {p, e}));
      }
      for (JsonObject a : filter(arr(p, "Appointments"), a -> bool(a, "OnWaitList") || !filter(arr(p, "WaitListEntries"), e -> str(a, "Csn").equals(str(e, "Csn"))).isEmpty())) {
        appointments.add(view(a));
      }
    }
    return obj("Appointments", appointments, "WaitListEntries", entries);
  }

  /** {patient, entry} of a wait list entry of the records the user may see. */
  private JsonObject[] waitListEntry(Call c, String id) {
    for (JsonObject p : visible(user(c))) {
      for (JsonObject e : toList(arr(p, "WaitListEntries"))) {
        if (str(e, "Id").equalsIgnoreCase(String.valueOf(id))) {
          return new JsonObject[] {p, e};
        }
      }
    }
    throw new Failure(404, "No wait list entry " + id);
  }

  private static JsonObject entryView(JsonObject[] pe) {
    JsonObject e = pe[1];
    JsonObject current = null;
    for (JsonObject a : filter(arr(pe[0], "Appointments"), a -> str(a, "Csn").equals(str(e, "Csn")))) {
      current = slot(a);
    }
    JsonObject offered = current == null ? new JsonObject() : copy(current);
    offered.remove("Csn");
    JsonObject offer = e.has("Offer") ? obj("Status", str(obj(e, "Offer"), "Status"), "Appointment", set(offered, "Date", str(obj(e, "Offer"), "Date"))) : null;
    return obj("Id", str(e, "Id"), "IsFlexibleOffer", bool(e, "IsFlexibleOffer"), "CurrentAppointment", current, "Offer", offer);
  }

  /** An appointment time as the wait list shows it: date, description and provider. */
  private static JsonObject slot(JsonObject a) {
    return obj("Csn", str(a, "Csn"), "Date", str(a, "Date"), "Description", str(a, "VisitType"),
        "Provider", obj("ID", str(a, "ProviderId"), "Name", str(a, "ProviderName")));
  }

  /** Accept moves the entry's appointment to the offered time and ends the entry; decline keeps the appointment. */
  private JsonObject respondToOffer(Call c) {
    JsonObject[] pe = waitListEntry(c, q(c, "waitlistentryid"));
    JsonObject offer = obj(pe[1], "Offer");
    if (!"Active".equals(str(offer, "Status"))) {
      return obj("ResponseStatus", "Failed", "OfferStatus", offer.size() == 0 ? "Unknown" : str(offer, "Status"));
    }
    boolean accept = !"false".equalsIgnoreCase(q(c, "accept"));
    set(offer, "Status", accept ? "Accepted" : "Declined");
    JsonObject moved = null;
    if (accept) {
      for (JsonObject a : filter(arr(pe[0], "Appointments"), a -> str(a, "Csn").equals(str(pe[1], "Csn")))) {
        moved = set(set(set(a, "Date", str(offer, "Date")), "TimeMillis", offer.get("TimeMillis")), "OnWaitList", false);
      }
      arr(pe[0], "WaitListEntries").remove(pe[1]);
    }
    return obj("ResponseStatus", "Success", "OfferStatus", str(offer, "Status"), "Appointment", moved == null ? null : view(moved));
  }

  private JsonObject updateWaitList(Call c) {
    JsonObject[] pa = appointment(c);
    boolean add = !"REMOVE".equalsIgnoreCase(q(c, "action"));
    if (add && !bool(pa[1], "WaitListEligible")) {
      throw new Failure(400, "Appointment " + str(pa[1], "Csn") + " can't go on the wait list");
    }
    set(pa[1], "OnWaitList", add);
    JsonArray entries = arr(pa[0], "WaitListEntries");
    filter(entries, e -> str(e, "Csn").equals(str(pa[1], "Csn")) && !add).forEach(entries::remove);
    if (add && filter(entries, e -> str(e, "Csn").equals(str(pa[1], "Csn"))).isEmpty()) {
      entries.add(obj("Id", "W" + nextId++, "Csn", str(pa[1], "Csn")));
    }
    return obj("Success", true, "Appointment", view(pa[1]));
  }

  /** The visit guide of an appointment: a one-page PDF of its details, base64-encoded. */
  private JsonObject visitGuide(Call c) {
    JsonObject[] pa = appointment(c);
    String text = "Visit guide: " + str(pa[1], "VisitType") + " with " + str(pa[1], "ProviderName") + " on " + str(pa[1], "Date")
        + " for " + str(pa[0], "FullName");
    String stream = "BT /F1 12 Tf 40 760 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
    String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
    StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
    StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
    for (int i = 0; i < objects.length; i++) {
      xref.append(String.format("%010d 00000 n \n", pdf.length()));
      pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
    }
    int start = pdf.length();
    pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
    return obj("Document", java.util.Base64.getEncoder().encodeToString(pdf.toString().getBytes(StandardCharsets.ISO_8859_1)));
  }

  // ---- how-to videos, COVID-19 status, menus and the home feed (JSON services)

  private JsonObject videoLink(Call c) {
    for (JsonObject v : toList(arr(data, "HowToVideos"))) {
      if (str(v, "Identifier").equalsIgnoreCase(String.valueOf(q(c, "identifier")))) {
        return obj("Title", str(v, "Title"), "Url", c.base + "/videos/" + str(v, "Identifier"), "ThumbnailUrl", c.base + "/images/" + str(v, "Identifier") + ".png");
      }
    }
    throw new Failure(404, "No video " + q(c, "identifier"));
  }

  /** Vaccine progress against the doses required, the latest COVID-19 test, and the tests as supporting results. */
  private JsonObject infectionStatus(Call c) {
    JsonObject p = patient(c);
    JsonObject covid = obj(p, "Covid");
    List<JsonObject> doses = toList(sorted(arr(covid, "Vaccines"), false));
    int required = covid.has("DosesRequired") ? covid.get("DosesRequired").getAsInt() : 2;
    int status = doses.isEmpty() ? 1 : doses.size() < required ? 2 : 3;
    JsonArray vaccines = map(doses, d -> obj("Name", str(d, "Name"), "Manufacturer", str(d, "Manufacturer"), "LotNumber", str(d, "LotNumber"),
        "DoseNumber", doses.indexOf(d) + 1, "Location", str(d, "Location"), "AdministrationDate", str(d, "Date")));
    JsonArray tests = map(toList(sorted(arr(covid, "Tests"), true)), t -> obj("Id", str(t, "Id"), "Name", str(t, "Name"),
        "Status", str(t, "Status"), "OrderingProviderName", str(t, "OrderedBy"), "ResultDate", str(t, "Date")));
    return obj("PatientDisplayName", str(p, "FullName"), "PatientDOB", str(obj(p, "Identity"), "DateOfBirth"), "VaccineStatus", String.valueOf(status),
        "VaccineDosesAdministered", doses.size(), "VaccineDosesRequired", required, "AdministeredVaccines", vaccines,
        "ShowVaccineGreenLight", status == 3, "TestingStatus", tests.size() == 0 ? "0" : str(tests.get(0).getAsJsonObject(), "Status"),
        "ScreeningStatus", "0", "SupportingTestResults", tests, "HasMoreResults", false,
        "EmergencyPhoneNumber", str(obj(data, "Organization"), "EmergencyPhoneNumber"));
  }

  /** For each record the user may see (keyed by its account id, as the library looks menus up), the menu of the features the server offers and the record's security points allow. */
  private JsonObject menus(Call c) {
    JsonObject titles = new JsonObject();
    JsonObject groups = new JsonObject();
    JsonObject quick = new JsonObject();
    for (JsonObject p : visible(user(c))) {
      JsonArray points = p.has("SecurityPoints") ? arr(p, "SecurityPoints") : arr(data, "DefaultSecurityPoints");
      List<JsonObject> items = filter(arr(data, "MenuItems"), m -> contains(arr(data, "Features"), str(m, "Feature")) && contains(points, str(m, "Feature")));
      String key = str(p, "AccountId");
      titles.addProperty(key, str(obj(data, "Organization"), "BrandName"));
      groups.add(key, single(obj("DisplayText", "Your health", "MenuItems", map(items, m -> copy(m)))));
      quick.add(key, map(items.subList(0, Math.min(4, items.size())), m -> copy(m)));
    }
    return obj("KeyedMenuTitles", titles, "KeyedMenus", groups, "KeyedQuickLinkMenus", quick);
  }

  /** The patient's news: unread messages and results, open to-do tasks and upcoming appointments, newest first. */
  private JsonObject feed(Call c) {
    JsonObject p = patient(c);
    JsonArray out = new JsonArray();
    for (JsonObject m : filter(sorted(arr(p, "Messages"), true), m -> "Incoming".equals(str(m, "Direction")) && !bool(m, "Read"))) {
      out.add(obj("Title", str(m, "Subject"), "Subtitle", "Message from " + str(m, "From"), "LaunchUri", "epichttp://messagedetail?mid=" + str(m, "MessageId")));
    }
    for (JsonObject r : filter(sorted(arr(p, "TestResults"), true), r -> !bool(r, "Read"))) {
      out.add(obj("Title", str(r, "Name"), "Subtitle", "New test result", "LaunchUri", "epichttp://labdetail?orderid=" + str(r, "ResultId")));
    }
    for (JsonObject t : filter(sorted(arr(p, "ToDoTasks"), false), t -> !bool(t, "Completed"))) {
      out.add(obj("Title", str(t, "Title"), "Subtitle", "To do", "LaunchUri", "epichttp://todo"));
    }
    for (JsonObject a : filter(sorted(arr(p, "Appointments"), false), a -> !isPast(a))) {
      out.add(obj("Title", str(a, "VisitType"), "Subtitle", str(a, "ProviderName") + ", " + str(a, "Date"), "LaunchUri", "epichttp://appointmentdetails?csn=" + str(a, "Csn")));
    }
    return obj("Items", out);
  }

  // ---- the record's health summary and e-visits (web pages)

  /** The record's problems and allergies, the medications it lists and the vaccines given. */
  private JsonObject healthSummary(Call c) {
    JsonObject p = patient(c);
    return obj("Problems", copy(arr(p, "Problems")), "Allergies", copy(arr(p, "Allergies")),
        "Medications", map(toList(arr(p, "Medications")), m -> obj("Name", str(m, "Name"))),
        "Immunizations", map(toList(sorted(arr(obj(p, "Covid"), "Vaccines"), false)), v -> obj("Name", str(v, "Name"), "Date", str(v, "Date"))));
  }

  /** Keeps an e-visit request (its reason and what the patient writes) on the record, as submitted. */
  private JsonObject submitEVisit(Call c) {
    LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
    JsonObject visit = obj("Id", "EV" + nextId++, "Reason", required(c, "reason"), "Description", q(c, "description"), "Status", "Submitted",
        "Date", DATE.format(now), "TimeMillis", now.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
    arr(patient(c), "EVisits").add(visit);
    return obj("Success", true, "EVisit", copy(visit));
  }

  // ---- linking for the app backend

  /** Links a record (AccountId) to an app account: a record without a login gets one (first.last), and its password is the one given. */
  private JsonObject activate(Call c) {
    JsonObject p = filter(patients, x -> str(x, "AccountId").equals(q(c, "accountid"))).stream().findFirst().orElse(null);
    if (p == null) {
      throw new Failure(404, "No patient " + q(c, "accountid"));
    }
    if (!p.has("Login")) {
      String login = (str(obj(p, "Identity"), "FirstName") + "." + str(obj(p, "Identity"), "LastName")).toLowerCase().replaceAll("[^a-z0-9.]", "");
      while (byLogin(login, false) != null) {
        login = login + nextId++ % 10;
      }
      set(p, "Login", login);
    }
    set(p, "Password", required(c, "password"));
    return obj("MyChartUserId", str(p, "Login"));
  }

  // ---- generic helpers

  private static String q(Call c, String key) {
    return str(c.req, key);
  }

  private static String first(Call c, String... keys) {
    for (String key : keys) {
      if (q(c, key) != null) {
        return q(c, key);
      }
    }
    return null;
  }

  private static String required(Call c, String key) {
    if (q(c, key) == null || q(c, key).isEmpty()) {
      throw new Failure(400, "Missing " + key);
    }
    return q(c, key);
  }

  static String str(JsonObject o, String key) {
    JsonElement e = o == null ? null : o.get(key);
    return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
  }

  private static boolean bool(JsonObject o, String key) {
    return "true".equalsIgnoreCase(str(o, key));
  }

  private static long millis(JsonObject o) {
    return o.has("TimeMillis") ? o.get("TimeMillis").getAsLong() : 0;
  }

  private static long minutes(JsonObject o, String key, int fallback) {
    return (o.has(key) ? o.get(key).getAsLong() : fallback) * 60000L;
  }

  private static JsonArray arr(JsonObject o, String key) {
    if (!(o.get(key) instanceof JsonArray)) {
      o.add(key, new JsonArray());
    }
    return o.getAsJsonArray(key);
  }

  private static JsonObject obj(JsonObject o, String key) {
    return o.get(key) instanceof JsonObject ? o.getAsJsonObject(key) : new JsonObject();
  }

  /** An object of key, value pairs; null values are left out. */
  static JsonObject obj(Object... keyValues) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < keyValues.length; i += 2) {
      set(o, (String) keyValues[i], keyValues[i + 1]);
    }
    return o;
  }

  static JsonObject set(JsonObject o, String key, Object value) {
    if (value instanceof JsonElement) {
      o.add(key, (JsonElement) value);
    } else if (value instanceof Boolean) {
      o.addProperty(key, (Boolean) value);
    } else if (value instanceof Number) {
      o.addProperty(key, (Number) value);
    } else if (value != null) {
      o.addProperty(key, value.toString());
    }
    return o;
  }

  private static JsonObject copy(JsonObject o) {
    return o.deepCopy();
  }

  private static JsonArray copy(JsonArray a) {
    return a.deepCopy();
  }

  private static boolean contains(JsonArray a, String value) {
    return a.contains(new JsonPrimitive(value));
  }

  private static List<JsonObject> toList(JsonArray a) {
    List<JsonObject> list = new ArrayList<>();
    a.forEach(e -> list.add(e.getAsJsonObject()));
    return list;
  }

  private static List<JsonObject> filter(JsonArray a, Predicate<JsonObject> test) {
    List<JsonObject> list = toList(a);
    list.removeIf(test.negate());
    return list;
  }

  private static <T> JsonArray map(List<T> list, Function<T, JsonObject> f) {
    JsonArray out = new JsonArray();
    list.forEach(x -> out.add(f.apply(x)));
    return out;
  }

  private static JsonArray sorted(JsonArray a, boolean newestFirst) {
    List<JsonObject> list = toList(copy(a));
    Comparator<JsonObject> byTime = Comparator.comparingLong(HealthRecordState::millis);
    list.sort(newestFirst ? byTime.reversed() : byTime);
    return map(list, x -> x);
  }

  private static JsonArray single(JsonElement e) {
    JsonArray a = new JsonArray();
    a.add(e);
    return a;
  }

  /** The objects of a list sent as a JSON array, as one XML element, or as a wrapper element around repeated ones. */
  static List<JsonObject> items(JsonElement e) {
    List<JsonObject> list = new ArrayList<>();
    if (e instanceof JsonArray) {
      e.getAsJsonArray().forEach(x -> list.addAll(items(x)));
    } else if (e instanceof JsonObject && (e.getAsJsonObject().has("name") || e.getAsJsonObject().size() != 1)) {
      list.add(e.getAsJsonObject());
    } else if (e instanceof JsonObject) {
      list.addAll(items(e.getAsJsonObject().entrySet().iterator().next().getValue()));
    }
    return list;
  }

  /** Seed dates are relative (DaysFromNow with Time "HH:mm", or MinutesFromNow): fixes each to Date and TimeMillis. */
  private static void resolveDates(JsonElement e, LocalDateTime now) {
    if (e instanceof JsonObject) {
      JsonObject o = e.getAsJsonObject();
      if (o.has("DaysFromNow") || o.has("MinutesFromNow")) {
        LocalDateTime t = o.has("MinutesFromNow") ? now.plusMinutes(o.get("MinutesFromNow").getAsLong())
            : now.toLocalDate().plusDays(o.get("DaysFromNow").getAsLong()).atTime(LocalTime.parse(o.has("Time") ? str(o, "Time") : "09:00"));
        set(o, "Date", DATE.format(t));
        set(o, "TimeMillis", t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        o.remove("DaysFromNow");
        o.remove("MinutesFromNow");
        o.remove("Time");
      }
      o.entrySet().forEach(x -> resolveDates(x.getValue(), now));
    } else if (e instanceof JsonArray) {
      e.getAsJsonArray().forEach(x -> resolveDates(x, now));
    }
  }

  /**
   * A visit the app's backend books on a record (AccountId), kept in step with it: put at its TimeMillis (a new Csn when
   * csn is null, else in place of that Csn's visit), or taken off when visit is null. Answers the Csn.
   */
  synchronized String putVisit(String accountId, String csn, JsonObject visit) {
    String id = csn != null ? csn : String.valueOf(nextId++);
    for (JsonObject p : filter(patients, q -> accountId.equals(str(q, "AccountId")))) {
      JsonArray visits = arr(p, "Appointments");
      filter(visits, a -> id.equals(str(a, "Csn"))).forEach(visits::remove);
      if (visit != null) {
        visits.add(set(set(set(visit, "Csn", id), "Dat", "DAT" + id), "Date",
            DATE.format(java.time.Instant.ofEpochMilli(millis(visit)).atZone(ZoneId.systemDefault()))));
      }
    }
    return id;
  }
}
