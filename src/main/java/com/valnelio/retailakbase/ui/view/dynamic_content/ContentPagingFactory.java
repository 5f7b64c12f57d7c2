/*
 * Supplies page-numbered data sources for a paged list of one section's content rows. Each
 * create() builds a fresh ContentDataSource and publishes it through getLiveData, so a caller can
 * invalidate the current source to force a reload. The sources read the shared category and tag
 * holders at every request, so changing them and then invalidating makes the next load use the new
 * filter. Each page's rows go both to the paging library and to the optional result callback.
 */
package com.valnelio.retailakbase.ui.view.dynamic_content;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.RetailRepository;
import com.valnelio.retailakbase.data.model.dynamic_content.Section;
import com.valnelio.retailakbase.data.model.pagination.ResponseData;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.appconfig.ThemeColors;

import java.util.ArrayList;
import java.util.List;

public class ContentPagingFactory extends DataSource.Factory<Integer, ContentItemViewModel> {

  private final String sectionKey;
  private final ObservableInt categoryId;
  private final ObservableInt tagId;
  private final RetailRepository repository;
  private final ResultCallback<List<ContentItemViewModel>> callback;
  private final ThemeColors settings;
  /**
   * Holds the most recently created source. postValue delivers it on the main thread later, so
   * getValue can briefly still return the previous source or null.
   */
  private final MutableLiveData<ContentDataSource> sourceLiveData = new MutableLiveData<>();

  public ContentPagingFactory(String sectionKey, ObservableInt categoryId, ObservableInt tagId,
                              RetailRepository repository, ResultCallback<List<ContentItemViewModel>> callback,
                              ThemeColors settings){

    this.sectionKey = sectionKey;
    this.categoryId = categoryId;
    this.tagId = tagId;
    this.repository = repository;
    this.settings = settings;
    this.callback = callback;
  }

  public MutableLiveData<ContentDataSource> getLiveData(){
    return sourceLiveData;
  }

  @NonNull
  @Override
  public DataSource<Integer, ContentItemViewModel> create() {
    ContentDataSource dataSource = new ContentDataSource(sectionKey, categoryId, tagId,
            repository, callback, settings);
    sourceLiveData.postValue(dataSource);
    return dataSource;
  }


  /**
   * Keys pages by their 1-based page number and asks the repository for one page per load.
   */
  static class ContentDataSource extends PageKeyedDataSource<Integer, ContentItemViewModel> {

    private final String sectionKey;
    private final ObservableInt categoryId;
    private final ObservableInt tagId;
    private final RetailRepository repository;
    private final ResultCallback<List<ContentItemViewModel>> callback;
    private final ThemeColors settings;

    public ContentDataSource(String sectionKey, ObservableInt categoryId, ObservableInt tagId,
                             RetailRepository repository, ResultCallback<List<ContentItemViewModel>> callback,
                             ThemeColors settings){

      this.sectionKey = sectionKey;
      this.categoryId = categoryId;
      this.tagId = tagId;
      this.repository = repository;
      this.callback = callback;
      this.settings = settings;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                            @NonNull LoadInitialCallback<Integer, ContentItemViewModel> callback) {
      // A missing holder or a value of 0 means no filter and is sent as null. For example,
      // categoryId 0 sends null and categoryId 5 sends 5.
      Integer category = categoryId != null ? categoryId.get() != 0 ? categoryId.get() : null : null;
      Integer tag = tagId != null ? tagId.get() != 0 ? tagId.get() : null : null;
      // The first request always asks for page 1. The paging config's size hint is not passed to
      // the repository.
      repository.fetchContentPage(sectionKey, category, tag, 1, new ResultCallback<ResponseData<List<Section.ContentBase>>>() {
        @Override
        public void onSuccess(ResponseData<List<Section.ContentBase>> result) {
          List<ContentItemViewModel> items = new ArrayList<>();
          // An empty or missing data list still reports a result with no rows, so the initial load
          // completes.
          if(!AppUtils.isListEmpty(result.getData())) {
            for(Section.ContentBase content : result.getData()) {
              items.add(new ContentItemViewModel(content, settings));
            }
          }
          // The next key is 2 only when pagination reports more than one page. lastPageNo 3 gives
          // 2, while lastPageNo 1 or no pagination gives null, which ends appending. The previous
          // key is always null.
          callback.onResult(items, null, result.getPagination() != null && result.getPagination().getLastPageNo() > 1 ? 2 : null);

          if(ContentDataSource.this.callback != null) {
            ContentDataSource.this.callback.onSuccess(items);
          }
        }

        @Override
        public void onError(ApiError error) {
          // On failure the paging callback is not called, so the list keeps what it had. Only the
          // outer callback hears about the error.
          if(ContentDataSource.this.callback != null) {
            ContentDataSource.this.callback.onError(error);
          }
        }
      });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params,
                           @NonNull LoadCallback<Integer, ContentItemViewModel> callback) {
      // Ignored, since we only ever append to our initial load
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params,
                          @NonNull LoadCallback<Integer, ContentItemViewModel> callback) {
      Integer category = categoryId != null ? categoryId.get() != 0 ? categoryId.get() : null : null;
      Integer tag = tagId != null ? tagId.get() != 0 ? tagId.get() : null : null;
      repository.fetchContentPage(sectionKey, category, tag, params.key, new ResultCallback<ResponseData<List<Section.ContentBase>>>() {
        @Override
        public void onSuccess(ResponseData<List<Section.ContentBase>> result) {
          List<ContentItemViewModel> items = new ArrayList<>();
          if(!AppUtils.isListEmpty(result.getData())) {
            for(Section.ContentBase content : result.getData()) {
              items.add(new ContentItemViewModel(content, settings));
            }
          }
          // Appending stops once the requested page reaches the last page number. Key 2 with
          // lastPageNo 3 gives next key 3, while key 3 gives null.
          callback.onResult(items, params.key >= result.getPagination().getLastPageNo() ?
                  null : params.key + 1);
          if(ContentDataSource.this.callback != null) {
            ContentDataSource.this.callback.onSuccess(items);
          }
        }

        @Override
        public void onError(ApiError error) {
          if(ContentDataSource.this.callback != null) {
            ContentDataSource.this.callback.onError(error);
          }
        }
      });
    }
  }
}
