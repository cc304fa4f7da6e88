/*
 * The three public entry points each pass one colour resource to a shared helper. That helper
 * builds a long-duration Snackbar on the given view and paints its background.
 */
package com.app.gmcapp.utility;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.gmcapp.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * One Snackbar per message; its colour tells a validation gap, an error and a success apart.
 */
public class SnackBar {

    public static void showValidationError(Activity activity, View view, String message) {
        show(activity, view, message, R.color.orange);
    }

    public static void showError(Activity activity, View view, String message) {
        show(activity, view, message, R.color.red);
    }

    public static void showSuccess(Activity activity, View view, String message) {
        show(activity, view, message, R.color.green);
    }

    private static void show(Activity activity, View view, String message, int color) {
        // Snackbar uses the view to find a parent to attach to, so the message shows on that
        // screen.
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        // The colour id is resolved against the activity, so the value comes from its resources.
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(activity, color));
        snackbar.show();
    }
}
