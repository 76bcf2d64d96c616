package com.solsatra.android.ANMP.GloftAMHM;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * A zero-sized field that can take focus, used only to raise the soft keyboard. The text being
 * edited is kept in textBuffer, not in the view.
 */
public class FakeEditText extends EditText implements View.OnFocusChangeListener {

  public StringBuffer textBuffer = null;
  View anchorView = null;
  Handler handler = null;
  Context context = null;

  private FakeEditText(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
    super(paramContext, paramAttributeSet, paramInt);
  }

  /**
   * Only this constructor sets context and the focus listener, and onFocusChange depends on both.
   */
  FakeEditText(Context paramContext) {
    super(paramContext);
    // Zero size keeps the field invisible while it can still take focus.
    setWidth(0);
    setHeight(0);
    setMaxHeight(0);
    setMaxWidth(0);
    setEnabled(true);
    setFocusable(true);
    setFocusableInTouchMode(true);
    this.context = paramContext;
    setOnFocusChangeListener(this);
  }

  private FakeEditText(Context paramContext, AttributeSet paramAttributeSet) {
    super(paramContext, paramAttributeSet);
  }

  /**
   * handler stays null until this runs, so call it before refresh or any key event. Each call
   * starts a new buffer holding paramString.
   */
  public static void ShowKeyboard(FakeEditText paramFakeEditText, Handler paramHandler, View paramView, String paramString) {
    paramFakeEditText.textBuffer = new StringBuffer();
    paramFakeEditText.textBuffer.append(paramString);
    paramFakeEditText.anchorView = paramView;
    paramFakeEditText.handler = paramHandler;
    paramHandler.post(new ShowKeyboardTask(paramFakeEditText));
  }

  void appendText(CharSequence paramCharSequence) {

    textBuffer.append(paramCharSequence);
    int i = paramCharSequence.length();
    for (int j = 0; j < i; j++) {
      char c = paramCharSequence.charAt(j);
    }
  }

  void deleteChars(int paramInt) {

    int i = textBuffer.length();
    // An empty buffer is left alone. The count must not exceed the length: "abc" with 2 leaves
    // "a".
    if (i > 0) {
      textBuffer.delete(i - paramInt, i);
    }
  }

  @Override
  public boolean dispatchKeyEventPreIme(KeyEvent paramKeyEvent) {

    // Key code 4 is KEYCODE_BACK. Releasing Back or Enter posts a KeyPressTask, and the event
    // still reaches the default handling.
    if ((paramKeyEvent.getAction() == KeyEvent.ACTION_UP) && ((4 == paramKeyEvent.getKeyCode()) || (KeyEvent.KEYCODE_ENTER == paramKeyEvent.getKeyCode()))) {
      this.handler.post(new KeyPressTask(this));
    }
    return super.dispatchKeyEventPreIme(paramKeyEvent);
  }

  public final void refresh() {
    this.handler.post(new FakeEditTextFocusRunnable(this));
  }

  @Override
  public InputConnection onCreateInputConnection(EditorInfo paramEditorInfo) {
    return new FakeInputConnection(this, this, true);
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    InputMethodManager localInputMethodManager = (InputMethodManager) context.getSystemService("input_method");
    if (hasFocus) {
      // Flag 2 is SHOW_FORCED.
      localInputMethodManager.showSoftInput(this, 2);
    } else {
      localInputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
      // After focus is lost, textBuffer is null until ShowKeyboard runs again.
      textBuffer = null;
    }
  }

}
