package app.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

/**
 * View binding of activity_maintenance_jobs_item_item (a Maintenance+ job row): the card, its
 * title, description, last-updated date, status with its colour strip, and the service type chip.
 * The adapter fills the fields after building it.
 */
public final class ForgotPasswordBinding {
    public MaterialCardView root;
    public TextView lastUpdatedText;
    public TextView descriptionText;
    public TextView statusText;
    public Chip serviceTypeChip;
    public TextView titleText;
    public View statusIndicator;
}
