/*
 * Hosts the home screen. onCreate inflates the layout and tints the status bar. It pulls
 * repositories and a ViewModelFactory from the application component and creates a HomeViewModel
 * and a ProfileScreenState scoped to this activity. It clears the stored invitation code and
 * starts a background profile load when the cached profile has no external tenancy reference. It
 * then attaches HomeStatusObserver instances to four HomeViewModel streams and wires the toolbar,
 * bottom navigation and back button to the NavHostFragment's controller before calling loadHome.
 * Last, it records the launch in the rate-app preferences and, when the launch, reminder and
 * custom-event checks pass, shows a three-button rate dialog through a shared RateDialogHolder.
 */
package com.peltadex.tenancyapp.ui.home

import app.account.UserAccountViewModel as UserDomain
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.base.BaseActivity
import app.dispatch.ActionDispatcher
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import app.core.AuthSession
import app.ui.binding.ChangePasswordBinding
import app.di.ViewModelFactory
import app.home.HomeNavigationListener
import app.home.HomeStatusObserver
import app.home.HomeViewModel
import app.home.ProfileScreenState
import app.home.loadProfileAndAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rate.AppRate
import rate.AppVersion
import rate.RateDialogHolder
import rate.RatePreferences
import java.lang.ref.WeakReference
import java.util.Date

class HomeActivity : BaseActivity() {
    companion object {
        // The bottom navigation's first tab (home); read by the home observers.
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * These lateinit fields are all assigned in onCreate, so reading any of them before onCreate
     * runs throws UninitializedPropertyAccessException.
     */
    lateinit var userDomain: UserDomain
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var homeVM: HomeViewModel
    lateinit var homeFragVM: ProfileScreenState

    lateinit var binding: ChangePasswordBinding
    lateinit var navHostFragment: NavHostFragment
    var isFirstRun = true

    // bottom navigation item id -> navigation destination id
    val bottomNavDestinations = linkedMapOf(
        2131361924 to 2131362263,
        2131361925 to 2131362322,
        2131361926 to 2131362637
    )

    /**
     * Needs binding to be inflated already, since the insets controller is built from
     * binding.root; onCreate calls it right after setContentView.
     */
    fun configureStatusBar() {
        val windowBinding = binding
        // Use light status bar icons and text.
        val windowController = WindowInsetsControllerCompat(
            window,
            windowBinding.root
        )
        windowController.isAppearanceLightStatusBars = false

        // Sets the bar background behind those light icons to the purple color resource.
        window.statusBarColor = ContextCompat.getColor(
            this,
            R.color.peltadex_purple
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<BaseActivity>.onCreate(savedInstanceState)

        // Inflated and set as content first, because configureStatusBar and the toolbar,
        // navigation and back-button setup below all read binding.
        binding = ChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configureStatusBar()

        val peltadexApplication = PeltadexApplication.getInstance()

        //Setup the UserDomain
        val appComponent = peltadexApplication.getAppComponent()
        // The application-wide component supplies the user repository, the home repository and the
        // ViewModel factory used for both ViewModels below.
        userDomain = appComponent.createUserRepository()
        val homeDomain = appComponent.createRepository()
        viewModelFactory = appComponent.createViewModelFactory()
        val appInfoProvider = appComponent.appInfoProvider.get() as AuthSession
        // ViewModelProvider keyed on this activity returns the same HomeViewModel and
        // ProfileScreenState across configuration changes, building them through viewModelFactory
        // only the first time.
        homeVM = ViewModelProvider(
            this,
            viewModelFactory
        ).get(HomeViewModel::class.java)
        homeFragVM = ViewModelProvider(
            this,
            viewModelFactory
        ).get(ProfileScreenState::class.java)
        isFirstRun = true


        //remove the stored share invitation code
        val sharedPreferences = userDomain.getBaseRepository().getLocalDataSource().sharedPreferences
        // Writing null through putString removes the key from SharedPreferences, and apply
        // persists the change asynchronously.
        sharedPreferences.edit().putString("SHARED_INVITATION_CODE", null).apply()

        // Only when the cached profile has no external_tenancy_reference does it post a START
        // progress tagged TAG_HOME on the main thread and run loadProfileAndAgent on the IO
        // dispatcher; the coroutine lives in homeVM's scope, so it is cancelled when that
        // ViewModel is cleared.
        if (homeVM.homeDomain.getBaseRepository().getProfile().external_tenancy_reference == null) {
            homeVM.progressLiveData.value =
                ProgressStatusModel(ProgressStatus.START, "TAG_HOME")
            homeVM.viewModelScope.launch(Dispatchers.IO) {
                homeVM.loadProfileAndAgent()
            }
        }

        var homeNavigationListener = HomeNavigationListener(this)
        // Each of the four streams gets its own HomeStatusObserver, told apart by the integers 0
        // to 3. Although progressLiveData was set above, observer 0 still receives that START
        // value once the activity starts, because LiveData replays its latest value. Delivery
        // stops when this activity is destroyed.
        homeVM.progressLiveData.observe(this, HomeStatusObserver(this, 0))
        homeVM.isLoading.observe(this, HomeStatusObserver(this, 1))
        homeVM.progressStatus.observe(this, HomeStatusObserver(this, 2))
        homeVM.errorLiveData.observe(this, HomeStatusObserver(this, 3))


        // The toolbar becomes the action bar but its up arrow stays hidden; the custom backButton
        // below performs up navigation instead.
        setSupportActionBar(binding.toolbarBinding.toolbar)
        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(false)
        }

        // This local shadows the navHostFragment field; after the assignment both refer to the
        // same fragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        this.navHostFragment = navHostFragment
        val bottomNavigationView = binding.bottomNavigation
        // setupWithNavController keeps the selected tab in step with the current destination.
        NavigationUI.setupWithNavController(
            bottomNavigationView as BottomNavigationView,
            navHostFragment.navController
        )
        // HomeNavigationListener is told of every destination change on this controller.
        navHostFragment.navController.addOnDestinationChangedListener(
            homeNavigationListener
        )
        // Installed after setupWithNavController, this replaces the item-selection listener that
        // call attached, so tab taps go through ActionDispatcher built with 5.
        binding.bottomNavigation.setOnItemSelectedListener(ActionDispatcher(this, 5))
        binding.toolbarBinding.backButton.setOnClickListener {
            navHostFragment.navController.navigateUp()
        }

        // Home data is requested only after the observers and navigation are in place.
        homeVM.loadHome()

        // Rate-app prompt: configure, record this launch and show the dialog when the conditions are met
        var rate = AppRate.getInstance(this)
        rate.storeOptions.storeType = 5
        // This evaluates to 0, so the install-age check further down is skipped; minLaunchTimes of
        // 5 means at least five recorded launches are needed.
        rate.minInstallMillis = 0L * 86400000L
        rate.minLaunchTimes = 5.toShort()

        val rateContext = rate.context
        // An install date of 0 means the rate preferences were never seeded. This first launch
        // writes every value: launch count 1, remind interval 0, first dialog time 0, and the
        // current version code and name.
        if (RatePreferences.getPreferences(rateContext).getLong("androidrate_install_date", 0L) == 0L) {
            RatePreferences.getPreferences(rateContext).edit()
                .putString("androidrate_365_day_period_dialog_launch_times", ":0y0-0:")
                .putLong("androidrate_dialog_first_launch_time", 0L)
                .putLong("androidrate_install_date", Date().time)
                .putInt("androidrate_launch_times", 1)
                .putLong("androidrate_remind_interval", 0L)
                .putInt("androidrate_remind_launches_number", 0)
                .putLong("androidrate_version_code", AppVersion.of(rateContext).versionCode)
                .putString("androidrate_version_name", AppVersion.of(rateContext).versionName)
                .apply()
            // When the agree flag reads true, including when it is missing and the default
            // applies, it is written back as an explicit true.
            if (rateContext.getSharedPreferences("androidrate_pref_file", 0)
                    .getBoolean("androidrate_is_agree_show_dialog", true)
            ) {
                RatePreferences.getEditor(rateContext).putBoolean("androidrate_is_agree_show_dialog", true).apply()
            }
        } else {
            // Later launches add one to the stored count. With minLaunchTimes 5, the count goes 1,
            // 2, 3, 4, 5, so the fifth onCreate is the first to pass the check below.
            val launchTimes =
                (RatePreferences.getPreferences(rateContext).getInt("androidrate_launch_times", 0).toShort() + 1).toShort()
            RatePreferences.getPreferences(rateContext).edit()
                .putInt("androidrate_launch_times", launchTimes.toInt()).apply()
            // A changed version code or name overwrites the stored one, but the launch count is
            // not reset, so launches before an update still count toward the threshold.
            if (AppVersion.of(rateContext).versionCode != rateContext.getSharedPreferences("androidrate_pref_file", 0)
                    .getLong("androidrate_version_code", 0L)
            ) {
                RatePreferences.getPreferences(rateContext).edit()
                    .putLong("androidrate_version_code", AppVersion.of(rateContext).versionCode).apply()
            }
            if (AppVersion.of(rateContext).versionName != rateContext.getSharedPreferences("androidrate_pref_file", 0)
                    .getString("androidrate_version_name", "")
            ) {
                RatePreferences.getPreferences(rateContext).edit()
                    .putString("androidrate_version_name", AppVersion.of(rateContext).versionName).apply()
            }
        }

        // singleton is read back after getInstance above; the dialog path runs only when it is
        // non-null.
        val configuredRate = AppRate.singleton
        if (configuredRate != null) {
            val configuredContext = configuredRate.context
            // Passes when the agree flag is true (a missing flag counts as true) and either no
            // launch minimum is set or the stored launches reach it; with 3 launches and a minimum
            // of 5, nothing is shown.
            if (RatePreferences.getPreferences(configuredContext).getBoolean("androidrate_is_agree_show_dialog", true) &&
                (configuredRate.minLaunchTimes == 0.toShort() ||
                        RatePreferences.getPreferences(configuredContext).getInt("androidrate_launch_times", 0)
                            .toShort() >= configuredRate.minLaunchTimes)
            ) {
                // Skipped here because minInstallMillis is 0; with a positive value, the dialog
                // would wait until that many milliseconds had passed since the stored install
                // date.
                if (configuredRate.minInstallMillis != 0L) {
                    val installDate = configuredContext.getSharedPreferences("androidrate_pref_file", 0)
                        .getLong("androidrate_install_date", 0L)
                    if (Date().time - installDate < configuredRate.minInstallMillis) {
                        // Each return in this section leaves onCreate entirely. That only skips
                        // the rate dialog because this block is the last step, so code added after
                        // it would be skipped too.
                        return
                    }
                }
                // A nonzero remind value is compared as a timestamp: the dialog waits until
                // 86,400,000 ms (24 hours) have passed since it, so a value set 10 hours ago
                // blocks the dialog for about 14 more hours.
                if (RatePreferences.getPreferences(configuredContext).getLong("androidrate_remind_interval", 0L) != 0L) {
                    val remindDate =
                        RatePreferences.getPreferences(configuredContext).getLong("androidrate_remind_interval", 0L)
                    if (Date().time - remindDate < 86400000L) {
                        return
                    }
                }
                // Every registered custom event must have reached its required count; a single
                // event below its count stops the prompt for this launch.
                for ((eventName, requiredCount) in configuredRate.customEventCounts) {
                    if (configuredContext.getSharedPreferences("androidrate_pref_file", 0)
                            .getInt("androidrate_custom_event_prefix_" + eventName, 0).toShort() < requiredCount
                    ) {
                        return
                    }
                }

                val activeRate = AppRate.singleton
                // Any rate dialog still held from an earlier show is dismissed and its weak
                // reference cleared before a new one is built.
                val previousDialog = activeRate.dialogReference
                if (previousDialog != null && previousDialog.get() != null) {
                    activeRate.dialogReference.get()!!.dismiss()
                }
                activeRate.dialogReference?.clear()

                val dialogOptions = activeRate.dialogOptions
                val storeOptions = activeRate.storeOptions
                // Reuse the shared dialog holder, or create it for this activity
                if (RateDialogHolder.instance != null && RateDialogHolder.instance.get() != null) {
                    RateDialogHolder.instance.get()!!.context = this
                } else {
                    synchronized(RateDialogHolder::class.java) {
                        if (RateDialogHolder.instance != null && RateDialogHolder.instance.get() != null) {
                            RateDialogHolder.instance.get()!!.context = this
                        } else {
                            RateDialogHolder.instance?.clear()
                            val dialogHolder = RateDialogHolder(this, dialogOptions, storeOptions)
                            RateDialogHolder.instance = WeakReference(dialogHolder)
                        }
                    }
                }
                val dialogHolder = RateDialogHolder.instance.get()!!
                // The dialog is built on the holder's context with text from string resources and
                // the holder's three button listeners; setCancelable(false) stops the back key and
                // outside taps from closing it, so one of the buttons must be pressed.
                val builder = AlertDialog.Builder(dialogHolder.context)
                builder.setMessage(dialogHolder.context.getString(2132018579))
                builder.setTitle(dialogHolder.context.getString(2132018606))
                builder.setCancelable(false)
                builder.setPositiveButton(dialogHolder.context.getString(2132018597), dialogHolder.positiveListener)
                builder.setNeutralButton(dialogHolder.context.getString(2132018570), dialogHolder.neutralListener)
                builder.setNegativeButton(dialogHolder.context.getString(2132018588), dialogHolder.negativeListener)
                val dialog: Dialog? = builder.create()
                // The holder's show and dismiss listeners are attached only when create returned a
                // dialog.
                if (dialog != null) {
                    dialog.setOnShowListener(dialogHolder.showListener)
                    dialog.setOnDismissListener(dialogHolder.dismissListener)
                }
                // The new dialog is stored weakly on AppRate so the next prompt can find and
                // dismiss it.
                activeRate.dialogReference = WeakReference<Dialog>(dialog)
                if (activeRate.dialogReference.get() != null) {
                    try {
                        // Showing on a finishing activity is skipped with a warning, and any
                        // exception from show is logged rather than rethrown, so onCreate still
                        // completes.
                        if (!isFinishing) {
                            activeRate.dialogReference.get()!!.show()
                        } else {
                            Log.w(
                                "ANDROIDRATE",
                                "Failed to rate app, can't show rate dialog, because activity is in the process of finishing"
                            )
                        }
                    } catch (e: Exception) {
                        Log.w(
                            "ANDROIDRATE",
                            "Failed to rate app, can't show rate dialog, because unpredictable exception",
                            e
                        )
                    }
                } else {
                    Log.w("ANDROIDRATE", "Failed to rate app, can't create rate dialog")
                }
            }
        }
    }


}
