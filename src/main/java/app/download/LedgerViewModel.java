/*
 * Holds the range's start and end day, both starting as null, and a FileModel holder, shared by
 * CalendarFragment and ClickHandler through getViewModel.
 */
package app.download;

import androidx.lifecycle.B_2;

import app.account.PropertyViewModel;

import app.base.BaseViewModel;

import com.peltadex.tenancyapp.data.model.FileModel;
import com.prolificinteractive.materialcalendarview.CalendarDay;

public final class LedgerViewModel extends BaseViewModel {
    public PropertyViewModel repository;
    public B_2<CalendarDay> startDate = new B_2<>(null);
    public B_2<CalendarDay> endDate = new B_2<>(null);
    /** The ledger report file once downloaded. */
    public B_2<FileModel> dateLabel = new B_2<>();
}
