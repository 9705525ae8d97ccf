package com.torritix.whatsapplink.ui.component.splash;

import android.os.Bundle;

import com.torritix.whatsapplink.ui.base.BasePresenter;

public class SplashPresenter extends BasePresenter<SplashContract.SplashView> {


    public SplashPresenter() {
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // Assumes a view is already attached when onInit runs; navigation starts at once.
        getView().openHome();
    }
}
