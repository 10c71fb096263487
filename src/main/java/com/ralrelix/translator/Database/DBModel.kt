/*
 * Holds a progress percentage and an optional failure message for download updates.
 */
package com.ralrelix.translator.Database

data class DBModel( val loadingPercent:Int, val reason : String? = null)
