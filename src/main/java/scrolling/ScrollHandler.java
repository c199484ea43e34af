package scrolling;

/** Told when a scroll view reaches its end. */
public interface ScrollHandler {
}
