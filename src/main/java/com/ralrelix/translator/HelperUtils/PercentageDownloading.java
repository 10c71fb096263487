/*
 * Declares one callback that takes a percentage as a double and returns a double.
 */
package com.ralrelix.translator.HelperUtils;

public interface PercentageDownloading {
    double getPercentageDownload(double percentage);
}
