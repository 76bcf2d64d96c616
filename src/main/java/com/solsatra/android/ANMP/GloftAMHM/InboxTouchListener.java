/*
 * Makes the inbox view act as a press button. Touch down, and any move inside the view, show the
 * pressed image; moving outside shows the normal one. A release inside replaces the toolbar, both
 * overlays and the web view in mainLayout with the full-screen inbox layout and resets the inbox
 * header and page. It also repositions the corner button while currentScreen is below 4.
 */
package com.solsatra.android.ANMP.GloftAMHM;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsoluteLayout;

final class InboxTouchListener implements View.OnTouchListener {

	final GLiveMain owner;

	InboxTouchListener(GLiveMain owner) {
		this.owner = owner;
	}
	
	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:
			view.setBackgroundResource(R.drawable.inbox_new_msg_on);
			break;

		case MotionEvent.ACTION_UP:

			// getX and getY are relative to the view, so a release beyond 0 to width or 0 to
			// height opens nothing.
			if (x < 0.0F || x > view.getWidth() || y < 0.0F
					|| y > view.getHeight())
				break;

			view.setBackgroundResource(R.drawable.inbox_new_msg);

			// These four views are taken out before the inbox layout is added at full screen size
			// from 0,0.
			GLiveMain.mainLayout.removeView(GLiveMain.toolbarLayout);
			GLiveMain.mainLayout.removeView(GLiveMain.leftOverlay);
			GLiveMain.mainLayout.removeView(GLiveMain.rightOverlay);
			GLiveMain.mainLayout.removeView(GLiveMain.webView);

			AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(
					GLiveMain.screenWidth, GLiveMain.screenHeight, 0, 0);

			GLiveMain.inboxLayout.clearFocus();
			GLiveMain.mainLayout.addView(GLiveMain.inboxLayout, params);

			GLiveMain.inboxLayout.requestFocus();
			GLiveMain.webView.requestFocus();

			// Language indexes 4 and 7 get the taller 55 header; every other index gets 40.
			if ((GLiveMain.languageIndex == 4) || (GLiveMain.languageIndex == 7))
				GLiveMain.inboxHeaderSize = 55;
			else
				GLiveMain.inboxHeaderSize = 40;

			GLiveMain.inboxHeaderMargin = 8;
			GLiveMain.inboxPage = 0;

			if (GLiveMain.currentScreen < 4) {
				// The button sits 50 scaled units in from the right edge and 25 down. With scaleX
				// 2 and screen width 800, it is 90 wide at x 700.
				AbsoluteLayout.LayoutParams buttonParams = new AbsoluteLayout.LayoutParams(
						(int) (45.0F * GLiveMain.scaleX),
						(int) (46.0F * GLiveMain.scaleY), GLiveMain.screenWidth
								- (int) (50.0F * GLiveMain.scaleX),
						(int) (25.0F * GLiveMain.scaleY));
				GLiveMain.rootLayout.updateViewLayout(GLiveMain.cornerButton, buttonParams);
			}
			break;

		case MotionEvent.ACTION_MOVE:

			if (x < 0.0F || x > view.getWidth() || y < 0.0F
					|| y > view.getHeight()) {
				view.setBackgroundResource(R.drawable.inbox_new_msg);
			} else {
				view.setBackgroundResource(R.drawable.inbox_new_msg_on);
			}
			break;

		default:
			// Other actions, such as cancel, are left unconsumed.
			return false;
		}

		return true;
	}

}
