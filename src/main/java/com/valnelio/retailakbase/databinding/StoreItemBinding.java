/*
 * Binds one StoreItemViewModel to title, subtitle and details text views, setting their text and
 * colours. setStoreItem marks the model dirty. executeBindings reads the title, subtitle and
 * details fields and the nested theme primary colour, and registers a listener on each under local
 * ids 0 to 3. onFieldChange maps a later change back to its dirty bit. Dirty bits are 0x1 title,
 * 0x2 details, 0x4 theme primary colour, 0x8 subtitle, 0x10 model and 0x20 full refresh. The plain
 * colour strings are reread only on the last two.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.appconfig.ThemeColors;
import com.valnelio.retailakbase.ui.view.stores.StoreItemViewModel;

public class StoreItemBinding extends StoreItemLayoutBinding {
	@androidx.annotation.Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@androidx.annotation.Nullable
	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	static {
		// iv_item_image and view2 are found by id rather than by binding tag and map to indices 4
		// and 5. No data is bound to them here.
		sViewsWithIds.put(R.id.iv_item_image, 4);
		sViewsWithIds.put(R.id.view2, 5);
	}
	@androidx.annotation.NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	/**
	 * All ones until the constructor's invalidateAll leaves only the full-refresh bit.
	 */
	private long mDirtyFlags = -1L;
	
	
	public StoreItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	/**
	 * Like the three handlers below, this reacts only to a whole-object change (BR._all) and
	 * reports any other field id as unhandled.
	 */
	private boolean onChangeThemePrimaryColor(androidx.databinding.ObservableInt primaryColor, int fieldId) {
		final int allFields = BR._all;
		if(fieldId == allFields) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeSubtitle(ObservableField<String> subtitle, int fieldId) {
		final int allFields = BR._all;
		if(fieldId == allFields) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeDetails(ObservableField<String> details, int fieldId) {
		final int allFields = BR._all;
		if(fieldId == allFields) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
		final int allFields = BR._all;
		if(fieldId == allFields) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			// Copy and clear under the lock so that changes made during this pass are kept for the
			// next one.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		StoreItemViewModel storeItem = this.storeItem;
		String titleTextColor;
		String textColor;
		boolean detailsVisible;
		String subtitleValue;
		int primaryColorValue;
		String titleValue;
		String detailsValue;
		// 0x3f covers all six stored bits. With none set, every local keeps its default and the
		// model is not read.
		if((0x3fL & dirtyFlags) != 0L) {
			// titleTextColor and textColor are plain strings with no listener, so only a new model
			// or a full refresh rereads them.
			if((dirtyFlags & 0x30L) != 0L && storeItem != null) {
				titleTextColor = storeItem.titleTextColor;
				textColor = storeItem.textColor;
			} else {
				titleTextColor = null;
				textColor = null;
			}
			if((dirtyFlags & 0x31L) != 0L) {
				ObservableField<String> title;
				if(storeItem != null) {
					title = storeItem.title;
				} else {
					title = null;
				}
				// Re-registering moves the listener to the current model's title, or drops it when
				// the model is null.
				updateRegistration(0, title);
				if(title != null) {
					titleValue = title.get();
				} else {
					titleValue = null;
				}
			} else {
				titleValue = null;
			}
			if((dirtyFlags & 0x32L) != 0L) {
				ObservableField<String> details;
				if(storeItem != null) {
					details = storeItem.details;
				} else {
					details = null;
				}
				updateRegistration(1, details);
				if(details != null) {
					detailsValue = details.get();
				} else {
					detailsValue = null;
				}
				// Hidden only for an empty string, not for null
				detailsVisible = !(detailsValue != null ? detailsValue.isEmpty() : false);
			} else {
				detailsVisible = false;
				detailsValue = null;
			}
			if((dirtyFlags & 0x38L) != 0L) {
				ObservableField<String> subtitle;
				if(storeItem != null) {
					subtitle = storeItem.subtitle;
				} else {
					subtitle = null;
				}
				updateRegistration(3, subtitle);
				if(subtitle != null) {
					subtitleValue = subtitle.get();
				} else {
					subtitleValue = null;
				}
			} else {
				subtitleValue = null;
			}
			// The colour sits two levels deep. A null model or null themeColors unregisters id 2
			// and passes colour 0 on.
			if((dirtyFlags & 0x34L) != 0L) {
				ThemeColors themeColors;
				if(storeItem != null) {
					themeColors = storeItem.themeColors;
				} else {
					themeColors = null;
				}
				androidx.databinding.ObservableInt primaryColor;
				if(themeColors != null) {
					primaryColor = themeColors.primaryColor;
				} else {
					primaryColor = null;
				}
				updateRegistration(2, primaryColor);
				if(primaryColor != null) {
					primaryColorValue = primaryColor.get();
				} else {
					primaryColorValue = 0;
				}
			} else {
				primaryColorValue = 0;
			}
		} else {
			primaryColorValue = 0;
			titleTextColor = null;
			textColor = null;
			detailsVisible = false;
			detailsValue = null;
			subtitleValue = null;
			titleValue = null;
		}
		// Visibility and text are set together, so a details change updates both.
		if((dirtyFlags & 0x32L) != 0L) {
			BindingAdapters.setVisibleIf(this.detailsText, detailsVisible);
			TextViewBindingAdapter.setText(this.detailsText, detailsValue);
		}
		if((dirtyFlags & 0x30L) != 0L) {
			// Details and subtitle share textColor, while the title gets its own string colour.
			BindingAdapters.setTextColorString(this.detailsText, textColor);
			BindingAdapters.setTextColorString(this.subtitleText, textColor);
			BindingAdapters.setTextColorString(this.titleText, titleTextColor);
		}
		if((0x38L & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
		}
		// On a full refresh this runs after setTextColorString on the title, so the theme colour is
		// the later of the two calls on titleText. Keep that order when moving these calls.
		if((0x34L & dirtyFlags) != 0L) {
			BindingAdapters.setTextColorRes(this.titleText, primaryColorValue);
		}
		if((dirtyFlags & 0x31L) != 0L) {
			TextViewBindingAdapter.setText(this.titleText, titleValue);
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
			// 0x20 alone is in every mask below, so the next pass updates all three text views.
			mDirtyFlags = 0x20L;
		}
		requestRebind();
	}

	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
			case 0 :
				return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 1 :
				return onChangeDetails((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 2 :
				return onChangeThemePrimaryColor((androidx.databinding.ObservableInt) object, fieldId);
			case 3 :
				return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}
	
	public void setStoreItem(@androidx.annotation.Nullable com.valnelio.retailakbase.ui.view.stores.StoreItemViewModel StoreItem) {
		this.storeItem = StoreItem;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		// Uses BR.viewModel, the same id setVariable matches, so callers set this model under that
		// id.
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}
	
	
	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setStoreItem((com.valnelio.retailakbase.ui.view.stores.StoreItemViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	private StoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Four local fields cover title, details, theme colour and subtitle. The views come from
		// mapBindings indices 1 to 5, with the root at 0.
		super(bindingComponent, root, 4, (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (View) bindings[5]);
		rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		this.detailsText.setTag(null);
		this.subtitleText.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		// Runs last, after the tags are cleared, so the first pass binds everything.
		invalidateAll();
	}

}
