/*
 * Finds each view that the activity marks with @BindView and stores it in the matching field,
 * after the BaseActivity binding has bound its own views. unbind works in reverse order: it clears
 * these fields first and then lets the base binding clear its own.
 */
package com.torritix.whatsapplink.ui.component.details;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.torritix.whatsapplink.R;
import com.torritix.whatsapplink.ui.base.BaseActivity_ViewBinding;

public class DetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DetailsActivity target;

  public DetailsActivity_ViewBinding(DetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view has a
    // different type, so a layout change that breaks a binding fails when the screen is built.
    target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtToolbarTitle'", TextView.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news_list, "field 'rvNews'", RecyclerView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.rlNewsList = Utils.findRequiredViewAsType(source, R.id.rl_news_list, "field 'rlNewsList'", RelativeLayout.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
  }

  @Override
  public void unbind() {
    DetailsActivity target = this.target;
    // The target reference is cleared before the fields, so calling unbind a second time throws
    // IllegalStateException. After unbind, every view field of the activity is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtToolbarTitle = null;
    target.rvNews = null;
    target.pbLoading = null;
    target.tvNoData = null;
    target.rlNewsList = null;
    target.mAdView = null;

    super.unbind();
  }
}
