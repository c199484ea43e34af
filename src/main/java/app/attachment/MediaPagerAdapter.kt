package app.attachment

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.media3.common.IllegalSeekPositionException
import androidx.media3.ui.PlayerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.button.MaterialButton
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.common.attachments.MediaViewerPopup
import com.peltadex.tenancyapp.data.model.AttachmentModel
import app.core.DispatchReceiver
import app.ui.util.gone
import app.ui.util.iconForExtension
import app.ui.util.visible
import util.collect.G_2
import util.collect.Z_2
import java.util.ArrayList
import java.util.Collections
import java.util.Random
import x0.U_2

/**
 * Builds one page per resourcesList entry. Category 23 shows a web page, 24 a video, and anything
 * else an icon, the file name and a download button.
 */
class MediaPagerAdapter(
    val popup: MediaViewerPopup,
    val resourcesList: ArrayList<AttachmentModel?>

) : G1.a_2() {
    val requestCode = 123
    /**
     * Every video page that is built adds its player here.
     */
    val players = arrayListOf<playback.A_2>()
    val downloadManager =
        popup.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    val refreshCallback = DispatchReceiver(this, 1)

    var pendingId: Long? = null
    var attachment: AttachmentModel? = null

    /**
     * pViewObj is the View returned from e, so it can be cast and removed directly.
     */
    override fun a(container: ViewPager, pViewObj: Any) {
        container.removeView(pViewObj as View)
    }

    override fun b(): Int {
        return resourcesList.size
    }

    /**
     * The page key is the inflated view itself, so a page matches only its own view.
     */
    override fun f(view: View, cObj: Any): Boolean {
        return view == cObj
    }

    override fun e(container: ViewPager, position: Int): Any {
        val inflater = popup.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val viewItem: View =
            inflater.inflate(R.layout.media_pager_item, container, false)
        val viewId = viewItem.findViewById<View>(R.id.popup_html_view) as WebView
        val videoView = viewItem.findViewById<View>(R.id.videoView) as PlayerView
        val progress = viewItem.findViewById<View>(R.id.progressBar) as ProgressBar
        val image_view = viewItem.findViewById<View>(R.id.image_view) as ImageView
        val text_view = viewItem.findViewById<View>(R.id.text_view) as TextView
        val button = viewItem.findViewById<View>(R.id.fab_image_download) as MaterialButton

        // Every content view starts hidden so that only the one chosen by category shows.
        viewId.gone()
        videoView.gone()
        image_view.gone()
        text_view.gone()
        button.gone()

        val item = resourcesList[position]

        // A null item has no category, so it goes to the generic branch, where extension!! throws.
        if (item?.category == 23) { // WebView

            viewId.visible()
            viewId.visibility = View.VISIBLE

            val webSettings = viewId.settings

            // The page is fitted to the screen width, with pinch zoom and no on-screen zoom
            // buttons.
            webSettings.javaScriptEnabled = true
            webSettings.loadWithOverviewMode = true
            webSettings.useWideViewPort = true
            webSettings.builtInZoomControls = true
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT)
            webSettings.displayZoomControls = false
            webSettings.useWideViewPort = true

            val loadingWebViewClient = LoadingWebViewClient()
            loadingWebViewClient.target = progress
            viewId.webViewClient = loadingWebViewClient
            // The url must be non-null.
            viewId.loadUrl(item?.url!!)


        } else if (item?.category == 24) { // VideoView

            videoView.visible()
            val videoUrl = item?.url

            videoView.visibility = View.VISIBLE
            // Build the player and queue the video as its only item
            val playerBuilder = q0.m_2(popup)
            m0.a_2.i(!playerBuilder.t)
            playerBuilder.t = true
            val exoPlayer = playback.A_2(playerBuilder)
            videoView.setPlayer(exoPlayer)

            val uri = Uri.parse(videoUrl)
            val clippingBuilder = D0.u_2()
            val liveBuilder = j0.q_2()
            val localConfiguration = if (uri != null) {
                j0.s_2(uri, null, null, Collections.emptyList(), Z_2.o, -9223372036854775807L)
            } else {
                null
            }
            val mediaItems = G_2.q(
                j0.v_2("", j0.p_2(clippingBuilder), localConfiguration, j0.r_2(liveBuilder), j0.x_2.y, j0.t_2.a)
            )
            exoPlayer.W()
            val mediaSources = ArrayList<Any?>()
            // The list holds a single item, so exactly one source is built.
            for (index in 0 until mediaItems.n) {
                val mediaItem = mediaItems[index] as j0.v_2
                mediaSources.add(exoPlayer.A.c(mediaItem))
            }
            exoPlayer.W()
            exoPlayer.A(exoPlayer.s0)
            exoPlayer.w()
            exoPlayer.R++
            val holders = exoPlayer.y
            // Any existing holders are cleared before the new one is added, and the shuffle order
            // is rebuilt to match.
            if (!holders.isEmpty()) {
                val removedCount = holders.size
                // Removing from the last index first means no remaining entries have to shift.
                for (index in removedCount - 1 downTo 0) {
                    holders.removeAt(index)
                }
                val shuffleOrder = exoPlayer.V_2
                val shuffled = shuffleOrder.b
                // This assumes shuffled holds each of 0 until removedCount exactly once; otherwise
                // target goes past the end of remaining.
                val remaining = IntArray(shuffled.size - removedCount)
                var skipped = 0
                for (index in shuffled.indices) {
                    var value = shuffled[index]
                    // Indices of removed holders are dropped, and the rest shift down by
                    // removedCount. With removedCount 2, [1,3,0,2] becomes [1,0].
                    if (value >= 0 && value < removedCount) {
                        skipped++
                    } else {
                        val target = index - skipped
                        if (value >= 0) {
                            value -= removedCount
                        }
                        remaining[target] = value
                    }
                }
                exoPlayer.V_2 = U_2(remaining, Random(shuffleOrder.a.nextLong()))
            }
            val sourceHolders = ArrayList<q0.U_2>()
            for (index in 0 until mediaSources.size) {
                val holder = q0.U_2(mediaSources[index] as x0.a_2, exoPlayer.z)
                sourceHolders.add(holder)
                // New holders go in at indices 0, 1, … in source order, ahead of any holders still
                // present.
                holders.add(index, q0.z_2(holder.b, holder.a))
            }
            exoPlayer.V_2 = exoPlayer.V_2.a(sourceHolders.size)
            val timeline = q0.a0_2(holders, exoPlayer.V_2)
            val timelineEmpty = timeline.p()
            val windowCount = timeline.d
            if (!timelineEmpty && -1 >= windowCount) {
                throw IllegalSeekPositionException()
            }
            val windowIndex = timeline.a(exoPlayer.Q)
            val playbackInfo = exoPlayer.G(
                exoPlayer.s0, timeline, exoPlayer.H(timeline, windowIndex, -9223372036854775807L)
            )
            var state = playbackInfo.e
            // Unless windowIndex is -1 or state is already 1, state becomes 2 when the timeline is
            // non-empty and windowIndex < windowCount, otherwise 4.
            if (windowIndex != -1 && state != 1) {
                state = if (!timeline.p() && windowIndex < windowCount) {
                    2
                } else {
                    4
                }
            }
            val newPlaybackInfo = playbackInfo.g(state)
            val startPositionMs = m0.t_2.G(-9223372036854775807L)
            val shuffleOrder = exoPlayer.V_2
            exoPlayer.u.r.a(17, playback.D_2(sourceHolders, shuffleOrder, windowIndex, startPositionMs)).b()
            exoPlayer.U(
                newPlaybackInfo,
                0,
                !exoPlayer.s0.b.a.equals(newPlaybackInfo.b.a) && !exoPlayer.s0.a.p(),
                4,
                exoPlayer.x(newPlaybackInfo),
                -1,
                false
            )
            exoPlayer.J()
            exoPlayer.O(false)
            players.add(exoPlayer)

        } else { // Generic

            // The extension must be non-null, or iconForExtension is never reached.
            val item = resourcesList[position]
            val imageResource =
                iconForExtension(item?.extension!!)

            image_view.setImageResource(imageResource)
            text_view.text = resourcesList[position]?.file_name

            image_view.visible()
            text_view.visible()

            button.visible()

            button.setOnClickListener(ActionClickListener2(position, 0, this))
        }
        // The page view is also the page key that f and a compare against.
        container.addView(viewItem)
        return viewItem
    }
}
