package app.download;

import androidx.lifecycle.B_2;

import app.account.PropertyViewModel;

import base.BaseViewModel;

/**
 * Holds the range picked in CalendarFragment. Cancel, clear and file receipt reset startDate and
 * endDate to null.
 */
public final class LedgerViewModel extends BaseViewModel {
    public PropertyViewModel repository;
    public B_2 startDate;
    public B_2 endDate;
    public B_2 dateLabel;
}
