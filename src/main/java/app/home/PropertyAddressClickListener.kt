package app.home

import android.view.View
import androidx.fragment.app.FragmentManager
import com.peltadex.tenancyapp.ui.home.HomeFragment

/** The address click when there is no profile to switch to: opens the property details. */
class PropertyAddressClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        HomeClickListener(FragmentManager.findFragment<HomeFragment>(v), 2).onClick(v)
    }
}
