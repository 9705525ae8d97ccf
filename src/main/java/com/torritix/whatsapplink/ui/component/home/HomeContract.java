/*
 * Declares the calls HomePresenter makes on the home screen, implemented by HomeActivity: three
 * visibility toggles, passing the category list, and reporting a chosen category.
 */
package com.torritix.whatsapplink.ui.component.home;

import com.torritix.whatsapplink.ui.base.callback.BaseMarker;

import java.util.List;

public interface HomeContract {
	interface HomeView extends BaseMarker {
		<T> void showCategories(List<T> categories);

		void showProgress(boolean show);

		void onCategorySelected(String category);

		void showNoData(boolean show);

		void showList(boolean show);
	}
}
