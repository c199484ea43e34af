/*
 * Holder for a header row; titleText stays null until assigned from outside.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    public TextView titleText;

    public HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
