/*
 * Static helpers for Android screens: centred toasts, soft keyboard control, underlined text, a
 * null-or-empty test, a connectivity check that toasts when offline, a single shared progress
 * dialog and a count of calendar days between two millisecond timestamps. The progress-dialog
 * methods all act on the static pDialog, so setMessage and cancelProgressDialog reach whichever
 * dialog was shown last. Exceptions caught in the try blocks are only printed, never rethrown.
 */
package app.award.update;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.SpannableString;
import android.text.format.DateFormat;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Util {
    public static void showToastMsg(final Context context, String message) {
        if (context == null)
            return;
        Toast toast = Toast.makeText(context, message,
                Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0,
                0);
        toast.show();
    }

    public static void hideSoftKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            // Hiding needs the window token of the focused view, so when no view has focus nothing
            // is hidden.
            if (activity.getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                        .getWindowToken(), 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showSoftKeyboard(Activity activity, EditText editText) {
        try {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            // Shows the keyboard only if some view has focus, which need not be editText;
            // otherwise nothing happens.
            if (activity.getCurrentFocus() != null)
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void underLineTextView(TextView textView, String text) {
        SpannableString content = new SpannableString(text);
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        textView.setText(content);
    }

    public static boolean isNullOrEmptyString(String string) {
        // Only null and zero length count, so a string of spaces is not empty.
        return string == null || string.length() < 1;
    }

    public static boolean isNetworkAvailableWithMessage(Context con) {
        try {
            ConnectivityManager cm = (ConnectivityManager) con
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // if no network is available networkInfo will be null otherwise
            // check if we are connected
            if (networkInfo != null && networkInfo.isConnected()) {
                return true;
            }
            // Reached when no network is active or it is not connected; an exception instead
            // returns false with no toast.
            showToastMsg(con, "The Internet connection\nappears to be offline.");
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String loadingMessage(Context context) {
        return "Please Wait...";
    }

    /**
     * Holds the last dialog made by showProgressDialog; cancelling does not clear it, so
     * setMessage still reaches a cancelled dialog.
     */
    public static ProgressDialog pDialog;

    public static void showProgressDialog(Context context, String message) {
        cancelProgressDialog();
        pDialog = new ProgressDialog(context);
        pDialog.setMessage(message);
        // Back cannot dismiss it; it stays until cancelProgressDialog runs.
        pDialog.setCancelable(false);
        pDialog.show();
    }

    public static void cancelProgressDialog() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.cancel();
        }
    }

    public static void setMessage(String message) {
        if (pDialog != null) {
            pDialog.setMessage(message);
        }
    }


    /**
     * start and end are epoch milliseconds as strings, and a null or empty start means today.
     * Counts calendar days inclusively: start 1 March and end 3 March give 2 + 1 = 3, the same day
     * gives 1, and an end two days before the start gives -1. These strings are parsed before the
     * try, so a non-numeric end or non-empty start throws NumberFormatException to the caller.
     */
    public static int getCountOfDays(String start, String end) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        String createdDateString = "";
        if (!isNullOrEmptyString(start)) {
            cal.setTimeInMillis(Long.parseLong(start));
            createdDateString = DateFormat.format("dd-MM-yyyy hh:mm:ss", cal)
                    .toString();
        }
        Calendar cal1 = Calendar.getInstance(Locale.ENGLISH);
        cal1.setTimeInMillis(Long.parseLong(end));
        String siteString = DateFormat.format("dd-MM-yyyy hh:mm:ss", cal1)
                .toString();

        Date site = null;
        Date created = null;
        Date curent = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "dd-MM-yyyy hh:mm:ss", Locale.ENGLISH);
            try {
                site = sdf.parse(siteString);
                if (!isNullOrEmptyString(start))
                    created = sdf.parse(createdDateString);
                String curnt = sdf.format(new Date());
                curent = sdf.parse(curnt);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Calendar beginCal = Calendar.getInstance();

            if (created != null)
                beginCal.setTime(created);
            else
                beginCal.setTime(curent);
            int startYear = beginCal.get(Calendar.YEAR);
            int startMonth = beginCal.get(Calendar.MONTH);
            int startDay = beginCal.get(Calendar.DAY_OF_MONTH);

            Calendar endCal = Calendar.getInstance();
            // If parsing the end string failed, site is null and setTime throws, which the outer
            // catch turns into 0.
            endCal.setTime(site);
            int endYear = endCal.get(Calendar.YEAR);
            int endMonth = endCal.get(Calendar.MONTH);
            int endDay = endCal.get(Calendar.DAY_OF_MONTH);

            // Now create two dates..
            Calendar startTime = Calendar.getInstance();
            Calendar endTime = Calendar.getInstance();

            // Create Date objects at the start of their respective days...
            startTime.clear();
            startTime.set(startYear, startMonth, startDay);
            endTime.clear();
            endTime.set(endYear, endMonth, endDay);

            // The names are swapped: startMillis is the end day and endMillis the start day, so
            // the difference is end minus start.
            long startMillis = endTime.getTimeInMillis();
            long endMillis = startTime.getTimeInMillis();
            // Milliseconds are divided by 86,400,000 per day; 1 is then added to make the count
            // inclusive, and the int cast truncates toward zero.
            float diffDays = (startMillis - endMillis)
                    / (24 * 60 * 60 * 1000f);
            return (int) (diffDays + 1.0F);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }
}
