/*
 * Gives typed access to the views of the fragment_dialog_ipg_screen layout. The inflate overloads
 * build the tree and delegate to bind, which finds six children by id in a fixed order and passes
 * them to the private constructor. A missing child raises an exception naming its id instead of
 * producing a partly filled binding. The root ConstraintLayout is also stored as clChooseLang.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class FragmentDialogIpgScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCloseExitScreen;

  @NonNull
  public final Button btnStartIntent;

  @NonNull
  public final ConstraintLayout clChooseLang;

  @NonNull
  public final TextView getStarted;

  @NonNull
  public final ImageView ivExitScreen;

  @NonNull
  public final TextView tvDescriptionExitDialog;

  @NonNull
  public final TextView tvTitleExitDialog;

  /**
   * Reached only from bind once every lookup has succeeded.
   */
  private FragmentDialogIpgScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseExitScreen, @NonNull Button btnStartIntent,
      @NonNull ConstraintLayout clChooseLang, @NonNull TextView getStarted,
      @NonNull ImageView ivExitScreen, @NonNull TextView tvDescriptionExitDialog,
      @NonNull TextView tvTitleExitDialog) {
    this.rootView = rootView;
    this.btnCloseExitScreen = btnCloseExitScreen;
    this.btnStartIntent = btnStartIntent;
    this.clChooseLang = clChooseLang;
    this.getStarted = getStarted;
    this.ivExitScreen = ivExitScreen;
    this.tvDescriptionExitDialog = tvDescriptionExitDialog;
    this.tvTitleExitDialog = tvTitleExitDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same instance is also held in clChooseLang.
    return rootView;
  }

  @NonNull
  public static FragmentDialogIpgScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogIpgScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and parent serves only to build layout params. When
    // attachToParent is true, the addView below attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_ipg_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogIpgScreenBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // id is set before each lookup so that a break leaves it naming the view that was not found.
    // The first null found ends the search.
    missingId: {
      id = R.id.btn_close_exit_screen;
      ImageView btnCloseExitScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseExitScreen == null) {
        break missingId;
      }

      id = R.id.btn_start_intent;
      Button btnStartIntent = ViewBindings.findChildViewById(rootView, id);
      if (btnStartIntent == null) {
        break missingId;
      }

      // This field is the root itself, cast instead of looked up because findChildViewById checks
      // only descendants. This step needs no id and cannot break out of the block.
      ConstraintLayout clChooseLang = (ConstraintLayout) rootView;

      id = R.id.getStarted;
      TextView getStarted = ViewBindings.findChildViewById(rootView, id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.iv_exit_screen;
      ImageView ivExitScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivExitScreen == null) {
        break missingId;
      }

      id = R.id.tv_description_exit_dialog;
      TextView tvDescriptionExitDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionExitDialog == null) {
        break missingId;
      }

      id = R.id.tv_title_exit_dialog;
      TextView tvTitleExitDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleExitDialog == null) {
        break missingId;
      }

      return new FragmentDialogIpgScreenBinding((ConstraintLayout) rootView, btnCloseExitScreen,
          btnStartIntent, clChooseLang, getStarted, ivExitScreen, tvDescriptionExitDialog,
          tvTitleExitDialog);
    }
    // Runs only after a break. For example, a layout without iv_exit_screen yields "Missing
    // required view with ID:" followed by its "package:id/iv_exit_screen" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
