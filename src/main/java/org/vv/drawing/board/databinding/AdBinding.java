/*
 * Binds the ad layout, whose only named view is its LinearLayout root, and bind casts that root
 * into both fields. ActivityMainBinding also calls bind on its ll_ad view, so any view that
 * carries that id must be a LinearLayout.
 */
package org.vv.drawing.board.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.vv.drawing.board.R;

public final class AdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, not a child; getRoot() and this field return the same view.
   */
  @NonNull
  public final LinearLayout adLayout;

  private AdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adLayout) {
    this.rootView = rootView;
    this.adLayout = adLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends layout params only, so the value returned is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check makes a null argument fail here with the
    // name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout adLayout = (LinearLayout) rootView;

    return new AdBinding((LinearLayout) rootView, adLayout);
  }
}
