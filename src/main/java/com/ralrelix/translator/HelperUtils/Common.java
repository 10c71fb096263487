/*
 * Holds three process-wide boolean flags as mutable statics with plain getters and setters,
 * starting true, false and true. Any class can change them directly or through the setters, and
 * every reader sees the latest write.
 */
package com.ralrelix.translator.HelperUtils;

public class Common {
    public static boolean showAdd = true;
    public static boolean showAddDrawer = false;
    public static boolean showAddBack = true;

    public static boolean isShowAdd() {
        return showAdd;
    }

    public static void setShowAdd(boolean showAdd) {
        Common.showAdd = showAdd;
    }

    public static boolean isShowAddDrawer() {
        return showAddDrawer;
    }

    public static void setShowAddDrawer(boolean showAddDrawer) {
        Common.showAddDrawer = showAddDrawer;
    }

    public static boolean isShowAddBack() {
        return showAddBack;
    }

    public static void setShowAddBack(boolean showAddBack) {
        Common.showAddBack = showAddBack;
    }
}
