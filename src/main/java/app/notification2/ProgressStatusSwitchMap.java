/*
 * Maps each ProgressStatus ordinal to a case number: START gets 1 and every other value stays 0.
 * The NoSuchFieldError catch keeps class setup working if START is absent from the enum at run
 * time.
 */
package app.notification2;

import com.peltadex.tenancyapp.data.model.ProgressStatus;

public abstract class ProgressStatusSwitchMap {

  public static final int[] $SwitchMap$com$peltadex$tenancyapp$data$model$ProgressStatus;

  static {
    int[] status = new int[ProgressStatus.values().length];
    try {
      status[ProgressStatus.START.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    $SwitchMap$com$peltadex$tenancyapp$data$model$ProgressStatus = status;
  }
}
