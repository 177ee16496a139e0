/*
 * Wraps data with a ResourceState; unlike NextQuestion, both fields stay mutable after
 * construction.
 */
package com.qualafen.core.data;

public class Resource<T> {
    public ResourceState status;

    public T data;

    public Resource(ResourceState status, T data, String message) {
        this.status = status;
        this.data = data;
    }
}
