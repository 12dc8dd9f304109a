/*
 * Wires the four text views of one booking history row into a BookHistoryAdapter.ViewHolder and
 * releases them again. The constructor finds each view by id and throws an exception naming the
 * field if a view is missing or is not a TextView. unbind nulls the holder and its fields.
 */
package com.lordavo.rccadmin.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordavo.rccadmin.R;

public class BookHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookHistoryAdapter.ViewHolder target;

  public BookHistoryAdapter$ViewHolder_ViewBinding(BookHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.bookContent = Utils.findRequiredViewAsType(source, R.id.book_content, "field 'bookContent'", TextView.class);
    target.bookDate = Utils.findRequiredViewAsType(source, R.id.book_date, "field 'bookDate'", TextView.class);
    target.disposeDate = Utils.findRequiredViewAsType(source, R.id.dispose_date, "field 'disposeDate'", TextView.class);
    target.disposeTips = Utils.findRequiredViewAsType(source, R.id.dispose_tips, "field 'disposeTips'", TextView.class);
  }

  @Override
  public void unbind() {
    BookHistoryAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookContent = null;
    target.bookDate = null;
    target.disposeDate = null;
    target.disposeTips = null;
  }
}
