/*
 * Keeps maintenance state per request type, with rows, observer entries, status and loaded flags
 * all keyed by the type integer, and launches page loads in the view model's coroutine scope.
 */
package app.maintenance4;

import app.account.MaintenanceRequestManager;
import app.base.BaseViewModel;
import d5.CoroutineLauncher;

import androidx.lifecycle.B_2;
import androidx.lifecycle.ViewModelKt;

import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceViewModel extends BaseViewModel {

    public B_2<Boolean> emptyState;
    public MaintenanceRequestManager repository;

    public HashMap<Integer, Integer> statusByType;
    public HashMap<Integer, ArrayList<Object>> listsByType;
    public HashMap<Integer, B_2<Object>> listObserversByType;
    public HashMap<Integer, Integer> loadedByType;

    public int pageCount;
    public boolean loading;

    /**
     * Publishes a START status first so observers show the progress bar, then marks the type as
     * loaded (0 becomes 1, other values stay). It then launches MaintenanceListPageLoader with the
     * type and this view model. A type missing from loadedByType throws at the null check.
     */
    public final void loadMaintenance(int type) {
        ProgressStatusModel model = new ProgressStatusModel(ProgressStatus.START);
        progressStatus.i(model);

        HashMap<Integer, Integer> loadedByType = this.loadedByType;
        Object loaded = loadedByType.get(type);
        Intrinsics.checkNotNull(loaded);
        if (((Number) loaded).intValue() == 0) {
            loadedByType.put(type, 1);
        }
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new MaintenanceListPageLoader(type, this, null), 3);
    }
}
