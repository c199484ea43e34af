/*
 * Feeds MediaViewerPopup's ViewPager one page per attachment in resourcesList. e inflates a page
 * and fills it by category: category 23 shows a web page, category 24 shows a video, and anything
 * else shows a file icon, the file name and a download button. a tears a page down, releasing its
 * ExoPlayer and removing the view. players links these two methods by holding every player that e
 * created and a has not yet released. f matches a page to its key, b reports the page count, and e
 * returns the page view as the key.
 */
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
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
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
import java.util.ArrayList

class MediaPagerAdapter(
    @JvmField val popup: MediaViewerPopup,
    @JvmField val resourcesList: ArrayList<AttachmentModel?>

) : G1.a_2() {
    @JvmField val requestCode = 123
    /**
     * Each player built in e is added here and removed in a after release.
     */
    @JvmField val players = arrayListOf<ExoPlayer>()
    @JvmField val downloadManager =
        popup.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    @JvmField val refreshCallback = DispatchReceiver(this, 1)

    @JvmField var pendingId: Long? = null
    @JvmField var attachment: AttachmentModel? = null

    /**
     * The player is detached from the view before it is released, so the view never keeps a
     * released player. Pages that are not video have no player and skip this step.
     */
    override fun a(container: ViewPager, pViewObj: Any) {
        val videoView = (pViewObj as View).findViewById<View>(R.id.videoView) as PlayerView
        val player = videoView.player as? ExoPlayer
        if (player != null) {
            videoView.setPlayer(null)
            player.release()
            players.remove(player)
        }
        container.removeView(pViewObj as View)
    }

    /**
     * The page count equals the list size, and null entries count as pages.
     */
    override fun b(): Int {
        return resourcesList.size
    }

    /**
     * The view returned by e is its own key, so identity equality is enough here.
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

        // Every optional view starts hidden, so each page shows only the views its category needs.
        viewId.gone()
        videoView.gone()
        image_view.gone()
        text_view.gone()
        button.gone()

        val item = resourcesList[position]

        if (item?.category == 23) { // WebView

            viewId.visible()
            viewId.visibility = View.VISIBLE

            val webSettings = viewId.settings

            // JavaScript is enabled for the loaded page, along with wide viewport and pinch zoom
            // without on-screen zoom buttons.
            webSettings.javaScriptEnabled = true
            webSettings.loadWithOverviewMode = true
            webSettings.useWideViewPort = true
            webSettings.builtInZoomControls = true
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT)
            webSettings.displayZoomControls = false
            webSettings.useWideViewPort = true

            // The web client is given the page's progress bar as its target.
            val loadingWebViewClient = LoadingWebViewClient()
            loadingWebViewClient.target = progress
            viewId.webViewClient = loadingWebViewClient
            // A null url throws NullPointerException here.
            viewId.loadUrl(item?.url!!)


        } else if (item?.category == 24) { // VideoView

            videoView.visible()
            val videoUrl = item?.url

            videoView.visibility = View.VISIBLE
            // Build the player and queue the video as its only item
            val exoPlayer = ExoPlayer.Builder(popup).build()
            videoView.setPlayer(exoPlayer)
            exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(videoUrl)))
            exoPlayer.prepare()
            // The player is prepared but waits for the user, so pages built ahead of time stay
            // silent.
            exoPlayer.playWhenReady = false
            // The player is tracked so that a can release it when the page is destroyed.
            players.add(exoPlayer)

        } else { // Generic

            val item = resourcesList[position]
            // A null item or a null extension throws NullPointerException here, because a null
            // item also falls into this branch.
            val imageResource =
                iconForExtension(item?.extension!!)

            image_view.setImageResource(imageResource)
            text_view.text = resourcesList[position]?.file_name

            image_view.visible()
            text_view.visible()

            button.visible()

            // The download button receives this page's position and the adapter.
            button.setOnClickListener(ActionClickListener2(position, 0, this))
        }
        // The page is added to the container and returned as its key for f.
        container.addView(viewItem)
        return viewItem
    }
}
