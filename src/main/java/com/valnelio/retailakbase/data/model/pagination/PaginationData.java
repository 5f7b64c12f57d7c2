/*
 * Holds one page of a server list response, the payload under "data" with the last page number and
 * total item count, and works out the page count when only a total is sent.
 */
package com.valnelio.retailakbase.data.model.pagination;

import com.google.gson.annotations.SerializedName;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.ui.base.BaseApplication;

import java.io.Serializable;

public class PaginationData<T> implements Serializable {

    @SerializedName("data")
    private T data;

    @SerializedName("last_page")
    private int lastPageNo;

    @SerializedName(value = "total", alternate = "count")
    private int totalCount;

    public PaginationData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public int getLastPageNo() {
        // When the total is positive but no last page came, pages are ceil(total /
        // pagination_size); e.g. 45 items with a size of 20 give ceil(2.25) = 3.
        return (totalCount > 0 && lastPageNo == 0) ? (int) Math.ceil((double) totalCount / BaseApplication.getIntegerResource(R.integer.pagination_size)) : lastPageNo;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public PaginationData(T data, int lastPageNo, int totalCount) {
        this.data = data;
        this.lastPageNo = lastPageNo;
        this.totalCount = totalCount;
    }
}
