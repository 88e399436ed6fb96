package com.galtalia.app.jobs.home;

import com.galtalia.app.start.AppHost;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** The seed account's upcoming visit, booked at the backend as the scheduling wizard's last call books it. */
final class Visits {
  private Visits() {
  }

  /** Books the next open time with Dr. Priya Shah (doctor 107) for Alex; answers the appointment id. */
  static String bookNextVisit() throws Exception {
    String token = token();
    JsonObject slot = JsonParser.parseString(post("api/v1/doctor/getdoctortimeslotsandstatusbyid", "{\"id\":107}", null))
        .getAsJsonObject().getAsJsonArray("timeSlots").get(0).getAsJsonObject();
    String booked = post("api/v3/scheduling/scheduleappointment", "{\"profileId\":1,\"providerId\":107,\"addressId\":303,"
        + "\"VisitTypeDbId\":2,\"appointmentTime\":\"" + slot.get("actualTime").getAsString() + "\"}", token);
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
