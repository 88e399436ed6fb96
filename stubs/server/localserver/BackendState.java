/*
 * State of the local replacement of the app's REST backend: a copy of stubs/server/data/backend.json
 * (organisation, doctors, locations, health records, seed accounts) and everything the app changes
 * (accounts, profiles, sessions, appointments, favourites, mails sent). Also the JSON, time and place
 * helpers shared by BackendAccounts and BackendCare. Keys starting with "_" are never sent to the app.
 */
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class BackendState {
  static final Gson GSON = new Gson();
  static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
  private static final SecureRandom RANDOM = new SecureRandom();

  final JsonObject data;
  final ZoneId zone;
  /** Every profile by id: account owners (holding their account's "_" keys) and dependents. */
  final Map<Integer, JsonObject> profiles = new LinkedHashMap<>();
  final Map<String, Integer> tokens = new HashMap<>();
  final List<JsonObject> appointments = new ArrayList<>();
  final List<JsonObject> requests = new ArrayList<>();
  final Map<String, JsonObject> sessions = new HashMap<>();
  final Map<String, byte[]> images = new HashMap<>();
  /** Last mail sent to each address (confirmation links, one-time codes), for a test to read. */
  final Map<String, String> outbox = new HashMap<>();
  private int nextId = 1000;
  /** The health-record server in the same process. */
  HealthRecordHandler records;

  BackendState(JsonObject seed) {
    data = seed;
    zone = ZoneId.of(str(seed, "timeZone") == null ? "UTC" : str(seed, "timeZone"));
    for (JsonElement e : seed.getAsJsonArray("accounts")) seedAccount(e.getAsJsonObject());
    for (JsonObject p : list(seed, "patients")) {
      for (JsonObject v : list(p, "pastVisits")) {
        JsonObject a = obj("appointmentId", "A" + (nextId++), "_epicId", str(p, "epicId"), "_profileId", 0,
            "_doctorId", num(v, "doctorId"), "_practiceId", num(v, "practiceId"), "_addressId", num(v, "addressId"),
            "_visitTypeId", num(v, "visitTypeId"), "_status", "Completed", "confirmStatus", "Confirmed");
        LocalDateTime local = LocalDateTime.parse(str(v, "date"), ISO);
        a.addProperty("_time", utc(local.atZone(zone).toInstant()));
        appointments.add(a);
      }
    }
    for (JsonObject p : list(seed, "patients")) {
      for (JsonObject v : list(p, "upcomingVisits")) {
        JsonObject a = obj("appointmentId", "A" + (nextId++), "_epicId", str(p, "epicId"), "_profileId", 0, "_csn", str(v, "csn"),
            "_doctorId", num(v, "doctorId"), "_practiceId", num(v, "practiceId"), "_addressId", num(v, "addressId"),
            "_visitTypeId", num(v, "visitTypeId"), "_status", "Scheduled", "confirmStatus", "Confirmed", "_duration", num(v, "duration"));
        a.addProperty("_time", utc(LocalDate.now(zone).plusDays(num(v, "daysFromNow")).atTime(LocalTime.parse(str(v, "time"))).atZone(zone).toInstant()));
        appointments.add(a);
      }
    }
  }

  private void seedAccount(JsonObject s) {
    JsonObject owner = newProfile(num(s, "id"), s, 0);
    owner.addProperty("emailID", str(s, "email"));
    owner.addProperty("_email", str(s, "email").toLowerCase(Locale.ROOT));
    owner.addProperty("_password", str(s, "password"));
    owner.addProperty("_confirmed", bool(s, "confirmed"));
    owner.addProperty("referralCode", str(s, "referralCode"));
    JsonArray answers = new JsonArray();
    for (JsonObject a : list(s, "securityAnswers")) answers.add(obj("questionId", num(a, "questionId"), "answer", str(a, "answer")));
    owner.add("_answers", answers);
    owner.add("_favDoctors", s.has("favouriteDoctors") ? s.get("favouriteDoctors").deepCopy() : new JsonArray());
    owner.add("_favLocations", s.has("favouriteLocations") ? s.get("favouriteLocations").deepCopy() : new JsonArray());
    if (str(s, "epicId") != null) link(owner, patient("epicId", str(s, "epicId")));
    for (JsonObject d : list(s, "dependents")) {
      JsonObject dep = newProfile(num(d, "id"), d, num(owner, "id"));
      dep.addProperty("usersRelationshipID", num(d, "relationshipId"));
      if (str(d, "epicId") != null) link(dep, patient("epicId", str(d, "epicId")));
    }
  }

  /** A profile from sign-up style fields; owner 0 makes it an account's own profile. */
  JsonObject newProfile(int id, JsonObject f, int owner) {
    if (id <= 0) id = nextId++;
    nextId = Math.max(nextId, id + 1);
    JsonObject p = obj("id", id, "usersRelationshipID", 1, "_owner", owner == 0 ? id : owner);
    setFields(p, f);
    JsonArray colors = data.getAsJsonArray("defaultAvatarColors");
    p.addProperty("profileColorCode", colors.get(id % colors.size()).getAsString());
    p.addProperty("profileAvatar", "");
    profiles.put(id, p);
    return p;
  }

  /** Copies the person fields the app sends (under any of their names) onto a profile; a dependent's e-mail too (an account's own changes with its sign-in). */
  static void setFields(JsonObject p, JsonObject f) {
    String[][] names = {{"firstName"}, {"middleName"}, {"lastName"}, {"gender"}, {"zipCode", "zip"},
        {"phoneNumber", "mobilePhoneNumber", "homePhoneNumber"}, {"address", "street"}, {"otherAddress", "street2", "addressTwo"},
        {"city"}, {"state", "stateProvinceCode"}, {"ssn"}, {"homePhoneNumber"}, {"workPhoneNumber"}, {"mobilePhoneNumber"},
        {"profileColorCode"}, {"isGaltaLiaEmployee"}};
    for (String[] n : names) {
      String v = str(f, n);
      if (v != null && !v.isEmpty()) p.addProperty(n[0], v);
    }
    String email = str(f, "emailID", "emailId", "email");
    if (email != null && !email.trim().isEmpty() && num(p, "_owner") != num(p, "id")) p.addProperty("emailID", email.trim());
    String dob = date(str(f, "dateOfBirth"));
    if (dob != null) p.addProperty("dateOfBirth", dob + "T00:00:00");
    if (has(f, "preferredPhoneNumber")) p.addProperty("preferredPhoneNumber", num(f, "preferredPhoneNumber"));
    if (has(f, "usersRelationshipID") && num(f, "usersRelationshipID") > 0 && num(p, "usersRelationshipID") != 1) {
      p.addProperty("usersRelationshipID", num(f, "usersRelationshipID"));
    }
  }

  /** Joins a profile to a health record: the record's ids go on the profile, blanks are filled from it (its phone is the home phone a linked profile shows). */
  void link(JsonObject profile, JsonObject patient) {
    if (patient == null) return;
    profile.addProperty("EPID", str(patient, "epicId"));
    profile.addProperty("epicWprId", str(patient, "wprId"));
    String[] keys = {"myChartUserId", "firstName", "lastName", "gender", "address", "otherAddress", "city", "state", "zipCode", "phoneNumber", "ssn"};
    for (String k : keys) {
      String v = str(patient, k);
      if ((str(profile, k) == null || str(profile, k).isEmpty() || k.equals("myChartUserId")) && v != null && !v.isEmpty()) profile.addProperty(k, v);
    }
    if (str(profile, "dateOfBirth") == null) profile.addProperty("dateOfBirth", str(patient, "dateOfBirth") + "T00:00:00");
    if (str(profile, "homePhoneNumber") == null) profile.addProperty("homePhoneNumber", str(profile, "phoneNumber"));
    patient.addProperty("_profile", num(profile, "id"));
  }

  // ---- lookups ----

  JsonObject account(int id) {
    JsonObject p = profiles.get(id);
    return p != null && num(p, "_owner") == id && !bool(p, "_deleted") ? p : null;
  }

  JsonObject accountByEmail(String email) {
    if (email == null) return null;
    for (JsonObject p : profiles.values()) {
      if (email.trim().equalsIgnoreCase(str(p, "_email")) && !bool(p, "_deleted")) return p;
    }
    return null;
  }

  List<JsonObject> family(JsonObject account) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject p : profiles.values()) if (num(p, "_owner") == num(account, "id")) out.add(p);
    return out;
  }

  /** The account's own profile or one of its dependents, else -112. */
  JsonObject familyMember(JsonObject account, int id) {
    if (id <= 0) return account;
    JsonObject p = profiles.get(id);
    if (p == null || num(p, "_owner") != num(account, "id")) throw new BackendError(-112, "Profile not found", "We could not find that profile.");
    return p;
  }

  JsonObject patient(String key, String value) {
    if (value == null || value.isEmpty()) return null;
    for (JsonObject p : list(data, "patients")) if (value.equalsIgnoreCase(str(p, key))) return p;
    return null;
  }

  JsonObject patientOf(JsonObject profile) {
    return profile == null ? null : patient("epicId", str(profile, "EPID"));
  }

  /** The health record of a person given by name and birth date, narrowed by SSN or ZIP code when given. */
  JsonObject findPatient(JsonObject f) {
    String dob = date(str(f, "dateOfBirth", "DateOfBirth", "UserDateOfBirth"));
    String ssn = digits(str(f, "ssn"));
    String zip = str(f, "zipCode", "ZipCode");
    for (JsonObject p : list(data, "patients")) {
      boolean name = same(str(f, "firstName", "FirstName"), str(p, "firstName")) && same(str(f, "lastName", "LastName"), str(p, "lastName"));
      if (!name || dob == null || !dob.equals(str(p, "dateOfBirth"))) continue;
      if (!ssn.isEmpty() && !digits(str(p, "ssn")).endsWith(ssn)) continue;
      if (zip != null && !zip.isEmpty() && !zip.trim().equals(str(p, "zipCode"))) continue;
      return p;
    }
    return null;
  }

  JsonObject doctor(int id) {
    for (JsonObject d : list(data, "doctors")) if (num(d, "id") == id) return d;
    return null;
  }

  JsonObject practice(int id) {
    for (JsonObject p : list(data, "practices")) if (num(p, "id") == id) return p;
    return null;
  }

  /** The practice of an address id. */
  JsonObject practiceOfAddress(int addressId) {
    for (JsonObject p : list(data, "practices")) for (JsonObject a : list(p, "addresses")) if (num(a, "id") == addressId) return p;
    return null;
  }

  JsonObject address(JsonObject practice, int addressId) {
    for (JsonObject a : list(practice, "addresses")) if (num(a, "id") == addressId) return a;
    return list(practice, "addresses").get(0);
  }

  JsonObject visitType(int id) {
    for (JsonObject v : list(data, "visitTypes")) if (num(v, "id") == id) return v;
    return null;
  }

  String specialtyName(int id) {
    for (JsonObject s : list(data, "specialties")) if (num(s, "id") == id) return str(s, "name");
    return "";
  }

  JsonObject appointment(String id) {
    for (JsonObject a : appointments) if (str(a, "appointmentId").equalsIgnoreCase(String.valueOf(id))) return a;
    return null;
  }

  // ---- places ----

  /**
   * Latitude and longitude of a ZIP code or city named in the request's place text (a typed place, sent beside an earlier
   * device fix), else the request's coordinates (the current location, sent with no place text).
   */
  double[] origin(JsonObject body, JsonObject user) {
    double[] at = place(str(body, "closeTo", "zipCode"));
    double lat = dbl(body, "latitude"), lon = dbl(body, "longitude");
    if (at == null && (lat != 0 || lon != 0)) return new double[] {lat, lon};
    if (at == null && user != null) at = place(str(user, "zipCode"));
    return at;
  }

  double[] place(String text) {
    if (text == null || text.trim().isEmpty()) return null;
    Matcher m = Pattern.compile("\\b(\\d{5})\\b").matcher(text);
    JsonObject zip = m.find() ? zip(m.group(1)) : null;
    if (zip == null) {
      String t = text.toLowerCase(Locale.ROOT);
      for (JsonObject c : list(data, "cities")) {
        if (t.contains(str(c, "cityName").toLowerCase(Locale.ROOT))) {
          zip = list(c, "zipCodes").get(0);
          break;
        }
      }
    }
    return zip == null ? null : new double[] {dbl(zip, "latitude"), dbl(zip, "longitude")};
  }

  JsonObject zip(String code) {
    for (JsonObject c : list(data, "cities")) for (JsonObject z : list(c, "zipCodes")) if (str(z, "zip").equals(code)) return z;
    return null;
  }

  static double miles(double[] from, JsonObject to) {
    if (from == null) return -1;
    double r = 3958.8, la1 = Math.toRadians(from[0]), la2 = Math.toRadians(dbl(to, "latitude"));
    double dLa = la2 - la1, dLo = Math.toRadians(dbl(to, "longitude") - from[1]);
    double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
    return 2 * r * Math.asin(Math.sqrt(h));
  }

  // ---- time ----

  static String utc(Instant t) {
    return ISO.format(t.atOffset(ZoneOffset.UTC));
  }

  /** An instant from the app's UTC date-time text ("yyyy-MM-dd'T'HH:mm:ss", optional millis or zone). */
  static Instant instant(String text) {
    if (text == null || text.length() < 19) return null;
    try {
      return LocalDateTime.parse(text.substring(0, 19), ISO).toInstant(ZoneOffset.UTC);
    } catch (RuntimeException e) {
      return null;
    }
  }

  LocalDate localDate(Instant t) {
    return t.atZone(zone).toLocalDate();
  }

  /** A birth date in any of the app's forms (MM/dd/yyyy, "March 22, 2016" as its picker shows it, yyyy-MM-dd, ISO date-time) as yyyy-MM-dd. */
  static String date(String text) {
    if (text == null || text.trim().isEmpty()) return null;
    String t = text.trim();
    Matcher us = Pattern.compile("^(\\d{1,2})[/-](\\d{1,2})[/-](\\d{4})").matcher(t);
    if (us.find()) return String.format("%s-%02d-%02d", us.group(3), Integer.parseInt(us.group(1)), Integer.parseInt(us.group(2)));
    try {
      return LocalDate.parse(t, DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US)).toString();
    } catch (DateTimeParseException e) {
      // not the picker's form
    }
    Matcher iso = Pattern.compile("^(\\d{4})-(\\d{2})-(\\d{2})").matcher(t);
    return iso.find() ? iso.group(0) : null;
  }

  // ---- ids, codes, mail ----

  int nextId() {
    return nextId++;
  }

  static String code(int length, String alphabet) {
    StringBuilder b = new StringBuilder();
    for (int i = 0; i < length; i++) b.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
    return b.toString();
  }

  /**
   * No mail leaves the process here. The text is only kept as the address's latest entry in
   * outbox, replacing any earlier one to that address, and printed to standard output, whereas a
   * working backend delivers it by e-mail.
   */
  void mail(String to, String text) {
    outbox.put(to.toLowerCase(Locale.ROOT), text);
    System.out.println("[backend mail to " + to + "] " + text);
  }

  // ---- JSON helpers ----

  static JsonObject obj(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
    return o;
  }

  static JsonElement tree(Object v) {
    if (v == null) return JsonNull.INSTANCE;
    if (v instanceof JsonElement) return (JsonElement) v;
    if (v instanceof String) return new JsonPrimitive((String) v);
    if (v instanceof Number) return new JsonPrimitive((Number) v);
    if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
    if (v instanceof List) {
      JsonArray a = new JsonArray();
      for (Object o : (List<?>) v) a.add(tree(o));
      return a;
    }
    return GSON.toJsonTree(v);
  }

  /** A copy without the "_" keys. */
  static JsonObject pub(JsonObject o) {
    JsonObject out = new JsonObject();
    for (Map.Entry<String, JsonElement> e : o.entrySet()) if (!e.getKey().startsWith("_")) out.add(e.getKey(), e.getValue().deepCopy());
    return out;
  }

  /** The value under the first of the keys present (case-insensitive), or null. */
  static JsonElement get(JsonObject o, String... keys) {
    if (o == null) return null;
    for (String k : keys) {
      JsonElement v = o.get(k);
      if (v == null) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (e.getKey().equalsIgnoreCase(k)) v = e.getValue();
      }
      if (v != null && !v.isJsonNull()) return v;
    }
    return null;
  }

  static boolean has(JsonObject o, String... keys) {
    return get(o, keys) != null;
  }

  static String str(JsonObject o, String... keys) {
    JsonElement v = get(o, keys);
    return v == null ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString();
  }

  static int num(JsonObject o, String... keys) {
    JsonElement v = get(o, keys);
    try {
      return v == null ? 0 : (int) Double.parseDouble(v.getAsString().trim());
    } catch (RuntimeException e) {
      return 0;
    }
  }

  static double dbl(JsonObject o, String... keys) {
    JsonElement v = get(o, keys);
    try {
      return v == null ? 0 : Double.parseDouble(v.getAsString().trim());
    } catch (RuntimeException e) {
      return 0;
    }
  }

  static boolean bool(JsonObject o, String... keys) {
    JsonElement v = get(o, keys);
    return v != null && v.isJsonPrimitive() && ("true".equalsIgnoreCase(v.getAsString()) || "1".equals(v.getAsString()));
  }

  static List<JsonObject> list(JsonObject o, String... keys) {
    List<JsonObject> out = new ArrayList<>();
    JsonElement v = get(o, keys);
    if (v != null && v.isJsonArray()) for (JsonElement e : v.getAsJsonArray()) if (e.isJsonObject()) out.add(e.getAsJsonObject());
    return out;
  }

  static List<Integer> ints(JsonObject o, String... keys) {
    List<Integer> out = new ArrayList<>();
    JsonElement v = get(o, keys);
    if (v != null && v.isJsonArray()) for (JsonElement e : v.getAsJsonArray()) out.add((int) Double.parseDouble(e.getAsString()));
    return out;
  }

  static String digits(String s) {
    return s == null ? "" : s.replaceAll("\\D", "");
  }

  static boolean same(String a, String b) {
    return a != null && b != null && a.trim().equalsIgnoreCase(b.trim());
  }

  static JsonObject parse(String text) {
    return JsonParser.parseString(text).getAsJsonObject();
  }
}
