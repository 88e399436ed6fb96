/*
 * An error answer of the local replacement of the app's REST backend: the HTTP status and the
 * ServerError JSON (negative errorCode, title, message, button labels) the app reads from the body.
 */
package localserver;

import com.google.gson.JsonObject;

final class BackendError extends RuntimeException {
  final int status;
  final int code;
  final String title;
  private String negative;
  private String neutral;

  BackendError(int code, String title, String message) {
    this(400, code, title, message);
  }

  BackendError(int status, int code, String title, String message) {
    super(message);
    this.status = status;
    this.code = code;
    this.title = title;
  }

  /** Labels of the dialog's other buttons, for the codes whose dialog offers a second choice. */
  BackendError buttons(String negative, String neutral) {
    this.negative = negative;
    this.neutral = neutral;
    return this;
  }

  JsonObject body() {
    return BackendState.obj("errorCode", code, "message", getMessage(), "title", title, "positiveAction", "OK",
        "negativeAction", negative, "neutralAction", neutral);
  }
}
