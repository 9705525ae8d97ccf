package com.torritix.whatsapplink.ui.component.add;

import android.os.Bundle;

import com.torritix.whatsapplink.data.remote.dto.GroupResponse;
import com.torritix.whatsapplink.presenter.ListPresenter;
import com.torritix.whatsapplink.ui.base.BasePresenter;
import com.torritix.whatsapplink.ui.base.callback.ResultCallback;
import com.torritix.whatsapplink.utils.Validation;

/**
 * Sends a filled-in group to ListPresenter and reflects the result on AddView.
 */
public class AddPresenter extends BasePresenter<AddContract.AddView> {
    ListPresenter repository;

    public AddPresenter(ListPresenter repository) {
        this.repository = repository;
    }

    private void setContentVisible(boolean Visible) {
        getView().showContent(Visible);
    }

    /**
     * A null response keeps the form hidden. Otherwise the error or success message is shown and
     * the form comes back, as it does when the request fails. Progress is hidden in every case.
     */
    private final ResultCallback callback = new ResultCallback() {
        @Override
        public <T> void onResult(T data) {
            // This cast fails if anything other than a GroupResponse is delivered.
            GroupResponse groupResponse = (GroupResponse) data;
            if (!Validation.isNull(groupResponse)) {
                if (groupResponse.getError()) {
                    getView().showMessage(groupResponse.getErrorMessage());
                } else {
                    getView().showMessage(groupResponse.getMessage());
                }
                setContentVisible(true);
            } else {
                setContentVisible(false);
            }
            getView().showProgress(false);
        }

        @Override
        public void onError(Throwable e) {
            // The group was not sent; the form comes back so it can be saved again.
            getView().showMessage("Could not send the group, please try again");
            setContentVisible(true);
        }

        @Override
        public void onFinished() {
            // Hides only the spinner; the form's visibility is left as it was.
            getView().showProgress(false);
        }
    };

    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        getView().showProgress(false);
        getView().setTitle("Add Your WhatsApp Group");
    }

    public void loadGroup(Bundle args) {
        // The form stays hidden and the spinner runs until callback reports back.
        getView().showProgress(true);
        getView().showContent(false);
        repository.attach(callback, args);
    }

}
