package app.maintenance2

import android.view.View
import util.toGone
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.peltadex.tenancyapp.mplus.data.model.ServiceType
import com.peltadex.tenancyapp.mplus.ui.request.MPServiceSelectionView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Chip listener for the [ChipGroup.setOnCheckedChangeListener].
 *
 * @property view the [MPServiceSelectionView]
 * @property singleChoice whether the checked chip also becomes the selected sub type
 * @property chipGroup the [ChipGroup]
 */
internal class ServiceChipCheckListener(
    private val view: MPServiceSelectionView,
    private val singleChoice: Boolean,
    private val chipGroup: ChipGroup
) : ChipGroup.OnCheckedChangeListener {

    /**
     * A checked listener for [Chip] items within the [ChipGroup]
     *
     * @param group the group containing the chips
     * @param checkedId the checked id
     */
    override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
        view.apply {
            binding.txtMpRequestServiceSelectionError.toGone()
            // drop every service group shown below the one containing this chip group
            val index = serviceGroupLayouts.indexOfFirst { it.id == (chipGroup.parent as View).id }
            (index + 1 until serviceGroupLayouts.size).forEach { position ->
                binding.mainContainer.removeView(serviceGroupLayouts[position])
            }
            // NO_ID means the chip was unchecked and nothing in this group is checked.
            if (checkedId != View.NO_ID) {
                val chip = group.findViewById<View>(checkedId) as Chip
                // Only a single choice group also replaces the selected sub type.
                if (singleChoice) {
                    selectedSubType = chip.tag as ServiceType
                }
                val serviceType = chip.tag as ServiceType
                // Stays the selection only if it has no children; loadServiceTypes clears it
                // otherwise.
                selectedServiceType = serviceType
                CoroutineScope(Dispatchers.IO).launch {
                    loadServiceTypes(serviceType)
                }
            } else {
                // The groups below were already removed, so nothing stays selected.
                selectedServiceType = null
            }
        }
    }
}
