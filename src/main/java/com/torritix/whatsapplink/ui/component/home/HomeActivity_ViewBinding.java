/*
 * Binds HomeActivity's view fields and the click handling of its two floating buttons, on top of
 * what BaseActivity_ViewBinding binds. The constructor runs the base binding first, finds each
 * field's view by id and sends clicks on fab and fabAdd to HomeActivity.onClick. unbind undoes
 * this and then calls the base unbind. The two button views are kept in fields so that their
 * listeners can be removed later.
 */
package com.torritix.whatsapplink.ui.component.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.torritix.whatsapplink.R;
import com.torritix.whatsapplink.ui.base.BaseActivity_ViewBinding;

public class HomeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private HomeActivity target;

    private View fabView;
    private View fabAddView;

    public HomeActivity_ViewBinding(final HomeActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news_list, "field 'rvNews'", RecyclerView.class);
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.rlNewsList = Utils.findRequiredViewAsType(source, R.id.rl_news_list, "field 'rlNewsList'", RelativeLayout.class);
        target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
        // Both buttons use ButterKnife's DebouncingOnClickListener, which drops repeated clicks
        // that arrive in quick succession, and they pass the clicked view so that onClick can
        // switch on its id.
        view = Utils.findRequiredView(source, R.id.fab, "method 'onClick'");
        fabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fabAdd, "method 'onClick'");
        fabAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        HomeActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvNews = null;
        target.pbLoading = null;
        target.tvNoData = null;
        target.rlNewsList = null;
        target.mAdView = null;

        // Removing the listeners drops the references to the activity that the anonymous listeners
        // captured.
        fabView.setOnClickListener(null);
        fabView = null;
        fabAddView.setOnClickListener(null);
        fabAddView = null;

        super.unbind();
    }
}
