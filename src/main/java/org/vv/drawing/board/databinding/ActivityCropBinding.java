/*
 * Holds typed references to the views of the activity_crop layout, so callers look each view up
 * once instead of on every use. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by id and passes them all to the private constructor. The
 * root must be a ConstraintLayout, and it is both getRoot() and the constraintLayout field. If any
 * required child is absent, bind throws rather than return a partly filled object, so every public
 * field is non-null once construction succeeds.
 */
package org.vv.drawing.board.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import org.vv.drawing.board.R;

public final class ActivityCropBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot(); it is the same object as
   * constraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five fields btn11 to btn916 hold the views with ids btn_1_1, btn_16_9, btn_3_4, btn_4_3
   * and btn_9_16, and bind requires all five.
   */
  @NonNull
  public final MaterialButton btn11;

  @NonNull
  public final MaterialButton btn169;

  @NonNull
  public final MaterialButton btn34;

  @NonNull
  public final MaterialButton btn43;

  @NonNull
  public final MaterialButton btn916;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnCrop;

  @NonNull
  public final MaterialButton btnNoRatio;

  @NonNull
  public final MaterialButton btnRatio;

  /**
   * bind does not look this up: it casts the root view into this field, so this field and
   * getRoot() return the same instance.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialButtonToggleGroup groupRatio;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityCropBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btn11,
      @NonNull MaterialButton btn169, @NonNull MaterialButton btn34, @NonNull MaterialButton btn43,
      @NonNull MaterialButton btn916, @NonNull MaterialButton btnClose,
      @NonNull MaterialButton btnCrop, @NonNull MaterialButton btnNoRatio,
      @NonNull MaterialButton btnRatio, @NonNull ConstraintLayout constraintLayout,
      @NonNull MaterialButtonToggleGroup groupRatio) {
    this.rootView = rootView;
    this.btn11 = btn11;
    this.btn169 = btn169;
    this.btn34 = btn34;
    this.btn43 = btn43;
    this.btn916 = btn916;
    this.btnClose = btnClose;
    this.btnCrop = btnCrop;
    this.btnNoRatio = btnNoRatio;
    this.btnRatio = btnRatio;
    this.constraintLayout = constraintLayout;
    this.groupRatio = groupRatio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent without attaching it. Attaching inside inflate would make it return the
    // parent, and bind would then search the wrong view. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only the first absent id is
    // reported. For example, if btn_crop and btn_ratio are both missing, id still holds
    // R.id.btn_crop when the block is left.
    missingId: {
      id = R.id.btn_1_1;
      MaterialButton btn11 = ViewBindings.findChildViewById(rootView, id);
      if (btn11 == null) {
        break missingId;
      }

      id = R.id.btn_16_9;
      MaterialButton btn169 = ViewBindings.findChildViewById(rootView, id);
      if (btn169 == null) {
        break missingId;
      }

      id = R.id.btn_3_4;
      MaterialButton btn34 = ViewBindings.findChildViewById(rootView, id);
      if (btn34 == null) {
        break missingId;
      }

      id = R.id.btn_4_3;
      MaterialButton btn43 = ViewBindings.findChildViewById(rootView, id);
      if (btn43 == null) {
        break missingId;
      }

      id = R.id.btn_9_16;
      MaterialButton btn916 = ViewBindings.findChildViewById(rootView, id);
      if (btn916 == null) {
        break missingId;
      }

      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_crop;
      MaterialButton btnCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnCrop == null) {
        break missingId;
      }

      id = R.id.btn_no_ratio;
      MaterialButton btnNoRatio = ViewBindings.findChildViewById(rootView, id);
      if (btnNoRatio == null) {
        break missingId;
      }

      id = R.id.btn_ratio;
      MaterialButton btnRatio = ViewBindings.findChildViewById(rootView, id);
      if (btnRatio == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, never the root itself, so the root is
      // cast directly. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.group_ratio;
      MaterialButtonToggleGroup groupRatio = ViewBindings.findChildViewById(rootView, id);
      if (groupRatio == null) {
        break missingId;
      }

      return new ActivityCropBinding((ConstraintLayout) rootView, btn11, btn169, btn34, btn43,
          btn916, btnClose, btnCrop, btnNoRatio, btnRatio, constraintLayout, groupRatio);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in
    // something like id/btn_crop and names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
