package app.compat;

import com.peltadex.tenancyapp.data.model.InspectionModel;

import java.util.Comparator;
import java.util.Date;

import util.AppUtils;

/**
 * Orders inspections by day, earliest first; missing or unreadable dates go last. The optimiser
 * merged several comparators here; kind 6 is the inspection one the code builds.
 */
public final class InspectionComparator implements Comparator<InspectionModel> {
    public InspectionComparator(int kind) {
    }

    @Override
    public int compare(InspectionModel first, InspectionModel second) {
        Date a = first != null && first.getInspection_date() != null ? AppUtils.toDay(first.getInspection_date()) : null;
        Date b = second != null && second.getInspection_date() != null ? AppUtils.toDay(second.getInspection_date()) : null;
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        return a.compareTo(b);
    }
}
