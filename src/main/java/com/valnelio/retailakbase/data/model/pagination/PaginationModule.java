/*
 * Carries the same paging fields as PaginationData without a payload, deriving the last page from
 * the total the same way when it is missing.
 */
package com.valnelio.retailakbase.data.model.pagination;

import com.google.gson.annotations.SerializedName;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.ui.base.BaseApplication;

import java.io.Serializable;

public class PaginationModule implements Serializable {

    @SerializedName("last_page")
    private int lastPageNo;

    @SerializedName(value = "total", alternate = "count")
    private int totalCount;

    public int getLastPageNo() {
        return (totalCount > 0 && lastPageNo == 0) ? (int) Math.ceil((double) totalCount / BaseApplication.getIntegerResource(R.integer.pagination_size)) : lastPageNo;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Setting a non-zero value stops getLastPageNo from deriving the count from the total.
     */
    public void setLastPageNo(int lastPageNo) {
        this.lastPageNo = lastPageNo;
    }
}
