/*
 * Makes the interact view act as a press button. Touch down, and any move inside the view, show
 * the pressed image. A release inside opens a per-language list dialog unless interactDialogShown
 * says one is already open. The items come from one of four tables chosen by the primary, nested
 * and secondary option strings, each paired with its own click listener. InteractCancelListener
 * clears the open flag when the dialog is cancelled.
 */
package com.solsatra.android.ANMP.GloftAMHM;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

final class InteractTouchListener implements View.OnTouchListener {
    final GLiveMain owner;
    /**
     * The first index of each table is GLiveMain.languageIndex, so a table needs a row for every
     * language index in use before it can be shown.
     */
    final CharSequence[][] itemsFirst;
    final CharSequence[][] itemsSecond;
    final CharSequence[][] itemsThird;
    final CharSequence[][] itemsFourth;
    final CharSequence[][] itemsFifth;

    InteractTouchListener(GLiveMain owner,
                          CharSequence[][] itemsFirst,
                          CharSequence[][] itemsSecond,
                          CharSequence[][] itemsThird,
                          CharSequence[][] itemsFourth,
                          CharSequence[][] itemsFifth) {
        this.owner = owner;
        this.itemsFirst = itemsFirst;
        this.itemsSecond = itemsSecond;
        this.itemsThird = itemsThird;
        this.itemsFourth = itemsFourth;
        this.itemsFifth = itemsFifth;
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
                view.setBackgroundResource(R.drawable.interact_new_on);
                break;

            case MotionEvent.ACTION_UP:
                handled = true;
                // The normal image is restored before the bounds check, so a release outside the
                // view also drops the pressed look.
                view.setBackgroundResource(R.drawable.interact_new);
                if (x < 0.0F || x > view.getWidth() || y < 0.0F || y > view.getHeight()) {
                    break;
                }
                // The flag is set before the dialog is built, so further releases do nothing until
                // it is cleared.
                if (GLiveMain.interactDialogShown == false) {
                    GLiveMain.interactDialogShown = true;
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(owner.dialogContext);
                    dialogBuilder.setTitle(owner.getString(GLiveMain.interactTitleIds[GLiveMain.languageIndex], this));
                    // The flags must equal "1" exactly. Primary "1" with nested "1" uses
                    // itemsFirst, and primary "1" otherwise uses itemsThird. Any other primary
                    // uses itemsFourth when secondary is "1", else itemsFifth.
                    if (GLiveMain.primaryOptionFlag.compareTo("1") == 0) {
                        if (GLiveMain.nestedOptionFlag.compareTo("1") == 0) {
                            dialogBuilder.setItems(itemsFirst[GLiveMain.languageIndex], new InteractPrimaryClickListener(this));
                        } else {
                            dialogBuilder.setItems(itemsThird[GLiveMain.languageIndex], new InteractPrimaryAltClickListener(this));
                        }
                    } else {
                        if (GLiveMain.secondaryOptionFlag.compareTo("1") == 0) {
                            dialogBuilder.setItems(itemsFourth[GLiveMain.languageIndex], new InteractSecondaryClickListener(this));
                        } else {
                            dialogBuilder.setItems(itemsFifth[GLiveMain.languageIndex], new InteractSecondaryAltClickListener(this));
                        }
                    }
                    dialogBuilder.setOnCancelListener(new InteractCancelListener(this));
                    // Stored in currentDialog, replacing any earlier dialog reference there.
                    GLiveMain.currentDialog = dialogBuilder.create();
                    GLiveMain.currentDialog.show();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                handled = true;
                if (x < 0.0F || x > view.getWidth() || y < 0.0F || y > view.getHeight()) {
                    view.setBackgroundResource(R.drawable.interact_new);
                } else {
                    view.setBackgroundResource(R.drawable.interact_new_on);
                }
                break;

        }

        return handled;
    }
}
