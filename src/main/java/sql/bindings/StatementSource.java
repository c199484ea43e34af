package sql.bindings;

/**
 * Marker for an open helper that wraps another (Room's DelegatingOpenHelper role) under the
 * optimiser's name; StatementBase is the only type that carries it.
 */
public interface StatementSource {
}
