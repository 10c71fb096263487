/*
 * Single-method callback that hands a category id to its implementer.
 */
package com.ralrelix.translator.vocabulary;

public interface DownCallback {
    void callbackdawen(int cat_id);
}
