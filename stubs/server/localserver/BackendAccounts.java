/*
 * Account side of the local replacement of the app's REST backend: sign-up, e-mail confirmation,
 * sign-in and lock-out, passwords, security questions and one-time codes, profiles and dependents,
 * notification and referral settings, linking to a health record (activation code, SSN, identity
 * questions, proxies) and the reference lists (states, cities, places, constants, FAQs, app version).
 */
package localserver;

import static localserver.BackendHandler.OPEN;
import static localserver.BackendHandler.OPTIONAL;
import static localserver.BackendHandler.SIGNED_IN;
import static localserver.BackendState.bool;
import static localserver.BackendState.date;
import static localserver.BackendState.digits;
import static localserver.BackendState.get;
import static localserver.BackendState.list;
import static localserver.BackendState.num;
import static localserver.BackendState.obj;
import static localserver.BackendState.pub;
import static localserver.BackendState.same;
import static localserver.BackendState.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Every handler reads and changes the JsonObjects held by the shared BackendState in place. An
 * account is a profile whose _owner is its own id, and dependents carry the owner's id. Fields
 * whose names start with an underscore hold server-side facts: password, failed sign-ins, lock,
 * reset window, answers and OTP count.
 */
final class BackendAccounts {
  /**
   * Shared with the other handler classes, so a change made here, such as a lock, a token or a
   * link, is what later requests see.
   */
  private final BackendState s;

  BackendAccounts(BackendState state) {
    s = state;
    // A seed account may hold a temporary password (one staff gave out): its user is made to set a new one.
    for (JsonObject seed : list(s.data, "accounts")) {
      if (bool(seed, "temporaryPassword")) s.accountByEmail(str(seed, "email")).addProperty("isTempPassword", true);
    }
  }

  /**
   * Success body for routes with no data to return; several other routes return a plain message
   * string instead.
   */
  private static JsonObject ok() {
    return obj("httpStatusCode", 200);
  }

  /**
   * Binds each method and path to a handler at an access level. SIGNED_IN handlers use r.user with
   * no null check, while OPTIONAL handlers test it for null, because a guest may call them.
   */
  void register(BackendHandler h) {
    // The v4 route passes fromRecord true. That turns an e-mail clash into -354 instead of -212
    // and lets the new account find its health record from the person's details alone.
    h.on("POST", "api/v3/user/create", OPEN, r -> create(r, false));
    h.on("POST", "api/v4/user/create", OPEN, r -> create(r, true));
    h.on("POST", "api/v3/user/signin", OPEN, this::signIn);
    h.on("POST", "api/v1/user/resendconfirmationmail", OPEN, r -> {
      JsonObject a = known(r.str("email"));
      // Answers 409 for a confirmed account instead of mailing a fresh code; known() has already
      // thrown -110 for an unknown address.
      if (bool(a, "_confirmed")) return obj("httpStatusCode", 409);
      sendConfirmation(a, r.base);
      return ok();
    });
    // The second argument only chooses which e-mail clash error a filter-1 check gives: -354 makes
    // emailInUse use its record form.
    h.on("POST", "api/v3/user/userverification", OPEN, r -> verify(r, -212));
    h.on("POST", "api/v4/user/userverification", OPEN, r -> verify(r, -354));
    // Starts the forgot-password flow by sending the questions without their answers, so the
    // client can ask them.
    h.on("POST", "api/v2/user/forgot/verify", OPEN, r -> {
      JsonObject a = known(r.str("EmailId"));
      return obj("securityQuestionsMaster", questions(a, false), "fullName", str(a, "firstName") + " " + str(a, "lastName"), "email", str(a, "emailID"));
    });
    h.on("POST", "api/v2/user/forgot/submit", OPEN, r -> {
      JsonObject a = known(r.str("emailId"));
      // checkAnswers throws -316 before allowReset runs, so only the right answers open the reset
      // window that setPassword and resettable() test.
      checkAnswers(a, list(r.body, "securityQuestionsWithAnswers"));
      allowReset(a);
      return ok();
    });
    // Open route, with no session; resettable() inside setPassword is its only gate.
    h.on("POST", "api/v2/user/setpassword", OPEN, this::setPassword);
    h.on("POST", "api/v1/user/sendotp", OPEN, this::sendOtp);
    h.on("GET", "api/v2/user/securityquestions", OPEN, r -> obj("questionsArray", s.data.get("securityQuestions")));
    h.on("POST", "api/v2/user/updatesecurityquestions", OPEN, r -> {
      // Also open: resettable() lets it through for an account with no stored answers yet, or
      // within a reset window.
      JsonObject a = resettable(s.account(r.num("profileId")));
      return saveAnswers(a, list(r.body, "securityQuestionsWithAnswers"));
    });
    h.on("POST", "api/v4/user/profile", OPEN, r -> profile(resettable(s.account(r.num("profileId")))));

    h.on("GET", "api/v3/user/profile", SIGNED_IN, r -> profile(r.user));
    h.on("GET", "api/v2/user/profile", SIGNED_IN, r -> profile(s.familyMember(r.user, r.num("profileId"))));
    h.on("POST", "api/v3/user/profile", SIGNED_IN, r -> {
      // newProfile gets the caller's id as the third argument, the same place where create passes
      // 0 for a new account. The relationship always starts as the default from the data file,
      // whatever the body says.
      JsonObject d = s.newProfile(0, r.body, num(r.user, "id"));
      d.addProperty("usersRelationshipID", num(s.data, "defaultDependentRelationshipId"));
      return "Dependent profile added";
    });
    h.on("POST", "api/v2/user/updateprofile", SIGNED_IN, r -> {
      String email = str(r.body, "emailID");
      // Compared with the lower-cased _email, so a change of letter case alone skips the clash
      // check. The check runs before any field is written, so a -212 leaves the profile unchanged.
      if (email != null && !email.isEmpty() && !same(email, str(r.user, "_email"))) {
        if (s.accountByEmail(email) != null) throw new BackendError(-212, "Email in use", "An account with this e-mail address already exists.");
        r.user.addProperty("emailID", email.trim());
        // emailID keeps the address as typed but trimmed, and _email holds the Locale.ROOT
        // lower-case form that other lookups compare with.
        r.user.addProperty("_email", email.trim().toLowerCase(Locale.ROOT));
      }
      BackendState.setFields(r.user, r.body);
      return "Profile updated";
    });
    h.on("POST", "api/v2/user/updateothersprofile", SIGNED_IN, r -> {
      JsonObject d = s.familyMember(r.user, r.num("id"));
      BackendState.setFields(d, r.body);
      return "Profile updated";
    });
    h.on("DELETE", "api/v1/useraccount", SIGNED_IN, r -> {
      // A positive id that is not the caller's own deletes that family member's profile outright.
      // An id of 0, a negative one or the caller's own deletes the account.
      if (r.num("id") > 0 && r.num("id") != num(r.user, "id")) {
        s.profiles.remove(num(s.familyMember(r.user, r.num("id")), "id"));
        return "Profile deleted";
      }
      // The account stays in the profiles map and is only marked as deleted, which lets signIn
      // answer -116 for its address instead of -103.
      r.user.addProperty("_deleted", true);
      // Removes every token mapped to this account id, which ends all of its sessions at once.
      s.tokens.values().removeIf(id -> id == num(r.user, "id"));
      return "Account deleted";
    });
    h.on("POST", "api/v1/profileimage", SIGNED_IN, r -> {
      JsonObject p = s.familyMember(r.user, r.num("profileId"));
      if (r.file == null || r.file.length == 0) throw new BackendError(-112, "No picture", "No picture was received.");
      // The file type comes only from the first byte: 0xFF, as JPEG data starts, gives .jpg and
      // any other byte gives .png. For profile 7, with nextId giving 42, the name is
      // profile-7-42.jpg.
      String name = "profile-" + num(p, "id") + "-" + s.nextId() + (r.file[0] == (byte) 0xFF ? ".jpg" : ".png");
      s.images.put(name, r.file);
      // The avatar URL points back at this server, under images/, where the bytes were just
      // stored.
      p.addProperty("profileAvatar", r.base + "images/" + name);
      return str(p, "profileAvatar");
    });
    h.on("POST", "api/v2/user/changepassword", SIGNED_IN, r -> {
      if (!String.valueOf(r.str("oldPassword")).equals(str(r.user, "_password"))) {
        throw new BackendError(-107, "Incorrect password", "Your current password is not correct.").buttons("Forgot Password", null);
      }
      // The old password is checked first and -107 offers a Forgot Password button. newPassword
      // then applies the length and match rules.
      newPassword(r.user, r.str("newPassword"), r.str("confirmPassword"));
      return "Password updated";
    });
    h.on("POST", "api/v1/user/updatemissingprofile", SIGNED_IN, r -> {
      JsonObject p = s.familyMember(r.user, r.num("id"));
      BackendState.setFields(p, r.body);
      // Questions are replaced only when the body sends some. The new password is passed as its
      // own confirmation, so only the six-character rule applies here.
      if (!list(r.body, "securityQuestionsWithAnswers").isEmpty()) saveAnswers(r.user, list(r.body, "securityQuestionsWithAnswers"));
      if (r.str("newPassword") != null && !r.str("newPassword").isEmpty()) newPassword(r.user, r.str("newPassword"), r.str("newPassword"));
      return ok();
    });
    h.on("POST", "api/v1/user/UpdateRelativesMissingInfo", SIGNED_IN, r -> {
      // The body is a bare array, and each element names the relative it updates by relativeId and
      // carries the fields to set.
      if (r.bodyList != null) for (JsonElement e : r.bodyList) {
        JsonObject m = e.getAsJsonObject();
        BackendState.setFields(s.familyMember(r.user, num(m, "relativeId")), m);
      }
      return ok();
    });
    h.on("GET", "api/v1/user/relationships", SIGNED_IN, r -> s.data.get("relationships"));
    h.on("POST", "api/v1/user/updatesecurityquestions", SIGNED_IN, r -> {
      List<JsonObject> answers = new ArrayList<>();
      // The body is a bare array of answers. An absent body gives an empty list, and saveAnswers
      // stores that as an empty answer list.
      if (r.bodyList != null) for (JsonElement e : r.bodyList) answers.add(e.getAsJsonObject());
      return saveAnswers(r.user, answers);
    });
    h.on("GET", "api/v1/others/notification", SIGNED_IN, r -> {
      JsonArray out = new JsonArray();
      // Per-user choices live in _notifications, keyed by the type number as text. A type the user
      // never set falls back to its default isSet from the data file.
      JsonObject mine = r.user.has("_notifications") ? r.user.getAsJsonObject("_notifications") : new JsonObject();
      for (JsonObject n : list(s.data, "notificationTypes")) {
        String type = str(n, "notificationValue");
        // For example, a type 3 whose default is false, with the user's _notifications holding
        // "3": true, is reported as set.
        out.add(obj("notificationValue", num(n, "notificationValue"), "isSet", mine.has(type) ? bool(mine, type) : bool(n, "isSet")));
      }
      return out;
    });
    h.on("POST", "api/v2/others/setnotification", SIGNED_IN, r -> {
      if (!r.user.has("_notifications")) r.user.add("_notifications", new JsonObject());
      // Stored under String.valueOf of the type number, which is the form of the key that the GET
      // route above looks up.
      r.user.getAsJsonObject("_notifications").addProperty(String.valueOf(r.num("notificationType")), bool(r.body, "isSet"));
      return ok();
    });
    h.on("POST", "api/v1/user/addreferralcode", SIGNED_IN, r -> {
      JsonObject referrer = referrer(r.str("ReferralCode"));
      // Refused for an unknown or deleted code, for the caller's own code, or when the account
      // already has a referredCode; a referral cannot be replaced.
      if (referrer == null || referrer == r.user || str(r.user, "referredCode") != null) throw invalidReferral();
      // Stores the referrer's own referralCode, not the text as typed, so the letter case and
      // spacing match that account.
      r.user.addProperty("referredCode", str(referrer, "referralCode"));
      r.user.addProperty("isReferred", true);
      return "Referral code added";
    });
    h.on("POST", "api/v1/virtualvisit/signup", SIGNED_IN, r -> {
      // Keeps the user name and password exactly as sent, inside the account object.
      r.user.add("amWellCredentials", obj("userName", r.str("userName"), "password", r.str("password")));
      r.user.addProperty("isAmWellLinked", true);
      return "Video visit account saved";
    });
    h.on("POST", "api/v1/virtualvisit/adddependentprofile", SIGNED_IN, r -> {
      s.familyMember(r.user, r.num("RelativeProfileId")).addProperty("isAmWellLinked", true);
      // Answers in the shape of the version check, with both update flags false.
      return obj("appUpdate", false, "forceUpdate", false, "reason", "Dependent added to video visits");
    });

    h.on("GET", "api/v1/user/state", OPEN, r -> s.data.get("states"));
    h.on("GET", "api/v1/others/city", OPEN, r -> {
      JsonArray out = new JsonArray();
      for (JsonObject c : list(s.data, "cities")) {
        // The display name joins city and state code, for example Springfield, IL.
        out.add(obj("cityId", num(c, "cityId"), "cityName", str(c, "cityName"), "cityDisplayName", str(c, "cityName") + ", " + str(c, "stateCode"), "stateCode", str(c, "stateCode")));
      }
      return out;
    });
    h.on("GET", "api/v1/others/getappconstants", OPEN, r -> {
      JsonArray out = new JsonArray();
      for (Map.Entry<String, JsonElement> e : s.data.getAsJsonObject("appConstants").entrySet()) {
        // Each constant's {base} placeholder becomes this request's base URL, so links in the
        // constants point at this server. Every value must be a JSON primitive for getAsString.
        out.add(obj("key", e.getKey(), "value", e.getValue().getAsString().replace("{base}", r.base)));
      }
      return out;
    });
    h.on("GET", "api/v1/others/helpfeedback", OPEN, r -> s.data.get("faqs"));
    h.on("POST", "api/v1/others/userfeedback", OPTIONAL, r -> {
      // Sessions are optional here: a guest's feedback is kept with a null sender, and every entry
      // is added to s.requests.
      s.requests.add(obj("kind", "feedback", "from", r.user == null ? null : str(r.user, "emailID"), "text", r.str("feedbackDetail"), "device", r.str("deviceType")));
      return obj("httpStatusCode", 200, "message", "Thank you for your feedback.");
    });
    h.on("GET", "api/v1/others/CheckGooglePlaceApi", OPEN, r -> obj("status", num(s.data, "googlePlaceApiStatus")));
    h.on("POST", "api/v1/others/getgoogleplaces", OPEN, r -> places(r.str("searchText")));
    h.on("GET", "api/v1/VirtualVisit/GetLatLongFromZip", OPEN, r -> {
      // The ZIP code is trimmed before lookup, and an unknown code gives -112.
      JsonObject z = s.zip(String.valueOf(r.str("zipCode")).trim());
      if (z == null) throw new BackendError(-112, "ZIP code not found", "We could not find that ZIP code.");
      return obj("latitude", str(z, "latitude"), "longitude", str(z, "longitude"));
    });
    h.on("POST", "api/v1/user/currentversioncheck", OPEN, r -> {
      int version = r.num("AppCurrentVersion");
      // With minimumAppVersion 10 and latestAppVersion 12, version 9 gets a forced update, version
      // 11 an optional one, and version 12 neither, with a null reason.
      boolean force = version < num(s.data, "minimumAppVersion");
      boolean update = force || version < num(s.data, "latestAppVersion");
      return obj("appUpdate", update, "forceUpdate", force, "reason", update ? str(s.data, "appUpdateReason") : null);
    });

    // The signed-in route counts failed tries on the session's account; the open one counts them
    // on the account named by profileId.
    h.on("POST", "api/v1/checkuser/checkuserinepicviassn", SIGNED_IN, this::recordBySsn);
    h.on("POST", "api/v2/checkuser/checkuserinepicviassn", OPEN, this::recordBySsn);
    h.on("POST", "api/v1/SSO/fetchuserepicprofiledetails", OPEN, r -> {
      JsonObject p = s.patient("activationCode", r.str("MyChartActivationCode"));
      // All three must hold: the activation code names a record, the date of birth as date()
      // returns it equals the record's, and the ZIP code matches when one is sent. A missing ZIP
      // code is not checked.
      if (p == null || !String.valueOf(date(r.str("dateOfBirth"))).equals(str(p, "dateOfBirth"))
          || r.str("ZipCode") != null && !r.str("ZipCode").trim().equals(str(p, "zipCode"))) throw notFound();
      return record(p, r.str("MyChartActivationCode"));
    });
    h.on("POST", "api/v1/sso/linkmycharttoaccount", SIGNED_IN, r -> linkByCode(r.user, r.str("myChartActivationCode")));
    h.on("POST", "api/v2/sso/linkmycharttoaccount", OPEN, r -> linkByCode(s.account(r.num("profileId")), r.str("myChartActivationCode")));
    h.on("POST", "api/v1/CreateMyChartAcc/CreateMyChartStLukeAccExists", OPTIONAL, r -> {
      JsonObject a = r.user != null ? r.user : s.accountByEmail(r.str("emailId")); // a guest links without a session: the account its e-mail names
      // The record is looked up by its epid first, then by the person's details in the body. held
      // is the profile the record is already linked to, if any.
      JsonObject p = s.patient("epicId", r.str("epid"));
      if (p == null) p = s.findPatient(r.body);
      JsonObject held = p == null ? null : s.profiles.get(num(p, "_profile"));
      // or, after a guest booking, the masked e-mail the user-exists check gave: the account of that e-mail that is this record's
      // person or holds the record as a family member's profile
      for (JsonObject o : s.profiles.values()) {
        // Only account profiles count here, those that s.account returns for their own id. Once a
        // matches, the guard a == null keeps the first match in map order.
        if (a == null && p != null && o == s.account(num(o, "id")) && masked(str(o, "emailID")).equals(r.str("emailId"))
            && (s.findPatient(o) == p || held != null && num(held, "_owner") == num(o, "id"))) a = o;
      }
      // The whole SSN must match even after the account and record are found; any miss gives the
      // same -322.
      if (a == null || p == null || !ownSsn(p, r)) throw notFound();
      // When the record is held by a profile of another account, linkAccount refuses unless that
      // account is deleted.
      if (held == null || held == a || num(held, "_owner") != num(a, "id")) linkAccount(a, p); // a family member's record stays on that member
      return record(p, null);
    });
    h.on("POST", "api/v1/SSO/linkViaExperian", SIGNED_IN, r -> identityQuestions(r, num(r.user, "id")));
    // v1 ties the identity session to the signed-in account and v2 to the profileId sent. In
    // either form, identityAnswers may later link the record to that account.
    h.on("POST", "api/v2/SSO/linkViaExperian", OPEN, r -> identityQuestions(r, r.num("profileId")));
    h.on("POST", "api/v1/SSO/submitanswerstoexperian", SIGNED_IN, r -> identityAnswers(r, r.user));
    // v2 passes no account, so identityAnswers falls back to the profile id kept in the session,
    // and links nothing when that id is 0.
    h.on("POST", "api/v2/sso/submitanswerstoexperian", OPEN, r -> identityAnswers(r, null));
    h.on("POST", "api/v3/SSO/submitanswerstoexperian", OPEN, r -> identityAnswers(r, s.account(r.num("ProfileId"))));
    h.on("POST", "api/v1/CheckUser/DoesUserExistsInEPIC", OPEN, r -> {
      JsonObject p = s.findPatient(r.body);
      JsonObject made = p == null ? s.accountByEmail(r.str("email")) : null;
      // An account marked _inRecords at sign-up has no record here, yet it is reported as
      // existing, with an empty SSN, so the client treats it as known.
      if (made != null && bool(made, "_inRecords")) return obj("existance", true, "ssn", "", "profileID", num(made, "id")); // no SSN on file
      JsonObject linked = p == null ? null : s.profiles.get(num(p, "_profile"));
      // Nine SSN digits are shown grouped: 123456789 becomes 123-45-6789. Other lengths pass
      // through unchanged. profileID is the owner of the profile that holds the record, or 0.
      return obj("existance", p != null, "epiIdentifier", p == null ? null : str(p, "epicId"),
          "ssn", p == null ? null : digits(str(p, "ssn")).replaceFirst("(\\d{3})(\\d{2})(\\d{4})", "$1-$2-$3"), "profileID", linked == null ? 0 : num(linked, "_owner"));
    });
    h.on("POST", "api/v1/CheckUser/DoesUserHasSLAccAndMyChartAcc", OPEN, r -> {
      JsonObject a = s.accountByEmail(r.str("email", "emailId"));
      // True only when an account exists for the address and is linked to a record through EPID.
      boolean both = a != null && str(a, "EPID") != null;
      return obj("data", obj("existance", both), "errorCode", 0, "httpCode", 200, "succeeded", true);
    });
    h.on("POST", "api/v1/CheckUser/DoesUserExistsInStLukes", OPEN, r -> {
      JsonObject a = s.accountByEmail(r.str("email", "emailId"));
      if (a == null) {
        JsonObject p = s.findPatient(r.body);
        // With no account for the address, the search goes from the record matching the person, to
        // the profile that holds it, to that profile's owner account.
        a = p == null ? null : s.profiles.get(num(p, "_profile"));
        a = a == null ? null : s.account(num(a, "_owner"));
      }
      // Gives both the full address and its masked form; the masked one is what the guest route
      // above matches against.
      return obj("existance", a != null, "email", a == null ? null : str(a, "emailID"), "contactEmail", a == null ? null : masked(str(a, "emailID")));
    });

    h.on("POST", "api/v1/EpicPatientData/GetEpicProxyProfileData", SIGNED_IN, r -> {
      // ownRecord throws -322 when the caller has no linked record or the MyChartUserId sent names
      // another login. The letter case of the login is ignored.
      JsonObject me = ownRecord(r.user, r.str("MyChartUserId"));
      JsonArray out = new JsonArray();
      for (JsonObject proxy : list(me, "proxies")) {
        JsonObject p = s.patient("epicId", str(proxy, "epicPatientId"));
        // A proxy is skipped when its record is already linked to one of the caller's profiles, or
        // when the caller has declined it.
        if (p == null || connected(r.user, str(p, "epicId")) || rejected(r.user, str(p, "epicId"))) continue;
        out.add(obj("epicPatientId", str(p, "epicId"), "firstName", str(p, "firstName"), "proxyAccessList",
            obj("message", str(p, "firstName") + " can be added to your profiles.", "accessList", proxy.get("accessList"))));
      }
      return obj("proxyList", out);
    });
    h.on("GET", "api/v1/proxy/GetNonConnectedDependents", SIGNED_IN, r -> {
      JsonArray out = new JsonArray();
      // Dependents with no linked record; the account's own profile is never listed.
      for (JsonObject d : s.family(r.user)) if (d != r.user && str(d, "EPID") == null) out.add(profile(d));
      return obj("dependentList", out);
    });
    h.on("POST", "api/v1/proxy/CreateNewDependent", SIGNED_IN, r -> {
      // proxyRecord accepts only records listed among the proxies of the caller's own record.
      JsonObject p = proxyRecord(r.user, r.str("EpicPatientId"));
      // The new dependent's fields are copied from the record, its owner is the caller, and s.link
      // then ties it to the record.
      JsonObject d = s.newProfile(0, p, num(r.user, "id"));
      d.addProperty("usersRelationshipID", num(s.data, "defaultDependentRelationshipId"));
      s.link(d, p);
      return "Dependent profile created";
    });
    h.on("POST", "api/v1/proxy/RejectLinkingProxy", SIGNED_IN, r -> {
      JsonObject p = proxyRecord(r.user, r.str("EpicPatientId"));
      if (!r.user.has("_rejected")) r.user.add("_rejected", new JsonArray());
      // Stored by the record's id; rejected() keeps this proxy out of GetEpicProxyProfileData from
      // now on.
      r.user.getAsJsonArray("_rejected").add(str(p, "epicId"));
      return "Proxy access declined";
    });
    h.on("POST", "api/v1/proxy/LinkProxyToDependent", SIGNED_IN, r -> {
      JsonObject p = proxyRecord(r.user, r.str("EpicPatientId"));
      s.link(s.familyMember(r.user, r.num("DependentProfileId")), p);
      return "Dependent profile linked";
    });
  }

  // ---- sign-up, sign-in, passwords ----

  private Object create(BackendHandler.Request r, boolean fromRecord) {
    // The address may come under either name. A blank address or a missing password stops sign-up
    // before anything is stored.
    String email = r.str("email", "emailId");
    if (email == null || email.trim().isEmpty() || r.str("password") == null) throw new BackendError(-112, "Missing details", "E-mail address and password are needed.");
    if (s.accountByEmail(email) != null) throw emailInUse(fromRecord);
    String referred = r.str("referredCode");
    // A referral code that is sent must name a live referrer; a blank one is treated as none.
    if (referred != null && !referred.isEmpty() && referrer(referred) == null) throw invalidReferral();
    saveAnswers(new JsonObject(), list(r.body, "securityQuestionsWithAnswers")); // refuses the answers before the account is stored
    JsonObject a = s.newProfile(0, r.body, 0);
    a.addProperty("emailID", email.trim());
    a.addProperty("_email", email.trim().toLowerCase(Locale.ROOT));
    a.addProperty("_password", r.str("password"));
    // Non-word characters are removed from the first name, XXX pads it, and the first two letters,
    // in upper case, are followed by the id padded to four digits. For first name Jo-Ann and id 7
    // this gives JO0007. A null name gives NU.
    a.addProperty("referralCode", (String.valueOf(str(a, "firstName")).replaceAll("\\W", "") + "XXX").substring(0, 2).toUpperCase(Locale.ROOT) + String.format("%04d", num(a, "id")));
    if (referred != null && !referred.isEmpty()) {
      a.addProperty("referredCode", referred.trim());
      a.addProperty("isReferred", true);
    }
    a.add("_favDoctors", new JsonArray());
    a.add("_favLocations", new JsonArray());
    saveAnswers(a, list(r.body, "securityQuestionsWithAnswers"));
    // A record is found by activation code first, then by an identity session already verified for
    // this person, then, on v4 only, by the person's details. It is linked only if no profile
    // holds it yet.
    JsonObject record = s.patient("activationCode", r.str("myChartActivationCode"));
    if (record == null) record = verifiedRecord(r.body);
    if (record == null && fromRecord) record = s.findPatient(r.body);
    if (record != null && !s.profiles.containsKey(num(record, "_profile"))) link(a, record);
    if (record == null && fromRecord) a.addProperty("_inRecords", true); // made in the record system (a guest's sync), with no record of theirs here
    // The account starts unconfirmed, and signIn refuses it with -140 until _confirmed is set.
    sendConfirmation(a, r.base);
    return ok();
  }

  private void sendConfirmation(JsonObject a, String base) {
    // The alphabet leaves out l, o, 0 and 1. Each call replaces _confirmCode, so only the newest
    // mailed link carries the stored code.
    String code = BackendState.code(24, "abcdefghijkmnpqrstuvwxyz23456789");
    a.addProperty("_confirmCode", code);
    s.mail(str(a, "emailID"), "Confirm your e-mail address: " + base + "api/v1/user/confirmemail?email=" + java.net.URLEncoder.encode(str(a, "emailID"), java.nio.charset.StandardCharsets.UTF_8) + "&code=" + code);
  }

  private Object signIn(BackendHandler.Request r) {
    JsonObject a = s.accountByEmail(r.str("Email"));
    if (a == null) {
      // An unknown address still gets its own -116 when a deleted account once used it; any other
      // unknown address gets the same -103 as a wrong password.
      for (JsonObject p : s.profiles.values()) if (bool(p, "_deleted") && same(str(p, "_email"), r.str("Email"))) {
        throw new BackendError(-116, "Account deleted", "This account was deleted.");
      }
      throw badLogin();
    }
    // A locked account is refused before the password is even compared, so further tries no longer
    // count.
    if (bool(a, "_locked")) throw locked(a);
    if (!String.valueOf(r.str("Password")).equals(str(a, "_password"))) {
      // Failures are counted before the confirmation check, so an unconfirmed account can be
      // locked too. With maxLoginAttempts 5, the fifth wrong password in a row locks the account.
      int failed = num(a, "_failed") + 1;
      a.addProperty("_failed", failed);
      if (failed >= num(s.data, "maxLoginAttempts")) {
        a.addProperty("_locked", true);
        throw locked(a);
      }
      throw badLogin();
    }
    if (!bool(a, "_confirmed")) {
      throw new BackendError(-140, "Confirm your e-mail", "Please confirm your e-mail address with the link we sent you.").buttons("Resend Email", null);
    }
    a.addProperty("_failed", 0);
    // A 32-character UUID without dashes plus 16 random characters gives a 48-character token,
    // mapped to the account id until the account is deleted.
    String token = UUID.randomUUID().toString().replace("-", "") + BackendState.code(16, "abcdefghijklmnopqrstuvwxyz0123456789");
    s.tokens.put(token, num(a, "id"));
    return obj("accessToken", token);
  }

  private BackendError locked(JsonObject a) {
    // Once the OTP send limit is used up, the unlock flow cannot help, so -347 goes first.
    // Accounts linked to a record then get -349 with a Call Us button, and the rest get -348.
    if (num(a, "_otpSends") >= num(s.data, "maxOtpSends")) {
      return new BackendError(-347, "Account locked", "Your account is locked. Please call us to unlock it.").buttons("Cancel", null);
    }
    return str(a, "EPID") != null
        ? new BackendError(-349, "Account locked", "Your account is locked after too many sign-in attempts.").buttons("Call Us", null)
        : new BackendError(-348, "Account locked", "Your account is locked after too many sign-in attempts.");
  }

  private Object setPassword(BackendHandler.Request r) {
    JsonObject a = resettable(known(r.str("email")));
    newPassword(a, r.str("newPassword"), r.str("confirmPassword"));
    // After the password is saved, the lock, failure count and OTP count are cleared. Setting
    // _resetUntil to 0 closes the reset window, so it cannot be used twice.
    a.addProperty("_locked", false);
    a.addProperty("_failed", 0);
    a.addProperty("_otpSends", 0);
    a.addProperty("_resetUntil", 0);
    return ok();
  }

  private static void newPassword(JsonObject a, String password, String confirm) {
    // Length is measured after trimming but the password is stored untrimmed: "  abc  " is refused
    // as three characters, while "abcdef " is kept with its space.
    if (password == null || password.trim().length() < 6 || !password.equals(confirm)) {
      throw new BackendError(-103, "Password not accepted", "The new password and its confirmation must match and have at least 6 characters.");
    }
    a.addProperty("_password", password);
    a.addProperty("isTempPassword", false);
  }

  /**
   * Identity check of the unlock flow (name, date of birth, and the SSN's last four digits or, without them, the street
   * address and ZIP code); on success the one-time code is mailed and returned, and a reset is allowed.
   */
  private Object sendOtp(BackendHandler.Request r) {
    JsonObject a = s.accountByEmail(r.str("Email"));
    JsonObject record = s.patientOf(a);
    // The account's SSN digits and the record's are joined with a bar. With 123456789 and
    // 987654321, the string is 123456789|987654321: 6789 matches the account through "6789|" and
    // 4321 the record through endsWith.
    String ssn = digits(a == null ? null : str(a, "ssn")) + "|" + digits(record == null ? null : str(record, "ssn"));
    String last4 = digits(r.str("LastFourDigitSSN"));
    // The date of birth is compared as dob() returns it against date() of the stored one. The last
    // four digits must be exactly four; with none at all, the ZIP code and street address are used
    // instead.
    boolean match = a != null && same(r.str("FirstName"), str(a, "firstName")) && same(r.str("LastName"), str(a, "lastName"))
        && String.valueOf(dob(r.str("DateOfBirth"))).equals(date(str(a, "dateOfBirth")))
        && (last4.length() == 4 && (ssn.contains(last4 + "|") || ssn.endsWith(last4))
            || last4.isEmpty() && String.valueOf(r.str("ZipCode")).trim().equals(str(a, "zipCode")) && same(r.str("StreetAddress"), str(a, "address")));
    if (!match) throw new BackendError(-316, "Not verified", "The details you entered do not match our records.");
    // The limit is tested only after the details match: at the limit, the account is locked and
    // locked() answers -347.
    if (num(a, "_otpSends") >= num(s.data, "maxOtpSends")) {
      a.addProperty("_locked", true);
      throw locked(a);
    }
    String otp = BackendState.code(6, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789");
    a.addProperty("_otpSends", num(a, "_otpSends") + 1);
    a.addProperty("_otp", otp);
    // The code is mailed, returned in the body and stored, and the reset window opens at the same
    // moment. The response repeats the time and e-mail under both letter cases of the key.
    allowReset(a);
    s.mail(str(a, "emailID"), "Your one-time code is " + otp);
    String now = BackendState.utc(Instant.now()) + ".000Z";
    return obj("OTPCode", otp, "DateTime", now, "dateTime", now, "ContactEmail", str(a, "emailID"), "contactEmail", str(a, "emailID"));
  }

  /** A date of birth as the unlock screens send it ("Feb 03 1990"), or in a form BackendState.date reads. */
  private static String dob(String text) {
    try {
      // "Feb 03 1990" parses in the US locale and comes back as 1990-02-03. Any other form falls
      // back to date().
      return java.time.LocalDate.parse(String.valueOf(text).trim(), java.time.format.DateTimeFormatter.ofPattern("MMM dd yyyy", Locale.US)).toString();
    } catch (java.time.format.DateTimeParseException e) {
      return date(text);
    }
  }

  private void allowReset(JsonObject a) {
    // The window ends otpValidMinutes from now, in epoch milliseconds: with 10 minutes, that is
    // 600,000 ms ahead.
    a.addProperty("_resetUntil", Instant.now().plusSeconds(60L * num(s.data, "otpValidMinutes")).toEpochMilli());
  }

  /** The account, if it may set its password or security questions now (no questions yet, or a reset allowed). */
  private JsonObject resettable(JsonObject a) {
    if (a == null) throw new BackendError(-112, "User not found", "We could not find that account.");
    // The account is open when it has no stored answers at all, or while its reset window lasts;
    // otherwise the call fails with -102.
    boolean open = !a.has("_answers") || a.getAsJsonArray("_answers").size() == 0
        || a.has("_resetUntil") && a.get("_resetUntil").getAsLong() > Instant.now().toEpochMilli();
    if (!open) throw new BackendError(-102, "Session expired", "This request has expired. Please start again.").buttons("Forgot Password", null);
    return a;
  }

  private Object verify(BackendHandler.Request r, int emailCode) {
    String value = String.valueOf(r.str("userData")).trim();
    // Filter 1 checks the e-mail address, 2 the phone number and 3 the referral code. Any other
    // filter value passes unchecked.
    switch (r.num("userValidationFilter")) {
      case 1:
        if (s.accountByEmail(value) != null) throw emailInUse(emailCode == -354);
        break;
      case 2:
        for (JsonObject p : s.profiles.values()) {
          // Only live account profiles are compared, by digits alone, so 208-555-0100 equals
          // 2085550100. Input with no digits never clashes.
          if (num(p, "_owner") == num(p, "id") && !bool(p, "_deleted") && !digits(value).isEmpty() && digits(value).equals(digits(str(p, "phoneNumber")))) {
            throw new BackendError(-213, "Phone number in use", "An account with this phone number already exists.").buttons("Sign In", null);
          }
        }
        break;
      case 3:
        if (referrer(value) == null) throw invalidReferral();
        break;
      default:
        break;
    }
    return ok();
  }

  private JsonObject referrer(String code) {
    if (code == null || code.trim().isEmpty()) return null;
    // Deleted accounts cannot refer. When two profiles share a code, the first in the map's order
    // wins.
    for (JsonObject p : s.profiles.values()) if (same(code, str(p, "referralCode")) && !bool(p, "_deleted")) return p;
    return null;
  }

  // ---- security questions ----

  private JsonArray questions(JsonObject account, boolean withAnswers) {
    JsonArray out = new JsonArray();
    for (JsonObject a : list(account, "_answers")) {
      // Question text is looked up by id, and answers are added only for the profile view, never
      // for the forgot-password flow.
      JsonObject q = obj("questionId", num(a, "questionId"), "securityQuestion", questionText(num(a, "questionId")));
      if (withAnswers) q.addProperty("answer", str(a, "answer"));
      out.add(q);
    }
    return out;
  }

  private String questionText(int id) {
    // securityQuestions is an array of groups, each itself an array of questions. An id found in
    // no group gives null.
    for (JsonElement group : s.data.getAsJsonArray("securityQuestions")) {
      for (JsonElement q : group.getAsJsonArray()) if (num(q.getAsJsonObject(), "questionId") == id) return str(q.getAsJsonObject(), "securityQuestion");
    }
    return null;
  }

  private JsonArray saveAnswers(JsonObject account, List<JsonObject> given) {
    JsonArray answers = new JsonArray();
    for (JsonObject q : given) {
      // Every answer is checked before anything is stored, so one blank answer or unknown question
      // leaves the account's old answers in place.
      if (questionText(num(q, "questionId")) == null || str(q, "answer") == null || str(q, "answer").trim().isEmpty()) {
        throw new BackendError(-112, "Question not answered", "Please answer each security question.");
      }
      answers.add(obj("questionId", num(q, "questionId"), "answer", str(q, "answer").trim()));
    }
    // Replaces the whole list with trimmed answers and sets instantActivated to false.
    account.add("_answers", answers);
    account.addProperty("instantActivated", false);
    return questions(account, true);
  }

  private static void checkAnswers(JsonObject account, List<JsonObject> given) {
    List<JsonObject> expected = list(account, "_answers");
    boolean ok = !expected.isEmpty();
    for (JsonObject e : expected) {
      boolean found = false;
      // Every stored question needs a matching given answer, and extra given ones are ignored.
      // With stored questions 1 and 4, answers to 1, 4 and 7 pass, but an answer to 1 alone fails,
      // as does any account with no stored answers.
      for (JsonObject g : given) found |= num(g, "questionId") == num(e, "questionId") && same(str(g, "answer"), str(e, "answer"));
      ok &= found;
    }
    if (!ok) throw new BackendError(-316, "Answers do not match", "One or more answers do not match our records.");
  }

  // ---- profiles ----

  /** A profile as ProfileDetails; an account's own profile carries its relatives and security questions. */
  JsonObject profile(JsonObject p) {
    JsonObject out = pub(p);
    JsonObject owner = s.profiles.get(num(p, "_owner"));
    out.addProperty("mainEmailId", str(owner, "emailID"));
    // Set only for a dependent linked to a record; the account's own profile always reports false
    // here.
    out.addProperty("isLinkedToProxy", p != owner && str(p, "EPID") != null);
    for (JsonObject rel : list(s.data, "relationships")) {
      if (num(rel, "id") == num(p, "usersRelationshipID")) out.addProperty("userRelationShipName", str(rel, "relationshipToPatient"));
    }
    if (p == owner) {
      JsonArray relatives = new JsonArray();
      // Relatives are built with this same method, and since none of them is its owner, the
      // nesting stops after one level.
      for (JsonObject d : s.family(p)) if (d != p) relatives.add(profile(d));
      out.add("relatives", relatives);
      out.add("securityQuestionsWithAnswers", questions(p, true));
    }
    return out;
  }

  // ---- health records ----

  private Object recordBySsn(BackendHandler.Request r) {
    JsonObject counter = r.user != null ? r.user : s.account(r.num("profileId")); // without a session, the account the request names
    // Without an account, failures count on the shared data object, so all anonymous callers share
    // one counter.
    if (counter == null) counter = s.data;
    // Only a success resets the count, so after three failures every later call gets -351 until a
    // success.
    if (num(counter, "_ssnTries") >= 3) throw new BackendError(-351, "Too many attempts", "Too many attempts. Please call us for help.");
    JsonObject p = s.findPatient(r.body);
    if (p == null || !ownSsn(p, r)) {
      counter.addProperty("_ssnTries", num(counter, "_ssnTries") + 1);
      throw notFound();
    }
    counter.addProperty("_ssnTries", 0);
    return record(p, null);
  }

  /** Whether the request carries the record's own SSN, whole (an empty one is no one's). */
  private static boolean ownSsn(JsonObject p, BackendHandler.Request r) {
    return !digits(r.str("ssn")).isEmpty() && digits(r.str("ssn")).equals(digits(str(p, "ssn")));
  }

  /** A health record's demographics as MyChartAccessCodeResponse. */
  private static JsonObject record(JsonObject p, String code) {
    // The date of birth gets T00:00:00 appended, and mobilePhoneNumber below repeats phoneNumber.
    JsonObject out = obj("isAccessCodeValidated", true, "myChartAccessCode", code, "dateOfBirth", str(p, "dateOfBirth") + "T00:00:00");
    for (String k : new String[] {"firstName", "lastName", "gender", "address", "otherAddress", "city", "state", "zipCode", "phoneNumber"}) {
      out.addProperty(k, str(p, k));
    }
    out.addProperty("mobilePhoneNumber", str(p, "phoneNumber"));
    return out;
  }

  private Object linkByCode(JsonObject account, String code) {
    JsonObject p = s.patient("activationCode", code);
    if (account == null || p == null) throw notFound();
    linkAccount(account, p);
    return record(p, code);
  }

  private void linkAccount(JsonObject account, JsonObject p) {
    JsonObject holder = s.profiles.get(num(p, "_profile"));
    // Relinking to the same profile is allowed. A record held by any other profile is refused,
    // even a dependent of this account, unless that holder's owner is deleted.
    if (holder != null && holder != account && !bool(s.profiles.get(num(holder, "_owner")), "_deleted")) {
      throw new BackendError(-316, "Already linked", "This health record is already linked to another account.");
    }
    link(account, p);
  }

  /** Links the record to the account with the record's login, which the health-record server makes if the record has none, and the account's password. */
  private void link(JsonObject account, JsonObject p) {
    // The account's current password becomes the password of the record login. The returned
    // MyChartUserId is stored on the record before s.link ties the two together.
    JsonObject login = s.records.call(null, "Link/Activate", obj("AccountId", str(p, "wprId"), "Password", str(account, "_password")));
    p.addProperty("myChartUserId", str(login, "MyChartUserId"));
    s.link(account, p);
  }

  private Object identityQuestions(BackendHandler.Request r, int profileId) {
    JsonObject p = s.findPatient(r.body);
    if (p == null || list(p, "identityQuestions").isEmpty()) throw notFound();
    String id = UUID.randomUUID().toString();
    // The session keeps the record and the profile to link; the questions sent out omit each
    // question's answer field.
    s.sessions.put(id, obj("_epicId", str(p, "epicId"), "_profileId", profileId, "_tries", 0));
    JsonArray set = new JsonArray();
    for (JsonObject q : list(p, "identityQuestions")) {
      set.add(obj("questionType", num(q, "questionType"), "questionText", str(q, "questionText"), "questionSelect", obj("questionChoice", q.get("choices"))));
    }
    return obj("succeeded", true, "errorCode", 0, "httpCode", 200, "data", obj("sessionID", id, "questionSet", set));
  }

  /** Checks the answers of an identity session; the record is linked to the account given, or kept for the sign-up to come. */
  private Object identityAnswers(BackendHandler.Request r, JsonObject account) {
    JsonObject session = s.sessions.get(String.valueOf(r.str("SessionId")));
    if (session == null) throw new BackendError(-102, "Session expired", "Please start the identity check again.");
    if (num(session, "_tries") >= 3) throw new BackendError(-325, "Too many attempts", "Too many attempts. Please call us for help.");
    JsonObject p = s.patient("epicId", str(session, "_epicId"));
    List<JsonObject> qs = list(p, "identityQuestions");
    List<Integer> given = BackendState.ints(r.body, "AnswerIndex");
    boolean right = given.size() == qs.size();
    // Answers are compared by position and their count must match: for two questions, [2, 0]
    // passes only when the first answer is 2 and the second is 0.
    for (int i = 0; right && i < qs.size(); i++) right = given.get(i) == num(qs.get(i), "answer");
    if (!right) {
      session.addProperty("_tries", num(session, "_tries") + 1);
      throw new BackendError(-316, "Identity not verified", "We could not verify your identity with these answers.");
    }
    // A verified session also lets create link this record later, through verifiedRecord.
    session.addProperty("_verified", true);
    if (account == null && num(session, "_profileId") > 0) account = s.account(num(session, "_profileId"));
    if (account != null) linkAccount(account, p);
    return obj("isIdentityVerified", true, "hasMyChartBeenLinked", account != null);
  }

  /** The record of a verified identity session for the person being signed up. */
  private JsonObject verifiedRecord(JsonObject person) {
    JsonObject p = s.findPatient(person);
    if (p == null) return null;
    // Any verified session for the same record will do; the session is not tied to the account
    // being created.
    for (JsonObject session : s.sessions.values()) {
      if (bool(session, "_verified") && str(p, "epicId").equals(str(session, "_epicId"))) return p;
    }
    return null;
  }

  private JsonObject ownRecord(JsonObject account, String myChartUserId) {
    JsonObject p = s.patientOf(account);
    // A blank or missing login id skips the login check, which proxyRecord relies on.
    if (p == null || myChartUserId != null && !myChartUserId.isEmpty() && !myChartUserId.equalsIgnoreCase(str(p, "myChartUserId"))) {
      throw notFound();
    }
    return p;
  }

  private JsonObject proxyRecord(JsonObject account, String epicId) {
    for (JsonObject proxy : list(ownRecord(account, null), "proxies")) {
      if (same(epicId, str(proxy, "epicPatientId"))) return s.patient("epicId", epicId);
    }
    throw notFound();
  }

  private boolean connected(JsonObject account, String epicId) {
    for (JsonObject d : s.family(account)) if (epicId.equals(str(d, "EPID"))) return true;
    return false;
  }

  private static boolean rejected(JsonObject account, String epicId) {
    JsonElement r = get(account, "_rejected");
    // Searches the array's JSON text for the quoted id, so only an exact id matches.
    return r != null && r.getAsJsonArray().toString().contains("\"" + epicId + "\"");
  }

  // ---- places ----

  /** Place suggestions for the search text, from the cities and ZIP codes of the data file. */
  private JsonArray places(String text) {
    JsonArray out = new JsonArray();
    String t = String.valueOf(text).trim().toLowerCase(Locale.ROOT);
    if (t.isEmpty()) return out;
    for (JsonObject c : list(s.data, "cities")) {
      String city = str(c, "cityName") + ", " + str(c, "stateCode");
      if (city.toLowerCase(Locale.ROOT).startsWith(t)) out.add(obj("prediction", city + ", USA"));
      for (JsonObject z : list(c, "zipCodes")) {
        // For Springfield, IL with ZIP 62701: "spr" suggests the city only, "627" the ZIP code,
        // and "springfield, il 62" the ZIP code, because it is longer than the city text.
        // "springfield, il" alone matches only the city.
        if (str(z, "zip").startsWith(t) || (city + " " + str(z, "zip")).toLowerCase(Locale.ROOT).startsWith(t) && t.length() > city.length()) {
          out.add(obj("prediction", city + " " + str(z, "zip") + ", USA"));
        }
      }
    }
    return out;
  }

  // ---- errors ----

  private JsonObject known(String email) {
    JsonObject a = s.accountByEmail(email);
    // Unknown addresses get -110 with a Try Again button, for the resend, forgot and set-password
    // flows.
    if (a == null) throw new BackendError(-110, "E-mail not found", "We could not find an account with this e-mail address.").buttons("Try Again", null);
    return a;
  }

  private static BackendError badLogin() {
    return new BackendError(-103, "Sign in failed", "The e-mail address or password is not correct.");
  }

  private static BackendError emailInUse(boolean fromRecord) {
    return fromRecord
        ? new BackendError(-354, "Account exists", "An account with this e-mail address already exists. Please sign in.").buttons("Call Us", null)
        : new BackendError(-212, "E-mail in use", "An account with this e-mail address already exists.").buttons("Sign In", null);
  }

  private static BackendError invalidReferral() {
    return new BackendError(-122, "Invalid referral code", "This referral code is not valid.");
  }

  private static BackendError notFound() {
    return new BackendError(-322, "Record not found", "We could not find a health record with these details.").buttons("Try Again", "Call Us");
  }

  private static String masked(String email) {
    if (email == null) return null;
    int at = email.indexOf('@');
    return at <= 1 ? email : email.charAt(0) + "****" + email.substring(at);
  }
}
