/*
 * Binds the crop_image_activity layout, whose root view is itself a CropImageView. bind needs no
 * ID lookups: it checks for null, casts the root and stores that one object in both rootView and
 * cropImageView.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrelix.translator.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class CropImageActivityBinding implements ViewBinding {
  @NonNull
  private final CropImageView rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final CropImageView cropImageView;

  private CropImageActivityBinding(@NonNull CropImageView rootView,
      @NonNull CropImageView cropImageView) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
  }

  @Override
  @NonNull
  public CropImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done by the addView call below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.crop_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropImageActivityBinding bind(@NonNull View rootView) {
    // There is no child lookup in this bind, so this null check is its only failure path before
    // the cast. Its message names the parameter rather than a resource ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CropImageView throws ClassCastException here.
    CropImageView cropImageView = (CropImageView) rootView;

    return new CropImageActivityBinding((CropImageView) rootView, cropImageView);
  }
}
