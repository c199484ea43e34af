package J2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * BottomSheetDialogFragment under the optimiser's short name.
 */
public class l_2 extends BottomSheetDialogFragment {
}
