package app.home

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.google.gson.Gson
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.ui.home.HomeFragment
import util.ViewUtils

/**
 * The dashboard's clicks; code picks the action: 0 documents tile, 1 the address (profile
 * switcher), 2 the property info icon (property details), 3 contacts, 4 ledger, 5 settings,
 * 6 maintenance tile (Maintenance+ when the optional feature is on), 7 inspections tile,
 * 8 messages tile.
 */
class HomeClickListener(val fragment: HomeFragment, val code: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (code) {
            1 -> ProfileDialogFragment().show(fragment.childFragmentManager, "PROFILE_LIST")
            2 -> PropertyDetailsFragment().apply {
                arguments = Bundle().apply { putString("EXTRA_PROPERTY_INFO_DATA", Gson().toJson(fragment.cardItems)) }
            }.show(fragment.childFragmentManager, "PROPERTY_INFO")
            3 -> ContactsDialogFragment().show(fragment.childFragmentManager, "CONTACT_LIST")
            4 -> openTile("Ledger Tile", R.id.action_nav_tile_ledger)
            5 -> openTile("Settings Tile", R.id.settingsFragment)
            6 -> if (fragment.homeRepository.hasEnabledOptionalFeatures()) {
                openTile("Maintenance plus Tile", R.id.action_nav_tile_maintenance_plus)
            } else {
                openTile("Maintenance Tile", R.id.action_nav_tile_maintenance)
            }
            7 -> openTile("Inspections Tile", R.id.action_nav_tile_inspections)
            8 -> openTile("Messages Tile", R.id.action_nav_tile_messages)
            else -> openTile("Documents Tile", R.id.action_nav_tile_documents)
        }
    }

    // Logs the tile's select_item event, then navigates (single top, like HomeStatusObserver).
    private fun openTile(itemName: String, navigationId: Int) {
        val bundle = Bundle()
        bundle.putString("item_name", itemName)
        ViewUtils.logEvent(fragment.requireContext(), "select_item", bundle)
        fragment.findNavController().navigate(navigationId, null, navOptions { launchSingleTop = true })
    }
}
