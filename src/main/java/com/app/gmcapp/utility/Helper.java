/*
 * Static UI and device helpers for activities: one progress spinner and one list dialog held in
 * static fields, a network check, a date picker that fills a text view, and recursive deletion of
 * the app cache. Because the dialogs are static, a show either reuses or replaces the one held.
 * Hiding clears the field, so the next show builds a fresh dialog.
 */
package com.app.gmcapp.utility;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.gmcapp.R;
import com.app.gmcapp.adapter.DialogListAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class Helper {

    private static Dialog progressDialog;
    private static Dialog listDialog;

    /**
     * Shows one progress dialog, or hides the one that is shown.
     */
    public static void showPopupProgressSpinner(Activity activity, boolean isShowing) {
        if (isShowing) {
            // A spinner still on screen is left as it is, so repeated show requests never stack a
            // second dialog. A held dialog that is no longer showing is replaced.
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = new Dialog(activity);
                progressDialog.setContentView(new ProgressBar(activity));
                // Not cancelable, so a back press or an outside tap can't dismiss it; only a call
                // with isShowing false does.
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        } else if (progressDialog != null) {
            progressDialog.dismiss();
            // Cleared so a later show builds its dialog for the activity current at that time.
            progressDialog = null;
        }
    }

    public static boolean isCheckInternet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and that reads as offline
        // here.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Shows the strings in a dialog; the tapped one goes to onItemClick, which closes it with hideList.
     */
    public static void showListDialog(Activity activity, String title, List<String> list, DialogListAdapter.OnItemClick onItemClick) {
        // Any list already open is closed first, so at most one list dialog is ever held.
        hideList();
        listDialog = new Dialog(activity);
        listDialog.setContentView(R.layout.dialog_list);
        ((TextView) listDialog.findViewById(R.id.tvTitle)).setText(title);
        RecyclerView recyclerView = listDialog.findViewById(R.id.rvList);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter gets the caller's click handler, and closing the dialog is left to that
        // handler.
        recyclerView.setAdapter(new DialogListAdapter(activity, list, onItemClick));
        listDialog.show();
    }

    public static void hideList() {
        if (listDialog != null) {
            listDialog.dismiss();
            listDialog = null;
        }
    }

    /**
     * Opens on today's date and writes the picked one as dd-MM-yyyy, the form's date format.
     */
    public static void openDatePickerDialog(Activity activity, final AppCompatTextView textView) {
        // The same Calendar seeds the picker with today's date and later receives the picked date.
        final Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months start at 0, as Calendar's do, so the month passes through
                // without adjustment.
                calendar.set(year, month, dayOfMonth);
                textView.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public static void deleteCache(Context context) {
        deleteDir(context.getCacheDir());
    }

    private static void deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            // Children are deleted first because a directory can only be deleted once it is empty;
            // the recursion reaches every nested file.
            for (String child : dir.list()) {
                deleteDir(new File(dir, child));
            }
        }
        if (dir != null) {
            // Removes files and emptied directories alike, including the cache directory itself.
            dir.delete();
        }
    }
}
