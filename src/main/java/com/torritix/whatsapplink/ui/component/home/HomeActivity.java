/*
 * Home screen that shows the category grid, a banner ad and two floating buttons, and can put an
 * interstitial ad in front of navigation. The injected presenter is attached in attachPresenter
 * and drives the screen through the HomeView methods: it toggles the progress bar, the empty text
 * and the list, and it hands over the categories. A row click comes back through the presenter's
 * callback as onCategorySelected, which opens DetailsActivity; the add button opens AddActivity
 * from a reveal point. When an interstitial is loaded, opening either screen and leaving through
 * Back all wait until the ad closes.
 */
package com.torritix.whatsapplink.ui.component.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.torritix.whatsapplink.App;
import com.torritix.whatsapplink.R;
import com.torritix.whatsapplink.ui.base.BaseActivity;
import com.torritix.whatsapplink.ui.component.add.AddActivity;
import com.torritix.whatsapplink.ui.component.details.DetailsActivity;
import com.torritix.whatsapplink.utils.AppConstants;
import com.torritix.whatsapplink.utils.GridSpacingItemDecoration;
import com.torritix.whatsapplink.utils.RateItDialogFragment;

import java.util.List;

public class HomeActivity extends BaseActivity implements HomeContract.HomeView {
	@BindView(R.id.rv_news_list)
	RecyclerView rvNews;
	@BindView(R.id.pb_loading)
	ProgressBar pbLoading;
	@BindView(R.id.tv_no_data)
	TextView tvNoData;
	@BindView(R.id.rl_news_list)
	RelativeLayout rlNewsList;
	@BindView(R.id.adView)
	AdView mAdView;
	/**
	 * HomeActivity_MembersInjector sets this field, and attachPresenter dereferences it, so
	 * injection has to happen before attachPresenter runs.
	 */
	HomePresenter presenter;

	@Override
	protected void injectDependencies() {
		((App) getApplicationContext()).getAppComponent().injectHome(this);
	}

	@Override
	protected void attachPresenter() {
		basePresenter = presenter;
		presenter.attachView(this);
	}

	@Override
	protected void onInit(Bundle savedInstanceState) {
		RateItDialogFragment.maybeShow(this, getSupportFragmentManager());

		// The request registers the id from the device_id string resource as a test device.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(getString(R.string.device_id)).build();
		mAdView.loadAd(adRequest);
		// The banner stays hidden until the listener reports back
		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				// HomeActivity_ViewBinding.unbind nulls this field, so the ad can finish loading
				// after the view reference is gone.
				if (mAdView != null) {
					mAdView.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	@Override
	public int getLayoutId() {
		return R.layout.home_activity;
	}

	@Override
	public <T> void showCategories(List<T> categories) {
		// The raw List cast lets a List<T> reach the List<String> constructor; the elements must
		// really be strings, because CategoryViewHolder.bind receives each one as a String.
		CategoryAdapter adapter = new CategoryAdapter(presenter.getCategoryCallback(), (List) categories);
		// Two columns; the spacing decoration is given the same count, 2, together with a spacing
		// argument of 5.
		GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
		rvNews.setLayoutManager(mLayoutManager);
		rvNews.addItemDecoration(new GridSpacingItemDecoration(this, 5, 2));
		rvNews.setHasFixedSize(true);
		rvNews.setAdapter(adapter);
	}

	@Override
	public void showProgress(boolean show) {
		pbLoading.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onCategorySelected(final String category) {
		// When this branch is taken, openDetails and the next interstitial request run only from
		// the listener's onAdClosed() callback, not right away.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
			// The listener is set after show(); setAdListener replaces any listener set by an
			// earlier path, so only the most recent action runs when the ad closes.
			interstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					super.onAdClosed();
					openDetails(category);
					loadAdRequest();
				}
			});
		} else {
			openDetails(category);
			loadAdRequest();
		}
	}

	public void openDetails(String category) {
		final Bundle bundle = new Bundle();
		bundle.putString(AppConstants.GROUP_ITEM_KEY, category);
		Intent i = new Intent(this, DetailsActivity.class);
		i.putExtras(bundle);
		startActivity(i);
	}

	@Override
	public void showNoData(boolean show) {
		tvNoData.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	@Override
	public void showList(boolean show) {
		rlNewsList.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	@OnClick({R.id.fab, R.id.fabAdd})
	public void onClick(final View view) {
		switch (view.getId()) {
			case R.id.fab:
				shareApp();
				break;
			case R.id.fabAdd:
				if (interstitialAd != null && interstitialAd.isLoaded()) {
					interstitialAd.show();
					interstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							super.onAdClosed();
							presentActivity(view);
							loadAdRequest();
						}
					});
				} else {
					presentActivity(view);
					loadAdRequest();
				}
				break;
		}
	}

	public void presentActivity(View view) {
		ActivityOptionsCompat options = ActivityOptionsCompat.
				makeSceneTransitionAnimation(this, view, "transition");
		// Centre of the button in its parent's coordinates: for example x 900 and width 168 give
		// 900 + 84 = 984. The int division getWidth() / 2 happens before the float add.
		int revealX = (int) (view.getX() + view.getWidth() / 2);
		int revealY = (int) (view.getY() + view.getHeight() / 2);

		Intent intent = new Intent(this, AddActivity.class);
		intent.putExtra("EXTRA_CIRCULAR_REVEAL_X", revealX);
		intent.putExtra("EXTRA_CIRCULAR_REVEAL_Y", revealY);

		ActivityCompat.startActivity(this, intent, options.toBundle());
	}

	@Override
	public void onBackPressed() {
		// Unlike the other ad paths, closing the ad here only calls finish() and requests no new
		// interstitial.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
			interstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					super.onAdClosed();
					finish();
				}
			});
		} else {
			// Without a loaded ad, the default back handling runs and a new interstitial is
			// requested.
			super.onBackPressed();
			loadAdRequest();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The presenter releases its ListPresenter after the base class has done its own teardown.
		presenter.onDestroy();
	}
}
