/*
 * Decides at launch where the user goes next: home, login or an automatic sign-in. onCreate takes
 * its dependencies from the application component, creates the notification channel and reads any
 * dynamic link, storing an invite token on the AuthSession. onResume asks Play for update info
 * and, on success, calls onChange(1), which clears authStateLiveData. The authStateLiveData
 * observer then calls onChange(0), which routes by the stored auth state, the session and any
 * saved credentials. Restoring a session either posts a delayed token check or logs in with
 * decrypted saved credentials, and LoginViewModel reports back through the same LiveData until
 * this activity starts another and finishes.
 */
package com.peltadex.tenancyapp.ui.splash

import app.account.UserAccountViewModel
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.peltadex.tenancyapp.BuildConfig
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.common.Consts
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.model.LoginModel
import com.peltadex.tenancyapp.databinding.ActivitySplashBinding
import com.peltadex.tenancyapp.ui.home.HomeActivity
import com.peltadex.tenancyapp.ui.login.LoginActivity
import config.azureBlobConnectionString
import config.baseUrl
import config.countryCode
import config.flavor
import app.core.AppUtils
import app.core.AuthSession
import app.dispatch.ActionDispatcher
import app.splash.SplashDeepLinkCallback
import core.BiometricSessionStore
import app.core.EnvironmentConfig
import app.di.ViewModelFactory
import java.security.Key
import javax.crypto.spec.IvParameterSpec
import login.LoginViewModel

class SplashActivity : AppCompatActivity() {

    /**
     * Wait before the token check that configureEnvironment posts, so on that path the splash
     * screen stays up for three seconds.
     */
    private val delayMillis = 3000L
    /**
     * Created in onCreate and cleared in onDestroy, which drops a pending delayed check if the
     * activity goes away first.
     */
    private lateinit var handler: Handler
    /**
     * Guards navigateToHome so that a second non-null, non-error auth state does not start
     * HomeActivity twice.
     */
    private var navigated: Boolean = false
    private lateinit var viewModelFactory: ViewModelFactory
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var auth0Manager: AuthSession
    private lateinit var sessionStore: BiometricSessionStore
    lateinit var repository: UserAccountViewModel
    private lateinit var binding: ActivitySplashBinding

    companion object {
        /**
         * onChange treats this value as "route from the current auth state"; any other flag resets
         * the auth state to null instead.
         */
        const val DEFAULT_DELAY_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, binding.root).isAppearanceLightStatusBars = true
        window.statusBarColor = ContextCompat.getColor(this, R.color.background_light)

        val appComponent = PeltadexApplication.instance.getAppComponent()
        viewModelFactory = appComponent.createViewModelFactory()
        // The casts assume the providers supply an AuthSession and a Context; any other type
        // throws ClassCastException here.
        auth0Manager = appComponent.appInfoProvider.get() as AuthSession
        sessionStore = BiometricSessionStore(appComponent.applicationProvider.get() as Context)
        repository = appComponent.createUserRepository()
        // The instance ID is requested only so that a failure gets logged; the result is not used
        // here.
        FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Log.w("ContentValues", "getInstanceId failed", task.exception)
                    }
                }
        // NotificationChannel exists only from API 26 (O), so older devices skip channel setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            val channelId = getString(R.string.default_channel_id)
            val channelDescription = getString(R.string.des_channelName)
            val importance = NotificationManager.IMPORTANCE_HIGH //Set the importance level
            // The channel ID also serves as its user-visible name.
            val notificationChannel = NotificationChannel(channelId, channelId, importance)
            notificationChannel.setDescription(channelDescription)
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            // The pattern alternates off and on durations in milliseconds: wait 100, vibrate 200,
            // wait 100, vibrate 200.
            notificationChannel.setVibrationPattern(longArrayOf(100, 200, 100, 200))
            val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }
        handler = Handler()
        val action = intent?.action
        val data = intent?.data
        // The listener runs after onCreate returns; a found link has its invite token stored
        // before the callback receives the same result, which may be null.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener { pendingDynamicLinkData ->
                    // Get deep link from result (may be null if no link is found)
                    var deepLink: Uri? = null
                    if (pendingDynamicLinkData != null) {
                        deepLink = pendingDynamicLinkData.link
                        deepLink?.let {
                            handleDeeplink(it.toString())
                        }
                    }
                    // An invitation link saves its code and opens onboarding.
                    SplashDeepLinkCallback(this, 0).invoke(pendingDynamicLinkData)
                }
                .addOnFailureListener { e -> Log.w("Failure", "getDynamicLink:onFailure", e) }
    }

    private fun handleDeeplink(dynamicLink: String) {
        try {
            val urlArrary: List<String> =
                    dynamicLink
                            .replace(BuildConfig.INVITE_DOMAIN, "")
                            .replace("www.", "")
                            .split("///".toRegex())
            if (urlArrary.size > 1) {
                auth0Manager.userInviteToken = urlArrary[1]
            }
        } catch (e: Exception) {
            // Any failure is reported and the token is left as it was.
            PeltadexApplication.instance.reportException(e)
        }
    }

    override fun onResume() {
        super.onResume()
        // ViewModelProvider returns the same LoginViewModel for this activity on each resume, so
        // its state carries across resumes.
        loginViewModel =
                ViewModelProvider(this@SplashActivity, viewModelFactory)
                        .get(LoginViewModel::class.java)
        val appUpdateManager: AppUpdateManager =
                AppUpdateManagerFactory.create(this)

        // Requests the update information for this app.
        val appUpdateInfoTask: Task<AppUpdateInfo>? = appUpdateManager.appUpdateInfo
        // Task listeners added without an executor run on the main thread, which lets onChange set
        // LiveData values directly.
        appUpdateInfoTask?.addOnSuccessListener(
                OnSuccessListener { appUpdateInfo ->
                    if (appUpdateInfo.updateAvailability() ==
                                    UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                    ) {
                        appUpdateManager.completeUpdate()
                    }
                    // The check answered: the session is routed (restored or sent to login).
                    onChange(1)
                }
        )
        appUpdateInfoTask?.addOnFailureListener(ActionDispatcher(this, 21))
        // onResume runs on every return to the foreground, so both observers are added only on the
        // first pass; the check looks only at authStateLiveData.
        if (!loginViewModel.authStateLiveData.hasObservers()) {
            // A successful login calls onChange(1), which resets the auth state to null so that
            // routing runs again through the authStateLiveData observer.
            loginViewModel.loginSuccessLiveData.observe(this, Observer<Boolean> { onChange(1) })
            loginViewModel.authStateLiveData.observe(this, Observer<String?> { onChange(0) })
        }
    }

    override fun onDestroy() {
        // Drops the delayed token check so it cannot start an activity after this one is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /** The update check failed: treated as an auth error, which sends the user to login. */
    fun continueStartup() {
        // Setting ERROR makes the authStateLiveData observer run onChange(0), whose first branch
        // opens login.
        loginViewModel.authStateLiveData.value = Consts.AuthState.ERROR
    }

    /**
     * Flag 0 routes on authStateLiveData: ERROR opens login (with fingerprint if biometrics are
     * on), any other non-null value opens home once, and null falls through to the session checks.
     * Any other flag sets the value to null, and the observer then comes back here with flag 0 to
     * take the null branch.
     */
    private fun onChange(flag: Int) {
        if (flag == DEFAULT_DELAY_FLAG) {
            if (loginViewModel.authStateLiveData.value.equals(Consts.AuthState.ERROR)) {
                var showFingerprint = false

                try {
                    // If the read fails, it is reported and login opens without the fingerprint
                    // option.
                    showFingerprint = sessionStore.biometricEnabled
                } catch (e: Exception) {
                    PeltadexApplication.instance.reportException(e)
                }

                navigateToLogin(showFingerprint)
            } else if (loginViewModel.authStateLiveData.value != null) {
                // The session was restored (the profiles were fetched again): home, once.
                if (!navigated) {
                    navigated = true
                    navigateToHome()
                }
            } else {
                // When authentication is needed, an invite token leads to auto-login with saved
                // credentials; otherwise plain login opens.
                if (auth0Manager.isAuthenticationRequired) {
                    if (auth0Manager.userInviteToken.isNotEmpty()) {
                        tryAutoLogin()
                    } else {
                        navigateToLogin(false)
                    }
                } else {
                    // With stored credentials the environment is set up and the delayed token
                    // check is posted; without them, the saved encrypted username and password are
                    // tried.
                    val credentials = sessionStore.credentials
                    if (credentials != null) {
                        try {
                            // If this throws, nothing is posted and this branch navigates nowhere.
                            configureEnvironment()
                        } catch (e: Exception) {
                            PeltadexApplication.instance.reportException(e)
                        }
                    } else {
                        tryAutoLogin()
                    }
                }
            }
        } else loginViewModel.authStateLiveData.value = null
    }
    /**
     * Sets production defaults, then overrides all four globals from the environment JSON saved in
     * preferences, if one is stored and non-empty, and initialises the activity component with the
     * resulting base URL.
     */
    fun configureEnvironment() {
        baseUrl = "https://prod-api.example/api/"
        azureBlobConnectionString = "DefaultEndpointsProtocol=https;AccountName=<ACCOUNT_NAME>;AccountKey=<ACCOUNT_KEY>;EndpointSuffix=core.windows.net"
        countryCode = "00000000-0000-0000-0000-000000000000"
        flavor = "production"

        val selectedEnvironment =
                loginViewModel.userDomain.userRepository.preferenceHolder.sharedPreferences
                        .getString("SHARED_PREF_SELECTED_ENVIRONMENT", null)

        var environment: EnvironmentConfig? = null
        if (selectedEnvironment?.isNotEmpty() == true) {
            // Gson throws on malformed JSON, and onChange's catch receives the exception.
            environment =
                    Gson().fromJson(
                            selectedEnvironment,
                            EnvironmentConfig::class.java
                    )
        }

        environment?.let {
            flavor = it.flavor
            baseUrl = it.baseUrl
            azureBlobConnectionString = it.azureBlobConnectionString
            countryCode = it.countryCode
        }
        PeltadexApplication.instance.initActivityComponent(
                baseUrl
        )
        // The token is read now, not when the delayed block runs; after delayMillis a missing
        // token opens login and a present one goes to checkIsVerified.
        val accessToken = auth0Manager.accessToken
        handler.postDelayed(
                {
                    if (accessToken == null) {
                        navigateToLogin(false)
                    } else {
                        loginViewModel.checkIsVerified(accessToken)
                    }
                },
                delayMillis
        )
    }

    /**
     * Reads the username and password saved encrypted in preferences, decrypts both with the view
     * model's secret key and logs in with them; if either value is missing or empty, login opens
     * without fingerprint.
     */
    private fun tryAutoLogin() {
        val userDomain = loginViewModel.userDomain
        val encryptedUserName =
                userDomain.baseRepository.preferenceHolder.sharedPreferences
                        .getString("SHARED_PREF_ENCRYPT_USERNAME", null)
        val encryptedPassword =
                userDomain.baseRepository.preferenceHolder.sharedPreferences
                        .getString("SHARED_PREF_ENCRYPT_PASSWORD", null)
        var savedLoginModel: LoginModel? = null
        if (!encryptedUserName.isNullOrEmpty() && !encryptedPassword.isNullOrEmpty()) {
            // Each value is stored as "<Base64 cipher text>-<Base64 IV>"
            val userNameParts = encryptedUserName.split("-")
            val passwordParts = encryptedPassword.split("-")
            // Index 1 needs a "-" in each stored value; Base64 output never contains "-", so the
            // first "-" separates cipher text from IV.
            val userNameBytes = Base64.decode(userNameParts[0], Base64.DEFAULT)
            val userNameIv = Base64.decode(userNameParts[1], Base64.DEFAULT)
            val passwordBytes = Base64.decode(passwordParts[0], Base64.DEFAULT)
            val passwordIv = Base64.decode(passwordParts[1], Base64.DEFAULT)
            val userNameSpec = IvParameterSpec(userNameIv)
            val key: Key = loginViewModel.secretKey
            val decryptedUserName =
                    AppUtils.decrypt(userNameBytes, key, userNameSpec)
            // A null or empty decryption becomes an empty string, so login still runs with that
            // field blank.
            val userName =
                    if (decryptedUserName != null && decryptedUserName.isNotEmpty())
                        String(decryptedUserName, Charsets.UTF_8)
                    else ""
            val decryptedPassword =
                    AppUtils.decrypt(passwordBytes, key, IvParameterSpec(passwordIv))
            val password =
                    if (decryptedPassword != null && decryptedPassword.isNotEmpty())
                        String(decryptedPassword, Charsets.UTF_8)
                    else ""
            savedLoginModel = LoginModel(userName, password)
        }
        val showFingerprint: Boolean
        if (savedLoginModel != null) {
            loginViewModel.loginWithCredentials(
                    savedLoginModel.userName,
                    savedLoginModel.password
            )
        } else {
            showFingerprint = false
            navigateToLogin(showFingerprint)
        }
    }
    private fun navigateToHome() {
        val intent = Intent(baseContext, HomeActivity::class.java)
        intent.putExtra("EXTRA_INDICATE_PROFILE_UPDATE", false)
        startActivity(intent)
        // finish() removes the splash from the back stack so Back does not return to it.
        finish()
    }

    private fun navigateToLogin(showFingerprint: Boolean) {
        val intent = Intent(baseContext, LoginActivity::class.java)
        // The extra key is a raw string, so it has to match the key LoginActivity reads.
        intent.putExtra("show_fingerprint", showFingerprint)
        startActivity(intent)
        finish()
    }
}
