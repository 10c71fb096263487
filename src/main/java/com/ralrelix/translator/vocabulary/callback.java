/*
 * Declares a single callback method, adapcallback, which takes no arguments and returns nothing.
 */
package com.ralrelix.translator.vocabulary;

public interface callback {
     void adapcallback();
}
