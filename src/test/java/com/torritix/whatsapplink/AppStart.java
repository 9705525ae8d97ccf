/*
 * Runs the app once as a printed walkthrough and asserts nothing. It reads two system properties
 * and prints home's title and tiles. Only if the group property is given does it go on to print
 * the add form's title and then either the first field error or the reply snackbar.
 */
package com.torritix.whatsapplink;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.torritix.whatsapplink.ui.component.add.AddActivity;
import com.torritix.whatsapplink.ui.component.home.HomeActivity;
import com.torritix.whatsapplink.utils.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (start.sh): Robolectric plays the device, App comes from the manifest and the
 * launcher SplashActivity opens home, whose screen is printed. The backend.url property points the
 * app at the backend on this machine; with a group property ("name|category|language|link") that
 * group is also typed into the add form and saved, and the backend's reply is printed, or the error
 * that the form shows on a field left empty.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Without backend.url, the current GROUP_BASE_URL is kept.
        AppConstants.GROUP_BASE_URL = System.getProperty("backend.url", AppConstants.GROUP_BASE_URL);
        HomeActivity home = Screens.launchHome();
        System.out.println("Home: " + home.getSupportActionBar().getTitle());
        RecyclerView tiles = home.findViewById(R.id.rv_news_list);
        // Only tiles laid out as children are printed, which can be fewer than the adapter's
        // items.
        for (int i = 0; i < tiles.getChildCount(); i++) {
            System.out.println("  tile: " + ((TextView) tiles.getChildAt(i).findViewById(R.id.tv_name)).getText());
        }
        String group = System.getProperty("group");
        if (group == null) {
            return;
        }
        AddActivity add = Screens.openAdd(home);
        System.out.println(((TextView) add.findViewById(R.id.txt_toolbar_title)).getText());
        // A limit of -1 keeps trailing empty parts, so "a|b|c|" gives four values with an empty
        // link. fill also leaves empty any field that has no value.
        Screens.fill(add, group.split("\\|", -1));
        Screens.click(add.findViewById(R.id.save));
        // Fields are checked in form order and only the first error is printed, because validation
        // marks one field at a time.
        for (int wrap : Screens.WRAPS) {
            TextInputLayout field = add.findViewById(wrap);
            if (field.getError() != null) {
                System.out.println(field.getHint() + ": " + field.getError());
                return;
            }
        }
        // Reached only when no field shows an error. await throws if no reply snackbar shows
        // within ten seconds.
        Screens.await(() -> Screens.snackbarText(add) != null);
        System.out.println("Reply: " + Screens.snackbarText(add).getText());
    }
}
