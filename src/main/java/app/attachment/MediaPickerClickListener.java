/*
 * Launches one of five pickers from an AttachmentPickerDialog when a view is clicked, chosen by
 * pickerAction: 0 captures a photo, 1 picks an image, 2 records a video, 3 picks a video, and any
 * other value picks an application document. Every branch first turns on the dialog's loading
 * state. It then launches a chooser only if some activity resolves the intent, under the dialog's
 * request code for that action, so the dialog's result handling must use these same codes. The two
 * capture branches first create a file through the dialog and pass its content URI as the output
 * target.
 */
package app.attachment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;

public final class MediaPickerClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 to 3 falls through to the document
     * picker.
     */
    public final int pickerAction;
    public final AttachmentPickerDialog fragment;

    public MediaPickerClickListener(AttachmentPickerDialog attachmentFragment, int n) {
        pickerAction = n;
        fragment = attachmentFragment;
    }

    @Override
    public final void onClick(View data) {
        AttachmentPickerDialog attachmentFragment = fragment;
        switch (pickerAction) {
            case 0:
                AttachmentPickerDialog instance = AttachmentPickerDialog.instance;
                Intrinsics.checkNotNullParameter(attachmentFragment, "this$0");
                attachmentFragment.setLoading(true, 2132018330);
                Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                Context context = attachmentFragment.getContext();
                // getContext returns null when the dialog is not attached, and checkNotNull then
                // throws before anything is launched.
                PackageManager packageManager = context != null ? context.getPackageManager() : null;
                Intrinsics.checkNotNull(packageManager);
                if (takePictureIntent.resolveActivity(packageManager) != null) {
                    File photoFile = null;
                    try {
                        // createOutputFile does not declare IOException
                        if (false) {
                            throw (IOException) null;
                        }
                        photoFile = attachmentFragment.createOutputFile(23, null, true);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // If no file was created, the camera intent goes out with no output extra.
                    if (photoFile != null) {
                        // The authority is the package name plus ".provider".
                        // FileProvider.getUriForFile throws IllegalArgumentException unless a
                        // provider with that authority is declared and its configured paths cover
                        // the file. The content URI lets the camera app write into the app's
                        // private file.
                        Uri photoUri = FileProvider.getUriForFile(attachmentFragment.requireContext(), attachmentFragment.requireContext().getPackageName() + ".provider", photoFile);
                        Intrinsics.checkNotNullExpressionValue(photoUri, "getUriForFile(...)");
                        // "output" is the value of MediaStore.EXTRA_OUTPUT, which tells the
                        // capture app where to write.
                        takePictureIntent.putExtra("output", photoUri);
                    }
                    // Wrapping the intent in a chooser lets the user pick among the capture apps;
                    // the request code routes the result back to the dialog.
                    attachmentFragment.startActivityForResult(Intent.createChooser(takePictureIntent, "Take Image"), attachmentFragment.requestCodeCamera);
                }
                return;
            case 1:
                AttachmentPickerDialog instance2 = AttachmentPickerDialog.instance;
                Intrinsics.checkNotNullParameter(attachmentFragment, "this$0");
                attachmentFragment.setLoading(true, 2132018330);
                Intent galleryIntent = new Intent("android.intent.action.GET_CONTENT");
                // Single selection only, limited to image MIME types.
                galleryIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
                galleryIntent.setType("image/*");
                Context context2 = attachmentFragment.getContext();
                PackageManager packageManager2 = context2 != null ? context2.getPackageManager() : null;
                Intrinsics.checkNotNull(packageManager2);
                if (galleryIntent.resolveActivity(packageManager2) != null) {
                    attachmentFragment.startActivityForResult(Intent.createChooser(galleryIntent, "Select Image"), attachmentFragment.requestCodeImage);
                }
                return;
            case 2:
                AttachmentPickerDialog instance3 = AttachmentPickerDialog.instance;
                Intrinsics.checkNotNullParameter(attachmentFragment, "this$0");
                attachmentFragment.setLoading(true, 2132018330);
                Intent videoCaptureIntent = new Intent("android.media.action.VIDEO_CAPTURE");
                Context context3 = attachmentFragment.getContext();
                PackageManager packageManager3 = context3 != null ? context3.getPackageManager() : null;
                Intrinsics.checkNotNull(packageManager3);
                if (videoCaptureIntent.resolveActivity(packageManager3) != null) {
                    File videoFile = null;
                    try {
                        // createOutputFile does not declare IOException
                        if (false) {
                            throw (IOException) null;
                        }
                        videoFile = attachmentFragment.createOutputFile(24, null, true);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (videoFile != null) {
                        Uri comprehensiveUri = FileProvider.getUriForFile(attachmentFragment.requireContext(), attachmentFragment.requireContext().getPackageName() + ".provider", videoFile);
                        Intrinsics.checkNotNullExpressionValue(comprehensiveUri, "getUriForFile(...)");
                        videoCaptureIntent.putExtra("output", comprehensiveUri);
                        // "android.intent.extra.durationLimit" is MediaStore.EXTRA_DURATION_LIMIT,
                        // in seconds. It caps recording at maxVideoSeconds, but it is attached
                        // only when an output file was created.
                        videoCaptureIntent.putExtra("android.intent.extra.durationLimit", attachmentFragment.maxVideoSeconds);
                    }
                    attachmentFragment.startActivityForResult(Intent.createChooser(videoCaptureIntent, "Take Video"), attachmentFragment.requestCodeVideoCapture);
                }
                return;
            case 3:
                AttachmentPickerDialog instance4 = AttachmentPickerDialog.instance;
                Intrinsics.checkNotNullParameter(attachmentFragment, "this$0");
                attachmentFragment.setLoading(true, 2132018330);
                Intent pickVideoIntent = new Intent("android.intent.action.GET_CONTENT");
                pickVideoIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
                // Same single-selection picker as for images, limited to video MIME types.
                pickVideoIntent.setType("video/*");
                Context context4 = attachmentFragment.getContext();
                PackageManager packageManager4 = context4 != null ? context4.getPackageManager() : null;
                Intrinsics.checkNotNull(packageManager4);
                if (pickVideoIntent.resolveActivity(packageManager4) != null) {
                    attachmentFragment.startActivityForResult(Intent.createChooser(pickVideoIntent, "Select Video"), attachmentFragment.requestCodeVideoPick);
                }
                return;
            default:
                AttachmentPickerDialog instance5 = AttachmentPickerDialog.instance;
                Intrinsics.checkNotNullParameter(attachmentFragment, "this$0");
                attachmentFragment.setLoading(true, 2132018330);
                Intent documentIntent = new Intent("android.intent.action.GET_CONTENT");
                documentIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
                documentIntent.setType("application/*");
                Context context5 = attachmentFragment.getContext();
                PackageManager packageManager5 = context5 != null ? context5.getPackageManager() : null;
                Intrinsics.checkNotNull(packageManager5);
                if (documentIntent.resolveActivity(packageManager5) != null) {
                    attachmentFragment.startActivityForResult(Intent.createChooser(documentIntent, "Select File"), attachmentFragment.requestCodeDocument);
                    return;
                }
                return;
        }
    }
}
