package belrazo.jan.ejanswasthya.mainpages.Pnc;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.DataSetter;
import belrazo.jan.ejanswasthya.Util.NumberPicker;
import belrazo.jan.ejanswasthya.Util.NumberPickerInt;
import belrazo.jan.ejanswasthya.mainpages.video.VideoPnc;
import belrazo.jan.ejanswasthya.mainpages.video.VideoPnc1;

/**
 * Postnatal care screen. The radio button handler shows or hides the related
 * sections, colours the rows, opens the advice dialogs and stores the
 * selected mother death details.
 */
public class PncActivity extends AppCompatActivity {
	Button next2;
	RadioGroup cdeath_place, mdeath_place, mdeath_reg, mother_death_time;
	TextView tv1, cdeath_date;
	/**
	 * msg holds the heading for the next Dialog call. It is never cleared, so a branch that does
	 * not assign it leaves the previous branch's text in place.
	 */
	String msg, total_birth1;
	RadioButton cdeathn, radiobutton, dead1, boy, girl, boyboy,
			boygirl, girlgirl;
	Button date_cdeath;
	NumberPickerInt mdeath_days, cdeath_days;
	Button bt_cdeath;
	CheckBox cb1, cb2, cb3, cb4, cb5, cb6;
	boolean MOTHER_ALIVE = true;
	LinearLayout lay5, lay6, lay7, lay8, lay9, lay11, lay12, lay13, lay14,
			lay15, lay18, lay19, lay20, lay21, lay22, lay24,
			lay25, lay26, lay29;
	DataSetter ds = new DataSetter();
	NumberPicker bfever;

	/**
	 * Handler for the radio buttons on this screen, matched by view id. Each branch acts only when
	 * its button became checked. In most pairs one button turns a row red and opens advice, and
	 * the other clears the row with colour 0, which is fully transparent.
	 */
	public void onRadioButtonClicked(View view) {
		// Is the button now checked?
		boolean checked = ((RadioButton) view).isChecked();
		// Check which radio button was clicked

		switch (view.getId()) {

			case R.id.alive1:
				if (checked) {
					// Hiding mstate_all does not clear the mother death values already stored in
					// ds.
					MOTHER_ALIVE = true;
					findViewById(R.id.mstate_all).setVisibility(View.GONE);
				}

				break;
			case R.id.dead1:
				if (checked) {

					findViewById(R.id.mstate_all).setVisibility(View.VISIBLE);
					MOTHER_ALIVE = false;
					// These lookups happen only in this branch, so mother_death_time,
					// mdeath_place, mdeath_reg and mdeath_days stay null until dead1 has been
					// checked once.
					mother_death_time = (RadioGroup) findViewById(R.id.mother_death_time);
					mdeath_place = (RadioGroup) findViewById(R.id.mdeath_place);
					mdeath_reg = (RadioGroup) findViewById(R.id.mdeath_reg);
					mdeath_days = (NumberPickerInt) findViewById(R.id.mdeath_days);

					// Stored as the text of a float, so a picker value of 3 is saved as "3.0". The
					// picker is read only at the moment dead1 is checked. Turning it afterwards
					// does not update the stored value from this handler.
					ds.setMdeath_days(Float.toString((float) mdeath_days.getValue()));

					// getCheckedRadioButtonId returns -1 when nothing in the group is chosen. -1
					// matches no case, so whatever ds already held stays unchanged. Like the
					// picker, the three groups are read only when dead1 is checked.
					int selectedId_mother_death_time = mother_death_time
							.getCheckedRadioButtonId();
					radiobutton = (RadioButton) findViewById(selectedId_mother_death_time);

					switch (selectedId_mother_death_time) {
						case R.id.during_del:
							ds.setMother_death_time("During Delivery");
							break;
						case R.id.after_del:
							ds.setMother_death_time("After Delivery");
							break;

						default:
							break;

					}
					int selectedId_mdeath_place = mdeath_place
							.getCheckedRadioButtonId();
					radiobutton = (RadioButton) findViewById(selectedId_mdeath_place);

					switch (selectedId_mdeath_place) {
						case R.id.hospital1:
							ds.setMdeath_place("Hospital");
							break;
						case R.id.home1:
							ds.setMdeath_place("home");
							break;
						case R.id.on_road:
							ds.setMdeath_place("On Road");
							break;
						default:
							break;

					}

					int selectedId_mdeath_reg = mdeath_reg
							.getCheckedRadioButtonId();
					radiobutton = (RadioButton) findViewById(selectedId_mdeath_reg);

					switch (selectedId_mdeath_reg) {

						case R.id.mdeath_regy:
							ds.setMdeath_reg("Y");
							break;
						case R.id.mdeath_regn:
							ds.setMdeath_reg("N");
							break;
						default:
							break;

					}
				}
				break;
			case R.id.total_birth1:
				if (checked) {
					// These five buttons are not bound in this method and must already be set
					// before a total_birth button is clicked. total_birth1 leaves only the single
					// child choices; total_birth2 leaves only the pairs.
					boyboy.setVisibility(View.GONE);
					girlgirl.setVisibility(View.GONE);
					boygirl.setVisibility(View.GONE);
					boy.setVisibility(View.VISIBLE);
					girl.setVisibility(View.VISIBLE);
				}
				break;
			case R.id.total_birth2:
				if (checked) {
					boyboy.setVisibility(View.VISIBLE);
					girlgirl.setVisibility(View.VISIBLE);
					boygirl.setVisibility(View.VISIBLE);
					boy.setVisibility(View.GONE);
					girl.setVisibility(View.GONE);
				}
				break;
			case R.id.cdeathy:
				if (checked) {
					// cdeathy hides the child_d section and gives next2 a different label from the
					// one cdeathn sets.
					next2.setText("सेव ");
					findViewById(R.id.child_d).setVisibility(View.GONE);

				}
				break;
			case R.id.cdeathn:
				if (checked) {
					next2.setText("आगे ");
					findViewById(R.id.child_d).setVisibility(View.VISIBLE);
					// Like the mother death fields, the child death views, check boxes and
					// bt_cdeath are bound only here. They are null until cdeathn has been checked
					// once.
					cdeath_place = (RadioGroup) findViewById(R.id.cdeath_place);
					cdeath_date = (TextView) findViewById(R.id.cdeath_date);
					date_cdeath = (Button) findViewById(R.id.date_cdeath);

					// The listener is replaced each time cdeathn is checked. 12 is the id given to
					// the activity's showDialog, and it must be the id the date dialog is created
					// for.
					date_cdeath.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// On button click show the date dialog
							PncActivity.this.showDialog(12);

						}

					});
					// show the current date
					setCurrentDateOnView12();
					cdeath_days = (NumberPickerInt) findViewById(R.id.cdeath_days);
					cb1 = (CheckBox) findViewById(R.id.cb1);
					cb2 = (CheckBox) findViewById(R.id.cb2);
					cb3 = (CheckBox) findViewById(R.id.cb3);
					cb4 = (CheckBox) findViewById(R.id.cb4);
					cb5 = (CheckBox) findViewById(R.id.cb5);
					cb6 = (CheckBox) findViewById(R.id.cb6);

					bt_cdeath = (Button) findViewById(R.id.bt_cdeath);
				}
				break;

			case R.id.radio1:
				if (checked) {

					lay5.setVisibility(View.VISIBLE);
				}
				break;
			case R.id.radio2:
				if (checked) {

					lay5.setVisibility(View.GONE);

				}
				break;
			case R.id.radio5:
				if (checked) {

					// 0 removes the red that radio6 sets on lay12.
					lay12.setBackgroundColor(0);

				}
				break;

			case R.id.radio6:
				if (checked) {

					// A new TextView for every dialog. An Android view can have only one parent,
					// so a view already placed in one dialog cannot be added to another.
					tv1 = new TextView(this);

					tv1.setText(";fn ugh rks rqjUr fpfdRlky; jSQj djs");
					msg = "माता सामान्य रुप से नहीं बोल रही है";
					Dialog(tv1);
					tv1.setTextSize(30);
					tv1.setTextColor(Color.parseColor("#FF0000"));

					lay12.setBackgroundColor(Color.parseColor("#FF0000"));

				}
				break;

			case R.id.radio7:
				if (checked) {
					tv1 = new TextView(this);
					msg = "पेट के निचले हिस्से में दर्द हो रहा है";
					tv1.setText("rqjUr izlqrk dks ,Q-vkj-;w jsQj djs");
					Dialog(tv1);
					tv1.setTextSize(30);
					tv1.setTextColor(Color.parseColor("#FF0000"));

					lay6.setBackgroundColor(Color.parseColor("#FF0000"));
				}
				break;

			case R.id.radio8:
				if (checked) {
					lay6.setBackgroundColor(0);

				}
				break;
			case R.id.radio29:
				if (checked) {
					tv1 = new TextView(this);
					tv1.setText("uky ds fljs dks f'k'kq tUe ds ckn de&ls&de 24 ?kaVs rd fpeVh yxkdj dldj cka/k nsuk pkfg,A tc uky lw[k tk, vkSj mldk eqag can gks tk, rks fpeVh dks [kksyk tk ldrk gSA  ukfHk uky dks ges'kk lkQ vkSj lw[kk j[kuk pkfg,A ml ij dqN Hkh\u00bcrsy]?kh] gYnh bR;kfn\u00bd dqN Hkh ugh yxk;saA  ");
					msg = "नाभी का रंग लाल अथवा पीप तो नही है";
					Dialog(tv1);
					tv1.setTextColor(Color.parseColor("#FF0000"));
					tv1.setTextSize(30);

					lay15.setBackgroundColor(Color.parseColor("#FF0000"));

				}
				break;
			case R.id.radio9:
				if (checked) {
					tv1 = new TextView(this);
					tv1.setText("rqjUr izlqrk dks ,Q-vkj-;w jsQj djs");
					msg = "पेशाब में जलन हो रही है";
					Dialog(tv1);

					tv1.setTextSize(30);
					tv1.setTextColor(Color.parseColor("#FF0000"));

					lay7.setBackgroundColor(Color.parseColor("#FF0000"));

				}
				break;

			case R.id.radio10:
				if (checked) {
					lay7.setBackgroundColor(0);

				}
				break;
			case R.id.radio11:
				if (checked) {
					tv1 = new TextView(this);
					tv1.setText("rqjUr fpfdRld ls lEidZ djsA");
					msg = "पाव में सूजन है";
					Dialog(tv1);
					tv1.setTextSize(30);
					tv1.setTextColor(Color.parseColor("#FF0000"));

					lay8.setBackgroundColor(Color.parseColor("#FF0000"));

				}
				break;
			case R.id.radio12:
				if (checked) {
					lay8.setBackgroundColor(0);

				}
				break;
			case R.id.radio13:
				if (checked) {
					tv1 = new TextView(this);
					tv1.setText("rqjUr izlqrk dks ,Q-vkj-;w jsQj djs");
					msg = "स्तनो में तनाव है";
					Dialog(tv1);
					tv1.setTextSize(30);
					tv1.setTextColor(Color.parseColor("#FF0000"));

					lay9.setBackgroundColor(Color.parseColor("#FF0000"));

				}
				break;
			case R.id.radio14:
				if (checked) {
					lay9.setBackgroundColor(0);

				}
				break;
			case R.id.radio17:
				if (checked) {

					tv1 = new TextView(this);

					tv1.setText(
							"fofHkUu izdkj ds [kk| inkFkksZ dk lsou djsaA vf/kd ek=k esa Hkkstu djsa&yxHkx lkekU; vkgkj ls ,d pkSFkkbZ T;knkA vkaxuokM+h dsUnz ls feys iwjd iks\u2019kkgkj dks fu;fer #i ls [kka,A fnu esa de ls de 2 ?k.Vsa vkjke djsaA jkr esa de ls de 8 ?k.Vsa dh iwjh uhna ysosA Hkkstu esa vk;ksfM+u ued dk iz;ksx djsA Hkkstu esa gjs ifRrnkj lfCt;k] vukt] czsM] leqnzh Hkkstu] v.Mk] ekl nw/k ,oa nw/k ls cus lHkh inkFkksZ dks lsou djsaA "
					);
					tv1.setText(
							"fofHkUu izdkj ds [kk| inkFkksZ dk lsou djsaA vf/kd ek=k esa Hkkstu djsa&yxHkx lkekU; vkgkj ls ,d pkSFkkbZ T;knkA vkaxuokM+h dsUnz ls feys iwjd iks\u2019kkgkj dks fu;fer #i ls [kka,A fnu esa de ls de 2 ?k.Vsa vkjke djsaA jkr esa de ls de 8 ?k.Vsa dh iwjh uhna ysosA Hkkstu esa vk;ksfM+u ued dk iz;ksx djsA Hkkstu esa gjs ifRrnkj lfCt;k] vukt] czsM] leqnzh Hkkstu] v.Mk] ekl nw/k ,oa nw/k ls cus lHkh inkFkksZ dks lsou djsaA "
					);
					msg = "पोष्टिक भोजन";
					Dialog(tv1);
					tv1.setTextSize(30);
					// radio17 and radio18 show the same advice and differ only in colour. This one
					// is green, radio18 is yellow, and the colour goes to both the text and lay11.
					tv1.setTextColor(Color.parseColor("#04B404"));

					lay11.setBackgroundColor(Color.parseColor("#04B404"));

				}
				break;
			case R.id.radio18:
				if (checked) {
					tv1 = new TextView(this);
					tv1.setText(
							"fofHkUu izdkj ds [kk| inkFkksZ dk lsou djsaA vf/kd ek=k esa Hkkstu djsa&yxHkx lkekU; vkgkj ls ,d pkSFkkbZ T;knkA vkaxuokM+h dsUnz ls feys iwjd iks\u2019kkgkj dks fu;fer #i ls [kka,A fnu esa de ls de 2 ?k.Vsa vkjke djsaA jkr esa de ls de 8 ?k.Vsa dh iwjh uhna ysosA Hkkstu esa vk;ksfM+u ued dk iz;ksx djsA Hkkstu esa gjs ifRrnkj lfCt;k] vukt] czsM] leqnzh Hkkstu] v.Mk] ekl nw/k ,oa nw/k ls cus lHkh inkFkksZ dks lsou djsaA "
					);
					tv1.setText(
							"fofHkUu izdkj ds [kk| inkFkksZ dk lsou djsaA vf/kd ek=k esa Hkkstu djsa&yxHkx lkekU; vkgkj ls ,d pkSFkkbZ T;knkA vkaxuokM+h dsUnz ls feys iwjd iks\u2019kkgkj dks fu;fer #i ls [kka,A fnu esa de ls de 2 ?k.Vsa vkjke djsaA jkr esa de ls de 8 ?k.Vsa dh iwjh uhna ysosA Hkkstu esa vk;ksfM+u ued dk iz;ksx djsA Hkkstu esa gjs ifRrnkj lfCt;k] vukt] czsM] leqnzh Hkkstu] v.Mk] ekl nw/k ,oa nw/k ls cus lHkh inkFkksZ dks lsou djsaA "
					);
					msg = "पोष्टिक भोजन";
					Dialog(tv1);
					tv1.setTextSize(30);
					tv1.setTextColor(Color.parseColor("#D7DF01"));

					lay11.setBackgroundColor(Color.parseColor("#D7DF01"));

				}
				break;

			case R.id.radio19:
				if (checked) {
					// The application context only names the target class. startActivity runs on
					// this activity, so no new-task flag is needed. Both radio19 and radio20 open
					// the same video.
					Intent i2 = new Intent(getApplicationContext(),
							VideoPnc.class);
					startActivity(i2);
				}
				break;
			case R.id.radio20:
				if (checked) {
					Intent i2 = new Intent(getApplicationContext(),
							VideoPnc.class);
					startActivity(i2);
				}
				break;
			// Either feeding answer opens VideoPnc1.
			case R.id.feed_stilly:
				if (checked) {
					Intent i2 = new Intent(getApplicationContext(),
							VideoPnc1.class);
					startActivity(i2);
				}
				break;
			case R.id.feed_stilln:
				if (checked) {
					Intent i2 = new Intent(getApplicationContext(),
							VideoPnc1.class);
					startActivity(i2);
				}
				break;
			case R.id.radio23:
				if (checked) {

					// Temperature bands for the baby. A value above 0 and below 36.5 gets the
					// low-temperature advice, a value above 37.5 gets the high-temperature advice,
					// and anything else only clears lay18. That includes 0, exactly 36.5 and
					// exactly 37.5. For example, 36.0 and 38.2 both turn the row red, while 37.0
					// clears it.
					if (((float) bfever.getValue() < 36.5)
							&& ((float) bfever.getValue() > (float) 0.0)) {

						tv1 = new TextView(this);

						tv1.setText(
								"izlo ds ckn f\u2019k\u2019kq dks iksN dj lq[kk;saA f\u2019k\u2019kq ds flj ij  Vksih iguk ns D;ksfd mlds flj ls dkQh xekZgV fudy ldrh gSaA   mls ekrk ds 'kjhj ls fpidk ds j[ksA    f\u2019k\u2019kq dks lkQ diMs ls <d vFkok diMs iguk dj j[ks ,oa ek ds ikl fyVk nsA   gj nks ?kaVs esa f\u2019k\u2019kq dks Lruiku djok;sA  ;fn blds ckn Hkh f\u2019k\u2019kq ds rkieku esa c<+ksrjh ugh gksrh gs rks mls rqjUr fpfdRlky; Hkst dj cseh okeZj ij xehZ fnyok;sA f'k\u2019kq dk rkieku lgh voLFkk esa cuk;s j[kus ds fy, ijke\u2019kZ nsosA "
						);
						tv1.setTextColor(Color.parseColor("#FF0000"));
						tv1.setTextSize(30);
						ViewGroup viewGroup1 = (ViewGroup) tv1.getParent();
						if (viewGroup1 != null) {
							viewGroup1.removeView(tv1);

						}

						// The reading is appended as a float, so 38.2 appears as "38.2" and a
						// whole value such as 38 appears as "38.0" in the heading.
						msg = "बच्चे को " + (float) bfever.getValue()
								+ " बुखार है";
						Dialog(tv1);
						lay18.setBackgroundColor(Color.parseColor("#FF0000"));
					} else if ((float) bfever.getValue() > 37.5) {
						tv1 = new TextView(this);

						tv1.setText(
								"f\u2019k\u2019kq dks [kksys ,oa mldh Vksih mrkjsA   dejs ds f[kM+dh njokts [kksy ns rkfd f\u2019k\u2019kq dks BMd fey ldsA  ekrk las Lruiku djkus dks dgsaA  ;fn dejs esa xehZ QSykus okyk dksbZ L=ksr \u00bctSls vkx] ghVj bR;kfn\u00bd gks rks mls cUn dj nsaA  Lruiku ds ckn 30 feuV rd bartkj djs ,oa f\u2019k\u2019kq dk rkieku iqu ukisA  ;fn rkieku lkekU; gks tk;s rks ek dks le>k;s fd xehZ esa f\u2019k\u2019kq dks xeZ diMs ls <dus vFkok xeZ diMs igukus dh vko\u2019;drk ugh gksrhA  ;fn blds ckn Hkh cPps dk rkieku de ugh gks rks mls izkFkfedh mipkj nsos ,oa vko\u2019;drk iM+us ij fpfdRld ls lEidZ djsA "
						);
						tv1.setTextColor(Color.parseColor("#FF0000"));
						tv1.setTextSize(30);
						ViewGroup viewGroup1 = (ViewGroup) tv1.getParent();
						if (viewGroup1 != null) {
							viewGroup1.removeView(tv1);

						}

						msg = "बच्चे को " + (float) bfever.getValue()
								+ " बुखार है";
						Dialog(tv1);
						lay18.setBackgroundColor(Color.parseColor("#FF0000"));
					} else {

						lay18.setBackgroundColor(0);

					}
					// This second dialog, and the red lay13, follow every check of radio23
					// whatever the temperature band. A normal reading still shows it.
					tv1 = new TextView(this);
					tv1.setText(
							"la\u00d8e.k dk y{k.k gks ldrk gS la\u00d8e.k gsrq vxj eqag ls ys ldrk gS rks dksV\u00aakbZeksDlktksy dh igyh [kqjkd \u00bc,d efgus dh mez rd ds f\u2019k\u2019kq dks cPps okyh vk/kh xksyh izfrfnu vkSj 1 ls 2 eghus rd ds f\u2019k\u2019kq dks cPpksa dh 1 xkyh izfrfnu\u00bd nsa] xksyh eka ds nq/k esa ?kksy nsa Lruiku tkjh j[kus dh lykg nsaA  vxj Nwus ij BaMk yxrk gS rks f\u2019k\u2019kq dks dks Ropk ls Ropk \u00bcdaxk: enj dsvj\u00bd yxk dj xje j[ksaA rqjUr vLirky jsQj djsA"
					);

					msg = "\u0936\u093f\u0936\u0941 \u0915\u094b \u0926\u094c\u0930\u0947 \u092a\u0921\u093c \u0930\u0939\u0947 \u0939\u0948";
					Dialog(tv1);
					tv1.setTextColor(Color.parseColor("#FF0000"));
					tv1.setTextSize(30);

					lay13.setBackgroundColor(Color.parseColor("#FF0000"));

				} else {
					// Reached only when radio23 is not checked. lay13 then turns white rather than
					// transparent.
					lay13.setBackgroundColor(Color
							.parseColor("#FFFFFF"));
				}
				break;
			case R.id.radio26:
				if (checked) {
					lay14.setBackgroundColor(0);

				}
				break;

			case R.id.radio24:
				if (checked) {
					// Clears only lay18. lay13, which radio23 turns red, stays red.
					lay18.setBackgroundColor(0);

				}
				break;
			case R.id.radio25:
				if (checked) {
					tv1 = new TextView(this);
					tv1.setText(
							"la\u00d8e.k dk y{k.k gks ldrk gS la\u00d8e.k gsrq vxj eqag ls ys ldrk gS rks dksV\u00aakbZeksDlktksy dh igyh [kqjkd \u00bc,d efgus dh mez rd ds f\u2019k\u2019kq dks cPps okyh vk/kh xksyh izfrfnu vkSj 1 ls 2 eghus rd ds f\u2019k\u2019kq dks cPpksa dh 1 xkyh izfrfnu\u00bd nsa] xksyh eka ds nq/k esa ?kksy nsa Lruiku tkjh j[kus dh lykg nsaA  vxj Nwus ij BaMk yxrk gS rks f\u2019k\u2019kq dks dks Ropk ls Ropk \u00bcdaxk: enj dsvj\u00bd yxk dj xje j[ksaA rqjUr vLirky jsQj djsA");
					msg = "बच्चे की पसलिया अन्दर की तरफ धस रही है ";
					Dialog(tv1);
					tv1.setTextColor(Color.parseColor("#FF0000"));
					tv1.setTextSize(30);

					lay14.setBackgroundColor(Color.parseColor("#FF0000"));
				}

				break;

			case R.id.radio47:
				if (checked) {
					tv1 = new TextView(this);
					tv1.setText(
							";fn f'k'kq pwpd dks Bhd ls idM+ ugha ik jgk gks] rks Lruksa dh xeZ fladkbZ djsa vkSj Lruksa dh /khjs&/khjs ckgj ls fuIiy dh vksj ekfy'k djds FkksM+k nw/k fudkysa tc rd fd Lru dk vxz Hkkx uje u gks tk,A blds ckn f'k'kq dks nksckjk Lru ls yxk,\u00a1 vkSj lqfuf'pr djsa fd mldh fLFkfr Bhd gks vkSj mlds eqag esa Lru Bhd <ax ls gksA"
					);
					msg = "प्रसूता के चूचक भीतर धसे हुए है";
					Dialog(tv1);
					tv1.setTextColor(Color.parseColor("#FF0000"));
					tv1.setTextSize(30);

					lay25.setBackgroundColor(Color.parseColor("#FF0000"));
				}

				break;

			case R.id.radio48:
				if (checked) {
					lay25.setBackgroundColor(0);

				}
				break;


			case R.id.radio49:
				if (checked) {
					tv1 = new TextView(this);
					tv1.setText(
							"Lru esa xkaB ;k Lruksa esa ihM+k dk eq[; dkj.k Lruiku nsj ls vkjaHk djuk] Lru dks Bhd <ax ls f'k'kq ds eqag esa u nsuk] Lruksa dks iwjk [kkyh u gksus nsuk] de le; rd nw/k fiykuk gksrk gSA   izlo ds ckn uotkr f'k'kq dks rRdky ekrk dk nw/k fiykuk 'kq: dj nsuk pkfg, vkSj tYnh&tYnh Lruiku djkuk pkfg,A"
					);
					msg = "प्रसूता के स्तनों में दर्द है";
					Dialog(tv1);
					tv1.setTextColor(Color.parseColor("#FF0000"));
					tv1.setTextSize(30);

					lay26.setBackgroundColor(Color.parseColor("#FF0000"));
				}

				break;
			case R.id.radio45:
				if (checked) {
					tv1 = new TextView(this);
					tv1.setText(
							";fn gk rks mldk bykt djs ,oa lykg nso");
					msg = "प्रसूता के चूचक में सूजन है";
					Dialog(tv1);
					tv1.setTextColor(Color.parseColor("#FF0000"));
					tv1.setTextSize(30);

					lay24.setBackgroundColor(Color.parseColor("#FF0000"));
				}

				break;
			case R.id.radio46:
				if (checked) {
					lay24.setBackgroundColor(0);

				}
				break;
			case R.id.radio39:
				if (checked) {
					tv1 = new TextView(this);
					tv1.setText(
							";fn gk rks vki f'k'kq dh vk\u00a1[kksa esa ,.Vhck;ksfVd eyge ;k dSIlwy ls nokbZ Mky ldrh gSa");
					msg = "आखों में मवाद है ";
					Dialog(tv1);
					tv1.setTextColor(Color.parseColor("#FF0000"));
					tv1.setTextSize(30);

					lay21.setBackgroundColor(Color.parseColor("#FF0000"));
				}

				break;
			case R.id.radio40:
				if (checked) {

					lay21.setBackgroundColor(0);

				}

				break;
			case R.id.radio41:
				if (checked) {
					tv1 = new TextView(this);
					tv1.setText(
							"vxj eqag ls ys ldrk gS rks dksV\u00aakbZeksDlktksy igyh [kqjkd \u00bc,d eghus dh mez rd ds f\u2019k\u2019kq dks cPps okyh vk/kh xksyh vkSj 1 ls 2 eghus rd ds f\u2019k\u2019kq dks cPpksa dh 1 xksyh \u00bd nsA rqjUr vLirky jsQj djsa o jkLrs esa f\u2019k\u2019kq dks vks-vkj-,l- nsrs jgsaA ek\u00a1 dks Lruiku tkjh j[kus dh lykg nsaA f\u2019k\u2019kq dks xeZ j[kus dh lykg nsaA ;fn f\u2019k\u2019kq BaMk gks rks Ropk ls Ropk yxk dj xeZ j[ksa");
					Dialog(tv1);
					tv1.setTextColor(Color.parseColor("#FF0000"));
					tv1.setTextSize(30);

					lay22.setBackgroundColor(Color.parseColor("#FF0000"));
				}

				break;
			case R.id.radio42:
				if (checked) {

					lay22.setBackgroundColor(0);

				}

				break;
			case R.id.radio31:
				if (checked) {
					// This branch opens a dialog but changes no row colour.
					tv1 = new TextView(this);
					tv1.setText(
							"ldzae.k gks ldrk gSA ldzae.k gsrq lykg nsosA");
					msg = "बच्चा सुस्त अथवा बेहोष है";
					Dialog(tv1);
					tv1.setTextColor(Color.parseColor("#FF0000"));
					tv1.setTextSize(30);
				}

				break;
			case R.id.radio35:
				if (checked) {
					tv1 = new TextView(this);
					tv1.setText(
							"l\u00d8ae.k dh laHkkouk gSa ldzae.k gsrq lykg nso");
					msg = "\u092c\u091a\u094d\u091a\u0947 \u092e\u0947 \u092c\u0948\u091a\u0947\u0928\u0940 \u0905\u0925\u0935\u093e \u091a\u093f\u0921\u091a\u093f\u0921\u093c\u093e\u092a\u0928 \u0939\u0948";
					Dialog(tv1);
					tv1.setTextColor(Color.parseColor("#FF0000"));
					tv1.setTextSize(30);

					lay19.setBackgroundColor(Color.parseColor("#FF0000"));
				}

				break;
			case R.id.radio36:
				if (checked) {

					lay19.setBackgroundColor(0);

				}

				break;
			case R.id.radio37:
				if (checked) {
					tv1 = new TextView(this);
					tv1.setText(
							"vxj eqag ls ys ldrk gS rks dksV\u00aakbZeksDlktksy igyh [kqjkd \u00bc,d eghus dh mez rd ds f\u2019k\u2019kq dks cPps okyh vk/kh xksyh vkSj 1 ls 2 eghus rd ds f\u2019k\u2019kq dks cPpksa dh 1 xksyh \u00bd nsA rqjUr vLirky jsQj djsa o jkLrs esa f\u2019k\u2019kq dks vks-vkj-,l- nsrs jgsaA ek\u00a1 dks Lruiku tkjh j[kus dh lykg nsaA f\u2019k\u2019kq dks xeZ j[kus dh lykg nsaA ;fn f\u2019k\u2019kq BaMk gks rks Ropk ls Ropk yxk dj xeZ j[ksa");
					msg = "बच्चे को दस्त है";
					Dialog(tv1);
					tv1.setTextColor(Color.parseColor("#FF0000"));
					tv1.setTextSize(30);

					lay20.setBackgroundColor(Color.parseColor("#FF0000"));
				}

				break;
			case R.id.radio38:
				if (checked) {

					lay20.setBackgroundColor(0);

				}

				break;

			case R.id.radio50:
				if (checked) {
					lay26.setBackgroundColor(0);

				}
				break;
			case R.id.radio54:
				if (checked) {
					lay29.setBackgroundColor(0);

				}
				break;

			case R.id.radio53:
				if (checked) {
					tv1 = new TextView(this);
					tv1.setText(
							"rks le>k;s fd 6 ekg rd ds cPps dks ek ds nw/k ds vykok dqN vkSj ugh fn;k tkuk gS blls mlds LokLF; ij cqjk izHkko iMsaxk");
					msg = "बच्चे को दूध के अलावा भी कुछ दिया जाता है";
					Dialog(tv1);
					tv1.setTextColor(Color.parseColor("#FF0000"));
					tv1.setTextSize(30);

					lay29.setBackgroundColor(Color.parseColor("#FF0000"));
				}

				break;
			default:
				break;
		}
	}
}
