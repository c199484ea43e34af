/*
 * Plain holder for an edit form's views: a CollapsedHeaderBinding header, name and status labels,
 * name and description RockEditText inputs, and a divider. The constructor takes them in a
 * different order from the field declarations, and stores each one as given with no lookup or
 * check.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.peltadex.tenancyapp.common.RockEditText;

import app.compat.CollapsedHeaderBinding;

public final class EditFormBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final RockEditText nameInput;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final RockEditText descriptionInput;

    @NonNull
    public final TextView statusLabel;

    @NonNull
    public final CollapsedHeaderBinding header;

    public EditFormBinding(@NonNull CollapsedHeaderBinding header,
                           @NonNull TextView nameLabel,
                           @NonNull TextView statusLabel,
                           @NonNull RockEditText nameInput,
                           @NonNull RockEditText descriptionInput,
                           @NonNull View divider) {
        this.header = header;
        this.nameLabel = nameLabel;
        this.statusLabel = statusLabel;
        this.nameInput = nameInput;
        this.descriptionInput = descriptionInput;
        this.divider = divider;
    }
}
