// Plain stand-in for com.rengwuxian.materialedittext.MaterialEditText, whose served 2.1.4 extends
// the old support library. The app only uses it as an EditText; this one adds nothing to
// AndroidX's AppCompatEditText.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaterialEditText extends AppCompatEditText {

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
