/*
 * Binds the alert_paint_filter layout to typed references for seven Buttons (btn_blur1 to
 * btn_blur4, btn_emboss, btn_normal, btn_shadow) and a TextView tv_title. Each inflate overload
 * ends in bind, which resolves every ID under the root in a fixed order. bind then either builds
 * the binding or throws on the first absent ID. All fields are final and set once in the private
 * constructor, so a binding never changes after bind returns it.
 */
package org.vv.drawing.board.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vv.drawing.board.R;

public final class AlertPaintFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBlur1;

  @NonNull
  public final Button btnBlur2;

  @NonNull
  public final Button btnBlur3;

  @NonNull
  public final Button btnBlur4;

  @NonNull
  public final Button btnEmboss;

  @NonNull
  public final Button btnNormal;

  @NonNull
  public final Button btnShadow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling here.
   */
  private AlertPaintFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnBlur1,
      @NonNull Button btnBlur2, @NonNull Button btnBlur3, @NonNull Button btnBlur4,
      @NonNull Button btnEmboss, @NonNull Button btnNormal, @NonNull Button btnShadow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBlur1 = btnBlur1;
    this.btnBlur2 = btnBlur2;
    this.btnBlur3 = btnBlur3;
    this.btnBlur4 = btnBlur4;
    this.btnEmboss = btnEmboss;
    this.btnNormal = btnNormal;
    this.btnShadow = btnShadow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params apply and the returned root is not
   * attached to anything.
   */
  @NonNull
  public static AlertPaintFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertPaintFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the optional addView below is the only attach step.
    // Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.alert_paint_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertPaintFilterBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order, and the first break leaves the block, so later lookups never
      // run. With btn_blur2 and btn_emboss both missing, the message names btn_blur2 only.
      // ViewBindings.findChildViewById searches the children of rootView, so a root that is not a
      // ViewGroup fails this first lookup and lands on the error path.
      id = R.id.btn_blur1;
      Button btnBlur1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBlur1 == null) {
        break missingId;
      }

      id = R.id.btn_blur2;
      Button btnBlur2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBlur2 == null) {
        break missingId;
      }

      id = R.id.btn_blur3;
      Button btnBlur3 = ViewBindings.findChildViewById(rootView, id);
      if (btnBlur3 == null) {
        break missingId;
      }

      id = R.id.btn_blur4;
      Button btnBlur4 = ViewBindings.findChildViewById(rootView, id);
      if (btnBlur4 == null) {
        break missingId;
      }

      id = R.id.btn_emboss;
      Button btnEmboss = ViewBindings.findChildViewById(rootView, id);
      if (btnEmboss == null) {
        break missingId;
      }

      id = R.id.btn_normal;
      Button btnNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnNormal == null) {
        break missingId;
      }

      id = R.id.btn_shadow;
      Button btnShadow = ViewBindings.findChildViewById(rootView, id);
      if (btnShadow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new AlertPaintFilterBinding((LinearLayout) rootView, btnBlur1, btnBlur2, btnBlur3,
          btnBlur4, btnEmboss, btnNormal, btnShadow, tvTitle);
    }
    // id holds whichever ID failed last, so the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
