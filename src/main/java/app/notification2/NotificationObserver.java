/*
 * Reacts to two LiveData streams for the notification settings screen, chosen by mode. Mode 0
 * receives loaded NotificationSettings and copies each flag into the matching row of the
 * fragment's adapter. Any other mode receives a ProgressStatusModel and shows or hides the
 * fragment's progress bar. Both paths read lateinit-style fields of the fragment and throw if
 * those are still unset, so they must fire only after the fragment has assigned its adapter and
 * binding.
 */
package app.notification2;

import androidx.lifecycle.Observer;

import android.widget.ProgressBar;

import app.maintenance.jobs.MultiViewAdapter;
import util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.notifications.NotificationSettings;
import com.peltadex.tenancyapp.ui.settings.notification.NotificationFragment;

import java.util.Iterator;

import provider.BindingProvider;

public final class NotificationObserver implements Observer {

  public final int mode;
  public final NotificationFragment fragment;

  public NotificationObserver(NotificationFragment fragment, int id) {
    super();
    this.mode = id;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object data) {
    switch (mode) {
      case 0: {
        NotificationFragment fragment = this.fragment;
        NotificationSettings settings = (NotificationSettings) data;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        MultiViewAdapter adapter = fragment.notificationAdapter;
        if (adapter != null) {
          // A null settings object throws here instead of leaving the rows stale.
          Intrinsics.checkNotNull(settings);
          Iterator it = adapter.items.iterator();
          while (it.hasNext()) {
            NotificationModel item = (NotificationModel) it.next();
            // Rows are matched by type, not by position: types 1 to 5 each take one flag, and any
            // other type, such as the -99 all switch, keeps its current value. Each flag must be
            // non-null, or checkNotNull throws.
            switch (item.type) {
              case 1:
                Boolean inspectionEnabled = settings.getInspection_notification();
                Intrinsics.checkNotNull(inspectionEnabled);
                item.enabled = inspectionEnabled.booleanValue();
                break;
              case 2:
                Boolean maintenanceEnabled = settings.getMaintenance_notification();
                Intrinsics.checkNotNull(maintenanceEnabled);
                item.enabled = maintenanceEnabled.booleanValue();
                break;
              case 3:
                Boolean rentArrearsEnabled = settings.getRentArrears_notification();
                Intrinsics.checkNotNull(rentArrearsEnabled);
                item.enabled = rentArrearsEnabled.booleanValue();
                break;
              case 4:
                Boolean invoicesDueEnabled = settings.getInvoicesDue_notification();
                Intrinsics.checkNotNull(invoicesDueEnabled);
                item.enabled = invoicesDueEnabled.booleanValue();
                break;
              case 5:
                Boolean generalEnabled = settings.getGeneral_notification();
                Intrinsics.checkNotNull(generalEnabled);
                item.enabled = generalEnabled.booleanValue();
                break;
              default:
            }
          }
          // One full refresh after the loop rebinds every row, so the individual changes need no
          // per-row notify.
          adapter.notifyDataSetChanged();
          return;
        } else {
          // Reached when the fragment's adapter was never assigned;
          // throwUninitializedPropertyAccessException throws, so the throw null after it is never
          // reached.
          Intrinsics.throwUninitializedPropertyAccessException("notificationAdapter");
          throw null;
        }
      }
      default: {
        NotificationFragment fragment = this.fragment;
        ProgressStatusModel progressModel = (ProgressStatusModel) data;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ProgressStatus status = progressModel.getProgressStatus();
        // Only START shows the spinner; every other status value hides it.
        switch (status) {
          case START: {
            BindingProvider binding = fragment._binding;
            if (binding != null) {
              ViewUtils.showView((ProgressBar) binding.progressBar);
              return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
          }
          default: {
            BindingProvider binding = fragment._binding;
            if (binding != null) {
              ViewUtils.hideView((ProgressBar) binding.progressBar);
              return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
          }
        }
      }
    }
  }
}
