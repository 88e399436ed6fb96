/*
 * Fetches a doctor's time slots for each slug and hands them to the listener registered for that
 * slug. loadTimeSlots records the listener, then either answers from the memory cache or queues a
 * task on a five-thread pool. That task sends the slug as a numeric id, together with the date and
 * the doctor's first address id. On success, the response's scheduling flag is copied onto the
 * doctor, and the list is cached and posted through a Handler. The doctor and date from the latest
 * call sit in shared fields that each queued fetch copies.
 */
package com.galtalia.app.util.lazyslots;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.StringRes;

import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.api2.BaseNetworkSubscriber2;
import com.galtalia.app.feature.walkincare.WalkInCareModel;
import com.galtalia.app.model.entities.Doctor;
import com.galtalia.app.model.entities.TimeSlot;
import com.galtalia.app.model.entities.TimeSlotResponse;
import com.galtalia.app.util.LOG;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class TimeSlotLazyLoader2 {
    /**
     * Keys are slugs. As a WeakHashMap, an entry can vanish once its key string is no longer
     * strongly reachable elsewhere. The synchronized wrapper lets pool threads and the handler
     * thread use the map together.
     */
    private Map<String, TimeSlotListener> mTimeSlotListenerStringMap = Collections.synchronizedMap(new WeakHashMap<String, TimeSlotListener>());

    /**
     * Uses the Looper of the constructing thread, which is where listeners are called with fetched
     * results.
     */
    private Handler handler = new Handler();

    private ExecutorService executorService;

    /**
     * Collects the disposable of each request started by loadDoctorTimeSlots.
     */
    private CompositeDisposable mCompositeSubscription = new CompositeDisposable();

    @Inject
    WalkInCareModel mWalkInCareModel;

    private Doctor mDoctor;

    private String mCurrentDate;

    private Context mContext;

    public interface TimeSlotListener {
        void loadData(Doctor doctor, ArrayList<TimeSlot> timeSlots);
    }

    public TimeSlotLazyLoader2(Context context) {
        this.mContext = context;
        GaltaLiaApplication.getAppComponent(context).inject(this);
        // Five core and five maximum threads with an unbounded queue: up to five fetches run
        // together and the rest wait in order.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(5, 5, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        // Idle threads end, since nothing shuts the pool down when the loader is dropped.
        pool.allowCoreThreadTimeOut(true);
        executorService = pool;
    }

    private TimeSlotMemoryCache mTimeSlotMemoryCache = new TimeSlotMemoryCache();

    /**
     * Each fetch keeps the doctor and date of the call that queued it. Registering a slug again
     * replaces its earlier listener.
     */
    public void loadTimeSlots(Doctor doctor, String slug, String currentDate, TimeSlotListener timeSlotListener) {
        mCurrentDate = currentDate;
        mDoctor = doctor;
        mTimeSlotListenerStringMap.put(slug, timeSlotListener);
        // Null here covers both a missing entry and a cached null from a failed fetch, and either
        // one queues a new fetch. A hit calls the listener synchronously on the calling thread.
        ArrayList<TimeSlot> timeSlots = mTimeSlotMemoryCache.get(slug);
        if (timeSlots == null) {
            queueSlotsFetch(slug);
        } else {
            setAdapter(slug, doctor, timeSlots);
        }
    }

    private void queueSlotsFetch(String imageUrl) {
        TimeSlotToFetch timeSlotToFetch = new TimeSlotToFetch(imageUrl);
        executorService.submit(new PhotosLoader(timeSlotToFetch));
    }

    private class TimeSlotToFetch {
        String url;
        Doctor doctor;
        String date;

        TimeSlotToFetch(String url) {
            this.url = url;
            // Reads the shared fields when constructed. queueSlotsFetch constructs it right after
            // loadTimeSlots sets them, on the same thread, so each fetch keeps its own call's
            // values.
            this.doctor = mDoctor;
            this.date = mCurrentDate;
        }
    }

    private class PhotosLoader implements Runnable {
        TimeSlotToFetch mTimeSlotToFetch;

        PhotosLoader(TimeSlotToFetch timeSlotToFetch) {
            mTimeSlotToFetch = timeSlotToFetch;
        }

        @Override
        public void run() {
            try {
                // Skips the request if the slug no longer has a listener when the task runs.
                if (listenerReUsed(mTimeSlotToFetch)) return;
                boolean isInMainLooper = false;
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    isInMainLooper = true;
                }
                if (isInMainLooper) {
                    Log.d("adss", "sdf");
                }
                // Exceptions thrown while setting up the request are logged here and no listener
                // is called. Examples are a non-numeric slug in Long.valueOf or a null doctor.
                loadDoctorTimeSlots(mTimeSlotToFetch);
            } catch (Exception e) {
                LOG.e("Error", e);
            }
        }
    }

    private synchronized void loadDoctorTimeSlots(final TimeSlotToFetch timeSlotToFetch) {
        // Defaults to 0 when the doctor has no addresses; otherwise the first address's id is
        // sent.
        int addressId = 0;
        if (CollectionUtils.isNotEmpty(timeSlotToFetch.doctor.getAddresses())) {
            addressId = timeSlotToFetch.doctor.getAddresses().get(0).getId();
        }
        // Synchronized on the loader, so only one pool thread at a time sets up a request.
        mCompositeSubscription.add(
                mWalkInCareModel.getDoctorTimeSlotsAsync(Long.valueOf(timeSlotToFetch.url), timeSlotToFetch.date, addressId)
                        .subscribeWith(new BaseNetworkSubscriber2<TimeSlotResponse>(mContext) {
                            @Override
                            public void onCustomServerError(int galtaLiaResponseCode, String message, @StringRes int messageInt) {

                            }

                            @Override
                            public void onNetworkError() {

                            }

                            @Override
                            public void onNext(TimeSlotResponse response) {
                                super.onNext(response);
                                // The flag is written onto the doctor this response was
                                // fetched for.
                                timeSlotToFetch.doctor.setMultiSelectAndOnlineScheduling(response.isMultiSelectAndOnlineScheduling());
                                ArrayList<TimeSlot> timeSlotArrayList = response.timeSlots;
                                // Stored only if the slug has no entry yet. A second successful
                                // fetch for the same slug leaves the first list in the cache.
                                mTimeSlotMemoryCache.put(timeSlotToFetch.url, timeSlotArrayList);
                                TimeSlotDisplayer timeSlotDisplayer = new TimeSlotDisplayer(timeSlotArrayList, timeSlotToFetch);
                                handler.post(timeSlotDisplayer);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The listener still gets a null list after an error, so it must
                                // handle null.
                                mTimeSlotMemoryCache.put(timeSlotToFetch.url, null);
                                TimeSlotDisplayer timeSlotDisplayer = new TimeSlotDisplayer(null, timeSlotToFetch);
                                handler.post(timeSlotDisplayer);
                            }

                            @Override
                            public void onUnknownError(Throwable e) {

                            }
                        }));
    }

    private class TimeSlotDisplayer implements Runnable {
        private ArrayList<TimeSlot> mTimeSlotArrayList;
        TimeSlotToFetch mTimeSlotToFetch;

        TimeSlotDisplayer(ArrayList<TimeSlot> timeSlots, TimeSlotToFetch timeSlotToFetch) {
            this.mTimeSlotArrayList = timeSlots;
            mTimeSlotToFetch = timeSlotToFetch;
        }

        public void run() {
            // Rechecked on the handler thread since the listener may be gone after the request
            // finished.
            if (listenerReUsed(mTimeSlotToFetch)) {
                return;
            }

            setAdapter(mTimeSlotToFetch.url, mTimeSlotToFetch.doctor, mTimeSlotArrayList);
        }
    }

    /**
     * {@code true} if no listener is registered for the url of timeSlotToFetch
     */
    private boolean listenerReUsed(TimeSlotToFetch timeSlotToFetch) {
        TimeSlotListener timeSlotListener = mTimeSlotListenerStringMap.get(timeSlotToFetch.url);
        return timeSlotListener == null;
    }

    private void setAdapter(String slug, Doctor doctor, ArrayList<TimeSlot> timeSlotArrayList) {
        // Fetches the listener by slug at delivery time, so the most recently registered listener
        // gets the result.
        mTimeSlotListenerStringMap.get(slug).loadData(doctor, timeSlotArrayList);
    }

    public void clearCache() {
        // Following loadTimeSlots calls fetch again for every slug; fetches already queued are not
        // cancelled.
        mTimeSlotMemoryCache.clear();
    }
}
