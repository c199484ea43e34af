/*
 * Keeps a bottom sheet's view and the insets it was built with, together with the window it lies
 * in. The window is the only field set after construction.
 */
package dialogs;

import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import viewcompat.WindowInsetsWrapper;

/** Follows a bottom sheet with the window it lies in and the insets it was given. */
public final class SheetInsetsCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final View sheetView;
    public final WindowInsetsWrapper insets;
    /**
     * Not final, unlike the other two fields: setWindow fills it after construction, and it stays
     * null until then, so readers must wait for that call.
     */
    public Window window;

    public SheetInsetsCallback(View sheetView, WindowInsetsWrapper insets) {
        this.sheetView = sheetView;
        this.insets = insets;
    }

    public void setWindow(Window window) {
        this.window = window;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
