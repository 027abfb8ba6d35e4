/*
 * Inflates the card_empty layout, which has no bound child views, and wraps its root
 * ConstraintLayout.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import pro.ixvevex.uk_moydom.R;

public final class CardEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CardEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is rejected here with a
    // NullPointerException whose message is "rootView". A root of another type still fails on the
    // cast below.
    Objects.requireNonNull(rootView, "rootView");
    return new CardEmptyBinding((ConstraintLayout) rootView);
  }
}
