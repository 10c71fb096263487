/*
 * Subclass of FileProvider that adds nothing to it.
 */
package com.ralrelix.translator;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider
{
}
