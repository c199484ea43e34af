/*
 * Immutable pair of a ResourcesView and an int index, held in the picker dialog's resourceSlot
 * field.
 */
package app.attachment;

import com.peltadex.tenancyapp.common.attachments.ResourcesView;

public final class ResourceSlot {
    public final int index;
    public final ResourcesView view;

    public ResourceSlot(ResourcesView resourcesView, int i) {
        this.index = i;
        this.view = resourcesView;
    }
}
