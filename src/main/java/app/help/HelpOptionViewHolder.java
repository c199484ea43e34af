package app.help;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One help row; the three view fields are set by OptionsAdapter.onCreateViewHolder.
 */
public final class HelpOptionViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView title;
    public TextView subtitle;

    public HelpOptionViewHolder(View view) {
        super(view);
    }
}
