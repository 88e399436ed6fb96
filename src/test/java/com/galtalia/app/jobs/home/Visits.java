package com.galtalia.app.jobs.home;

import com.galtalia.app.start.AppHost;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Scanner;

/** The seed account's upcoming visit, booked at the backend as the scheduling wizard's last call books it. */
final class Visits {
  private Visits() {
  }

  /**
   * Books Alex the first open time with Dr. Priya Shah (doctor 107) half an hour or more from now (the backend lists
   * only visits after now: a sooner one could pass before the test looks for it); answers the appointment id.
   */
  static String bookNextVisit() throws Exception {
    String token = token();
    String time = null;
    for (LocalDate day = LocalDate.now(); time == null && day.isBefore(LocalDate.now().plusDays(14)); day = day.plusDays(1)) {
      String slots = post("api/v2/scheduling/getdatewisetimeslots", "{\"ProviderId\":107,\"CurrentDate\":\"" + day + "\"}", null);
      for (JsonElement slot : JsonParser.parseString(slots).getAsJsonObject().getAsJsonArray("timeSlots")) {
        String at = slot.getAsJsonObject().get("actualTime").getAsString(); // UTC
        if (time == null && LocalDateTime.parse(at).toInstant(ZoneOffset.UTC).isAfter(Instant.now().plusSeconds(30 * 60))) {
          time = at;
        }
      }
    }
    String booked = post("api/v3/scheduling/scheduleappointment", "{\"profileId\":1,\"providerId\":107,\"addressId\":303,"
        + "\"VisitTypeDbId\":2,\"appointmentTime\":\"" + time + "\"}", token);
    return JsonParser.parseString(booked).getAsJsonObject().get("appointmentId").getAsString();
  }

  /** The appointment as the backend tells the app about it. */
  static JsonObject appointment(String id) throws Exception {
    return JsonParser.parseString(post("api/v1/EpicPatientData/getAppointmentDetails",
        "{\"appointmentId\":\"" + id + "\"}", token())).getAsJsonObject();
  }

  /** Cancels the visit, as the app's cancel call does, so that the next test's visit is the next one again. */
  static void cancel(String id) throws Exception {
    post("api/v1/EpicPatientData/cancelAppointment", "{\"appointmentId\":\"" + id + "\"}", token());
  }

  private static String token() throws Exception {
    return JsonParser.parseString(post("api/v3/user/signin",
        "{\"Email\":\"alex.sample@example.com\",\"Password\":\"Passw0rd!\"}", null)).getAsJsonObject()
        .get("accessToken").getAsString();
  }

  /** Posts JSON to the local backend with the app's access key (and a session, if given); answers the body. */
  static String post(String path, String json, String token) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(AppHost.startServers() + path).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    c.setRequestProperty("ApiAccessKey", "YOUR_API_ACCESS_KEY");
    if (token != null) {
      c.setRequestProperty("Authorization", "Bearer " + token);
    }
    try (OutputStream out = c.getOutputStream()) {
      out.write(json.getBytes(StandardCharsets.UTF_8));
    }
    int code = c.getResponseCode();
    try (Scanner in = new Scanner(code < 400 ? c.getInputStream() : c.getErrorStream(), "UTF-8").useDelimiter("\\A")) {
      String body = in.hasNext() ? in.next() : "";
      if (code >= 400) {
        throw new AssertionError(path + " answered " + code + " " + body);
      }
      return body;
    }
  }
}
