/*
 * Handles the two buttons of the confirm dialog shown when a row's switch is turned off: mode 0
 * sets the row's model to disabled, and any other mode sets it to enabled. Either way the model is
 * written back into the adapter's list at the stored position, and only that row is redrawn so its
 * switch shows the chosen state.
 */
package app.notification2;

import android.content.DialogInterface;

import app.maintenance.jobs.MultiViewAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class NotificationDialogClickListener implements DialogInterface.OnClickListener {

  public final int mode;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // The dialog button index in which is ignored; the mode fixed at construction alone picks the
    // outcome.
    switch (mode) {
      case 0: {
        NotificationModel model = this.model;
        Intrinsics.checkNotNullParameter(model, "$notificationAdapterModel");
        MultiViewAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        model.enabled = false;
        ArrayList items = adapter.items;
        int position = this.position;
        items.set(position, model);
        adapter.notifyItemChanged(position);
        return;
      }
      default: {
        NotificationModel model = this.model;
        Intrinsics.checkNotNullParameter(model, "$notificationAdapterModel");
        MultiViewAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        model.enabled = true;
        ArrayList items = adapter.items;
        int position = this.position;
        items.set(position, model);
        adapter.notifyItemChanged(position);
        return;
      }
    }
  }

  public final NotificationModel model;
  public final MultiViewAdapter adapter;
  public final int position;

  public NotificationDialogClickListener(NotificationModel model, MultiViewAdapter adapter, int position, int mode) {
  this.mode = mode;
  this.model = model;
  this.adapter = adapter;
  this.position = position;
  }
}
