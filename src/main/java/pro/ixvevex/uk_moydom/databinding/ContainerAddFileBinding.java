/*
 * Binds the container_add_file layout. inflate produces the root view, bind finds the add-file
 * button and the files RecyclerView beneath it, and the private constructor stores them only when
 * both exist. A missing child makes bind throw a NullPointerException that names that id.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pro.ixvevex.uk_moydom.R;

public final class ContainerAddFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAddFile;

  @NonNull
  public final RecyclerView recycleviewFiles;

  private ContainerAddFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAddFile, @NonNull RecyclerView recycleviewFiles) {
    this.rootView = rootView;
    this.buttonAddFile = buttonAddFile;
    this.recycleviewFiles = recycleviewFiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerAddFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root itself. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.container_add_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerAddFileBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup, so a break leaves it on the missing one. The button is checked
    // before the list, so with both absent the error names button_add_file.
    missingId: {
      id = R.id.button_add_file;
      MaterialButton buttonAddFile = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddFile == null) {
        break missingId;
      }

      id = R.id.recycleview_files;
      RecyclerView recycleviewFiles = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewFiles == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ContainerAddFileBinding((ConstraintLayout) rootView, buttonAddFile,
          recycleviewFiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
