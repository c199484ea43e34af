/*
 * A single Object slot (data) and int slot (number) serve several unrelated roles, chosen by the
 * constructor used. The roles are a month range over CalendarDay values, a bottom-sheet state
 * setter, a lazily loaded codec list, a growable long list, a cursor over an ArrayList, a reader
 * for length-prefixed integers, and a bitmap encoder. Every method casts data to its own type, so
 * a caller must pair methods with the constructor that stored that type, or a ClassCastException
 * follows.
 */
package app.core;

import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public final class MultiValueHolder implements P.x_2, d2.a_2, v0.v_2, x3.f_2 {

    /**
     * Role-dependent object; each method casts it to the type its role expects.
     */
    public Object data;
    /**
     * Role-dependent int: month count, sheet state, codec-list kind, list size, cursor position,
     * bytes consumed or JPEG quality.
     */
    public int number;

    public MultiValueHolder(int number, L.g_2[] items) {
        this.number = number;
        this.data = items;
    }

    public MultiValueHolder(Object data, int number) {
        this.number = number;
        this.data = data;
    }

    /** Number of whole months between the first day of the stored month and the first day of the given day's month. */
    @Override
    public final int a(CalendarDay day) {
        // Example: start month 10 and day month 1 one year later give (1) * 12 + 1 - 10 = 3.
        CalendarDay startDay = (CalendarDay) this.data;
        // material-calendarview's CalendarDay has no LocalDate: its year and (zero-based) month
        // give the whole months between the two months directly.
        return (day.getYear() - startDay.getYear()) * 12 + day.getMonth() - startDay.getMonth();
    }

    /**
     * Applies the stored number as the sheet state and always returns true.
     */
    @Override
    public final boolean b(View view) {
        ((BottomSheetBehavior) this.data).setState(this.number);
        return true;
    }

    @Override
    public final MediaCodecInfo c(int index) {
        // The codec array is loaded on first use from a MediaCodecList built with number as its
        // list kind, then reused by later calls.
        if (((MediaCodecInfo[]) this.data) == null) {
            this.data = new MediaCodecList(this.number).getCodecInfos();
        }
        // The index is not checked here; an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        return ((MediaCodecInfo[]) this.data)[index];
    }

    @Override
    public final int f() {
        // Shares the same lazy load as c, so either method may be called first.
        if (((MediaCodecInfo[]) this.data) == null) {
            this.data = new MediaCodecList(this.number).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.data).length;
    }

    /** Appends a value, doubling the backing array when it is full. */
    public void add(long value) {
        int size = this.number;
        // When size reaches capacity the array doubles, e.g. the 33rd add on the 32-slot array
        // from kind 7 grows it to 64.
        if (size == ((long[]) this.data).length) {
            this.data = Arrays.copyOf((long[]) this.data, size * 2);
        }
        long[] values = (long[]) this.data;
        // The value goes into the old size slot, then size grows by one.
        int index = this.number;
        this.number = index + 1;
        values[index] = value;
    }

    @Override
    public final int getCount() {
        return this.number;
    }

    @Override
    public final CalendarDay getItem(int index) {
        CalendarDay startDay = (CalendarDay) this.data;
        // Anchoring on day 1 of the start month keeps later month arithmetic from clamping a day
        // such as 31.
        java.util.Calendar month = CalendarDay.from(startDay.getYear(), startDay.getMonth(), 1).getCalendar();
        // Months roll into years: index 14 from month 10 gives month 0 two years on.
        month.add(java.util.Calendar.MONTH, index);
        return CalendarDay.from(month);
    }

    @Override
    public final boolean d(String feature, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Reports whether the codec requires the feature, not merely supports it.
        return codecCapabilities.isFeatureRequired(feature);
    }

    public long get(int index) {
        int size = this.number;
        // Only indices below the current size are valid, even though the array may be larger.
        if (index >= 0 && index < size) {
            return ((long[]) this.data)[index];
        }
        StringBuilder message = com.google.android.gms.measurement.internal.a_2.h(index, "Invalid index ", ", size is ");
        message.append(this.number);
        throw new IndexOutOfBoundsException(message.toString());
    }

    @Override
    public final boolean k(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // mimeType is ignored; only support of the feature is checked.
        return codecCapabilities.isFeatureSupported(feature);
    }

    public boolean hasNext() {
        // number acts as the cursor into the list held in data.
        return this.number < ((ArrayList) this.data).size();
    }

    /**
     * Reads a variable-length integer whose length is given by the leading zero bits of the first byte.
     * Returns Long.MIN_VALUE when the first byte is zero.
     */
    public long readVarint(D0.k_2 input) {
        // Expects the scratch object made by the default branch of the int constructor.
        m0.m_2 scratch = (m0.m_2) this.data;
        byte[] bytes = scratch.a;
        int i = 0;
        input.i(bytes, 0, 1, false);
        int firstByte = scratch.a[0] & 0xff;
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        // Each zero bit above the first set bit adds one extra byte: first byte 0x81 stops at once
        // (no extra bytes, value 1); 0x40 stops after one shift (one extra byte).
        int mask = 128;
        int extraBytes = 0;
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        // Clearing the marker bit leaves the value's high bits, e.g. 0x40 becomes 0.
        long value = firstByte & ~mask;
        // The extra bytes land at offsets 1 through extraBytes, after the first byte.
        input.i(scratch.a, 1, extraBytes, false);
        while (i < extraBytes) {
            byte[] buffer = scratch.a;
            // i is raised before the read, so bytes 1..extraBytes are folded in big-endian order.
            i++;
            value = (buffer[i] & 0xff) + (value << 8);
        }
        // number adds up the bytes consumed across all calls, including the first byte.
        this.number = extraBytes + 1 + this.number;
        return value;
    }

    @Override
    public final boolean o() {
        return true;
    }

    public MultiValueHolder() {
    }

    /**
     * Kind 6 sets up JPEG encoding at quality 100 for j, kind 7 an empty long list with 32 slots,
     * and any other kind the scratch buffer for readVarint.
     */
    public MultiValueHolder(int kind) {
        switch (kind) {
            case 6:
                this.data = Bitmap.CompressFormat.JPEG;
                this.number = 100;
                return;
            case 7:
                this.data = new long[32];
                return;
            default:
                this.data = new m0.m_2(8);
                return;
        }
    }

    public MultiValueHolder(Integer value) {
        this.number = 1;
        this.data = value;
    }

    @Override
    public final R1.B_2 j(R1.B_2 resource, O1.h options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) this.data, this.number, byteArrayOutputStream);
        resource.d();
        return new Y1.y_2(byteArrayOutputStream.toByteArray());
    }
}
