/*
 * Lets a Handler call proceedAfterAd on the activity later, and holds a strong reference to the
 * activity until it runs.
 */
package com.torritix.whatsapplink.ui.component.details;

final class ProceedAfterAdRunnable implements Runnable {
    private final DetailsActivity activity;

    private ProceedAfterAdRunnable(DetailsActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(DetailsActivity activity) {
        return new ProceedAfterAdRunnable(activity);

    }

    @Override
    public void run() {
        activity.proceedAfterAd();
    }
}
