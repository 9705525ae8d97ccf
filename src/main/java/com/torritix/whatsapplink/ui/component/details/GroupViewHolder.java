/*
 * Holds the views of one group row and wires its four tap targets. Each bind writes the item's
 * name, category and language, then installs new listeners that remember the row position. On a
 * tap, a listener calls one of the static click methods here, and that method passes the position
 * to the matching IndexCallbacks method.
 */
package com.torritix.whatsapplink.ui.component.details;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torritix.whatsapplink.R;
import com.torritix.whatsapplink.data.remote.dto.GroupItem;
import com.torritix.whatsapplink.ui.base.callback.IndexCallbacks;
import com.torritix.whatsapplink.utils.Validation;

public class GroupViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_language)
    TextView tvLanguage;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.iv_copy)
    ImageView copyImage;
    @BindView(R.id.iv_share)
    ImageView shareImage;
    @BindView(R.id.iv_whatsapp)
    ImageView whatsAppImage;

    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;

    private IndexCallbacks actionListener;

    public GroupViewHolder(View itemView, IndexCallbacks actionListener) {
        super(itemView);
        this.actionListener = actionListener;
        // ButterKnife.bind fills the @BindView fields through GroupViewHolder_ViewBinding, and
        // those fields are null until this call.
        ButterKnife.bind(this, itemView);
    }

    public void bind(int position, GroupItem groupItem, IndexCallbacks listener) {

        // A null or empty value leaves that TextView unchanged, so a recycled holder keeps the
        // text of the row it showed before.
        if (!Validation.isNullOrEmpty(groupItem.getName()))
            tvName.setText(groupItem.getName());

        if (!Validation.isNullOrEmpty(groupItem.getCategory()))
            tvCategory.setText(groupItem.getCategory());

        if (!Validation.isNullOrEmpty(groupItem.getLanguage()))
            tvLanguage.setText(groupItem.getLanguage());



        // New listeners are created on every bind, so the position they hold always matches the
        // item being shown. Copy goes to onIndexSelected, the WhatsApp icon to onIndexRemoved,
        // share to onIndexChanged, and a tap on the whole row to onIndexAdded.
        copyImage.setOnClickListener(CopyClickListener.create(listener, position));
        whatsAppImage.setOnClickListener(WhatsAppClickListener.create(listener, position));
        shareImage.setOnClickListener(ShareClickListener.create(listener, position));
        linearLayout.setOnClickListener(OpenLinkClickListener.create(listener, position));


    }

    static void onCopyClick(IndexCallbacks listener, int position, View v) {
        listener.onIndexSelected(position);
    }

    static void onWhatsAppClick(IndexCallbacks listener, int position, View v) {
        listener.onIndexRemoved(position);
    }

    static void onShareClick(IndexCallbacks listener, int position, View v) {
        listener.onIndexChanged(position);
    }

    static void onOpenLinkClick(IndexCallbacks listener, int position, View v) {
        listener.onIndexAdded(position);
    }
}
