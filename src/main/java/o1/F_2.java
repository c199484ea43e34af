package o1;

import androidx.navigation.NavOptions;

/**
 * NavOptions under the optimiser's short name, built from the constructor's values in the order of
 * NavOptions' own constructor.
 */
public final class F_2 {
    public final NavOptions options;

    public F_2(boolean singleTop, boolean restoreState, int popUpToId, boolean popUpToInclusive,
               boolean popUpToSaveState, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        this.options = new NavOptions.Builder()
                .setLaunchSingleTop(singleTop)
                .setRestoreState(restoreState)
                .setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState)
                .setEnterAnim(enterAnim)
                .setExitAnim(exitAnim)
                .setPopEnterAnim(popEnterAnim)
                .setPopExitAnim(popExitAnim)
                .build();
    }
}
