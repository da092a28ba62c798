/*
 * A splash screen that shows the welcome layout, starts the push SDK with PushService and
 * registers GeTuiIntentService for its events. After 3.5 seconds it opens HomeActivity and closes
 * itself. When a notification opens this screen, the message arrives in onMessage, which logs its
 * body text.
 */
package com.telrovex.business.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.igexin.sdk.PushManager;
import com.orhanobut.logger.Logger;
import com.umeng.message.UmengNotifyClickActivity;
import com.telrovex.business.R;
import com.telrovex.business.other.GeTuiIntentService;
import com.telrovex.business.other.PushService;

public class MipushTestActivity extends UmengNotifyClickActivity {
	private static String TAG = MipushTestActivity.class.getName();

	private Handler mHandler;
	private Runnable mRunnable1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		// PushService 为自定义的推送服务
		PushManager.getInstance().initialize(this.getApplicationContext(), PushService.class);

		// GeTuiIntentService 为自定义的推送服务事件接收类
		PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), GeTuiIntentService.class);

		jump();
	}

	private void jump() {
		mHandler = new Handler();
		mRunnable1 = new Runnable() {
			@Override
			public void run() {
				Logger.d("mRunnable1 :" + System.currentTimeMillis());
				jumpToActivity();

			}
		};

		// The 3500 ms delay holds a reference to this activity until the runnable runs or
		// onDestroy removes it.
		mHandler.postDelayed(mRunnable1, 3500);
	}

	private void jumpToActivity() {
		startActivity(new Intent(MipushTestActivity.this, HomeActivity.class));
		// Finishing removes the splash from the back stack, so Back from HomeActivity does not
		// return here.
		finish();
	}

	@Override
	protected void onDestroy() {
		if (mHandler != null) {
			// Cancels a pending jump, so HomeActivity does not open after the splash is destroyed
			// early.
			mHandler.removeCallbacks(mRunnable1);
		}
		super.onDestroy();
	}

	/**
	 * 此方法用于接受处理通知栏被动打开消息内容
	 *
	 * @param intent
	 */
	@Override
	public void onMessage(Intent intent) {
		super.onMessage(intent);
		String body = intent.getStringExtra("body");
		Log.i(TAG, body);
	}
}
