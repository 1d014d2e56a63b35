/*
 * Names 48 int constants whose values run from 0x7f020000 to 0x7f02002f, with each value used
 * exactly once, so each name maps to its own number. Fields are listed alphabetically, but the
 * numbers form two runs, low byte 0x00 to 0x0f and 0x10 to 0x2f. Each run is alphabetical on its
 * own.
 */
package com.belteria.android.photopickerplus;

public final class Drawable {
	/**
	 * The public constructor builds an object with no state; every member is static, so read
	 * constants through the class name.
	 */
	public Drawable() {
	}

	public static final int android=0x7f020000;

	/**
	 * Alphabetically this comes before back, but its value is higher: arrow_album_list is
	 * 0x7f020010 while back is 0x7f020001, so comparing values does not give name order.
	 */
	public static final int arrow_album_list=0x7f020010;

	public static final int back=0x7f020001;

	public static final int bitand=0x7f020002;

	public static final int black=0x7f020011;

	public static final int btn_icon=0x7f020012;

	public static final int config=0x7f020013;

	public static final int cubedroid=0x7f020003;

	public static final int default_thumb=0x7f020014;

	public static final int dialog_shape=0x7f020015;

	public static final int divider_album_list=0x7f020016;

	public static final int droid4you=0x7f020004;

	public static final int flickrpics=0x7f020017;

	public static final int freeapps=0x7f020018;

	public static final int ic_launcher=0x7f020019;

	public static final int ic_menu_goto=0x7f020005;

	public static final int icon=0x7f020006;

	public static final int icon_camera=0x7f02001a;

	public static final int icon_facebook=0x7f02001b;

	public static final int icon_flickr=0x7f02001c;

	public static final int icon_instagram=0x7f02001d;

	public static final int icon_picasa=0x7f02001e;

	public static final int livewall=0x7f020007;

	public static final int notification_window=0x7f02001f;

	public static final int pixelgames=0x7f020008;

	public static final int pixelgamesbanner=0x7f020009;

	public static final int placeholder=0x7f020020;

	public static final int progress_bar=0x7f020021;

	public static final int progress_bar_rotation=0x7f020022;

	public static final int progress_bar_window=0x7f020023;

	public static final int promoend=0x7f02000a;

	public static final int promohockey=0x7f02000b;

	public static final int promoworld=0x7f02000c;

	public static final int push_icon=0x7f020024;

	public static final int puzzlegames=0x7f02000d;

	public static final int reallighterbanner=0x7f02000e;

	public static final int row_selector=0x7f020025;

	public static final int sample_0=0x7f020026;

	public static final int sample_1=0x7f020027;

	public static final int sample_2=0x7f020028;

	public static final int sample_3=0x7f020029;

	public static final int sample_4=0x7f02002a;

	public static final int sample_5=0x7f02002b;

	public static final int sample_6=0x7f02002c;

	public static final int sample_7=0x7f02002d;

	public static final int services_shape=0x7f02002e;

	/**
	 * skip closes the first run at 0x7f02000f; the next value, 0x7f020010, belongs to
	 * arrow_album_list at the start of the second run.
	 */
	public static final int skip=0x7f02000f;

	public static final int tick=0x7f02002f;

}
