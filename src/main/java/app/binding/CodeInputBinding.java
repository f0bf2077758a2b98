/*
 * Holds a LinearLayout root with a CodeEditText and an ImageView child; unlike most bindings here
 * the root is a LinearLayout, which getRoot still returns as a plain View.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renlaren.viewlib.view.CodeEditText;

import androidx.viewbinding.ViewBinding;

public final class CodeInputBinding implements ViewBinding {

    public final LinearLayout root;
    public final CodeEditText codeInput;
    public final ImageView imageView;

    public CodeInputBinding(
            LinearLayout root,
            CodeEditText codeInput,
            ImageView imageView
    ) {
        this.root = root;
        this.codeInput = codeInput;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
