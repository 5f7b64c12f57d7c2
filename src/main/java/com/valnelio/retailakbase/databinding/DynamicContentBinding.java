/*
 * Keeps a content row's image, name, date and a subheader text view in step with a
 * ContentItemViewModel. Each observable the row reads is registered in one of seven slots, and a
 * change on a slot sets one bit in mDirtyFlags. setViewModel sets 0x80 and invalidateAll sets
 * 0x100, and both call requestRebind; the change handlers instead return true so the base class
 * schedules the pass. executeBindings then takes and clears the bits under the object's lock. It
 * rereads only the values whose masks match, re-registers their slots and pushes the results
 * through BindingAdapters. The flag word is the only state shared between the callers that mark
 * work and the pass that does it.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.ui.view.dynamic_content.ContentItemViewModel;

public class DynamicContentBinding extends DynamicContentBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mRootView;
    @NonNull
    private final TextView mBoundView4;

    static {
        sViewsWithIds.put(R.id.iv_next, 5);
    }

    /**
     * Bit layout: 0x1 imageUrl, 0x2 date, 0x4 subheader color, 0x8 name, 0x10 textColor, 0x20
     * header color, 0x40 primary color, 0x80 new view model, 0x100 full refresh. The initial -1
     * has every bit set until the constructor's invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1;

    public DynamicContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six views. Index 0 is the root, 1 to 4 are the bound views and 5 is
        // iv_next; the private constructor casts each index to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DynamicContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate the bound views; setRootTag then stores this
        // binding on the root.
        this.imageView.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mBoundView4 = (android.widget.TextView) bindings[4];
        this.mBoundView4.setTag(null);
        this.dateView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views are set even before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so a pass with this bit alone
                // rereads and reapplies every value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, a lone 0x100 included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this binding; any other id returns false so the
        // caller can see that nothing was applied.
        if (BR.viewModel == variableId) {
            setViewModel((ContentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ContentItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is also in every mask. A new model, or null, therefore refreshes all views and
            // moves each slot's registration onto the new model's observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private boolean onChangeModelTitle(ObservableField<String> ModelTitle, int fieldId) {
        // Only whole-object notifications (BR._all), which the set methods of ObservableField and
        // ObservableInt send, mark a bit. Any other property id returns false and schedules
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHint(ObservableField<String> ModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitle(ObservableField<String> ModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIcon(ObservableField<String> ModelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIndex(ObservableInt ModelIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLabel(ObservableField<String> ModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBadge(ObservableInt ModelBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot N goes to the handler that sets bit 1 << N. The slots are 0 imageUrl, 1 date, 2
        // themeColors.subHeaderTextColor, 3 name, 4 textColor, 5 themeColors.headerTextColor and 6
        // themeColors.primaryColor, matching the updateRegistration calls below. Returning true
        // makes the base class schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelHint((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelSubtitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeModelIcon((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeModelIndex((ObservableInt) object, fieldId);
            case 5 :
                return onChangeModelLabel((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeModelBadge((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock the setters also take means that a change arriving
        // during this pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt modelBadgeColor = null;
        com.valnelio.retailakbase.ui.view.dynamic_content.ContentItemViewModel viewModel = this.viewModel;
        com.valnelio.retailakbase.appconfig.ThemeColors viewModelThemeColors = null;
        androidx.databinding.ObservableField<java.lang.String> modelName = null;
        java.lang.String modelSubheaderTextColorGet = null;
        androidx.databinding.ObservableInt modelTextColor = null;
        androidx.databinding.ObservableField<java.lang.String> modelImageUrl = null;
        int modelTextColorGet = 0;
        java.lang.String modelName1 = null;
        java.lang.String modelHeaderTextColorGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelDate1 = null;
        androidx.databinding.ObservableField<java.lang.String> modelHeaderTextColor = null;
        int viewModelThemeColorsPrimaryColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> modelSubheaderTextColor = null;
        java.lang.String modelImageUrl1 = null;
        java.lang.String modelDate2 = null;
        boolean modelDateIsEmpty = false;

        // 0x1ff covers all nine bits. If none is set, no value is read and no view is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is imageUrl (0x1), new model (0x80) and full refresh (0x100). Each mask below
            // follows this pattern with its own low bit.
            if ((dirtyFlags & 0x181L) != 0) {





                // With a null view model every local keeps its null, 0 or false default, and those
                // defaults are what the views receive.
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    modelImageUrl = viewModel.imageUrl;
                }
                // Re-registering slot 0 with the current imageUrl object keeps notifications
                // coming from this model's field, not from one a previous model held.
                updateRegistration(0, modelImageUrl);


                if (modelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    modelImageUrl1 = modelImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {





                if (viewModel != null) {
                    // read viewModel.date
                    modelDate1 = viewModel.date;
                }
                updateRegistration(1, modelDate1);


                if (modelDate1 != null) {
                    // read viewModel.date.get()
                    modelDate2 = modelDate1.get();
                }


                // A null date leaves modelDateIsEmpty false. An empty string makes it true.
                if (modelDate2 != null) {
                    // read viewModel.date.get().isEmpty()
                    modelDateIsEmpty = modelDate2.isEmpty();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {





                if (viewModel != null) {
                    // read viewModel.name
                    modelName = viewModel.name;
                }
                updateRegistration(3, modelName);


                if (modelName != null) {
                    // read viewModel.name.get()
                    modelName1 = modelName.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {





                if (viewModel != null) {
                    // read viewModel.textColor
                    modelTextColor = viewModel.textColor;
                }
                updateRegistration(4, modelTextColor);


                if (modelTextColor != null) {
                    // read viewModel.textColor.get()
                    modelTextColorGet = modelTextColor.get();
                }
            }
            // 0x1e4 joins the theme bits 0x4, 0x20 and 0x40 with 0x80 and 0x100, so themeColors is
            // fetched once for whichever of the three sub-blocks below is dirty.
            if ((dirtyFlags & 0x1e4L) != 0) {

                    // themeColors itself has no slot, so a different themeColors object is only
                    // picked up after setViewModel or invalidateAll.
                    if (viewModel != null) {
                        // read viewModel.themeColors
                        viewModelThemeColors = viewModel.themeColors;
                    }
                if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModelThemeColors != null) {
                            // read viewModel.themeColors.subHeaderTextColor
                            modelSubheaderTextColor = viewModelThemeColors.subHeaderTextColor;
                        }
                        updateRegistration(2, modelSubheaderTextColor);

                        if (modelSubheaderTextColor != null) {
                            // read viewModel.themeColors.subHeaderTextColor.get()
                            modelSubheaderTextColorGet = modelSubheaderTextColor.get();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModelThemeColors != null) {
                            // read viewModel.themeColors.headerTextColor
                            modelHeaderTextColor = viewModelThemeColors.headerTextColor;
                        }
                        updateRegistration(5, modelHeaderTextColor);

                        if (modelHeaderTextColor != null) {
                            // read viewModel.themeColors.headerTextColor.get()
                            modelHeaderTextColorGet = modelHeaderTextColor.get();
                        }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModelThemeColors != null) {
                            // read viewModel.themeColors.primaryColor
                            modelBadgeColor = viewModelThemeColors.primaryColor;
                        }
                        // The primaryColor observable is held in modelBadgeColor and takes slot 6,
                        // matching bit 0x40.
                        updateRegistration(6, modelBadgeColor);

                        if (modelBadgeColor != null) {
                            // read viewModel.themeColors.primaryColor.get()
                            viewModelThemeColorsPrimaryColorGet = modelBadgeColor.get();
                        }
                }
            }
        }

        if ((dirtyFlags & 0x181L) != 0) {

            // Runs when the URL, the model or everything changed, and passes the URL with 0 as the
            // radius argument.
            com.valnelio.retailakbase.binding.BindingAdapters.setImageUrlWithRadius(this.imageView, modelImageUrl1, 0);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // mBoundView4 gets only the subheader color string; its text is left alone.
            com.valnelio.retailakbase.binding.BindingAdapters.setTextColorString(this.mBoundView4, modelSubheaderTextColorGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // One textColor int drives both the date text color and the name view's drawable tint,
            // so a change on slot 4 updates both views together.
            com.valnelio.retailakbase.binding.BindingAdapters.setTextColorRes(this.dateView, modelTextColorGet);
            com.valnelio.retailakbase.binding.BindingAdapters.setDrawableTint(this.nameView, modelTextColorGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Visibility follows the date read above. "" hides the date view, while a non-empty
            // string or a null date leaves it visible, in the null case with null text.
            com.valnelio.retailakbase.binding.BindingAdapters.setVisibleIf(this.dateView, !modelDateIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, modelDate2);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Reapplied only for the primary color bit (0x40), a new model or a full refresh,
            // passing the color with 0 as the third argument.
            com.valnelio.retailakbase.binding.BindingAdapters.setBackgroundColorAlpha(this.dateView, viewModelThemeColorsPrimaryColorGet, 0);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The header color string colors the name view's text, separately from the tint set
            // from textColor.
            com.valnelio.retailakbase.binding.BindingAdapters.setTextColorString(this.nameView, modelHeaderTextColorGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // A null name field or a null model gives null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, modelName1);
        }
    }
}
