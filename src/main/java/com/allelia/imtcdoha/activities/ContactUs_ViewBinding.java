/*
 * Binds the recipient spinner and message field of a ContactUs and sends submit clicks to its
 * onViewClicked through a debouncing listener. unbind clears the fields and the listener, and
 * throws if it is called again.
 */
package com.allelia.imtcdoha.activities;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allelia.imtcdoha.R;

public class ContactUs_ViewBinding implements Unbinder {
  private ContactUs target;

  private View view7f0902b3;

  public ContactUs_ViewBinding(ContactUs target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactUs_ViewBinding(final ContactUs target, View source) {
    this.target = target;

    View view;
    // A missing view or one of another type fails here, naming the field it was meant for.
    target.selectUser = Utils.findRequiredViewAsType(source, R.id.select_user, "field 'selectUser'", AppCompatSpinner.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_bt, "method 'onViewClicked'");
    view7f0902b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContactUs target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectUser = null;
    target.message = null;

    // Removing the listener drops its captured reference to the activity before the view reference
    // is cleared.
    view7f0902b3.setOnClickListener(null);
    view7f0902b3 = null;
  }
}
