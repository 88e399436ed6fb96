/*
 * Sends one POST request per task on a background thread and hands the answer text, or a
 * ServiceError, to a ResponseCallback on the main thread. The service URL comes from the selected
 * server, the service version's path segment and the service name. The token and website id travel
 * in headers. Call setServiceVersion and setShowLoading before executing, since the later steps
 * read those fields. When an activity is given and showLoading is true, a loading dialog shows
 * before the call and is hidden after it finishes or is cancelled.
 */
package epic.mychart.android.library.utilities;

import android.os.AsyncTask;

import androidx.annotation.Nullable;

import epic.mychart.android.library.customactivities.MyChartActivity;
import epic.mychart.android.library.customobjects.ServiceError;
import epic.mychart.android.library.prelogin.WebServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Calls one XML web service of the library's server: the body is POSTed to
 * {server}/{service version}/{service name} and the answer text is handed to the callback on the
 * main thread.
 */
public class WebServiceTask<T> extends AsyncTask<String, Void, String> {

    /**
     * Each path segment goes into the service URL and also into the Version attribute that
     * RequestBuilder writes.
     */
    public enum ServiceVersion {
        MyChart_2013_Service("2013"),
        MyChart_2015_Service("2015"),
        MyChart_2018_Service("2018"),
        MyChart_2019_Service("2019");

        private final String pathSegment;

        ServiceVersion(String pathSegment) {
            this.pathSegment = pathSegment;
        }

        public String getPathSegment() {
            return pathSegment;
        }
    }

    /**
     * Header names for the session token and the website id.
     */
    static final String TOKEN_HEADER = "MyChart-Token";
    static final String WEBSITE_HEADER = "MyChart-WebsiteId";
    /**
     * Thirty seconds, applied separately to connecting and to reading.
     */
    private static final int TIMEOUT_MS = 30000;

    @Nullable
    private final MyChartActivity activity;
    private final ResponseCallback<T> callback;
    /**
     * The 2019 service unless setServiceVersion is called before execution.
     */
    private ServiceVersion serviceVersion = ServiceVersion.MyChart_2019_Service;
    private boolean showLoading = true;
    /**
     * Set on the background thread when the call fails and read in onPostExecute; an AsyncTask
     * runs only once, so the field never needs resetting.
     */
    private ServiceError error;

    public WebServiceTask(ResponseCallback<T> callback) {
        this(null, callback);
    }

    public WebServiceTask(@Nullable MyChartActivity activity, ResponseCallback<T> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void setServiceVersion(ServiceVersion serviceVersion) {
        this.serviceVersion = serviceVersion;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    /**
     * Calls the named service with the session token for the given website.
     */
    public void executeRequest(String serviceName, String body, int websiteId) {
        // Passes four parameters, so the website id header is sent; a null token (no session)
        // leaves the token header out.
        execute(serviceName, body, SessionHelper.getToken(), String.valueOf(websiteId));
    }

    /** Calls the named service with the body and token; callers that hold the task untyped call this form. */
    public void execute(String serviceName, String body, String token) {
        // Three parameters, so no website id header is sent.
        super.execute(serviceName, body, token);
    }

    @Override
    protected void onPreExecute() {
        if (showLoading && activity != null) {
            activity.showLoadingDialog();
        }
    }

    /**
     * params: service name, body, token (may be null), website id (optional).
     */
    @Override
    protected String doInBackground(String... params) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(WebServer.getSelectedServer(null).getServiceUrl(serviceVersion.getPathSegment(), params[0]));
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            // A missing or null token just leaves the header out.
            if (params.length > 2 && params[2] != null) {
                connection.setRequestProperty(TOKEN_HEADER, params[2]);
            }
            if (params.length > 3 && params[3] != null) {
                connection.setRequestProperty(WEBSITE_HEADER, params[3]);
            }
            // A missing or null body is sent as zero bytes; text is encoded as UTF-8 to match the
            // Content-Type.
            byte[] body = (params.length > 1 && params[1] != null ? params[1] : "").getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            // Any status other than 200 counts as a failure, other 2xx codes included; the error
            // body, if there is one, goes into the ServiceError.
            if (status != HttpURLConnection.HTTP_OK) {
                error = new ServiceError(status, readAll(connection.getErrorStream()));
                return null;
            }
            return readAll(connection.getInputStream());
        } catch (Exception e) {
            error = new ServiceError(e);
            return null;
        } finally {
            // Runs on success and failure alike, so the connection is always released.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Returns null for a null stream, which getErrorStream can return. Otherwise it reads every
     * byte in 4 KB chunks, decodes the result as UTF-8 and closes the stream.
     */
    private static String readAll(@Nullable InputStream in) throws IOException {
        if (in == null) {
            return null;
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int read;
            while ((read = stream.read(chunk)) != -1) {
                buffer.write(chunk, 0, read);
            }
            return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onPostExecute(String response) {
        if (showLoading && activity != null) {
            activity.hideLoadingDialog();
        }
        // The dialog is hidden before this check, so a task without a callback still hides it.
        if (callback == null) {
            return;
        }
        if (error != null) {
            callback.onError(error);
        } else {
            // The raw answer text is passed on, cast to T; erasure means no conversion happens, so
            // the callback receives a String.
            callback.onResponse((T) response);
        }
    }

    @Override
    protected void onCancelled() {
        // onPostExecute does not run after cancellation, so the dialog is hidden here as well.
        if (showLoading && activity != null) {
            activity.hideLoadingDialog();
        }
    }
}
