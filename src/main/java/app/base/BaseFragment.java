package app.base;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.peltadex.tenancyapp.R;

import java.util.List;

/**
 * The app's base fragment (the one class serving this role under several names): sets the host
 * activity's toolbar for the screen shown.
 */
public class BaseFragment extends Fragment {

    /**
     * Kotlin default-arguments bridge of setToolbarTitle: bit 2 of mask leaves the back button
     * shown, bit 4 leaves no action icon, bit 8 leaves no subtitle.
     */
    public static void setToolbarTitle$default(Fragment fragment, String title, boolean showBack,
                                               View.OnClickListener actionListener, String subtitle, int mask) {
        if ((mask & 2) != 0) {
            showBack = true;
        }
        if ((mask & 4) != 0) {
            actionListener = null;
        }
        if ((mask & 8) != 0) {
            subtitle = null;
        }
        setToolbarTitle(fragment, title, showBack, actionListener, subtitle);
    }

    /** setToolbarTitle$default under the names the Maintenance+ screens call. */
    public static void setupToolbar$default(Fragment fragment, String title, boolean showBack,
                                            View.OnClickListener actionListener, String subtitle, int mask) {
        setToolbarTitle$default(fragment, title, showBack, actionListener, subtitle, mask);
    }

    public static void setupToolbar(Fragment fragment, String title, boolean showBack,
                                    View.OnClickListener actionListener, String subtitle, int mask) {
        setToolbarTitle$default(fragment, title, showBack, actionListener, subtitle, mask);
    }

    /**
     * Title and subtitle go to the activity's support action bar; the back button and the action
     * icon are the host toolbar's views R.id.backButton and R.id.toolbarAction.
     */
    public static void setToolbarTitle(Fragment fragment, String title, boolean showBack,
                                       View.OnClickListener actionListener, String subtitle) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(title);
                actionBar.setSubtitle(subtitle);
            }
        }
        View backButton = activity.findViewById(R.id.backButton);
        if (backButton != null) {
            backButton.setVisibility(showBack ? View.VISIBLE : View.GONE);
        }
        View action = activity.findViewById(R.id.toolbarAction);
        if (action != null) {
            action.setOnClickListener(actionListener);
            action.setVisibility(actionListener != null ? View.VISIBLE : View.GONE);
        }
    }

    /** Called with a screen's list models; screens that show lists override it. */
    public void onResModelChanged(List resModel) {
    }

    /** Sets this screen's title in the toolbar, with the back button shown. */
    public void setTitle(String title) {
        setToolbarTitle(this, title, true, null, null);
    }
}
