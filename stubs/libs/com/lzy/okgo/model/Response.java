/*
 * Stand-in for OkGo's com.lzy.okgo.model.Response (OkGo is served by no registry): the outcome
 * that UntilHttp.HttpDown hands to a FileCallback.
 */
package com.lzy.okgo.model;

public class Response<T> {
    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
