package com.peltadex.tenancyapp.attach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.peltadex.tenancyapp.AppTest;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.common.attachments.MediaViewerPopup;
import com.peltadex.tenancyapp.common.attachments.ResourcesView;
import com.peltadex.tenancyapp.data.model.AttachmentModel;
import com.peltadex.tenancyapp.ui.home.HomeActivity;
import com.peltadex.tenancyapp.ui.maintenance.list.MaintenanceListFragment;
import com.peltadex.tenancyapp.ui.maintenance.request.MaintenanceRequestFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import app.attachment.AttachmentPickerDialog;
import app.ui.binding.RequestFragmentBinding;

/**
 * J20 from a maintenance request: an image picked from the gallery is compressed and uploaded,
 * listed, opened in the viewer and deleted; a file over the size limit is refused; a video chosen
 * from the gallery is uploaded and listed.
 */
@Config(shadows = AttachmentsTest.Videos.class)
public class AttachmentsTest extends AppTest {

    @Test
    public void maintenanceRequestAttachments() throws Exception {
        HomeActivity home = loginToHome();
        RequestFragmentBinding form = requestWizard(home);
        ResourcesView resources = form.attachmentsView.binding.resourcesView;
        RecyclerView grid = (RecyclerView) resources.binding.rvResources;
        waitUntil("the add tile", () -> row(grid, 0) != null);

        // The gallery: an app that picks an image, answering with a JPEG on the device.
        canPick(home, "image/*");
        File photo = new File(home.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        AttachmentPickerDialog picker = openPicker(grid);
        ((View) picker.binding.rootTag).performClick();
        pick(home, Uri.fromFile(photo));

        waitUntil("the upload", () -> resources.getAllResources().size() == 1 && row(grid, 1) != null);
        AttachmentModel uploaded = (AttachmentModel) resources.getAllResources().get(0);
        assertEquals("image/jpeg", uploaded.getMime_type());
        assertEquals(23, uploaded.getCategory());
        assertEquals(1, form.attachmentsView.getCurrentResourcesCount().getValue());
        assertEquals(200, status(uploaded.getUrl()));

        // The viewer shows the image's page.
        row(grid, 1).performClick();
        MediaViewerPopup viewer = next(home, MediaViewerPopup.class);
        ViewPager pager = viewer.findViewById(R.id.viewPager);
        assertEquals(1, pager.getAdapter().getCount());
        WebView page = pager.getChildAt(0).findViewById(R.id.popup_html_view);
        assertEquals(uploaded.getUrl(), shadowOf(page).getLastLoadedUrl());
        viewer.finish();

        // Deleting asks first, then the attachment leaves the list and the server.
        row(grid, 1).findViewById(R.id.iv_attachment_delete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the delete", () -> resources.getAllResources().isEmpty() && status(uploaded.getUrl()) == 404);
        assertEquals(0, form.attachmentsView.getCurrentResourcesCount().getValue());

        // A file over 25 MB is refused with the app's message.
        canPick(home, "application/*");
        File big = new File(home.getCacheDir(), "plans.pdf");
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            file.setLength(27L * 1024 * 1024);
        }
        picker = openPicker(grid);
        ((View) picker.binding.imageTop).performClick();
        pick(home, Uri.fromFile(big));
        waitUntil("the refusal", () -> ShadowAlertDialog.getLatestAlertDialog() != confirm);
        assertEquals(home.getString(R.string.attach_file_too_large),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(resources.getAllResources().isEmpty());

        // A video chosen from the gallery is compressed, uploaded and listed.
        canPick(home, "video/*");
        File clip = new File(home.getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), new byte[4096]);
        picker = openPicker(grid);
        ((View) picker.binding.titleView).performClick();
        pick(home, Uri.fromFile(clip));
        waitUntil("the video upload", () -> resources.getAllResources().size() == 1 && row(grid, 1) != null);
        assertEquals(24, ((AttachmentModel) resources.getAllResources().get(0)).getCategory());

        // A video of a minute and a half from the gallery is refused, and nothing more is uploaded.
        Videos.duration = "90000";
        try {
            AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
            picker = openPicker(grid);
            ((View) picker.binding.titleView).performClick();
            pick(home, Uri.fromFile(clip));
            waitUntil("the refusal", () -> ShadowAlertDialog.getLatestAlertDialog() != shown);
            assertEquals(home.getString(R.string.attach_video_too_long),
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            assertEquals(1, resources.getAllResources().size());
        } finally {
            Videos.duration = "5000";
        }
    }

    /** The device's media retriever: every video lasts as long as set, five seconds unless a test says. */
    @Implements(MediaMetadataRetriever.class)
    public static class Videos extends ShadowMediaMetadataRetriever {
        static String duration = "5000";

        @Implementation
        protected String extractMetadata(int keyCode) {
            return duration;
        }
    }

    /** The add tile opens the picker. */
    private static AttachmentPickerDialog openPicker(RecyclerView grid) {
        row(grid, 0).findViewById(R.id.iv_add_resource).performClick();
        waitUntil("the picker", () -> AttachmentPickerDialog.instance != null && AttachmentPickerDialog.instance.getView() != null);
        return AttachmentPickerDialog.instance;
    }

    /** An app on the device that answers GET_CONTENT for the type. */
    private static void canPick(Activity activity, String type) throws Exception {
        ComponentName picker = new ComponentName("com.example.files", "com.example.files.Pick" + type.charAt(0));
        IntentFilter filter = new IntentFilter(Intent.ACTION_GET_CONTENT);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType(type);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(picker);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(picker, filter);
    }

    /** The picking app answers the picker's request with the file. */
    private static void pick(HomeActivity home, Uri file) {
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(file));
    }

    private static int status(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            connection.disconnect();
            return code;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The maintenance request wizard, with its first step done so the attachments card is open. */
    private static RequestFragmentBinding requestWizard(HomeActivity home) {
        home.navHostFragment.getNavController().navigate(R.id.action_nav_tile_maintenance);
        current(home, MaintenanceListFragment.class);
        home.findViewById(R.id.toolbarAction).performClick();
        RequestFragmentBinding form = current(home, MaintenanceRequestFragment.class).binding;
        form.jobDetailView.binding.nameInput.getTextInputEditText().setText("Water under the sink.");
        form.jobDetailView.binding.descriptionInput.getTextInputEditText().setText("Leaking sink");
        form.button1.performClick();
        return form;
    }
}
