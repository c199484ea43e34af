package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher an event loop is (kotlinx.coroutines.CoroutineDispatcher).
 */
public abstract class EventLoopBase extends CoroutineDispatcher {
}
