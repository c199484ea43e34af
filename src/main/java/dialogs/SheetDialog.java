package dialogs;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** A dialog holding a bottom sheet, its behavior and the callback that keeps its insets. */
public class SheetDialog extends AppCompatDialog {
    public BottomSheetBehavior behavior;
    public View sheetView;
    public SheetInsetsCallback insetsCallback;

    public SheetDialog(Context context) {
        super(context);
    }
}
