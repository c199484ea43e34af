/*
 * Builds a table from ProgressStatus ordinals to switch labels: START gets 1 and every other
 * constant keeps 0. A NoSuchFieldError for START is swallowed, which leaves that slot at 0.
 */
package app.resetpassword;

import com.peltadex.tenancyapp.data.model.ProgressStatus;

public abstract class ProgressStatusSwitchMap {
    // Maps ProgressStatus constants to switch case indexes.
    public static final int[] $SwitchMap$com$peltadex$tenancyapp$data$model$ProgressStatus;

    static {
        int[] is = new int[ProgressStatus.values().length];
        try {
            is[ProgressStatus.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$peltadex$tenancyapp$data$model$ProgressStatus = is;
    }
}
