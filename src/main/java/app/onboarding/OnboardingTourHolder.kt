package app.onboarding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A page of the onboarding tour (discover_tour_view_item): title and subtitle. */
class OnboardingTourHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var titleText: TextView
    lateinit var subtitleText: TextView
}
