/*
 * Handles a result delivered to the splash screen, with type choosing how to read it: 0 means
 * dynamic-link data, and any other value means a VersionCheck. A link with an invitation query
 * parameter saves that parameter's first value and opens onboarding. A version check with status 2
 * decodes versionCode and either blocks the app, offers an update or continues to
 * configureEnvironment. Any other status continues straight away.
 */
package app.splash

import android.content.Intent
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.ui.onboarding.OnboardingHomeActivity
import com.peltadex.tenancyapp.ui.splash.SplashActivity
import update.VersionCheck
import util.ViewUtils

class SplashDeepLinkCallback(
    private val activity: SplashActivity,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                // A null result means there is no pending link, and nothing happens.
                val pendingDynamicLinkData = data as PendingDynamicLinkData?
                if (pendingDynamicLinkData != null) {
                    try {
                        val link = pendingDynamicLinkData.link
                        val userDomain = activity.repository
                        // A missing link or parameter makes !! throw, and an empty value list
                        // makes get(0) throw. Both land in the catch, which shows the failure
                        // message.
                        val invitationCode = link?.getQueryParameters("invitation")?.get(0)!!
                        userDomain.getStorage().sharedPreferences.edit()
                            .putString("SHARED_INVITATION_CODE", invitationCode).apply()
                        activity.startActivity(Intent(activity, OnboardingHomeActivity::class.java))

                    } catch (ex: Exception) {
                        ViewUtils.showMessage(activity, activity.getString(R.string.failed_to_get_invitation_code), false)
                    }
                }
            }
            else -> {
                val versionCheck = data as VersionCheck
                when (versionCheck.status) {
                    2 -> {
                        try {
                            val version = versionCheck.versionCode
                            // The code takes two decimal digits each for minor and bug-fix: 30405
                            // gives major 3, minor 4 and bug-fix 5.
                            val majorVersion = version / 10000
                            val minorVersion = (version % 10000 / 100)
                            val bugFixes = version % 100
                            // A major above 3 or any minor above 0 counts as unsupported, so 30405
                            // shows this dialog while 30005 falls through to the bug-fix check.
                            if (majorVersion > 3 || minorVersion > 0) {
                                val callback = SplashRetryCallback(activity, 0)
                                ViewUtils.showDialog(activity, R.string.app_version_is_not_supported_any_more, null, callback, R.string.cancel, 0)
                            } else if (bugFixes > 4) {
                                // While the activity is finishing, no dialog is shown and
                                // configureEnvironment is not called.
                                if (!activity.isFinishing)
                                    ViewUtils.showDialogWithButtons(activity,
                                        R.string.new_update_is_available,
                                        R.string.cancel,
                                        R.string.update,
                                        SplashRetryCallback(activity, 1),
                                        SplashRetryCallback(activity, 2))
                            } else {
                                activity.configureEnvironment()
                            }
                        } catch (ex: Exception) {
                            // A failure while decoding or showing a dialog is reported, and
                            // startup then continues.
                            PeltadexApplication.instance.reportError(ex)
                            activity.configureEnvironment()
                        }
                    }
                    else -> {
                        activity.configureEnvironment()
                    }
                }
            }
        }
    }
}
