/*
 * Shows one category's groups as a two-column grid and turns taps on each row into copy, share and
 * open-link actions. DetailsPresenter drives the screen through the DetailsContract.DetailsView
 * methods. The list it passes to showGroups is kept in groupItems, and every IndexCallbacks method
 * below looks up the tapped position in that list. Ads run alongside the list: the banner loads in
 * onInit, and both leaving the screen and copying a link first try to show the interstitial.
 */
package com.torritix.whatsapplink.ui.component.details;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.torritix.whatsapplink.App;
import com.torritix.whatsapplink.R;
import com.torritix.whatsapplink.data.remote.dto.GroupItem;
import com.torritix.whatsapplink.ui.base.BaseActivity;
import com.torritix.whatsapplink.ui.base.callback.IndexCallbacks;
import com.torritix.whatsapplink.utils.GridSpacingItemDecoration;

import java.util.List;

public class DetailsActivity extends BaseActivity implements IndexCallbacks, DetailsContract.DetailsView {

    @BindView(R.id.txt_toolbar_title)
    TextView txtToolbarTitle;

    @BindView(R.id.adView)
    AdView mAdView;

    @BindView(R.id.rv_news_list)
    RecyclerView rvNews;

    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    @BindView(R.id.rl_news_list)
    RelativeLayout rlNewsList;


    /**
     * DetailsActivity_MembersInjector sets this field, and it stays null until injectDependencies
     * has run.
     */
    DetailsPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.details_layout;
    }

    /**
     * This is the same list reference that the presenter built. The positions coming from the row
     * listeners index into it, so showGroups must have set it before any tap is handled.
     */
    List<GroupItem> groupItems;

    @Override
    protected void injectDependencies() {
        ((App) getApplicationContext()).getAppComponent().injectDetails(this);
    }

    /**
     * presenter must already be injected at this point, because attachView on a null presenter
     * would throw a NullPointerException.
     */
    @Override
    protected void attachPresenter() {
        basePresenter = presenter;
        presenter.attachView(this);
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        // The device id from R.string.device_id is registered as a test device, so that device
        // receives test ads instead of live ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(getString(R.string.device_id))
                .build();
        mAdView.loadAd(adRequest);
        // The ad view is made visible only from the listener's onAdLoaded(). The null check covers
        // that callback arriving after unbinding has cleared mAdView.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (mAdView != null) {
                    mAdView.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home arrow is handled here. It is routed through onBackPressed, so
        // the up arrow gets the same interstitial handling as the back key, and super's result is
        // still returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // When the condition holds, finish() is called from the listener's onAdClosed() rather
        // than right away. Both paths call loadAdRequest before leaving.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    loadAdRequest();
                    finish();

                }
            });
        } else {
            loadAdRequest();
            super.onBackPressed();
        }

    }

    @Override
    public void showGroups(List<GroupItem> groupItems) {
        this.groupItems = groupItems;
        // The activity itself is the adapter's IndexCallbacks, so every icon or row tap comes back
        // to the onIndex methods below.
        GroupAdapter groupAdapter = new GroupAdapter(this, groupItems);
        // The span count of 2 places two group cards in each grid row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        rvNews.setLayoutManager(mLayoutManager);
        rvNews.addItemDecoration(new GridSpacingItemDecoration(this, 5, 2));
        rvNews.setHasFixedSize(true);
        rvNews.setAdapter(groupAdapter);
    }

    @Override
    public void showTitle(String title) {
        // The toolbar's own title is cleared so that the category name appears only in
        // txtToolbarTitle.
        toolbar.setTitle("");
        setHomeButtonEnabled(true);
        txtToolbarTitle.setText(title);
    }

    @Override
    public void showNoData(boolean val) {
        tvNoData.setVisibility(val ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showList(boolean val) {
        rlNewsList.setVisibility(val ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading(boolean val) {
        pbLoading.setVisibility(val ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onIndexSelected(int index) {
        // Copies the tapped row's link under the label "Group Link" and shows a toast. About 200
        // ms later, proceedAfterAd runs on the looper of the calling thread.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Group Link", groupItems.get(index).getLink());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(ProceedAfterAdRunnable.create(this), 200);
    }

    // Shows the interstitial if one is ready, then requests the next one.
    final void proceedAfterAd(){
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
            loadAdRequest();
        } else {
            loadAdRequest();
        }
    }

    @Override
    public void onIndexChanged(int index) {
        // Builds the share text from four parts: the app name, "Join NAME Group :" with the name
        // in upper case, the link, and then the app URL. For example, a group named "Cricket Fans"
        // appears as "Join CRICKET FANS Group :". getName() must not be null here, or toUpperCase
        // throws.
        String mesg = getString(R.string.app_name) + "\n" +
                "Join " + groupItems.get(index).getName().toUpperCase() + " Group : \n" +
                groupItems.get(index).getLink() + "\n" +
                "For More Group link: " + "\n" + getString(R.string.app_url);

        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, mesg);
        // createChooser makes Android show the app picker every time, with R.string.share_using as
        // its title.
        startActivity(Intent.createChooser(share, getResources().getText(R.string.share_using)));
    }

    /**
     * The WhatsApp icon (onIndexRemoved) and a row tap (onIndexAdded) both open the link with
     * ACTION_VIEW. startActivity throws ActivityNotFoundException if no installed app handles the
     * link's URI.
     */
    @Override
    public void onIndexRemoved(int index) {

        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(groupItems.get(index).getLink()));
        startActivity(browse);
    }

    @Override
    public void onIndexAdded(int index) {
        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(groupItems.get(index).getLink()));
        startActivity(browse);
    }
}
