package com.brivitra.patientengagement.core.component;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.EnumMap;
import java.util.Map;

/**
 * The APIs the components register, so components can use each other without knowing the class.
 */
public final class ComponentAPIProvider {
    private static final ComponentAPIProvider sProvider = new ComponentAPIProvider();

    private final Map<ComponentAPIKey, Object> apis = new EnumMap<>(ComponentAPIKey.class);

    private ComponentAPIProvider() {
    }

    @NonNull
    public static ComponentAPIProvider getComponentAPIProvider() {
        return sProvider;
    }

    /** Registers the API of a component; null removes it. */
    public synchronized void register(@NonNull ComponentAPIKey key, @Nullable Object api) {
        if (api == null) {
            apis.remove(key);
        } else {
            apis.put(key, api);
        }
    }

    /** The API registered under the key, when it is of the type asked for; otherwise null. */
    @Nullable
    public synchronized <T> T get(@NonNull ComponentAPIKey key, @NonNull Class<T> type) {
        Object api = apis.get(key);
        return type.isInstance(api) ? type.cast(api) : null;
    }
}
