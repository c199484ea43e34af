package L;

/**
 * One item of a list that a holder keeps with its count.
 */
public interface g_2 {
}
