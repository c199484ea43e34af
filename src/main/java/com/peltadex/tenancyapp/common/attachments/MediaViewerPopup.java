/*
 * Shows a list of attachments passed in an Intent as a full-screen swipeable pager with a dot
 * indicator. The static start method packs the list and a starting index into extras, and onCreate
 * reads them back under the same keys. onCreate then builds the view binding, a pager adapter over
 * the shared attachments list, a page listener and a delayed task. onDestroy undoes this: it
 * unregisters the adapter's receiver, releases every ExoPlayer the adapter collected and drops the
 * binding.
 */
package com.peltadex.tenancyapp.common.attachments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.viewpager.widget.ViewPager;

import app.attachment.DialogClickListener;
import app.attachment.MediaPagerAdapter;
import app.attachment.PageListener;

import com.peltadex.tenancyapp.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import java.util.ArrayList;
import java.util.Objects;

import pager.PageTransformation;

import shared.AttachmentActionListener;

import tasks.DelayedRunnable;

import ui.ViewFinder;
import util.ViewUtils;

public final class MediaViewerPopup extends FragmentActivity {
    public AttachmentActionListener binding;
    public MediaPagerAdapter pagerAdapter;
    /**
     * Filled in onCreate before the adapter is built, and the same list instance is then handed to
     * MediaPagerAdapter.
     */
    public final ArrayList attachments = new ArrayList<>();
    /**
     * Starting page index, taken from the extra with 0 as the fallback.
     */
    public int position;

    public static final int DEFAULT_POSITION = 0;

    /** Opens the viewer on the attachment at position of attachments. */
    public static void start(Context context, ArrayList attachments, int position) {
        Intent intent = new Intent(context, MediaViewerPopup.class);
        // The extra keys must stay identical to the ones onCreate reads, or the viewer falls into
        // its no-attachments branch.
        intent.putParcelableArrayListExtra("EXTRA_ATTACHMENTS", attachments);
        intent.putExtra("EXTRA_POSITION", position);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = this.getLayoutInflater().inflate(2131558434, null, false);

        // id is reassigned before each lookup so that the exception at the end names the view that
        // was not found.
        int id = R.id.pageIndicator;

        WormDotsIndicator pageIndicator = (WormDotsIndicator) ViewFinder.findChild(rootView, id);
        if (pageIndicator != null) {
            id = R.id.viewPager;
            ViewPager viewPager = (ViewPager) ViewFinder.findChild(rootView, id);
            if (viewPager != null) {
                RelativeLayout root = (RelativeLayout) rootView;
                this.binding = new AttachmentActionListener(root, pageIndicator, viewPager);

                this.setContentView(root);
                // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
                this.getWindow().setLayout(-1, -1);
                // Without the extra an alert is shown, but setup still goes on with an empty list,
                // so the pager gets no pages.
                if (this.getIntent().hasExtra("EXTRA_ATTACHMENTS")) {
                    ArrayList extraAttachments = this.getIntent().getParcelableArrayListExtra("EXTRA_ATTACHMENTS");
                    Objects.requireNonNull(extraAttachments);
                    this.attachments.addAll(extraAttachments);
                    this.position = this.getIntent().getIntExtra("EXTRA_POSITION", 0);
                } else {
                    // No attachments were passed in: show an error dialog
                    ViewUtils.showAlert(this, 2132018475, null, new DialogClickListener(this, 0), 0, 10);
                }

                AttachmentActionListener currentBinding = this.binding;
                Objects.requireNonNull(currentBinding);
                PageTransformation transformation = new PageTransformation(7);
                ((ViewPager) currentBinding.viewPager).setPageTransformer(true, transformation);
                // Built only after attachments has been filled so the adapter sees the full list.
                this.pagerAdapter = new MediaPagerAdapter(this, this.attachments);

                currentBinding = this.binding;
                Objects.requireNonNull(currentBinding);
                ((ViewPager) currentBinding.viewPager).setAdapter(this.pagerAdapter);

                currentBinding = this.binding;
                Objects.requireNonNull(currentBinding);
                ((ViewPager) currentBinding.viewPager).addOnPageChangeListener(new PageListener(this, 0));

                AttachmentActionListener indicatorBinding = this.binding;
                Objects.requireNonNull(indicatorBinding);
                AttachmentActionListener pagerBinding = this.binding;
                Objects.requireNonNull(pagerBinding);
                ViewPager boundPager = (ViewPager) pagerBinding.viewPager;
                ((WormDotsIndicator) indicatorBinding.pageIndicator).setViewPager(boundPager);

                currentBinding = this.binding;
                Objects.requireNonNull(currentBinding);
                ((ViewPager) currentBinding.viewPager).postDelayed(new DelayedRunnable(this, 4), 1L);
                return;
            }
        }

        // Reached when either the indicator or the pager is absent from the inflated layout.
        String msg = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(msg);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MediaPagerAdapter adapter = this.pagerAdapter;
        // pagerAdapter stays null when onCreate threw before creating it.
        if (adapter != null) {
            try {
                // Context.unregisterReceiver throws IllegalArgumentException for a receiver that
                // is not registered, and that case is swallowed.
                adapter.popup.unregisterReceiver(adapter.refreshCallback);
            } catch (IllegalArgumentException ignored) {
                // The receiver was not registered
            }

            MediaPagerAdapter currentAdapter = this.pagerAdapter;
            Objects.requireNonNull(currentAdapter);
            if (currentAdapter.players.size() > 0) {
                // Release every player created by the pager adapter
                for (ExoPlayer exoPlayer : (ArrayList<ExoPlayer>) currentAdapter.players) {
                    exoPlayer.release();
                }

                // The list is emptied after release so that no released player stays reachable
                // through the adapter.
                currentAdapter.players.clear();
            }
        }

        // Drops the references to the views of the destroyed activity.
        this.binding = null;
    }
}
