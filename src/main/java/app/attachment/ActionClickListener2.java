/*
 * Handles a click on a row in one of several lists, choosing the behaviour by kind and acting
 * through target at the row index held in position. Kind 0 downloads the media item at that index
 * with the platform DownloadManager, after a storage-permission check on older Android versions.
 * Kind 2 navigates from the settings screen to one of five destinations or opens a confirm dialog,
 * and kind 3 opens one of six help pages in the web view screen. Every other kind opens a legal
 * page. Each branch casts target to the adapter it expects, so the kind and target given to the
 * constructor must agree.
 */
package app.attachment;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.app.DownloadManager;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.core.DispatchReceiver;
import app.settings.OptionsAdapter;
import util.ViewUtils;
import adapter.DashboardAdapter;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.common.attachments.MediaViewerPopup;
import com.peltadex.tenancyapp.data.model.AttachmentModel;
import com.peltadex.tenancyapp.ui.settings.SettingsFragment;
import com.peltadex.tenancyapp.ui.settings.help.HelpFragment;
import com.peltadex.tenancyapp.ui.settings.legal.LegalFragment;

import java.util.ArrayList;

/**
 * One instance serves one row, and all three fields are set once in the constructor, so a row's
 * behaviour is fixed when its listener is created.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final int kind;
    /**
     * Cast in onClick to MediaPagerAdapter, OptionsAdapter or DashboardAdapter depending on kind;
     * a mismatch fails with ClassCastException on the first click.
     */
    public final Object target;

    /**
     * Row index: kind 0 uses it to pick the list element, and the other kinds use it to pick the
     * destination, returning without acting when no branch matches it.
     */
    public final int position;

    /**
     * The argument order is position, kind, target, unlike DialogClickListener and PageListener,
     * which take target first.
     */
    public ActionClickListener2(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        String webUrl;
        int position = this.position;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                MediaPagerAdapter mediaPagerAdapter = (MediaPagerAdapter) target;
                V4.e_2.f(mediaPagerAdapter, "this$0");
                Object item = mediaPagerAdapter.resourcesList.get(position);
                V4.e_2.c(item);
                AttachmentModel attachmentModel = (AttachmentModel) item;
                // The SDK level is read once and drives both the permission test and the choice of
                // receiver registration below.
                int sdkInt = Build.VERSION.SDK_INT;
                MediaViewerPopup mediaViewerPopup = mediaPagerAdapter.popup;
                // Writing to public storage needs the permission only up to API 28
                if (sdkInt > 28 || ContextCompat.checkSelfPermission(mediaViewerPopup, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    // A null URL skips the download and shows a message instead (the showMessage
                    // call further down).
                    String url = attachmentModel.getUrl();
                    if (url != null) {
                        // Toast duration 0 is Toast.LENGTH_SHORT, and the same string resource
                        // also becomes the download's description.
                        Toast.makeText(mediaViewerPopup, mediaViewerPopup.getString(2132018443), 0).show();
                        DispatchReceiver downloadReceiver = mediaPagerAdapter.refreshCallback;
                        // From API 34 the receiver gets an explicit export flag through
                        // ContextCompat, while older versions use the platform call with no flag.
                        // In both cases it is registered before enqueue, so a download that
                        // finishes quickly cannot complete before a receiver is listening.
                        if (sdkInt >= 34) {
                            ContextCompat.registerReceiver(mediaViewerPopup, downloadReceiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"), ContextCompat.RECEIVER_EXPORTED);
                        } else {
                            mediaViewerPopup.registerReceiver(downloadReceiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
                        }
                        // The file name serves both as the notification title and as the
                        // destination name in the public Downloads directory. Notification
                        // visibility 1 keeps the notification shown during and after the download,
                        // and metered networks are allowed.
                        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url)).setTitle(attachmentModel.getFile_name()).setDescription(mediaViewerPopup.getString(2132018443)).setNotificationVisibility(1).setAllowedOverMetered(true).setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, attachmentModel.getFile_name());
                        // Both the attachment and the id returned by enqueue are kept on the
                        // adapter; a second click overwrites them with the newer item and id.
                        mediaPagerAdapter.attachment = attachmentModel;
                        mediaPagerAdapter.pendingId = mediaPagerAdapter.downloadManager.enqueue(request);
                        return;
                    }
                    ViewUtils.showMessage(mediaPagerAdapter.popup, Integer.valueOf(2132018475), null, null, 0, 14);
                    return;
                }
                // On API 28 and below without the permission, a message is shown and the
                // permission is requested with the adapter's requestCode. This listener does not
                // retry, so the download starts only on a later click after the grant.
                ViewUtils.showMessage(mediaPagerAdapter.popup, Integer.valueOf(2132018460), null, null, 0, 14);
                ActivityCompat.requestPermissions(mediaViewerPopup, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, mediaPagerAdapter.requestCode);
                return;
            case 2:
                OptionsAdapter optionsAdapter = (OptionsAdapter) target;
                V4.e_2.f(optionsAdapter, "this$0");
                // Here the shared adapter type must hold a SettingsFragment as listener; a null
                // listener never reaches navigation, because the branch ends in throw null.
                SettingsFragment settingsFragment = (SettingsFragment) optionsAdapter.listener;
                if (settingsFragment == null) {
                    V4.e_2.l("callback");
                    throw null;
                }
                // Positions 0 to 4 each navigate to a fixed destination with no navigation
                // options, position 5 opens the confirm dialog, and any other position does
                // nothing.
                if (position == 0) {
                    android.support.v4.media.session.b_2.m(settingsFragment).navigate(R.id.personalDetailsFragment, null, null);
                    return;
                } else if (position == 1) {
                    android.support.v4.media.session.b_2.m(settingsFragment).navigate(R.id.updateEmailAddressFragment, null, null);
                    return;
                } else if (position == 2) {
                    android.support.v4.media.session.b_2.m(settingsFragment).navigate(R.id.changePasswordFragment, null, null);
                    return;
                } else if (position == 3) {
                    // Only the notification settings destination is given a Bundle, an empty one. The
                    // others get null arguments.
                    android.support.v4.media.session.b_2.m(settingsFragment).navigate(R.id.notificationFragment, new Bundle(), null);
                    return;
                } else if (position == 4) {
                    android.support.v4.media.session.b_2.m(settingsFragment).navigate(R.id.helpFragment, null, null);
                    return;
                } else if (position != 5) {
                    return;
                } else {
                    settingsFragment.showConfirmDialog();
                    return;
                }
            case 3:
                OptionsAdapter helpAdapter = (OptionsAdapter) target;
                V4.e_2.f(helpAdapter, "this$0");
                // Same adapter type as case 2, but here listener must be a HelpFragment, or the
                // cast fails.
                HelpFragment helpFragment = (HelpFragment) helpAdapter.listener;
                if (helpFragment == null) {
                    V4.e_2.l("callback");
                    throw null;
                }
                // Help guide links, picked by position
                ArrayList urls = new ArrayList();
                if (position == 0) {
                    urls.add("https://www.iorad.com/player/1665221/Tenant-App--Getting-Onboard---Login-Options");
                    urls.add("https://www.iorad.com/player/1665267/Tenant-App--Overview");
                    urls.add("https://www.iorad.com/player/1665281/Tenant-App--Log-a-new-Maintenance-request");
                    urls.add("https://www.iorad.com/player/1688124/Tenant-App--Tenancy-Ledger");
                    urls.add("https://www.iorad.com/player/1667669/Tenant-App--Forgot-Password");
                    urls.add("https://www.vendor.example/au/products/tenant-app/faqs/");
                    webUrl = (String) urls.get(0);
                } else if (position == 1) {
                    urls.add("https://www.iorad.com/player/1665221/Tenant-App--Getting-Onboard---Login-Options");
                    urls.add("https://www.iorad.com/player/1665267/Tenant-App--Overview");
                    urls.add("https://www.iorad.com/player/1665281/Tenant-App--Log-a-new-Maintenance-request");
                    urls.add("https://www.iorad.com/player/1688124/Tenant-App--Tenancy-Ledger");
                    urls.add("https://www.iorad.com/player/1667669/Tenant-App--Forgot-Password");
                    urls.add("https://www.vendor.example/au/products/tenant-app/faqs/");
                    webUrl = (String) urls.get(1);
                } else if (position != 2) {
                    if (position != 3) {
                        if (position != 4) {
                            if (position == 5) {
                                urls.add("https://www.iorad.com/player/1665221/Tenant-App--Getting-Onboard---Login-Options");
                                urls.add("https://www.iorad.com/player/1665267/Tenant-App--Overview");
                                urls.add("https://www.iorad.com/player/1665281/Tenant-App--Log-a-new-Maintenance-request");
                                urls.add("https://www.iorad.com/player/1688124/Tenant-App--Tenancy-Ledger");
                                urls.add("https://www.iorad.com/player/1667669/Tenant-App--Forgot-Password");
                                urls.add("https://www.vendor.example/au/products/tenant-app/faqs/");
                                webUrl = (String) urls.get(5);
                            } else {
                                return;
                            }
                        } else {
                            urls.add("https://www.iorad.com/player/1665221/Tenant-App--Getting-Onboard---Login-Options");
                            urls.add("https://www.iorad.com/player/1665267/Tenant-App--Overview");
                            urls.add("https://www.iorad.com/player/1665281/Tenant-App--Log-a-new-Maintenance-request");
                            urls.add("https://www.iorad.com/player/1688124/Tenant-App--Tenancy-Ledger");
                            urls.add("https://www.iorad.com/player/1667669/Tenant-App--Forgot-Password");
                            urls.add("https://www.vendor.example/au/products/tenant-app/faqs/");
                            webUrl = (String) urls.get(4);
                        }
                    } else {
                        urls.add("https://www.iorad.com/player/1665221/Tenant-App--Getting-Onboard---Login-Options");
                        urls.add("https://www.iorad.com/player/1665267/Tenant-App--Overview");
                        urls.add("https://www.iorad.com/player/1665281/Tenant-App--Log-a-new-Maintenance-request");
                        urls.add("https://www.iorad.com/player/1688124/Tenant-App--Tenancy-Ledger");
                        urls.add("https://www.iorad.com/player/1667669/Tenant-App--Forgot-Password");
                        urls.add("https://www.vendor.example/au/products/tenant-app/faqs/");
                        webUrl = (String) urls.get(3);
                    }
                } else {
                    urls.add("https://www.iorad.com/player/1665221/Tenant-App--Getting-Onboard---Login-Options");
                    urls.add("https://www.iorad.com/player/1665267/Tenant-App--Overview");
                    urls.add("https://www.iorad.com/player/1665281/Tenant-App--Log-a-new-Maintenance-request");
                    urls.add("https://www.iorad.com/player/1688124/Tenant-App--Tenancy-Ledger");
                    urls.add("https://www.iorad.com/player/1667669/Tenant-App--Forgot-Password");
                    urls.add("https://www.vendor.example/au/products/tenant-app/faqs/");
                    webUrl = (String) urls.get(2);
                }
                // The chosen page goes to the web view destination under the "webUrl" key only,
                // with no "title" key, unlike the legal pages below.
                Bundle bundle = new Bundle();
                bundle.putString("webUrl", webUrl);
                android.support.v4.media.session.b_2.m(helpFragment).navigate(R.id.webViewFragment, bundle, null);
                return;
            default:
                // Every kind other than 0, 2 and 3 lands here and needs a DashboardAdapter whose
                // context is a LegalFragment. Row 0 opens the terms page and row 1 the privacy
                // page, each with a title from resources. Other rows do nothing.
                DashboardAdapter dashboardAdapter = (DashboardAdapter) target;
                V4.e_2.f(dashboardAdapter, "this$0");
                // The adapter's context field must hold a LegalFragment. It supplies the title
                // strings and is also the source passed to the navigation call.
                Fragment legalFragment = (LegalFragment) dashboardAdapter.context;
                if (legalFragment == null) {
                    V4.e_2.l("callback");
                    throw null;
                }
                if (position == 0) {
                    Bundle termsBundle = new Bundle();
                    String termsTitle = legalFragment.getString(2132018363);
                    termsBundle.putString("title", termsTitle);
                    termsBundle.putString("webUrl", "https://www.vendor.example/portal-terms-of-use/");
                    android.support.v4.media.session.b_2.m(legalFragment).navigate(R.id.webViewFragment, termsBundle, null);
                    return;
                } else if (position == 1) {
                    Bundle privacyBundle = new Bundle();
                    String privacyTitle = legalFragment.getString(2132018332);
                    privacyBundle.putString("title", privacyTitle);
                    privacyBundle.putString("webUrl", "https://www.vendor.example/portalprivacypolicy/");
                    android.support.v4.media.session.b_2.m(legalFragment).navigate(R.id.webViewFragment, privacyBundle, null);
                    return;
                } else {
                    return;
                }
        }
    }
}
