/*
 * Abstract base that stores two views, a layout typed as AttachmentActionListener and an image
 * view, after passing the root and 0 to the e_2 constructor. AvatarBinding extends it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.attachments.AttachmentActionListener;

public abstract class AvatarBaseBinding extends androidx.databinding.e_2 {

    public static final int NONE = 0;

    public final AttachmentActionListener baseLayout;
    public final ImageView ivBase;

    public AvatarBaseBinding(@NonNull View root, @NonNull AttachmentActionListener baseLayout,
                             @NonNull ImageView ivBase) {
        super(root, 0);
        this.baseLayout = baseLayout;
        this.ivBase = ivBase;
    }
}
