/*
 * Binds the views of the activity_main layout: a DrawingView, eight SquareImageButton controls, a
 * toolbar inside an app bar, and two container layouts. inflate builds the tree, and bind resolves
 * each child by id in a fixed order, throwing with the resource name of the first one that is
 * absent. The ll_ad child is wrapped in a nested AdBinding, so that binding's rules also apply and
 * the ll_ad view must be a LinearLayout. All fields are final and are filled once by the private
 * constructor.
 */
package org.vv.drawing.board.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.vv.business.SquareImageButton;
import org.vv.drawing.board.DrawingView;
import org.vv.drawing.board.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot(); bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SquareImageButton btnBg;

  @NonNull
  public final SquareImageButton btnColor;

  @NonNull
  public final SquareImageButton btnEraser;

  @NonNull
  public final SquareImageButton btnImg;

  @NonNull
  public final SquareImageButton btnPaintSketch;

  @NonNull
  public final SquareImageButton btnPencil;

  @NonNull
  public final SquareImageButton btnSize;

  @NonNull
  public final SquareImageButton btnUndo;

  @NonNull
  public final LinearLayout controller;

  @NonNull
  public final DrawingView drawingView;

  /**
   * Holds a nested binding rather than a raw view. llAd.getRoot() is the ll_ad view itself,
   * because AdBinding.bind uses its root for both of its fields.
   */
  @NonNull
  public final AdBinding llAd;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout vFullAd;

  /**
   * Private, so callers must go through bind, which guarantees that no argument is null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull SquareImageButton btnBg, @NonNull SquareImageButton btnColor,
      @NonNull SquareImageButton btnEraser, @NonNull SquareImageButton btnImg,
      @NonNull SquareImageButton btnPaintSketch, @NonNull SquareImageButton btnPencil,
      @NonNull SquareImageButton btnSize, @NonNull SquareImageButton btnUndo,
      @NonNull LinearLayout controller, @NonNull DrawingView drawingView, @NonNull AdBinding llAd,
      @NonNull Toolbar toolbar, @NonNull FrameLayout vFullAd) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnBg = btnBg;
    this.btnColor = btnColor;
    this.btnEraser = btnEraser;
    this.btnImg = btnImg;
    this.btnPaintSketch = btnPaintSketch;
    this.btnPencil = btnPencil;
    this.btnSize = btnSize;
    this.btnUndo = btnUndo;
    this.controller = controller;
    this.drawingView = drawingView;
    this.llAd = llAd;
    this.toolbar = toolbar;
    this.vFullAd = vFullAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView so that bind
    // receives the layout root, not the parent; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each miss leaves the block at once, so later ids are never looked up. If both btn_color and
    // toolbar are missing, the block exits at btn_color and only btn_color appears in the message.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_bg;
      SquareImageButton btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.btn_color;
      SquareImageButton btnColor = ViewBindings.findChildViewById(rootView, id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.btn_eraser;
      SquareImageButton btnEraser = ViewBindings.findChildViewById(rootView, id);
      if (btnEraser == null) {
        break missingId;
      }

      id = R.id.btn_img;
      SquareImageButton btnImg = ViewBindings.findChildViewById(rootView, id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.btn_paint_sketch;
      SquareImageButton btnPaintSketch = ViewBindings.findChildViewById(rootView, id);
      if (btnPaintSketch == null) {
        break missingId;
      }

      id = R.id.btn_pencil;
      SquareImageButton btnPencil = ViewBindings.findChildViewById(rootView, id);
      if (btnPencil == null) {
        break missingId;
      }

      id = R.id.btn_size;
      SquareImageButton btnSize = ViewBindings.findChildViewById(rootView, id);
      if (btnSize == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      SquareImageButton btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.controller;
      LinearLayout controller = ViewBindings.findChildViewById(rootView, id);
      if (controller == null) {
        break missingId;
      }

      id = R.id.drawing_view;
      DrawingView drawingView = ViewBindings.findChildViewById(rootView, id);
      if (drawingView == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      // Looked up as a plain View because the field holds a binding, not the view. If the view
      // found here is not a LinearLayout, AdBinding.bind throws ClassCastException.
      View llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }
      // Runs only after the null check above. Given null, AdBinding.bind would throw its own
      // NullPointerException naming rootView instead of ll_ad.
      AdBinding binding_llAd = AdBinding.bind(llAd);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v_full_ad;
      FrameLayout vFullAd = ViewBindings.findChildViewById(rootView, id);
      if (vFullAd == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, appBar, btnBg, btnColor,
          btnEraser, btnImg, btnPaintSketch, btnPencil, btnSize, btnUndo, controller, drawingView,
          binding_llAd, toolbar, vFullAd);
    }
    // The message carries the resource name of whichever id was being looked up when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
