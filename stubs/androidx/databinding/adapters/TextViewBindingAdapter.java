/*
 * Stand-in for androidx.databinding's adapters (not served by Maven Central): the text setter
 * that generated bindings call for android:text expressions.
 */
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
