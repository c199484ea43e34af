package W4;

/**
 * Marks a Kotlin read-only collection type (kotlin.jvm.internal.markers.KMappedMarker) under the optimiser's name.
 */
public interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
