package app.jvm.internal.markers;

/**
 * Marks a Kotlin mutable collection type (kotlin.jvm.internal.markers.KMutableCollection).
 */
public interface KMutableCollection extends KMappedMarker, kotlin.jvm.internal.markers.KMutableCollection {
}
