/*
 * Binds a toolbar layout to a ToolbarViewModel. setViewModel and invalidateAll set high bits in
 * mDirtyFlags and request a rebind. Observable fields of the model are registered in slots 0 to 17
 * during executeBindings; onFieldChange routes each slot to a handler that sets that slot's bit.
 * executeBindings takes and clears the flags, then rereads only the model values whose bit, the
 * model bit 0x10000 or the full bit 0x20000 is set. It derives visibility and a few extra local
 * bits, and applies the results through BindingAdapters and the binding component's view bindings.
 * Taps on back, navigation, search and cart return through onIndexedViewClick to the model.
 */
package com.valnelio.retailakbase.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.listener.ViewBindingAdapters;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.toolbar.ToolbarViewModel;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.ui.base.BaseViewModel;

public class ToolbarItemBinding extends BaseToolbarBinding implements IndexedClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray SPARSE_INCLUDES = null;
    /**
     * mCallback1 to mCallback4 carry ids 3, 4, 1 and 2. executeBindings attaches them to the
     * search, cart, back and navigation views, and onIndexedViewClick switches on those ids.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Bit 0x10000 marks a new view model and 0x20000 a full invalidate. Bits 0x1 to 0x8000 mark
     * one observable slot each. The -1 start lasts only until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ToolbarItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve views are found in the layout and returned by index; the super call below casts
        // each index to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, SPARSE_INCLUDES));
    }

    private ToolbarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observable registration ids (0 to 17) shared by executeBindings and
        // onFieldChange.
        super(bindingComponent, root, 18, ((ConstraintLayout) bindings[4]), ((ImageView) bindings[8]), ((ImageView) bindings[9]), ((ImageView) bindings[1]), ((ImageView) bindings[5]), ((ImageView) bindings[10]), ((ImageView) bindings[2]), ((ImageView) bindings[3]), ((TextView) bindings[11]), ((Toolbar) bindings[0]), ((TextView) bindings[7]), ((TextView) bindings[6]));
        // executeBindings calls mBindingComponent.getViewBindings() to attach clicks. This check
        // throws IllegalStateException here when no component was passed, rather than failing at
        // the first rebind.
        this.ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        this.rootLayout.setTag((Object) null);
        this.leftIconView.setTag((Object) null);
        this.rightIconView.setTag((Object) null);
        this.backView.setTag((Object) null);
        this.cartView.setTag((Object) null);
        this.logoView.setTag((Object) null);
        this.navigationView.setTag((Object) null);
        this.searchView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.toolbarView.setTag((Object) null);
        this.actionView.setTag((Object) null);
        this.badgeView.setTag((Object) null);
        this.setRootTag(root);
        // These ids must stay in step with the cases of onIndexedViewClick. Swapping 1 and 4, for
        // instance, would send a back tap to onCartClick.
        this.mCallback1 = new IndexedClickListener(this, 3);
        this.mCallback2 = new IndexedClickListener(this, 4);
        this.mCallback3 = new IndexedClickListener(this, 1);
        this.mCallback4 = new IndexedClickListener(this, 2);
        this.invalidateAll();
    }

    /**
     * Each onChange handler reacts only to BR._all, meaning the whole observable changed. It sets
     * its slot's bit and returns true so the base class schedules a rebind; any other field id
     * returns false. This one serves slot 2, toolbarColor, with bit 0x4.
     */
    private boolean onChangeCounter(ObservableInt observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 4;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 11, the leftIcon drawable, with bit 0x800.
     */
    private boolean onChangeIconEnd(ObservableField<Drawable> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 2048;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 10, the rightIcon drawable, with bit 0x400.
     */
    private boolean onChangeIconStart(ObservableField<Drawable> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 1024;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 14, actionText, with bit 0x4000, which feeds both the action text and its
     * visibility.
     */
    private boolean onChangeTitle(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 16384;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 3, actionColor, with bit 0x8.
     */
    private boolean onChangeTint(ObservableInt observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 8;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 9, horizontalBias, with bit 0x200.
     */
    private boolean onChangeScale(ObservableFloat observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 512;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 1, verticalBias, with bit 0x2.
     */
    private boolean onChangeAlpha(ObservableFloat observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 15, cartCount, with bit 0x8000.
     */
    private boolean onChangeBadgeCount(ObservableInt observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 32768;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 12, showFilter, with bit 0x1000, which is part of the action visibility mask
     * 0x35000.
     */
    private boolean onChangeChecked(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 4096;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 4 with bit 0x10, the bit that the elevation block tests together with the model
     * and full bits.
     */
    private boolean onChangeElevated(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 16;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 13, showTitle, with bit 0x2000.
     */
    private boolean onChangeHidden(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 8192;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 8, the enabled flag, with bit 0x100.
     */
    private boolean onChangeEnabled(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 256;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 0, logoRes, with bit 0x1.
     */
    private boolean onChangeIndex(ObservableField<Integer> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 1;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 7, logoUrl, with bit 0x80.
     */
    private boolean onChangeSubtitle(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 128;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 6, titleText, with bit 0x40.
     */
    private boolean onChangeLabel(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 64;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 5, toolbarTextColor, with bit 0x20.
     */
    private boolean onChangeHint(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 32;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10000 is in every block mask of executeBindings, so a new model rereads all values and
     * moves every slot's registration to the new model's observables. Setting null clears the
     * slots and resets the views to their neutral values.
     */
    public void setViewModel(@Nullable ToolbarViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags = mDirtyFlags | 65536;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onIndexedViewClick(int callbackId, View view) {
        switch (callbackId) {
            case 1: {
                ToolbarViewModel toolbarModel = this.viewModel;
                if (toolbarModel != null) {
                    toolbarModel.onBackClick();
                }
                break;
            }
            case 2: {
                ToolbarViewModel toolbarModel = this.viewModel;
                if (toolbarModel != null) {
                    toolbarModel.onNavigationClick();
                }
                break;
            }
            case 3: {
                BaseViewModel baseModel = this.viewModel;
                if (baseModel != null) {
                    baseModel.openSearch();
                }
                break;
            }
            case 4: {
                ToolbarViewModel toolbarModel = this.viewModel;
                if (toolbarModel != null) {
                    toolbarModel.onCartClick();
                }
                break;
            }
            default:
                break;
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock. A field change arriving while this pass
        // runs sets its bit for the next pass instead of being wiped here.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The model is read once, so every value in this pass comes from the same instance even if
        // setViewModel runs meanwhile.
        ToolbarViewModel toolbarModel = this.viewModel;
        float elevation = 0.0F;
        View.OnClickListener actionClickListener;
        int actionTextColor;
        boolean badgeVisible;
        String badgeText;
        String actionText;
        boolean actionTextNotEmpty;
        boolean rightIconVisible;
        boolean searchVisible;
        Drawable leftIcon;
        boolean showTitle;
        String logoUrl;
        String tintColor;
        float horizontalBias;
        boolean toolbarVisible;
        int logoResId;
        Drawable rightIcon;
        float verticalBias;
        View.OnClickListener rightIconClickListener;
        boolean leftIconVisible;
        boolean navigationHidden;
        String title;
        int backgroundColor;
        boolean navigationVisible;
        boolean logoVisible;
        boolean actionEnabled;
        // 0x3ffff covers the 18 bits that setters and slots can set. Higher bits are only added
        // below, on the local copy, to carry decisions from this half into the second half.
        if ((dirtyFlags & 0x3ffffL) != 0L) {
            // 0x30081 joins logoRes (0x1) and logoUrl (0x80) with the model and full bits. Either
            // one changing rereads both, because setImageResourceOrUrl needs them together.
            if ((dirtyFlags & 0x30081L) != 0L) {
                ObservableField<Integer> logoResIdField;
                ObservableField<String> logoUrlField;
                if (toolbarModel != null) {
                    logoResIdField = toolbarModel.logoRes;
                    logoUrlField = toolbarModel.logoUrl;
                } else {
                    logoResIdField = null;
                    logoUrlField = null;
                }
                // updateRegistration listens to the given observable in that slot and drops
                // whatever the slot held before. A null field just clears the slot.
                this.updateRegistration(0, logoResIdField);
                this.updateRegistration(7, logoUrlField);
                Integer logoResIdValue = logoResIdField != null ? logoResIdField.get() : null;
                if (logoUrlField != null) {
                    logoUrl = logoUrlField.get();
                } else {
                    logoUrl = null;
                }
                // A missing model or a null resource id unboxes to 0.
                logoResId = ViewDataBinding.safeUnbox(logoResIdValue);
            } else {
                logoResId = 0;
                logoUrl = null;
            }

            // Both bias floats share one block and fall back to 0.0 without a model.
            if ((dirtyFlags & 0x30202L) != 0L) {
                ObservableFloat verticalBiasField;
                ObservableFloat horizontalBiasField;
                if (toolbarModel != null) {
                    verticalBiasField = toolbarModel.verticalBias;
                    horizontalBiasField = toolbarModel.horizontalBias;
                } else {
                    verticalBiasField = null;
                    horizontalBiasField = null;
                }
                this.updateRegistration(1, verticalBiasField);
                this.updateRegistration(9, horizontalBiasField);
                verticalBias = verticalBiasField != null ? verticalBiasField.get() : 0.0F;
                if (horizontalBiasField != null) {
                    horizontalBias = horizontalBiasField.get();
                } else {
                    horizontalBias = 0.0F;
                }
            } else {
                verticalBias = 0.0F;
                horizontalBias = 0.0F;
            }

            if ((dirtyFlags & 0x30004L) != 0L) {
                ObservableInt backgroundColorField;
                if (toolbarModel != null) {
                    backgroundColorField = toolbarModel.toolbarColor;
                } else {
                    backgroundColorField = null;
                }
                this.updateRegistration(2, backgroundColorField);
                if (backgroundColorField != null) {
                    backgroundColor = backgroundColorField.get();
                } else {
                    backgroundColor = 0;
                }
            } else {
                backgroundColor = 0;
            }

            // hasDrawer() and rightClickListener have no slot of their own. A change in them shows
            // only when this block reruns: on a new model, on a full pass, or when slot 16 or 17
            // fires.
            long modelChanged = dirtyFlags & 0x30000L;
            if (modelChanged != 0L) {
                if (toolbarModel != null) {
                    // showSearch and toolbarEnabled are observed in slots 17 and 16; a change
                    // marks the model bit so this block runs again.
                    this.updateRegistration(17, toolbarModel.showSearch);
                    this.updateRegistration(16, toolbarModel.toolbarEnabled);
                    searchVisible = toolbarModel.showSearch.get();
                    rightIconClickListener = toolbarModel.rightClickListener;
                    toolbarVisible = toolbarModel.toolbarEnabled.get();
                    // The navigation (drawer) icon follows the host's drawer flag.
                    navigationVisible = toolbarModel.hasDrawer();
                } else {
                    rightIconClickListener = null;
                    toolbarVisible = false;
                    searchVisible = false;
                    navigationVisible = false;
                }
                // With no model, navigationVisible is false, so navigationHidden is true and
                // 0x800000 is set. backAllowed still stays false, because canGoBack is only called
                // on a model.
                navigationHidden = !navigationVisible;
                if (modelChanged != 0L) {
                    // Setting 0x800000 in the no-drawer case is what allows canGoBack to be
                    // consulted further down.
                    if (navigationHidden) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                rightIconClickListener = null;
                toolbarVisible = false;
                searchVisible = false;
                navigationVisible = false;
                navigationHidden = false;
            }

            if ((dirtyFlags & 0x30008L) != 0L) {
                ObservableInt actionTextColorField;
                if (toolbarModel != null) {
                    actionTextColorField = toolbarModel.actionColor;
                } else {
                    actionTextColorField = null;
                }
                this.updateRegistration(3, actionTextColorField);
                if (actionTextColorField != null) {
                    actionTextColor = actionTextColorField.get();
                } else {
                    actionTextColor = 0;
                }
            } else {
                actionTextColor = 0;
            }

            // 0x30100 adds the enabled slot (0x100). The same block yields the model as the
            // listener for both the action text and the left icon.
            if ((dirtyFlags & 0x30100L) != 0L) {
                ObservableBoolean actionEnabledField;
                if (toolbarModel != null) {
                    // The model dispatches clicks of the action text and icons by view id.
                    actionClickListener = toolbarModel;
                    actionEnabledField = toolbarModel.enabled;
                } else {
                    actionClickListener = null;
                    actionEnabledField = null;
                }
                this.updateRegistration(8, actionEnabledField);
                if (actionEnabledField != null) {
                    actionEnabled = actionEnabledField.get();
                } else {
                    actionEnabled = false;
                }
            } else {
                actionEnabled = false;
                actionClickListener = null;
            }

            // The chosen dimension is applied further down only under this same mask, so elevation
            // is never rewritten when only unrelated bits change.
            long elevatedChanged = dirtyFlags & 0x30010L;
            if (elevatedChanged != 0L) {
                // The host's isSessionValid flag tells whether its toolbar is elevated.
                boolean elevated = toolbarModel != null && toolbarModel.isAuthenticated();
                if (elevatedChanged != 0L) {
                    dirtyFlags |= elevated ? 0x80000L : 0x40000L;
                }
                Resources resources;
                int elevationDimen;
                if (elevated) {
                    resources = this.toolbarView.getResources();
                    elevationDimen = R.dimen.dim_toolbar_elevation;
                } else {
                    resources = this.toolbarView.getResources();
                    elevationDimen = R.dimen.dim_toolbar_zero_elvation;
                }
                // No model counts as not elevated and picks the zero-elevation dimension.
                elevation = resources.getDimension(elevationDimen);
            }

            // The tint is a color string. It is applied as an image tint to the back, cart,
            // navigation and search icons and as the title's text color.
            if ((dirtyFlags & 0x30020L) != 0L) {
                ObservableField<String> tintColorField;
                if (toolbarModel != null) {
                    tintColorField = toolbarModel.toolbarTextColor;
                } else {
                    tintColorField = null;
                }
                this.updateRegistration(5, tintColorField);
                if (tintColorField != null) {
                    tintColor = tintColorField.get();
                } else {
                    tintColor = null;
                }
            } else {
                tintColor = null;
            }

            if ((dirtyFlags & 0x30040L) != 0L) {
                ObservableField<String> titleField;
                if (toolbarModel != null) {
                    titleField = toolbarModel.titleText;
                } else {
                    titleField = null;
                }
                this.updateRegistration(6, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }

            // 0x30400 adds the rightIcon slot. The right icon view is shown only while a drawable
            // is present, so a null drawable hides it.
            if ((dirtyFlags & 0x30400L) != 0L) {
                ObservableField<Drawable> rightIconField;
                if (toolbarModel != null) {
                    rightIconField = toolbarModel.rightIcon;
                } else {
                    rightIconField = null;
                }
                this.updateRegistration(10, rightIconField);
                if (rightIconField != null) {
                    rightIcon = rightIconField.get();
                } else {
                    rightIcon = null;
                }
                rightIconVisible = rightIcon != null;
            } else {
                rightIcon = null;
                rightIconVisible = false;
            }

            // 0x30800 adds the leftIcon slot. As with the right icon, a null drawable hides the
            // view.
            if ((dirtyFlags & 0x30800L) != 0L) {
                ObservableField<Drawable> leftIconField;
                if (toolbarModel != null) {
                    leftIconField = toolbarModel.leftIcon;
                } else {
                    leftIconField = null;
                }
                this.updateRegistration(11, leftIconField);
                if (leftIconField != null) {
                    leftIcon = leftIconField.get();
                } else {
                    leftIcon = null;
                }
                leftIconVisible = leftIcon != null;
            } else {
                leftIcon = null;
                leftIconVisible = false;
            }

            // 0x32000 adds showTitle (0x2000), and the title and logo are shown one at a time.
            // showTitle true shows the title and hides the logo, false does the reverse, and with
            // no model both end up hidden.
            if ((dirtyFlags & 0x32000L) != 0L) {
                ObservableBoolean showTitleField;
                if (toolbarModel != null) {
                    showTitleField = toolbarModel.showTitle;
                } else {
                    showTitleField = null;
                }
                this.updateRegistration(13, showTitleField);
                if (showTitleField != null) {
                    showTitle = showTitleField.get();
                } else {
                    showTitle = false;
                }
                logoVisible = !showTitle;
            } else {
                showTitle = false;
                logoVisible = false;
            }

            // 0x35000 joins showFilter (0x1000) and actionText (0x4000), because the action view's
            // visibility depends on both.
            long actionTextChanged = dirtyFlags & 0x35000L;
            if (actionTextChanged != 0L) {
                ObservableField<String> actionTextField;
                if (toolbarModel != null) {
                    actionTextField = toolbarModel.actionText;
                } else {
                    actionTextField = null;
                }
                this.updateRegistration(14, actionTextField);
                if (actionTextField != null) {
                    actionText = actionTextField.get();
                } else {
                    actionText = null;
                }
                // A null text counts as non-empty, so only an empty string hides the action. For
                // example, "" sets 0x100000 and the action stays hidden, while "Sort" sets
                // 0x200000 and lets showFilter decide.
                boolean actionTextEmpty = actionText != null ? actionText.isEmpty() : false;
                actionTextNotEmpty = !actionTextEmpty;
                if (actionTextChanged != 0L) {
                    if (actionTextNotEmpty) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                actionText = null;
                actionTextNotEmpty = false;
            }

            if ((dirtyFlags & 0x38000L) != 0L) {
                ObservableInt badgeCountField;
                if (toolbarModel != null) {
                    badgeCountField = toolbarModel.cartCount;
                } else {
                    badgeCountField = null;
                }
                this.updateRegistration(15, badgeCountField);
                int badgeCount;
                if (badgeCountField != null) {
                    badgeCount = badgeCountField.get();
                } else {
                    badgeCount = 0;
                }
                // A count of 3 shows the badge reading "3". A count of 0 or below hides the badge,
                // but its text is still set to that number.
                badgeVisible = badgeCount > 0;
                badgeText = String.valueOf(badgeCount);
            } else {
                badgeText = null;
                badgeVisible = false;
            }
        } else {
            // No external bit is set, so every value keeps its neutral default. None of the view
            // updates below run either, since they test the same bits.
            rightIconVisible = false;
            leftIcon = null;
            rightIcon = null;
            tintColor = null;
            navigationVisible = false;
            rightIconClickListener = null;
            toolbarVisible = false;
            actionTextNotEmpty = false;
            leftIconVisible = false;
            logoVisible = false;
            actionClickListener = null;
            searchVisible = false;
            badgeText = null;
            actionText = null;
            actionEnabled = false;
            backgroundColor = 0;
            title = null;
            logoUrl = null;
            horizontalBias = 0.0F;
            verticalBias = 0.0F;
            logoResId = 0;
            showTitle = false;
            navigationHidden = false;
            actionTextColor = 0;
            elevation = 0.0F;
            badgeVisible = false;
        }

        // canGoBack is called only in the no-drawer case flagged by 0x800000 and only with a
        // model. With a drawer, back stays hidden whatever the model reports.
        boolean backAllowed = (dirtyFlags & 0x800000L) != 0L && toolbarModel != null ? toolbarModel.canGoBack() : false;
        boolean actionVisible;
        // showFilter is read, and registered in slot 12, only after a non-empty action text has
        // set 0x200000 above.
        if ((dirtyFlags & 0x200000L) != 0L) {
            ObservableBoolean actionVisibleField;
            if (toolbarModel != null) {
                actionVisibleField = toolbarModel.showFilter;
            } else {
                actionVisibleField = null;
            }
            this.updateRegistration(12, actionVisibleField);
            if (actionVisibleField != null) {
                actionVisible = actionVisibleField.get();
            } else {
                actionVisible = false;
            }
        } else {
            actionVisible = false;
        }
        long actionChanged = dirtyFlags & 0x35000L;
        // This forces the action hidden when the text is empty or the action mask is clean. For
        // example, showFilter true with text "" still hides the action view.
        if (actionChanged == 0L || !actionTextNotEmpty) {
            actionVisible = false;
        }
        long viewModelChanged = dirtyFlags & 0x30000L;
        boolean backVisible;
        // Example: hasDrawer() false and canGoBack() true give navigationHidden true and
        // backAllowed true, so back shows and the navigation icon hides. hasDrawer() true shows
        // navigation and hides back.
        if (viewModelChanged != 0L) {
            backVisible = !navigationHidden ? false : backAllowed;
        } else {
            backVisible = false;
        }

        // These views take their state from the model itself, so they are updated only on the
        // model or full bit. The left icon gets the model as its listener, and the right icon gets
        // the model's rightClickListener.
        if (viewModelChanged != 0L) {
            BindingAdapters.setVisibleIf(this.rootLayout, toolbarVisible);
            this.mBindingComponent.getViewBindings().bindOnClick(this.leftIconView, actionClickListener);
            this.mBindingComponent.getViewBindings().bindOnClick(this.rightIconView, rightIconClickListener);
            BindingAdapters.setVisibleIf(this.backView, backVisible);
            BindingAdapters.setVisibleIf(this.navigationView, navigationVisible);
            BindingAdapters.setVisibleIf(this.searchView, searchVisible);
        }

        if ((dirtyFlags & 0x30800L) != 0L) {
            BindingAdapters.setVisibleIf(this.leftIconView, leftIconVisible);
            this.leftIconView.setImageDrawable(leftIcon);
        }

        if ((dirtyFlags & 0x30400L) != 0L) {
            BindingAdapters.setVisibleIf(this.rightIconView, rightIconVisible);
            this.rightIconView.setImageDrawable(rightIcon);
        }

        if ((dirtyFlags & 0x30020L) != 0L) {
            BindingAdapters.setImageTintString(this.backView, tintColor);
            BindingAdapters.setImageTintString(this.cartView, tintColor);
            BindingAdapters.setImageTintString(this.navigationView, tintColor);
            BindingAdapters.setImageTintString(this.searchView, tintColor);
            BindingAdapters.setTextColorString(this.titleView, tintColor);
        }

        // The four click callbacks never change, so they are attached only on the full pass that
        // the constructor's invalidateAll triggers, not on each model change.
        if ((dirtyFlags & 0x20000L) != 0L) {
            this.mBindingComponent.getViewBindings().bindOnClick(this.backView, this.mCallback3);
            this.mBindingComponent.getViewBindings().bindOnClick(this.cartView, this.mCallback2);
            this.mBindingComponent.getViewBindings().bindOnClick(this.navigationView, this.mCallback4);
            this.mBindingComponent.getViewBindings().bindOnClick(this.searchView, this.mCallback1);
        }

        if ((dirtyFlags & 0x32000L) != 0L) {
            BindingAdapters.setVisibleIf(this.logoView, logoVisible);
            BindingAdapters.setVisibleIf(this.titleView, showTitle);
        }

        if ((dirtyFlags & 0x30081L) != 0L) {
            BindingAdapters.setImageResourceOrUrl(this.logoView, logoResId, logoUrl);
        }

        if ((dirtyFlags & 0x30040L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }

        // View.setElevation exists only from API 21, so the computed elevation is skipped on older
        // devices.
        if ((dirtyFlags & 0x30010L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.toolbarView.setElevation(elevation);
        }

        if ((dirtyFlags & 0x30004L) != 0L) {
            BindingAdapters.setBackgroundColorAlpha(this.toolbarView, backgroundColor, 0);
        }

        if (actionChanged != 0L) {
            BindingAdapters.setVisibleIf(this.actionView, actionVisible);
        }

        if ((dirtyFlags & 0x30100L) != 0L) {
            this.actionView.setEnabled(actionEnabled);
            // actionEnabled is passed as the clickable flag together with the listener, besides
            // enabling the view. A disabled action therefore keeps the model as its listener but
            // is not clickable.
            ViewBindingAdapter.setOnClick(this.actionView, actionClickListener, actionEnabled);
        }

        // 0x34000 is the actionText slot plus the model and full bits. The text is updated even
        // while the action view is hidden.
        if ((dirtyFlags & 0x34000L) != 0L) {
            TextViewBindingAdapter.setText(this.actionView, actionText);
        }

        if ((dirtyFlags & 0x30008L) != 0L) {
            this.actionView.setTextColor(actionTextColor);
        }

        if ((dirtyFlags & 0x38000L) != 0L) {
            BindingAdapters.setVisibleIf(this.badgeView, badgeVisible);
            TextViewBindingAdapter.setText(this.badgeView, badgeText);
        }

        if ((dirtyFlags & 0x30202L) != 0L) {
            // The badge's bias inside rootLayout follows horizontalBias from slot 9 and
            // verticalBias from slot 1.
            BindingAdapters.setConstraintBias(this.badgeView, this.rootLayout, null, horizontalBias, verticalBias);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 131072L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeIndex((ObservableField) object, fieldId);
            case 1:
                return this.onChangeAlpha((ObservableFloat) object, fieldId);
            case 2:
                return this.onChangeCounter((ObservableInt) object, fieldId);
            case 3:
                return this.onChangeTint((ObservableInt) object, fieldId);
            case 4:
                return this.onChangeElevated((ObservableBoolean) object, fieldId);
            case 5:
                return this.onChangeHint((ObservableField) object, fieldId);
            case 6:
                return this.onChangeLabel((ObservableField) object, fieldId);
            case 7:
                return this.onChangeSubtitle((ObservableField) object, fieldId);
            case 8:
                return this.onChangeEnabled((ObservableBoolean) object, fieldId);
            case 9:
                return this.onChangeScale((ObservableFloat) object, fieldId);
            case 10:
                return this.onChangeIconStart((ObservableField) object, fieldId);
            case 11:
                return this.onChangeIconEnd((ObservableField) object, fieldId);
            case 12:
                return this.onChangeChecked((ObservableBoolean) object, fieldId);
            case 13:
                return this.onChangeHidden((ObservableBoolean) object, fieldId);
            case 14:
                return this.onChangeTitle((ObservableField) object, fieldId);
            case 15:
                return this.onChangeBadgeCount((ObservableInt) object, fieldId);
            case 16:
            case 17:
                // toolbarEnabled and showSearch are read with the model, so they mark its bit.
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.mDirtyFlags = mDirtyFlags | 65536;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((ToolbarViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }
}
