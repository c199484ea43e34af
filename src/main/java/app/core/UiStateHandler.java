/*
 * Single-argument callback whose mode, set at construction, decides how the argument is cast and
 * what the target object is. Mode 0 stores a String into a MutableObject, mode 1 renders one
 * element for a collection's string form, mode 2 reads the inspection list only while loading is
 * true, and any other mode pushes a count into a MaintenanceAttachmentsView. Modes 0 and 2 and the
 * default return Unit.
 */
package app.core;

import kotlin.Unit;
import com.peltadex.tenancyapp.ui.CustomView.SquareTextView;
import com.peltadex.tenancyapp.ui.inspection.InspectionFragment;
import com.peltadex.tenancyapp.ui.maintenance.request.MaintenanceAttachmentsView;

import java.util.List;

import app.ui.binding.ResourceCardBinding;
import util.ViewUtils;

public final class UiStateHandler extends V4.f_2 implements U4.l_2 {
    public final Object target;
    public final int mode;

    public UiStateHandler(Object target, int mode)
    {
        super(1);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object s)
    {
        Object unit = null;
        switch (this.mode)
        {
            case 0:
                app.jvm.internal.MutableObject mutObj = (app.jvm.internal.MutableObject) this.target;
                mutObj.value = (String)s;
                return Unit.INSTANCE;

            case 1:
                J4.d_2 list = (J4.d_2) this.target;
                // An element that is the collection itself prints as "(this Collection)" rather
                // than recursing into its own string form.
                return ((s == list) ? "(this Collection)" : String.valueOf(s));

            case 2:
                boolean loading = ((Boolean) s).booleanValue();
                if (loading)
                {
                    InspectionFragment inspectionFragment = (InspectionFragment) this.target;
                    List data = (List) inspectionFragment.inspectionVM.successLiveData.d();
                    V4.e_2.c(data != null ? Integer.valueOf(data.size()) : null);
                }
                return Unit.INSTANCE;

            default:
                int count = ((Number)s).intValue();
                MaintenanceAttachmentsView mpAttachmentsView = (MaintenanceAttachmentsView) this.target;
                mpAttachmentsView.getCurrentResourcesCount().setValue(count);
                // The count is stored in getCurrentResourcesCount first. A positive count shows it
                // as text in the collapsed header and hides the error text; zero or a negative
                // count leaves unit null, so the next block hides the header count instead. For
                // example, 3 shows "3", while 0 hides the count.
                if (count > 0)
                {
                    {
                        ResourceCardBinding binding = mpAttachmentsView.binding;
                        ((SquareTextView) binding.header.txtMpCollapsedAttachmentCount).setText(String.valueOf(count));
                        ViewUtils.show((SquareTextView) binding.header.txtMpCollapsedAttachmentCount);
                        ViewUtils.hide(binding.errorText);
                    }
                    unit = Unit.INSTANCE;
                }
                if (unit == null)
                {
                        ResourceCardBinding binding = mpAttachmentsView.binding;
                        ViewUtils.hide((SquareTextView) binding.header.txtMpCollapsedAttachmentCount);
                        unit = Unit.INSTANCE;
                }
                return unit;
        }
    }
}
