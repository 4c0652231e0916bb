/*
 * Behaves as a plain MediaController, because its only constructor just passes the context to the
 * superclass.
 */
package com.calvovel.cocuksarkilariiki;

import android.content.Context;
import android.widget.MediaController;

/**
 * The player controls that HalfScreen anchors to its VideoView.
 */
public class MyMediaController extends MediaController {

	public MyMediaController(Context context) {
		super(context);
	}
}
