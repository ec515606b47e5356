/*
 * Connects five clickable views of an AboutDeveloper screen to its one onViewClicked handler, and
 * removes those connections on unbind. The constructor finds each view by id in the source view.
 * It keeps a reference to the view and attaches a listener that passes the clicked view on, so the
 * handler must tell the five views apart by the view it receives. unbind removes the listeners,
 * drops the references and may run only once.
 */
package com.allelia.imtcdoha.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allelia.imtcdoha.R;

public class AboutDeveloper_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the flag that these bindings are already cleared.
   */
  private AboutDeveloper target;

  private View view7f0900a7;

  private View view7f09011d;

  private View view7f090236;

  private View view7f09006d;

  private View view7f09020e;

  public AboutDeveloper_ViewBinding(AboutDeveloper target) {
    // The default source is the window's decor view, so the layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AboutDeveloper_ViewBinding(final AboutDeveloper target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists, and the quoted text names the method
    // in that error.
    view = Utils.findRequiredView(source, R.id.call, "method 'onViewClicked'");
    view7f0900a7 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.email, "method 'onViewClicked'");
    view7f09011d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.playstore_bt, "method 'onViewClicked'");
    view7f090236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appstore_id, "method 'onViewClicked'");
    view7f09006d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_website, "method 'onViewClicked'");
    view7f09020e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here rather than calling setOnClickListener on a view reference that
    // is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener also drops the anonymous listener's hold on the activity, which it
    // captured as the final target.
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
    view7f09011d.setOnClickListener(null);
    view7f09011d = null;
    view7f090236.setOnClickListener(null);
    view7f090236 = null;
    view7f09006d.setOnClickListener(null);
    view7f09006d = null;
    view7f09020e.setOnClickListener(null);
    view7f09020e = null;
  }
}
