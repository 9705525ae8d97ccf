/*
 * Base activity that wires the layout, view binding, analytics, an interstitial ad and an optional
 * presenter into the Android lifecycle. onCreate runs a fixed sequence of subclass hooks and then
 * forwards the intent extras to the presenter. onStart and onStop toggle the presenter's started
 * flag, and onDestroy releases the view bindings. It also provides toolbar setup, up-navigation
 * and an app-sharing intent.
 */
package com.torritix.whatsapplink.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.torritix.whatsapplink.R;
import com.torritix.whatsapplink.ui.base.callback.BaseMarker;

public abstract class BaseActivity extends AppCompatActivity implements BaseMarker {
    /**
     * Created in onCreate, where its first load is also requested, so it is null before then.
     */
    public InterstitialAd interstitialAd;
    protected BasePresenter basePresenter;
    private Unbinder unbinder;
    private FirebaseAnalytics analytics;
    /**
     * Bound optionally, so it stays null when the layout has no toolbar view.
     */
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Must follow setContentView, because binding looks views up in the inflated layout.
        unbinder = ButterKnife.bind(this);
        analytics = FirebaseAnalytics.getInstance(this);
        MobileAds.initialize(getApplicationContext(), getString(R.string.ad_app_id));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.full_ad_unit_id));
        // Needs interstitialAd to be assigned first; calling loadAdRequest earlier would throw a
        // NullPointerException.
        loadAdRequest();
        // Injection must precede attachPresenter, and the presenter must exist before
        // basePresenter.onInit, which receives the intent extras; those may be null.
        injectDependencies();
        attachPresenter();
        setupToolbar();
        onInit(savedInstanceState);
        if (basePresenter != null) basePresenter.onInit(getIntent().getExtras());
    }

    public abstract int getLayoutId();

    protected abstract void onInit(Bundle savedInstanceState);

    public void loadAdRequest() {
        AdRequest request = new AdRequest.Builder()
                .addTestDevice(getString(R.string.device_id))
                .build();
        interstitialAd.loadAd(request);
    }

    protected abstract void injectDependencies();

    protected abstract void attachPresenter();


    @Override
    protected void onStart() {
        super.onStart();
        if (basePresenter != null) basePresenter.start();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (basePresenter != null) basePresenter.stop();
    }

    public void shareApp() {
        // Concatenates to the app name, a newline, "Use Our App For More than 10,000 Group links:
        // ", a newline, and the app URL.
        String text1 = getString(R.string.app_name) + "\nUse Our App For " +
                "More than "+"10"+",000 Group links: "+"\n" +getString(R.string.app_url);
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, text1);
        startActivity(Intent.createChooser(share,getResources().getText(R.string.share_using)));
    }

    protected void setupToolbar() {
        if (toolbar == null)
            return;
        setSupportActionBar(toolbar);
        // Not null here, since setSupportActionBar was just given a toolbar.
        getSupportActionBar().setTitle(getString(R.string.app_name));
    }

    public void setHomeButtonEnabled(boolean value) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(value);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home finishes the activity but still falls through to the superclass handler,
                // whose result is returned.
                finish();
                break;
            default:
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
