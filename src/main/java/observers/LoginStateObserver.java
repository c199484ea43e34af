package observers;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.peltadex.tenancyapp.common.Consts;
import com.peltadex.tenancyapp.ui.MainActivity;
import com.peltadex.tenancyapp.ui.home.HomeActivity;

/**
 * One observer class for several screens; kind picks the screen. Kind 0: the entry screen
 * (MainActivity) opens home once the login view model reports a signed-in state.
 */
public final class LoginStateObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public LoginStateObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                if (value != null && !Consts.AuthState.ERROR.equals(value)) {
                    Intent intent = new Intent(activity, HomeActivity.class);
                    intent.putExtra("EXTRA_INDICATE_PROFILE_UPDATE", false);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                }
                return;
            }
            default:
                return;
        }
    }
}
