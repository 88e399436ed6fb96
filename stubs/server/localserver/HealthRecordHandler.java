/*
 * Local replacement of the health-record library's server under /mychart/, which can't be had here.
 *   POST /mychart/<service version>/<service>  XML web services (body: one request element; header MyChart-Token)
 *   POST /mychart/api/<service>                 the same services in JSON (WebSession/GetLoginToken, ...)
 *   GET  /mychart/Authentication/Login?token=   opens the web page of a one-time page token
 *   GET  /mychart/Home/<mode>, /Home/LogOut     plain pages of what the patient's record holds for each; billing pages
 *                                               are a stand-in: unpaid; the questionnaires and e-visit pages take forms;
 *                                               the appointments page lists the past visits, each linking to its summary
 *   GET  /mychart/images/*                      plain one-colour placeholder pictures
 *   GET  /mychart/videos/<identifier>           a plain page standing in for a how-to video
 * State and services: HealthRecordState, seeded from stubs/server/data/healthrecord.json.
 */
package localserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

public final class HealthRecordHandler implements HttpHandler {
  private static final Pattern XML_SERVICE = Pattern.compile("/(\\d{4})/(.+)");
  private static final Pattern PAGE = Pattern.compile("/Home/([^/]+)", Pattern.CASE_INSENSITIVE);
  private static final String COOKIE = "MyChartWeb";
  private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
  /** Page mode -> title, the service whose answer the page shows, and a request value it adds. */
  private static final String[][] PAGES = {
      {"appointments", "Past visits", "GetAppointments", "past", "true"}, {"aftervisitsummary", "Visit summary", "GetAppointmentDetails"},
      {"visitsummary", "Visit summary", "GetAppointmentDetails"}, {"appointmentdetails", "Appointment", "GetAppointmentDetails"},
      {"visits", "Past visits", "GetAppointments", "past", "true"}, {"echeckin", "eCheck-In", "GetAppointmentDetails"},
      {"messages", "Messages", "GetMessages"}, {"messagedetail", "Message", "GetMessage"}, {"composemessage", "New message", null},
      {"testresults", "Test results", "GetTestResults"}, {"labdetail", "Test result", "GetTestResultDetails"},
      {"todo", "To Do", "GetToDoTasks"}, {"careteam", "Care team", "GetCareTeam"}, {"familyaccess", "Family access", "GetProxies"},
      {"billing", "Billing", "GetBillingSummary"}, {"estimates", "Cost estimates", "GetBillingSummary"},
      {"scheduling", "Schedule an appointment", null}, {"ondemandvideovisit", "On-demand video visit", null},
      {"videovisit", "Video visit", "GetAppointmentDetails"}, {"questionnaires", "Questionnaires", null}, {"letters", "Letters", "GetLetters"},
      {"medications", "Medications", "GetMedications"}, {"healthsummary", "Health summary", "GetHealthSummary"},
      {"healthreminders", "Health reminders", "GetHealthReminders"}, {"healthadvisories", "Preventive care", "GetHealthReminders"},
      {"insurance", "Insurance", "GetInsurance"}, {"covidstatus", "COVID-19 status", "InfectionControl/GetPatientInfectionStatus"},
      {"linkmyaccounts", "Link my accounts", "GetLinkedAccounts"}, {"shareeverywhere", "Share everywhere", "GetShareCodes"},
      {"trackmyhealth", "Track my health", "GetReadings"}, {"evisit", "E-visit", "GetEVisits"},
      {"accountsettings", "Account settings", null}, {"mychartnow", "Now", null}, {"home", "Home", null},
      {"localeawaremainpage", "Home", null}};

  final HealthRecordState state;

  public HealthRecordHandler(File dataFile) throws IOException {
    state = new HealthRecordState(dataFile);
  }

  /**
   * For the app backend's part in the same process: answers a service (e.g. "Link/Activate", "GetAppointments",
   * "CancelAppointment") for a login (null for Link/*), request keys in any case; throws on refusal.
   */
  public JsonObject call(String login, String service, JsonObject request) {
    return state.call(service, lower(request).getAsJsonObject(), null, login,
        System.getProperty("mychart.server.url", "http://127.0.0.1/mychart/").replaceAll("/$", ""));
  }

  @Override
  public void handle(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath().replaceFirst("^/mychart", "");
    String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/mychart";
    byte[] body = ex.getRequestBody().readAllBytes();
    String token = ex.getRequestHeaders().getFirst("MyChart-Token");
    Matcher m = XML_SERVICE.matcher(path);
    boolean xml = m.matches();
    try {
      if (xml) {
        String name = m.group(2).replaceFirst(".*/", "") + "Response";
        send(ex, 200, "text/xml; charset=utf-8", toXml(name, state.call(m.group(2), fromXml(body), token, null, base)));
      } else if (path.startsWith("/api/")) {
        JsonElement req = body.length == 0 ? new JsonObject() : lower(JsonParser.parseString(new String(body, StandardCharsets.UTF_8)));
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(state.call(path.substring(5), req.getAsJsonObject(), token, null, base)));
      } else if (path.equalsIgnoreCase("/Authentication/Login")) {
        JsonObject web = state.openWebSession(query(ex.getRequestURI().getRawQuery()).get("token"));
        if (web == null) {
          send(ex, 403, "text/html; charset=utf-8", page("Sign-in link not valid", "<p>This page link was used already or its session ended.</p>"));
          return;
        }
        JsonObject params = web.getAsJsonObject("Parameters");
        String mode = "custommode".equalsIgnoreCase(HealthRecordState.str(web, "Mode")) && params.has("mode")
            ? HealthRecordState.str(params, "mode") : HealthRecordState.str(web, "Mode");
        StringBuilder target = new StringBuilder(base + "/Home/" + mode.toLowerCase().replaceAll("[^a-z0-9]", "") + "?");
        params.entrySet().forEach(e -> target.append(encode(e.getKey())).append('=').append(encode(e.getValue().getAsString())).append('&'));
        ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + HealthRecordState.str(web, "Cookie") + "; Path=/mychart");
        ex.getResponseHeaders().add("Location", target.substring(0, target.length() - 1));
        send(ex, 302, "text/html; charset=utf-8", "");
      } else if (path.equalsIgnoreCase("/Home/LogOut")) {
        state.closeWebSession(cookie(ex));
        send(ex, 200, "text/html; charset=utf-8", page("Signed out", "<p>The health record's web session has ended.</p>"));
      } else if ((m = PAGE.matcher(path)).matches()) {
        servePage(ex, m.group(1).toLowerCase(), body, base);
      } else if (path.startsWith("/videos/")) {
        send(ex, 200, "text/html; charset=utf-8", page("How-to video", "<p>The local stand-in of the how-to video " + esc(path.substring(8)) + ".</p>"));
      } else if (path.startsWith("/images/")) {
        // Every path under /images/ gets the same 64-by-64 PNG filled with one colour, and the
        // file name asked for is ignored, whereas a real server answers with the picture stored
        // under that name.
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(new Color(0x2E7D9A));
        g.fillRect(0, 0, 64, 64);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(ex, 200, "image/png", png.toByteArray());
      } else {
        throw new HealthRecordState.Failure(404, "Nothing at " + path);
      }
    } catch (HealthRecordState.Failure f) {
      if (xml || path.startsWith("/api/")) {
        JsonObject error = HealthRecordState.obj("Status", f.status, "Message", f.getMessage());
        send(ex, f.status, xml ? "text/xml; charset=utf-8" : "application/json; charset=utf-8",
            xml ? toXml("Error", error) : GSON.toJson(HealthRecordState.obj("Error", error)));
      } else {
        send(ex, f.status, "text/html; charset=utf-8", page("Error " + f.status, "<p>" + esc(f.getMessage()) + "</p>"));
      }
    } catch (RuntimeException e) {
      send(ex, 400, "text/plain; charset=utf-8", "Bad request: " + e);
    }
  }

  /** A page for a mode: what it is, for whom, and the answer of its service for the page's patient and parameters. */
  private void servePage(HttpExchange ex, String mode, byte[] body, String base) throws IOException {
    JsonObject web = state.webSession(cookie(ex));
    if (web == null) {
      throw new HealthRecordState.Failure(401, "Not signed in to the health record's web pages.");
    }
    String[] def = {mode, mode, null};
    for (String[] p : PAGES) {
      def = p[0].equals(mode) ? p : def;
    }
    String login = HealthRecordState.str(web, "Login");
    JsonObject req = lower(web.getAsJsonObject("Parameters")).getAsJsonObject();
    query(ex.getRequestURI().getRawQuery()).forEach((k, v) -> req.addProperty(k.toLowerCase(), v));
    req.addProperty("patientaccountid", HealthRecordState.str(web, "PatientAccountId"));
    if (def.length > 3) {
      req.addProperty(def[3], def[4]);
    }
    JsonObject who = state.call("GetPatients", new JsonObject(), null, login, base);
    String name = "";
    for (JsonElement p : who.getAsJsonArray("Patients")) {
      name = HealthRecordState.str(req, "patientaccountid").equals(HealthRecordState.str(p.getAsJsonObject(), "AccountId"))
          ? HealthRecordState.str(p.getAsJsonObject(), "FullName") : name;
    }
    StringBuilder html = new StringBuilder("<p>This is the local stand-in of the health record's <b>" + esc(def[1]) + "</b> page for "
        + esc(name) + ".</p>");
    if (mode.equals("appointments") || mode.endsWith("visitsummary")) {
      send(ex, 200, "text/html; charset=utf-8", page(def[1], html + visits(mode, state.call(def[2], req, null, login, base), base)));
      return;
    }
    if (mode.equals("billing") || mode.equals("estimates")) {
      html.append("<p>Billing stand-in: it takes no payments, so every bill stays <b>unpaid</b>.</p>");
      if ("POST".equals(ex.getRequestMethod())) {
        html.append("<p><b>Payment not taken.</b> Status: Unpaid.</p>");
      }
      html.append("<form method=\"post\"><button type=\"submit\">Pay</button></form>");
    }
    if (mode.equals("visits")) {
      if ("POST".equals(ex.getRequestMethod())) {
        JsonObject form = new JsonObject();
        query(new String(body, StandardCharsets.UTF_8)).forEach((k, v) -> form.addProperty(k, v));
        JsonObject answer = state.call("RespondToOffer", form, null, login, base);
        html.append("<p><b>Offer ").append(esc(HealthRecordState.str(answer, "OfferStatus")).toLowerCase()).append(".</b></p>");
      }
      for (JsonElement e : state.call("GetWaitListOffers", req, null, login, base).getAsJsonArray("WaitListEntries")) {
        JsonObject entry = e.getAsJsonObject();
        JsonObject offer = entry.getAsJsonObject("Offer");
        if (offer != null && "Active".equals(HealthRecordState.str(offer, "Status"))) {
          html.append("<form method=\"post\"><p>Earlier time offered: ").append(esc(HealthRecordState.str(offer.getAsJsonObject("Appointment"), "Description")))
              .append(" on ").append(esc(HealthRecordState.str(offer.getAsJsonObject("Appointment"), "Date"))).append("</p><input type=\"hidden\" name=\"waitlistentryid\" value=\"")
              .append(esc(HealthRecordState.str(entry, "Id"))).append("\"><button name=\"accept\" value=\"true\">Accept</button>")
              .append("<button name=\"accept\" value=\"false\">Decline</button></form>");
        }
      }
    }
    if (mode.equals("questionnaires")) {
      if ("POST".equals(ex.getRequestMethod())) {
        query(new String(body, StandardCharsets.UTF_8)).forEach((k, v) -> req.addProperty(k, v));
        state.call("SubmitQuestionnaire", req, null, login, base);
        html.append("<p><b>Questionnaire submitted.</b></p>");
      }
      for (JsonElement e : state.call("GetQuestionnaires", req, null, login, base).getAsJsonArray("Questionnaires")) {
        JsonObject q = e.getAsJsonObject();
        html.append("<form method=\"post\"><h2>").append(esc(HealthRecordState.str(q, "Name"))).append("</h2>");
        if ("true".equals(HealthRecordState.str(q, "Completed"))) {
          html.append("<p>Completed</p></form>");
          continue;
        }
        html.append("<input type=\"hidden\" name=\"id\" value=\"").append(esc(HealthRecordState.str(q, "Id"))).append("\">");
        JsonArray questions = q.getAsJsonArray("Questions");
        for (int i = 0; i < questions.size(); i++) {
          html.append("<p>").append(esc(questions.get(i).getAsString())).append(" <input name=\"answer").append(i).append("\"></p>");
        }
        html.append("<button type=\"submit\">Submit</button></form>");
      }
    }
    if (mode.equals("messages")) {
      html.append("<p><a href=\"composemessage\">New message</a></p>");
    }
    if (mode.equals("composemessage")) {
      if ("POST".equals(ex.getRequestMethod())) {
        query(new String(body, StandardCharsets.UTF_8)).forEach((k, v) -> req.addProperty(k, v));
        state.call("SendMessage", req, null, login, base);
        html.append("<p><b>Message sent.</b> <a href=\"messages\">Messages</a></p>");
      }
      html.append("<form method=\"post\"><p>To (care team id) <input name=\"to\"></p><p>Subject <input name=\"subject\"></p>"
          + "<p><textarea name=\"body\"></textarea></p><button type=\"submit\">Send</button></form>");
    }
    if (mode.equals("evisit")) {
      if ("POST".equals(ex.getRequestMethod())) {
        query(new String(body, StandardCharsets.UTF_8)).forEach((k, v) -> req.addProperty(k, v));
        state.call("SubmitEVisit", req, null, login, base);
        html.append("<p><b>E-visit sent.</b></p>");
      }
      html.append("<form method=\"post\"><p>Reason <input name=\"reason\"></p><p><textarea name=\"description\"></textarea></p>"
          + "<button type=\"submit\">Send</button></form>");
    }
    if (def[2] == null && web.getAsJsonObject("Parameters").size() > 0) {
      html.append(htmlOf(web.getAsJsonObject("Parameters")));
    }
    if (mode.equals("scheduling") && "ticket".equalsIgnoreCase(HealthRecordState.str(req, "workflow"))) {
      html.append(htmlOf(state.call("GetSchedulingTickets", req, null, login, base)));
    }
    if (def[2] != null) {
      try {
        html.append(htmlOf(state.call(def[2], req, null, login, base)));
      } catch (HealthRecordState.Failure f) {
        html.append("<p>").append(esc(f.getMessage())).append("</p>");
      }
    }
    send(ex, 200, "text/html; charset=utf-8", page(def[1], html.toString()));
  }

  /**
   * From the page's service answer: the past visits, each a link to its summary, or a visit's summary (csn) with a link back
   * to the visits. The summary's address holds "visitsummary" but not "/visits" (the app opens the one and closes the
   * summary on the other).
   */
  private String visits(String mode, JsonObject answer, String base) {
    StringBuilder html = new StringBuilder();
    if (mode.equals("appointments")) {
      JsonArray past = answer.getAsJsonArray("Appointments");
      for (JsonElement e : past) {
        JsonObject a = e.getAsJsonObject();
        html.append("<p><a href=\"").append(base).append("/Home/aftervisitsummary?csn=").append(encode(HealthRecordState.str(a, "Csn"))).append("\">")
            .append(esc(when(a))).append("<br>").append(esc(HealthRecordState.str(a, "VisitType"))).append(" with ")
            .append(esc(HealthRecordState.str(a, "ProviderName"))).append("</a></p>");
      }
      return html.append(past.size() == 0 ? "<p>No past visits.</p>" : "").toString();
    }
    JsonObject a = answer.getAsJsonObject("Appointment");
    html.append("<h2>").append(esc(HealthRecordState.str(a, "VisitType"))).append("</h2><p>").append(esc(when(a))).append("</p>");
    for (String[] line : new String[][] {{"Provider", "ProviderName"}, {"Department", "Department"}, {"Status", "Status"}}) {
      html.append("<p>").append(line[0]).append(": ").append(esc(HealthRecordState.str(a, line[1]))).append("</p>");
    }
    return html.append("<p><a href=\"").append(base).append("/Home/visits\">Past visits</a></p>").toString();
  }

  /** A visit's day and time (the record's local time) as a person reads them, e.g. "Tue, Mar 4, 2025, 10:00 AM". */
  private static String when(JsonObject visit) {
    return LocalDateTime.parse(HealthRecordState.str(visit, "Date")).format(DateTimeFormatter.ofPattern("EEE, MMM d, yyyy, h:mm a", Locale.US));
  }

  // ---- XML and JSON

  /** The request element of an XML body as an object: leaf elements are texts, repeated elements arrays, names in lower case. */
  private static JsonObject fromXml(byte[] body) {
    if (new String(body, StandardCharsets.UTF_8).trim().isEmpty()) {
      return new JsonObject();
    }
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      JsonElement root = fromXml(factory.newDocumentBuilder().parse(new ByteArrayInputStream(body)).getDocumentElement());
      return root.isJsonObject() ? root.getAsJsonObject() : new JsonObject();
    } catch (Exception e) {
      throw new HealthRecordState.Failure(400, "Unreadable XML: " + e.getMessage());
    }
  }

  private static JsonElement fromXml(Element element) {
    JsonObject o = new JsonObject();
    Set<String> lists = new HashSet<>();
    for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element) {
        String key = n.getNodeName().replaceFirst(".*:", "").toLowerCase();
        JsonElement value = fromXml((Element) n);
        if (lists.contains(key)) {
          o.getAsJsonArray(key).add(value);
        } else if (o.has(key)) {
          JsonArray list = new JsonArray();
          list.add(o.get(key));
          list.add(value);
          o.add(key, list);
          lists.add(key);
        } else {
          o.add(key, value);
        }
      }
    }
    return o.size() == 0 ? new JsonPrimitive(element.getTextContent().trim()) : o;
  }

  /** An answer as XML: objects are elements, each array a wrapper element around items named in the singular. */
  private static String toXml(String root, JsonObject answer) {
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
    xml(sb, root, answer);
    return sb.toString();
  }

  private static void xml(StringBuilder sb, String name, JsonElement value) {
    if (value == null || value.isJsonNull()) {
      return;
    }
    sb.append('<').append(name).append('>');
    if (value.isJsonArray()) {
      String item = name.endsWith("ies") ? name.substring(0, name.length() - 3) + "y" : name.endsWith("s") ? name.substring(0, name.length() - 1) : name + "Item";
      value.getAsJsonArray().forEach(e -> xml(sb, item, e));
    } else if (value.isJsonObject()) {
      value.getAsJsonObject().entrySet().forEach(e -> xml(sb, e.getKey(), e.getValue()));
    } else {
      sb.append(esc(value.getAsString()));
    }
    sb.append("</").append(name).append('>');
  }

  /** A copy with every object key in lower case. */
  private static JsonElement lower(JsonElement e) {
    if (e instanceof JsonObject) {
      JsonObject o = new JsonObject();
      e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey().toLowerCase(), lower(x.getValue())));
      return o;
    }
    if (e instanceof JsonArray) {
      JsonArray a = new JsonArray();
      e.getAsJsonArray().forEach(x -> a.add(lower(x)));
      return a;
    }
    return e == null ? new JsonObject() : e;
  }

  // ---- pages and HTTP

  /** An answer as HTML: texts as "key: value" lines, arrays as lists, objects nested. */
  private static String htmlOf(JsonElement value) {
    if (value.isJsonArray()) {
      StringBuilder sb = new StringBuilder("<ul>");
      value.getAsJsonArray().forEach(e -> sb.append("<li>").append(htmlOf(e)).append("</li>"));
      return sb.append(value.getAsJsonArray().size() == 0 ? "<li>None</li>" : "").append("</ul>").toString();
    }
    if (value.isJsonObject()) {
      StringBuilder sb = new StringBuilder("<div>");
      value.getAsJsonObject().entrySet().forEach(e -> sb.append(e.getValue().isJsonPrimitive() ? "" : "<h3>" + esc(e.getKey()) + "</h3>")
          .append(e.getValue().isJsonPrimitive() ? esc(e.getKey()) + ": " + esc(e.getValue().getAsString()) + "<br>" : htmlOf(e.getValue())));
      return sb.append("</div>").toString();
    }
    return esc(value.isJsonNull() ? "" : value.getAsString());
  }

  private static String page(String title, String body) {
    return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>" + esc(title)
        + "</h1>" + body + "<p><a href=\"/mychart/Home/LogOut\">Log out</a></p></body></html>";
  }

  private static String esc(String s) {
    return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }

  private static String encode(String s) {
    return URLEncoder.encode(s, StandardCharsets.UTF_8);
  }

  private static Map<String, String> query(String raw) {
    Map<String, String> map = new LinkedHashMap<>();
    for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
      int eq = pair.indexOf('=');
      map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
          eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
    }
    return map;
  }

  private static String cookie(HttpExchange ex) {
    String header = ex.getRequestHeaders().getFirst("Cookie");
    Matcher m = Pattern.compile(COOKIE + "=([^;\\s]+)").matcher(header == null ? "" : header);
    return m.find() ? m.group(1) : null;
  }

  private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
    send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
  }

  private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(bytes);
    }
  }
}
