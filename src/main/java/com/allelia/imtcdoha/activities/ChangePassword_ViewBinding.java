/*
 * Binds the two password fields of a ChangePassword and sends submit clicks to its onViewClicked
 * through a debouncing listener. unbind clears the fields, removes the listener and may run only
 * once.
 */
package com.allelia.imtcdoha.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allelia.imtcdoha.R;
import com.allelia.imtcdoha.custom.CustomEditText;

public class ChangePassword_ViewBinding implements Unbinder {
  private ChangePassword target;

  private View view7f0902b4;

  public ChangePassword_ViewBinding(ChangePassword target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePassword_ViewBinding(final ChangePassword target, View source) {
    this.target = target;

    View view;
    target.newpass = Utils.findRequiredViewAsType(source, R.id.newpass, "field 'newpass'", CustomEditText.class);
    target.confirmpass = Utils.findRequiredViewAsType(source, R.id.confirmpass, "field 'confirmpass'", CustomEditText.class);
    // The submit view is kept in a field only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.submit_pass, "method 'onViewClicked'");
    view7f0902b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePassword target = this.target;
    // A second unbind throws here instead of calling setOnClickListener on the null reference left
    // by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newpass = null;
    target.confirmpass = null;

    view7f0902b4.setOnClickListener(null);
    view7f0902b4 = null;
  }
}
