/*
 * Carries a translation result or failure, plus an optional navigation flag.
 */
package com.ralrelix.translator.ui.camera

class ResultOrError(var result: String?, var error: Exception?, val allowNav: Boolean? = null)
