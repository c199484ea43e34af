/*
 * Provides one static default ConfigSet, built around a single ConfigEntry with an empty list and
 * a Marker(0), and gives each instance its own state: a Counter built with (0, 0) and an
 * AtomicReference that starts out holding null.
 */
package app.binding.model;

import app.binding.config.ConfigEntry;
import app.binding.config.ConfigSet;
import app.binding.marker.Marker;
import app.collection.Counter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class DefaultConfig {

    // Shared default set whose types are all Object
    public static final ConfigSet defaults = new ConfigSet(
        Object.class,
        Object.class,
        Object.class,
        Collections.singletonList(
                new ConfigEntry(
                        Object.class,
                        Object.class,
                        Object.class,
                        Collections.emptyList(),
                        new Marker(0),
                        null
                )
        ),
        null
    );

    public final Counter counter = new Counter(0, 0);
    /**
     * Being an AtomicReference, it can be read and replaced from several threads without locking.
     */
    public final AtomicReference cachedRef = new AtomicReference<>();
}
