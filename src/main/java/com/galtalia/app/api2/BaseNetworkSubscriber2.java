/*
 * Base Rx observer for network calls that turns failures into user feedback and crash reports.
 * onError sorts a RetrofitException by kind and HTTP status. Network errors go to
 * onSocketTimeoutException or onNetworkError. A 401 is broadcast with the parsed ServerError.
 * Other HTTP errors call onCustomServerError and then onCustomServerError2, and everything else
 * goes to onUnknownError. Subclasses override these hooks; the defaults show toasts through the
 * stored Context. ToFile is a separate static helper that writes a RetrofitException to a log
 * file.
 */
package com.galtalia.app.api2;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.splunk.mint.Mint;
import com.galtalia.app.R;
import com.galtalia.app.api.BadRequestException;
import com.galtalia.app.api.RetrofitException;
import com.galtalia.app.model.entities.ServerError;
import com.galtalia.app.util.LOG;

import hugo.weaving.DebugLog;

import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;

public abstract class BaseNetworkSubscriber2<T> extends DisposableObserver<T> {
    private static final String DIRECTORY_SEPARATOR = System.getProperty("file.separator");
    /**
     * Used for toasts, string lookup and the 401 broadcast, so it must stay valid as long as the
     * observer can receive events.
     */
    private Context mContext;

    public BaseNetworkSubscriber2(Context context) {
        mContext = context;
    }


    @Override
    public void onNext(T value) {

        Log.d(getClass().getSimpleName(), "onNext");
        // Should be implemented in subclasses when necessary
    }

    @DebugLog
    @Override
    public void onError(Throwable e) {

        LOG.e("Error", e);

        if (e instanceof RetrofitException) {
            // Both the original exception and a second one whose message is only the request URL
            // are recorded; the second also goes to Mint.
            FirebaseCrashlytics.getInstance().recordException(e);
            RetrofitException retrofitException = (RetrofitException) e;
            BadRequestException badRequestException = new BadRequestException(retrofitException.getUrl());
            FirebaseCrashlytics.getInstance().recordException(badRequestException);

            Mint.logException(badRequestException);

            if (retrofitException.getKind() == RetrofitException.Kind.NETWORK) {
                if (retrofitException.getCause() instanceof SocketTimeoutException) {
                    // The default hook is empty, so a timeout shows nothing unless a subclass
                    // overrides it.
                    onSocketTimeoutException(e);
                } else
                    onNetworkError();
            } else if (retrofitException.getKind() == RetrofitException.Kind.HTTP) {
                try {

                    if (retrofitException.getResponse().code() == 401) {
                        Intent intent = new Intent("org.sluhn.android.http.receiver");
                        ServerError serverError = retrofitException.getErrorBodyAs(ServerError.class);
                        intent.putExtra("ServerError", serverError);
                        // A 401 gets no toast here; the ServerError is sent in a broadcast under
                        // the extra key ServerError for a receiver to handle.
                        mContext.sendBroadcast(intent);

                    } else {

                        ServerError serverError = retrofitException.getErrorBodyAs(ServerError.class);
                        // Callback when a server error occurs.
                        onCustomServerError(serverError.getErrorCode(), serverError.getMessage(), R.string.error_message_server_error);

                        onCustomServerError2(serverError);
                    }
                } catch (Exception ex) {
                    onUnknownError(ex);
                }
            } else {
                onUnknownError(e);
            }

        } else {
            onUnknownError(e);
        }
    }

    /**
     * Writes the stack trace, a newline and the request URL to a new text file in a logs folder
     * under the app's external files directory; any failure is logged and swallowed.
     */
    public static void ToFile(RetrofitException throwable, Context context) {
        try {

            File sdIconStorageDir = context.getExternalFilesDir(null);
            // The pattern gives a 14-digit timestamp at one-second resolution. Two calls in the
            // same second target the same file name, and the second returns at createNewFile
            // without writing.
            String currDateTime = new SimpleDateFormat("yyyyMMddHHmmss").format(System.currentTimeMillis());

            File logDirectory = new File(sdIconStorageDir + DIRECTORY_SEPARATOR + "StLuke" + DIRECTORY_SEPARATOR + "logs" + DIRECTORY_SEPARATOR);
            logDirectory.mkdirs();

            File errorLogFile = new File(logDirectory, "wmnTrace_" + currDateTime + ".txt");

            FileOutputStream outputStream = null;

            try {


                String ss = Log.getStackTraceString(throwable);

                // Log.getStackTraceString returns an empty string when the cause chain contains an
                // UnknownHostException, and then no file is created.
                if (ss.length() > 0) {
                    if (!errorLogFile.createNewFile())
                        return;

                    outputStream = new FileOutputStream(errorLogFile);

                    outputStream.write(ss.getBytes());
                    outputStream.write("\n".getBytes());
                    outputStream.write(throwable.getUrl().getBytes());

                    outputStream.flush();
                }
            } catch (FileNotFoundException e) {
                Log.e("TAG", "File not found!", e);
            } catch (IOException e) {
                Log.e("TAG", "Unable to write to file!", e);
            } finally {
                if (outputStream != null)
                    outputStream.close();
            }
        } catch (Exception e){
            LOG.e("log_exception1", e);
        }
    }

    @DebugLog
    public void onNetworkError() {

        Toast.makeText(mContext, mContext.getString(R.string.error_no_internet), Toast.LENGTH_SHORT).show();
    }

    @DebugLog
    public void onUnknownError(Throwable e) {
        if (e != null) {
            LOG.e("log_exception", e);
        }
        // Shows the same no-internet message as onNetworkError, whatever the cause.
        Toast.makeText(mContext, mContext.getString(R.string.error_no_internet), Toast.LENGTH_SHORT).show();
    }

    @DebugLog
    public void onCustomServerError(int errorCode, String message, @StringRes int customMessage) {
        Toast.makeText(mContext, mContext.getString(R.string.fatal_error_message), Toast.LENGTH_SHORT).show();
    }

    @DebugLog
    public void onCustomServerError2(ServerError serverError) {

    }

    @DebugLog
    public void onSocketTimeoutException(Throwable e) {

    }


    @Override
    public void onComplete() {
        // Should be implemented in subclasses when necessary
    }
}
