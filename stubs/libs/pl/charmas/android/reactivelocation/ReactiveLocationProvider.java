// Stand-in for ReactiveLocationProvider (RxJava 1 edition, not served): locations, a settings check and
// reverse geocoding over the framework's LocationManager and Geocoder.
package pl.charmas.android.reactivelocation;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Emitter;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

@SuppressLint("MissingPermission")
public class ReactiveLocationProvider {
    /** How long connecting to the location service takes. */
    private static final long CONNECT_MILLIS = 100;

    private final Context context;

    public ReactiveLocationProvider(Context context) {
        this.context = context;
    }

    private LocationManager locationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Emits the newest last known location of the enabled providers, or completes empty when there is none. Like the
     * library, which answers once it has connected to the location service, it answers later, on the main looper.
     */
    public Observable<Location> getLastKnownLocation() {
        return Observable.defer(() -> {
            LocationManager manager = locationManager();
            Location best = null;
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            return best != null ? Observable.just(best) : Observable.<Location>empty();
        }).delaySubscription(CONNECT_MILLIS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
    }

    /** Emits each location update until unsubscribed; high accuracy asks for a fine (GPS) provider. */
    public Observable<Location> getUpdatedLocation(LocationRequest request) {
        return Observable.create(emitter -> {
            LocationManager manager = locationManager();
            Criteria criteria = new Criteria();
            criteria.setAccuracy(request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                    ? Criteria.ACCURACY_FINE : Criteria.ACCURACY_COARSE);
            String provider = manager.getBestProvider(criteria, true);
            if (provider == null) {
                emitter.onError(new IllegalStateException("No location provider is enabled"));
                return;
            }
            LocationListener listener = emitter::onNext;
            emitter.setCancellation(() -> manager.removeUpdates(listener));
            manager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, Looper.getMainLooper());
        }, Emitter.BackpressureMode.LATEST);
    }

    /** Succeeds when GPS or network location is on; otherwise asks for a resolution that opens the location settings. */
    public Observable<LocationSettingsResult> checkLocationSettings(LocationSettingsRequest request) {
        return Observable.fromCallable(() -> {
            LocationManager manager = locationManager();
            List<String> all = manager.getAllProviders();
            boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            Status status = gps || network ? Status.RESULT_SUCCESS
                    : new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location is off",
                    PendingIntent.getActivity(context, 0, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                            PendingIntent.FLAG_IMMUTABLE));
            return new LocationSettingsResult(status, new LocationSettingsStates(gps, network, false,
                    all.contains(LocationManager.GPS_PROVIDER), all.contains(LocationManager.NETWORK_PROVIDER), false));
        });
    }

    /** Emits the addresses the Geocoder finds for the point (an empty list when it has none). */
    @SuppressWarnings("deprecation")
    public Observable<List<Address>> getReverseGeocodeObservable(double latitude, double longitude, int maxResults) {
        return Observable.fromCallable(() ->
                new Geocoder(context).getFromLocation(latitude, longitude, maxResults));
    }
}
