/*
 * Process-wide holder for a set of String values shared between screens. getInstance creates the
 * single instance on the first call and, being synchronized, hands every caller that same object.
 * The getters and setters are plain and unsynchronized, and every value starts as null until set.
 */
package com.ralrelix.translator;

/**
 * Here after you can declare the variables that needed globally
 **/

public class MySingleton {
    /**
     * Created lazily by getInstance; the private constructor blocks other instances.
     */
    private static MySingleton instance = null;

    public static synchronized MySingleton getInstance() {
        if (instance == null)
            instance = new MySingleton();
        return instance;
    }

    private MySingleton() {
    }

    /**
     * All values are Strings, so even flag-like entries such as isShowingAds carry text rather
     * than booleans and read as null before their first set.
     */
    private String test, frost;

    private String isShowingAds, isShowingAdsExit, myTest;

    private String exitAdsIsShowing, threeOpenApp;
    private String adsIsSubMenu;

    public String getTest() {
        return test;
    }

    public void setTest(String test) {
        this.test = test;
    }

    public String getFrost() {
        return frost;
    }

    public void setFrost(String frost) {
        this.frost = frost;
    }

    public String getIsShowingAds() {
        return isShowingAds;
    }

    public void setIsShowingAds(String isShowingAds) {
        this.isShowingAds = isShowingAds;
    }

    public String getIsShowingAdsExit() {
        return isShowingAdsExit;
    }

    public void setIsShowingAdsExit(String isShowingAdsExit) {
        this.isShowingAdsExit = isShowingAdsExit;
    }

    public String getMyTest() {
        return myTest;
    }

    public void setMyTest(String myTest) {
        this.myTest = myTest;
    }

    public String getExitAdsIsShowing() {
        return exitAdsIsShowing;
    }

    public void setExitAdsIsShowing(String exitAdsIsShowing) {
        this.exitAdsIsShowing = exitAdsIsShowing;
    }

    public String getThreeOpenApp() {
        return threeOpenApp;
    }

    public void setThreeOpenApp(String threeOpenApp) {
        this.threeOpenApp = threeOpenApp;
    }

    public String getAdsIsSubMenu() {
        return adsIsSubMenu;
    }

    public void setAdsIsSubMenu(String adsIsSubMenu) {
        this.adsIsSubMenu = adsIsSubMenu;
    }
}
