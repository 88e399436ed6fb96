/*
 * Keeps process-wide header name/value pairs behind one shared instance. setHttpHeaderField stores
 * a pair only when isHttpHeaderFieldAllowed accepts its name, and readers get a copy of the map.
 */
package com.brivitra.patientengagement.core.mychartweb;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Extra HTTP header fields the host app sends with the web session's page requests. Standard
 * request headers and the library's own are not allowed.
 */
public final class HttpHeaderFieldsManager {
    /**
     * Lower-case names only, matched against the trimmed, lower-cased input.
     */
    private static final String[] RESERVED = {"authorization", "cookie", "host", "content-length", "content-type", "mychart-token"};
    private static final HttpHeaderFieldsManager sInstance = new HttpHeaderFieldsManager();
    private final Map<String, String> fields = new HashMap<>();

    private HttpHeaderFieldsManager() {
    }

    public static HttpHeaderFieldsManager getInstance() {
        return sInstance;
    }

    public boolean isHttpHeaderFieldAllowed(String name) {
        if (name == null || name.trim().isEmpty()) {
            return false;
        }
        // Locale.US keeps the case mapping fixed across device locales, so e.g. " Content-Type "
        // becomes "content-type" and is refused.
        String lower = name.trim().toLowerCase(Locale.US);
        for (String reserved : RESERVED) {
            if (reserved.equals(lower)) {
                return false;
            }
        }
        return true;
    }

    public synchronized boolean setHttpHeaderField(String name, String value) {
        if (!isHttpHeaderFieldAllowed(name)) {
            return false;
        }
        // The name is stored as given, untrimmed, so "X-Id" and "x-id" become separate entries.
        fields.put(name, value);
        return true;
    }

    public synchronized void removeHttpHeaderField(String name) {
        fields.remove(name);
    }

    public synchronized void removeAllHttpHeaderFields() {
        fields.clear();
    }

    public synchronized Map<String, String> getAllHttpHeaderFields() {
        return new HashMap<>(fields);
    }
}
