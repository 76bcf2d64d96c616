/*
 * Dispatches work by message code on the handler's thread: Facebook login, logout, publish and
 * graph requests; Weibo login, publish and user queries; alert and hint dialogs; and user name and
 * password updates. Each case reads its arguments from static Game fields, so senders must fill
 * those fields before sending. Code 1 reports Weibo login state 2, and any unlisted code reports
 * state 3.
 */
package com.solsatra.android.ANMP.GloftAMHM;

import android.os.Handler;
import android.os.Message;

final class GameMessageHandler extends Handler {

	final Game game;

	GameMessageHandler(Game game) {
		this.game = game;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {

		case 1:

			Game.nativesetWBLoginState(2);

			break;

		// Facebook login
		case 2:

			Game.fbLogin_call();

			break;

		// Facebook logout
		case 3:

			Game.fbLogout_call();

			break;

		// Facebook publish
		case 4:
			// Only the exact value "icon" goes through postImageonWall, which takes no picture
			// argument; any other value is passed to the dialog as the picture.
			if (Game.publishPicture.equals("icon")) {
				Game.postImageonWall(Game.publishName, Game.publishCaption,
						Game.publishDescription, Game.publishLink);
			} else {
				Game.PublishDialog_call(Game.publishName, Game.publishCaption,
						Game.publishDescription, Game.publishPicture, Game.publishLink);
			}

			break;

		// Facebook graph request
		case 10:

			Game.SendFaceBookGraph_call(Game.graphRequest);

			break;

		// Weibo login
		case 13:

			// With no network, meaning NetIsEnable returns 0, no login is attempted and state 3 is
			// reported at once.
			if (Game.NetIsEnable() != 0) {
				Game.weiboClient.login(game.weiboLoginListener);
			} else {

				Game.nativesetWBLoginState(3);

			}

			break;

		// Weibo publish message
		case 11:

			Game.wbPublishMessage_call(Game.weiboMessage, Game.weiboAttachment);

			break;

		// Weibo user info request
		case 12:

			Game.wbSendQueryUserInfo_call(Game.weiboUserId);

			break;

		// show alert
		case 7:
			Game.ShowAlert_real(Game.alertTitle, Game.alertMessage, Game.alertOkLabel, Game.alertCancelLabel);
			break;

		// show hint
		case 8:
			Game.ShowHint_real();
			break;

		// show hint on Xperia Play
		case 9:
			Game.ShowHintXperiaPlay_real();
			break;

		// send user name and password
		case 5:

			// Both values are read when the message is handled, so later writes to these fields
			// before handling win.
			Game.SetUserName_Real(Game.userName);
			Game.SetUserPsd_Real(Game.userPassword);
			break;

		default:
			
			 Game.nativesetWBLoginState(3);

		}

	}
}
