/*
 * Shows one content entry in full, built on the product list base. It fetches the entry by the
 * CONTENT_ID argument, then fills the text fields, a tag list, a list of recent entries and the
 * related products. Tag taps go through TagClickListener to onTagClicked and open the section list
 * filtered by that tag. Recent-entry taps go through ContentDetailsClickListener to
 * onRelatedClicked and open another details screen. Both carry the DYNAMIC_SECTION argument
 * forward, so the next screen stays in the same section.
 */
package com.valnelio.retailakbase.ui.view.dynamic_content.item_details;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.data.helpers.AppPreferences;
import com.valnelio.retailakbase.data.model.dynamic_content.Section;
import com.valnelio.retailakbase.data.model.product.Product;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;
import com.valnelio.retailakbase.product.item.ProductItem;
import com.valnelio.retailakbase.product.list.ProductListFragment;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.view.dynamic_content.ContentItemViewModel;
import com.valnelio.retailakbase.ui.view.dynamic_content.DynamicContentActivity;
import com.valnelio.retailakbase.binding.AppUtils;

import java.util.List;
import java.util.Objects;

public class ContentDetailsViewModel extends ProductListFragment<Object> {

  /**
   * Null until the fetch succeeds.
   */
  private Section.Content content;

  public ObservableField<String> name = new ObservableField<>("");
  public ObservableField<String> date = new ObservableField<>("");
  public ObservableField<String> imageUrl = new ObservableField<>("");
  public ObservableField<String> description = new ObservableField<>("");

  public ObservableArrayList<TagItemViewModel> tagItems = new ObservableArrayList<>();
  public ItemAdapter<TagItemViewModel> tagAdapter = new ItemAdapter<>(tagItems, new TagClickListener(this));

  /**
   * Holds the entry's recent items, shown with the recent row layout.
   */
  public ObservableArrayList<ContentItemViewModel> relatedItems = new ObservableArrayList<>();
  public ItemAdapter<ContentItemViewModel> relatedAdapter = new ItemAdapter<>(relatedItems, new ContentDetailsClickListener(this));
  public ObservableBoolean recentVisible = new ObservableBoolean(false);

  public ContentDetailsViewModel(Class viewModelClass) {
    super(viewModelClass);
  }

  @Override
  public void initialize() {
    super.initialize();
    openUrl(getArguments().getString("Screen Name"), false, false, true);

    loadContent();
  }

  private void loadContent() {
    int contentId = getArguments().getInt("CONTENT_ID");
    showLoading();
    getDataManager().fetchSectionContent(contentId, getLifecycleOwner(), new ResultCallback<Section.Content>() {

      // A retry rereads CONTENT_ID and starts a fresh request with its own loading indicator.
      private void retry() {
        loadContent();
      }

      @Override
      public void onSuccess(Section.Content result) {
        hideLoading();

        content = result;
        name.set(content.getName());
        date.set(content.getDate());
        imageUrl.set(content.getImageURL());
        setDescription(content.getDescription());

        if(!AppUtils.isListEmpty(content.getTags())) {
          for(Section.ContentFilter tag : content.getTags()) {
            tagItems.add(new TagItemViewModel(tag));
          }
        }
        tagAdapter.notifyDataSetChanged();
        showRecentItems(content.getRecent());
        showRelatedProducts(content.getRelatedProducts());
      }

      @Override
      public void onError(ApiError error) {
        hideLoading();
        showNetworkError(error.getCode(), error.getMessage(), () -> retry());
      }
    });
  }

  private void setDescription(String description) {

    boolean isRTL= Objects.equals(AppPreferences.getInstance().getLocale(), "ar");
    // Wraps the HTML description in a justified body. For locale "ar" the body also gets
    // dir="rtl". For example, a description of "<p>Hi</p>" becomes the opening tags, then
    // "<p>Hi</p>", then "</body></html>".
    String text =  isRTL ? "<html><body dir=\"rtl\"; style=\"text-align:justify;\">" : "<html><body style=\"text-align:justify;\">";
    text += description;
    text += "</body></html>";

    this.description.set(text);
  }

  /**
   * Overridden with no body, so whatever the base class triggers through this hook loads nothing
   * here. The product list is filled only by showRelatedProducts.
   */
  @Override
  protected void loadProducts() {
    // Do nothing
  }

  private void showRecentItems(List<Section.ContentBase> items) {
    // Clearing first means that an entry with no recent items leaves this list empty.
    relatedItems.clear();
    if(AppUtils.isListEmpty(items)) {
      return;
    }

    for(Section.ContentBase product : items) {
      relatedItems.add(new ContentItemViewModel(product, true, themeManager));
    }
    relatedAdapter.notifyDataSetChanged();
  }

  private void showRelatedProducts(List<Product> items) {
    productItems.clear();
    if(AppUtils.isListEmpty(items)) {
      return;
    }

    for(Product product : items) {
      // Each related product becomes a horizontal product row, using the base class's cell type,
      // colour set and theme.
      productItems.add(new ProductItem(product, LayoutTypeMapper.Orientation.ORIENTATION_HORIZONTAL,
              cellType, getColorSet(), themeManager));
    }
    // The flag is true only when at least one related product was added.
    recentVisible.set(productItems.size() > 0);
    itemList.notifyDataSetChanged();
  }

  private void openTag(int position, int viewId) {
    // A -1 or out-of-range position is ignored. A valid tap opens the article's section list
    // filtered by that tag's id.
    if(position != -1) {
      if(position < tagItems.size()) {
        Bundle bundle = new Bundle();
        bundle.putInt("TAG_ID", tagItems.get(position).getFilter().getId());
        bundle.putString("DYNAMIC_SECTION", getArguments().getString("DYNAMIC_SECTION"));
        navigateTo(DynamicContentActivity.class, bundle);
      }
    }
  }

  private void openContentDetails(int position, int viewId) {
    if(position != -1) {
      if(position < relatedItems.size()) {
        // Opens the details screen for the tapped recent entry, passing its name, its id and the
        // current section key, the same way the list screen does.
        Bundle bundle = new Bundle();
        bundle.putString("Screen Name", relatedItems.get(position).getContent().getName());
        bundle.putInt("CONTENT_ID", relatedItems.get(position).getContent().getId());
        bundle.putString("DYNAMIC_SECTION", getArguments().getString("DYNAMIC_SECTION"));
        navigateTo(ContentDetailsActivity.class, bundle);
      }
    }
  }

  @Override
  protected ProductItem getProductItem(int position) {
    // Positions index productItems directly, in the order showRelatedProducts filled it.
    return productItems.get(position);
  }

  public void onTagClicked(int position, int viewId) {
    openTag(position, viewId);
  }

  public void onRelatedClicked(int position, int viewId) {
    openContentDetails(position, viewId);
  }
}
