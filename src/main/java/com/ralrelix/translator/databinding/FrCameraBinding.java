/*
 * Binds the views of the fr_camera layout to typed fields, so callers can reach them without
 * making their own findViewById calls. Either inflate overload builds the view tree from
 * R.layout.fr_camera and passes its root to bind. bind looks up every required child by id, stops
 * at the first one it cannot find, and otherwise passes all of them to the private constructor.
 * Every field is final and set once, and the root stays private behind getRoot. A caller that
 * already holds a view inflated from this layout can call bind directly.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Holds one reference per id-bearing view of the layout, and none of them is null once an instance
 * exists, because bind never builds one while any lookup comes back empty.
 */
public final class FrCameraBinding implements ViewBinding {
  /**
   * The top-level view that bind was given; it is not found by id, and only getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btCrop;

  @NonNull
  public final LinearLayout btGalleryView;

  @NonNull
  public final ImageView btNext;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout cropActions;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final View cropOverlay;

  @NonNull
  public final ConstraintLayout errContainer;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ConstraintLayout instantHintLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackFromCrop;

  @NonNull
  public final ImageView ivClosePopup;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivFlip;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final View loadingOverlay;

  @NonNull
  public final View overlay;

  @NonNull
  public final ProgressBar pbModelLoading;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ConstraintLayout translatedContainer;

  @NonNull
  public final TextView tvRecognizedText;

  /**
   * Only bind calls this constructor, so the non-null promise on every parameter rests on the
   * checks made there. The argument order must match the parameter order exactly, because many
   * parameters share a type and a swapped pair of ImageViews or TextViews would still compile.
   */
  private FrCameraBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btCrop,
      @NonNull LinearLayout btGalleryView, @NonNull ImageView btNext,
      @NonNull CardView cardView2, @NonNull ConstraintLayout cropActions,
      @NonNull CropImageView cropImageView, @NonNull View cropOverlay,
      @NonNull ConstraintLayout errContainer, @NonNull ImageView imageView20,
      @NonNull ImageView imageView30, @NonNull ImageView imageView7,
      @NonNull ConstraintLayout instantHintLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackFromCrop, @NonNull ImageView ivClosePopup,
      @NonNull ImageView ivFlash, @NonNull ImageView ivFlip, @NonNull ImageView ivRotate,
      @NonNull ImageView ivScan, @NonNull View loadingOverlay, @NonNull View overlay,
      @NonNull ProgressBar pbModelLoading, @NonNull PreviewView previewView,
      @NonNull TextView textView32, @NonNull TextView textView35, @NonNull TextView textView46,
      @NonNull TextView textView47, @NonNull TextView textView48, @NonNull TextView textView6,
      @NonNull ConstraintLayout toolbar, @NonNull ConstraintLayout translatedContainer,
      @NonNull TextView tvRecognizedText) {
    // Only field assignment happens here; no view is changed, so building the binding has no
    // visible effect on the UI.
    this.rootView = rootView;
    this.btCrop = btCrop;
    this.btGalleryView = btGalleryView;
    this.btNext = btNext;
    this.cardView2 = cardView2;
    this.cropActions = cropActions;
    this.cropImageView = cropImageView;
    this.cropOverlay = cropOverlay;
    this.errContainer = errContainer;
    this.imageView20 = imageView20;
    this.imageView30 = imageView30;
    this.imageView7 = imageView7;
    this.instantHintLayout = instantHintLayout;
    this.ivBack = ivBack;
    this.ivBackFromCrop = ivBackFromCrop;
    this.ivClosePopup = ivClosePopup;
    this.ivFlash = ivFlash;
    this.ivFlip = ivFlip;
    this.ivRotate = ivRotate;
    this.ivScan = ivScan;
    this.loadingOverlay = loadingOverlay;
    this.overlay = overlay;
    this.pbModelLoading = pbModelLoading;
    this.previewView = previewView;
    this.textView32 = textView32;
    this.textView35 = textView35;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView6 = textView6;
    this.toolbar = toolbar;
    this.translatedContainer = translatedContainer;
    this.tvRecognizedText = tvRecognizedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static FrCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching is wanted. A non-null parent still lets the
    // inflater build layout params for the root, and the call then returns the layout's own root,
    // which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.fr_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any attach, so if a view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FrCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error; when
    // every lookup succeeds the method returns from inside the block, so the throw runs only after
    // a break.
    missingId: {
      // This order decides which missing view gets reported: if both btCrop and iv_flash are
      // absent, the message names btCrop, because the first break ends the search.
      id = R.id.btCrop;
      FrameLayout btCrop = ViewBindings.findChildViewById(rootView, id);
      if (btCrop == null) {
        break missingId;
      }

      id = R.id.btGalleryView;
      LinearLayout btGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (btGalleryView == null) {
        break missingId;
      }

      id = R.id.btNext;
      ImageView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cropActions;
      ConstraintLayout cropActions = ViewBindings.findChildViewById(rootView, id);
      if (cropActions == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.cropOverlay;
      View cropOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cropOverlay == null) {
        break missingId;
      }

      // The field names are camelCase, but the lookup uses the id exactly as the layout spells it,
      // underscores included, such as err_container for errContainer.
      id = R.id.err_container;
      ConstraintLayout errContainer = ViewBindings.findChildViewById(rootView, id);
      if (errContainer == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.instant_hint_layout;
      ConstraintLayout instantHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (instantHintLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_from_crop;
      ImageView ivBackFromCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackFromCrop == null) {
        break missingId;
      }

      id = R.id.iv_close_popup;
      ImageView ivClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePopup == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_flip;
      ImageView ivFlip = ViewBindings.findChildViewById(rootView, id);
      if (ivFlip == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      ImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.pb_model_loading;
      ProgressBar pbModelLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbModelLoading == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.translatedContainer;
      ConstraintLayout translatedContainer = ViewBindings.findChildViewById(rootView, id);
      if (translatedContainer == null) {
        break missingId;
      }

      id = R.id.tv_recognizedText;
      TextView tvRecognizedText = ViewBindings.findChildViewById(rootView, id);
      if (tvRecognizedText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A root of any other class throws a ClassCastException
      // here, and only after all of the lookups above have succeeded.
      return new FrCameraBinding((ConstraintLayout) rootView, btCrop, btGalleryView, btNext,
          cardView2, cropActions, cropImageView, cropOverlay, errContainer, imageView20, imageView30,
          imageView7, instantHintLayout, ivBack, ivBackFromCrop, ivClosePopup, ivFlash, ivFlip,
          ivRotate, ivScan, loadingOverlay, overlay, pbModelLoading, previewView, textView32,
          textView35, textView46, textView47, textView48, textView6, toolbar, translatedContainer,
          tvRecognizedText);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing iv_flash
    // gives "com.ralrelix.translator:id/iv_flash".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this as an unchecked exception thrown from bind or from either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
