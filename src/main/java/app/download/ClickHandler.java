/*
 * Handles the three buttons of CalendarFragment, choosing the action by the kind given at
 * construction: 0 cancels, 1 clears the selection, and any other value applies the range.
 */
package app.download;

import androidx.lifecycle.ViewModelKt;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;

import d5.CoroutineLauncher;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Read only in onClick; every value other than 0 and 1 takes the apply path.
     */
    public final int kind;
    public final CalendarFragment owner;

    public ClickHandler(CalendarFragment calendarFragment, int kind) {
        this.kind = kind;
        this.owner = calendarFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        CalendarFragment calendarFragment = this.owner;
        switch (kind) {
            case 0:
                V4.e_2.f(calendarFragment, "this$0");
                calendarFragment.cancel();
                return;
            case 1:
                V4.e_2.f(calendarFragment, "this$0");
                calendarFragment.clearSelection();
                return;
            default:
                // Unlike cancel, this leaves startDate and endDate set. It removes the fragment,
                // posts a START status to progressLiveData, then launches DownloadFileContinuation
                // in the view model's scope, so removing the fragment first does not by itself
                // cancel that work.
                V4.e_2.f(calendarFragment, "this$0");
                FragmentManager manager = calendarFragment.fragmentManager;
                if (manager == null) {
                    V4.e_2.l("fManager");
                    throw null;
                }
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.remove(calendarFragment);
                transaction.commit();
                LedgerViewModel viewModel = calendarFragment.getViewModel();
                ProgressStatusModel progressStatusModel = new ProgressStatusModel(ProgressStatus.START);
                viewModel.progressLiveData.i(progressStatusModel);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new DownloadFileContinuation(viewModel), 3);
                return;
        }
    }
}
