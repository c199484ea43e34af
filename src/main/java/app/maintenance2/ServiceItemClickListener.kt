package app.maintenance2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import databinding.ViewMpServiceSelectionBinding as ThumbnailsBinding
import util.toGone
import util.toVisible
import com.peltadex.tenancyapp.mplus.ui.request.MPServiceSelectionView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A listener for item clicked of an autoCompleteTextView.
 *
 * @property view the [MPServiceSelectionView]
 * @property binding the binding holding the service input
 */
internal class ServiceItemClickListener(private val view: MPServiceSelectionView,private val binding: ThumbnailsBinding) :
    AdapterView.OnItemClickListener {

    /**
     * A click listener for items in the [MaterialAutoCompleteTextView]
     *
     * @param parent the item's parent
     * @param item the item view
     * @param i the item index
     * @param id the item id
     */
    override fun onItemClick(parent: AdapterView<*>?, item: View?, i: Int, id: Long) {
        view.apply {
            val im = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden before the text input is cleared and hidden.
            im.hideSoftInputFromWindow(this@ServiceItemClickListener.binding.root.windowToken, 0)

            this@ServiceItemClickListener.binding.serviceSelectTitle.text = serviceAdapter.getItem(i)?.name
            this@ServiceItemClickListener.binding.serviceSelectTitle.toVisible()
            this@ServiceItemClickListener.binding.serviceInput.autoCompleteTextView.setText(null)
            this@ServiceItemClickListener.binding.serviceInput.toGone()
            // The picked root becomes parent, sub type and selection at once; equal parent and sub
            // type ids make its child group single choice.
            parentServiceType = serviceAdapter.getItem(i)
            selectedSubType = serviceAdapter.getItem(i)
            selectedServiceType = serviceAdapter.getItem(i)
            // Throws if the adapter has no item at this index.
            val serviceType = serviceAdapter.getItem(i)!!
            selectedServiceType = serviceType
            // Loaded off the main thread; loadServiceTypes switches to Main itself before adding
            // views.
            CoroutineScope(Dispatchers.IO).launch {
                loadServiceTypes(serviceType)
            }
        }
    }
}
