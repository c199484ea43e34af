package app.legal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One legal row; icon and title are set by DashboardAdapter.onCreateViewHolder.
 */
public final class LegalViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView title;

    public LegalViewHolder(View view) {
        super(view);
    }
}
