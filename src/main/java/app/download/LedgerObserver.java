/*
 * Updates LedgerFragment's views from values passed to a, with the handling chosen by kind. Kinds
 * 0 and 1 take a CalendarDay and show it in the start or end date field, kind 2 takes a FileModel
 * and hands its stream and a new file in the app's external documents directory to
 * FileDownloader.Companion.writeAndOpenPdf, and any other kind takes a ProgressStatusModel and
 * passes rpvLoading to W or v. Every path reads ledgerFragment.binding, so values may only arrive
 * while the fragment's views exist.
 */
package app.download;

import android.content.Context;
import android.os.Environment;

import androidx.lifecycle.C_2;

import app.core.FileDownloader;
import app.ui.binding.ChangePasswordBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.peltadex.tenancyapp.common.PeltadexApplication;
import com.peltadex.tenancyapp.common.PeltadexProgressView;
import com.peltadex.tenancyapp.data.model.FileModel;
import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;
import com.peltadex.tenancyapp.ui.ledger.LedgerFragment;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public final class LedgerObserver implements C_2 {
    /**
     * Fixes which branch of a runs; the caller must pair it with values of the matching type, as
     * each branch casts value without checking.
     */
    public final int kind;
    public final LedgerFragment fragment;

    public LedgerObserver(LedgerFragment ledgerFragment, int kind) {
        this.kind = kind;
        this.fragment = ledgerFragment;
    }

    @Override // androidx.lifecycle.C_2
    public final void a(Object value) {
        int kind = this.kind;
        LedgerFragment ledgerFragment = this.fragment;
        switch (kind) {
            case 0:
                CalendarDay calendarDay = (CalendarDay) value;
                V4.e_2.f(ledgerFragment, "this$0");
                // A null start empties both the start and end fields and resets both box colors,
                // so the end field is cleared even without a null end arriving.
                if (calendarDay == null) {
                    ChangePasswordBinding changePasswordBinding = ledgerFragment.binding;
                    V4.e_2.c(changePasswordBinding);
                    ((TextInputEditText) changePasswordBinding.startDateText).setText(null);
                    ChangePasswordBinding changePasswordBinding1 = ledgerFragment.binding;
                    V4.e_2.c(changePasswordBinding1);
                    ((TextInputEditText) changePasswordBinding1.endDateText).setText(null);
                    ChangePasswordBinding changePasswordBinding2 = ledgerFragment.binding;
                    V4.e_2.c(changePasswordBinding2);
                    int color = ledgerFragment.getResources().getColor(2131099747);
                    ((TextInputLayout) changePasswordBinding2.startDateLayout).setBoxBackgroundColor(color);
                    ChangePasswordBinding changePasswordBinding3 = ledgerFragment.binding;
                    V4.e_2.c(changePasswordBinding3);
                    int color2 = ledgerFragment.getResources().getColor(2131099747);
                    ((TextInputLayout) changePasswordBinding3.endDateLayout).setBoxBackgroundColor(color2);
                    return;
                }
                ChangePasswordBinding changePasswordBinding4 = ledgerFragment.binding;
                V4.e_2.c(changePasswordBinding4);
                // The date is shown as day/month/year with day and month padded to two digits and
                // the year unpadded; getMonth() is raised by one, so day 7 with getMonth() 0 gives
                // "07/01/" followed by the year.
                String format = String.format("%02d", Arrays.copyOf(new Object[]{calendarDay.getDay()}, 1));
                String format2 = String.format("%02d", Arrays.copyOf(new Object[]{calendarDay.getMonth() + 1}, 1));
                int year = calendarDay.getYear();
                String str = format + "/" + format2 + "/" + year;
                ((TextInputEditText) changePasswordBinding4.startDateText).setText(str);
                ChangePasswordBinding changePasswordBinding5 = ledgerFragment.binding;
                V4.e_2.c(changePasswordBinding5);
                // A second color resource marks a filled field, distinct from the one used when it
                // is empty.
                int color3 = ledgerFragment.getResources().getColor(2131099780);
                ((TextInputLayout) changePasswordBinding5.startDateLayout).setBoxBackgroundColor(color3);
                return;
            // Same as kind 0 but for the end field only; a null end leaves the start field as it
            // is.
            case 1:
                CalendarDay calendarDay2 = (CalendarDay) value;
                V4.e_2.f(ledgerFragment, "this$0");
                if (calendarDay2 == null) {
                    ChangePasswordBinding changePasswordBinding6 = ledgerFragment.binding;
                    V4.e_2.c(changePasswordBinding6);
                    ((TextInputEditText) changePasswordBinding6.endDateText).setText(null);
                    ChangePasswordBinding changePasswordBinding7 = ledgerFragment.binding;
                    V4.e_2.c(changePasswordBinding7);
                    int color4 = ledgerFragment.getResources().getColor(2131099747);
                    ((TextInputLayout) changePasswordBinding7.endDateLayout).setBoxBackgroundColor(color4);
                    return;
                }
                ChangePasswordBinding changePasswordBinding8 = ledgerFragment.binding;
                V4.e_2.c(changePasswordBinding8);
                String format3 = String.format("%02d", Arrays.copyOf(new Object[]{calendarDay2.getDay()}, 1));
                String format4 = String.format("%02d", Arrays.copyOf(new Object[]{calendarDay2.getMonth() + 1}, 1));
                int year2 = calendarDay2.getYear();
                String str2 = format3 + "/" + format4 + "/" + year2;
                ((TextInputEditText) changePasswordBinding8.endDateText).setText(str2);
                ChangePasswordBinding changePasswordBinding9 = ledgerFragment.binding;
                V4.e_2.c(changePasswordBinding9);
                int color5 = ledgerFragment.getResources().getColor(2131099780);
                ((TextInputLayout) changePasswordBinding9.endDateLayout).setBoxBackgroundColor(color5);
                return;
            case 2:
                V4.e_2.f(ledgerFragment, "this$0");
                FileModel fileModel = (FileModel) value;
                V4.e_2.c(fileModel);
                // Both stored dates are reset before the file is written, so a failure below still
                // leaves the range cleared.
                ledgerFragment.getLedgerVM().endDate.i(null);
                ledgerFragment.getLedgerVM().startDate.i(null);
                // The file is named from the current time formatted in the default locale, then a
                // dot and getFileType(), and placed in the app's external documents directory.
                String timestamp = new SimpleDateFormat("yyMMddmmssSSS", Locale.getDefault()).format(new Date());
                Context context = ledgerFragment.getContext();
                File file = new File(context != null ? context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) : null, timestamp + "." + fileModel.getFileType());
                // Without an input stream nothing is written, though the dates above were already
                // reset.
                if (fileModel.getFileInputStream() != null) {
                    try {
                        // An unset dependencies field ends in an exception before anything is
                        // written.
                        if (ledgerFragment.dependencies == null) {
                            V4.e_2.l("fileManager");
                            throw null;
                        }
                        Context fileContext = ledgerFragment.getContext();
                        InputStream fileInputStream = fileModel.getFileInputStream();
                        fileModel.getFileType();
                        FileDownloader.Companion.writeAndOpenPdf(fileContext, fileInputStream, file);
                        return;
                    } catch (Exception e3) {
                        PeltadexApplication peltadexApplication = PeltadexApplication.instance;
                        peltadexApplication.reportError(e3);
                        return;
                    }
                }
                return;
            default:
                ProgressStatusModel progressStatusModel = (ProgressStatusModel) value;
                V4.e_2.f(ledgerFragment, "this$0");
                // Only START passes rpvLoading to W; every other status passes it to v.
                if (progressStatusModel.getProgressStatus() == ProgressStatus.START) {
                    ChangePasswordBinding changePasswordBinding10 = ledgerFragment.binding;
                    V4.e_2.c(changePasswordBinding10);
                    PeltadexProgressView peltadexProgressView = (PeltadexProgressView) changePasswordBinding10.rpvLoading;
                    V4.e_2.e(peltadexProgressView, "rpvLoading");
                    q3.b_2.W(peltadexProgressView);
                    return;
                }
                ChangePasswordBinding changePasswordBinding11 = ledgerFragment.binding;
                V4.e_2.c(changePasswordBinding11);
                PeltadexProgressView peltadexProgressView2 = (PeltadexProgressView) changePasswordBinding11.rpvLoading;
                V4.e_2.e(peltadexProgressView2, "rpvLoading");
                q3.b_2.v(peltadexProgressView2);
                return;
        }
    }
}
