package observers;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.core.FileDownloader;

import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.common.Consts;
import com.peltadex.tenancyapp.data.model.FileModel;
import com.peltadex.tenancyapp.ui.MainActivity;
import com.peltadex.tenancyapp.ui.home.HomeActivity;

import java.io.File;

/**
 * One observer class for several screens; kind picks the screen. Kind 0: the entry screen
 * (MainActivity) opens home once the login view model reports a signed-in state. Kind 1: a
 * documents screen got an invoice or receipt file; it is saved under its reference and type and
 * handed to a PDF viewer.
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
            case 1: {
                Fragment fragment = (Fragment) target;
                View progress = fragment.getView() != null ? fragment.getView().findViewById(R.id.documents_progress) : null;
                if (progress != null) {
                    progress.setVisibility(View.GONE);
                }
                FileModel fileModel = (FileModel) value;
                Context context = fragment.getContext();
                if (fileModel == null || context == null) {
                    return;
                }
                File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
                        fileModel.getFileReference() + "." + fileModel.getFileType());
                FileDownloader.Companion.writeAndOpenPdf(context, fileModel.getFileInputStream(), file);
                return;
            }
            default:
                return;
        }
    }
}
