/*
 * Names 96 int constants with values 0x7f070000 through 0x7f070005f's range end 0x7f07005f, each
 * value appearing once, so every name maps to a distinct number in this class. Fields are listed
 * alphabetically, while the numbers follow a different order in which related names sit side by
 * side. Several names also exist in Drawable with other values: skip is 0x7f07001d here but
 * 0x7f02000f there, so the class qualifier decides which number a reference yields.
 */
package com.belteria.android.photopickerplus;

public final class Id {
	/**
	 * Only static constants live here; the public constructor gives an instance with no fields of
	 * its own.
	 */
	public Id() {
	}

	/**
	 * Button1 and Button2 hold consecutive values, 0x7f070002 and 0x7f070003, just above
	 * layoutdiag at 0x7f070000 and rate2 at 0x7f070001.
	 */
	public static final int Button1=0x7f070002;

	public static final int Button2=0x7f070003;

	public static final int Gallery01=0x7f07002c;

	public static final int adView=0x7f07000e;

	public static final int admobLayout=0x7f07002d;

	public static final int adsbutton=0x7f070005;

	/**
	 * The album3 names form one consecutive block, divider_album3 0x7f07004a, album3_linear
	 * 0x7f07004b, album3_icon 0x7f07004c and album3_txt 0x7f07004d, so numeric order here differs
	 * from field order.
	 */
	public static final int album3_icon=0x7f07004c;

	public static final int album3_linear=0x7f07004b;

	public static final int album3_txt=0x7f07004d;

	public static final int albumList=0x7f070026;

	public static final int album_cover=0x7f070022;

	public static final int all_photos_icon=0x7f070044;

	public static final int all_photos_linear=0x7f070043;

	public static final int arrow=0x7f070024;

	public static final int beautiful=0x7f07000a;

	public static final int bitand=0x7f070017;

	public static final int btnCancel=0x7f07003a;

	public static final int btnOk=0x7f070039;

	public static final int btnPhotoPicker=0x7f070033;

	public static final int buttons=0x7f070038;

	public static final int camera_shots_icon=0x7f070040;

	public static final int camera_shots_linear=0x7f07003f;

	public static final int cubedroid=0x7f07001a;

	public static final int default_linear=0x7f07003e;

	public static final int dialog_layout=0x7f070028;

	public static final int divider_album3=0x7f07004a;

	public static final int divider_all_photos=0x7f070046;

	public static final int divider_camera=0x7f070042;

	public static final int droid4you=0x7f070019;

	public static final int empty_view_layout=0x7f070027;

	public static final int fb_divider=0x7f070053;

	public static final int flickr_divider=0x7f070057;

	public static final int grid=0x7f070032;

	public static final int gridView=0x7f070037;

	public static final int icon_fb=0x7f070051;

	public static final int icon_flickr=0x7f070055;

	public static final int icon_instagram=0x7f070059;

	public static final int icon_picasa=0x7f07005d;

	public static final int imageTick=0x7f07003b;

	public static final int imageView=0x7f070020;

	public static final int imageView1=0x7f070008;

	public static final int imageViewThumb=0x7f070030;

	public static final int instagram_divider=0x7f07005b;

	/**
	 * last_photo_linear 0x7f070047, last_photo_icon 0x7f070048 and last_photo_txt 0x7f070049
	 * follow the same linear, icon, text pattern as the neighbouring blocks.
	 */
	public static final int last_photo_icon=0x7f070048;

	public static final int last_photo_linear=0x7f070047;

	public static final int last_photo_txt=0x7f070049;

	public static final int layoutdiag=0x7f070000;

	public static final int linearLayout1=0x7f070007;

	public static final int linearLayout2=0x7f070012;

	public static final int linearLayoutRoot=0x7f070034;

	public static final int linear_fb=0x7f070050;

	public static final int linear_flickr=0x7f070054;

	public static final int linear_instagram=0x7f070058;

	public static final int linear_picasa=0x7f07005c;

	public static final int livewall=0x7f070018;

	public static final int mainLayout=0x7f070031;

	public static final int more=0x7f070015;

	/**
	 * This field holds 0x7f07005f, the highest value here; every value from 0x7f070000 up to it is
	 * already taken by exactly one field.
	 */
	public static final int picasa_divider=0x7f07005f;

	public static final int pixelgames=0x7f07001b;

	public static final int pixelgamesbanner=0x7f070010;

	/**
	 * progress_bar is 0x7f07002a here and 0x7f020021 in Drawable; the two are separate numbers
	 * that only share a name.
	 */
	public static final int progress_bar=0x7f07002a;

	public static final int progressbar_loaded_photos=0x7f07002b;

	public static final int promo=0x7f07001f;

	public static final int puzzlegames=0x7f07001c;

	public static final int rate=0x7f070014;

	public static final int rate2=0x7f070001;

	public static final int reallighterbanner=0x7f070011;

	public static final int relativeLayout1=0x7f070006;

	public static final int run=0x7f070016;

	/**
	 * sample_0 is the only sample_ name here, at 0x7f07002e, while Drawable defines sample_0
	 * through sample_7 with different values.
	 */
	public static final int sample_0=0x7f07002e;

	public static final int scrollView1=0x7f07000b;

	public static final int services_linear=0x7f07004f;

	public static final int set_btn=0x7f07002f;

	public static final int skip=0x7f07001d;

	public static final int tableRow1=0x7f070013;

	public static final int textView=0x7f070021;

	public static final int textView1=0x7f070009;

	public static final int textView2=0x7f07000c;

	public static final int textView3=0x7f07000d;

	public static final int textView5=0x7f07000f;

	public static final int thanks=0x7f070004;

	public static final int title=0x7f070025;

	public static final int txt_album_name=0x7f070023;

	public static final int txt_all_photos=0x7f070045;

	public static final int txt_camera_shots=0x7f070041;

	public static final int txt_default_albums=0x7f07003d;

	public static final int txt_dialog_loaded_photos=0x7f070029;

	public static final int txt_facebook=0x7f070052;

	public static final int txt_flickr=0x7f070056;

	public static final int txt_instagram=0x7f07005a;

	public static final int txt_linear=0x7f070035;

	public static final int txt_picasa=0x7f07005e;

	public static final int txt_select_album=0x7f07003c;

	public static final int txt_select_photos=0x7f070036;

	public static final int txt_user=0x7f07004e;

	public static final int widget_button=0x7f07001e;

}
