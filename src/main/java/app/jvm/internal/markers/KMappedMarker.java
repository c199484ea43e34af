package app.jvm.internal.markers;

/**
 * Marks a Kotlin read-only collection type (kotlin.jvm.internal.markers.KMappedMarker).
 */
public interface KMappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
