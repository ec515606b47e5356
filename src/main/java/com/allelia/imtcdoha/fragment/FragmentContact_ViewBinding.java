/*
 * Fills a FragmentContact's twenty-one display fields from the views under source, each cast to
 * its widget class, and gives the buttons click listeners. The constructor does every lookup at
 * once and throws if any id is missing, so the fragment's layout must hold them all. The binding
 * keeps the target and each button, so that unbind can later null the fields, detach the listeners
 * and drop its own references. unbind works only once.
 */
package com.allelia.imtcdoha.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allelia.imtcdoha.R;
import com.allelia.imtcdoha.custom.CustomTextView;

/**
 * Binds the contact page's views in the fragment's own view, and routes the thirteen contact
 * buttons to the one onViewClicked handler, which tells them apart by id.
 */
public class FragmentContact_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how a second unbind is detected.
   */
  private FragmentContact target;

  /**
   * Each of these fields holds one button from the constructor so unbind can remove its listener,
   * e.g. view7f0700cb holds vicar_phone_bt.
   */
  private View view7f0700cb;

  private View view7f0700cd;

  private View view7f0700d1;

  private View view7f0700d3;

  private View view7f0700c1;

  private View view7f0700bf;

  private View view7f0700c7;

  private View view7f0700c5;

  private View view7f0700b4;

  private View view7f0700b6;

  private View view7f0700bb;

  private View view7f0700b8;

  private View view7f0700ba;

  /**
   * source is the view tree that is searched, and target is the fragment whose fields are filled.
   * A missing or wrongly typed view makes construction fail here, not at a later tap.
   */
  public FragmentContact_ViewBinding(final FragmentContact target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted field text goes into that error message.
    target.vicarPhoto = Utils.findRequiredViewAsType(source, R.id.vicar_photo, "field 'vicarPhoto'", AppCompatImageView.class);
    target.vicarName = Utils.findRequiredViewAsType(source, R.id.vicar_name, "field 'vicarName'", CustomTextView.class);
    target.vicarPhone = Utils.findRequiredViewAsType(source, R.id.vicar_phone, "field 'vicarPhone'", CustomTextView.class);
    target.vicarEmail = Utils.findRequiredViewAsType(source, R.id.vicar_email, "field 'vicarEmail'", CustomTextView.class);
    target.asstVicarPhoto = Utils.findRequiredViewAsType(source, R.id.asst_vicar_photo, "field 'asstVicarPhoto'", AppCompatImageView.class);
    target.asstVicarName = Utils.findRequiredViewAsType(source, R.id.asst_vicar_name, "field 'asstVicarName'", CustomTextView.class);
    target.asstVicarPhone = Utils.findRequiredViewAsType(source, R.id.asst_vicar_phone, "field 'asstVicarPhone'", CustomTextView.class);
    target.asstVicarEmail = Utils.findRequiredViewAsType(source, R.id.asst_vicar_email, "field 'asstVicarEmail'", CustomTextView.class);
    // bishop1_name and bishop1_photo keep underscores while their siblings use camel case; each
    // name must match FragmentContact's field exactly.
    target.bishop1_name = Utils.findRequiredViewAsType(source, R.id.bishop1_name, "field 'bishop1_name'", CustomTextView.class);
    target.bishop1_photo = Utils.findRequiredViewAsType(source, R.id.bishop1_photo, "field 'bishop1_photo'", AppCompatImageView.class);
    target.bishop1Phone = Utils.findRequiredViewAsType(source, R.id.bishop1_phone, "field 'bishop1Phone'", CustomTextView.class);
    target.bishop1Email = Utils.findRequiredViewAsType(source, R.id.bishop1_email, "field 'bishop1Email'", CustomTextView.class);
    target.bishop2_name = Utils.findRequiredViewAsType(source, R.id.bishop2_name, "field 'bishop2_name'", CustomTextView.class);
    target.bishop2_photo = Utils.findRequiredViewAsType(source, R.id.bishop2_photo, "field 'bishop2_photo'", AppCompatImageView.class);
    target.bishop2Phone = Utils.findRequiredViewAsType(source, R.id.bishop2_phone, "field 'bishop2Phone'", CustomTextView.class);
    target.bishop2Email = Utils.findRequiredViewAsType(source, R.id.bishop2_email, "field 'bishop2Email'", CustomTextView.class);
    target.churchAddress = Utils.findRequiredViewAsType(source, R.id.church_address, "field 'churchAddress'", CustomTextView.class);
    target.parishPhoneNo = Utils.findRequiredViewAsType(source, R.id.parish_phone_no, "field 'parishPhoneNo'", CustomTextView.class);
    target.parishLandNo = Utils.findRequiredViewAsType(source, R.id.parish_land_no, "field 'parishLandNo'", CustomTextView.class);
    target.parishEmail = Utils.findRequiredViewAsType(source, R.id.parish_email, "field 'parishEmail'", CustomTextView.class);
    target.websiteParish = Utils.findRequiredViewAsType(source, R.id.website_parish, "field 'websiteParish'", CustomTextView.class);
    // Buttons are looked up without a type, since only setOnClickListener is needed; the view is
    // stored in its field before its listener is set.
    view = Utils.findRequiredView(source, R.id.vicar_phone_bt, "method 'onViewClicked'");
    view7f0700cb = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted reset runs on the
    // main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself, so onViewClicked decides by its id which button fired.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vicar_email_bt, "method 'onViewClicked'");
    view7f0700cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.asst_vicar_phone_bt, "method 'onViewClicked'");
    view7f0700d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.asst_vicar_email_bt, "method 'onViewClicked'");
    view7f0700d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bishop1_email_bt, "method 'onViewClicked'");
    view7f0700c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bishop1_phone_bt, "method 'onViewClicked'");
    view7f0700bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bishop2_email_bt, "method 'onViewClicked'");
    view7f0700c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bishop2_phone_bt, "method 'onViewClicked'");
    view7f0700c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the other phone buttons, this id has no _bt suffix; it must still be in the layout or
    // construction throws.
    view = Utils.findRequiredView(source, R.id.parish_phone, "method 'onViewClicked'");
    view7f0700b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parish_land_bt, "method 'onViewClicked'");
    view7f0700b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // parish_map has no display field of its own; it only forwards clicks.
    view = Utils.findRequiredView(source, R.id.parish_map, "method 'onViewClicked'");
    view7f0700bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parish_email_bt, "method 'onViewClicked'");
    view7f0700b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parish_website, "method 'onViewClicked'");
    view7f0700ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the fragment's view references and the button listeners so that neither the fragment
   * nor this binding keeps the old view tree reachable.
   */
  @Override
  public void unbind() {
    FragmentContact target = this.target;
    // A second call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the other fields, so a repeat call throws even if a later line here
    // had failed.
    this.target = null;

    // From here on the fragment's view fields are null, and any code that reads them after unbind
    // gets a NullPointerException.
    target.vicarPhoto = null;
    target.vicarName = null;
    target.vicarPhone = null;
    target.vicarEmail = null;
    target.asstVicarPhoto = null;
    target.asstVicarName = null;
    target.asstVicarPhone = null;
    target.asstVicarEmail = null;
    target.bishop1_name = null;
    target.bishop1_photo = null;
    target.bishop1Phone = null;
    target.bishop1Email = null;
    target.bishop2_name = null;
    target.bishop2_photo = null;
    target.bishop2Phone = null;
    target.bishop2Email = null;
    target.churchAddress = null;
    target.parishPhoneNo = null;
    target.parishLandNo = null;
    target.parishEmail = null;
    target.websiteParish = null;

    // Each anonymous listener holds the fragment through the captured target, so removing it
    // breaks that link; nulling the field then lets go of the button.
    view7f0700cb.setOnClickListener(null);
    view7f0700cb = null;
    view7f0700cd.setOnClickListener(null);
    view7f0700cd = null;
    view7f0700d1.setOnClickListener(null);
    view7f0700d1 = null;
    view7f0700d3.setOnClickListener(null);
    view7f0700d3 = null;
    view7f0700c1.setOnClickListener(null);
    view7f0700c1 = null;
    view7f0700bf.setOnClickListener(null);
    view7f0700bf = null;
    view7f0700c7.setOnClickListener(null);
    view7f0700c7 = null;
    view7f0700c5.setOnClickListener(null);
    view7f0700c5 = null;
    view7f0700b4.setOnClickListener(null);
    view7f0700b4 = null;
    view7f0700b6.setOnClickListener(null);
    view7f0700b6 = null;
    view7f0700bb.setOnClickListener(null);
    view7f0700bb = null;
    view7f0700b8.setOnClickListener(null);
    view7f0700b8 = null;
    view7f0700ba.setOnClickListener(null);
    view7f0700ba = null;
  }
}
