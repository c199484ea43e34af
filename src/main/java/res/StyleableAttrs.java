package res;

import com.peltadex.tenancyapp.R;

/**
 * Styleable attribute arrays under another name.
 */
public final class StyleableAttrs {
    /** R.styleable.MaintenanceAttachmentsView: index 0 is the upload mode. */
    public static final int[] maintenanceAttachmentsView = R.styleable.MaintenanceAttachmentsView;

    private StyleableAttrs() {
    }
}
