package com.peltadex.tenancyapp.common.attachments;

import android.media.AudioTrack;
import android.media.Spatializer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.viewpager.widget.ViewPager;

import analytics.AnalyticsDispatcher;

import app.attachment.DialogClickListener;
import app.attachment.MediaPagerAdapter;
import app.attachment.PageListener;

import bandwidth.BandwidthSource;
import bandwidth.InspectionAdapter;
import bandwidth.ListenerEntry;

import com.peltadex.tenancyapp.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import mediautil.Diagnostics;
import mediautil.Platform;
import mediautil.TaskHandler;

import pager.PageTransformation;

import playback.ExoPlayerHolder;
import playback.PlaybackLoop;
import playback.PlaybackSnapshot;
import playback.StateController;
import playback.ValueSupplier;

import registry.ModuleRegistry;

import selection.SpatializerListener;
import selection.TrackChooser;

import shared.AttachmentActionListener;
import shared.EventListenerFactory;

import spatial.SpatializerHolder;

import tasks.DelayedRunnable;

import text.CueSet;

import ui.ViewFinder;
import util.ViewUtils;

/**
 * Full-screen activity that pages through the attachments passed in its intent. On destroy it
 * releases every player its pager adapter created.
 */
public final class MediaViewerPopup extends FragmentActivity {
    public AttachmentActionListener binding;
    public MediaPagerAdapter pagerAdapter;
    public final ArrayList attachments = new ArrayList<>();
    public int position;

    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root's own layout params are not applied. The window
        // is stretched to full size after setContentView instead.
        View rootView = this.getLayoutInflater().inflate(2131558434, null, false);

        // id always holds the last view ID looked up, so the exception at the end names the first
        // required view that was missing.
        int id = R.id.pageIndicator;

        WormDotsIndicator pageIndicator = (WormDotsIndicator) ViewFinder.findChild(rootView, id);
        if (pageIndicator != null) {
            id = R.id.viewPager;
            ViewPager viewPager = (ViewPager) ViewFinder.findChild(rootView, id);
            if (viewPager != null) {
                RelativeLayout root = (RelativeLayout) rootView;
                this.binding = new AttachmentActionListener(root, pageIndicator, viewPager);

                this.setContentView(root);
                // -1 is MATCH_PARENT for both width and height, so the popup fills the screen
                // rather than keeping a dialog-sized window.
                this.getWindow().setLayout(-1, -1);
                if (this.getIntent().hasExtra("EXTRA_ATTACHMENTS")) {
                    // If the key is present but the list is null, requireNonNull fails fast here.
                    // A missing EXTRA_POSITION falls back to page 0.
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
                ((ViewPager) currentBinding.viewPager).y(true, transformation);
                // Built even when no attachments were passed, in which case the pager gets an
                // empty list.
                this.pagerAdapter = new MediaPagerAdapter(this, this.attachments);

                currentBinding = this.binding;
                Objects.requireNonNull(currentBinding);
                ((ViewPager) currentBinding.viewPager).setAdapter(this.pagerAdapter);

                currentBinding = this.binding;
                Objects.requireNonNull(currentBinding);
                ((ViewPager) currentBinding.viewPager).b(new PageListener(this, 0));

                AttachmentActionListener indicatorBinding = this.binding;
                Objects.requireNonNull(indicatorBinding);
                AttachmentActionListener pagerBinding = this.binding;
                Objects.requireNonNull(pagerBinding);
                // Bound only after the pager has its adapter, so the indicator reads this
                // adapter's page count.
                ViewPager boundPager = (ViewPager) pagerBinding.viewPager;
                ((WormDotsIndicator) indicatorBinding.pageIndicator).setViewPager(boundPager);

                currentBinding = this.binding;
                Objects.requireNonNull(currentBinding);
                ((ViewPager) currentBinding.viewPager).postDelayed(new DelayedRunnable(this, 4), 1L);
                return;
            }
        }

        String msg = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(msg);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MediaPagerAdapter adapter = this.pagerAdapter;
        if (adapter != null) {
            // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is
            // not registered, so a second teardown does not crash.
            try {
                adapter.popup.unregisterReceiver(adapter.refreshCallback);
            } catch (IllegalArgumentException ignored) {
                // The receiver was not registered
            }

            MediaPagerAdapter currentAdapter = this.pagerAdapter;
            Objects.requireNonNull(currentAdapter);
            if (currentAdapter.players.size() > 0) {
                // Release every player created by the pager adapter
                for (ExoPlayer exoPlayer : (ArrayList<ExoPlayer>) currentAdapter.players) {
                    // Every entry must be an ExoPlayerHolder; any other player type throws
                    // ClassCastException here.
                    ExoPlayerHolder player = (ExoPlayerHolder) exoPlayer;
                    StringBuilder builder = new StringBuilder("Release ")
                            .append(Integer.toHexString(System.identityHashCode(player)))
                            .append(" [AndroidXMedia3/1.4.1] [").append(Platform.deviceInfo).append("] [");
                    HashSet modules = ModuleRegistry.modules;
                    String registeredNames;
                    // registeredNames is read under the ModuleRegistry class lock, the same lock
                    // its writers must hold.
                    synchronized (ModuleRegistry.class) {
                        registeredNames = ModuleRegistry.registeredNames;
                    }
                    Diagnostics.logInfo("ExoPlayerImpl", builder.append(registeredNames).append("]").toString());
                    // Runs before any state is torn down, so a call from the wrong thread fails
                    // with the player still intact.
                    player.checkThread();
                    int sdkInt = Platform.sdkInt;
                    // Below SDK 21 the player keeps its own AudioTrack, which is released and
                    // cleared here.
                    if (sdkInt < 21) {
                        AudioTrack audioTrack = player.audioTrack;
                        if (audioTrack != null) {
                            audioTrack.release();
                            player.audioTrack = null;
                        }
                    }
                    player.releasableComponent.release();
                    StateController stateController = player.stateController;
                    // The listener is cleared first, so reset and setState(0) do not call back
                    // into it.
                    stateController.listener = null;
                    stateController.reset();
                    stateController.setState(0);
                    PlaybackLoop playbackLoop = player.playbackLoop;
                    boolean released;
                    synchronized (playbackLoop) {
                        // An already released loop, or a loop whose thread has died, counts as
                        // released without waiting. Otherwise the caller blocks for at most
                        // releaseTimeoutMs.
                        if (!playbackLoop.released && playbackLoop.looper.getThread().isAlive()) {
                            playbackLoop.handler.sendEmpty(7);
                            playbackLoop.waitUntil(new ValueSupplier(playbackLoop, 0), playbackLoop.releaseTimeoutMs);
                            released = playbackLoop.released;
                        } else {
                            released = true;
                        }
                    }
                    // The timeout event must go out before listeners.release() below, or nobody
                    // would receive it.
                    if (!released) {
                        player.listeners.sendEvent(10, new EventListenerFactory(26));
                    }
                    player.listeners.release();
                    // A null token removes every pending callback and message, not just one kind.
                    player.playbackHandler.handler.removeCallbacksAndMessages(null);
                    BandwidthSource bandwidthSource = player.bandwidthSource;
                    AnalyticsDispatcher playerAnalytics = player.analytics;
                    CopyOnWriteArrayList listenerEntries = (CopyOnWriteArrayList) ((InspectionAdapter) bandwidthSource).dispatcher.listeners;
                    // CopyOnWriteArrayList iterates over a snapshot, so removing entries inside
                    // the loop cannot throw ConcurrentModificationException.
                    for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) listenerEntries) {
                        if (entry.listener == playerAnalytics) {
                            entry.released = true;
                            listenerEntries.remove(entry);
                        }
                    }
                    PlaybackSnapshot snapshot = player.snapshot;
                    // A pending snapshot is copied before being modified.
                    if (snapshot.pending) {
                        player.snapshot = snapshot.copy();
                    }
                    // Each with-call returns a new snapshot, so every step is stored back before
                    // the next one. The buffered position then collapses to the current position
                    // and the total buffered amount is zeroed.
                    PlaybackSnapshot idleSnapshot = player.snapshot.withState(1);
                    player.snapshot = idleSnapshot;
                    PlaybackSnapshot resetSnapshot = idleSnapshot.withMediaId(idleSnapshot.mediaId);
                    player.snapshot = resetSnapshot;
                    resetSnapshot.bufferedPosition = resetSnapshot.position;
                    player.snapshot.totalBuffered = 0L;
                    AnalyticsDispatcher analyticsDispatcher = player.analytics;
                    TaskHandler analyticsHandler = analyticsDispatcher.handler;
                    Diagnostics.checkState(analyticsHandler);
                    analyticsHandler.post(new DelayedRunnable(analyticsDispatcher, 20));
                    TrackChooser selector = (TrackChooser) player.selector;
                    Object lock = selector.lock;
                    synchronized (lock) {
                        // Spatializer exists only from SDK 32. Both fields are nulled after
                        // removal, so a repeated release finds nothing to remove.
                        if (sdkInt >= 32) {
                            SpatializerHolder holder = selector.spatializerHolder;
                            if (holder != null) {
                                SpatializerListener spatializerListener = (SpatializerListener) holder.listener;
                                if (spatializerListener != null && holder.handler != null) {
                                    ((Spatializer) holder.spatializer).removeOnSpatializerStateChangedListener(spatializerListener);
                                    ((Handler) holder.handler).removeCallbacksAndMessages(null);
                                    holder.handler = null;
                                    holder.listener = null;
                                }
                            }
                        }
                    }
                    selector.listener = null;
                    selector.meter = null;
                    // Surfaces are detached from the player before its own surface is released.
                    player.detachSurfaces();
                    Surface surface = player.surface;
                    if (surface != null) {
                        surface.release();
                        player.surface = null;
                    }
                    player.cues = CueSet.EMPTY;
                }

                // Emptying the list lets the size check above skip the loop on any later call.
                currentAdapter.players.clear();
            }
        }

        // Nulled last, after every player has been released.
        this.binding = null;
    }
}
