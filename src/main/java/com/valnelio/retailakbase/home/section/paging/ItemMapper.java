package com.valnelio.retailakbase.home.section.paging;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns one page of response elements D into the list items T shown by the paged list.
 */
public interface ItemMapper<D, T> {
    /**
     * Maps the data of a paginated API response to the list items of the page.
     */
    ArrayList<T> map(List<D> data);
}
