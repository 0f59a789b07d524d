/*
 * Binds gv_image_item, whose root is itself a SquareImageView, so the root and ivItem are one
 * view; bind does no child search, only a null check and a cast.
 */
package org.vv.drawing.board.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.vv.custom.my.SquareImageView;
import org.vv.drawing.board.R;

public final class GvImageItemBinding implements ViewBinding {
  @NonNull
  private final SquareImageView rootView;

  @NonNull
  public final SquareImageView ivItem;

  private GvImageItemBinding(@NonNull SquareImageView rootView, @NonNull SquareImageView ivItem) {
    this.rootView = rootView;
    this.ivItem = ivItem;
  }

  @Override
  @NonNull
  public SquareImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GvImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gv_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvImageItemBinding bind(@NonNull View rootView) {
    // Checks the @NonNull parameter at run time, so a null root fails with a NullPointerException
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the item view is the root; a root of any other type throws
    // ClassCastException here.
    SquareImageView view = (SquareImageView) rootView;

    // Both constructor arguments are that one view, so getRoot() and ivItem return the same
    // object.
    return new GvImageItemBinding((SquareImageView) rootView, view);
  }
}
