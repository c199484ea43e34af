package app.splash

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.peltadex.tenancyapp.ui.splash.SplashActivity

/**
 * The version dialogs' buttons: kind 0 closes the app (version no longer supported), kind 1
 * continues without updating, any other kind opens the app's store page.
 */
class SplashRetryCallback(private val activity: SplashActivity, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> activity.finish()
            1 -> activity.configureEnvironment()
            else -> activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
            )
        }
    }
}
