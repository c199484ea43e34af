/*
 * Builds one level of the service picker: it inflates a titled group layout, adds one chip per
 * child service type and wires a ServiceChipCheckListener to the chips. It then appends the group
 * to the main container. loadServiceTypes calls it on Dispatchers.Main. Each group is also
 * recorded in serviceGroupLayouts so the listener can later remove the groups shown below it.
 */
package app.maintenance2

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import util.toGone
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.mplus.data.model.ServiceType
import com.peltadex.tenancyapp.mplus.ui.request.MPServiceSelectionView

/**
 * Adds a titled group of chips, one per item, below the existing service groups.
 */
internal suspend fun MPServiceSelectionView.addServiceGroup(serviceType: ServiceType, items: List<ServiceType>) {
    binding.txtMpRequestServiceSelectionError.toGone()
    val title = serviceType.description!!
    // This is true when both ids match, even when both are null; the listener then also stores the
    // checked chip as selectedSubType.
    val isSingleChoice = parentServiceType?.id == selectedSubType?.id
    val group = (LayoutInflater.from(context).inflate(R.layout.service_selection_item_layout, this, false) as ConstraintLayout)
        .apply { id = View.generateViewId() }.also { serviceGroupLayouts.add(it) }
    val selectionTitle = group.findViewById<View>(R.id.serviceSelectTitle) as TextView
    val chipGroup = group.findViewById<View>(R.id.chipGroup) as ChipGroup

    selectionTitle.text = title
    items.forEach { item ->
        val chip = LayoutInflater.from(context).inflate(R.layout.chip_item_layout, chipGroup, false) as Chip
        chip.apply {
            id = View.generateViewId()
            // The listener reads the chosen ServiceType back from this tag.
            tag = item
            text = item.name
            chipGroup.addView(chip)
        }
    }

    chipGroup.setOnCheckedChangeListener(
        ServiceChipCheckListener(
            view = this,
            singleChoice = isSingleChoice,
            chipGroup = chipGroup
        )
    )
    binding.mainContainer.addView(group)
    binding.mainContainer.invalidate()
}
