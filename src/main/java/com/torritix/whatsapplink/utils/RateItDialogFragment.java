/*
 * Decides when to ask the user to rate the app and shows that prompt. maybeShow keeps a launch
 * count and the last prompt time in private shared preferences. It shows the dialog once the count
 * passes two and more than a day has gone by since the stored time, and showing resets both
 * values. The rate and decline buttons set a DISABLED flag that stops the counting, while remind
 * later only closes the dialog.
 */
package com.torritix.whatsapplink.utils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.torritix.whatsapplink.R;

public class RateItDialogFragment extends DialogFragment {

    public static void maybeShow(Context context, FragmentManager fm) {
        SharedPreferences preferences = getPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        long launch_count = preferences.getInt("LAUNCHES", 0);
        long current_time = System.currentTimeMillis();
        long date_last_prompt = preferences.getLong("LAST_PROMPT", 0);

        // A missing prompt time is stored as now, so the one-day wait starts at the first call
        // instead of counting from zero.
        if (date_last_prompt == 0) {
            date_last_prompt = current_time;
            editor.putLong("LAST_PROMPT", date_last_prompt);
        }

        boolean show = false;
        if (!preferences.getBoolean("DISABLED", false)) {
            launch_count++;


            // Example: with LAUNCHES stored as 2, this call makes it 3, and a last prompt 25 hours
            // ago shows the dialog. 24*60*60*1000 is one day in milliseconds and fits in an int.
            if (launch_count > 2
                    && current_time > date_last_prompt + 24 * 60 * 60 * 1000) {
                show = true;
            }
            editor.putInt("LAUNCHES", (int) launch_count);
        }

        if (show) {
            // Showing resets the count to 0 and the prompt time to now; apply also saves the
            // earlier edits made on this editor.
            editor.putInt("LAUNCHES", 0).putLong("LAST_PROMPT",
                    System.currentTimeMillis()).apply();
            RateItDialogFragment dialog = new RateItDialogFragment();
            dialog.show(fm, null);
        } else {
            // commit writes synchronously, storing the incremented count and any first-time prompt
            // time.
            editor.commit();
        }
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("com.torritix.whatsapplink",
                Context.MODE_PRIVATE);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new android.support.v7.app.AlertDialog.Builder(getActivity())
                .setTitle("Rate " + getString(R.string.app_name))
                .setMessage("If you enjoy using " + getString(R.string.app_name) + ", please take a moment to rate it. Thanks for your support!")
                .setPositiveButton("Rate App", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            // No app store on the device; the prompt still closes.
                        }
                        // Choosing to rate turns off future prompts even when no store app opened.
                        getPreferences(getActivity()).edit().putBoolean("DISABLED", true).apply();
                        dismiss();
                    }
                })
                .setNeutralButton("Remind me later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                    }
                })
                .setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getPreferences(getActivity()).edit().putBoolean("DISABLED", true).apply();
                        dismiss();
                    }
                }).create();
    }

}
