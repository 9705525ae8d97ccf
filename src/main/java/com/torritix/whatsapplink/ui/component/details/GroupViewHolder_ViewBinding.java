/*
 * Finds the seven row views by id and type and assigns them to the holder's fields. unbind drops
 * the holder reference and sets those fields to null. Unlike the activity's binding, it has no
 * base binding to delegate to.
 */
package com.torritix.whatsapplink.ui.component.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.whatsapplink.R;

public class GroupViewHolder_ViewBinding implements Unbinder {
  private GroupViewHolder target;

  public GroupViewHolder_ViewBinding(GroupViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from group_item or its view has a different type, so
    // edits to that layout must keep these ids and types.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.copyImage = Utils.findRequiredViewAsType(source, R.id.iv_copy, "field 'copyImage'", ImageView.class);
    target.shareImage = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'shareImage'", ImageView.class);
    target.whatsAppImage = Utils.findRequiredViewAsType(source, R.id.iv_whatsapp, "field 'whatsAppImage'", ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GroupViewHolder target = this.target;
    // The target reference is cleared first, so a second unbind throws IllegalStateException
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvLanguage = null;
    target.tvCategory = null;
    target.copyImage = null;
    target.shareImage = null;
    target.whatsAppImage = null;
    target.linearLayout = null;
  }
}
