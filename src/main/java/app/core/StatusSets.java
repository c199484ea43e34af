/*
 * Holds a singleton plus two static Sets, built from the codes 1, 2, 8, 3 and 5, 7, 6.
 */
package app.core;

import java.util.Set;

public final class StatusSets {
    public static final StatusSets INSTANCE = new StatusSets();
    public static final Set PRIMARY_STATUSES = android.support.v4.media.session.b_2.E(new Integer[]{1, 2, 8, 3});
    public static final Set SECONDARY_STATUSES = android.support.v4.media.session.b_2.E(new Integer[]{5, 7, 6});
}
