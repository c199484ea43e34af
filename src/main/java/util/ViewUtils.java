package util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

/**
 * View helpers shared by the screens (the one class serving this role under several names).
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hideView(View view) {
        hide(view);
    }

    public static void showView(View view) {
        show(view);
    }

    /**
     * Kotlin default-arguments bridge of a yes/no dialog: a title, a message, and the listeners of
     * the positive and negative buttons. The four optional slots (bits 4 to 32 of mask) are not
     * used by any caller and keep their defaults.
     */
    public static AlertDialog showDialog$default(Context context, int title, String message, Object slot3, Object slot4,
                                                 Object slot5, Object slot6, DialogInterface.OnClickListener positive,
                                                 DialogInterface.OnClickListener negative, int mask) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, positive)
                .setNegativeButton(android.R.string.cancel, negative)
                .show();
    }

    /**
     * Kotlin default-arguments bridge of a confirmation dialog: a message, the texts of the
     * positive and negative buttons and their listeners. The three optional slots (bits 2 to 8 of
     * mask) keep their defaults.
     */
    public static AlertDialog showConfirmDialog(Context context, int message, Object slot2, Object slot3, Object slot4,
                                                int positiveText, int negativeText, DialogInterface.OnClickListener positive,
                                                DialogInterface.OnClickListener negative, int mask) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(positiveText, positive)
                .setNegativeButton(negativeText, negative)
                .show();
    }

    /** Shows a short message to the user; success tells a confirmation from an error. */
    public static void showMessage(Context context, String message, boolean success) {
        Toast.makeText(context, message, success ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }

    /** date (written in inPattern) written in outPattern, or null when it doesn't parse. */
    public static String formatDate(String date, String outPattern, String inPattern) {
        try {
            java.util.Date parsed = new java.text.SimpleDateFormat(inPattern, java.util.Locale.getDefault()).parse(date);
            return new java.text.SimpleDateFormat(outPattern, java.util.Locale.getDefault()).format(parsed);
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    /** Hides a progress bar. */
    public static void hideProgress(View progressBar) {
        hide(progressBar);
    }

    /**
     * Kotlin default-arguments bridge of a message dialog: the text of messageResId (or message)
     * with an OK button that runs onOk. Bit 2 of mask leaves message unset, bit 4 onOk and bit 8
     * the unused slot.
     */
    public static AlertDialog showMessage(Context context, Integer messageResId, String message,
                                          DialogInterface.OnClickListener onOk, int slot4, int mask) {
        return new AlertDialog.Builder(context)
                .setMessage(messageResId != null ? context.getString(messageResId) : message)
                .setPositiveButton(android.R.string.ok, onOk)
                .show();
    }

    /** Records an analytics event (Firebase Analytics). */
    public static void logEvent(Context context, String name, android.os.Bundle params) {
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(context).logEvent(name, params);
    }

    /** Hides an icon but keeps its place (INVISIBLE). */
    public static void hideIcon(android.widget.ImageView imageView) {
        imageView.setVisibility(View.INVISIBLE);
    }

    /** Fades a view out over 300 ms and then hides it, keeping its place (INVISIBLE). */
    public static void fadeOut(View view) {
        view.animate().alpha(0.0f).setDuration(300L).withEndAction(() -> {
            view.setVisibility(View.INVISIBLE);
            view.setAlpha(1.0f);
        }).start();
    }

    /** formatDate under the names the Maintenance+ screens use: (date, from, to) and (date, out, in). */
    public static String convertDateFormat(String date, String fromPattern, String toPattern) {
        return formatDate(date, toPattern, fromPattern);
    }

    public static String reformatDate(String date, String outPattern, String inPattern) {
        return formatDate(date, outPattern, inPattern);
    }

    /** The calendar of a date in the server's pattern (dd/MM/yyyy HH:mm:ss). */
    public static java.util.Calendar toCalendar(String date) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        try {
            calendar.setTime(new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm:ss", java.util.Locale.getDefault()).parse(date));
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(e);
        }
        return calendar;
    }

    public static void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void invisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Kotlin default-arguments bridge of formatDate for the server's dates (dd/MM/yyyy HH:mm:ss):
     * bit 2 of mask leaves outPattern at the server's own pattern.
     */
    public static String formatDate(int mask, String date, String outPattern) {
        String serverPattern = "dd/MM/yyyy HH:mm:ss";
        return formatDate(date, (mask & 2) != 0 ? serverPattern : outPattern, serverPattern);
    }

    /** dp in pixels (Dimensions.dp); without a context the system display metrics are used. */
    public static float dpToPx(int dp, Context context) {
        return Dimensions.dp(dp, context);
    }

    /**
     * Kotlin default-arguments bridge of a one-button dialog: the text of messageResId (or
     * message) and a button (buttonText, or OK when 0) that runs action. mask marks the defaults
     * the caller left.
     */
    public static AlertDialog showDialog(Context context, Integer messageResId, String message,
                                         DialogInterface.OnClickListener action, int buttonText, int mask) {
        return new AlertDialog.Builder(context)
                .setMessage(messageResId != null ? context.getString(messageResId) : message)
                .setPositiveButton(buttonText != 0 ? buttonText : android.R.string.ok, action)
                .show();
    }

    /** showDialog for an error: the same one-button dialog. */
    public static AlertDialog showErrorDialog(Context context, Integer messageResId, String message,
                                              DialogInterface.OnClickListener action, int buttonText, int mask) {
        return showDialog(context, messageResId, message, action, buttonText, mask);
    }

    /** A dialog with a message and two buttons, each with its own text and action. */
    public static AlertDialog showDialogWithButtons(Context context, int message, int negativeText, int positiveText,
                                                    DialogInterface.OnClickListener negativeAction,
                                                    DialogInterface.OnClickListener positiveAction) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton(negativeText, negativeAction)
                .setPositiveButton(positiveText, positiveAction)
                .show();
    }

    /** Hides a progress bar (GONE). */
    public static void hideProgressBar(View progressBar) {
        hide(progressBar);
    }

    /** Makes a button clickable again. */
    public static void enableButton(View button) {
        button.setEnabled(true);
    }

    /** Makes a view unclickable until it is enabled again. */
    public static void disable(View view) {
        view.setEnabled(false);
    }

    /** Shows a short message to the user; success tells a confirmation from an error. */
    public static void showToast(Context context, String message, boolean success) {
        showMessage(context, message, success);
    }

    /** Hides a view but keeps its place (INVISIBLE). */
    public static void hideInPlace(View view) {
        invisible(view);
    }

    /**
     * Kotlin default-arguments bridge of an alert: the text of messageResId (or message) with a
     * button (buttonText, or OK when 0) that runs action.
     */
    public static AlertDialog showAlert(Context context, int messageResId, String message,
                                        DialogInterface.OnClickListener action, int buttonText, int mask) {
        return showDialog(context, messageResId != 0 ? Integer.valueOf(messageResId) : null, message, action,
                buttonText, mask);
    }

    /** Hides a view but keeps its space (View.INVISIBLE). */
    public static void concealView(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * Kotlin default-arguments bridge of a confirmation dialog with a title (a string resource,
     * or none), a message, the two buttons' texts and listeners; the two unused slots keep their
     * defaults.
     */
    public static AlertDialog showConfirmDialog(Context context, Integer title, String message, String positiveText,
                                                String negativeText, Object slot5, Object slot6,
                                                DialogInterface.OnClickListener positive,
                                                DialogInterface.OnClickListener negative, int mask) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(positiveText, positive)
                .setNegativeButton(negativeText, negative);
        if (title != null) {
            builder.setTitle(title);
        }
        return builder.show();
    }

    /** The attachment picker shown last (the one a delete applies to). */
    public static app.attachment.AttachmentPickerDialog findPickerDialog() {
        return app.attachment.AttachmentPickerDialog.instance;
    }
}
