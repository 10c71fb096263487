/*
 * Declares two no-argument callbacks, one to show a dialog and one to dismiss it.
 */
package com.ralrelix.translator.HelperUtils;

public interface ShowRate5StarDialog {
    void showDialog();
    void dismissRateDialog();
}
