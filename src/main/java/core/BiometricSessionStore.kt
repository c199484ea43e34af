package core

import android.content.Context
import app.core.AuthSession

/**
 * What the splash needs to pick a sign-in route: whether fingerprint login is offered (a session
 * was saved on this device and biometric login was not turned off) and the saved session, if any.
 */
class BiometricSessionStore(private val context: Context) {
    private val preferences = context.getSharedPreferences("Peltadex_Shared_Pref", Context.MODE_PRIVATE)

    val biometricEnabled: Boolean
        get() = preferences.getBoolean(KEY_BIOMETRIC, !preferences.getString("SHARED_PREF_ENCRYPT_USERNAME", null).isNullOrEmpty())

    /** The saved session's access token, or null when there is none (or it can't be read). */
    val credentials: String?
        get() = AuthSession(context).accessToken.takeIf { it.isNotEmpty() }

    /** A biometric check passed: the saved session is used and fingerprint login stays offered. */
    fun start() {
        preferences.edit().putBoolean(KEY_BIOMETRIC, true).apply()
    }

    companion object {
        const val KEY_BIOMETRIC = "SHARED_PREF_BIOMETRIC_ENABLED"
    }
}
