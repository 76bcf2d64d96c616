/*
 * Makes the recommend view act as a press button. Touch down, and any move inside the view, show
 * the pressed image. A release inside opens a per-language list dialog. When
 * GLiveMain.needToRemoveFacebook is true, noFacebookItems is used with its own click listener;
 * otherwise defaultItems is used. recommendDialogShown blocks a second dialog while one is open.
 */
package com.solsatra.android.ANMP.GloftAMHM;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

final class RecommendTouchListener implements View.OnTouchListener {

	final GLiveMain owner;
	/**
	 * Both tables take languageIndex as their first index, so each needs a row for every language
	 * index in use.
	 */
	final CharSequence[][] noFacebookItems;
	final CharSequence[][] defaultItems;

	RecommendTouchListener(GLiveMain owner, CharSequence[][] noFacebookItems,
			CharSequence[][] defaultItems) {
		this.owner = owner;
		this.noFacebookItems = noFacebookItems;
		this.defaultItems = defaultItems;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {

		float x = event.getX();
		float y = event.getY();
		boolean handled;

		switch (event.getAction()) {

		// Actions other than down, up and move return false and are not consumed.
		default:
			handled = false;
			break;
			
		case MotionEvent.ACTION_DOWN:

			handled = true;
			view.setBackgroundResource(R.drawable.recommend_on);
			break;

		case MotionEvent.ACTION_UP:

			handled = true;
			view.setBackgroundResource(R.drawable.recommend);

			// A release outside the view, or while a dialog is already shown, only restores the
			// normal image.
			if (x < 0.0F || x > view.getWidth() || y < 0.0F
					|| y > view.getHeight() || GLiveMain.recommendDialogShown) {
				break;
			}

			// Set before the dialog is built; RecommendCancelListener clears it on cancel.
			GLiveMain.recommendDialogShown = true;
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
					owner.dialogContext);
			dialogBuilder
					.setTitle(owner.getString(GLiveMain.recommendTitleIds[GLiveMain.languageIndex], this));

			if (GLiveMain.needToRemoveFacebook()) {

				dialogBuilder.setItems(noFacebookItems[GLiveMain.languageIndex],
						new RecommendNoFacebookClickListener(this));

			} else {

				dialogBuilder.setItems(defaultItems[GLiveMain.languageIndex],
						new RecommendClickListener(this));

			}

			dialogBuilder.setOnCancelListener(new RecommendCancelListener(this));
			
			// Stored in currentDialog, replacing any earlier dialog reference there.
			GLiveMain.currentDialog = dialogBuilder.create();
			GLiveMain.currentDialog.show();
			break;

		case MotionEvent.ACTION_MOVE:

			handled = true;

			if (x < 0.0F || x > view.getWidth() || y < 0.0F
					|| y > view.getHeight()) {
				view.setBackgroundResource(R.drawable.recommend);

			} else {
				view.setBackgroundResource(R.drawable.recommend_on);
			}
			break;
		}
		
		
		return handled;
	}

}
