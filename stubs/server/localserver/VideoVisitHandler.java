/*
 * Local replacement of the video-visit server, which can't be reached here; LocalServer serves it under /vv/.
 * It answers what the SDK's classes (com.taldavo.sdk.internal.*) ask, in the JSON their entity classes read, with
 * links pointing back to itself. Its state is kept in memory, seeded from stubs/server/data/videovisit.json.
 * Card payments are a billing stand-in: a visit that costs money answers unpaid (402) when started, and so does an
 * extension of its time that costs money, until a test calls POST /vv/test/paid. The provider side moves visits on
 * with POST /vv/provider/visits/{id}/{action}. It also answers the video host's API for the waiting room's video
 * (GET videos/{id}, the host's video record); the record's file links name this server. No media is sent.
 *
 * Routes under /vv/ (a star needs "Authorization: Bearer <token>", the token authenticate answers):
 *   GET  v1/configuration, v1/countries, v1/healthplans, v1/relationships, v1/legaltexts/{id}, v1/enrollment/disclaimer
 *   POST v1/log, v1/authenticate {username, password} -> {authentication, token}, v1/consumers (enrolment) -> {consumer, token}
 *   GET  v1/providers/{p}/image, v1/practices/{p}/image       a plain PNG
 * * GET|PUT v1/consumers/{c}; POST v1/consumers/{c}/servicekeys; GET|POST v1/consumers/{c}/dependents
 * * GET|PUT v1/consumers/{c}/vitals | subscription | pharmacy; GET|POST v1/consumers/{c}/paymentmethod
 * * GET v1/consumers/{c}/pharmacies (?zipCode&city&state&type | ?latitude&longitude&maxResults&excludeMailOrder)
 * * GET v1/consumers/{c}/practices | appointments | visitcontext?providerId; DELETE v1/consumers/{c}/appointments/{a}
 * * GET|POST v1/consumers/{c}/devicepairing
 * * GET v1/practices/{p}/providers (?consumerId&state&language), v1/providers/{p}, v1/providers/{p}/cost
 * * POST v1/visits (a VisitRequest); GET|PUT v1/visits/{v}; GET v1/visits/{v}/summary | invites
 * * POST v1/visits/{v}/coupon | start | cancel | end | feedback | ratings | transfer | transfer/decline | invites | chat
 *        | callback | metrics | extend
 *   GET|PUT v1/visits/{v}/participant      Authorization: the participant id or a bearer token
 *   GET  provider/visits                     the provider side's view of every visit
 *   POST provider/visits/{v}/accept | end | decline | suggest | advance   (?transferTo on decline, ?providerId on suggest)
 *   POST provider/providers/{p}              sets visibility, waitingRoomCount
 *   POST test/paid                           (?visit) marks that visit's charge, or every charge, paid: for tests only
 *   GET  videos/{id}                         the video host's record of a video: its files, each with a link
 */
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VideoVisitHandler implements HttpHandler {
  private static final Gson GSON = new Gson();
  private static final String PREFIX = "/vv/";

  private final JsonObject data;
  private final JsonObject config;
  private final Map<String, JsonObject> consumers = new LinkedHashMap<>();
  private final Map<String, JsonObject> practices = new LinkedHashMap<>();
  private final Map<String, JsonObject> providers = new LinkedHashMap<>();
  private final Map<String, JsonObject> pharmacies = new LinkedHashMap<>();
  private final Map<String, JsonObject> topics = new LinkedHashMap<>();
  private final Map<String, JsonObject> plans = new LinkedHashMap<>();
  private final Map<String, JsonObject> relationships = new LinkedHashMap<>();
  private final Map<String, JsonObject> legal = new LinkedHashMap<>();
  private final Map<String, JsonObject> coupons = new HashMap<>();
  private final Map<String, JsonObject> appointments = new LinkedHashMap<>();
  private final Map<String, JsonObject> visits = new LinkedHashMap<>();
  private final Map<String, String> tokens = new HashMap<>();
  private final List<Route> routes = new ArrayList<>();
  private boolean allPaid;
  private static int nextId = 1; // ids stay unique in the process, also across resets of the state
  private String base;

  public VideoVisitHandler(File dataFile) throws IOException {
    data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    config = data.getAsJsonObject("configuration");
    index("consumers", consumers);
    index("practices", practices);
    index("providers", providers);
    index("pharmacies", pharmacies);
    index("topics", topics);
    index("healthPlans", plans);
    index("relationships", relationships);
    index("legalTexts", legal);
    index("appointments", appointments);
    for (JsonElement e : data.getAsJsonArray("coupons")) {
      coupons.put(s(e.getAsJsonObject(), "code").toUpperCase(), e.getAsJsonObject());
    }
    long now = System.currentTimeMillis();
    for (JsonObject a : appointments.values()) {
      a.addProperty("start", now + (long) (d(a, "startInMinutes") * 60000));
      a.addProperty("disposition", "Scheduled");
    }
    routes();
  }

  private void index(String key, Map<String, JsonObject> map) {
    for (JsonElement e : data.getAsJsonArray(key)) {
      map.put(s(e.getAsJsonObject(), "id"), e.getAsJsonObject().deepCopy());
    }
  }

  // ---------------------------------------------------------------------------------------------- routing table

  private void routes() {
    route("GET", "(?:v1/configuration)?", false, r -> root());
    route("GET", "v1/countries", false, r -> o("countries", countries(), "links", new JsonArray()));
    route("GET", "v1/healthplans", false, r -> o("healthPlans", list(plans.values()), "links", new JsonArray()));
    route("GET", "v1/relationships", false, r -> o("relationships", list(relationships.values()), "links", new JsonArray()));
    route("GET", "v1/(?:legaltexts/([^/]+)|enrollment/disclaimer)", false, r -> {
      JsonObject l = find(legal, r.p[0] == null ? "enrollment" : r.p[0], "LEGAL_TEXT_NOT_FOUND");
      return o("legalText", s(l, "text"), "title", s(l, "title"), "required", l.get("required"));
    });
    route("POST", "v1/log", false, r -> new JsonObject());
    route("POST", "v1/authenticate", false, this::authenticate);
    route("POST", "v1/consumers", false, r -> {
      JsonObject c = enroll(r.body, null, r);
      String token = UUID.randomUUID().toString();
      tokens.put(token, s(c, "id"));
      JsonObject out = wrap("consumer", consumerOut(c));
      out.addProperty("token", token);
      return out;
    });
    route("GET", "v1/(?:providers|practices)/([^/]+)/image", false, r -> image(r.p[0]));

    route("GET", "v1/consumers/([^/]+)", true, r -> wrap("consumer", consumerOut(consumer(r, r.p[0]))));
    route("PUT", "v1/consumers/([^/]+)", true, r -> wrap("consumer", consumerOut(set(consumer(r, r.p[0]), r.body))));
    route("POST", "v1/consumers/([^/]+)/servicekeys", true, r -> {
      consumer(r, r.p[0]).addProperty("serviceKey", required(r, "serviceKey"));
      return new JsonObject();
    });
    route("GET", "v1/consumers/([^/]+)/dependents", true, r -> {
      String id = s(consumer(r, r.p[0]), "id");
      JsonArray out = new JsonArray();
      consumers.values().stream().filter(c -> id.equals(s(c, "parent"))).forEach(c -> out.add(consumerOut(c)));
      return o("consumers", out, "links", new JsonArray());
    });
    route("POST", "v1/consumers/([^/]+)/dependents", true, r -> wrap("consumer", consumerOut(enroll(r.body, consumer(r, r.p[0]), r))));
    route("GET", "v1/consumers/([^/]+)/vitals", true, r -> o("vitals", obj(consumer(r, r.p[0]), "vitals", new JsonObject()), "links", new JsonArray()));
    route("PUT", "v1/consumers/([^/]+)/vitals", true, r -> {
      consumer(r, r.p[0]).add("vitals", r.body);
      return new JsonObject();
    });
    route("GET", "v1/consumers/([^/]+)/subscription", true, r -> o("subscription", subscriptionOut(consumer(r, r.p[0])), "links", new JsonArray()));
    route("PUT", "v1/consumers/([^/]+)/subscription", true, r -> subscribe(consumer(r, r.p[0]), r.body));
    route("GET", "v1/consumers/([^/]+)/paymentmethod", true, r -> o("paymentMethod", obj(consumer(r, r.p[0]), "paymentMethod", null), "links", new JsonArray()));
    route("POST|PUT", "v1/consumers/([^/]+)/paymentmethod", true, r -> o("paymentMethod", paymentMethod(consumer(r, r.p[0]), r.body), "links", new JsonArray()));
    route("GET", "v1/consumers/([^/]+)/pharmacies", true, r -> o("pharmacies", findPharmacies(r.p[0], r), "links", new JsonArray()));
    route("GET", "v1/consumers/([^/]+)/pharmacy", true, r -> o("pharmacy", pharmacyOut(s(consumer(r, r.p[0]), "pharmacy"), null), "links", new JsonArray()));
    route("PUT", "v1/consumers/([^/]+)/pharmacy", true, r -> {
      consumer(r, r.p[0]).addProperty("pharmacy", s(find(pharmacies, required(r, "pharmacyId"), "PHARMACY_NOT_FOUND"), "id"));
      return new JsonObject();
    });
    route("GET", "v1/consumers/([^/]+)/practices", true, r -> {
      consumer(r, r.p[0]);
      JsonArray out = new JsonArray();
      practices.values().forEach(p -> out.add(practiceOut(p)));
      return o("practices", out, "links", new JsonArray());
    });
    route("GET", "v1/consumers/([^/]+)/appointments", true, r -> o("appointments", appointmentsOf(consumer(r, r.p[0])), "links", new JsonArray()));
    route("DELETE", "v1/consumers/([^/]+)/appointments/([^/]+)", true, this::cancelAppointment);
    route("GET", "v1/consumers/([^/]+)/visitcontext", true,
        r -> visitContext(consumer(r, r.p[0]), find(providers, required(r, "providerId"), "PROVIDER_NOT_FOUND")));
    route("GET|POST", "v1/consumers/([^/]+)/devicepairing", true, r -> devicePairing(consumer(r, r.p[0]), r.method.equals("POST")));

    route("GET", "v1/practices/([^/]+)/providers", true,
        r -> o("providers", findProviders(find(practices, r.p[0], "PRACTICE_NOT_FOUND"), r), "links", new JsonArray()));
    route("GET", "v1/providers/([^/]+)", true, r -> wrap("provider", providerOut(find(providers, r.p[0], "PROVIDER_NOT_FOUND"))));
    route("GET", "v1/providers/([^/]+)/cost", true,
        r -> o("estimatedVisitCost", cost(consumerOf(r), find(providers, r.p[0], "PROVIDER_NOT_FOUND"), null), "links", new JsonArray()));

    route("POST", "v1/visits", true, this::buildVisit);
    route("GET", "v1/visits/([^/]+)", true, r -> wrap("visit", visitOut(visit(r, r.p[0]))));
    route("PUT", "v1/visits/([^/]+)", true, r -> {
      JsonObject v = visit(r, r.p[0]);
      v.addProperty("memberConnected", Boolean.parseBoolean(r.get("connected")));
      return wrap("visit", visitOut(v));
    });
    route("POST", "v1/visits/([^/]+)/coupon", true, this::applyCoupon);
    route("POST", "v1/visits/([^/]+)/start", true, this::startVisit);
    route("POST", "v1/visits/([^/]+)/(?:cancel|end)", true, r -> {
      JsonObject v = visit(r, r.p[0]);
      finish(v, "InProgress".equals(s(v, "disposition")) ? "MEMBER_END" : "MEMBER_CANCEL");
      return new JsonObject();
    });
    route("GET", "v1/visits/([^/]+)/summary", true, r -> o("wrapUp", summaryOut(visit(r, r.p[0])), "links", new JsonArray()));
    route("POST", "v1/visits/([^/]+)/feedback", true, r -> {
      JsonObject v = ended(visit(r, r.p[0]));
      v.addProperty("feedback", required(r, "questionAnswer"));
      return new JsonObject();
    });
    route("POST", "v1/visits/([^/]+)/ratings", true, this::rate);
    route("POST", "v1/visits/([^/]+)/transfer", true, this::transfer);
    route("POST", "v1/visits/([^/]+)/transfer/decline", true, r -> {
      visit(r, r.p[0]).remove("suggested");
      return new JsonObject();
    });
    route("GET", "v1/visits/([^/]+)/invites", true, r -> {
      JsonArray out = new JsonArray();
      JsonObject v = visit(r, r.p[0]);
      arr(v, "guests").forEach(g -> out.add(o("email", g, "inviter", name(consumers.get(s(v, "consumer"))))));
      return out;
    });
    route("POST", "v1/visits/([^/]+)/invites", true, r -> {
      JsonObject v = visit(r, r.p[0]);
      JsonArray guests = arr(v, "guests");
      for (JsonElement e : arr(r.body, "list")) {
        if (guests.size() >= d(config, "maxVideoInvites")) {
          throw fail(400, "VALIDATION_TOO_MANY_INVITES", "At most " + config.get("maxVideoInvites") + " guests");
        }
        guests.add(e);
      }
      v.add("guests", guests);
      return new JsonObject();
    });
    route("POST", "v1/visits/([^/]+)/chat", true, r -> {
      JsonObject v = visit(r, r.p[0]);
      JsonArray chat = arr(v, "chat");
      JsonObject c = consumers.get(s(v, "consumer"));
      chat.add(o("ordinal", chat.size() + 1, "message", required(r, "message"), "messageType", "TEXT", "userType", "MEMBER",
          "timeStamp", r.get("sentTimestamp"), "firstName", s(c, "firstName"), "lastName", s(c, "lastName"), "fullName", name(c),
          "isSelf", true));
      v.add("chat", chat);
      return chatOut(v);
    });
    route("POST", "v1/visits/([^/]+)/callback", true, r -> {
      visit(r, r.p[0]).addProperty("ivr", Boolean.parseBoolean(r.get("cancel")) ? "CANCELED" : "REQUESTED");
      return new JsonObject();
    });
    route("POST", "v1/visits/([^/]+)/metrics", true, r -> {
      visit(r, r.p[0]);
      return new JsonObject();
    });
    route("POST", "v1/visits/([^/]+)/extend", true, this::extendVisit);
    route("GET|PUT", "v1/visits/([^/]+)/participant", false, r -> {
      JsonObject v = find(visits, r.p[0], "VISIT_NOT_FOUND");
      if (!participantId(v).equals(r.auth)) {
        visit(r.authorized(tokens), r.p[0]);
      }
      if (r.method.equals("PUT")) {
        v.addProperty("memberConnected", Boolean.parseBoolean(r.get("connected")));
      }
      return o("videoParticipant", participantOut(v), "links", links(v));
    });

    route("GET", "provider/visits", false, r -> {
      JsonArray out = new JsonArray();
      for (JsonObject v : visits.values()) {
        out.add(o("visitId", s(v, "id"), "consumer", name(consumers.get(s(v, "consumer"))), "providerId", s(v, "provider"),
            "disposition", s(v, "disposition"), "endReason", s(v, "endReason"), "patientsAheadOfYou", ahead(v),
            "cost", cost(consumers.get(s(v, "consumer")), providers.get(s(v, "provider")), v), "paid", paid(v)));
      }
      return out;
    });
    route("POST", "provider/visits/([^/]+)/(accept|end|decline|suggest|advance)", false, this::providerAction);
    route("POST", "provider/providers/([^/]+)", false, r -> {
      JsonObject p = find(providers, r.p[0], "PROVIDER_NOT_FOUND");
      if (r.get("visibility") != null) {
        p.addProperty("visibility", r.get("visibility"));
      }
      if (r.get("waitingRoomCount") != null) {
        p.addProperty("waitingRoomCount", Integer.parseInt(r.get("waitingRoomCount")));
      }
      return providerOut(p);
    });
    route("POST", "test/paid", false, r -> {
      if (r.get("visit") == null) {
        allPaid = true;
      } else {
        find(visits, r.get("visit"), "VISIT_NOT_FOUND").addProperty("paid", true);
      }
      return o("paid", true);
    });
    route("GET", "videos/([^/]+)", false, r -> video(r.p[0]));
  }

  private interface Action {
    Object run(Req r);
  }

  private static final class Route {
    final String method;
    final Pattern path;
    final boolean auth;
    final Action action;

    Route(String method, String path, boolean auth, Action action) {
      this.method = method;
      this.path = Pattern.compile(path);
      this.auth = auth;
      this.action = action;
    }
  }

  private void route(String method, String path, boolean auth, Action action) {
    routes.add(new Route(method, path, auth, action));
  }

  /** One request: its path groups, query and form parameters, JSON body and the consumer its token belongs to. */
  private static final class Req {
    String method;
    String auth;
    String account;
    String[] p;
    final Map<String, String> q = new HashMap<>();
    JsonObject body = new JsonObject();

    String get(String key) {
      JsonElement e = body.get(key);
      return e != null && e.isJsonPrimitive() ? e.getAsString() : q.get(key);
    }

    Req authorized(Map<String, String> tokens) {
      account = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
      if (account == null) {
        throw fail(401, "AUTH_ACCESS_DENIED", "Not signed in");
      }
      return this;
    }
  }

  private static final class Fail extends RuntimeException {
    final int status;
    final String reason;
    final JsonArray details;

    Fail(int status, String reason, String message, JsonArray details) {
      super(message);
      this.status = status;
      this.reason = reason;
      this.details = details;
    }
  }

  private static Fail fail(int status, String reason, String message) {
    return new Fail(status, reason, message, null);
  }

  @Override
  public void handle(HttpExchange ex) throws IOException {
    int status = 200;
    String type = "application/json";
    byte[] out;
    try {
      Object result = dispatch(ex);
      if (result instanceof byte[]) {
        type = "image/png";
        out = (byte[]) result;
      } else {
        out = GSON.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
      }
    } catch (Fail f) {
      status = f.status;
      JsonObject e = o("errorReason", f.reason, "message", f.getMessage(), "httpResponseCode", f.status,
          "csrPhoneNumber", s(config, "formattedCustomerSupportPhone"), "passwordErrors", f.details);
      out = GSON.toJson(e).getBytes(StandardCharsets.UTF_8);
    } catch (com.google.gson.JsonParseException | NumberFormatException | java.time.DateTimeException e) {
      status = 400;
      out = GSON.toJson(o("errorReason", "FIELD_INVALID_FORMAT", "message", String.valueOf(e), "httpResponseCode", 400)).getBytes(StandardCharsets.UTF_8);
    } catch (RuntimeException e) {
      status = 500;
      out = GSON.toJson(o("errorReason", "SERVER_ERROR", "message", String.valueOf(e), "httpResponseCode", 500)).getBytes(StandardCharsets.UTF_8);
    }
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, out.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(out);
    }
  }

  private synchronized Object dispatch(HttpExchange ex) throws IOException {
    String host = ex.getRequestHeaders().getFirst("Host");
    base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + PREFIX;
    String path = ex.getRequestURI().getPath();
    path = path.length() > PREFIX.length() ? path.substring(PREFIX.length()).replaceAll("/+$", "") : "";
    Req r = new Req();
    r.method = ex.getRequestMethod().toUpperCase();
    r.auth = ex.getRequestHeaders().getFirst("Authorization");
    parseParams(ex.getRequestURI().getRawQuery(), r.q);
    String body;
    try (InputStream in = ex.getRequestBody()) {
      body = new String(readAll(in), StandardCharsets.UTF_8);
    }
    String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
    if (contentType.contains("form-urlencoded")) {
      parseParams(body, r.q);
    } else if (!body.trim().isEmpty()) {
      JsonElement json = JsonParser.parseString(body);
      r.body = json.isJsonObject() ? json.getAsJsonObject() : o("list", json);
    }
    boolean pathFound = false;
    for (Route route : routes) {
      Matcher m = route.path.matcher(path);
      if (m.matches()) {
        pathFound = true;
        if (r.method.matches(route.method)) {
          r.p = new String[m.groupCount()];
          for (int i = 0; i < r.p.length; i++) {
            r.p[i] = m.group(i + 1);
          }
          if (route.auth) {
            r.authorized(tokens);
          }
          return route.action.run(r);
        }
      }
    }
    throw pathFound ? fail(405, "METHOD_NOT_ALLOWED", r.method + " " + path) : fail(404, "NOT_FOUND", path);
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n; (n = in.read(buf)) > 0; ) {
      out.write(buf, 0, n);
    }
    return out.toByteArray();
  }

  private static void parseParams(String raw, Map<String, String> into) throws IOException {
    if (raw == null || raw.isEmpty()) {
      return;
    }
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
    }
  }

  // ---------------------------------------------------------------------------------------------- configuration, auth

  private JsonObject root() {
    JsonObject configuration = config.deepCopy();
    configuration.add("links", links("authenticate", "v1/authenticate", "enrollment", "v1/consumers", "countries", "v1/countries",
        "healthPlans", "v1/healthplans", "relationships", "v1/relationships", "enrollmentDisclaimer", "v1/enrollment/disclaimer", "log", "v1/log"));
    return wrap("configuration", configuration);
  }

  private JsonObject authenticate(Req r) {
    String user = r.get("username");
    String password = r.get("password");
    for (JsonObject c : consumers.values()) {
      if (user != null && user.equalsIgnoreCase(s(c, "email")) && password != null && password.equals(s(c, "password"))) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, s(c, "id"));
        JsonObject member = consumerOut(c);
        return o("authentication", o("member", member, "fullyAuthenticated", true, "isCredentialsSystemGenerated", false,
            "partiallySdkEnrolled", false, "links", member.get("links")), "token", token, "links", member.get("links"));
      }
    }
    throw fail(401, "AUTH_ACCESS_DENIED", "Wrong username or password");
  }

  // ---------------------------------------------------------------------------------------------- consumers

  /** The consumer of that id, if the signed-in consumer is it or its parent. */
  private JsonObject consumer(Req r, String id) {
    JsonObject c = find(consumers, id, "MEMBER_NOT_FOUND");
    if (!r.account.equals(id) && !r.account.equals(s(c, "parent"))) {
      throw fail(403, "AUTH_ACCESS_DENIED", "Not your account");
    }
    return c;
  }

  private JsonObject consumerOf(Req r) {
    return consumer(r, r.get("consumerId") != null ? r.get("consumerId") : r.account);
  }

  private JsonObject enroll(JsonObject b, JsonObject parent, Req r) {
    List<String> missing = new ArrayList<>();
    for (String k : parent == null ? new String[] {"firstName", "lastName", "email", "password", "dob", "legalResidence"}
        : new String[] {"firstName", "lastName", "dob"}) {
      if (blank(idOf(b.get(k)))) {
        missing.add(k);
      }
    }
    if (!missing.isEmpty()) {
      throw fail(400, "VALIDATION_REQ_PARAM_MISSING", "Missing " + String.join(", ", missing));
    }
    JsonObject c = new JsonObject();
    c.addProperty("id", (parent == null ? "c" : "d") + nextId++);
    if (parent != null) {
      c.addProperty("parent", s(parent, "id"));
      c.addProperty("legalResidence", s(parent, "legalResidence"));
      c.add("address", parent.get("address"));
      int age = age(idOf(b.get("dob")));
      if (age >= d(config, "dependentMaxAge")) {
        throw fail(400, "VALIDATION_DEPENDENT_OVERAGE", "A dependent must be younger than " + config.get("dependentMaxAge"));
      }
      if (!"false".equals(r.get("checkForDuplicates"))) {
        for (JsonObject o : consumers.values()) {
          if (s(parent, "id").equals(s(o, "parent")) && s(o, "firstName").equalsIgnoreCase(idOf(b.get("firstName")))
              && s(o, "lastName").equalsIgnoreCase(idOf(b.get("lastName"))) && s(o, "dob").equals(idOf(b.get("dob")))) {
            throw fail(409, "VALIDATION_DEPENDENT_DUPLICATE", "This dependent is already enrolled");
          }
        }
      }
    } else {
      checkPassword(s(b, "password"));
      if (!b(b, "acceptedDisclaimer")) {
        throw fail(400, "VALIDATION_REQ_PARAM_MISSING", "Accept " + s(legal.get("enrollment"), "title"));
      }
    }
    set(c, b);
    consumers.put(s(c, "id"), c);
    return c;
  }

  /** Sets the consumer's fields given in b (an enrolment or an update). */
  private JsonObject set(JsonObject c, JsonObject b) {
    String email = idOf(b.get("email"));
    if (email != null && !c.has("parent")) {
      for (JsonObject o : consumers.values()) {
        if (o != c && email.equalsIgnoreCase(s(o, "email"))) {
          throw fail(409, "VALIDATION_EMAIL_IN_USE", "The email address is already in use");
        }
      }
    }
    String dob = idOf(b.get("dob"));
    if (dob != null && !dob.matches("\\d{4}-\\d{2}-\\d{2}")) {
      throw fail(400, "FIELD_INVALID_FORMAT", "dob must be yyyy-MM-dd");
    }
    if (b.has("password") && c.has("password")) {
      checkPassword(s(b, "password"));
    }
    for (String k : new String[] {"firstName", "middleName", "lastName", "email", "password", "phone", "gender", "dob", "sourceId",
        "appointmentReminderTextsEnabled"}) {
      if (b.get(k) != null && !b.get(k).isJsonNull()) {
        c.add(k, b.get(k));
      }
    }
    if (b.get("legalResidence") != null && !b.get("legalResidence").isJsonNull()) {
      c.addProperty("legalResidence", s(state(idOf(b.get("legalResidence"))), "code"));
    }
    if (b.get("address") != null && b.get("address").isJsonObject()) {
      c.add("address", addressIn(b.getAsJsonObject("address")));
    }
    return c;
  }

  private void checkPassword(String password) {
    JsonArray errors = new JsonArray();
    if (password.length() < d(config, "minPasswordLength")) {
      errors.add(s(config, "passwordTooShortMessage"));
    }
    if (password.length() > d(config, "maxPasswordLength")) {
      errors.add(s(config, "passwordTooLongMessage"));
    }
    if (b(config, "passwordMustContainLetters") && !password.matches(".*[A-Za-z].*")) {
      errors.add(s(config, "passwordRequiresLettersMessage"));
    }
    if (b(config, "passwordMustContainNumbers") && !password.matches(".*[0-9].*")) {
      errors.add(s(config, "passwordRequiresNumbersMessage"));
    }
    if (errors.size() > 0) {
      throw new Fail(400, "VALIDATION_BAD_PASSWORD", "The password does not follow the rules", errors);
    }
  }

  private JsonObject consumerOut(JsonObject c) {
    String id = s(c, "id");
    boolean dependent = c.has("parent");
    String phone = s(c, "phone");
    JsonObject out = o("id", id, "firstName", s(c, "firstName"), "middleName", s(c, "middleName"), "lastName", s(c, "lastName"),
        "fullName", name(c), "dob", s(c, "dob"), "age", String.valueOf(age(s(c, "dob"))), "email", s(c, "email"), "phone", phone,
        "formattedPhone", phone != null && phone.matches("\\d{10}") ? "(" + phone.substring(0, 3) + ") " + phone.substring(3, 6) + "-" + phone.substring(6) : phone,
        "genderEnum", s(c, "gender"), "localizedGenderDisplayName", s(c, "gender") == null ? null : s(c, "gender").charAt(0) + s(c, "gender").substring(1).toLowerCase(),
        "address", addressOut(obj(c, "address", null)), "legalResidence", stateOut(s(c, "legalResidence")),
        "memberType", dependent ? "DEPENDENT" : "MEMBER", "dependent", dependent, "enrolled", true, "eligibleForVisit", true,
        "sourceId", s(c, "sourceId"), "sdkUserId", id, "subscription", subscriptionOut(c), "appointmentReminderTextsEnabled", c.get("appointmentReminderTextsEnabled"),
        "dependentCount", consumers.values().stream().filter(o -> id.equals(s(o, "parent"))).count(),
        "links", links("self", "v1/consumers/" + id, "payment", "v1/consumers/" + id + "/paymentmethod",
            "deviceLiveStreamPairingRequest", "v1/consumers/" + id + "/devicepairing", "deviceLiveStreamPairingStatus", "v1/consumers/" + id + "/devicepairing"));
    if (dependent) {
      JsonObject parent = consumers.get(s(c, "parent"));
      JsonArray proxies = new JsonArray();
      proxies.add(o("id", s(parent, "id"), "firstName", s(parent, "firstName"), "lastName", s(parent, "lastName"), "fullName", name(parent)));
      out.add("proxies", proxies);
    }
    return out;
  }

  private JsonObject subscriptionOut(JsonObject c) {
    JsonObject sub = obj(c, "subscription", null);
    return sub == null ? null : o("healthPlan", entity(plans.get(s(sub, "healthPlan"))), "subscriberId", s(sub, "subscriberId"),
        "subscriberSuffix", s(sub, "subscriberSuffix"), "relationship", entity(relationships.get(s(sub, "relationship"))),
        "primarySubscriberFirstName", s(sub, "primarySubscriberFirstName"), "primarySubscriberLastName", s(sub, "primarySubscriberLastName"),
        "primarySubscriberDateOfBirth", s(sub, "primarySubscriberDateOfBirth"));
  }

  /** Keeps the insurance given (a SubscriptionUpdateRequest, or its subscription); none or no health plan removes it. */
  private JsonObject subscribe(JsonObject c, JsonObject b) {
    JsonObject sub = b.has("subscription") ? obj(b, "subscription", null) : b;
    if (sub == null || idOf(sub.get("healthPlan")) == null) {
      c.remove("subscription");
      return new JsonObject();
    }
    JsonObject kept = o("healthPlan", s(find(plans, idOf(sub.get("healthPlan")), "HEALTH_PLAN_NOT_FOUND"), "id"),
        "subscriberId", required(sub, "subscriberId"), "subscriberSuffix", s(sub, "subscriberSuffix"),
        "primarySubscriberFirstName", s(sub, "primarySubscriberFirstName"), "primarySubscriberLastName", s(sub, "primarySubscriberLastName"),
        "primarySubscriberDateOfBirth", idOf(sub.get("primarySubscriberDateOfBirth")));
    String rel = idOf(sub.get("relationship"));
    if (rel != null) {
      kept.addProperty("relationship", s(find(relationships, rel, "RELATIONSHIP_NOT_FOUND"), "id"));
    }
    c.add("subscription", kept);
    return new JsonObject();
  }

  /** Keeps a card (a CreatePaymentRequest). Keeping it charges nothing. */
  private JsonObject paymentMethod(JsonObject c, JsonObject b) {
    String number = String.valueOf(s(b, "creditCardNumber")).replaceAll("[ -]", "");
    int sum = 0;
    for (int i = 0; i < number.length(); i++) {
      int digit = number.charAt(number.length() - 1 - i) - '0';
      sum += i % 2 == 0 ? digit : digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
    }
    if (!number.matches("\\d{13,19}") || sum % 10 != 0) {
      throw fail(400, "CREDIT_CARD_VALIDATION_ERROR", "The card number is not valid");
    }
    if (!String.valueOf(s(b, "creditCardSecCode")).matches("\\d{3,4}")) {
      throw fail(400, "CREDIT_CARD_INCORRECT_CVV", "The security code is not valid");
    }
    if (!String.valueOf(s(b, "creditCardZip")).matches("\\d{5}(-\\d{4})?")) {
      throw fail(400, "CREDIT_CARD_INVALID_ZIP", "The zip code is not valid");
    }
    int month = (int) d(b, "creditCardMonth") + 1; // the SDK sends the month less one (0 is January)
    int year = (int) d(b, "creditCardYear");
    LocalDate today = LocalDate.now();
    if (month < 1 || month > 12 || year * 12 + month < today.getYear() * 12 + today.getMonthValue()) {
      throw fail(400, "CREDIT_CARD_VALIDATION_ERROR", "The card has expired");
    }
    String type = number.startsWith("4") ? "Visa" : number.matches("5[1-5].*|2[2-7].*") ? "MasterCard"
        : number.matches("3[47].*") ? "AmericanExpress" : number.startsWith("6") ? "Discover" : "Other";
    JsonObject method = o("id", "pm-" + s(c, "id"), "lastDigits", number.substring(number.length() - 4), "type", type,
        "billingName", s(b, "nameOnCard"), "billingAddress", addressOut(o("address1", s(b, "address1"), "address2", s(b, "address2"),
            "city", s(b, "city"), "state", s(b, "state"), "zipCode", s(b, "creditCardZip"))),
        "expired", false, "expirationMonth", month, "expirationYear", year);
    c.add("paymentMethod", method);
    return method;
  }

  private JsonObject devicePairing(JsonObject c, boolean request) {
    if (request && !c.has("pairingCode")) {
      c.addProperty("pairingCode", String.format("%06d", Math.abs(UUID.randomUUID().hashCode()) % 1000000));
    }
    if (!c.has("pairingCode")) {
      throw fail(404, "DEVICE_LIVE_STREAM_NETWORK_ERROR", "No pairing requested");
    }
    return o("deviceLiveStreamPairingResponse", o("pairingCode", s(c, "pairingCode"), "applicationServerUrl", base,
        "devicePairingStatus", "PENDING", "isDeviceOnline", false), "links", new JsonArray());
  }

  // ---------------------------------------------------------------------------------------------- practices, providers, pharmacies

  private JsonObject practiceOut(JsonObject p) {
    JsonObject out = entity(p);
    String image = "v1/practices/" + s(p, "id") + "/image";
    out.add("links", links("providers", "v1/practices/" + s(p, "id") + "/providers", "logo", image, "smallLogo", image));
    return out;
  }

  private JsonArray findProviders(JsonObject practice, Req r) {
    String state = r.get("state") != null ? s(state(r.get("state")), "code") : s(consumerOf(r), "legalResidence");
    String language = r.get("language");
    JsonArray out = new JsonArray();
    for (JsonObject p : providers.values()) {
      if (s(practice, "id").equals(s(p, "practice")) && has(arr(p, "licensedStates"), state)
          && (language == null || has(arr(p, "languages"), s(lang(language), "code")))) {
        out.add(providerOut(p));
      }
    }
    return out;
  }

  private JsonObject providerOut(JsonObject p) {
    if (p == null) {
      return null;
    }
    String id = s(p, "id");
    JsonObject out = entity(p);
    int seedCount = (int) d(p, "totalRatings");
    double sum = d(p, "rating") * seedCount;
    int count = seedCount;
    for (JsonObject v : visits.values()) {
      if (id.equals(s(v, "provider")) && v.has("providerRating")) {
        sum += d(v, "providerRating");
        count++;
      }
    }
    JsonArray languages = new JsonArray();
    arr(p, "languages").forEach(l -> languages.add(lang(l.getAsString())));
    JsonObject practice = practices.get(s(p, "practice"));
    for (String internal : new String[] {"languages", "licensedStates", "price", "extensionPrice", "visitMinutes"}) {
      out.remove(internal);
    }
    out.add("fullName", new JsonPrimitive(name(p)));
    out.add("rating", new JsonPrimitive(count == 0 ? 0 : Math.round(sum / count)));
    out.add("totalRatings", new JsonPrimitive(count));
    out.add("waitingRoomCount", new JsonPrimitive(waitingCount(p)));
    out.add("visibility", new JsonPrimitive(visibility(p)));
    out.add("spokenLanguages", languages);
    out.add("practice", entity(practice));
    out.add("sourceId", new JsonPrimitive(id));
    out.add("ntn", new JsonPrimitive(p.has("ntn") && p.get("ntn").getAsBoolean()));
    out.add("hasImage", new JsonPrimitive(true));
    out.add("links", links("self", "v1/providers/" + id, "image", "v1/providers/" + id + "/image"));
    return out;
  }

  /** Patients in the provider's waiting room: those seeded in the data plus the visits waiting for it here. */
  private int waitingCount(JsonObject p) {
    return (int) d(p, "waitingRoomCount") + (int) visits.values().stream()
        .filter(v -> s(p, "id").equals(s(v, "provider")) && "Waiting".equals(s(v, "disposition"))).count();
  }

  private String visibility(JsonObject p) {
    boolean inVisit = visits.values().stream().anyMatch(v -> s(p, "id").equals(s(v, "provider")) && "InProgress".equals(s(v, "disposition")));
    return "OFFLINE".equals(s(p, "visibility")) ? "OFFLINE" : inVisit || waitingCount(p) > 0 ? "WEB_BUSY" : s(p, "visibility");
  }

  /** Pharmacies in the zip code's area (city, state, type when given), or the nearest to a place in miles; exact zip first. */
  private JsonArray findPharmacies(String consumerId, Req r) {
    consumer(r, consumerId);
    String zip = r.get("zipCode");
    boolean near = r.get("latitude") != null && r.get("longitude") != null;
    boolean excludeMailOrder = Boolean.parseBoolean(r.get("excludeMailOrder"));
    List<JsonObject> found = new ArrayList<>();
    for (JsonObject p : pharmacies.values()) {
      JsonObject a = obj(p, "address", new JsonObject());
      if ((zip == null || s(a, "zipCode").startsWith(zip.substring(0, Math.min(3, zip.length()))))
          && (r.get("city") == null || r.get("city").equalsIgnoreCase(s(a, "city")))
          && (r.get("state") == null || r.get("state").equalsIgnoreCase(s(a, "state")))
          && (r.get("type") == null || r.get("type").equalsIgnoreCase(s(p, "type")))
          && !(excludeMailOrder && "MAIL_ORDER".equals(s(p, "type")))) {
        found.add(pharmacyOut(s(p, "id"), near ? distance(Double.parseDouble(r.get("latitude")),
            Double.parseDouble(r.get("longitude")), d(p, "latitude"), d(p, "longitude")) : null));
      }
    }
    found.sort(Comparator.comparing((JsonObject p) -> zip != null && !zip.equals(s(obj(p, "address", null), "zipCode")))
        .thenComparingDouble(p -> d(p, "distance")));
    JsonArray out = new JsonArray();
    found.stream().limit(r.get("maxResults") == null ? Long.MAX_VALUE : Long.parseLong(r.get("maxResults"))).forEach(out::add);
    return out;
  }

  private JsonObject pharmacyOut(String id, Double distance) {
    JsonObject p = pharmacies.get(id);
    if (p == null) {
      return null;
    }
    JsonObject out = entity(p);
    out.add("idJson", o("encryptedId", id));
    out.add("address", addressOut(obj(p, "address", null)));
    if (distance != null) {
      out.addProperty("distance", Math.round(distance * 10) / 10.0);
    }
    return out;
  }

  private static double distance(double lat1, double lon1, double lat2, double lon2) {
    double dLat = Math.toRadians(lat2 - lat1);
    double dLon = Math.toRadians(lon2 - lon1);
    double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
    return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
  }

  /**
   * The visit cost: the provider's price, or the health plan's copay when lower and the subscriber is eligible, less the
   * visit's coupon, plus the provider's extension price when the visit was extended (no visit: an estimate).
   */
  private JsonObject cost(JsonObject c, JsonObject p, JsonObject v) {
    String coupon = s(v, "coupon");
    double extension = b(v, "extended") ? d(p, "extensionPrice") : 0;
    double price = d(p, "price");
    String eligibilityError = null;
    JsonObject sub = obj(c, "subscription", null);
    if (sub != null) {
      JsonObject plan = plans.get(s(sub, "healthPlan"));
      if (plan.has("subscriberIdPattern") && !s(sub, "subscriberId").matches(s(plan, "subscriberIdPattern"))) {
        eligibilityError = "Subscriber " + s(sub, "subscriberId") + " is not covered by " + s(plan, "name");
      } else if (plan.has("copay")) {
        price = Math.min(price, d(plan, "copay"));
      }
    }
    double total = price;
    JsonObject cp = coupon == null ? null : coupons.get(coupon.toUpperCase());
    if (cp != null) {
      total = Math.max(0, total * (100 - d(cp, "percentOff")) / 100 - d(cp, "amountOff"));
    }
    total = Math.round((total + extension) * 100) / 100.0;
    return o("baseCost", price, "expectedConsumerCopayCost", total, "extensionCost", extension, "couponCode", coupon,
        "proposedCouponCode", coupon, "eligibilityError", eligibilityError, "free", total == 0, "currencyCode", s(config, "currencyCode"));
  }

  // ---------------------------------------------------------------------------------------------- appointments

  private JsonArray appointmentsOf(JsonObject c) {
    JsonArray out = new JsonArray();
    long now = System.currentTimeMillis();
    for (JsonObject a : appointments.values()) {
      long start = (long) d(a, "start");
      long duration = (long) (d(a, "durationMinutes") * 60000);
      if (s(c, "id").equals(s(a, "consumer")) && "Scheduled".equals(s(a, "disposition")) && start + duration > now) {
        JsonObject p = providers.get(s(a, "provider"));
        String checkIn = now < start - d(config, "scheduledEngagementMarginMs") ? "EARLY" : now <= start + duration ? "ON_TIME" : "LATE";
        JsonArray topicList = new JsonArray();
        arr(a, "topics").forEach(t -> topicList.add(entity(topics.get(t.getAsString()))));
        out.add(o("id", s(a, "id"), "sourceId", s(a, "id"), "assignedProvider", providerOut(p), "member", consumerOut(c),
            "schedule", o("scheduledStartTime", start, "allotedDurationMs", duration, "isScheduled", true),
            "checkInStatus", checkIn, "disposition", s(a, "disposition"), "practiceName", s(practices.get(s(p, "practice")), "name"),
            "specialty", entity(obj(p, "specialty", null)), "topics", topicList, "modality", data.get("modality"), "cost", cost(c, p, null),
            "links", links("cancelAppointment", "v1/consumers/" + s(c, "id") + "/appointments/" + s(a, "id"))));
      }
    }
    return out;
  }

  private JsonObject cancelAppointment(Req r) {
    JsonObject a = find(appointments, r.p[1], "APPOINTMENT_NOT_FOUND");
    if (!s(consumer(r, r.p[0]), "id").equals(s(a, "consumer"))) {
      throw fail(404, "APPOINTMENT_NOT_FOUND", "Not found: " + r.p[1]);
    }
    if (!b(config, "cancelAppointmentEnabled")) {
      throw fail(403, "APPOINTMENT_CANCEL_NOT_ALLOWED", "Appointments can't be cancelled here");
    }
    a.addProperty("disposition", "Cancelled");
    a.addProperty("cancelledEventTime", System.currentTimeMillis());
    return new JsonObject();
  }

  // ---------------------------------------------------------------------------------------------- visits

  private JsonObject visitContext(JsonObject c, JsonObject p) {
    JsonArray legalTexts = new JsonArray();
    for (JsonObject l : legal.values()) {
      if (b(l, "visit")) {
        JsonObject out = o("id", s(l, "id"), "title", s(l, "title"), "required", b(l, "required"), "entityType", s(l, "entityType"),
            "links", links("legalText", "v1/legaltexts/" + s(l, "id")));
        legalTexts.add(out);
      }
    }
    JsonObject context = o("id", "ctx-" + s(c, "id") + "-" + s(p, "id"), "consumer", consumerOut(c), "provider", providerOut(p),
        "topics", list(topics.values()), "legalTexts", legalTexts, "consumerFeedbackQuestion", data.get("feedbackQuestion"),
        "paymentRequired", d(cost(c, p, null), "expectedConsumerCopayCost") > 0, "callbackNumber", s(c, "phone"),
        "links", links("createVisit", "v1/visits"));
    return wrap("visitConfigurations", context);
  }

  private JsonObject visit(Req r, String id) {
    JsonObject v = find(visits, id, "VISIT_NOT_FOUND");
    consumer(r, s(v, "consumer"));
    return v;
  }

  /**
   * Builds a visit from a VisitRequest, or updates the visit its engagementId names while it hasn't started. A visit
   * transferred from another (transferFromEngagementId) ends that one, and keeps its coupon, payment and request.
   */
  private JsonObject buildVisit(Req r) {
    JsonObject b = r.body;
    String from = idOf(b.get("transferFromEngagementId"));
    JsonObject old = from == null ? null : visit(r, from);
    JsonObject v;
    if (idOf(b.get("engagementId")) != null) {
      v = visit(r, idOf(b.get("engagementId")));
      if (!"PreVisit".equals(s(v, "disposition"))) {
        throw fail(409, "VISIT_ALREADY_STARTED", "The visit has started");
      }
    } else {
      JsonObject c = consumer(r, s(b, "memberId") != null ? s(b, "memberId") : r.account);
      JsonObject p = find(providers, required(b, "providerId"), "PROVIDER_NOT_AVAILABLE");
      checkProvider(p, old != null ? s(old, "location") : s(c, "legalResidence"));
      v = record("v" + nextId++, "consumer", s(c, "id"), "provider", s(p, "id"), "disposition", "PreVisit", "created", System.currentTimeMillis());
    }
    for (JsonElement t : arr(b, "topicIds")) {
      find(topics, t.getAsString(), "TOPIC_NOT_FOUND");
    }
    for (JsonObject l : legal.values()) {
      if (old == null && b(l, "visit") && b(l, "required") && !has(b.has("disclaimerIds") ? arr(b, "disclaimerIds") : arr(v, "disclaimerIds"), s(l, "id"))) {
        throw fail(400, "VALIDATION_REQ_PARAM_MISSING", "Accept " + s(l, "title"));
      }
    }
    for (String k : new String[] {"otherTopic", "callback", "shareHealthSummary", "topicIds", "disclaimerIds", "modality"}) {
      JsonElement e = b.get(k);
      if (e != null && !e.isJsonNull() && !(e.isJsonArray() && e.getAsJsonArray().size() == 0)) {
        v.add(k, e);
      } else if (old != null && old.has(k)) {
        v.add(k, old.get(k));
      }
    }
    if (old != null && !visits.containsKey(s(v, "id"))) {
      finish(old, "MEMBER_TRANSFER");
      old.remove("transferTo");
      v.add("coupon", old.get("coupon"));
      v.add("paid", old.get("paid"));
      v.addProperty("transferredFrom", from);
    }
    visits.put(s(v, "id"), v);
    return wrap("visit", visitOut(v));
  }

  /** Offline or not licensed where the consumer is: the visit can't be had. */
  private void checkProvider(JsonObject p, String stateCode) {
    if ("OFFLINE".equals(s(p, "visibility"))) {
      throw fail(409, "PROVIDER_OFFLINE", name(p) + " is offline");
    }
    if (stateCode != null && !has(arr(p, "licensedStates"), stateCode)) {
      throw fail(403, "PROVIDER_NOT_LICENSED_FOR_MEMBER_STATE", name(p) + " is not licensed in " + stateCode);
    }
  }

  private JsonObject applyCoupon(Req r) {
    JsonObject v = visit(r, r.p[0]);
    String code = required(r, "couponCode").trim();
    if (!coupons.containsKey(code.toUpperCase())) {
      throw fail(400, "VALIDATION_INVALID_COUPON", "The coupon code " + code + " is not valid");
    }
    if (!"PreVisit".equals(s(v, "disposition"))) {
      throw fail(409, "VISIT_ALREADY_STARTED", "The visit has started");
    }
    v.addProperty("coupon", code.toUpperCase());
    JsonObject visit = visitOut(v);
    return o("cost", visit.get("visitCost"), "visit", visit, "links", visit.get("links"));
  }

  /** The consumer enters the waiting room. A visit that costs money must have been paid (billing stand-in). */
  private JsonObject startVisit(Req r) {
    JsonObject v = visit(r, r.p[0]);
    if (!"PreVisit".equals(s(v, "disposition"))) {
      return wrap("visit", visitOut(v));
    }
    JsonObject c = consumers.get(s(v, "consumer"));
    JsonObject p = providers.get(s(v, "provider"));
    JsonObject location = r.body.has("location") ? obj(r.body, "location", null) : r.body;
    String stateCode = location != null && idOf(location.get("state")) != null ? s(state(idOf(location.get("state"))), "code") : s(c, "legalResidence");
    checkProvider(p, stateCode);
    if (d(cost(c, p, v), "expectedConsumerCopayCost") > 0 && !paid(v)) {
      throw fail(402, "CREDIT_CARD_DECLINED_ERROR", "The visit is unpaid");
    }
    v.addProperty("disposition", "Waiting");
    v.addProperty("location", stateCode);
    v.addProperty("startedAt", System.currentTimeMillis());
    return wrap("visit", visitOut(v));
  }

  /**
   * The consumer takes (extend=true) or declines the extra time the provider offers a visit in progress. An extension
   * that costs money must have been paid, like the visit (billing stand-in).
   */
  private JsonObject extendVisit(Req r) {
    JsonObject v = visit(r, r.p[0]);
    if (!"InProgress".equals(s(v, "disposition"))) {
      throw fail(409, "VISIT_STATE", "The visit is " + s(v, "disposition"));
    }
    if (Boolean.parseBoolean(r.get("extend")) && !b(v, "extended")) {
      if (d(providers.get(s(v, "provider")), "extensionPrice") > 0 && !paid(v)) {
        throw fail(402, "CREDIT_CARD_DECLINED_ERROR", "The extension is unpaid");
      }
      v.addProperty("extended", true);
    }
    return new JsonObject();
  }

  private boolean paid(JsonObject v) {
    return allPaid || b(v, "paid");
  }

  private void finish(JsonObject v, String reason) {
    if (!finished(v)) {
      v.addProperty("disposition", "InProgress".equals(s(v, "disposition")) ? "Completed" : "Cancelled");
      v.addProperty("endReason", reason);
      v.addProperty("endedAt", System.currentTimeMillis());
      v.remove("suggested");
    }
  }

  private static boolean finished(JsonObject v) {
    return "Completed".equals(s(v, "disposition")) || "Cancelled".equals(s(v, "disposition"));
  }

  private JsonObject ended(JsonObject v) {
    if (!finished(v)) {
      throw fail(409, "VISIT_NOT_FINISHED", "The visit has not ended");
    }
    return v;
  }

  private JsonObject rate(Req r) {
    JsonObject v = ended(visit(r, r.p[0]));
    for (String k : new String[] {"providerRating", "visitRating"}) {
      if (r.get(k) != null) {
        int rating = Integer.parseInt(r.get(k));
        if (rating < 1 || rating > 5) {
          throw fail(400, "FIELD_INVALID_FORMAT", k + " must be 1 to 5");
        }
        v.addProperty(k, rating);
      }
    }
    return new JsonObject();
  }

  /** The transfer on offer (the provider's decline-and-transfer, or its suggestion): the context to build the new visit from. */
  private JsonObject transfer(Req r) {
    JsonObject v = visit(r, r.p[0]);
    String to = "SUGGESTED".equals(r.get("type")) || s(v, "transferTo") == null ? s(v, "suggested") : s(v, "transferTo");
    if (to == null) {
      throw fail(409, "NO_TRANSFER_OFFERED", "No transfer is on offer");
    }
    JsonObject c = consumers.get(s(v, "consumer"));
    try {
      checkProvider(providers.get(to), s(v, "location") != null ? s(v, "location") : s(c, "legalResidence"));
    } catch (Fail f) {
      return o("providerUnavailable", true, "links", new JsonArray());
    }
    JsonObject context = visitContext(c, providers.get(to)).getAsJsonObject("visitConfigurations");
    return o("visitContext", context, "providerUnavailable", false, "links", context.get("links"));
  }

  /** What the provider side does to a visit: accept it from the waiting room, end it, decline it, suggest a transfer. */
  private JsonObject providerAction(Req r) {
    JsonObject v = find(visits, r.p[0], "VISIT_NOT_FOUND");
    String state = s(v, "disposition");
    String action = r.p[1].equals("advance") ? ("Waiting".equals(state) ? "accept" : "end") : r.p[1];
    long now = System.currentTimeMillis();
    if (action.equals("end") && "InProgress".equals(state)) {
      if (r.get("notes") != null) {
        v.addProperty("notes", r.get("notes"));
      }
      finish(v, "PROVIDER_END");
    } else if (!"Waiting".equals(state)) {
      throw fail(409, "VISIT_STATE", "The visit is " + state);
    } else if (action.equals("accept")) {
      v.addProperty("disposition", "InProgress");
      v.addProperty("acceptedAt", now);
      v.remove("suggested");
    } else if (action.equals("decline")) {
      if (r.get("transferTo") != null) {
        v.addProperty("transferTo", s(find(providers, r.get("transferTo"), "PROVIDER_NOT_FOUND"), "id"));
      }
      finish(v, "PROVIDER_DECLINE");
    } else if (action.equals("suggest")) {
      v.addProperty("suggested", s(find(providers, required(r, "providerId"), "PROVIDER_NOT_FOUND"), "id"));
    } else {
      throw fail(409, "VISIT_STATE", "The visit is " + state);
    }
    return o("visitId", s(v, "id"), "disposition", s(v, "disposition"), "endReason", s(v, "endReason"));
  }

  /** Visits waiting for the same provider that entered the room earlier, plus its seeded waiting room. */
  private Integer ahead(JsonObject v) {
    if (!"Waiting".equals(s(v, "disposition"))) {
      return null;
    }
    JsonObject p = providers.get(s(v, "provider"));
    return (int) d(p, "waitingRoomCount") + (int) visits.values().stream().filter(o -> s(p, "id").equals(s(o, "provider"))
        && "Waiting".equals(s(o, "disposition")) && d(o, "startedAt") < d(v, "startedAt")).count();
  }

  private long remaining(JsonObject v) {
    JsonObject p = providers.get(s(v, "provider"));
    long allotted = (long) ((d(p, "visitMinutes") + (b(v, "extended") ? d(data, "visitExtensionMinutes") : 0)) * 60000);
    return finished(v) ? 0 : "InProgress".equals(s(v, "disposition")) ? Math.max(0, allotted - (System.currentTimeMillis() - (long) d(v, "acceptedAt"))) : allotted;
  }

  private JsonArray links(JsonObject v) {
    String u = "v1/visits/" + s(v, "id");
    return links("self", u, "cancelVisit", u + "/cancel", "endVisit", u + "/end", "videoParticipant", u + "/participant", "existingInvites", u + "/invites",
        "inviteGuests", u + "/invites", "addChatMessage", u + "/chat", "callback", u + "/callback", "videoMetricsMember", u + "/metrics",
        "extendVisit", u + "/extend");
  }

  private JsonObject visitOut(JsonObject v) {
    JsonObject c = consumers.get(s(v, "consumer"));
    JsonObject p = providers.get(s(v, "provider"));
    String state = s(v, "disposition");
    boolean inProgress = "InProgress".equals(state);
    long remaining = remaining(v);
    return o("id", s(v, "id"), "sourceId", s(v, "id"), "disposition", state, "finished", finished(v), "providerConnected", inProgress,
        "endReason", s(v, "endReason"), "member", consumerOut(c), "assignedProvider", providerOut(p), "visitCost", cost(c, p, v),
        "modality", data.get("modality"), "callback", s(v, "callback"), "consumerFeedbackQuestion", data.get("feedbackQuestion"),
        "patientsAheadOfYou", ahead(v), "providerForManualTransfer", providerOut(providers.get(s(v, "transferTo"))),
        "isProviderForManualTransferEligibleForQuickTransfer", v.has("transferTo"),
        "suggestedProviderForTransfer", providerOut(providers.get(s(v, "suggested"))), "suggestedTransferType", v.has("suggested") ? "SUGGESTED" : null,
        "isSuggestedProviderEligibleForQuickTransfer", v.has("suggested"), "hasMemberInitiatedIVR", v.has("ivr"), "memberInitiatedIVRStatus", s(v, "ivr"),
        "timeRemaining", remaining / 60000, "timeRemainingMilliseconds", remaining, "invitedGuestEmails", arr(v, "guests"),
        "multiwayVideoEnabled", b(config, "multipleVideoParticipantsEnabled"), "chatReport", chatOut(v),
        "conference", inProgress ? conferenceOut(v) : null, "links", links(v));
  }

  private JsonObject chatOut(JsonObject v) {
    return o("chatItems", arr(v, "chat"), "lastOrdinal", arr(v, "chat").size());
  }

  /** The conference's bookkeeping only: no media is sent, so there is no service to connect to. */
  private JsonObject conferenceOut(JsonObject v) {
    return o("roomId", s(v, "id"), "accessCode", participantId(v), "isActive", !finished(v), "selectedModalityType", "VIDEO",
        "addDate", String.valueOf((long) d(v, "acceptedAt")));
  }

  private static String participantId(JsonObject v) {
    return "participant-" + s(v, "id");
  }

  private JsonObject participantOut(JsonObject v) {
    return o("id", participantId(v), "conferenceStatus", finished(v) ? "ENDED" : "InProgress".equals(s(v, "disposition")) ? "ACTIVE" : "WAITING",
        "conferenceId", s(v, "id"), "memberEntityId", s(v, "consumer"), "providerEntityId", s(v, "provider"),
        "displayName", name(consumers.get(s(v, "consumer"))), "timeRemainingMilliseconds", remaining(v), "remainingMins", remaining(v) / 60000,
        "conference", "InProgress".equals(s(v, "disposition")) ? conferenceOut(v) : null);
  }

  private JsonObject summaryOut(JsonObject v) {
    JsonObject c = consumers.get(s(v, "consumer"));
    JsonObject p = providers.get(s(v, "provider"));
    long started = (long) d(v, "startedAt");
    long accepted = (long) d(v, "acceptedAt");
    JsonArray topicList = new JsonArray();
    arr(v, "topicIds").forEach(t -> topicList.add(entity(topics.get(t.getAsString()))));
    return o("engagementId", o("encryptedId", s(v, "id")), "assignedProvider", providerOut(p), "member", consumerOut(c),
        "cost", cost(c, p, v), "pharmacy", pharmacyOut(s(c, "pharmacy"), null), "practiceName", s(practices.get(s(p, "practice")), "name"),
        "memberLocation", stateOut(s(v, "location")), "consumerFeedbackQuestion", data.get("feedbackQuestion"), "endReason", s(v, "endReason"),
        "disposition", s(v, "disposition"), "modality", data.get("modality"), "videoInviteEmails", arr(v, "guests"),
        "schedule", o("waitingRoomEntryTime", started == 0 ? null : started, "actualStartTime", accepted == 0 ? null : accepted,
            "waitDurationSecs", accepted == 0 ? 0 : (accepted - started) / 1000,
            "actualDurationMs", accepted == 0 ? 0 : (long) d(v, "endedAt") - accepted, "allotedDurationMs", (long) (d(p, "visitMinutes") * 60000)),
        "intake", o("topics", topicList), "providerEntries", o("notes", s(v, "notes"), "diagnoses", new JsonArray(), "prescriptions", new JsonArray(),
            "procedures", new JsonArray()), "hipaaNoticeText", s(config, "hipaaNoticeText"));
  }

  // ---------------------------------------------------------------------------------------------- places, people, entities

  private JsonArray countries() {
    JsonArray out = new JsonArray();
    for (JsonElement e : data.getAsJsonArray("countries")) {
      JsonObject country = e.getAsJsonObject();
      JsonArray states = new JsonArray();
      arr(country, "states").forEach(st -> states.add(stateOut(s(st.getAsJsonObject(), "code"))));
      out.add(o("code", s(country, "code"), "name", s(country, "name"), "states", states));
    }
    return out;
  }

  private JsonObject state(String code) {
    for (JsonElement country : data.getAsJsonArray("countries")) {
      for (JsonElement st : arr(country.getAsJsonObject(), "states")) {
        if (s(st.getAsJsonObject(), "code").equalsIgnoreCase(code) || s(st.getAsJsonObject(), "name").equalsIgnoreCase(code)) {
          JsonObject out = st.getAsJsonObject().deepCopy();
          out.add("country", o("code", s(country.getAsJsonObject(), "code"), "name", s(country.getAsJsonObject(), "name")));
          return out;
        }
      }
    }
    throw fail(400, "FIELD_INVALID_FORMAT", "Unknown state " + code);
  }

  private JsonObject stateOut(String code) {
    if (code == null) {
      return null;
    }
    JsonObject st = state(code);
    st.addProperty("legalResidence", true);
    return st;
  }

  private JsonObject addressIn(JsonObject a) {
    String st = idOf(a.get("state"));
    return o("address1", s(a, "address1"), "address2", s(a, "address2"), "city", s(a, "city"),
        "state", st == null ? null : s(state(st), "code"), "zipCode", s(a, "zipCode"));
  }

  private JsonObject addressOut(JsonObject a) {
    if (a == null) {
      return null;
    }
    JsonObject st = stateOut(s(a, "state"));
    return o("address1", s(a, "address1"), "address2", s(a, "address2"), "city", s(a, "city"), "state", st,
        "country", st == null ? null : st.get("country"), "zipCode", s(a, "zipCode"));
  }

  private JsonObject lang(String codeOrName) {
    for (JsonElement l : data.getAsJsonArray("languages")) {
      if (s(l.getAsJsonObject(), "code").equalsIgnoreCase(codeOrName) || s(l.getAsJsonObject(), "name").equalsIgnoreCase(codeOrName)) {
        return l.getAsJsonObject();
      }
    }
    return null;
  }

  private static String name(JsonObject person) {
    return person == null ? null : (s(person, "firstName") + " " + s(person, "lastName")).trim();
  }

  private static int age(String dob) {
    return dob == null ? 0 : Period.between(LocalDate.parse(dob), LocalDate.now()).getYears();
  }

  /** A plain square of the colour its id picks: the stand-in for provider and practice pictures. */
  private static byte[] image(String id) {
    BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setColor(Color.getHSBColor((id.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
    g.fillRect(0, 0, 64, 64);
    g.dispose();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      ImageIO.write(img, "png", out);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return out.toByteArray();
  }

  /** A seeded video as the video host's API gives it: its name and files, each file's link on this server. */
  private JsonObject video(String id) {
    for (JsonElement e : data.getAsJsonArray("videos")) {
      if (id.equals(s(e.getAsJsonObject(), "id"))) {
        JsonArray files = new JsonArray();
        for (JsonElement f : arr(e.getAsJsonObject(), "files")) {
          JsonObject file = f.getAsJsonObject();
          files.add(o("quality", s(file, "quality"), "type", "video/mp4", "width", file.get("width"),
              "height", file.get("height"), "link", base + "videos/" + id + "/" + s(file, "name")));
        }
        return o("uri", "/videos/" + id, "name", s(e.getAsJsonObject(), "name"), "files", files);
      }
    }
    throw fail(404, "VIDEO_NOT_FOUND", "Not found: " + id);
  }

  // ---------------------------------------------------------------------------------------------- generic JSON helpers

  /** {key: entity, links: entity's links}: the wrappers the SDK reads. */
  private static JsonObject wrap(String key, JsonObject entity) {
    return o(key, entity, "links", entity.get("links"));
  }

  /** A copy of a seeded entity, each "id" written as the id object the SDK reads ({"encryptedId": ...}). */
  private static JsonObject entity(JsonObject src) {
    return src == null ? null : (JsonObject) ids(src.deepCopy());
  }

  private static JsonElement ids(JsonElement e) {
    if (e.isJsonArray()) {
      e.getAsJsonArray().forEach(VideoVisitHandler::ids);
    } else if (e.isJsonObject()) {
      for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
        if (m.getKey().equals("id") && m.getValue().isJsonPrimitive()) {
          m.setValue(o("encryptedId", m.getValue().getAsString()));
        } else {
          ids(m.getValue());
        }
      }
    }
    return e;
  }

  private static JsonArray list(Collection<JsonObject> items) {
    JsonArray out = new JsonArray();
    items.forEach(i -> out.add(entity(i)));
    return out;
  }

  private JsonArray links(String... nameAndPath) {
    JsonArray out = new JsonArray();
    for (int i = 0; i < nameAndPath.length; i += 2) {
      out.add(o("name", nameAndPath[i], "url", base + nameAndPath[i + 1]));
    }
    return out;
  }

  /** A JSON object of key/value pairs; null values are left out, an "id" string becomes an id object. */
  private static JsonObject o(Object... kv) {
    JsonObject out = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) {
      Object v = kv[i + 1];
      String k = (String) kv[i];
      if (v == null || v instanceof JsonNull) {
        continue;
      }
      out.add(k, k.equals("id") && v instanceof String ? o("encryptedId", v) : v instanceof JsonElement ? (JsonElement) v
          : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
          : new JsonPrimitive(String.valueOf(v)));
    }
    return out;
  }

  /** A record of this server's own state: its "id" stays a plain string. */
  private static JsonObject record(String id, Object... kv) {
    JsonObject out = o(kv);
    out.addProperty("id", id);
    return out;
  }

  private static <T> T find(Map<String, T> map, String id, String reason) {
    T t = id == null ? null : map.get(id);
    if (t == null) {
      throw fail(404, reason, "Not found: " + id);
    }
    return t;
  }

  private static String s(JsonObject o, String key) {
    JsonElement e = o == null ? null : o.get(key);
    return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }

  private static double d(JsonObject o, String key) {
    JsonElement e = o == null ? null : o.get(key);
    return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
  }

  private static boolean b(JsonObject o, String key) {
    JsonElement e = o == null ? null : o.get(key);
    return e != null && e.isJsonPrimitive() && e.getAsBoolean();
  }

  private static JsonObject obj(JsonObject o, String key, JsonObject fallback) {
    JsonElement e = o == null ? null : o.get(key);
    return e != null && e.isJsonObject() ? e.getAsJsonObject() : fallback;
  }

  private static JsonArray arr(JsonObject o, String key) {
    JsonElement e = o == null ? null : o.get(key);
    return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
  }

  private static boolean has(JsonArray a, String value) {
    for (JsonElement e : a) {
      if (value != null && e.getAsString().equalsIgnoreCase(value)) {
        return true;
      }
    }
    return false;
  }

  private static boolean blank(String s) {
    return s == null || s.trim().isEmpty();
  }

  /** The id an element names: itself when a string, else its "encryptedId", "id" or "code". */
  private static String idOf(JsonElement e) {
    if (e == null || e.isJsonNull()) {
      return null;
    }
    if (e.isJsonPrimitive()) {
      return e.getAsString();
    }
    if (!e.isJsonObject()) {
      return null;
    }
    JsonObject o = e.getAsJsonObject();
    return o.has("encryptedId") ? idOf(o.get("encryptedId")) : o.has("id") ? idOf(o.get("id")) : idOf(o.get("code"));
  }

  private static String required(JsonObject b, String key) {
    String v = idOf(b.get(key));
    if (blank(v)) {
      throw fail(400, "VALIDATION_REQ_PARAM_MISSING", "Missing " + key);
    }
    return v;
  }

  private static String required(Req r, String key) {
    String v = r.get(key);
    if (blank(v)) {
      throw fail(400, "VALIDATION_REQ_PARAM_MISSING", "Missing " + key);
    }
    return v;
  }
}
