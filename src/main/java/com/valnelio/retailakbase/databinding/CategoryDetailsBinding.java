/*
 * Abstract base that holds the five views of the category details layout and the view model they
 * show. CategoryDetailsLayoutBinding supplies the views through the constructor and performs the
 * binding.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.ui.view.category_details.CategoryDetailsViewModel;

/**
 * Binding of category_details_layout, named by CategoryDetailsActivity and
 * CategoryDetailsFragment: the category image and title, its brands and its sub-categories.
 */
public abstract class CategoryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final RecyclerView brandsList;

  @NonNull
  public final RecyclerView subCategoriesList;

  /**
   * Written directly by the subclass's setViewModel, which then sets a dirty bit and requests a
   * rebind.
   */
  @Bindable
  protected CategoryDetailsViewModel mViewModel;

  /**
   * _localFieldCount sizes the base binding's observer slots; CategoryDetailsLayoutBinding passes
   * 2, one for the image observable and one for the title observable.
   */
  protected CategoryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
          NestedScrollView scrollView, ImageView categoryImage, TextView categoryTitle,
          RecyclerView brandsList, RecyclerView subCategoriesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.categoryImage = categoryImage;
    this.categoryTitle = categoryTitle;
    this.brandsList = brandsList;
    this.subCategoriesList = subCategoriesList;
  }
}
