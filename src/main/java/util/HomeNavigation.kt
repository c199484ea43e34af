package util

import android.view.View
import com.peltadex.tenancyapp.ui.home.HomeActivity

/**
 * Home's toolbar while the dashboard is paused (another screen shows, which sets up the back
 * button itself) or not: the agency logo shows on the dashboard only, without a back button.
 */
fun HomeActivity.setNavigationPaused(paused: Boolean) {
    binding.toolbarBinding.imageView.visibility = if (paused) View.GONE else View.VISIBLE
    if (!paused) {
        binding.toolbarBinding.backButton.visibility = View.GONE
    }
}
