/*
 * Deferred adapter refresh chosen by mode: 0 redraws every row, and any other mode redraws only
 * row 0. NotificationSwitchListener posts mode 0 after the all switch changes and mode 1 after a
 * single switch, where only the all row's derived state may change.
 */
package app.notification2;

import androidx.recyclerview.widget.RecyclerView;

import app.maintenance.jobs.MultiViewAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class NotifyAdapterRunnable implements Runnable {

  public final int mode;
  public final MultiViewAdapter adapter;

  public NotifyAdapterRunnable(MultiViewAdapter adapter, int id) {
    this.mode = id;
    this.adapter = adapter;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0: {
        RecyclerView.Adapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.notifyDataSetChanged();
        return;
      }
      default: {
        RecyclerView.Adapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.notifyItemChanged(0);
        return;
      }
    }
  }
}
