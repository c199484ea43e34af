package app.home

import android.content.SharedPreferences
import android.support.v4.media.session.b_2
import com.peltadex.tenancyapp.data.model.ProfileModel

/** Makes the picked profile the one the app works in; the home then reloads for it. */
fun setActiveProfile(preferences: SharedPreferences, profile: ProfileModel) = b_2.D(preferences, profile)
