/*
 * Holds fetched time-slot lists in memory, keyed by id, in a synchronized map kept in access
 * order. Lists are stored and returned by reference.
 */
package com.galtalia.app.util.lazyslots;

import android.util.Log;

import com.galtalia.app.model.entities.TimeSlot;
import com.galtalia.app.util.LOG;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class TimeSlotMemoryCache {

    private static final String TAG = "MemoryCache";
    private static final String TAG_ERROR = "Error";

    /**
     * In access order, each get moves its entry to the end. Only clear removes entries in this
     * class.
     */
    private Map<String, ArrayList<TimeSlot>> mStringTimeSlotMap = Collections.synchronizedMap(new LinkedHashMap<String, ArrayList<TimeSlot>>(10, 1.5f, true));//Last argument true for LRU ordering
    public TimeSlotMemoryCache() {
        // a quarter of the maximum heap size
        setLimit(Runtime.getRuntime().maxMemory() / 4);
    }

    public void setLimit(long new_limit) {
        // Logs the value in megabytes and does not store it: 268435456 bytes gives 256.0MB.
        Log.i(TAG, "MemoryCache will use up to " + new_limit / 1024. / 1024. + "MB");
    }

    public ArrayList<TimeSlot> get(String id) {
        try {
            // A stored null and a missing id both return null.
            if (!mStringTimeSlotMap.containsKey(id)) {
                return null;
            } else {
                return mStringTimeSlotMap.get(id);
            }
        } catch (NullPointerException ex) {
            LOG.e(TAG_ERROR, ex);
            return null;
        }
    }

    public void put(String id, ArrayList<TimeSlot> timeSlotArrayList) {
        try {
            // The first value stored for an id is kept, and later puts for that id are ignored
            // until clear, even with fresh lists.
            if (!mStringTimeSlotMap.containsKey(id)) {
                mStringTimeSlotMap.put(id, timeSlotArrayList);
            }
        } catch (Exception ex) {
            LOG.e(TAG_ERROR, ex);
        }
    }

    public void clear() {
        try {
            mStringTimeSlotMap.clear();
        } catch (NullPointerException ex) {
            LOG.e(TAG_ERROR, ex);
        }
    }

}
