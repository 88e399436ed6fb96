/*
 * Local replacement of the app's REST backend (every route of com.galtalia.app.api.ApiService),
 * served under "/" by LocalServer. It checks the ApiAccessKey header, issues bearer tokens at sign-in
 * and asks for them where the app sends them (401 otherwise), answers errors as ServerError JSON with
 * the app's negative codes and matches paths regardless of case. State lives in BackendState, seeded
 * from backend.json; BackendAccounts and BackendCare compute the answers. It also serves the pages,
 * images (stored ones and the data folder's PNG files) and e-mail confirmation links that its answers point to; a confirmed
 * link's page links on to the app's own link (its e-mail confirmation screen).
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

public final class BackendHandler implements HttpHandler {
  static final int OPEN = 0, OPTIONAL = 1, SIGNED_IN = 2;
  private static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
      "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

  private final BackendState state;
  private final Map<String, Object[]> routes = new HashMap<>();

  /** records: the health-record server in the same process, asked about the records' questionnaires and for a linked record's login. */
  public BackendHandler(File dataFile, HealthRecordHandler records) throws IOException {
    state = new BackendState(BackendState.parse(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)));
    state.records = records;
    for (File image : dataFile.getParentFile().listFiles((dir, name) -> name.endsWith(".png"))) {
      state.images.put(image.getName().toLowerCase(Locale.ROOT), Files.readAllBytes(image.toPath()));
    }
    BackendAccounts accounts = new BackendAccounts(state);
    BackendCare care = new BackendCare(state);
    accounts.register(this);
    care.register(this);
  }

  /** Adds a route; the path is matched without its leading slash and regardless of case. */
  void on(String verb, String path, int auth, Function<Request, Object> op) {
    routes.put(verb + " " + path.replaceFirst("^/", "").toLowerCase(Locale.ROOT), new Object[] {auth, op});
  }

  /** The last mail the server sent to an address (confirmation link, one-time code), or null. */
  String lastMailTo(String address) {
    synchronized (state) {
      return state.outbox.get(address.toLowerCase(Locale.ROOT));
    }
  }

  @Override
  public void handle(HttpExchange ex) throws IOException {
    try {
      String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8").replaceFirst("^/+", "").replaceFirst("/+$", "");
      String lower = path.toLowerCase(Locale.ROOT);
      Request r = new Request(ex);
      synchronized (state) {
        if (lower.startsWith("pages/") || lower.startsWith("images/") || lower.equals("api/v1/user/confirmemail")) {
          serveLink(ex, lower, r);
          return;
        }
        String key = ex.getRequestHeaders().getFirst("ApiAccessKey");
        if (key == null || !key.equals(BackendState.str(state.data, "apiAccessKey"))) {
          throw new BackendError(403, -102, "Access denied", "This app is not allowed to use the service.");
        }
        Object[] route = routes.get(ex.getRequestMethod().toUpperCase(Locale.ROOT) + " " + lower);
        if (route == null) throw new BackendError(404, -112, "Not found", "No such service: " + path);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
          Integer id = state.tokens.get(auth.substring(7).trim());
          r.user = id == null ? null : state.account(id);
          if (r.user == null && (int) route[0] != OPEN) throw sessionExpired();
        }
        if ((int) route[0] == SIGNED_IN && r.user == null) throw sessionExpired();
        @SuppressWarnings("unchecked")
        Object result = ((Function<Request, Object>) route[1]).apply(r);
        send(ex, 200, "application/json", BackendState.GSON.toJson(BackendState.tree(result)).getBytes(StandardCharsets.UTF_8));
      }
    } catch (BackendError e) {
      send(ex, e.status, "application/json", BackendState.GSON.toJson(e.body()).getBytes(StandardCharsets.UTF_8));
    } catch (RuntimeException e) {
      e.printStackTrace();
      send(ex, 500, "application/json", BackendState.GSON.toJson(new BackendError(500, -1, "Error", String.valueOf(e)).body()).getBytes(StandardCharsets.UTF_8));
    }
  }

  private static BackendError sessionExpired() {
    return new BackendError(401, -102, "Session expired", "Your session has ended. Please sign in again.").buttons("", null);
  }

  /** The server's own pages, stored images and the e-mail confirmation link (on to the app); these carry no access key. */
  private void serveLink(HttpExchange ex, String lower, Request r) throws IOException {
    if (lower.startsWith("pages/")) {
      String page = BackendState.str(state.data.getAsJsonObject("pages"), lower.substring(6));
      if (page == null) throw new BackendError(404, -112, "Not found", "No such page.");
      send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    } else if (lower.startsWith("images/")) {
      byte[] image = state.images.get(lower.substring(7));
      send(ex, 200, image != null && image.length > 1 && image[0] == (byte) 0xFF ? "image/jpeg" : "image/png", image == null ? PLACEHOLDER_PNG : image);
    } else {
      JsonObject account = state.accountByEmail(r.str("email"));
      boolean ok = account != null && r.str("code") != null && r.str("code").equals(BackendState.str(account, "_confirmCode"));
      if (ok) account.addProperty("_confirmed", true);
      String text = ok ? "Your e-mail address is confirmed. You can sign in now.</p><p><a href=\"galtaliapatientapp://galtaliapatientapp.com/emailconfirmed\">Open the app</a>"
          : "This confirmation link is not valid.";
      send(ex, ok ? 200 : 400, "text/html; charset=utf-8", ("<html><body><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
    }
  }

  private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(body);
    }
  }

  /** One call: its query, its body (JSON, form fields or multipart parts) and the signed-in account. */
  static final class Request {
    final JsonObject query = new JsonObject();
    JsonObject body = new JsonObject();
    JsonArray bodyList;
    byte[] file;
    JsonObject user;
    final String base;

    Request(HttpExchange ex) throws IOException {
      String host = ex.getRequestHeaders().getFirst("Host");
      base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
      fields(query, ex.getRequestURI().getRawQuery());
      byte[] raw = ex.getRequestBody().readAllBytes();
      String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
      String text = new String(raw, StandardCharsets.UTF_8).trim();
      if (type.contains("multipart/")) {
        multipart(raw, ex.getRequestHeaders().getFirst("Content-Type"));
      } else if (type.contains("x-www-form-urlencoded")) {
        fields(body, text);
      } else if (!text.isEmpty()) {
        JsonElement e = JsonParser.parseString(text);
        if (e.isJsonObject()) body = e.getAsJsonObject();
        if (e.isJsonArray()) bodyList = e.getAsJsonArray();
      }
    }

    private static void fields(JsonObject into, String encoded) throws IOException {
      if (encoded == null || encoded.isEmpty()) return;
      for (String pair : encoded.split("&")) {
        int eq = pair.indexOf('=');
        String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
        into.addProperty(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
      }
    }

    private void multipart(byte[] raw, String type) {
      String boundary = "--" + type.replaceFirst("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
      String all = new String(raw, StandardCharsets.ISO_8859_1);
      for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
        int split = part.indexOf("\r\n\r\n");
        if (split < 0) continue;
        String head = part.substring(0, split);
        String content = part.substring(split + 4).replaceFirst("\r\n$", "");
        String name = head.replaceFirst("(?is).*name=\"([^\"]*)\".*", "$1");
        if (head.toLowerCase(Locale.ROOT).contains("filename=")) file = content.getBytes(StandardCharsets.ISO_8859_1);
        else body.addProperty(name, content);
      }
    }

    /** A value from the body or, failing that, the query, by any of its names (case-insensitive). */
    String str(String... keys) {
      String v = BackendState.str(body, keys);
      return v != null ? v : BackendState.str(query, keys);
    }

    int num(String... keys) {
      return BackendState.has(body, keys) ? BackendState.num(body, keys) : BackendState.num(query, keys);
    }
  }
}
