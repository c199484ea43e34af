package app.attachment;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.mplus.ui.request.MPAttachmentsView;

import java.io.File;

import app.ui.binding.ResourceCardBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import util.ViewUtils;

/**
 * A one-argument callback chosen by kind. kind 0: the video transcoding of the picker (owner)
 * failed for the source file (data): the source is dropped and the picker closes with a message.
 * kind 1: the attachment count of a Maintenance+ attachments card (owner, binding in data)
 * changed: the count shows in the card's header.
 */
public final class AttachmentsChangeListener extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object data;

    public AttachmentsChangeListener(int kind, Object owner, Object data) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0: {
                AttachmentPickerDialog dialog = (AttachmentPickerDialog) owner;
                Log.e("AttachmentPickerDialog", String.valueOf(argument));
                ((File) data).delete();
                Dialog shown = dialog.getDialog();
                if (shown != null) {
                    shown.cancel();
                }
                Context context = dialog.getContext();
                if (context != null) {
                    ViewUtils.showMessage(context, R.string.generic_error_message, null, null, 0, 14);
                }
                return Unit.INSTANCE;
            }
            default: {
                int count = ((Number) argument).intValue();
                MPAttachmentsView attachmentsView = (MPAttachmentsView) owner;
                ResourceCardBinding binding = (ResourceCardBinding) data;
                attachmentsView.getCurrentResourcesCount().setValue(count);
                if (count > 0) {
                    ((android.widget.TextView) binding.header.txtMpCollapsedAttachmentCount).setText(String.valueOf(count));
                    ViewUtils.show((android.view.View) binding.header.txtMpCollapsedAttachmentCount);
                    ViewUtils.hide(binding.errorText);
                } else {
                    ViewUtils.hide((android.view.View) binding.header.txtMpCollapsedAttachmentCount);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
