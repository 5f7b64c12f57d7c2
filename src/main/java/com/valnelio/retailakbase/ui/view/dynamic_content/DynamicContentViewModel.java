/*
 * Drives a section's content list. It pages the section's entries through ContentPagingFactory
 * into a paged adapter, keeps its own copy of every loaded row for click lookup, and fills a
 * category picker from the section's filters. Choosing a category, or arriving with a new tag
 * argument, changes the shared filter holders and reloads. A tap on a row opens the details screen
 * for that entry, carrying the section key.
 */
package com.valnelio.retailakbase.ui.view.dynamic_content;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.ViewClickExtensionsKt;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.data.model.dynamic_content.Section;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.PagedItemAdapter;
import com.valnelio.retailakbase.ui.view.dynamic_content.item_details.ContentDetailsActivity;
import com.valnelio.retailakbase.binding.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class DynamicContentViewModel extends BaseViewModel<Object> implements ViewEventListener {

  private String sectionKey;
  /**
   * Filled by the paging callback in the order pages arrive. onItemClick looks rows up here by
   * adapter position.
   */
  private final ArrayList<ContentItemViewModel> contents = new ArrayList<>();
  private ContentPagingFactory dataSourceFactory;

  public PagedItemAdapter<ContentItemViewModel> adapter = new PagedItemAdapter<>(this);

  /**
   * Category filters in picker order. Entry i here matches categoryNames entry i + 1, because
   * index 0 of the names is the placeholder.
   */
  private final List<Section.ContentFilter> filters = new ArrayList<>();
  public ObservableArrayList<String> categoryNames = new ObservableArrayList<>();
  /**
   * 0 means no category or tag filter; the data sources send such a value as null.
   */
  public ObservableInt categoryId = new ObservableInt(0);
  public ObservableInt tagId = new ObservableInt(0);

  private final ResultCallback<List<ContentItemViewModel>> callback = new ResultCallback<List<ContentItemViewModel>>() {

    private void retry() {
      reloadList();
    }

    @Override
    public void onSuccess(List<ContentItemViewModel> contents) {
      hideLoading();
      if (!AppUtils.isListEmpty(contents)) {
        DynamicContentViewModel.this.contents.addAll(contents);
      }
    }

    @Override
    public void onError(ApiError error) {
      hideLoading();
      showNetworkError(error.getCode(), error.getMessage(), () -> retry());
    }
  };

  public DynamicContentViewModel(Class viewModelClass) {
    super(viewModelClass);
  }

  private void reloadList() {
    showLoading();
    // the reloaded pages replace the items collected so far
    contents.clear();
    // Once a source exists, invalidating it makes the factory create a new one, which rereads
    // categoryId and tagId. The first call instead builds the factory and starts observing pages.
    if(dataSourceFactory != null && dataSourceFactory.getLiveData().getValue() != null) {
      dataSourceFactory.getLiveData().getValue().invalidate();
    } else {
      dataSourceFactory = new ContentPagingFactory(sectionKey, categoryId, tagId,
              getDataManager(), callback, themeManager);
      // Each new PagedList, including those produced after an invalidate, is submitted to the
      // adapter while the lifecycle owner is active.
      new LivePagedListBuilder<>(dataSourceFactory, new PagedList.Config.Builder()
              .setEnablePlaceholders(false)
              .setInitialLoadSizeHint(10)
              .setPageSize(getIntegerRes(R.integer.pagination_size))
              .build()).build().observe(getLifecycleOwner(), pagedList -> submitList(pagedList));
    }
  }

  private void submitList(PagedList pagedList) {
    adapter.submitList(pagedList);
  }

  @Override
  public void initialize() {
    super.initialize();

    String screenName = getArguments().getString("Screen Name");
    if(!AppUtils.isEmptyOrNullString(screenName)){
      openUrl(screenName, false, false, true);
    }

    sectionKey = getArguments().getString("DYNAMIC_SECTION");
    // A list opened for a tag loads that tag first; onFragmentShown then has nothing to reload.
    int tag = getArguments().getInt("TAG_ID", -1);
    if(tag != -1) {
      tagId.set(tag);
    }
    reloadList();

    getDataManager().fetchSection(sectionKey, getLifecycleOwner(), new ResultCallback<Section>() {
      @Override
      public void onSuccess(Section section) {
        // Index 0 of the picker is always the placeholder text, which is why selectCategory
        // ignores position 0.
        categoryNames.clear();
        categoryNames.add(getString(R.string.select_category));
        if(!AppUtils.isListEmpty(section.getCategories())) {
          filters.addAll(section.getCategories());
          for(Section.ContentFilter item : filters) {
            categoryNames.add(item.getName());
          }
        }
      }

      @Override
      public void onError(ApiError error) {
        showMessage(error.getMessage());
      }
    });
  }

  @Override
  public void onFragmentShown() {
    super.onFragmentShown();

    int newTag = getArguments().getInt("TAG_ID", -1);
    // For example, a current tag of 4 with argument 7 sets 7 and reloads. An argument of 4, or a
    // missing argument, leaves the list alone.
    if(newTag != -1 && newTag != tagId.get()) {
      tagId.set(newTag);
      reloadList();
    }
  }

  @Override
  public void onItemClick(int position, int viewId) {
    // Positions of -1, or positions beyond the rows loaded so far, are ignored.
    if(position !=-1) {
      if(position < contents.size()) {
        Bundle bundle = new Bundle();
        bundle.putString("Screen Name", contents.get(position).getContent().getName());
        bundle.putInt("CONTENT_ID", contents.get(position).getContent().getId());
        // The article's tags open this section's list again.
        bundle.putString("DYNAMIC_SECTION", sectionKey);
        navigateTo(ContentDetailsActivity.class, bundle);
      }
    }
  }

  public void selectCategory(int position) {
    if(position != -1 && position != 0) {
      if(position < categoryNames.size()) {
        // Because of the placeholder, picker position 2 maps to filters index 1.
        categoryId.set(filters.get(position - 1).getId());
        reloadList();
      }
    }
  }

  @Override
  public void bindView(View view, int position) {
    ViewClickExtensionsKt.dispatchClick(this, view, position);
  }
}
