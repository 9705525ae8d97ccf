/*
 * Binds each view field of AddActivity by id, throwing IllegalStateException if a required view is
 * missing or of the wrong type, and routes save clicks through a debounced listener to
 * AddActivity.OnClick. unbind undoes this once: it nulls every field and the click listener, then
 * unbinds the base class, and a second call throws.
 */
package com.torritix.whatsapplink.ui.component.add;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.torritix.whatsapplink.R;
import com.torritix.whatsapplink.ui.base.BaseActivity_ViewBinding;

public class AddActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View saveButton;

  public AddActivity_ViewBinding(AddActivity target, View source) {
    // The base class binds its own views before this class binds AddActivity's fields.
    super(target, source);

    this.target = target;

    target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtToolbarTitle'", TextView.class);
    target.wrapName = Utils.findRequiredViewAsType(source, R.id.wrap_name, "field 'wrapName'", TextInputLayout.class);
    target.wrapCategory = Utils.findRequiredViewAsType(source, R.id.wrap_category, "field 'wrapCategory'", TextInputLayout.class);
    target.wrapLanguage = Utils.findRequiredViewAsType(source, R.id.wrap_language, "field 'wrapLanguage'", TextInputLayout.class);
    target.wrapLink = Utils.findRequiredViewAsType(source, R.id.wrap_link, "field 'wrapLink'", TextInputLayout.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.name, "field 'groupName'", AppCompatEditText.class);
    target.groupCategory = Utils.findRequiredViewAsType(source, R.id.category, "field 'groupCategory'", AppCompatEditText.class);
    target.groupLanguage = Utils.findRequiredViewAsType(source, R.id.language, "field 'groupLanguage'", AppCompatEditText.class);
    target.groupLink = Utils.findRequiredViewAsType(source, R.id.link, "field 'groupLink'", AppCompatEditText.class);
    target.rootLayout = Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'");
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    // The description string appears only in the exception thrown when the save view is absent.
    View view = Utils.findRequiredView(source, R.id.save, "method 'OnClick'");
    saveButton = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, which keeps
    // fast taps from starting duplicate submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AddActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtToolbarTitle = null;
    target.wrapName = null;
    target.wrapCategory = null;
    target.wrapLanguage = null;
    target.wrapLink = null;
    target.groupName = null;
    target.groupCategory = null;
    target.groupLanguage = null;
    target.groupLink = null;
    target.rootLayout = null;
    target.mAdView = null;
    target.pbLoading = null;
    target.linearLayout = null;

    saveButton.setOnClickListener(null);
    saveButton = null;

    // The base bindings are released last, after this class has cleared its own fields.
    super.unbind();
  }
}
