/*
 * Loads the category names from the categories string-array resource when the view initialises,
 * then tells the view which of the list, the empty text and the progress bar to show. The list is
 * kept so that categoryCallback can turn a clicked position back into its name and pass it to
 * onCategorySelected.
 */
package com.torritix.whatsapplink.ui.component.home;

import android.os.Bundle;

import com.torritix.whatsapplink.App;
import com.torritix.whatsapplink.R;
import com.torritix.whatsapplink.presenter.ListPresenter;
import com.torritix.whatsapplink.ui.base.BasePresenter;
import com.torritix.whatsapplink.ui.base.callback.PositionCallback;

import java.util.Arrays;
import java.util.List;

public class HomePresenter extends BasePresenter<HomeContract.HomeView> {
	private final ListPresenter dataManager;
	private List<String> categories;
	/**
	 * A single callback instance is created with the presenter, and getCategoryCallback hands it
	 * to every adapter.
	 */
	private final PositionCallback categoryCallback = position -> openCategory(position);

	public HomePresenter(ListPresenter dataManager) {
		this.dataManager = dataManager;
	}

	private void openCategory(int position) {
		getView().onCategorySelected(categories.get(position));
	}

	@Override
	public void onInit(Bundle savedInstanceState) {
		super.onInit(savedInstanceState);
		loadCategories();
	}

	private void loadCategories() {
		getView().showProgress(true);
		getView().showNoData(false);
		getView().showList(false);

		categories = Arrays.asList(App.getAppContext().getResources().getStringArray(
				R.array.categories));
		// An empty array shows the no-data text and hides the list; the progress bar is hidden in
		// both cases.
		if (!categories.isEmpty()) {
			getView().showCategories(categories);
			updateVisibility(true);

		} else {
			updateVisibility(false);
		}

		getView().showProgress(false);
	}


	public void onDestroy() {
		dataManager.detach();
	}

	public PositionCallback getCategoryCallback() {
		return categoryCallback;
	}

	private void updateVisibility(boolean hasData) {
		getView().showNoData(!hasData);
		getView().showList(hasData);
	}
}
