package com.ralrelix.translator.util;

/** The same one-shot LiveData under its other name. */
public class SingleLiveEvent<T> extends com.ralrelix.translator.util.livedata.SingleLiveEvent<T> {
}
