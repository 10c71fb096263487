/*
 * Declares one no-argument callback, showFBAd, for implementers to provide.
 */
package com.ralrelix.translator.HelperUtils;

public interface ShowFBAd {
    void showFBAd();
}
