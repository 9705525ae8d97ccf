/*
 * Lists the calls DetailsPresenter makes on its view: one to hand over the filtered list, one to
 * set the title, and three visibility switches for the no-data, list and loading states.
 */
package com.torritix.whatsapplink.ui.component.details;

import com.torritix.whatsapplink.data.remote.dto.GroupItem;
import com.torritix.whatsapplink.ui.base.callback.BaseMarker;

import java.util.List;

public interface DetailsContract extends BaseMarker {


    interface DetailsView extends BaseMarker {

        void showGroups(List<GroupItem> newsItems);
        void showTitle(String name);
        void showNoData(boolean val);
        void showList(boolean val);
        void showLoading(boolean val);
    }

}
