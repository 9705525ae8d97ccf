package com.torritix.whatsapplink.ui.component.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.torritix.whatsapplink.App;
import com.torritix.whatsapplink.R;
import com.torritix.whatsapplink.ui.base.BaseActivity;
import com.torritix.whatsapplink.ui.component.home.HomeActivity;
import com.torritix.whatsapplink.utils.AppConstants;

public class SplashActivity extends BaseActivity implements SplashContract.SplashView {

    SplashPresenter presenter;
    private final Handler handler = new Handler();

    @Override
    protected void injectDependencies() {
        ((App) getApplicationContext()).getAppComponent().injectSplash(this);
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
    }

    @Override
    protected void attachPresenter() {
        basePresenter = presenter;
        basePresenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.splash_layout;
    }

    @Override
    public void openHome() {
        // Navigation waits DELAY_MS milliseconds (initially 1000) on a Handler tied to the current
        // thread's Looper, so the splash stays visible that long. onDestroy drops it if the splash
        // is left before then.
        handler.postDelayed(NavigateHomeRunnable.create(this), AppConstants.DELAY_MS);
    }

    final void navigateToHome() {
        Intent homeActivity = new Intent(this, HomeActivity.class);
        startActivity(homeActivity);
        // finish() takes the splash off the back stack, so Back from home does not return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
