/*
 * Applies a user's flip of one switch in the notification list and keeps row 0, the all switch, in
 * step with the rest. Flipping the all switch copies its state to every row. Flipping any other
 * switch updates that row, turns row 0 off when switching off, and turns row 0 on once every other
 * row is on. Refreshes are posted 100 ms later on the row's view.
 */
package app.notification2;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import app.maintenance.jobs.MultiViewAdapter;
import util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {

  public final NotificationModel model;
  public final MultiViewAdapter adapter;
  public final View itemView;
  public final int position;

  public NotificationSwitchListener(NotificationModel model, MultiViewAdapter adapter, View itemView, int position) {
    this.model = model;
    this.adapter = adapter;
    this.itemView = itemView;
    this.position = position;
  }

  @Override
  public final void onCheckedChanged(CompoundButton switch_, boolean isChecked) {
    NotificationModel model = this.model;
    MultiViewAdapter adapter = this.adapter;
    Intrinsics.checkNotNullParameter(adapter, "this$0");
    View itemView = this.itemView;
    Intrinsics.checkNotNullParameter(itemView, "$this_with");
    // isPressed filters out changes made by code, such as setChecked while rows are bound, so only
    // touches change the models.
    if (switch_.isPressed()) {
      ArrayList items = adapter.items;
      int type = model.type;
      // -99 marks the "all notifications" switch
      if (type == -99) {
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
          ((NotificationModel) iterator.next()).enabled = isChecked;
        }
        itemView.postDelayed(new NotifyAdapterRunnable(adapter, 0), 100L);
      } else {
        int position = this.position;
        // The model is not changed on this path; the dialog's first listener disables it and the
        // second re-enables it.
        if ((type == 5) && (!isChecked)) {
          Context context = itemView.getContext();
          Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
          ViewUtils.showConfirmDialog(context, 0x7f140509, null, null, null, 0x7f140493, 0x7f140439, new NotificationDialogClickListener(model, adapter, position, 0), new NotificationDialogClickListener(model, adapter, position, 1), 14);
        } else {
          model.enabled = isChecked;
          items.set(position, model);
        }
        int enabledCount = 0;
        if (!isChecked) {
          // Requires a non-empty list with the all switch at index 0; get(0) throws on an empty
          // list.
          NotificationModel item = (NotificationModel) items.get(0);
          if (item.enabled) {
            item.enabled = false;
          }
        } else {
          if ((items != null) && (items.isEmpty())) {
            enabledCount = 0;
          } else {
            Iterator it = items.iterator();
            while (it.hasNext()) {
              Object n = it.next();
              if (((NotificationModel) n).enabled) {
                int i;
                i = (enabledCount + 1);
                if (i < 0) {
                  throw new ArithmeticException("Count overflow has happened.");
                }
                enabledCount = i;
              }
            }
          }
          int size;
          size = items.size();
          // every single switch is on, so the "all" switch turns on as well
          if (enabledCount == (size - 1)) {
            ((NotificationModel) items.get(0)).enabled = true;
          }
        }
        itemView.postDelayed(new NotifyAdapterRunnable(adapter, 1), 100L);
      }
    }
  }
}
