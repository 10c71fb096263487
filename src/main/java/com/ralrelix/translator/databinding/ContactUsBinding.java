/*
 * Binds the contact_us layout, whose root is a CardView, to typed fields for its close image,
 * ElasticButton send control, inner card, three EditText inputs and three TextViews. Both inflate
 * overloads funnel into bind. bind resolves nine IDs in a fixed order and builds the binding only
 * when every one is found. The first ID that is missing is reported through a
 * NullPointerException, and no binding is returned.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;
import com.skydoves.elasticviews.ElasticButton;

public final class ContactUsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnContactUsClose;

  /**
   * Typed as the library's ElasticButton, so the view with this ID must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ElasticButton btnSendContactUs;

  /**
   * Filled from an ID lookup under the root, separately from rootView, so this field and getRoot()
   * are set from different sources even though both are CardView.
   */
  @NonNull
  public final CardView cardViewContactUs;

  @NonNull
  public final EditText etContactUsEmail;

  @NonNull
  public final EditText etContactUsName;

  @NonNull
  public final EditText etContactUsText;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvContactUsEmail;

  @NonNull
  public final TextView tvContactUsName;

  private ContactUsBinding(@NonNull CardView rootView, @NonNull ImageView btnContactUsClose,
      @NonNull ElasticButton btnSendContactUs, @NonNull CardView cardViewContactUs,
      @NonNull EditText etContactUsEmail, @NonNull EditText etContactUsName,
      @NonNull EditText etContactUsText, @NonNull TextView textView2,
      @NonNull TextView tvContactUsEmail, @NonNull TextView tvContactUsName) {
    this.rootView = rootView;
    this.btnContactUsClose = btnContactUsClose;
    this.btnSendContactUs = btnSendContactUs;
    this.cardViewContactUs = cardViewContactUs;
    this.etContactUsEmail = etContactUsEmail;
    this.etContactUsName = etContactUsName;
    this.etContactUsText = etContactUsText;
    this.textView2 = textView2;
    this.tvContactUsEmail = tvContactUsEmail;
    this.tvContactUsName = tvContactUsName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root has no container-derived layout params, and the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it is a separate step that requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Nine lookups run in declaration order. If et_contact_us_text is the first one absent, the
    // five lookups before it succeed, the message names et_contact_us_text, and the last three are
    // never tried.
    missingId: {
      id = R.id.btn_contact_us_close;
      ImageView btnContactUsClose = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUsClose == null) {
        break missingId;
      }

      id = R.id.btn_send_contact_us;
      ElasticButton btnSendContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnSendContactUs == null) {
        break missingId;
      }

      id = R.id.card_view_contact_us;
      CardView cardViewContactUs = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContactUs == null) {
        break missingId;
      }

      id = R.id.et_contact_us_email;
      EditText etContactUsEmail = ViewBindings.findChildViewById(rootView, id);
      if (etContactUsEmail == null) {
        break missingId;
      }

      id = R.id.et_contact_us_name;
      EditText etContactUsName = ViewBindings.findChildViewById(rootView, id);
      if (etContactUsName == null) {
        break missingId;
      }

      id = R.id.et_contact_us_text;
      EditText etContactUsText = ViewBindings.findChildViewById(rootView, id);
      if (etContactUsText == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvContactUsEmail;
      TextView tvContactUsEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUsEmail == null) {
        break missingId;
      }

      id = R.id.tvContactUsName;
      TextView tvContactUsName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUsName == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout whose root is another type throws
      // ClassCastException here.
      return new ContactUsBinding((CardView) rootView, btnContactUsClose, btnSendContactUs,
          cardViewContactUs, etContactUsEmail, etContactUsName, etContactUsText, textView2,
          tvContactUsEmail, tvContactUsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
