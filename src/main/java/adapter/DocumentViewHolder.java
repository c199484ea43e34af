/*
 * Holds the views of one document row: title, subtitle, date, value and a Chip. The constructor
 * leaves every slot null, so they stay null until assigned from outside.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

public final class DocumentViewHolder extends RecyclerView.ViewHolder {

    public TextView titleText;
    public TextView subtitleText;
    public TextView dateText;
    public TextView valueText;
    public Chip chip;

    public DocumentViewHolder(View itemView) {
        super(itemView);
    }
}
