/*
 * Connects TranslatorActivity to its layout in the form ButterKnife.bind looks up. The constructor
 * finds each view by id under the source view, casts it and stores it in the activity's
 * package-private fields. It also attaches click handlers that forward ivClose to onClear and btGO
 * to onTranslateClicked. unbind reverses this by nulling the fields and removing the listeners. It
 * may run only once, because a second call finds target null and throws.
 */
package com.ralrelix.translator.translator;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrelix.translator.R;

public class TranslatorActivity_ViewBinding implements Unbinder {
  private TranslatorActivity target;

  /**
   * The clicked views are kept so that unbind can detach their listeners after the activity fields
   * are cleared.
   */
  private View ivCloseView;
  private View btGoView;

  public TranslatorActivity_ViewBinding(TranslatorActivity target) {
    // With only an activity given, lookups start from the window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public TranslatorActivity_ViewBinding(final TranslatorActivity target, View source) {
    this.target = target;

    // The required-view helpers throw if the id is absent from the layout, and the quoted
    // description names the field and method in that message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClear'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.tvTranslated = Utils.findRequiredViewAsType(source, R.id.tvTranslated, "field 'tvTranslated'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btGO, "field 'btGO' and method 'onTranslateClicked'");
    target.btGO = Utils.castView(view, R.id.btGO, "field 'btGO'", CardView.class);
    btGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTranslateClicked(p0);
      }
    });
    target.frameLayout2 = Utils.findRequiredViewAsType(source, R.id.frameLayout2, "field 'frameLayout2'", LinearLayout.class);
    target.rvSuggestions = Utils.findRequiredViewAsType(source, R.id.rvSuggestions, "field 'rvSuggestions'", RecyclerView.class);
    target.pbTranslation = Utils.findRequiredViewAsType(source, R.id.pbTranslation, "field 'pbTranslation'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TranslatorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivClose = null;
    target.frameLayout = null;
    target.tvTranslated = null;
    target.btGO = null;
    target.frameLayout2 = null;
    target.rvSuggestions = null;
    target.pbTranslation = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btGoView.setOnClickListener(null);
    btGoView = null;
  }
}
