/*
 * Care side of the local replacement of the app's REST backend: doctor and location search (filtered,
 * sorted and paged by the request), details, open time slots computed from the weekly schedules of the
 * data file minus what is booked, booking, moving, cancelling and confirming appointments, favourites,
 * care team, scheduling options, visit types, symptoms, decision trees, dashboard and compare care.
 */
package localserver;

import static localserver.BackendHandler.OPEN;
import static localserver.BackendHandler.OPTIONAL;
import static localserver.BackendHandler.SIGNED_IN;
import static localserver.BackendState.bool;
import static localserver.BackendState.dbl;
import static localserver.BackendState.instant;
import static localserver.BackendState.ints;
import static localserver.BackendState.list;
import static localserver.BackendState.num;
import static localserver.BackendState.obj;
import static localserver.BackendState.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

final class BackendCare {
  private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("h:mm a", Locale.US);
  private final BackendState s;

  BackendCare(BackendState state) {
    s = state;
  }

  void register(BackendHandler h) {
    h.on("GET", "api/v1/others/systemconfiguration", OPEN, r -> {
      JsonObject config = s.data.getAsJsonObject("systemConfiguration").deepCopy();
      for (JsonObject f : list(config, "filters")) {
        if (!"LanguageFilter".equals(str(f, "moduleType"))) continue;
        JsonArray langs = new JsonArray();
        for (JsonObject l : list(s.data, "languages")) langs.add(obj("name", str(l, "name"), "displayName", str(l, "name"), "value", num(l, "id"), "checked", false));
        f.add("moduleData", langs);
      }
      return config;
    });
    h.on("GET", "api/v2/doctor/specialities", OPTIONAL, r -> topAndOther(list(s.data, "specialties")));
    h.on("GET", "api/v2/location/practices", OPTIONAL, r -> topAndOther(list(s.data, "practiceTypes")));
    h.on("POST", "api/v2/doctor/SearchDoctors", OPTIONAL, this::searchDoctors);
    h.on("POST", "api/v2/doctor/doctordetails", OPTIONAL, r -> doctor(known(r.num("Id")), s.origin(r.body, r.user), r.user));
    h.on("POST", "api/v2/location/location", OPTIONAL, this::searchLocations);
    h.on("POST", "api/v2/location/detail", OPTIONAL, r -> {
      JsonObject p = practice(r.num("Id"));
      JsonObject chosen = s.address(p, r.num("AddressId"));
      double[] origin = s.origin(r.body, r.user);
      JsonObject loc = location(p, chosen, origin, r.user, true);
      for (JsonObject a : list(p, "addresses")) if (a != chosen) loc.getAsJsonArray("address").add(address(p, a, origin));
      if (num(p, "locationType") != 3) loc.add("timeSlots", preview(null, p, Instant.now()));
      return loc;
    });
    h.on("GET", "api/v2/scheduling/getsymptoms", OPTIONAL, r -> {
      JsonArray out = new JsonArray();
      for (JsonObject sy : list(s.data, "symptoms")) {
        if (!ints(sy, "visitTypeIds").contains(r.num("visittypeid"))) continue;
        out.add(obj("id", num(sy, "id"), "isActive", true, "symptom", str(sy, "symptom"), "symptomType", num(sy, "symptomType"), "isAddEnable", num(sy, "symptomType") == 2));
      }
      return out;
    });
    h.on("POST", "api/v2/scheduling/getvisittypes", OPTIONAL, r -> {
      JsonObject d = s.doctor(r.num("providerId"));
      JsonArray out = new JsonArray();
      for (JsonObject v : list(s.data, "visitTypes")) {
        if (d != null && !ints(d, "visitTypeIds").contains(num(v, "id"))) continue;
        // isActive is the row the app shows picked and books (ReasonsListAdapter, getSymptomSendBundle): none until a tap
        out.add(obj("id", num(v, "id"), "visitType", str(v, "visitType"), "isDefault", out.size() == 0, "epicId", num(v, "epicId"), "epicCID", str(v, "epicCID"), "isActive", false));
      }
      return out;
    });
    h.on("POST", "api/v1/doctor/getdoctortimeslotsandstatusbyid", OPTIONAL, r -> {
      JsonObject d = known(r.num("id"));
      return obj("timeSlots", preview(d, null, Instant.now()), "isMultiSelectAndOnlineScheduling", multiPlace(d) && num(d, "schedulingType") == 1);
    });
    h.on("POST", "api/v2/hospitals/walkintime", OPTIONAL,
        r -> obj("timeSlots", preview(null, practice(r.num("id")), Instant.now()), "isMultiSelectAndOnlineScheduling", false));
    h.on("POST", "api/v2/scheduling/getavailabledatesforscheduling", OPTIONAL, r -> {
      JsonArray dates = new JsonArray();
      for (JsonObject slot : slots(r)) {
        String day = s.localDate(instant(str(slot, "actualTime"))) + "T00:00:00";
        if (!dates.contains(new JsonPrimitive(day))) dates.add(day);
      }
      return obj("availableDates", dates);
    });
    h.on("POST", "api/v2/scheduling/getdatewisetimeslots", OPTIONAL, r -> {
      LocalDate day = day(r.str("CurrentDate"));
      JsonArray out = new JsonArray();
      for (JsonObject slot : slots(r)) if (s.localDate(instant(str(slot, "actualTime"))).equals(day)) out.add(slot);
      return obj("timeSlots", out);
    });
    h.on("POST", "api/v2/scheduling/getoneclickschedulingscreen", OPTIONAL, this::oneClick);
    h.on("POST", "api/v2/scheduling/getProviderLocations", OPTIONAL, r -> {
      JsonObject d = known(r.num("ProviderId"));
      JsonObject out = withPatient(doctor(d, s.origin(r.body, r.user), r.user), member(r, r.num("ProfileId")));
      out.addProperty("id", num(d, "id"));
      return out;
    });
    h.on("POST", "api/v3/scheduling/getDoctorsByLocation", OPTIONAL, r -> {
      JsonObject p = practice(r.num("PracticeId"));
      return withPatient(location(p, s.address(p, r.num("AddressId")), null, r.user, true), member(r, r.num("ProfileId")));
    });
    h.on("POST", "api/v1/scheduling/isExistInCareTeam", OPTIONAL, r -> careTeamStatus(r));
    h.on("POST", "api/v1/scheduling/isPastApptExist", OPTIONAL, r -> {
      boolean seen = seen(recordOf(r), r.num("providerId"), 0);
      return obj("scheduleAppointmentWith", seen ? 1 : 2, "useOpenSlots", !seen);
    });
    h.on("POST", "api/v1/CheckUser/SeenProviderInPast", OPEN, r -> {
      JsonObject p = s.patient("epicId", r.str("EpicID"));
      return seenAnswer(p, seen(p, num(obj("v", r.str("ProviderID")), "v"), 0));
    });
    h.on("POST", "api/v1/CheckUser/SeenDrOrAnotherDr_SamePractice", OPEN, r -> {
      JsonObject p = s.patient("epicId", r.str("EpicID"));
      return seenAnswer(p, seen(p, num(obj("v", r.str("PID")), "v"), num(obj("v", r.str("PracticeID")), "v")));
    });
    h.on("POST", "api/v1/scheduling/checkDecisionTree", OPTIONAL, r -> {
      JsonArray specialties = new JsonArray();
      JsonElement ids = BackendState.get(r.body, "specialtyID");
      for (JsonElement id : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
        JsonObject tree = tree(id.getAsString());
        if (tree != null) specialties.add(obj("specialtyID", id.getAsString(), "useCareTeam", str(tree, "useCareTeam")));
      }
      return obj("specialties", specialties, "doesTreeExist", specialties.size() > 0);
    });
    h.on("POST", "api/v1/scheduling/navigateDecisionTree", OPTIONAL, this::navigate);
    h.on("POST", "api/v1/user/dashboard/GetCompareCare", OPTIONAL, this::compareCare);

    h.on("GET", "api/v3/user/dashboard", SIGNED_IN, this::dashboard);
    h.on("POST", "api/v2/EpicPatientData/getappointmentlist", SIGNED_IN, this::appointmentList);
    h.on("POST", "api/v1/EpicPatientData/getAppointmentDetails", SIGNED_IN, r -> appointment(mine(r)));
    h.on("POST", "api/v1/EpicPatientData/cancelAppointment", SIGNED_IN, r -> {
      JsonObject a = mine(r);
      if (!upcoming(a)) throw new BackendError(-330, "Cannot cancel", "Only upcoming appointments can be cancelled.").buttons("Call Us", null);
      a.addProperty("_status", "Cancelled");
      onRecord(a);
      return obj("cancellationsucceeded", true);
    });
    h.on("POST", "api/v1/EpicPatientData/confirmAppointment", SIGNED_IN, r -> {
      JsonObject a = mine(r);
      if (upcoming(a)) a.addProperty("confirmStatus", "Confirmed");
      return obj("confirmationsucceeded", upcoming(a));
    });
    h.on("POST", "api/v1/EpicPatientData/getCustomCareTeam", SIGNED_IN, r -> {
      JsonObject p = r.str("WPRId") == null || r.str("WPRId").isEmpty() ? s.patientOf(r.user) : s.patient("wprId", r.str("WPRId"));
      boolean dependentLinked = false;
      for (JsonObject d : s.family(r.user)) dependentLinked |= d != r.user && str(d, "EPID") != null;
      JsonArray team = new JsonArray();
      if (p != null && inFamily(r.user, str(p, "epicId"))) for (JsonObject m : list(p, "careTeam")) team.add(careTeamMember(m));
      return obj("isLinkedToDependent", dependentLinked, "careTeam", team);
    });
    h.on("POST", "api/v1/scheduling/getCareTeamLocations", SIGNED_IN, r -> {
      JsonArray out = new JsonArray();
      for (JsonObject wanted : list(r.body, "Providers")) {
        JsonObject d = s.doctor(num(wanted, "providerId"));
        if (d == null) continue;
        JsonObject o = withPatient(doctor(d, s.origin(r.body, r.user), r.user), member(r, r.num("ProfileId")));
        o.addProperty("isPcp", bool(wanted, "IsPcp"));
        out.add(o);
      }
      return out;
    });
    h.on("POST", "api/v2/scheduling/getschedulingoptions", SIGNED_IN, this::schedulingOptions);
    h.on("POST", "api/v3/scheduling/scheduleappointment", SIGNED_IN, r -> book(r, s.familyMember(r.user, r.num("profileId")), null));
    h.on("POST", "api/v1/scheduling/rescheduleappointment", SIGNED_IN, this::reschedule);
    // A guest whose details match a health record (as the user-exists check finds it) books on that record.
    h.on("POST", "api/v1/ScheduleAppointment/ScheduleAppIfNotLoggedinAndMyChartNotExist", OPEN, r -> book(r, null, s.findPatient(r.body)));
    h.on("POST", "api/v1/ScheduleAppointment/ScheduleAppIfNotLoggedinAndMyChartExist", OPEN, r -> {
      JsonObject p = s.patient("epicId", r.str("EPID"));
      // A guest who has no health record (none named) books as a guest; a named record must be found.
      if (p == null && r.str("EPID") != null && !r.str("EPID").isEmpty()) throw new BackendError(-322, "Record not found", "We could not find your health record.").buttons("Try Again", "Call Us");
      return book(r, null, p);
    });
    h.on("POST", "api/v1/scheduling/submitappointmentrequest", SIGNED_IN, r -> {
      s.familyMember(r.user, r.num("profileId"));
      JsonObject req = r.body.deepCopy();
      req.addProperty("_account", num(r.user, "id"));
      s.requests.add(req);
      return "Your request was sent. The office will contact you to schedule.";
    });
    h.on("POST", "api/v1/favourite/AddFavouritesByType", SIGNED_IN, r -> {
      boolean doctor = r.num("favouriteType") == 3;
      JsonObject fav = doctor ? null : obj("practiceId", num(practice(r.num("TypeId")), "id"), "addressId", r.num("AddressId"));
      if (doctor) known(r.num("typeId"));
      JsonArray list = r.user.getAsJsonArray(doctor ? "_favDoctors" : "_favLocations");
      JsonElement item = doctor ? new JsonPrimitive(r.num("typeId")) : fav;
      if (list.contains(item)) throw new BackendError(-309, "Already a favorite", "This is already one of your favorites.");
      list.add(item);
      return "Added to favorites";
    });
    h.on("DELETE", "api/v1/favourite/RemoveFavouritesByType", SIGNED_IN, r -> {
      boolean doctor = r.num("FavouriteType") == 3;
      JsonArray list = r.user.getAsJsonArray(doctor ? "_favDoctors" : "_favLocations");
      JsonElement item = doctor ? new JsonPrimitive(r.num("TypeId")) : obj("practiceId", r.num("TypeId"), "addressId", r.num("AddressId"));
      if (!list.remove(item)) throw new BackendError(-306, "Not a favorite", "This is not one of your favorites.");
      return "Removed from favorites";
    });
    h.on("POST", "api/v1/favourite/GetFavouritesByType", SIGNED_IN, r -> {
      int type = r.num("FavouriteType");
      double[] from = s.origin(r.body, r.user);
      JsonArray doctors = new JsonArray(), locations = new JsonArray();
      if (type != 2) for (int id : ints(r.user, "_favDoctors")) if (s.doctor(id) != null) doctors.add(doctor(s.doctor(id), from, r.user));
      if (type != 3) for (JsonObject f : list(r.user, "_favLocations")) {
        JsonObject p = s.practice(num(f, "practiceId"));
        if (p != null) locations.add(location(p, s.address(p, num(f, "addressId")), from, r.user, false));
      }
      if (doctors.size() + locations.size() == 0) throw new BackendError(-306, "No favorites", "You have no favorites yet.");
      return obj("provider", doctors, "location", locations);
    });
  }

  // ---- search ----

  private Object searchDoctors(BackendHandler.Request r) {
    double[] from = s.origin(r.body, r.user);
    JsonObject f = r.body.has("filters") && r.body.get("filters").isJsonObject() ? r.body.getAsJsonObject("filters") : new JsonObject();
    String type = r.str("type"), name = r.str("doctorName"), gender = str(f, "gender");
    if (type != null && type.matches("(?i)(all|any) doctor types?")) type = null;
    List<Integer> languages = ints(f, "language"), quick = ints(f, "quickFilter");
    int radius = num(f, "distance");
    List<JsonObject> found = new ArrayList<>();
    for (JsonObject d : list(s.data, "doctors")) {
      JsonObject o = doctor(d, from, r.user);
      if (type != null && !type.isEmpty() && !o.getAsJsonArray("speciality").toString().toLowerCase(Locale.ROOT).contains("\"" + type.toLowerCase(Locale.ROOT) + "\"")) continue;
      if (name != null && !str(o, "providerFullName").toLowerCase(Locale.ROOT).contains(name.trim().toLowerCase(Locale.ROOT))) continue;
      if (gender != null && !gender.isEmpty() && !"Any".equalsIgnoreCase(gender) && !gender.equalsIgnoreCase(str(d, "gender"))) continue;
      if (!languages.isEmpty() && java.util.Collections.disjoint(languages, ints(d, "languageIds"))) continue;
      if (quick.contains(1) && !bool(d, "acceptingNewPatients") || quick.contains(2) && num(d, "schedulingType") != 1) continue;
      if (radius > 0 && from != null && nearest(o) > radius) continue;
      found.add(o);
    }
    sort(found, num(f, "sortBy"), from, "lastName");
    return page(found, r.num("pageCount"), "doctors");
  }

  private Object searchLocations(BackendHandler.Request r) {
    double[] from = s.origin(r.body, r.user);
    JsonObject f = r.body.has("Filters") && r.body.get("Filters").isJsonObject() ? r.body.getAsJsonObject("Filters") : new JsonObject();
    String name = r.str("LocationName"), type = r.str("Type"), sub = r.str("SubType");
    List<Integer> languages = ints(f, "Language");
    int radius = num(f, "Distance");
    List<JsonObject> found = new ArrayList<>();
    for (JsonObject p : list(s.data, "practices")) {
      if (name != null && !str(p, "name").toLowerCase(Locale.ROOT).contains(name.trim().toLowerCase(Locale.ROOT))) continue;
      if (type != null && !type.isEmpty() && !type.equalsIgnoreCase(str(p, "type"))) continue;
      if (sub != null && !sub.isEmpty() && !p.getAsJsonArray("services").toString().toLowerCase(Locale.ROOT).contains("\"" + sub.toLowerCase(Locale.ROOT) + "\"")) continue;
      for (JsonObject a : list(p, "addresses")) {
        if (!languages.isEmpty() && !speaks(p, num(a, "id"), languages)) continue;
        JsonObject o = location(p, a, from, r.user, false);
        if (radius > 0 && from != null && BackendState.miles(from, a) > radius) continue;
        o.addProperty("_miles", from == null ? 0 : BackendState.miles(from, a));
        o.addProperty("_name", str(p, "name"));
        found.add(o);
      }
    }
    sort(found, num(f, "SortBy"), from, "_name");
    JsonObject out = page(found, r.num("PageCount"), "locationList");
    for (JsonElement e : out.getAsJsonArray("locationList")) {
      e.getAsJsonObject().remove("_miles");
      e.getAsJsonObject().remove("_name");
    }
    return out;
  }

  private boolean speaks(JsonObject practice, int addressId, List<Integer> languages) {
    for (JsonObject d : doctorsAt(practice, addressId)) if (!java.util.Collections.disjoint(languages, ints(d, "languageIds"))) return true;
    return false;
  }

  /** The doctors who see patients at one address of a practice, in the seed's order. */
  private List<JsonObject> doctorsAt(JsonObject practice, int addressId) {
    List<JsonObject> at = new ArrayList<>();
    for (JsonObject d : list(s.data, "doctors")) for (JsonObject l : list(d, "locations")) {
      if (num(l, "practiceId") == num(practice, "id") && num(l, "addressId") == addressId) at.add(d);
    }
    return at;
  }

  /** Sort 2 is by name; otherwise nearest first when a place is known, else by name. */
  private static void sort(List<JsonObject> found, int sortBy, double[] from, String nameKey) {
    Comparator<JsonObject> byName = Comparator.comparing(o -> String.valueOf(str(o, nameKey)).toLowerCase(Locale.ROOT));
    found.sort(sortBy != 2 && from != null ? Comparator.comparingDouble(BackendCare::nearest).thenComparing(byName) : byName);
  }

  private static double nearest(JsonObject o) {
    if (o.has("_miles")) return dbl(o, "_miles");
    List<JsonObject> addresses = list(o, "addresses");
    return addresses.isEmpty() ? Double.MAX_VALUE : dbl(addresses.get(0), "calculatedMiles");
  }

  private JsonObject page(List<JsonObject> all, int page, String key) {
    int size = Math.max(1, num(s.data, "pageSize"));
    page = Math.max(1, page);
    JsonArray items = new JsonArray();
    for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) items.add(all.get(i));
    return obj(key, items, "totalPage", (all.size() + size - 1) / size, "currentPage", page);
  }

  private static JsonObject topAndOther(List<JsonObject> items) {
    JsonArray top = new JsonArray(), other = new JsonArray();
    for (JsonObject i : items) (bool(i, "top") ? top : other).add(str(i, "name"));
    return obj("topList", top, "otherList", other);
  }

  // ---- doctors, locations, addresses ----

  private JsonObject known(int doctorId) {
    JsonObject d = s.doctor(doctorId);
    if (d == null) throw new BackendError(-112, "Doctor not found", "We could not find this doctor.");
    return d;
  }

  private JsonObject practice(int id) {
    JsonObject p = s.practice(id);
    if (p == null) p = s.practiceOfAddress(id);
    if (p == null) throw new BackendError(-112, "Location not found", "We could not find this location.");
    return p;
  }

  static String fullName(JsonObject d) {
    String middle = str(d, "middleName");
    return str(d, "firstName") + (middle == null || middle.isEmpty() ? "" : " " + middle) + " " + str(d, "lastName")
        + (str(d, "degree") == null ? "" : ", " + str(d, "degree"));
  }

  /** An address in the forms of Address, CareTeamLocationResponse.Addresse and the scheduling views at once. */
  private JsonObject address(JsonObject p, JsonObject a, double[] from) {
    double miles = BackendState.miles(from, a);
    String phone = str(a, "phone");
    JsonObject hours = p.getAsJsonObject("hours");
    return obj("id", num(a, "id"), "masterId", num(p, "id"), "masterName", str(p, "name"), "practiceType", str(p, "type"),
        "type", str(p, "type"), "masterType", str(p, "type"), "practiceImageUrl", str(p, "imageUrl"),
        "fullAddress", str(a, "line1") + ", " + str(a, "city") + ", " + str(a, "state") + " " + str(a, "zip"),
        "line1", str(a, "line1"), "line2", "", "city", str(a, "city"), "state", str(a, "state"), "zip", str(a, "zip"),
        "formattedContact", phone, "phoneNumber", phone, "practiceContact", List.of(obj("number", phone, "type", "Phone", "displayPublicly", "Yes", "areaCode", phone.substring(0, 3))),
        "distanceInMiles", miles < 0 ? "" : String.format(Locale.US, "%.1f", miles), "calculatedMiles", Math.max(miles, 0),
        "latitude", dbl(a, "latitude"), "longitude", dbl(a, "longitude"), "locationType", num(p, "locationType"),
        "schedulingType", num(p, "schedulingType"), "isMultiSelect", false, "handicapAccessible", true,
        "hasEveningHours", hours.toString().matches(".*End\":\"(0[6-9]|1[01]):\\d\\dPM\".*"),
        "hasWeekendHours", hours.has("saturdayStart") || hours.has("sundayStart"), "onPublicTransportation", false,
        "sortOrder", "", "defaultMessageRoutingPoolId", "");
  }

  /** Whether a doctor sees patients at more than one place: the app's isMultiSelect, which has the patient choose (and change) the place. */
  private static boolean multiPlace(JsonObject d) {
    return d != null && list(d, "locations").size() > 1;
  }

  /** A doctor as Doctor (and the provider forms of the care team and scheduling views), nearest address first. */
  private JsonObject doctor(JsonObject d, double[] from, JsonObject user) {
    JsonArray specialities = new JsonArray(), practices = new JsonArray();
    for (int id : ints(d, "specialtyIds")) specialities.add(s.specialtyName(id));
    List<JsonObject> addresses = new ArrayList<>();
    for (JsonObject l : list(d, "locations")) {
      JsonObject p = s.practice(num(l, "practiceId"));
      addresses.add(address(p, s.address(p, num(l, "addressId")), from));
      JsonObject pr = obj("id", num(p, "id"), "name", str(p, "name"), "type", str(p, "type"), "practicePhilosophyOrDescription", str(p, "description"));
      if (!practices.contains(pr)) practices.add(pr);
    }
    addresses.sort(Comparator.comparingDouble(a -> dbl(a, "calculatedMiles")));
    JsonObject first = addresses.get(0);
    boolean seenBefore = user != null && seenByFamily(user, num(d, "id"));
    String name = fullName(d);
    return obj("id", num(d, "id"), "providerId", num(d, "id"), "firstName", str(d, "firstName"), "middleName", str(d, "middleName"),
        "lastName", str(d, "lastName"), "providerFullName", name, "providerName", name, "name", name, "photoURL", str(d, "photoURL"),
        "bio", str(d, "bio"), "speciality", specialities, "specialtyIds", d.get("specialtyIds"), "specialityIds", d.get("specialtyIds"),
        "education", d.get("education"), "practice", practices, "addresses", addresses, "practiceContact", first.get("practiceContact"),
        "formattedContact", str(first, "phoneNumber"), "phoneNumber", str(first, "phoneNumber"), "npiNumber", str(d, "npiNumber"),
        "schedulingType", num(d, "schedulingType"), "isFavorite", user != null && ints(user, "_favDoctors").contains(num(d, "id")),
        "acceptingNewPatients", bool(d, "acceptingNewPatients"), "galtaLiaEmployed", bool(d, "employed"),
        "canTakeAppointment", num(d, "schedulingType") == 1 && (bool(d, "acceptingNewPatients") || seenBefore),
        "isMultiSelect", multiPlace(d), "isMultiSelectAndOnlineScheduling", multiPlace(d) && num(d, "schedulingType") == 1, "isSeenBefore", seenBefore);
  }

  /** A location (one address of a practice) as GaltaLiaLocation and SchedulingDoctorsListResponse. */
  private JsonObject location(JsonObject p, JsonObject a, double[] from, JsonObject user, boolean withDoctors) {
    JsonObject addr = address(p, a, from);
    JsonArray doctors = new JsonArray();
    if (withDoctors) for (JsonObject d : doctorsAt(p, num(a, "id"))) doctors.add(doctor(d, from, user));
    boolean favorite = user != null && user.getAsJsonArray("_favLocations").contains(obj("practiceId", num(p, "id"), "addressId", num(a, "id")));
    return obj("id", num(p, "id"), "practiceId", num(p, "id"), "practiceName", str(p, "name"), "type", str(p, "type"),
        "practicePhilosophyOrDescription", str(p, "description"), "address", List.of(addr), "practiceAddress", addr, "doctors", doctors,
        "isFavorite", favorite, "practiceImageURL", str(p, "imageUrl"), "hours", p.get("hours"), "timeSlots", new JsonArray(),
        "schedulingType", num(p, "schedulingType"), "locationType", num(p, "locationType"),
        "isMultiLocationPratice", p.getAsJsonArray("addresses").size() > 1, "services", p.get("services"), "canTakeAppointment", num(p, "schedulingType") == 1);
  }

  private JsonObject withPatient(JsonObject o, JsonObject profile) {
    if (profile != null) {
      o.addProperty("userName", str(profile, "firstName") + " " + str(profile, "lastName"));
      o.addProperty("profileAvatar", str(profile, "profileAvatar"));
      o.addProperty("profileColorCode", str(profile, "profileColorCode"));
    }
    return o;
  }

  /** The profile of a request: one of the signed-in family, or none. */
  private JsonObject member(BackendHandler.Request r, int profileId) {
    return r.user == null ? null : s.familyMember(r.user, profileId);
  }

  // ---- time slots ----

  /** Open slots of a doctor (any of its addresses) or of a walk-in practice, after a time, skipping an appointment being moved. */
  private List<JsonObject> open(JsonObject doctor, JsonObject practice, Instant after, String moving) {
    JsonObject plan = doctor != null ? doctor.getAsJsonObject("schedule") : practice.getAsJsonObject("walkIn");
    List<JsonObject> out = new ArrayList<>();
    if (plan == null) return out;
    List<LocalTime> times = new ArrayList<>();
    if (plan.has("times")) for (JsonElement t : plan.getAsJsonArray("times")) times.add(LocalTime.parse(t.getAsString()));
    else for (LocalTime t = LocalTime.parse(str(plan, "from")); !t.isAfter(LocalTime.parse(str(plan, "to"))); t = t.plusMinutes(num(plan, "every"))) times.add(t);
    LocalDate today = s.localDate(Instant.now());
    for (int day = 0; day < num(s.data, "slotDays"); day++) {
      LocalDate date = today.plusDays(day);
      if (!ints(plan, "days").contains(date.getDayOfWeek().getValue())) continue;
      for (LocalTime t : times) {
        ZonedDateTime at = date.atTime(t).atZone(s.zone);
        String utc = BackendState.utc(at.toInstant());
        if (!at.toInstant().isAfter(after) || booked(doctor, practice, utc, moving)) continue;
        out.add(obj("provider_Id", doctor == null ? 0 : num(doctor, "id"), "duration", num(plan, "duration"),
            "displayTime", CLOCK.format(at), "actualTime", utc));
      }
    }
    return out;
  }

  private boolean booked(JsonObject doctor, JsonObject practice, String utc, String moving) {
    for (JsonObject a : s.appointments) {
      if (!"Scheduled".equals(str(a, "_status")) || !utc.equals(str(a, "_time")) || str(a, "appointmentId").equals(moving)) continue;
      if (doctor != null ? num(a, "_doctorId") == num(doctor, "id") : num(a, "_doctorId") == 0 && num(a, "_practiceId") == num(practice, "id")) return true;
    }
    return false;
  }

  private JsonArray preview(JsonObject doctor, JsonObject practice, Instant after) {
    JsonArray out = new JsonArray();
    List<JsonObject> open = open(doctor, practice, after, null);
    LocalDate day = open.isEmpty() ? null : s.localDate(instant(str(open.get(0), "actualTime"))); // the first day that has times
    for (JsonObject slot : open) if (out.size() < num(s.data, "slotPreviewCount") && s.localDate(instant(str(slot, "actualTime"))).equals(day)) out.add(slot);
    return out;
  }

  /** The open slots a TimeSlotRequest asks about: its provider's, else its practice's walk-in slots. */
  private List<JsonObject> slots(BackendHandler.Request r) {
    JsonObject d = s.doctor(r.num("ProviderId"));
    return open(d, d == null ? practice(r.num("PracticeId") > 0 ? r.num("PracticeId") : r.num("AddressId")) : null, Instant.now(), null);
  }

  private LocalDate day(String text) {
    Instant t = instant(text);
    if (t != null) return s.localDate(t);
    String d = BackendState.date(text);
    return d == null ? s.localDate(Instant.now()) : LocalDate.parse(d);
  }

  private Object oneClick(BackendHandler.Request r) {
    JsonObject d = s.doctor(r.num("ProviderId"));
    JsonObject p = d == null ? practice(r.num("PracticeId")) : s.practice(r.num("PracticeId"));
    if (p == null) p = s.practice(num(list(d, "locations").get(0), "practiceId"));
    JsonObject profile = member(r, r.num("ProfileId"));
    List<JsonObject> all = open(d, d == null ? p : null, Instant.now(), null);
    JsonArray firstDay = new JsonArray(), visitTypes = new JsonArray();
    for (JsonObject slot : all) {
      if (s.localDate(instant(str(slot, "actualTime"))).equals(s.localDate(instant(str(all.get(0), "actualTime"))))) firstDay.add(slot);
    }
    if (all.isEmpty()) firstDay = new JsonArray();
    List<Integer> kinds = ints(d != null ? d : p, "visitTypeIds"); // a doctor's, or a place's own (a lab's)
    for (JsonObject v : list(s.data, "visitTypes")) if (kinds.isEmpty() || kinds.contains(num(v, "id"))) visitTypes.add(str(v, "visitType"));
    JsonObject addr = address(p, s.address(p, r.num("AddressId")), null);
    JsonObject out = obj("profileId", profile == null ? 0 : num(profile, "id"), "visitTypes", visitTypes, "timeSlots", firstDay, "isMultiSelect", multiPlace(d),
        "practice", obj("id", num(p, "id"), "name", str(p, "name"), "imageUrl", str(p, "imageUrl"), "address", addr));
    if (d != null) {
      JsonArray specialities = new JsonArray();
      for (int id : ints(d, "specialtyIds")) specialities.add(s.specialtyName(id));
      out.add("provider", obj("photoURL", str(d, "photoURL"), "providerId", num(d, "id"), "providerName", fullName(d), "speciality", specialities));
    }
    return withPatient(out, profile);
  }

  // ---- appointments ----

  private static boolean upcoming(JsonObject a) {
    return "Scheduled".equals(str(a, "_status")) && instant(str(a, "_time")).isAfter(Instant.now());
  }

  private boolean inFamily(JsonObject account, String epicId) {
    if (epicId == null) return false;
    for (JsonObject p : s.family(account)) if (epicId.equals(str(p, "EPID"))) return true;
    return false;
  }

  private boolean visible(JsonObject account, JsonObject a) {
    JsonObject p = s.profiles.get(num(a, "_profileId"));
    return p != null && num(p, "_owner") == num(account, "id") || inFamily(account, str(a, "_epicId"));
  }

  private JsonObject mine(BackendHandler.Request r) {
    JsonObject a = s.appointment(r.str("appointmentId"));
    if (a == null || !visible(r.user, a)) throw new BackendError(-112, "Appointment not found", "We could not find this appointment.");
    return a;
  }

  /** The profile an appointment belongs to: the one booked for, else the family member holding its record. */
  private JsonObject holder(JsonObject a) {
    JsonObject p = s.profiles.get(num(a, "_profileId"));
    if (p != null) return p;
    JsonObject record = s.patient("epicId", str(a, "_epicId"));
    return record == null ? null : s.profiles.get(num(record, "_profile"));
  }

  /** An appointment as StLukeAppointment and AppointmentDetailResponse. */
  private JsonObject appointment(JsonObject a) {
    JsonObject d = s.doctor(num(a, "_doctorId")), p = s.practice(num(a, "_practiceId"));
    JsonObject addr = address(p, s.address(p, num(a, "_addressId")), null);
    JsonObject who = holder(a), guest = a.has("_guest") ? a.getAsJsonObject("_guest") : null;
    JsonObject vt = s.visitType(num(a, "_visitTypeId"));
    Instant t = instant(str(a, "_time"));
    ZonedDateTime local = t.atZone(s.zone);
    boolean future = upcoming(a);
    String userName = who != null ? str(who, "firstName") + " " + str(who, "lastName") : guest != null ? str(guest, "FirstName") + " " + str(guest, "LastName") : "";
    String provider = d != null ? fullName(d) : str(p, "name");
    String csn = a.has("_csn") ? str(a, "_csn") : str(a, "appointmentId").replaceAll("\\D", "");
    return obj("appointmentId", str(a, "appointmentId"), "appointmentDate", str(a, "_time"),
        "appointmentDay", local.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US), "appointmentTime", CLOCK.format(local),
        "isSurgery", false, "patientInstructions", new JsonArray(), "providerName", provider, "hospitalName", str(p, "name"),
        "userName", userName, "userProfileId", who == null ? null : String.valueOf(num(who, "id")),
        "profileAvatar", who == null ? "" : str(who, "profileAvatar"), "profileColorCode", who == null ? "" : str(who, "profileColorCode"),
        "providers", List.of(obj("id", String.valueOf(d == null ? num(p, "id") : num(d, "id")), "name", provider, "address", str(addr, "fullAddress"),
            "departmentName", str(p, "name"), "phone", str(addr, "phoneNumber"))),
        "visitType", vt != null ? str(vt, "visitType") : "Walk-In Visit", "visitTypeId", vt == null ? null : String.valueOf(num(vt, "id")),
        "visitTypeEpicCID", vt == null ? null : str(vt, "epicCID"), "isClinicalInformationAvailable", !future && !"Cancelled".equals(str(a, "_status")),
        "isEDVisit", false, "cancelDirectAllowed", future, "cancelRequestAllowed", false, "cancelRequestSent", false,
        "confirmStatus", "Unconfirmed".equals(str(a, "confirmStatus")) ? "0" : "1", "cancelAllowed", future, "rescheduleAllowed", future && d != null, "surgeryTimeOfDay", "",
        "appointmentType", num(p, "locationType"), "appointmentOf", future ? 2 : 1, "providerPhotoUrl", d == null ? "" : str(d, "photoURL"),
        "hospitalImageUrl", str(p, "imageUrl"), "practiceImageUrl", str(p, "imageUrl"), "appointmentCSNId", csn, "appointmentCSNIdRaw", csn,
        "isECheckinAvailable", future && str(a, "_epicId") != null && t.isBefore(Instant.now().plusSeconds(7 * 86400L)),
        "isQuestionnaireAvailable", future && questionnaireOpen(a, csn), "duration", num(a, "_duration"), "providerId", d == null ? 0 : num(d, "id"),
        "scheduleAppointmentWith", num(a, "_with"), "schedulingType", d == null ? num(p, "schedulingType") : num(d, "schedulingType"),
        "locationType", num(p, "locationType"), "practiceId", num(p, "id"), "isMultiSelect", multiPlace(d),
        "walkinType", d == null ? "Walk-In" : "", "address", addr, "useOpenSlots", d != null, "visitSummary", new JsonArray());
  }

  /** Whether the appointment's health record holds an unanswered questionnaire for it, as the health-record server keeps it. */
  private boolean questionnaireOpen(JsonObject a, String csn) {
    JsonObject record = s.patient("epicId", str(a, "_epicId"));
    String login = record == null ? null : str(record, "myChartUserId");
    if (login == null || login.isEmpty()) return false;
    for (JsonElement q : s.records.call(login, "GetQuestionnaires", obj("PatientAccountId", str(record, "wprId"))).getAsJsonArray("Questionnaires")) {
      if (csn.equals(str(q.getAsJsonObject(), "Csn")) && !bool(q.getAsJsonObject(), "Completed")) return true;
    }
    return false;
  }

  /** Books an open slot for a family member, a health record or a guest. */
  private Object book(BackendHandler.Request r, JsonObject profile, JsonObject record) {
    JsonObject d = s.doctor(r.num("providerId"));
    JsonObject p = s.practice(r.num("practiceId"));
    if (p == null) p = s.practiceOfAddress(r.num("addressId"));
    if (p == null && d != null) p = s.practice(num(list(d, "locations").get(0), "practiceId"));
    Instant t = instant(r.str("appointmentTime"));
    if (p == null || t == null || !isOpen(d, p, t, null)) {
      throw new BackendError(-336, "Time not available", "This time is no longer available. Please choose another time.");
    }
    JsonObject visit = visitTypeOf(r);
    if (visit == null && d != null) visit = s.visitType(ints(d, "visitTypeIds").get(0)); // a doctor's visit named no type: the doctor's default
    JsonObject a = obj("appointmentId", "A" + s.nextId(), "_profileId", profile == null ? 0 : num(profile, "id"),
        "_epicId", profile != null ? str(profile, "EPID") : record != null ? str(record, "epicId") : null,
        "_doctorId", d == null ? 0 : num(d, "id"), "_practiceId", num(p, "id"), "_addressId", num(s.address(p, r.num("addressId")), "id"),
        "_visitTypeId", visit == null ? 0 : num(visit, "id"), "_status", "Scheduled", "confirmStatus", "Unconfirmed",
        "_time", BackendState.utc(t), "_duration", r.num("Duration") > 0 ? r.num("Duration") : visit == null ? 15 : num(visit, "duration"),
        "_with", r.num("scheduleAppointmentWith"), "_comments", r.str("comments", "ReasonForVisit"));
    if (profile == null && record == null) a.add("_guest", r.body.deepCopy());
    s.appointments.add(a);
    onRecord(a);
    String mailTo = profile != null ? str(s.profiles.get(num(profile, "_owner")), "emailID") : r.str("UserEmail");
    if (mailTo != null) s.mail(mailTo, "Your appointment on " + str(appointment(a), "appointmentDay") + " at " + str(appointment(a), "appointmentTime") + " is booked.");
    return detailRequest(a);
  }

  private Object reschedule(BackendHandler.Request r) {
    JsonObject a = mine(r);
    Instant t = instant(r.str("appointmentTime"));
    JsonObject d = s.doctor(num(a, "_doctorId")), p = practice(r.num("practiceId") > 0 ? r.num("practiceId") : num(a, "_practiceId")); // the place may change too
    if (!upcoming(a) || t == null || !isOpen(d, p, t, str(a, "appointmentId"))) {
      throw new BackendError(-335, "Could not reschedule", "This appointment could not be moved to that time.").buttons("Call Us", null);
    }
    a.addProperty("_time", BackendState.utc(t));
    a.addProperty("confirmStatus", "Unconfirmed");
    a.addProperty("_practiceId", num(p, "id"));
    if (r.num("addressId") > 0) a.addProperty("_addressId", num(s.address(p, r.num("addressId")), "id"));
    JsonObject visit = visitTypeOf(r);
    if (visit != null) a.addProperty("_visitTypeId", num(visit, "id"));
    onRecord(a);
    return detailRequest(a);
  }

  /** Keeps a visit of a health record on that record at the health-record server (under its Csn), as booked, moved or cancelled here. */
  private void onRecord(JsonObject a) {
    JsonObject record = s.patient("epicId", str(a, "_epicId"));
    if (record == null || !upcoming(a) && !a.has("_csn")) return;
    JsonObject v = appointment(a), where = list(v, "providers").get(0);
    JsonObject visit = upcoming(a) ? obj("VisitType", str(v, "visitType"), "TimeMillis", instant(str(a, "_time")).toEpochMilli(),
        "DurationMinutes", num(a, "_duration"), "ProviderId", str(where, "id"), "ProviderName", str(v, "providerName"), "Department", str(where, "departmentName"),
        "DepartmentPhone", str(where, "phone"), "Address", str(where, "address"), "Status", "Scheduled") : null;
    a.addProperty("_csn", s.records.state.putVisit(str(record, "wprId"), str(a, "_csn"), visit));
  }

  private boolean isOpen(JsonObject d, JsonObject p, Instant t, String moving) {
    for (JsonObject slot : open(d, d == null ? p : null, Instant.now(), moving)) if (t.equals(instant(str(slot, "actualTime")))) return true;
    return false;
  }

  /** The app's visit type codes (SchedulingVisitType: 1 standard, 2 time tolerance, 3 new problem, 4 follow-up), by the seed's names. */
  private static final List<String> VISIT_CODES = List.of("", "Standard", "Timed Tolerance", "New Problem", "Follow-up");

  /** The visit type the request names: by its code first (the triage answer's), else by its id, else by the app's visit type code. */
  private JsonObject visitTypeOf(BackendHandler.Request r) {
    JsonObject v = null;
    for (JsonObject t : list(s.data, "visitTypes")) if (t.get("epicCID").getAsString().equals(r.str("VisitTypeEpicCID"))) v = t;
    if (v == null) v = s.visitType(r.num("VisitTypeDbId"));
    int code = r.num("visitType");
    if (v == null && code > 0 && code < VISIT_CODES.size()) for (JsonObject t : list(s.data, "visitTypes")) if (VISIT_CODES.get(code).equals(str(t, "visitType"))) v = t;
    return v;
  }

  private JsonObject detailRequest(JsonObject a) {
    return obj("appointmentId", str(a, "appointmentId"), "appointmentType", num(s.practice(num(a, "_practiceId")), "locationType"), "appointmentOf", 2,
        "profileId", num(a, "_profileId"), "latitude", 0, "longitude", 0);
  }

  private Object appointmentList(BackendHandler.Request r) {
    String wpr = r.str("WPRId");
    List<JsonObject> future = new ArrayList<>(), past = new ArrayList<>();
    for (JsonObject a : s.appointments) {
      if ("Cancelled".equals(str(a, "_status")) || !visible(r.user, a)) continue;
      JsonObject who = holder(a);
      if (wpr != null && !wpr.isEmpty() && (who == null || !wpr.equalsIgnoreCase(str(who, "epicWprId")))) continue;
      (upcoming(a) ? future : past).add(appointment(a));
    }
    future.sort(Comparator.comparing(o -> str(o, "appointmentDate")));
    past.sort(Comparator.comparing((JsonObject o) -> str(o, "appointmentDate")).reversed());
    return obj("futureAppointmentList", listPage(future, r.num("PageCount")), "pastAppointmentList", listPage(past, r.num("PageCount")));
  }

  private JsonObject listPage(List<JsonObject> all, int page) {
    return page(all, page, "list");
  }

  // ---- care team, seen before, scheduling options ----

  private JsonObject careTeamMember(JsonObject m) {
    JsonObject d = s.doctor(num(m, "doctorId"));
    JsonObject p = s.practice(num(m, "practiceId"));
    JsonArray specialities = new JsonArray();
    for (int id : ints(d, "specialtyIds")) specialities.add(s.specialtyName(id));
    return obj("isPcp", bool(m, "isPcp"), "communityId", "", "canSendMessage", true, "schedulingType", num(d, "schedulingType"),
        "scheduleAppointmentWith", 1, "providerId", num(d, "id"), "name", fullName(d), "photoURL", str(d, "photoURL"),
        "npiNumber", str(d, "npiNumber"), "speciality", specialities, "phoneNumber", str(s.address(p, num(m, "addressId")), "phone"),
        "isMultiSelect", multiPlace(d), "practiceId", num(p, "id"), "addressId", num(m, "addressId"));
  }

  /** The health record of the request's profile (the signed-in account's own or family member's; a guest's by id). */
  private JsonObject recordOf(BackendHandler.Request r) {
    return s.patientOf(r.user == null ? s.profiles.get(r.num("profileId")) : s.familyMember(r.user, r.num("profileId")));
  }

  private Object careTeamStatus(BackendHandler.Request r) {
    JsonObject record = recordOf(r);
    int doctorId = r.num("providerId");
    int with = 2;
    for (JsonObject m : list(record, "careTeam")) if (num(m, "doctorId") == doctorId) with = 1;
    return obj("scheduleAppointmentWith", with, "useOpenSlots", !seen(record, doctorId, 0));
  }

  /** Whether a health record has a visit with the doctor, or (practice given) with anyone at that practice. */
  private boolean seen(JsonObject record, int doctorId, int practiceId) {
    if (record == null) return false;
    for (JsonObject a : s.appointments) {
      if (!str(record, "epicId").equals(str(a, "_epicId")) || upcoming(a) || "Cancelled".equals(str(a, "_status"))) continue;
      if (num(a, "_doctorId") == doctorId || practiceId > 0 && num(a, "_practiceId") == practiceId) return true;
    }
    return false;
  }

  private boolean seenByFamily(JsonObject account, int doctorId) {
    for (JsonObject p : s.family(account)) if (seen(s.patientOf(p), doctorId, 0)) return true;
    return false;
  }

  private JsonObject seenAnswer(JsonObject record, boolean seen) {
    JsonObject holder = record == null ? null : s.profiles.get(num(record, "_profile"));
    JsonObject account = holder == null ? null : s.profiles.get(num(holder, "_owner"));
    String email = account != null ? str(account, "emailID") : record == null ? null : str(record, "email");
    return obj("existance", seen, "email", email, "contactEmail", email);
  }

  private Object schedulingOptions(BackendHandler.Request r) {
    JsonObject profile = s.familyMember(r.user, r.num("profileId"));
    JsonObject record = s.patientOf(profile);
    JsonArray data = new JsonArray();
    if (record != null) {
      JsonArray team = new JsonArray();
      for (JsonObject m : list(record, "careTeam")) team.add(option(s.doctor(num(m, "doctorId")), s.practice(num(m, "practiceId")), num(m, "addressId"), bool(m, "isPcp"), 1));
      data.add(obj("viewType", "CareTeam", "title", "Your care team", "placeholder", "No care team doctors yet", "viewData", team));
    } else {
      data.add(obj("viewType", "LinkChart", "title", "Link your health record", "placeholder", "Link your health record to see your care team", "viewData", new JsonArray()));
    }
    JsonArray doctors = new JsonArray(), locations = new JsonArray();
    for (int id : ints(r.user, "_favDoctors")) {
      JsonObject d = s.doctor(id);
      JsonObject l = list(d, "locations").get(0);
      doctors.add(option(d, s.practice(num(l, "practiceId")), num(l, "addressId"), false, 2));
    }
    for (JsonObject f : list(r.user, "_favLocations")) locations.add(option(null, s.practice(num(f, "practiceId")), num(f, "addressId"), false, 3));
    data.add(obj("viewType", "FavDoctors", "title", "Favorite doctors", "placeholder", "No favorite doctors yet", "viewData", doctors));
    data.add(obj("viewType", "FavLocations", "title", "Favorite locations", "placeholder", "No favorite locations yet", "viewData", locations, "locationViewData", locations));
    return obj("data", data);
  }

  /**
   * One doctor or location of the scheduling options (scheduling ViewDatum). A location's row carries the first doctor at its address
   * (the app books a one-doctor location with the row's provider), and its isMultiSelect (the app asks which doctor) is whether several
   * doctors see patients there.
   */
  private JsonObject option(JsonObject d, JsonObject p, int addressId, boolean pcp, int with) {
    JsonObject addr = address(p, s.address(p, addressId), null);
    List<JsonObject> at = d == null ? doctorsAt(p, addressId) : List.of();
    JsonArray speciality = new JsonArray();
    if (d != null) for (int id : ints(d, "specialtyIds")) speciality.add(s.specialtyName(id));
    else speciality = p.getAsJsonArray("services").deepCopy();
    return obj("name", d != null ? fullName(d) : str(p, "name"), "type", d != null ? speciality.get(0).getAsString() : str(p, "type"),
        "schedulingType", d != null ? num(d, "schedulingType") : num(p, "schedulingType"), "providerId", d != null ? num(d, "id") : at.isEmpty() ? 0 : num(at.get(0), "id"),
        "practiceId", num(p, "id"), "photoURL", d != null ? str(d, "photoURL") : str(p, "imageUrl"), "isPcp", pcp,
        "phoneNumber", str(addr, "phoneNumber"), "addressId", num(addr, "id"), "speciality", speciality, "addresses", List.of(addr),
        "practiceContact", addr.get("practiceContact"), "locationType", num(p, "locationType"), "isMultiSelect", d != null ? multiPlace(d) : at.size() > 1,
        "scheduleAppointmentWith", with, "canSendMessage", d != null, "communityId", "", "isGeneralMedicineGroup", false);
  }

  // ---- decision trees ----

  private JsonObject tree(String specialtyId) {
    for (JsonObject t : list(s.data, "decisionTrees")) if (str(t, "specialtyId").equals(specialtyId)) return t;
    return null;
  }

  private Object navigate(BackendHandler.Request r) {
    JsonObject t = tree(String.valueOf(r.str("specialtyID")));
    String table = r.str("table") == null || r.str("table").isEmpty() ? "dtree_specialties" : r.str("table");
    String pointer = r.str("pointer") == null ? "" : r.str("pointer");
    for (JsonObject node : list(t, "nodes")) {
      if (!table.equalsIgnoreCase(str(node, "table")) || !pointer.equals(str(node, "pointer"))) continue;
      String id = r.str("sessionID");
      if (id == null || id.isEmpty() || !s.sessions.containsKey(id)) {
        id = UUID.randomUUID().toString();
        s.sessions.put(id, obj("_answers", new JsonArray()));
      }
      s.sessions.get(id).getAsJsonArray("_answers").add(obj("table", table, "pointer", pointer, "answer", r.str("answer"), "extra", r.str("extra")));
      return obj("sessionID", id, "type", str(node, "type"), "responseData", node.get("responseData"));
    }
    throw new BackendError(-330, "Scheduling unavailable", "We could not continue with these questions. Please call us to schedule.").buttons("Call Us", null);
  }

  // ---- dashboard and compare care ----

  private Object dashboard(BackendHandler.Request r) {
    List<JsonObject> upcoming = new ArrayList<>();
    for (JsonObject a : s.appointments) if (upcoming(a) && visible(r.user, a)) upcoming.add(appointment(a));
    upcoming.sort(Comparator.comparing(o -> str(o, "appointmentDate")));
    JsonArray data = new JsonArray();
    boolean ready = false;
    for (JsonObject a : upcoming) ready |= "0".equals(str(a, "confirmStatus")) || bool(a, "isECheckinAvailable");
    if (ready) data.add(obj("displayName", "Get Ready", "viewType", "GetReady",
        "viewData", List.of(obj("subViewName", "", "totalCount", upcoming.size(), "viewItems", List.of(obj("upcomingappointments", upcoming))))));
    data.add(obj("displayName", "Upcoming Appointments", "viewType", "UpcomingAppointment",
        "viewData", List.of(obj("subViewName", "", "totalCount", upcoming.size(), "viewItems", List.of(obj("upcomingappointments", upcoming)))))); 
    if (str(r.user, "EPID") == null) {
      data.add(obj("displayName", "Link your health record", "viewType", "LinkChart", "viewData",
          List.of(obj("subViewName", "", "totalCount", 1, "viewItems", List.of(obj("title", "Link your health record",
              "description", "Link your health record to see your visits, results and care team."))))));
    }
    JsonArray news = new JsonArray();
    for (JsonObject n : list(s.data, "whatsNew")) {
      JsonObject item = n.deepCopy();
      item.addProperty("linkUrl", String.valueOf(str(n, "linkUrl")).replace("{base}", r.base));
      item.addProperty("imageUrl", String.valueOf(str(n, "imageUrl")).replace("{base}", r.base));
      item.addProperty("imageLink", str(item, "linkUrl"));
      item.addProperty("imageDescription", str(n, "description"));
      news.add(item);
    }
    data.add(obj("displayName", "What's New", "viewType", "WhatsNew", "viewData", List.of(obj("subViewName", "", "totalCount", news.size(), "viewItems", news))));
    return obj("data", data);
  }

  private Object compareCare(BackendHandler.Request r) {
    double[] from = s.origin(r.body, r.user);
    JsonObject profile = r.user == null ? null : s.familyMember(r.user, r.num("profileId"));
    JsonObject record = s.patientOf(profile);
    ZonedDateTime now = ZonedDateTime.now(s.zone);
    List<Integer> team = new ArrayList<>();
    for (JsonObject m : list(record, "careTeam")) team.add(num(m, "doctorId"));
    List<JsonObject> doctors = new ArrayList<>();
    for (JsonObject d : list(s.data, "doctors")) {
      boolean primary = ints(d, "specialtyIds").contains(1) || ints(d, "specialtyIds").contains(2);
      if (num(d, "schedulingType") == 1 && (team.contains(num(d, "id")) || team.isEmpty() && primary && bool(d, "acceptingNewPatients"))) doctors.add(doctor(d, from, r.user));
    }
    sort(doctors, 1, from, "lastName");
    JsonArray office = new JsonArray();
    for (JsonObject o : doctors.subList(0, Math.min(3, doctors.size()))) {
      JsonObject addr = list(o, "addresses").get(0);
      List<JsonObject> open = open(s.doctor(num(o, "id")), null, Instant.now(), null);
      office.add(careItem(o, addr, open, team.contains(num(o, "id")) ? 1 : 0, now));
    }
    List<JsonObject> walkIns = new ArrayList<>();
    for (JsonObject p : list(s.data, "practices")) if (num(p, "locationType") == 1) walkIns.add(location(p, list(p, "addresses").get(0), from, r.user, false));
    walkIns.sort(Comparator.comparingDouble(o -> dbl(list(o, "address").get(0), "calculatedMiles")));
    JsonArray walkIn = new JsonArray();
    for (JsonObject l : walkIns) {
      JsonObject addr = list(l, "address").get(0);
      List<JsonObject> open = open(null, s.practice(num(l, "id")), Instant.now(), null);
      walkIn.add(careItem(obj("photoURL", str(l, "practiceImageURL"), "providerId", 0, "providerName", str(l, "practiceName"), "speciality", l.get("services"),
          "schedulingType", num(l, "schedulingType"), "isSeenBefore", false), addr, open, 0, now));
    }
    JsonArray data = new JsonArray();
    data.add(obj("viewType", "OfficeVisit", "displayName", "Office Visit", "message", record != null ? "Your care team" : "Doctors near you", "showMoreButton", doctors.size() > 3,
        "viewData", List.of(obj("hasPcp", !team.isEmpty(), "subViewName", record != null ? "Your care team" : "Doctors near you", "totalCount", doctors.size(), "viewItems", office))));
    data.add(obj("viewType", "WalkInCare", "displayName", "Walk-In Care", "message", "Walk in or save your spot", "showMoreButton", false,
        "viewData", List.of(obj("hasPcp", false, "subViewName", "Walk-In Care", "totalCount", walkIn.size(), "viewItems", walkIn))));
    data.add(obj("viewType", "VideoVisit", "displayName", "Video Visit", "message", "Visits from " + str(s.data.getAsJsonObject("appConstants"), "VideoVisitStartPrice"),
        "showMoreButton", false, "viewData", new JsonArray()));
    int hour = now.getHour();
    return obj("compareCareHeadingText", str(s.data, "compareCareHeading"),
        "time", obj("actualTime", BackendState.utc(now.toInstant()), "dayOrNight", hour >= 7 && hour < 19 ? "Day" : "Night", "availability", walkIn.size() > 0 ? 1 : 0),
        "data", data);
  }

  private JsonObject careItem(JsonObject o, JsonObject addr, List<JsonObject> open, int with, ZonedDateTime now) {
    JsonArray first = new JsonArray();
    String availability = "No open times";
    if (!open.isEmpty()) {
      LocalDate day = s.localDate(instant(str(open.get(0), "actualTime")));
      for (JsonObject slot : open) if (first.size() < num(s.data, "slotPreviewCount") && s.localDate(instant(str(slot, "actualTime"))).equals(day)) first.add(slot);
      availability = day.equals(now.toLocalDate()) ? "Today" : day.equals(now.toLocalDate().plusDays(1)) ? "Tomorrow"
          : day.getMonth().getDisplayName(TextStyle.SHORT, Locale.US) + " " + day.getDayOfMonth();
    }
    return obj("photoURL", str(o, "photoURL"), "providerId", num(o, "providerId"), "providerName", str(o, "providerName"), "availability", availability,
        "speciality", o.get("speciality"), "practiceId", num(addr, "masterId"), "practiceName", str(addr, "masterName"), "addressId", num(addr, "id"),
        "distanceInMiles", str(addr, "distanceInMiles"), "locationType", num(addr, "locationType"), "phoneNumber", str(addr, "phoneNumber"),
        "schedulingType", num(o, "schedulingType"), "scheduleAppointmentWith", with, "isSeenBefore", bool(o, "isSeenBefore"),
        "isCareTeamMember", with == 1, "isMultiSelect", multiPlace(s.doctor(num(o, "providerId"))), "totalTimeSlotCount", open.size(), "timeSlots", first, "addresses", List.of(addr));
  }
}
