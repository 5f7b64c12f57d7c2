/*
 * Compound view that inflates slider_view_layout through data binding, attaches a new
 * SliderViewModel, and reveals one of ten ViewStub layouts chosen by an integer slider type. The
 * type is first read from the sliderType XML attribute during construction and can be applied
 * again through setSliderType, for example from the binding adapter. Items and the page listener
 * pass straight to the view model, which holds all slider state and reads its own slider type from
 * app settings, separately from the type used here to pick a stub.
 */
package com.valnelio.retailakbase.ui.base.slider;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.data.model.sections.Slider;
import com.valnelio.retailakbase.databinding.SliderViewLayoutBinding;
import com.valnelio.retailakbase.binding.AppUtils;

import java.util.List;
import java.util.Objects;

public class SliderView extends ConstraintLayout {

    /**
     * Assigned in init during construction; every setter below dereferences it and its view model,
     * so none may run before init.
     */
    private SliderViewLayoutBinding binding;

    public SliderView(@NonNull Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Must run before any setter; the order inside matters too, because setSliderType reads stub
     * proxies from the binding created by the inflate call.
     */
    public void init(final Context context, final AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToParent true makes the layout root a child of this view, so
        // calling init a second time would add another copy.
        binding = DataBindingUtil.inflate(Objects.requireNonNull(inflater), R.layout.slider_view_layout, this, true);

        SliderViewModel viewModel = new SliderViewModel();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SliderView);

        // The null check keeps a view model that is already set and only installs the new one
        // otherwise.
        if (binding.getViewModel() == null) {
            binding.setViewModel(viewModel);
        }
        // The default of 0 matches no case in setSliderType, so without the attribute no stub is
        // inflated.
        setSliderType(a.getInt(R.styleable.SliderView_sliderType, 0));

        // The TypedArray must be recycled once its values are read.
        a.recycle();
    }

    public void setSliderItemListener(ViewEventListener pageListener) {
        // A null listener is ignored and the previous one stays; dispatchPageChange in the view
        // model also skips the call when none has been set.
        if(pageListener != null) {
            binding.getViewModel().setPageListener(pageListener);
        }
    }

    public void setSliderItems(List<Slider> sliders) {
        // Skipping empty lists also protects setSliders, which reads element 0 for slider types 7
        // and 10.
        if(!AppUtils.isListEmpty(sliders))
            binding.getViewModel().setSliders(sliders);
    }

    public void setSliderType(int sliderType) {
        // Each value from 1 to 10 reveals its own stub and any other value changes nothing;
        // inflating a second type adds that layout next to the first, because nothing here hides
        // the earlier one.
        switch(sliderType) {
            case 1:
                ViewStub type1Stub = binding.sliderType1Stub.getViewStub();
                // After inflation the proxy reports isInflated and no longer returns its stub, so
                // both checks stop a repeated call from inflating again, which a ViewStub already
                // removed from its parent would reject.
                if (type1Stub != null && !binding.sliderType1Stub.isInflated()) {
                    type1Stub.inflate();
                }
                break;
            case 2:
                ViewStub type2Stub = binding.sliderType2Stub.getViewStub();
                if (type2Stub != null && !binding.sliderType2Stub.isInflated()) {
                    type2Stub.inflate();
                }
                break;
            case 3:
                ViewStub type3Stub = binding.sliderType3Stub.getViewStub();
                if (type3Stub != null && !binding.sliderType3Stub.isInflated()) {
                    type3Stub.inflate();
                }
                break;
            case 4:
                ViewStub type4Stub = binding.sliderType4Stub.getViewStub();
                if (type4Stub != null && !binding.sliderType4Stub.isInflated()) {
                    type4Stub.inflate();
                }
                break;
            case 5:
                ViewStub type5Stub = binding.sliderType5Stub.getViewStub();
                if (type5Stub != null && !binding.sliderType5Stub.isInflated()) {
                    type5Stub.inflate();
                }
                break;
            case 6:
                ViewStub type6Stub = binding.sliderType6Stub.getViewStub();
                if (type6Stub != null && !binding.sliderType6Stub.isInflated()) {
                    type6Stub.inflate();
                }
                break;
            case 7:
                ViewStub type7Stub = binding.sliderType7Stub.getViewStub();
                if (type7Stub != null && !binding.sliderType7Stub.isInflated()) {
                    type7Stub.inflate();
                }
                break;
            case 8:
                ViewStub type8Stub = binding.sliderType8Stub.getViewStub();
                if (type8Stub != null && !binding.sliderType8Stub.isInflated()) {
                    type8Stub.inflate();
                }
                break;
            case 9:
                ViewStub type9Stub = binding.sliderType9Stub.getViewStub();
                if (type9Stub != null && !binding.sliderType9Stub.isInflated()) {
                    type9Stub.inflate();
                }
                break;
            case 10:
                ViewStub type10Stub = binding.sliderType10Stub.getViewStub();
                if (type10Stub != null && !binding.sliderType10Stub.isInflated()) {
                    type10Stub.inflate();
                }
                break;
        }
    }
}
