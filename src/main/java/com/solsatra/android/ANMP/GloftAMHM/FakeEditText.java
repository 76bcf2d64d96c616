/*
 * A focusable EditText of zero size that keeps what the user types in its own StringBuffer and not
 * in the visible text. ShowKeyboard seeds that buffer, stores the anchor view and Handler, and
 * posts a ShowKeyboardTask. Work from refresh and from key releases also goes through that
 * Handler. Gaining focus forces the soft keyboard up and losing it hides the keyboard and drops
 * the buffer. Input editors talk to the view through a FakeInputConnection built around it.
 */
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

public class FakeEditText extends EditText implements View.OnFocusChangeListener {

  public StringBuffer textBuffer = null;
  View anchorView = null;
  Handler handler = null;
  Context context = null;

  private FakeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Width and height of zero keep the view out of the layout while it can still take focus.
   * Because the view is its own focus listener, each focus change shows or hides the keyboard.
   */
  FakeEditText(Context context) {
    super(context);
    setWidth(0);
    setHeight(0);
    setMaxHeight(0);
    setMaxWidth(0);
    setEnabled(true);
    setFocusable(true);
    setFocusableInTouchMode(true);
    this.context = context;
    setOnFocusChangeListener(this);
  }

  private FakeEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * handler stays null until this runs, so call it before refresh or any key event. Each call
   * starts a new buffer holding the given text.
   */
  public static void ShowKeyboard(FakeEditText editText, Handler handler, View anchorView, String text) {
    editText.textBuffer = new StringBuffer();
    editText.textBuffer.append(text);
    editText.anchorView = anchorView;
    editText.handler = handler;
    handler.post(new ShowKeyboardTask(editText));
  }

  void appendText(CharSequence text) {

    textBuffer.append(text);
    int i = text.length();
    for (int j = 0; j < i; j++) {
      char c = text.charAt(j);
    }
  }

  /**
   * count must not exceed the buffer length: with "hello" and count 2, delete(3, 5) leaves "hel".
   * An empty buffer is left as it is.
   */
  void deleteChars(int count) {

    int i = textBuffer.length();
    if (i > 0) {
      textBuffer.delete(i - count, i);
    }
  }

  @Override
  public boolean dispatchKeyEventPreIme(KeyEvent event) {

    // Releasing Back or Enter posts a KeyPressTask, and the event still reaches the default
    // handling.
    if ((event.getAction() == KeyEvent.ACTION_UP) && ((KeyEvent.KEYCODE_BACK == event.getKeyCode()) || (KeyEvent.KEYCODE_ENTER == event.getKeyCode()))) {
      this.handler.post(new KeyPressTask(this));
    }
    return super.dispatchKeyEventPreIme(event);
  }

  public final void refresh() {
    // The focus runnable runs later on the Handler's thread, not inside this call.
    this.handler.post(new FakeEditTextFocusRunnable(this));
  }

  @Override
  public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
    // A new connection is built on each call, with this view passed as both of its first two
    // arguments.
    return new FakeInputConnection(this, this, true);
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (hasFocus) {
      inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_FORCED);
    } else {
      inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
      // After focus is lost the text is gone, so appendText and deleteChars need a new
      // ShowKeyboard call before they are used again.
      textBuffer = null;
    }
  }

}
