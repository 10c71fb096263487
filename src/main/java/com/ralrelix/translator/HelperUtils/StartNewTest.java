/*
 * Declares two no-argument callbacks to start or cancel a new test.
 */
package com.ralrelix.translator.HelperUtils;

public interface StartNewTest {
    void startNewTest();
    void cancelNewTest();
}
