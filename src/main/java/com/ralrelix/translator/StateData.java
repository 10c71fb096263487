package com.ralrelix.translator;

/**
 * A value with its loading state, as the view models post it: state 1 is loaded, 0 failed,
 * 2 still loading.
 */
public class StateData<T> {
    private T data;
    private int state;

    public StateData() {
    }

    public StateData(T data, int state) {
        this.data = data;
        this.state = state;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
