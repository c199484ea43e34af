package util;

import android.view.View;

import com.peltadex.tenancyapp.R;

/**
 * View lookups of the hand-written bindings, and the icon shown for a file attachment.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** androidx ViewBindings.findChildViewById: the view with id under rootView, or null. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    /** The same lookup under the name the picker dialog uses. */
    public static <T extends View> T findView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    /** The drawable for a file's extension (with or without its leading dot). */
    public static int iconForExtension(String extension) {
        String ext = extension.startsWith(".") ? extension.substring(1) : extension;
        switch (ext.toLowerCase(java.util.Locale.ROOT)) {
            case "pdf":
                return R.drawable.attach_ic_file_pdf;
            case "doc":
            case "docx":
            case "txt":
            case "rtf":
                return R.drawable.attach_ic_file_doc;
            case "xls":
            case "xlsx":
            case "csv":
                return R.drawable.attach_ic_file_xls;
            default:
                return R.drawable.attach_ic_file_file;
        }
    }
}
