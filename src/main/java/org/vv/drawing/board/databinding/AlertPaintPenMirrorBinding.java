/*
 * Binds the alert_paint_pen_mirror layout to a Button btn_ok, a CheckBox cb_pen_color, two
 * RadioButtons rb_mirror and rb_normal, a RadioGroup rg and a TextView tv_title. Both inflate
 * overloads end in bind, which looks up each ID in turn under the root. bind then either builds
 * the binding through the private constructor or throws on the first ID it cannot find.
 */
package org.vv.drawing.board.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vv.drawing.board.R;

public final class AlertPaintPenMirrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CheckBox cbPenColor;

  @NonNull
  public final RadioButton rbMirror;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, so each argument has passed its null check first.
   */
  private AlertPaintPenMirrorBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull CheckBox cbPenColor, @NonNull RadioButton rbMirror, @NonNull RadioButton rbNormal,
      @NonNull RadioGroup rg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cbPenColor = cbPenColor;
    this.rbMirror = rbMirror;
    this.rbNormal = rbNormal;
    this.rg = rg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflate: nothing is attached and no container layout params are applied to the
   * root.
   */
  @NonNull
  public static AlertPaintPenMirrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertPaintPenMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so that the manual addView below is the only attach
    // step. A true attachToParent with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.alert_paint_pen_mirror, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertPaintPenMirrorBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // R.id.btn_ok and R.id.tv_title are app-wide constants that other layouts' bindings also
      // use. Lookups stay correct because they search only the children under this rootView.
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_pen_color;
      CheckBox cbPenColor = ViewBindings.findChildViewById(rootView, id);
      if (cbPenColor == null) {
        break missingId;
      }

      // rb_mirror, rb_normal and rg are each found independently by ID anywhere under the root.
      // bind does not check how the radio buttons are placed relative to rg.
      id = R.id.rb_mirror;
      RadioButton rbMirror = ViewBindings.findChildViewById(rootView, id);
      if (rbMirror == null) {
        break missingId;
      }

      id = R.id.rb_normal;
      RadioButton rbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new AlertPaintPenMirrorBinding((LinearLayout) rootView, btnOk, cbPenColor, rbMirror,
          rbNormal, rg, tvTitle);
    }
    // id holds the ID whose lookup failed. For example, if everything up to rg is present but
    // tv_title is not, the message ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
