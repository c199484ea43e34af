package app.base;

/**
 * The app's base dialog (the one class serving this role under several names): a bottom sheet.
 */
public class BaseDialogFragment extends J2.l_2 {
}
