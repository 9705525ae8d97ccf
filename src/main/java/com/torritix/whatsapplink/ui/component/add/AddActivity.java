/*
 * Shows a form of four text fields (name, category, language, link) and, on save, trims them,
 * flags the first empty one or packs all four into a Bundle for AddPresenter.loadGroup, which then
 * drives the progress bar, form visibility, title and Snackbar messages through the AddView
 * methods below. When started fresh on API 21 or later with both reveal extras, the screen opens
 * with a circular reveal centred on those coordinates, and hideWithReveal later shrinks it back to
 * the same point before finishing. Leaving through back or the toolbar arrow first shows the
 * interstitial ad if one is loaded, and a banner ad is requested on every init.
 */
package com.torritix.whatsapplink.ui.component.add;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.torritix.whatsapplink.App;
import com.torritix.whatsapplink.R;
import com.torritix.whatsapplink.ui.base.BaseActivity;

public class AddActivity extends BaseActivity implements AddContract.AddView {
    @BindView(R.id.wrap_name)
    TextInputLayout wrapName;
    @BindView(R.id.wrap_category)
    TextInputLayout wrapCategory;
    @BindView(R.id.wrap_language)
    TextInputLayout wrapLanguage;
    @BindView(R.id.wrap_link)
    TextInputLayout wrapLink;
    @BindView(R.id.name)
    AppCompatEditText groupName;
    @BindView(R.id.txt_toolbar_title)
    TextView txtToolbarTitle;
    @BindView(R.id.category)
    AppCompatEditText groupCategory;
    @BindView(R.id.language)
    AppCompatEditText groupLanguage;
    @BindView(R.id.link)
    AppCompatEditText groupLink;

    @BindView(R.id.root_layout)
    View rootLayout;
    @BindView(R.id.adView)
    AdView mAdView;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    /**
     * Not private so AddActivityMembersInjector, in the same package, can assign it; it stays null
     * until injectDependencies has run.
     */
    AddPresenter presenter;
    /**
     * Reveal centre read in onInit and reused by hideWithReveal so the closing circle shrinks to
     * the same point; both stay 0 when the intent had no reveal extras, which makes the close
     * collapse into the top-left corner.
     */
    private int revealX;
    private int revealY;

    /**
     * Requires the application context to be an App instance, otherwise the cast throws
     * ClassCastException.
     */
    @Override
    protected void injectDependencies() {
        ((App) getApplicationContext()).getAppComponent().injectAdd(this);
    }

    @Override
    protected void attachPresenter() {
        // Points the inherited basePresenter at the same injected instance before attaching this
        // activity as its view.
        basePresenter = presenter;
        presenter.attachView(this);
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        final Intent intent = getIntent();
        // The reveal runs only on a fresh start, so a recreated activity (savedInstanceState not
        // null) appears at once, and both extras must be present.
        if (savedInstanceState == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && intent.hasExtra("EXTRA_CIRCULAR_REVEAL_X") && intent.hasExtra("EXTRA_CIRCULAR_REVEAL_Y")) {
            // Hidden so the full layout is not drawn before the animation starts.
            rootLayout.setVisibility(View.INVISIBLE);

            revealX = intent.getIntExtra("EXTRA_CIRCULAR_REVEAL_X", 0);
            revealY = intent.getIntExtra("EXTRA_CIRCULAR_REVEAL_Y", 0);

            // Width and height are still 0 before layout, so the reveal waits for the first global
            // layout pass.
            ViewTreeObserver viewTreeObserver = rootLayout.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        showCircularReveal(revealX, revealY);
                        // Removes the listener through a fresh observer so the reveal runs once,
                        // not on every later layout pass.
                        rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }

        } else {
            // Without a reveal the progress bar is hidden and the root shown directly.
            showProgress(false);
            rootLayout.setVisibility(View.VISIBLE);
        }

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(getString(R.string.device_id))
                .build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (mAdView != null)
                    mAdView.setVisibility(View.VISIBLE);
            }
        });

    }

    protected void showCircularReveal(int revealX, int revealY) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int width = rootLayout.getWidth();
            int height = rootLayout.getHeight();
            // Example: a 1080 by 1920 root gives 1920 × 1.1 = 2112 px as the end radius.
            final double radius = Math.max(width, height) * 1.1;
            Animator revealAnimator = ViewAnimationUtils.createCircularReveal(rootLayout, revealX, revealY, 0, (float) radius);
            revealAnimator.setDuration(400L);
            revealAnimator.setInterpolator(new AccelerateInterpolator());
            // Made visible right before start so the first frame drawn is the zero-radius circle.
            rootLayout.setVisibility(View.VISIBLE);
            revealAnimator.start();
        } else {
            // Below API 21 this method closes the screen instead of showing it.
            finish();
        }

    }

    /**
     * Runs the opening animation backwards, from the computed radius down to 0 around revealX and
     * revealY; below API 21 it finishes at once.
     */
    protected void hideWithReveal() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            finish();
            return;
        }
        int width = rootLayout.getWidth();
        int height = rootLayout.getHeight();
        final double radius = Math.max(width, height) * 1.1;
        Animator revealAnimator = ViewAnimationUtils.createCircularReveal(rootLayout, revealX, revealY, (float) radius, 0);
        revealAnimator.setDuration(400L);
        revealAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Set invisible before finish so the view is not drawn whole again once the
                // shrinking circle ends.
                rootLayout.setVisibility(View.INVISIBLE);
                finish();
            }
        });
        revealAnimator.start();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow takes the same path as back, including the ad and the closing
            // reveal.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // In the first branch, closing waits for the listener's onAdClosed(). Otherwise the screen
        // closes at once and loadAdRequest is called.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    hideWithReveal();
                }
            });
        } else {
            hideWithReveal();
            loadAdRequest();
        }
    }

    /**
     * Called through the debounced listener set up in AddActivity_ViewBinding; only the save id is
     * handled.
     */
    @OnClick(R.id.save)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.save:
                submitGroup();
                break;
        }
    }

    /**
     * Values are trimmed, so a field holding only spaces counts as empty and is reported as
     * missing.
     */
    private void submitGroup() {
        String name = groupName.getText().toString().trim(), category = groupCategory.getText().toString().trim()
                , link = groupLink.getText().toString().trim(), language = groupLanguage.getText().toString().trim();
        switch (validateFields(name, category, language, link)) {
            case 0:
                clearErrors();
                // The keys "name", "category", "link" and "language" are what loadGroup passes on
                // to the repository, so renaming one changes the request.
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                bundle.putString("category", category);
                bundle.putString("link", link);
                bundle.putString("language", language);
                presenter.loadGroup(bundle);
                break;
            case 1:
                // Errors are cleared first so only the field found empty this time shows an error.
                clearErrors();
                groupName.requestFocus();
                wrapName.setError(getString(R.string.error_field_required));
                break;
            case 2:
                clearErrors();
                groupCategory.requestFocus();
                wrapCategory.setError(getString(R.string.error_field_required));
                break;
            case 3:
                clearErrors();
                groupLanguage.requestFocus();
                wrapLanguage.setError(getString(R.string.error_field_required));
                break;
            case 4:
                clearErrors();
                groupLink.requestFocus();
                wrapLink.setError(getString(R.string.error_field_required));
                break;
        }
    }


    private void clearErrors() {
        wrapName.setError(null);
        wrapCategory.setError(null);
        wrapLanguage.setError(null);
        wrapLink.setError(null);
    }

    /** Returns 0 when all fields are filled, otherwise the index of the first empty one. */
    private int validateFields(String name, String category, String language, String link) {
        // Fields are checked in the order name, category, language, link; for example name "A"
        // with empty category and language returns 2, so only category is flagged.
        return TextUtils.isEmpty(name)?1: TextUtils.isEmpty(category)?2: TextUtils.isEmpty(language)?3
                :TextUtils.isEmpty(link)?4:0;
    }


    @Override
    public int getLayoutId() {
        return R.layout.add_layout;
    }

    @Override
    public void setTitle(String title) {
        // The toolbar title is blanked so the text appears only once, in txtToolbarTitle.
        toolbar.setTitle("");
        setHomeButtonEnabled(true);
        txtToolbarTitle.setText(title);
    }

    @Override
    public void showProgress(boolean show) {
        pbLoading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showContent(boolean show) {
        linearLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(String message) {
        Snackbar.make(linearLayout, message, Snackbar.LENGTH_SHORT).show();
    }
}
