/*
 * Builds the group list for one category from the shared App.groups results and hands it to the
 * view. onInit reads the category from the arguments. loadGroups filters the results by that
 * category and sorts them, then moves the view from the loading state to either the list or the
 * no-data state.
 */
package com.torritix.whatsapplink.ui.component.details;

import android.os.Bundle;

import com.torritix.whatsapplink.App;
import com.torritix.whatsapplink.data.remote.dto.GroupItem;
import com.torritix.whatsapplink.ui.base.BasePresenter;
import com.torritix.whatsapplink.utils.AppConstants;
import com.torritix.whatsapplink.utils.Validation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DetailsPresenter extends BasePresenter<DetailsContract.DetailsView> {

    List<GroupItem> groupItems;


    @Override
    public void onInit(Bundle args) {
        super.onInit(args);
        // The arguments must hold a non-null string under GROUP_ITEM_KEY, because loadGroups calls
        // equalsIgnoreCase on it and also uses it as the title.
        loadGroups(args.getString(AppConstants.GROUP_ITEM_KEY));
    }

    private void loadGroups(String categoryId) {
        getView().showLoading(true);
        getView().showNoData(false);
        getView().showList(false);
        getView().showTitle(categoryId);

        List<GroupItem> newList = new ArrayList<>();
        for (int i = 0; i < App.groups.getResult().size(); i++) {
            // Case is ignored in the match, so the category "Sports" also picks items whose
            // category is "sports".
            if (categoryId.equalsIgnoreCase(App.groups.getResult().get(i).getCategory())) {
                newList.add(App.groups.getResult().get(i));
            }
        }

        // For example, scores "3.5", "10" and "7" sort to 10, 7, 3.5. Collections.sort is stable,
        // so items with equal scores keep their filtered order.
        Collections.sort(newList, new NumericComparator());

        groupItems = newList;

        if (!Validation.isNull(newList) && !newList.isEmpty()) {
            getView().showGroups(newList);
            updateViewState(true);
        } else {
            updateViewState(false);
        }
        getView().showLoading(false);
    }

    // Orders groups by their numeric score, highest first.
    private class NumericComparator implements Comparator {
        public int compare(Object a, Object b) {
            return compareItems((GroupItem) a, (GroupItem) b);
        }

        public int compareItems(GroupItem a, GroupItem b) {
            // A score that is not a numeric string makes parseDouble throw NumberFormatException.
            // The exception leaves loadGroups before the list or no-data state is shown.
            double aValue = Double.parseDouble(a.getScore());
            double bValue = Double.parseDouble(b.getScore());
            return Double.compare(bValue, aValue);
        }
    }


    private void updateViewState(boolean dataExist) {
        getView().showNoData(!dataExist);
        getView().showList(dataExist);
    }

}
