/*
 * Shows a calendar in which the user picks a date range, marks the picked days and stores the
 * range's first and last day in the view model's startDate and endDate. onCreateView builds
 * binding from the inflated layout, and onViewCreated then wires the calendar to
 * CalendarSelectionListener and the three buttons to ClickHandler, so binding must exist before
 * any other method here runs. A pick goes to showSelection, a tap-off or the clear button goes to
 * clearSelection, and cancel or apply removes the fragment through fragmentManager. viewModel and
 * fragmentManager are never assigned in this class and must be set before a pick or a button press
 * reaches them.
 */
package app.download;

import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.compat.CollapsedHeaderBinding;

import app.base.BaseFragment;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;
import java.util.List;

public final class CalendarFragment extends BaseFragment {
    /**
     * Used by cancel and by ClickHandler's apply path to remove this fragment; both throw if it is
     * still null.
     */
    public FragmentManager fragmentManager;
    /**
     * Set in onCreateView; every method below reads it again and expects it to be non-null.
     */
    public CollapsedHeaderBinding binding;
    public LedgerViewModel viewModel;

    /**
     * Undoes a pick: removes the day marks and the calendar's own selection, disables the apply
     * button, tints its background with a color resource, and sets endDate and startDate back to
     * null. Runs from the clear button and when CalendarSelectionListener sees a day tapped off.
     */
    public final void clearSelection() {
        CollapsedHeaderBinding calendarBinding = this.binding;
        V4.e_2.c(calendarBinding);
        MaterialCalendarView selectionView = (MaterialCalendarView) calendarBinding.calendarView;
        // The calendar redraws with no marks.
        selectionView.removeDecorators();
        CollapsedHeaderBinding collapsedHeaderBinding = this.binding;
        V4.e_2.c(collapsedHeaderBinding);
        ((MaterialCalendarView) collapsedHeaderBinding.calendarView).clearSelection();
        CollapsedHeaderBinding collapsedHeaderBinding2 = this.binding;
        V4.e_2.c(collapsedHeaderBinding2);
        ((TextView) collapsedHeaderBinding2.applyButton).setEnabled(false);
        CollapsedHeaderBinding collapsedHeaderBinding3 = this.binding;
        V4.e_2.c(collapsedHeaderBinding3);
        // The tint is set again here because CalendarSelectionListener tints the same background
        // with the primary color when it enables the button.
        DrawableCompat.setTint(((TextView) collapsedHeaderBinding3.applyButton).getBackground(), ContextCompat.getColor(requireContext(), 2131099910));
        getViewModel().endDate.i(null);
        getViewModel().startDate.i(null);
    }

    /**
     * Returns viewModel; when it was never set, the call ends in an exception instead of returning
     * null, so callers need no null check.
     */
    public final LedgerViewModel getViewModel() {
        LedgerViewModel ledgerViewModel = this.viewModel;
        if (ledgerViewModel != null) {
            return ledgerViewModel;
        }
        V4.e_2.l("ledgerVM");
        throw null;
    }

    /**
     * Drops any stored range and removes this fragment without starting anything; ClickHandler's
     * apply path removes it the same way but keeps the dates.
     */
    public final void cancel() {
        // Fails early when the view model was never set.
        getViewModel();
        getViewModel().endDate.i(null);
        getViewModel().startDate.i(null);
        FragmentManager manager = this.fragmentManager;
        if (manager == null) {
            V4.e_2.l("fManager");
            throw null;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.remove(this);
        transaction.commit();
    }

    /**
     * Marks the picked days and stores the range ends; list must hold at least one day, as
     * list.get(0) fails on an empty list. For days d0, d1, d2, d3 it adds a start mark on d0, an
     * end mark on d3 and middle marks on d1 and d2, then sets startDate to d0 and endDate to d3;
     * for a single day only the start mark is added and endDate stays null.
     */
    public final void showSelection(List<CalendarDay> list) {
        CollapsedHeaderBinding collapsedHeaderBinding = this.binding;
        V4.e_2.c(collapsedHeaderBinding);
        MaterialCalendarView materialCalendarView = (MaterialCalendarView) collapsedHeaderBinding.calendarView;
        // Old marks are removed first so a new pick is never drawn beside the previous one.
        materialCalendarView.removeDecorators();
        ArrayList arrayList = new ArrayList();
        Context requireContext = requireContext();
        V4.e_2.e(requireContext, "requireContext(...)");
        // Each day gets its own decorator holding a one-day list.
        arrayList.add(new RangeDecorator(requireContext, J4.i_2.a0(new CalendarDay[]{list.get(0)}), DocumentListState.TYPE_START_DATE));
        // endDate is reset even for a single day, so a new first tap drops the end of an earlier
        // range.
        getViewModel().endDate.i(null);
        getViewModel().startDate.i(list.get(0));
        if (list.size() > 1) {
            Context requireContext2 = requireContext();
            V4.e_2.e(requireContext2, "requireContext(...)");
            arrayList.add(new RangeDecorator(requireContext2, J4.i_2.a0(new CalendarDay[]{list.get(list.size() - 1)}), DocumentListState.TYPE_END_DATE));
            getViewModel().endDate.i(list.get(list.size() - 1));
            // Runs only for lists of three or more; index stops before the last day, which already
            // has its end mark.
            for (int index = 1; index < list.size() - 1; index++) {
                Context requireContext3 = requireContext();
                V4.e_2.e(requireContext3, "requireContext(...)");
                arrayList.add(new RangeDecorator(requireContext3, J4.i_2.a0(new CalendarDay[]{list.get(index)}), DocumentListState.TYPE_MIDDLE_DATE));
            }
        }
        CollapsedHeaderBinding collapsedHeaderBinding2 = this.binding;
        V4.e_2.c(collapsedHeaderBinding2);
        MaterialCalendarView materialCalendarView2 = (MaterialCalendarView) collapsedHeaderBinding2.calendarView;
        // The added decorations are drawn.
        materialCalendarView2.addDecorators(arrayList);
    }

    /**
     * Inflates the layout without attaching it and looks up the four required children; the root
     * itself must be a ScrollView or the cast fails.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        V4.e_2.f(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131558446, viewGroup, false);
        // missingId always holds the ID being looked up, so the exception names the first child
        // not found; if only the calendar lookup fails, it still holds the calendar's ID.
        int missingId = 2131361942;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131361942);
        if (textView != null) {
            missingId = 2131361945;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131361945);
            if (textView2 != null) {
                missingId = 2131361955;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131361955);
                if (textView3 != null) {
                    missingId = 2131361967;
                    MaterialCalendarView materialCalendarView = (MaterialCalendarView) ViewBindings.findChildViewById(inflate, 2131361967);
                    if (materialCalendarView != null) {
                        ScrollView scrollView = (ScrollView) inflate;
                        this.binding = new CollapsedHeaderBinding(scrollView, textView, textView2, textView3, materialCalendarView);
                        return scrollView;
                    }
                }
            }
        }
        String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
        throw new NullPointerException(concat);
    }

    /**
     * Wires the views; one listener class takes both range and single-day events, and ClickHandler
     * kinds 0, 1 and 2 map to cancel, clear and apply.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        V4.e_2.f(view, "view");
        super.onViewCreated(view, bundle);
        CollapsedHeaderBinding collapsedHeaderBinding = this.binding;
        V4.e_2.c(collapsedHeaderBinding);
        ((MaterialCalendarView) collapsedHeaderBinding.calendarView).setOnRangeSelectedListener(new CalendarSelectionListener(this));
        CollapsedHeaderBinding collapsedHeaderBinding2 = this.binding;
        V4.e_2.c(collapsedHeaderBinding2);
        ((MaterialCalendarView) collapsedHeaderBinding2.calendarView).setOnDateChangedListener(new CalendarSelectionListener(this));
        CollapsedHeaderBinding collapsedHeaderBinding3 = this.binding;
        V4.e_2.c(collapsedHeaderBinding3);
        ((TextView) collapsedHeaderBinding3.cancelButton).setOnClickListener(new ClickHandler(this, 0));
        CollapsedHeaderBinding collapsedHeaderBinding4 = this.binding;
        V4.e_2.c(collapsedHeaderBinding4);
        ((TextView) collapsedHeaderBinding4.clearButton).setOnClickListener(new ClickHandler(this, 1));
        CollapsedHeaderBinding collapsedHeaderBinding5 = this.binding;
        V4.e_2.c(collapsedHeaderBinding5);
        ((TextView) collapsedHeaderBinding5.applyButton).setOnClickListener(new ClickHandler(this, 2));
        // Days of the neighbouring months shown in the grid cannot be tapped.
        CollapsedHeaderBinding collapsedHeaderBinding6 = this.binding;
        V4.e_2.c(collapsedHeaderBinding6);
        ((MaterialCalendarView) collapsedHeaderBinding6.calendarView).setAllowClickDaysOutsideCurrentMonth(false);
        // A start and an end day are picked (the range mode is not a layout attribute in this calendar version).
        ((MaterialCalendarView) collapsedHeaderBinding6.calendarView).setSelectionMode(MaterialCalendarView.SELECTION_MODE_RANGE);
        CollapsedHeaderBinding collapsedHeaderBinding7 = this.binding;
        V4.e_2.c(collapsedHeaderBinding7);
        MaterialCalendarView materialCalendarView = (MaterialCalendarView) collapsedHeaderBinding7.calendarView;
        // Copy the calendar's current state, set today's date on it and apply it.
        MaterialCalendarView.StateBuilder editor = materialCalendarView.state().edit();
        // No day after today can be picked.
        editor.setMaximumDate(CalendarDay.today());
        // Until commit runs, the maximum date is held only by the builder and the calendar is
        // unchanged.
        editor.commit();
    }
}
