/*
 * Pages the home screen's sections for the Paging library. Each create() builds a new
 * HomeDataSource that shares the repository, mapper and result callback, and posts it to
 * getSourceLiveData for observers. The source fetches page 1 in loadInitial and later pages by
 * number in loadAfter. Each response is mapped through HomeDataMapper, and the sections go both to
 * Paging and to the shared callback.
 */
package com.valnelio.retailakbase.ui.view.home;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.valnelio.retailakbase.home.section.HomeSection;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.RetailRepository;
import com.valnelio.retailakbase.data.model.BaseHomeResponse;
import com.valnelio.retailakbase.data.model.pagination.ResponseData;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.binding.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeDataSourceFactory extends DataSource.Factory<Integer, HomeSection> {
	private final RetailRepository api;
	private final ResultCallback<List<HomeSection>> callback;
	private MutableLiveData<HomeDataSource> dataSourceLiveData = new MutableLiveData<>();
	private final HomeDataMapper mapper;
	
	HomeDataSourceFactory(RetailRepository api, HomeDataMapper mapper, ResultCallback<List<HomeSection>> callback) {
		this.api = api;
		this.mapper = mapper;
		this.callback = callback;
	}
	
	public MutableLiveData<HomeDataSource> getSourceLiveData() {
		return dataSourceLiveData;
	}
	
	@NonNull
	@Override
	public DataSource<Integer, HomeSection> create() {
		HomeDataSource dataSource = new HomeDataSource(api, mapper, callback);
		// postValue can be called off the main thread and hands the source to observers
		// asynchronously.
		dataSourceLiveData.postValue(dataSource);
		return dataSource;
	}
	
	static class HomeDataSource extends PageKeyedDataSource<Integer, HomeSection> {
		
		private final RetailRepository api;
		private final HomeDataMapper mapper;
		private final ResultCallback<List<HomeSection>> callback;
		
		public HomeDataSource(RetailRepository api, HomeDataMapper mapper, ResultCallback<List<HomeSection>> callback) {
			this.api = api;
			this.mapper = mapper;
			this.callback = callback;
		}
		
		@Override
		public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, HomeSection> callback) {
			api.fetchHomePage(1, new ResultCallback<ResponseData<List<BaseHomeResponse>>>() {
				@Override
				public void onSuccess(ResponseData<List<BaseHomeResponse>> data) {
					ArrayList<HomeSection> items = mapper.mapResponse(data.getData());
					// An empty mapped page is replaced by a fresh ArrayList before it is passed
					// on.
					if (AppUtils.isListEmpty(items))
						items = new ArrayList<>();
					// The next key is 2 only when the server reports more than one page; null ends
					// paging. No previous key is given and loadBefore does nothing, so the list
					// never pages backwards.
					callback.onResult(items, null, data.getPagination().getLastPageNo() > 1 ? 2 : null);
					if (HomeDataSource.this.callback != null) {
						HomeDataSource.this.callback.onSuccess(items);
					}
				}
				
				@Override
				public void onError(ApiError error) {
					// On failure only the shared callback is told; Paging's callback gets no
					// result.
					if (HomeDataSource.this.callback != null) {
						HomeDataSource.this.callback.onError(error);
					}
					
				}
			});
		}
		
		@Override
		public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, HomeSection> callback) {
		}
		
		@Override
		public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, HomeSection> callback) {
			api.fetchHomePage(params.key, new ResultCallback<ResponseData<List<BaseHomeResponse>>>() {
				@Override
				public void onSuccess(ResponseData<List<BaseHomeResponse>> data) {
					ArrayList<HomeSection> items = mapper.mapResponse(data.getData());
					if (AppUtils.isListEmpty(items))
						items = new ArrayList<>();
					if (HomeDataSource.this.callback != null) {
						HomeDataSource.this.callback.onSuccess(items);
					}
					// Paging stops once the requested page reaches the last page number. Example:
					// with lastPageNo 3, key 2 yields next key 3 and key 3 yields null.
					callback.onResult(items, params.key >= data.getPagination().getLastPageNo() ? null : params.key + 1);
				}
				
				@Override
				public void onError(ApiError error) {
					if (HomeDataSource.this.callback != null) {
						HomeDataSource.this.callback.onError(error);
					}
				}
			});
		}
	}
}
