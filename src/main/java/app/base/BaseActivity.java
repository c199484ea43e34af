package app.base;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's base activity (the one class serving this role under several names).
 */
public class BaseActivity extends AppCompatActivity {

    /** Hides the soft keyboard, if a view of this activity has the focus. */
    public void hideKeyboard() {
        View focused = getCurrentFocus();
        if (focused != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /** Leaves the form's typing state before a submit: the keyboard is hidden and the focus cleared. */
    public void resetState() {
        hideKeyboard();
        View focused = getCurrentFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }

    /** The same as resetState, under the name the onboarding screen calls. */
    public void clearState() {
        resetState();
    }
}
