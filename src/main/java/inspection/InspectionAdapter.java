/*
 * Shows one inspections tab as rows of list_item_inspection. onCreateViewHolder inflates a row and
 * keeps its five text views on the holder, and onBindViewHolder fills them from the
 * InspectionModel at that position. The fields are assigned from outside, with no constructor.
 * inspections and context are read on every bind. rescheduledInspectionIds is read only in section
 * 0 and must not be null there.
 */
package inspection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.attachment.AttachmentClickListener;

import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.data.model.InspectionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of one inspections tab. Section 0 (upcoming) offers a reschedule request on each row that
 * has none yet; section 1 (closed) only lists.
 */
public final class InspectionAdapter extends RecyclerView.Adapter<InspectionViewHolder> {
    /**
     * Raw list whose items are cast to InspectionModel on bind, so any other element type fails
     * with a ClassCastException.
     */
    public List inspections;
    public Context context;
    public InspectionListFragment itemListener;
    public int section;
    public ArrayList rescheduledInspectionIds;

    @Override
    public int getItemCount() {
        return inspections.size();
    }

    @Override
    public InspectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_inspection, parent, false);
        InspectionViewHolder holder = new InspectionViewHolder(view);
        holder.titleText = view.findViewById(R.id.inspection_title);
        holder.addressText = view.findViewById(R.id.inspection_day);
        holder.detailText = view.findViewById(R.id.inspection_time);
        holder.dateText = view.findViewById(R.id.inspection_duration);
        holder.statusText = view.findViewById(R.id.inspection_status);
        return holder;
    }

    @Override
    public void onBindViewHolder(InspectionViewHolder holder, int position) {
        InspectionModel model = (InspectionModel) inspections.get(position);
        holder.titleText.setText(R.string.inspection);
        String date = model.getInspection_date();
        // Shows only the first ten characters of the date. A null or shorter date is shown as it
        // is, so substring never runs past the end.
        holder.addressText.setText(date != null && date.length() >= 10 ? date.substring(0, 10) : date);
        holder.detailText.setText(model.getInspection_time());
        holder.dateText.setText(context.getString(R.string.inspection_duration, model.getDuration()));
        // Rows are recycled, so the previous binding's click listener is cleared first. Only the
        // reschedule branch below sets a new one, which keeps closed and already-requested rows
        // from reacting to taps.
        holder.statusText.setOnClickListener(null);
        // Any section other than 0 counts as closed. For example, section 1 shows
        // inspection_closed on every row, whatever its reschedule state.
        if (section != 0) {
            holder.statusText.setText(R.string.inspection_closed);
        } else if (rescheduledInspectionIds.contains(model.getInspection_id())) {
            holder.statusText.setText(R.string.inspection_reschedule_requested);
        } else {
            holder.statusText.setText(R.string.inspection_reschedule);
            // Opens the agency contacts to send a reschedule request for this inspection.
            holder.statusText.setOnClickListener(new AttachmentClickListener(this, holder, model, 7));
        }
    }
}
