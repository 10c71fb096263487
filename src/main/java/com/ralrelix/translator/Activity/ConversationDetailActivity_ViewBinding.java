/*
 * ButterKnife binding for ConversationDetailActivity. The constructors look up messages_view in a
 * view tree, by default the window's decor view, and fail when it is missing. unbind clears the
 * field and drops the target, so a second unbind throws.
 */
package com.ralrelix.translator.Activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrelix.translator.R;

public class ConversationDetailActivity_ViewBinding implements Unbinder {
  private ConversationDetailActivity target;

  public ConversationDetailActivity_ViewBinding(ConversationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConversationDetailActivity_ViewBinding(ConversationDetailActivity target, View source) {
    this.target = target;

    target.messages_view = Utils.findRequiredViewAsType(source, R.id.messages_view, "field 'messages_view'", ListView.class);
  }

  @Override
  public void unbind() {
    ConversationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messages_view = null;
  }
}
