/*
 * Holds five TextViews for one inspection row; the constructor only passes the row view on, so the
 * fields stay null until assigned.
 */
package inspection;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class InspectionViewHolder extends RecyclerView.ViewHolder {
    public TextView addressText;
    public TextView dateText;
    public TextView detailText;
    public TextView statusText;
    public TextView titleText;

    public InspectionViewHolder(View view) {
        super(view);
    }
}
