package X0;

/**
 * A consumer of a pager's scroll position under the optimiser's short name (library class not
 * identifiable): e takes the page and the offset into it.
 */
public interface g_2 {
    void e(int position, float offset);
}
