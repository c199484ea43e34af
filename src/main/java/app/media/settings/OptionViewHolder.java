package app.media.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Library copy of media3-ui's settings row holder (PlayerControlView.SettingViewHolder): the title,
 * subtitle and icon of one row of the player's settings menu.
 */
public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView subtitle;
    public final ImageView icon;

    public OptionViewHolder(PlayerControlView host, View itemView) {
        super(itemView);
        title = itemView.findViewById(androidx.media3.ui.R.id.exo_main_text);
        subtitle = itemView.findViewById(androidx.media3.ui.R.id.exo_sub_text);
        icon = itemView.findViewById(androidx.media3.ui.R.id.exo_icon);
    }
}
