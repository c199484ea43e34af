/*
 * Posts a redraw of a SmoothCheckBox when run, as a Runnable. Mode 0 only invalidates, while every
 * other mode first sets the box's drawing flag to true so that the next draw sees it set.
 */
package app.core;

public final class CheckBoxInvalidator implements Runnable
{
    public final int mode;
    public final com.peltadex.tenancyapp.common.SmoothCheckBox checkBox;

    public CheckBoxInvalidator(com.peltadex.tenancyapp.common.SmoothCheckBox target, int mode)
    {
        this.mode = mode;
        this.checkBox = target;
    }

    @Override
    public final void run()
    {
        com.peltadex.tenancyapp.common.SmoothCheckBox sCB = this.checkBox;
        switch (this.mode)
        {
            case 0:
                sCB.postInvalidate();
                break;

            default:
                sCB.drawing = true;
                sCB.postInvalidate();
                break;
        }
    }
}
