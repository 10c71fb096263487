/*
 * Binds the content_faqs layout, whose root is a NestedScrollView, to twelve typed views: four
 * TextViews read as buttons, a plain View, a RelativeLayout, a HorizontalScrollView, a
 * ConstraintLayout, a RecyclerView, an EditText, an ImageView and another TextView. Both inflate
 * overloads hand the inflated root to bind. bind resolves every ID in a fixed sequence and builds
 * the binding with the root, or throws on the first missing ID. Callers therefore either get every
 * field set or get an exception, with nothing in between.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class ContentFaqsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnFaqGeneral;

  @NonNull
  public final TextView btnFaqLearning;

  @NonNull
  public final TextView btnFaqOfflineDictionary;

  @NonNull
  public final TextView btnFaqTranslation;

  /**
   * Declared as plain View, so only View methods are available without a cast. Any widget type
   * under this ID satisfies the lookup.
   */
  @NonNull
  public final View button4;

  /**
   * Holds a RelativeLayout. The lookup in bind assigns to that type, so the view under this ID
   * must be a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout constraintLayout2;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ConstraintLayout llTopOfNested;

  /**
   * The RecyclerView is only located here; its adapter and layout manager are left unset by this
   * binding.
   */
  @NonNull
  public final RecyclerView rwFaq;

  @NonNull
  public final EditText searchFQ;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView textView3;

  private ContentFaqsBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnFaqGeneral,
      @NonNull TextView btnFaqLearning, @NonNull TextView btnFaqOfflineDictionary,
      @NonNull TextView btnFaqTranslation, @NonNull View button4,
      @NonNull RelativeLayout constraintLayout2, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ConstraintLayout llTopOfNested, @NonNull RecyclerView rwFaq,
      @NonNull EditText searchFQ, @NonNull ImageView searchIcon, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.btnFaqGeneral = btnFaqGeneral;
    this.btnFaqLearning = btnFaqLearning;
    this.btnFaqOfflineDictionary = btnFaqOfflineDictionary;
    this.btnFaqTranslation = btnFaqTranslation;
    this.button4 = button4;
    this.constraintLayout2 = constraintLayout2;
    this.horizontalScrollView = horizontalScrollView;
    this.llTopOfNested = llTopOfNested;
    this.rwFaq = rwFaq;
    this.searchFQ = searchFQ;
    this.searchIcon = searchIcon;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to insert getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it. The actual attach is the
    // addView call below and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_faqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFaqsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Twelve lookups, each exiting the block on null. If searchFQ is the first absent ID, nine
    // lookups have succeeded, searchIcon and textView3 are skipped, and the message names
    // searchFQ.
    missingId: {
      id = R.id.btnFaqGeneral;
      TextView btnFaqGeneral = ViewBindings.findChildViewById(rootView, id);
      if (btnFaqGeneral == null) {
        break missingId;
      }

      id = R.id.btnFaqLearning;
      TextView btnFaqLearning = ViewBindings.findChildViewById(rootView, id);
      if (btnFaqLearning == null) {
        break missingId;
      }

      id = R.id.btnFaqOfflineDictionary;
      TextView btnFaqOfflineDictionary = ViewBindings.findChildViewById(rootView, id);
      if (btnFaqOfflineDictionary == null) {
        break missingId;
      }

      id = R.id.btnFaqTranslation;
      TextView btnFaqTranslation = ViewBindings.findChildViewById(rootView, id);
      if (btnFaqTranslation == null) {
        break missingId;
      }

      id = R.id.button4;
      // Accepts any View subclass, so this lookup can fail only when the ID is absent, never
      // because of a type mismatch.
      View button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      RelativeLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      // Each lookup's result is cast to the variable's declared type on assignment. A view of the
      // wrong class under a matching ID throws ClassCastException rather than breaking out to the
      // not-found message.
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.llTopOfNested;
      ConstraintLayout llTopOfNested = ViewBindings.findChildViewById(rootView, id);
      if (llTopOfNested == null) {
        break missingId;
      }

      id = R.id.rwFaq;
      RecyclerView rwFaq = ViewBindings.findChildViewById(rootView, id);
      if (rwFaq == null) {
        break missingId;
      }

      id = R.id.searchFQ;
      EditText searchFQ = ViewBindings.findChildViewById(rootView, id);
      if (searchFQ == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, and a different root type throws ClassCastException
      // even after all twelve lookups succeed.
      return new ContentFaqsBinding((NestedScrollView) rootView, btnFaqGeneral, btnFaqLearning,
          btnFaqOfflineDictionary, btnFaqTranslation, button4, constraintLayout2, horizontalScrollView,
          llTopOfNested, rwFaq, searchFQ, searchIcon, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
