/*
 * Lets a Handler run SplashActivity.navigateToHome later; the private constructor leaves create as
 * the only way to build one.
 */
package com.torritix.whatsapplink.ui.component.splash;

final class NavigateHomeRunnable implements Runnable {

    private final SplashActivity activity;

    private NavigateHomeRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(SplashActivity activity) {
        return new NavigateHomeRunnable(activity);
    }

    @Override
    public void run() {
        this.activity.navigateToHome();
    }
}
