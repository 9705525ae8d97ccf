/*
 * Base fragment that mirrors BaseActivity. In onCreate it captures the fragment manager and runs
 * the data and view setup hooks, it inflates and binds the layout in onCreateView, and it drives
 * an optional presenter through onInit, start and stop.
 */
package com.torritix.whatsapplink.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torritix.whatsapplink.ui.base.callback.BaseMarker;

public abstract class BaseFragment extends Fragment implements BaseMarker {

    protected FragmentManager fragmentManager;


    protected BasePresenter presenter;

    private View rootView;
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is non-null only while the fragment is attached; initViews runs before
        // onCreateView, so bound views are still null inside it.
        fragmentManager = getActivity().getSupportFragmentManager();
        initData();
        initViews();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        if (presenter != null) {
            // getArguments is null when no arguments were set, and onInit runs on each view
            // creation, not once per fragment.
            presenter.onInit(getArguments());
        }
        return rootView;
    }

    public abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initViews();



    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each onCreateView creates a new binding, so this releases the matching one.
        unbinder.unbind();
    }
}
