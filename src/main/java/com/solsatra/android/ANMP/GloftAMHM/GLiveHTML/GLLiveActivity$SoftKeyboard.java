/*
 * Owns a text-entry panel, an EditText and a done button on a black RelativeLayout, and shows or
 * hides it through tasks posted to the UI thread. keyboardVisible gates both directions: show does
 * nothing while it is true and hide does nothing while it is false, and each method flips it
 * before posting its task. show sets the input type, hint and text for the field before posting
 * ShowKeyboardTask.
 */
package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

class GLLiveActivity$SoftKeyboard {
    String fieldName;
    String initialText;
    Context context;
    KeyInterceptLayout layoutView;
    RelativeLayout container;
    EditText editText;
    Button okButton;
    boolean keyboardVisible;
    final GLLiveActivity activity;

    GLLiveActivity$SoftKeyboard(GLLiveActivity activity, Context context, KeyInterceptLayout layoutView) {
        this.activity = activity;
        this.context = context;
        this.layoutView = layoutView;
        this.keyboardVisible = false;

        this.container = new RelativeLayout(this.context);
        this.container.setGravity(Gravity.CENTER);
        this.container.setBackgroundColor(Color.BLACK);

        this.editText = new EditText(this.context);
        this.editText.setFocusable(true);

        // Starting input type only; show replaces it for each field.
        this.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_FILTER);
        this.editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        this.editText.setOnEditorActionListener(new EditorActionListener(this, activity));
        this.container.addView(this.editText);

        this.okButton = new Button(this.context);
        // The label is picked from languageIndex once, here, so a later language change does not
        // relabel it.
        this.okButton.setText(this.context.getString(GLLiveActivity.doneTexts[GLLiveActivity.languageIndex]));
        this.okButton.setOnClickListener(new KeyboardClickListener(this, activity));
        this.container.addView(this.okButton);
    }

    public final void hide() {
        if (this.keyboardVisible) {
            this.keyboardVisible = false;

            GLLiveActivity.instance.runOnUiThread(new GLLiveActivity$SoftKeyboard$HideKeyboardTask(this));
        }
    }

    public final void show(String initialValue, String fieldName, String hintText) {

        if (!this.keyboardVisible) {
            this.keyboardVisible = true;
            // A null initial value opens an empty field.
            if (initialValue == null) {
                this.initialText = "";
            } else {
                this.initialText = initialValue;
            }


            // Substring match with password checked first: "confirm_password" masks input, and a
            // name holding both words still masks.
            if (fieldName.contains("password")) {
                this.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else if (fieldName.contains("username")) {
                this.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_FILTER);
            } else {
                this.editText.setInputType(InputType.TYPE_CLASS_TEXT);
            }


            this.fieldName = fieldName;

            this.editText.setHint(hintText);
            this.editText.setText(this.initialText);

            GLLiveActivity.instance.runOnUiThread(new GLLiveActivity$SoftKeyboard$ShowKeyboardTask(this));
        }
    }
}
