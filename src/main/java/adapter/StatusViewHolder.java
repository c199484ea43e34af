package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.e0_2;

/**
 * One row of a status list (list_item_status); DashboardAdapter sets its title view.
 */
public final class StatusViewHolder extends e0_2 {
    public TextView titleText;

    public StatusViewHolder(View view) {
        super(view);
    }
}
