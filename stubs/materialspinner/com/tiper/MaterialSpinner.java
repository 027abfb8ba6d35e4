// Stand-in for the library com.tiper:material-spinner (class com.tiper.MaterialSpinner).
// It is not served by Maven Central, so this is our own small implementation with only the members
// the app uses. Like the original, it is a TextInputLayout holding a read-only text field that
// shows the selected item (or the hint); a tap opens a list popup of the adapter's items.
// Written in Java so that Kotlin callers can use both getSelection()/setSelection() and the
// property form (selection, adapter, hint, onItemSelectedListener), as the app does.
package com.tiper;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.SpinnerAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class MaterialSpinner extends TextInputLayout {

    /** Callback for selection changes, with the spinner itself as the parent. */
    public interface OnItemSelectedListener {
        void onItemSelected(@NonNull MaterialSpinner parent, @Nullable View view, int position, long id);

        void onNothingSelected(@NonNull MaterialSpinner parent);
    }

    private final TextInputEditText field;
    private final ListPopupWindow popup;
    @Nullable private SpinnerAdapter adapter;
    @Nullable private OnItemSelectedListener onItemSelectedListener;
    private int selection = AdapterView.INVALID_POSITION;

    public MaterialSpinner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        field = new TextInputEditText(getContext());
        // The field only displays the choice: no keyboard, no cursor, a tap opens the list.
        field.setInputType(InputType.TYPE_NULL);
        field.setKeyListener(null);
        field.setFocusable(false);
        field.setCursorVisible(false);
        field.setLongClickable(false);
        field.setOnClickListener(v -> showPopup());
        addView(field, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> showPopup());

        popup = new ListPopupWindow(context);
        popup.setModal(true);
        popup.setOnItemClickListener((list, view, position, id) -> {
            select(position, view);
            popup.dismiss();
        });
    }

    @Nullable
    public SpinnerAdapter getAdapter() {
        return adapter;
    }

    /** Sets the items; the selection is cleared (without a callback) since old positions mean nothing now. */
    public void setAdapter(@Nullable SpinnerAdapter adapter) {
        this.adapter = adapter;
        popup.setAdapter(adapter == null ? null : new DropDownAdapter(adapter));
        selection = AdapterView.INVALID_POSITION;
        showSelection();
    }

    @Nullable
    public OnItemSelectedListener getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    public void setOnItemSelectedListener(@Nullable OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /** The selected position, or -1 when nothing is selected. */
    public int getSelection() {
        return selection;
    }

    /**
     * Selects a position and tells the listener: onItemSelected for a position of the adapter,
     * onNothingSelected for any other value (e.g. -1), which clears the selection.
     */
    public void setSelection(int position) {
        select(position, null);
    }

    /** The adapter's item at the selected position, or null when nothing is selected. */
    @Nullable
    public Object getSelectedItem() {
        return isValid(selection) ? adapter.getItem(selection) : null;
    }

    private boolean isValid(int position) {
        return adapter != null && position >= 0 && position < adapter.getCount();
    }

    private void select(int position, @Nullable View view) {
        selection = isValid(position) ? position : AdapterView.INVALID_POSITION;
        showSelection();
        if (onItemSelectedListener == null) return;
        if (selection == AdapterView.INVALID_POSITION) {
            onItemSelectedListener.onNothingSelected(this);
        } else {
            onItemSelectedListener.onItemSelected(this, view, selection, adapter.getItemId(selection));
        }
    }

    private void showSelection() {
        Object item = getSelectedItem();
        field.setText(item == null ? null : (item instanceof CharSequence ? (CharSequence) item : item.toString()));
    }

    private void showPopup() {
        if (!isEnabled() || adapter == null || adapter.getCount() == 0 || popup.isShowing()) return;
        popup.setAnchorView(this);
        popup.show();
        if (isValid(selection) && popup.getListView() != null) {
            popup.setSelection(selection);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        popup.dismiss();
        super.onDetachedFromWindow();
    }

    /** Shows a SpinnerAdapter in the popup list through its drop-down views. */
    private static final class DropDownAdapter extends BaseAdapter {
        private final SpinnerAdapter adapter;

        DropDownAdapter(SpinnerAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return adapter.getDropDownView(position, convertView, parent);
        }

        @Override
        public void registerDataSetObserver(android.database.DataSetObserver observer) {
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(android.database.DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }
    }
}
