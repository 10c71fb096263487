package com.ralrelix.translator.util;

/**
 * A click listener that takes one click of a burst (ButterKnife's), under the name the screens use.
 */
public abstract class DebouncingOnClickListener extends butterknife.internal.DebouncingOnClickListener {
}
