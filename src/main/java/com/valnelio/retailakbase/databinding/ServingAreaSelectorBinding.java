/*
 * Shows a logo and a three-level spinner selection driven by a ServingAreaViewModel, and forwards
 * the confirm button's click to the model's confirmSelection. setViewModel stores the model and
 * marks it dirty. executeBindings reads the model's observable fields and registers a listener on
 * each under local ids 0 to 8. onFieldChange maps a later change on an id back to its dirty bit,
 * which schedules a partial pass. The first two spinners' visibility also depends on the model's
 * plain countrySelectionEnabled flag, while the plain selection callbacks are read only on a new
 * model or a full refresh.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.listener.PositionCallback;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;
import com.valnelio.retailakbase.ui.view.serving_area_selector.ServingAreaViewModel;

/**
 * Binds a ServingAreaViewModel to a logo, three spinners (primary: areas, secondary: countries,
 * tertiary: districts) and a confirm button. Dirty bits: 0x1
 * tertiary position, 0x2 image resource, 0x4 primary position, 0x8 confirm enabled, 0x10 image
 * URL, 0x20 tertiary items, 0x40 secondary items, 0x80 secondary position, 0x100 primary items,
 * 0x200 view model, 0x400 full refresh. Bits 0x800 to 0x4000 exist only inside executeBindings and
 * are never stored.
 */
public class ServingAreaSelectorBinding extends SelectorLayoutBinding implements IndexedClickListener.ViewClickCallback {
	@androidx.annotation.Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@androidx.annotation.Nullable
	private static final android.util.SparseIntArray sViewsWithIds = null;
	/**
	 * All ones until the constructor's invalidateAll sets the full-refresh bit, so pending
	 * bindings are reported from the start.
	 */
	private long mDirtyFlags = -1L;
	@androidx.annotation.NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	@androidx.annotation.Nullable
	private final android.view.View.OnClickListener confirmClickListener;
	
	public ServingAreaSelectorBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		// Six tagged views are mapped by index: the root at 0, the logo at 1, the spinners at 2 to
		// 4 and the confirm button at 5.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	
	/**
	 * Only a whole-object change (BR._all) marks the items dirty; any other field id is ignored
	 * and reported as unhandled. The eight handlers below follow the same rule for their own bit.
	 */
	private boolean onChangePrimaryItems(ObservableArrayList<String> primaryItems, int fieldId) {
		final int allFields = BR._all;
		if(fieldId == allFields) {
			synchronized(this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangePrimaryPosition(ObservableInt primaryPosition, int fieldId) {
		final int allFields = BR._all;
		if(fieldId == allFields) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeSecondaryItems(ObservableArrayList<String> secondaryItems, int fieldId) {
		final int allFields = BR._all;
		if(fieldId == allFields) {
			synchronized(this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeSecondaryPosition(ObservableInt secondaryPosition, int fieldId) {
		final int allFields = BR._all;
		if(fieldId == allFields) {
			synchronized(this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeTertiaryItems(ObservableArrayList<String> tertiaryItems, int fieldId) {
		final int allFields = BR._all;
		if(fieldId == allFields) {
			synchronized(this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeTertiaryPosition(ObservableInt tertiaryPosition, int fieldId) {
		final int allFields = BR._all;
		if(fieldId == allFields) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeConfirmEnabled(ObservableBoolean confirmEnabled, int fieldId) {
		final int allFields = BR._all;
		if(fieldId == allFields) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeImageResource(ObservableField<Integer> imageResource, int fieldId) {
		final int allFields = BR._all;
		if(fieldId == allFields) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeImageUrl(ObservableField<String> imageUrl, int fieldId) {
		final int allFields = BR._all;
		if(fieldId == allFields) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * The sourceId is not checked, so every click routed here calls confirmSelection. With no view
	 * model the click is dropped.
	 */
	@Override
	public final void onIndexedViewClick(int sourceId, android.view.View view) {
		// Reading the field once into a local means the null check and the call use the same
		// model, even if setViewModel runs in between.
		final com.valnelio.retailakbase.ui.view.serving_area_selector.ServingAreaViewModel viewModel = this.viewModel;
		
		final boolean hasViewModel = (viewModel) != null;
		if(hasViewModel) {
			viewModel.confirmSelection();
		}
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			// Taking and clearing the bits under the lock lets changes that arrive during this
			// pass queue up for the next one.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		ServingAreaViewModel viewModel = this.viewModel;
		String imageUrlValue;
		int imageResourceValue;
		PositionCallback primaryCallback;
		PositionCallback tertiaryCallback;
		PositionCallback secondaryCallback;
		boolean noSecondaryLevel;
		int secondaryPositionValue;
		boolean confirmEnabledValue;
		ObservableArrayList<String> secondaryItems;
		boolean hasSecondaryLevel;
		int primaryPositionValue;
		ObservableArrayList<String> primaryItems;
		int tertiaryPositionValue;
		ObservableArrayList<String> tertiaryItems;
		boolean tertiaryVisible;
		// 0x7ff covers every stored bit. When none is set, all locals take the defaults in the
		// else branch and no model field is read.
		if((0x7ffL & dirtyFlags) != 0L) {
			// 0x621 selects tertiary position, tertiary items, the view model or a full refresh.
			if((dirtyFlags & 0x621L) != 0L) {
				ObservableInt tertiaryPosition;
				if(viewModel != null) {
					tertiaryPosition = viewModel.districtPosition;
					tertiaryItems = viewModel.districtNames;
				} else {
					tertiaryPosition = null;
					tertiaryItems = null;
				}
				// Re-registering on each pass moves the listener to the current model's
				// observable, or removes it when the model is null, so a replaced model stops
				// triggering rebinds.
				updateRegistration(0, tertiaryPosition);
				updateRegistration(5, tertiaryItems);
				tertiaryPositionValue = tertiaryPosition != null ? tertiaryPosition.get() : 0;
				// A position-only change (0x1) fails the mask and leaves tertiaryVisible false,
				// but the visibility call below is skipped under the same 0x620 mask. For example,
				// bit 0x20 with two district names gives true.
				if((dirtyFlags & 0x620L) != 0L && (tertiaryItems != null ? tertiaryItems.size() : 0) > 0) {
					tertiaryVisible = true;
				} else {
					tertiaryVisible = false;
				}
			} else {
				tertiaryPositionValue = 0;
				tertiaryItems = null;
				tertiaryVisible = false;
			}
			if((dirtyFlags & 0x612L) != 0L) {
				ObservableField<Integer> imageResource;
				ObservableField<String> imageUrl;
				if(viewModel != null) {
					imageResource = viewModel.selectedIconRes;
					imageUrl = viewModel.logoUrl;
				} else {
					imageResource = null;
					imageUrl = null;
				}
				updateRegistration(1, imageResource);
				updateRegistration(4, imageUrl);
				// A null resource becomes 0 through safeUnbox. Resource and URL go to the adapter
				// together whenever either changes.
				Integer imageResourceBoxed = imageResource != null ? imageResource.get() : null;
				imageUrlValue = imageUrl != null ? imageUrl.get() : null;
				imageResourceValue = ViewDataBinding.safeUnbox(imageResourceBoxed);
			} else {
				imageResourceValue = 0;
				imageUrlValue = null;
			}
			if((dirtyFlags & 0x704L) != 0L) {
				ObservableInt primaryPosition;
				if(viewModel != null) {
					primaryPosition = viewModel.areaPosition;
					primaryItems = viewModel.areaNames;
				} else {
					primaryItems = null;
					primaryPosition = null;
				}
				updateRegistration(2, primaryPosition);
				updateRegistration(8, primaryItems);
				if(primaryPosition != null) {
					primaryPositionValue = primaryPosition.get();
				} else {
					primaryPositionValue = 0;
				}
			} else {
				primaryItems = null;
				primaryPositionValue = 0;
			}
			// The three selection callbacks are plain fields with no listener, so they are reread
			// only when the model is replaced or on a full refresh.
			if((dirtyFlags & 0x600L) != 0L && viewModel != null) {
				primaryCallback = viewModel.onAreaSelected;
				tertiaryCallback = viewModel.onDistrictSelected;
				secondaryCallback = viewModel.onCountrySelected;
			} else {
				primaryCallback = null;
				tertiaryCallback = null;
				secondaryCallback = null;
			}
			if((dirtyFlags & 0x740L) != 0L) {
				if(viewModel != null) {
					// countrySelectionEnabled is also a plain field. It is reread whenever this
					// block runs, including when either spinner's list changes.
					hasSecondaryLevel = viewModel.countrySelectionEnabled;
				} else {
					hasSecondaryLevel = false;
				}
				// Local bit 0x1000 records that a second level exists and gates the country-count
				// check below.
				if((dirtyFlags & 0x640L) != 0L) {
					if(hasSecondaryLevel) {
						dirtyFlags |= 0x1000L;
					} else {
						dirtyFlags |= 0x800L;
					}
				}
				long primaryVisibilityBits = dirtyFlags & 0x700L;
				if(primaryVisibilityBits != 0L) {
					noSecondaryLevel = !hasSecondaryLevel;
					if(primaryVisibilityBits != 0L) {
						// With a second level, local bit 0x2000 makes the primary spinner's
						// visibility depend on whether areaNames is non-empty.
						if(noSecondaryLevel) {
							dirtyFlags |= 0x4000L;
						} else {
							dirtyFlags |= 0x2000L;
						}
					}
				} else {
					noSecondaryLevel = false;
				}
			} else {
				hasSecondaryLevel = false;
				noSecondaryLevel = false;
			}
			if((dirtyFlags & 0x608L) != 0L) {
				ObservableBoolean confirmEnabled;
				if(viewModel != null) {
					confirmEnabled = viewModel.nextEnabled;
				} else {
					confirmEnabled = null;
				}
				updateRegistration(3, confirmEnabled);
				if(confirmEnabled != null) {
					confirmEnabledValue = confirmEnabled.get();
				} else {
					confirmEnabledValue = false;
				}
			} else {
				confirmEnabledValue = false;
			}
			if((dirtyFlags & 0x6c0L) != 0L) {
				ObservableInt secondaryPosition;
				if(viewModel != null) {
					secondaryItems = viewModel.countryNames;
					secondaryPosition = viewModel.countryPosition;
				} else {
					secondaryPosition = null;
					secondaryItems = null;
				}
				// Ids 6 and 7 must match the onFieldChange cases for secondary items and secondary
				// position.
				updateRegistration(6, secondaryItems);
				updateRegistration(7, secondaryPosition);
				if(secondaryPosition != null) {
					secondaryPositionValue = secondaryPosition.get();
				} else {
					secondaryPositionValue = 0;
				}
			} else {
				secondaryItems = null;
				secondaryPositionValue = 0;
			}
		}
		else {
			confirmEnabledValue = false;
			hasSecondaryLevel = false;
			tertiaryVisible = false;
			tertiaryItems = null;
			primaryPositionValue = 0;
			imageResourceValue = 0;
			tertiaryPositionValue = 0;
			primaryItems = null;
			imageUrlValue = null;
			primaryCallback = null;
			tertiaryCallback = null;
			secondaryCallback = null;
			noSecondaryLevel = false;
			secondaryItems = null;
			secondaryPositionValue = 0;
		}
		boolean primaryHasItems;
		// Example: countrySelectionEnabled is true and areaNames is empty, so 0x2000 is set, the
		// size is 0, primaryHasItems is false and the primary spinner is hidden.
		if((dirtyFlags & 0x2000L) != 0L && (primaryItems != null ? primaryItems.size() : 0) > 0) {
			primaryHasItems = true;
		} else {
			primaryHasItems = false;
		}
		boolean secondaryHasChoices;
		if((dirtyFlags & 0x1000L) != 0L) {
			int secondaryCount;
			if(secondaryItems != null) {
				secondaryCount = secondaryItems.size();
			} else {
				secondaryCount = 0;
			}
			// A single country counts as no choice. Size 1 leaves the secondary spinner hidden,
			// and size 2 or more shows it.
			if(secondaryCount > 1) {
				secondaryHasChoices = true;
			} else {
				secondaryHasChoices = false;
			}
		} else {
			secondaryHasChoices = false;
		}
		// The secondary spinner needs a second level and more than one choice
		long secondaryVisibilityBits = dirtyFlags & 0x640L;
		boolean secondaryVisible = secondaryVisibilityBits != 0L ? !hasSecondaryLevel ? false : secondaryHasChoices : false;
		// Without a second level the primary spinner is always shown
		long primaryVisibilityBits = dirtyFlags & 0x700L;
		boolean primaryVisible = primaryVisibilityBits != 0L ? noSecondaryLevel ? true : primaryHasItems : false;
		// Only bit 0x400 attaches the listener, so setViewModel alone does not reattach it.
		if((dirtyFlags & 0x400L) != 0L) {
			this.confirmButton.setClickListener(this.confirmClickListener);
		}
		if((dirtyFlags & 0x608L) != 0L) {
			this.confirmButton.setIsEnabled(confirmEnabledValue);
		}
		if((dirtyFlags & 0x612L) != 0L) {
			BindingAdapters.setImageResourceOrUrl(this.logoImage, imageResourceValue, imageUrlValue);
		}
		if((dirtyFlags & 0x600L) != 0L) {
			BindingAdapters.setSpinnerSelectListener(this.primarySpinner, primaryCallback);
			BindingAdapters.setSpinnerSelectListener(this.secondarySpinner, secondaryCallback);
			BindingAdapters.setSpinnerSelectListener(this.tertiarySpinner, tertiaryCallback);
		}
		if(primaryVisibilityBits != 0L) {
			BindingAdapters.setVisibleIf(this.primarySpinner, primaryVisible);
		}
		if((dirtyFlags & 0x704L) != 0L) {
			// Items and the selected position are passed together, so a position change alone
			// still hands the whole list to the adapter.
			BindingAdapters.setSpinnerItems(this.primarySpinner, primaryItems, false, false, primaryPositionValue, false);
		}
		if(secondaryVisibilityBits != 0L) {
			BindingAdapters.setVisibleIf(this.secondarySpinner, secondaryVisible);
		}
		if((dirtyFlags & 0x6c0L) != 0L) {
			BindingAdapters.setSpinnerItems(this.secondarySpinner, secondaryItems, false, false, secondaryPositionValue, false);
		}
		if((dirtyFlags & 0x620L) != 0L) {
			BindingAdapters.setVisibleIf(this.tertiarySpinner, tertiaryVisible);
		}
		if((dirtyFlags & 0x621L) != 0L) {
			BindingAdapters.setSpinnerItems(this.tertiarySpinner, tertiaryItems, false, false, tertiaryPositionValue, false);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if(mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns 0x400 alone. Every mask tested in executeBindings includes it, so the next
			// pass rebinds all views.
			mDirtyFlags = 0x400L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local ids follow the updateRegistration calls in executeBindings, and any id not listed
		// returns false.
		switch(localFieldId) {
			case 0 :
				return onChangeTertiaryPosition((androidx.databinding.ObservableInt) object, fieldId);
			case 1 :
				return onChangeImageResource((androidx.databinding.ObservableField<Integer>) object, fieldId);
			case 2 :
				return onChangePrimaryPosition((androidx.databinding.ObservableInt) object, fieldId);
			case 3 :
				return onChangeConfirmEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
			case 4 :
				return onChangeImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 5 :
				return onChangeTertiaryItems((androidx.databinding.ObservableArrayList<String>) object, fieldId);
			case 6 :
				return onChangeSecondaryItems((androidx.databinding.ObservableArrayList<String>) object, fieldId);
			case 7 :
				return onChangeSecondaryPosition((androidx.databinding.ObservableInt) object, fieldId);
			case 8 :
				return onChangePrimaryItems((androidx.databinding.ObservableArrayList<String>) object, fieldId);
		}
		return false;
	}

	public void setViewModel(@androidx.annotation.Nullable com.valnelio.retailakbase.ui.view.serving_area_selector.ServingAreaViewModel ViewModel) {

		this.viewModel = ViewModel;
		synchronized(this) {
			// 0x200 is in every data mask, so a new model refreshes all views except the confirm
			// listener.
			mDirtyFlags |= 0x200L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
		boolean variableSet = true;
		// viewModel is the only variable this layout accepts, and any other id returns false.
		if (BR.viewModel == variableId) {
			setViewModel((com.valnelio.retailakbase.ui.view.serving_area_selector.ServingAreaViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	private ServingAreaSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Nine local fields, ids 0 to 8, one for each observable registered in executeBindings.
		super(bindingComponent, root, 9, (LoadingButton) bindings[5], (ImageView) bindings[1], (Spinner) bindings[3], (Spinner) bindings[2],
				(Spinner) bindings[4]);
		this.confirmButton.setTag(null);
		this.logoImage.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.primarySpinner.setTag(null);
		this.secondarySpinner.setTag(null);
		this.tertiarySpinner.setTag(null);
		setRootTag(root);
		// listeners
		this.confirmClickListener = new IndexedClickListener(this, 1);
		invalidateAll();
	}
}
