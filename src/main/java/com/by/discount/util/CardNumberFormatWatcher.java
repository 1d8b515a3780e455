/*
 * Reformats an EditText's contents as the user types by stripping spaces and reinserting them
 * after the 6th, 10th and 14th characters, then putting the cursor back. The three TextWatcher
 * callbacks share state through fields: beforeTextChanged records the old length and space count
 * and clears the buffer, onTextChanged copies the new text and decides whether to reformat, and
 * afterTextChanged rebuilds the text and writes it back.
 */
package com.by.discount.util;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 自动添加空格
 */
public class CardNumberFormatWatcher implements TextWatcher {
    private EditText editText;

    public CardNumberFormatWatcher(EditText editText) {
        this.editText = editText;
    }

    int prevLength = 0;
    int newLength = 0;
    boolean needsReformat = false;
    int cursorPos = 0;
    private char[] chars; // A temp array
    private StringBuffer digits = new StringBuffer();
    int spaceCount = 0;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        newLength = s.length();
        digits.append(s.toString());
        // Reformatting is armed only when the length changed and is above 3; if it was already
        // armed, this branch turns it off, which stops the nested callback that setText below
        // triggers from reformatting a second time.
        if (newLength != prevLength && newLength > 3 && !needsReformat) {
            needsReformat = true;
        } else {
            needsReformat = false;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        prevLength = s.length();
        if (digits.length() > 0) {
            digits.delete(0, digits.length());
        }
        spaceCount = 0;
        for (int i = 0; i < s.length(); i++) { // 空格的个数
            if (s.charAt(i) == ' ')
                spaceCount++;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (needsReformat) {
            cursorPos = editText.getSelectionEnd();
            for (int i = 0; i < digits.length(); ) {
                if (digits.charAt(i) == ' ') {
                    digits.deleteCharAt(i);
                } else {
                    i++;
                }
            }
            int newSpaceCount = 0;
            for (int i = 0; i < digits.length(); i++) {
                // Each inserted space shifts the later indices, so the groups come out as 6, 4, 4
                // and the rest: 12345678901234567890 becomes 123456 7890 1234 567890.
                if (i == 6 || i == 11 || i == 16) {
                    digits.insert(i, ' ');
                    newSpaceCount++;
                }
            }
            // The cursor only moves right, and only by the number of spaces added beyond those
            // already present.
            if (newSpaceCount > spaceCount) {
                cursorPos += newSpaceCount - spaceCount;
            }
            chars = new char[digits.length()];
            digits.getChars(0, digits.length(), chars, 0);
            String str = digits.toString();
            // Clamps the cursor into 0 to the new length before it is applied to the rewritten
            // text.
            if (cursorPos > str.length()) {
                cursorPos = str.length(); // 当光标的位置大于字符串的长度时
            } else if (cursorPos < 0)
                cursorPos = 0;
            editText.setText(str);
            Editable editable = editText.getText();
            Selection.setSelection(editable, cursorPos);
            needsReformat = false;
        }
    }
}
