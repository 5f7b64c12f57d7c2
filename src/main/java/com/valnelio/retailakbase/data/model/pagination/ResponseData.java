package com.valnelio.retailakbase.data.model.pagination;

/**
 * The revamp server's reply envelope: the data, a message and, for lists, the paging.
 */
public class ResponseData<T> {
    private T data;
    private String message;
    private PaginationModule pagination;

    public ResponseData(T data) {
        this.data = data;
    }

    public ResponseData(T data, String message, PaginationModule pagination) {
        this.data = data;
        this.message = message;
        this.pagination = pagination;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public PaginationModule getPagination() {
        return pagination;
    }
}
