/*
 * Dialog button listener that dismisses the dialog it is attached to. The mode given at
 * construction picks a switch branch, but every branch, including the default for any other value,
 * makes the same dismiss call, so all modes behave alike and the clicked button index is ignored.
 */
package app.core;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public DismissClickListener(final int mode)
    {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode)
        {
            case 0:
                dialogInterface.dismiss();
                break;

            case 1:
                dialogInterface.dismiss();
                break;

            case 2:
                dialogInterface.dismiss();
                break;

            case 3:
                dialogInterface.dismiss();
                break;

            case 4:
                dialogInterface.dismiss();
                break;

            case 5:
                dialogInterface.dismiss();
                break;

            case 6:
                dialogInterface.dismiss();
                break;

            default:
                dialogInterface.dismiss();
                break;
        }
    }
}
