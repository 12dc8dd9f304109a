/*
 * Connects a MessageListAdapter.ViewHolder to a message row. ButterKnife.bind finds this class by
 * the holder's binary name plus _ViewBinding. The constructor assigns title, date, content and
 * sign, and unbind sets them back to null.
 */
package com.lordavo.rccadmin.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageListAdapter.ViewHolder target;

  public MessageListAdapter$ViewHolder_ViewBinding(MessageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, throws an exception naming the quoted field.
    target.title = Utils.findRequiredViewAsType(source, 2131296710, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, 2131296708, "field 'date'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, 2131296707, "field 'content'", TextView.class);
    target.sign = Utils.findRequiredViewAsType(source, 2131296709, "field 'sign'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageListAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.date = null;
    target.content = null;
    target.sign = null;
  }
}
