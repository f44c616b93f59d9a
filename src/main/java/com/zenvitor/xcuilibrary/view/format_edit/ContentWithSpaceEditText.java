/*
 * Regroups a phone field as the user types. A TextWatcher strips every space and puts spaces back
 * after each change, and it turns a backspace over a space into a backspace over the character
 * before it. It also shows a right-hand clear image while text remains. setRes supplies that
 * image, and a tap released over it empties the field.
 */
package com.zenvitor.xcuilibrary.view.format_edit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Phone number field that groups the digits 3-4-4 with spaces as they are typed ("138 0013 8000"),
 * with a clear button at its right end while it holds text.
 */
public class ContentWithSpaceEditText extends AppCompatEditText {

    private Drawable clearDrawable;

    public ContentWithSpaceEditText(Context context) {
        this(context, null);
    }

    public ContentWithSpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_PHONE);
        addTextChangedListener(new TextWatcher() {
            private int spaceDeletedAt = -1;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Only a single-character deletion (count 1, after 0) of a space sets the mark;
                // any other edit resets it to -1.
                spaceDeletedAt = (count == 1 && after == 0 && s.charAt(start) == ' ') ? start : -1;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (spaceDeletedAt > 0) {
                    int at = spaceDeletedAt;
                    // The mark is reset before the delete because delete runs this watcher again.
                    // That nested pass sees a digit removed, so it reformats the text and updates
                    // the clear button. Example: a backspace over the space in "138 0013" leaves
                    // "1380013", index 2 is deleted to give "130013", and the nested pass shows
                    // "130 013".
                    spaceDeletedAt = -1;
                    s.delete(at - 1, at);
                    return;
                }
                String formatted = format(s.toString());
                // The comparison ends the recursion: replace runs the watcher again, and that pass
                // finds the text already formatted.
                if (!formatted.equals(s.toString())) {
                    s.replace(0, s.length(), formatted);
                }
                showClear(s.length() > 0);
            }
        });
    }

    /**
     * Keeps every non-space character and puts a space before the 4th and the 8th. For example,
     * "13800138000" becomes "138 0013 8000", and later characters get no more spaces.
     */
    private static String format(String text) {
        String digits = text.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    public String getTextWithoutSpace() {
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }

    /** Sets the clear button's image. */
    public void setRes(int resId) {
        clearDrawable = getResources().getDrawable(resId);
        // setCompoundDrawables draws with the bounds already set, so they are fixed here to the
        // image's own size.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        showClear(length() > 0);
    }

    private void showClear(boolean show) {
        if (clearDrawable == null) {
            return;
        }
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit strip is the image's width plus the right padding, measured from the right edge.
        // With a 600 px view, 20 px padding and a 40 px image, a release at x ≥ 540 clears the
        // field.
        if (event.getAction() == MotionEvent.ACTION_UP && clearDrawable != null && length() > 0
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
