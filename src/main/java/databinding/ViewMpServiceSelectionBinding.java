/*
 * Holds the views of the service selection card as final fields set once by the constructor from
 * eight arguments. Nine more fields are second names, each pointing to the same object as a
 * primary field. So up to three names can reach one view, as with serviceChip,
 * selectedServicesLayout and errorText.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.peltadex.tenancyapp.common.RockEditText;

import app.compat.CollapsedHeaderBinding;

/**
 * View binding of view_mp_service_selection (the Maintenance+ service selection card). Its listeners
 * read some views under a second name: the chip of the chosen service (chipServiceSelected,
 * serviceSelectTitle), the header, the service groups' container (chipGroup, mainContainer), the
 * search row (optionsLayout), the search field (retMpRequestServiceSelectionSearch) and the error
 * text (txtMpRequestServiceSelectionError, summaryText).
 */
public final class ViewMpServiceSelectionBinding {
    @NonNull
    public final MaterialCardView root;
    @NonNull
    public final Chip serviceChip;
    /**
     * This is a nested binding, not a view; header is the same binding object.
     */
    @NonNull
    public final CollapsedHeaderBinding collapsedHeader;
    @NonNull
    public final LinearLayout selectedServicesLayout;
    @NonNull
    public final LinearLayout inputLayout;
    @NonNull
    public final RockEditText serviceInput;
    @NonNull
    public final TextView errorText;
    /**
     * hintText is the only primary view with no second name.
     */
    @NonNull
    public final TextView hintText;

    /**
     * chipServiceSelected and serviceSelectTitle are both serviceChip, so the selected-chip state
     * and the title are one view.
     */
    public final Chip chipServiceSelected;
    public final Chip serviceSelectTitle;
    public final CollapsedHeaderBinding header;
    public final LinearLayout chipGroup;
    public final LinearLayout mainContainer;
    public final LinearLayout optionsLayout;
    public final RockEditText retMpRequestServiceSelectionSearch;
    public final TextView txtMpRequestServiceSelectionError;
    /**
     * summaryText and txtMpRequestServiceSelectionError both equal errorText, so setting a summary
     * through one name overwrites any error text shown through the other.
     */
    public final TextView summaryText;

    public ViewMpServiceSelectionBinding(@NonNull MaterialCardView root, @NonNull Chip serviceChip,
                                         @NonNull CollapsedHeaderBinding collapsedHeader,
                                         @NonNull LinearLayout selectedServicesLayout, @NonNull LinearLayout inputLayout,
                                         @NonNull RockEditText serviceInput, @NonNull TextView errorText,
                                         @NonNull TextView hintText) {
        this.root = root;
        this.serviceChip = serviceChip;
        this.collapsedHeader = collapsedHeader;
        this.selectedServicesLayout = selectedServicesLayout;
        this.inputLayout = inputLayout;
        this.serviceInput = serviceInput;
        this.errorText = errorText;
        this.hintText = hintText;
        // Each alias is assigned from a constructor argument rather than from its primary field.
        // This gives the same object, since the primary field was just set from that argument.
        this.chipServiceSelected = serviceChip;
        this.serviceSelectTitle = serviceChip;
        this.header = collapsedHeader;
        this.chipGroup = selectedServicesLayout;
        this.mainContainer = selectedServicesLayout;
        this.optionsLayout = inputLayout;
        this.retMpRequestServiceSelectionSearch = serviceInput;
        this.txtMpRequestServiceSelectionError = errorText;
        this.summaryText = errorText;
    }
}
