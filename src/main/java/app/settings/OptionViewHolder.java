/*
 * Holds an icon, title and subtitle view, all null until OptionsAdapter.onCreateViewHolder assigns
 * them after construction.
 */
package app.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView title;
    public TextView subtitle;

    public OptionViewHolder(View view) {
        super(view);
    }
}
