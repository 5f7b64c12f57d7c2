/*
 * A dialog that shows an AutoshipViewModel in autoships_dialog_layout and can be cancelled with
 * the back button. newInstance stores the model directly in a field and attaches an empty argument
 * bundle.
 */
package com.valnelio.retailakbase.ui.base.dialog.autoship;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.SpinnerTextBinding;
import com.valnelio.retailakbase.ui.base.dialog.BaseDialogFragment;

public class AutoshipDialogFragment extends BaseDialogFragment<SpinnerTextBinding, AutoshipViewModel> {

    private AutoshipViewModel viewModel;

    public AutoshipDialogFragment() {

    }

    public static AutoshipDialogFragment newInstance(AutoshipViewModel viewModel) {
        AutoshipDialogFragment fragment = new AutoshipDialogFragment();
        Bundle args = new Bundle();
        fragment.setViewModel(viewModel);
        fragment.setArguments(args);
        return fragment;
    }

    private void setViewModel(AutoshipViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public int getLayoutId() {
        return R.layout.autoships_dialog_layout;
    }

    @Override
    public AutoshipViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field is replaced only when the arguments hold a view_model JSON string, which Gson
        // parses. The bundle from newInstance has no such key, so a model passed there is kept.
        if (getArguments() != null) {
            if (getArguments().containsKey("view_model")) {
                viewModel = new Gson().fromJson(getArguments().getString("view_model"), AutoshipViewModel.class);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before super.onCreateView, which reads the flag to set dialog cancellation and
        // back-press handling.
        setCancelable2(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
