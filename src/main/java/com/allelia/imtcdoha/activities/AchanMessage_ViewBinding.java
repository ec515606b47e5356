/*
 * Fills eleven view fields of an AchanMessage from the given source view, and sets them back to
 * null on unbind. Each lookup is by id, is required and checks the type. A view that is missing or
 * of another class therefore fails when the binding is built, and the error names the field. The
 * fields have no access modifier, so this class can assign them from the same package.
 */
package com.allelia.imtcdoha.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelia.imtcdoha.R;
import com.allelia.imtcdoha.custom.CustomButton;
import com.allelia.imtcdoha.custom.CustomTextView;

public class AchanMessage_ViewBinding implements Unbinder {
  private AchanMessage target;

  public AchanMessage_ViewBinding(AchanMessage target) {
    // The default source is the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AchanMessage_ViewBinding(AchanMessage target, View source) {
    this.target = target;

    // findRequiredViewAsType casts the found view to the given class and reports a wrong type by
    // field name.
    target.achansPhoto = Utils.findRequiredViewAsType(source, R.id.achans_photo, "field 'achansPhoto'", ImageView.class);
    target.achans_name = Utils.findRequiredViewAsType(source, R.id.achans_name, "field 'achans_name'", CustomTextView.class);
    target.achans_parish = Utils.findRequiredViewAsType(source, R.id.achans_parish, "field 'achans_parish'", CustomTextView.class);
    target.viewMessageBt = Utils.findRequiredViewAsType(source, R.id.view_message_bt, "field 'viewMessageBt'", CustomButton.class);
    target.asstAchansPhoto = Utils.findRequiredViewAsType(source, R.id.asst_achans_photo, "field 'asstAchansPhoto'", ImageView.class);
    target.asstAchansName = Utils.findRequiredViewAsType(source, R.id.asst_achans_name, "field 'asstAchansName'", CustomTextView.class);
    target.asstAchansParish = Utils.findRequiredViewAsType(source, R.id.asst_achans_parish, "field 'asstAchansParish'", CustomTextView.class);
    target.asstViewMessageBt = Utils.findRequiredViewAsType(source, R.id.asst_view_message_bt, "field 'asstViewMessageBt'", CustomButton.class);
    target.secretaryPhoto = Utils.findRequiredViewAsType(source, R.id.secretary_photo, "field 'secretaryPhoto'", ImageView.class);
    target.secretaryName = Utils.findRequiredViewAsType(source, R.id.secretary_name, "field 'secretaryName'", CustomTextView.class);
    target.secretaryMessageBt = Utils.findRequiredViewAsType(source, R.id.secretary_message_bt, "field 'secretaryMessageBt'", CustomButton.class);
  }

  @Override
  public void unbind() {
    // A local copy is kept so the fields can still be cleared after this.target is set to null.
    AchanMessage target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.achansPhoto = null;
    target.achans_name = null;
    target.achans_parish = null;
    target.viewMessageBt = null;
    target.asstAchansPhoto = null;
    target.asstAchansName = null;
    target.asstAchansParish = null;
    target.asstViewMessageBt = null;
    target.secretaryPhoto = null;
    target.secretaryName = null;
    target.secretaryMessageBt = null;
  }
}
