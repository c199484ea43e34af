// A stand-in for the Play Store's in-app update service (a part of the device), written for this project.
package com.peltadex.tenancyapp;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the Play Store's in-app update service, which the device under Robolectric lacks:
 * the served library's factory hands out the library's own FakeAppUpdateManager, which answers
 * "no update available" (set in robolectric.properties for every test and the start).
 */
@Implements(AppUpdateManagerFactory.class)
public class PlayStoreStandIn {
    @Implementation
    protected static AppUpdateManager create(Context context) {
        return new FakeAppUpdateManager(context);
    }
}
