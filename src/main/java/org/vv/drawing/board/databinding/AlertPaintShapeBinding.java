/*
 * Binds the alert_paint_shape layout to a CheckBox ckb_filling and seven SquareImageButtons
 * (five-pointed star, line, octagon, oval, round, square, triangle) under a LinearLayout root.
 * Unlike the other alert bindings here, it has no tv_title field. Both inflate overloads end in
 * bind, which resolves the eight IDs in turn. bind either builds the binding through the private
 * constructor or throws on the first absent ID, so a returned binding has every field set.
 */
package org.vv.drawing.board.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vv.business.SquareImageButton;
import org.vv.drawing.board.R;

public final class AlertPaintShapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckbFilling;

  @NonNull
  public final SquareImageButton ibFivePointedStar;

  @NonNull
  public final SquareImageButton ibLine;

  @NonNull
  public final SquareImageButton ibOctagon;

  @NonNull
  public final SquareImageButton ibOval;

  @NonNull
  public final SquareImageButton ibRound;

  @NonNull
  public final SquareImageButton ibSquare;

  @NonNull
  public final SquareImageButton ibTriangle;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private AlertPaintShapeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckbFilling,
      @NonNull SquareImageButton ibFivePointedStar, @NonNull SquareImageButton ibLine,
      @NonNull SquareImageButton ibOctagon, @NonNull SquareImageButton ibOval,
      @NonNull SquareImageButton ibRound, @NonNull SquareImageButton ibSquare,
      @NonNull SquareImageButton ibTriangle) {
    this.rootView = rootView;
    this.ckbFilling = ckbFilling;
    this.ibFivePointedStar = ibFivePointedStar;
    this.ibLine = ibLine;
    this.ibOctagon = ibOctagon;
    this.ibOval = ibOval;
    this.ibRound = ibRound;
    this.ibSquare = ibSquare;
    this.ibTriangle = ibTriangle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor sized by a container's layout params.
   */
  @NonNull
  public static AlertPaintShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertPaintShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent only shapes layout params. When attachToParent is
    // true, parent has to be non-null, because the following addView is called on it.
    View root = inflater.inflate(R.layout.alert_paint_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertPaintShapeBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // ckb_filling is checked first, then the buttons in field order. A break on any of them
      // skips the rest, so with ib_oval and ib_square both missing, only ib_oval is named.
      // ViewBindings.findChildViewById searches the children of rootView, so a root that is not a
      // ViewGroup fails here and reaches the error path.
      id = R.id.ckb_filling;
      CheckBox ckbFilling = ViewBindings.findChildViewById(rootView, id);
      if (ckbFilling == null) {
        break missingId;
      }

      id = R.id.ib_five_pointed_star;
      // The found view is cast to SquareImageButton by generic inference. A view with this ID of
      // another type throws ClassCastException at this assignment instead of reaching the null
      // check.
      SquareImageButton ibFivePointedStar = ViewBindings.findChildViewById(rootView, id);
      if (ibFivePointedStar == null) {
        break missingId;
      }

      id = R.id.ib_line;
      SquareImageButton ibLine = ViewBindings.findChildViewById(rootView, id);
      if (ibLine == null) {
        break missingId;
      }

      id = R.id.ib_octagon;
      SquareImageButton ibOctagon = ViewBindings.findChildViewById(rootView, id);
      if (ibOctagon == null) {
        break missingId;
      }

      id = R.id.ib_oval;
      SquareImageButton ibOval = ViewBindings.findChildViewById(rootView, id);
      if (ibOval == null) {
        break missingId;
      }

      id = R.id.ib_round;
      SquareImageButton ibRound = ViewBindings.findChildViewById(rootView, id);
      if (ibRound == null) {
        break missingId;
      }

      id = R.id.ib_square;
      SquareImageButton ibSquare = ViewBindings.findChildViewById(rootView, id);
      if (ibSquare == null) {
        break missingId;
      }

      id = R.id.ib_triangle;
      SquareImageButton ibTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ibTriangle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here despite all eight
      // children being present.
      return new AlertPaintShapeBinding((LinearLayout) rootView, ckbFilling, ibFivePointedStar,
          ibLine, ibOctagon, ibOval, ibRound, ibSquare, ibTriangle);
    }
    // id still holds the failing ID, so the message gives that ID's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
