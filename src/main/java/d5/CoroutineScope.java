package d5;

/**
 * kotlinx.coroutines.CoroutineScope under the name the first commit gives it.
 */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
