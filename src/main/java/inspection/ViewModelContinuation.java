/*
 * Carries the state of a suspended fetchRescheduledInspectionIds call: invokeSuspend stores the
 * resumed value in result, sets the sign bit of label, and calls that method again with this
 * object.
 */
package inspection;

public final class ViewModelContinuation extends N4.c_2 {
    public InspectionViewModel savedReceiver;
    public InspectionViewModel savedViewModel;
    public Object result;
    public int label;
    public final InspectionViewModel owner;

    public ViewModelContinuation(InspectionViewModel inspectionViewModel, N4.c_2 continuation) {
        super(continuation);
        this.owner = inspectionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchRescheduledInspectionIds(this);
    }
}
