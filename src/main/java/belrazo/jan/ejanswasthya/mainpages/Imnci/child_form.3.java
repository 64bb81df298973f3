package belrazo.jan.ejanswasthya.mainpages.Imnci;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.util.Calendar;
import java.util.HashMap;
import belrazo.jan.ejanswasthya.Util.MessageOpen;
import belrazo.jan.ejanswasthya.Util.NumberPicker;

// Child form screen. Its radio-button handler changes background colours and visibility
// of the related rows and shows the advice dialogs.
public class child_form extends Activity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener,
		DatePickerDialog.OnDateSetListener {


	private RadioGroup    c_brest_interst, c_dose, c_chintouchbreast, c_mouthopen, c_lowelipoutersid, c_areola_seems, c_pbreastfeeding ;
	private RadioGroup child_is_healthy,is_daily_fever,less_than_10_eruptions,child_has_diarrhea,pus_coming_out,child_is_cold,is_neck_Akdhaht;
	private RadioGroup child_ribs,child_tour,c_mouthwhitepointr,difficulty_feeding,stool_blood,is_10_pimple,child_irritable;
	private RadioGroup eye_inward_cavern,child_Nthune,child_groan;
	private RadioGroup c_otherfood,cdeath_place,breastfed_after_delivery,is_c_breastfeeding,mrefar,baby_sex;

	/**
	 * This is read as a whole number of breaths in the child_ribs branch, and only when it is
	 * non-empty.
	 */
	private EditText edt_timer_secound;
	/**
	 * Its value is passed as text to the child message dialogs.
	 */
	private NumberPicker cdeath_days;

	private LinearLayout ll_child_is_healthy,ll_is_daily_fever,ll_less_than_10_eruptions,ll_child_has_diarrhea;
	/**
	 * These rows are shown or hidden as a group by the diarrhoea and breastfeeding answers; each
	 * border is toggled with its row.
	 */
	private LinearLayout ll_hide_for_has_not_diarrhea,ll_child_diarrhea_day,ll_child_diarrhea_day_border,ll_how_many_times_24_hours,ll_how_many_times_24_hours_border;
	private LinearLayout ll_stool_blood,ll_pus_coming_out,ll_child_is_cold;
	private LinearLayout ll_child_ribs,ll_child_tour,ll_c_mouthwhitepointr,ll_upriaahar_name,ll_upriaahar_name_border;
	private LinearLayout ll_difficulty_feeding,ll_is_10_pimple,ll_child_irritable,ll_eye_inward_cavern,ll_tv_is_neck_Akdhaht,ll_c_otherfood,ll_c_chintouchbreast;
	private LinearLayout ll_c_mouthopen,ll_c_lowelipoutersid,ll_c_areola_seems,ll_c_pbreastfeeding,ll_is_c_breastfeeding;
	/**
	 * Only the child_Nthune and child_groan answers colour these rows.
	 */
	private LinearLayout lll_child_Nthune,lll_child_groan;


	/**
	 * This is split on "-" into day, month and year. The c_otherfood branch also accepts a
	 * year-first order.
	 */
	private String  delivery_date;
	/**
	 * This must contain "checkup_date" before either age-based branch runs.
	 */
	private HashMap<String, String> hashMap;




	/**
	 * Every branch finds the checked button by checkedId and compares its label exactly with
	 * "नहीं" or "हाँ". Any other label takes the else path. The layout labels must match these
	 * strings character for character. This assumes a button is checked when the callback fires.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Changes on cdeath_place and baby_sex are deliberately ignored here. Matching them first
		// keeps them out of the branches below.
		if (group == cdeath_place || group == baby_sex) {

		} else if (group == c_dose) {

			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("हाँ")) {

				// Only the "हाँ" option opens this dialog, and the current cdeath_days picker
				// value is passed as text. Any other answer does nothing.
				MessageOpenForChild(child_form.this, true,true,true,true,true, cdeath_days.getValue()+"",true);

			}
		} else if (group == breastfed_after_delivery) {

			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {

				// The same advice text is shown for both answers; only the header colour passed
				// differs.
				MessageOpen.MessageOpen(child_form.this, "माँ का दूध", "#FFFFFF", "#DACD0E", "माँ का पहला गाढ़ा पीला दूध प्रसव के तुरंत बाद जितना जल्दी हो सके एक घंटे में पिलाना है,ये शिशु के लिए बहुत गुणकारी है एवं शिशु के अंदर रोग प्रतिरोधक क्षमता पैदा करता है   ");
				// ll_c_pbreastfeeding is also coloured by the c_pbreastfeeding branch, so
				// whichever group changed last decides its colour.
				ll_c_pbreastfeeding.setBackgroundColor(Color.parseColor("#DACD0E"));
			} else {
				MessageOpen.MessageOpen(child_form.this, "माँ का दूध", "#FFFFFF", "#008000", "माँ का पहला गाढ़ा पीला दूध प्रसव के तुरंत बाद जितना जल्दी हो सके एक घंटे में पिलाना है,ये शिशु के लिए बहुत गुणकारी है एवं शिशु के अंदर रोग प्रतिरोधक क्षमता पैदा करता है   ");
				ll_c_pbreastfeeding.setBackgroundColor(Color.parseColor("#FFFFFF"));
			}
		} else if (group == child_tour) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {

				ll_child_tour.setBackgroundColor(Color.parseColor("#FFFFFF"));
			} else {

				// The red mark is set before the referral dialog opens.
				ll_child_tour.setBackgroundColor(Color.parseColor("#FF0000"));

				MessageOpenForchild(child_form.this, "रेफर करें", "#FFFFFF", "#FF0000", "उच्च चिकित्सा संस्थान पर रेफर करें", false,false,false,false,false, cdeath_days.getValue()+"");

			}

		} else if (group == child_ribs) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {

				ll_child_ribs.setBackgroundColor(Color.parseColor("#FFFFFF"));
			} else {
				// The rate warning needs a non-empty timer field holding a value of 60 or more.
				// Non-numeric text makes parseInt throw. The row turns red whatever the field
				// holds.
				if (!edt_timer_secound.getText().toString().equals("")) {
					if (Integer.parseInt(edt_timer_secound.getText().toString()) > 59) {
						MessageOpen.MessageOpen(child_form.this, "सांस की गति बहुत तेज है", "#FFFFFF", "#FF0000", "शिशु की सांस की गति बहुत तेज है, साथ ही पसलियों में भी धंसाव  है,शिशु गंभीर जीवाणु संक्रमण (निमोनिया) से ग्रसित हो सकता है, शिशु को उच्च चिकित्सा संस्थान पर रेफर करें");
					}
				}

				// The row turns red even when no rate dialog is shown.
				ll_child_ribs.setBackgroundColor(Color.parseColor("#FF0000"));
			}
		} else if (group == child_Nthune) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {

				lll_child_Nthune.setBackgroundColor(Color.parseColor("#FFFFFF"));
			} else {
				lll_child_Nthune.setBackgroundColor(Color.parseColor("#FF0000"));

			}
		} else if (group == child_groan) {
			// The first change on child_groan only swaps in a new listener, because a RadioGroup
			// keeps a single listener and this one replaces the activity. So that first change
			// colours nothing; lll_child_groan is coloured from the next change onward, and later
			// changes on this group never reach this handler again.
			child_groan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					RadioButton radioButton = (RadioButton) findViewById(checkedId);
					if (radioButton.getText().toString().equals("नहीं")) {

						lll_child_groan.setBackgroundColor(Color.parseColor("#FFFFFF"));
					} else {
						lll_child_groan.setBackgroundColor(Color.parseColor("#FF0000"));
					}
				}
			});

		} else if (group == is_daily_fever) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {

				ll_is_daily_fever.setBackgroundColor(Color.parseColor("#FFFFFF"));
			} else {
				// A "yes" answer both marks the row red and shows the referral dialog. The
				// is_neck_Akdhaht branch shows the same text.
				ll_is_daily_fever.setBackgroundColor(Color.parseColor("#FF0000"));

				MessageOpen.MessageOpen(child_form.this, "शिशु को बुखार", "#FFFFFF", "#FF0000", "शिशु को बुखार के साथ - साथ अन्य गंभीर बीमारी के लक्षण है, शिशु को उच्च चिकित्सा संस्थान पर रेफर  करें, शिशु के रक्त की स्लाइड भी बनाएं!");
			}
		} else if (group == is_neck_Akdhaht) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {

				ll_tv_is_neck_Akdhaht.setBackgroundColor(Color.parseColor("#FFFFFF"));
			} else {
				ll_tv_is_neck_Akdhaht.setBackgroundColor(Color.parseColor("#FF0000"));

				MessageOpen.MessageOpen(child_form.this, "शिशु को बुखार", "#FFFFFF", "#FF0000", "शिशु को बुखार के साथ - साथ अन्य गंभीर बीमारी के लक्षण है, शिशु को उच्च चिकित्सा संस्थान पर रेफर  करें, शिशु के रक्त की स्लाइड भी बनाएं!");
			}
		} else if (group == is_10_pimple) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {

				ll_is_10_pimple.setBackgroundColor(Color.parseColor("#FFFFFF"));
			} else {
				// Only answers other than "नहीं" mark the row and open the referral dialog.
				ll_is_10_pimple.setBackgroundColor(Color.parseColor("#FF0000"));

				MessageOpen.MessageOpen(child_form.this, "शिशु को शरीर पर एक बड़ा फोड़ा है", "#FFFFFF", "#FF0000", "शरीर पर एक बड़ा फोड़ा अथवा 10 से अधिक फुंसी का होना गंभीर जीवाणु संक्रमण का लक्षण है. शिशु को उच्च चिकित्सा संस्थान पर रेफर करें!");
			}
		} else if (group == child_irritable) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {

				ll_child_irritable.setBackgroundColor(Color.parseColor("#FFFFFF"));
			} else {
				// The row is marked "#DACD0E" here, while the dialog header uses "#FF0000".
				ll_child_irritable.setBackgroundColor(Color.parseColor("#DACD0E"));

				MessageOpen.MessageOpen(child_form.this, "शिशु का बेचैन अथवा चिढ़चिड़ा है", "#FFFFFF", "#FF0000", "शिशु का बेचैन अथवा चिढ़चिड़ा होना कुछ निर्जलीकरण का लक्षण है!");
			}
		} else if (group == child_has_diarrhea) {
			// Answering "नहीं" hides the dependent diarrhoea rows, together with the day row and
			// its border. Any other answer shows them again, so the two always move together.
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {

				ll_hide_for_has_not_diarrhea.setVisibility(View.GONE);

				ll_child_diarrhea_day.setVisibility(View.GONE);
				ll_child_diarrhea_day_border.setVisibility(View.GONE);

				ll_child_has_diarrhea.setBackgroundColor(Color.parseColor("#FFFFFF"));
			} else {
				ll_hide_for_has_not_diarrhea.setVisibility(View.VISIBLE);

				ll_child_diarrhea_day.setVisibility(View.VISIBLE);
				ll_child_diarrhea_day_border.setVisibility(View.VISIBLE);

				// The red mark is set after the dependent rows are shown, before the dialog opens.
				ll_child_has_diarrhea.setBackgroundColor(Color.parseColor("#FF0000"));

				MessageOpen.MessageOpen(child_form.this, "शिशु को दस्त है", "#FFFFFF", "#FF0000", "शिशु को दस्त है, 6  माह से छोटे शिशु को केवल स्तनपान करवाएं, 6 माह से बड़े शिशु को ORS का घोल एवं 14 दिन तक जिंक की गोली उम्र के अनुसार (2  माह से  6 माह तक के शिशु को 10 मिग्रा की एक गोली एवं 6 माह से बड़े शिशु को 10 मिग्रा की 2 गोली 14 दिन तक दें!");
			}
		} else if (group == eye_inward_cavern) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {

				ll_eye_inward_cavern.setBackgroundColor(Color.parseColor("#FFFFFF"));
			} else {
				// The dialog opens only after the row is marked red.
				ll_eye_inward_cavern.setBackgroundColor(Color.parseColor("#FF0000"));

				MessageOpen.MessageOpen(child_form.this, "शिशु की आँखें", "#FFFFFF", "#FF0000", "शिशु की आँखें धंसना निर्जलीकरण का लक्षण है");
			}
		} else if (group == stool_blood) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {

				ll_stool_blood.setBackgroundColor(Color.parseColor("#FFFFFF"));
			} else {
				// The red mark and referral dialog go together; "नहीं" only clears the colour.
				ll_stool_blood.setBackgroundColor(Color.parseColor("#FF0000"));

				MessageOpen.MessageOpen(child_form.this, "मल के साथ खून", "#FFFFFF", "#FF0000", "मल के साथ खून का आना गंभीर पेचिस का लक्षण है. शिशु को उच्च चिकित्सा संस्थान पर रेफर करें!");
			}
		} else if (group == less_than_10_eruptions) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {

				ll_less_than_10_eruptions.setBackgroundColor(Color.parseColor("#FFFFFF"));
			} else {
				// A "हाँ" answer marks the row "#DACD0E" and shows treatment steps instead of a
				// referral.
				ll_less_than_10_eruptions.setBackgroundColor(Color.parseColor("#DACD0E"));

				MessageOpen.MessageOpen(child_form.this, "शरीर की फुंसी", "#FFFFFF", "#DACD0E", "शरीर की फुंसी अथवा नाभी नाल के संक्रमण के इलाज हेतु-\n" +
						"ü सबसे पहले अपने हाथ धोये\n" +
						"ü सावधानी से साबुन एवं पानी की सहायता से पस अथवा जमी हुई पपड़ी/छाल हटाएँ।\n" +
						"ü कुछ देर तक इसे सूखने दे\n" +
						"ü अब इस पर 0.5% सान्द्रता युक्त  जेन्सन वायोलेट पेंट लगाये");
			}
		} else if (group == pus_coming_out) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {

				ll_pus_coming_out.setBackgroundColor(Color.parseColor("#FFFFFF"));
				// Even the "नहीं" answer opens a dialog, with care advice under a "#008000"
				// header.
				MessageOpen.MessageOpen(child_form.this, "शिशु की नाभि का रंग लाल", "#FFFFFF", "#008000", "नाल के सिरे को शिशु जन्मच के बाद कम से कम 24 घंटे तक चिमटी लगाकर कसकर बांध देना चाहिये। जब नाल सुख जाये और उसका मुह बंद हो जाये तो चिमटी को खोला जा सकता है। नाभी नाल को हमेशा साफ और सूखा रखना चाहिये। उस पर कुछ भी(तेल, घी, हल्दी इत्यादि) नहीं लगायें।");

			} else {
				ll_pus_coming_out.setBackgroundColor(Color.parseColor("#DACD0E"));
				MessageOpen.MessageOpen(child_form.this, "शिशु की नाभि का रंग लाल", "#FFFFFF", "#DACD0E", "शरीर की फुंसी अथवा नाभी नाल के संक्रमण के इलाज हेतु-\n" +
						"ü सबसे पहले अपने हाथ धोये\n" +
						"ü सावधानी से साबुन एवं पानी की सहायता से पस अथवा जमी हुई पपड़ी/छाल हटाएँ।\n" +
						"ü कुछ देर तक इसे सूखने दे\n" +
						"ü अब इस पर 0.5% सान्द्रता युक्त  जेन्सन वायोलेट पेंट लगाये");
			}
		} else if (group == is_c_breastfeeding) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);

			// This branch reads delivery_date and checkup_date as day-first, taking day from part
			// 0 and year from part 2. Each must split on "-" into at least three numeric parts, or
			// the index or parseInt throws.
			String[] date_aary = delivery_date.split("-");
			Calendar thatDay = Calendar.getInstance();
			thatDay.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date_aary[0]));
			thatDay.set(Calendar.MONTH, Integer.parseInt(date_aary[1]));
			thatDay.set(Calendar.YEAR, Integer.parseInt(date_aary[2]));


			// hashMap must hold "checkup_date", or get returns null and split throws.
			String[] arr_checkup_date = hashMap.get("checkup_date").split("-");
			Calendar today = Calendar.getInstance();
			today.set(Calendar.DAY_OF_MONTH, Integer.parseInt(arr_checkup_date[0]));
			today.set(Calendar.MONTH, Integer.parseInt(arr_checkup_date[1]));
			today.set(Calendar.YEAR, Integer.parseInt(arr_checkup_date[2]));

			// This is whole days between delivery and checkup, because 86400000 is the
			// milliseconds in one day and the long division drops any remainder. For example, a
			// checkup 10 days after delivery gives 864000000 / 86400000 = 10. The value is
			// compared against 180 below.
			long days = (today.getTimeInMillis() - thatDay.getTimeInMillis()) / (86400000);


			// Answering "नहीं" hides the times-in-24-hours row and its border. The red mark and
			// dialog appear only when the child is 180 days old or less.
			if (radioButton.getText().toString().equals("नहीं")) {

				ll_how_many_times_24_hours_border.setVisibility(View.GONE);
				ll_how_many_times_24_hours.setVisibility(View.GONE);

				// The check includes day 180, whereas the c_otherfood branch uses a strict < 180.
				if (days <= 180) {
					ll_is_c_breastfeeding.setBackgroundColor(Color.parseColor("#FF0000"));

					MessageOpen.MessageOpen(child_form.this, "शिशु को स्तनपान", "#FFFFFF", "#FF0000", "स्तनपान नहीं कर पाने के कारणों की जांच करें, देखें की शिशु के मूँह में छाले तो नहीं है, साथ ही स्तनपान का आंकलन करें!");
				}
			} else {

				if (days <= 180) {

					MessageOpen.MessageOpen(child_form.this, "शिशु को स्तनपान", "#FFFFFF", "#008000", "शिशु को केवल स्तनपान करवाना है, 24  घंटे में कम से कम 10-12 बार स्तनपान करवाना है, स्तनपान के अलावा कुछ भी शिशु को नहीं देना  है, पानी भी नहीं देना है!");
				}
				// The other answer always clears the row to white and shows the times-in-24-hours
				// rows, whatever the age.
				ll_is_c_breastfeeding.setBackgroundColor(Color.parseColor("#FFFFFF"));
				ll_how_many_times_24_hours_border.setVisibility(View.VISIBLE);
				ll_how_many_times_24_hours.setVisibility(View.VISIBLE);
			}
		} else if (group == child_is_healthy) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {

				ll_child_is_healthy.setBackgroundColor(Color.parseColor("#FFFFFF"));
			} else {

				// Only the "नहीं" answer clears the row to white; any other answer both marks it
				// and shows the dialog.
				MessageOpen.MessageOpen(child_form.this, "शिशु को खांसी है", "#FFFFFF", "#DACD0E", "30  दिन से अधिक समय से खांसी होने की स्थिति में शिशु को उच्च चिकित्सा संस्थान पर रेफर करें");
				ll_child_is_healthy.setBackgroundColor(Color.parseColor("#DACD0E"));
			}
		} else if (group == child_is_cold) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {

				// The "नहीं" answer clears the colour without any dialog.
				ll_child_is_cold.setBackgroundColor(Color.parseColor("#FFFFFF"));
			} else {

				MessageOpen.MessageOpen(child_form.this, "शिशु को जुखाम है", "#FFFFFF", "#DACD0E", "शिशु को गरम रखें एवं हवा से बचाएँ, यदि शिशु की नाक बंद हो एवं दूध पीने में तकलीफ हो रही हो तो शिशु  की नाक में नमक के पानी की बूंदे  डाले एवं एक साफ़ बत्ती से नाक साफ़ करें");
				ll_child_is_cold.setBackgroundColor(Color.parseColor("#DACD0E"));
			}
		} else if (group == c_otherfood) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);

			// delivery_date may be stored either year-first or day-first
			String[] date_aary = delivery_date.split("-");
			Calendar thatDay = Calendar.getInstance();
			// A first part longer than two characters is taken as the year. So "2020-01-15" is
			// read year-first and "15-01-2020" day-first.
			if (date_aary[0].length() > 2) {
				thatDay.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date_aary[2]));
				thatDay.set(Calendar.MONTH, Integer.parseInt(date_aary[1]));
				thatDay.set(Calendar.YEAR, Integer.parseInt(date_aary[0]));
			} else {
				thatDay.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date_aary[0]));
				thatDay.set(Calendar.MONTH, Integer.parseInt(date_aary[1]));
				thatDay.set(Calendar.YEAR, Integer.parseInt(date_aary[2]));
			}

			// Unlike the is_c_breastfeeding branch, this branch always reads checkup_date
			// year-first: year from part 0 and day from part 2.
			String[] arr_checkup_date = hashMap.get("checkup_date").split("-");
			Calendar today = Calendar.getInstance();
			today.set(Calendar.DAY_OF_MONTH, Integer.parseInt(arr_checkup_date[2]));
			today.set(Calendar.MONTH, Integer.parseInt(arr_checkup_date[1]));
			today.set(Calendar.YEAR, Integer.parseInt(arr_checkup_date[0]));

			long diff = (today.getTimeInMillis() - thatDay.getTimeInMillis()) / (86400000);


			if (radioButton.getText().toString().equals("नहीं")) {

				// The age bands are under 180 days, 181 to 365, and 366 to 730. Any other value
				// falls to the last branch.
				if (diff < 180) {

					MessageOpen.MessageOpen(child_form.this, "शिशु को केवल स्तनपान करवाना है", "#FFFFFF", "#008000", "शिशु की उम्र 6 माह से कम है, शिशु को स्तनपान कराना जारी रखें, दूसरा कुछ (पानी भी) नहीं दें, 24 घंटे में कम से कम 8-10 बार (शिशु जितनी बार मांगे उतनी बार) स्तनपान कराएँ।");
				} else if (diff > 180 && diff <= 365) {
					MessageOpen.MessageOpen(child_form.this, "शिशु को केवल स्तनपान करवाना है", "#FFFFFF", "#FF0000", "शिशु की उम्र 6 माह से एक वर्ष के बीच है , थोड़ी थोड़ी मात्रा मे नरम, मसले हुए अनाज / दाल, सब्जियाँ और फल खिलाना जारी रखें। धीरे धीरे उसकी आहार की मात्रा, बारम्बारता, विविधता एवम गाड़ापन बढ़ाये। बच्चे को रोज 4-5 बार आहार दे एवम स्तनपान जारी रखें। शिशु को आंगनवाड़ी पर ले जाएँ एवं 100 दिन तक सप्ताह में 2 बार, 1 मिली आइएफए सीरप पिलाये।");

				} else if (diff > 365 && diff <= 730) {

					MessageOpen.MessageOpen(child_form.this, "शिशु को केवल स्तनपान करवाना है", "#FFFFFF", "#FF0000", "शिशु की उम्र एक वर्ष से 2 वर्ष के बीच है, जितनी बार भी बच्चा चाहे स्तनपान कराएँ,  हर बार निम्न में से 1½ कटोरी भोज्य पदार्थ घी अथवा तेल मिलाकर खिलाएं\n" +
							"रोटी / चावल  आदि मीठे दूध में मिला कर,\n" +
							"रोटी / चावल / खिचड़ी दाल या दही में मिला कर साथ स्नेह पदार्थ डालते हुए खिलायें\n" +
							"सेवैयाँ / हलुआ / खीर अथवा दूध से बना भोजन\n" +
							"उबले आलू व सब्जियां, केला / फल, \n" +
							"दिन में 5 बार उक्त वस्तुओं में से कुछ अवश्य खिलाएं।\n" +
							"शिशु को आंगनवाड़ी पर ले जाएँ एवं 100 दिन तक सप्ताह में 2 बार, 1 मिली आइएफए सीरप पिलाये। साल में 2 बार कृमिनाशक दवा एल्बेण्डाजोल 1-2 साल के बच्चे को आधी गोली देनी है।\n" +
							"शिशु को 9 माह के बाद प्रत्येक 6 माह के अंतराल में विटामिन ए की खुराक देनी है");

				} else {

					MessageOpen.MessageOpen(child_form.this, "शिशु को केवल स्तनपान करवाना है", "#FFFFFF", "#008000", "शिशु की उम्र 2 वर्ष से अधिक है बच्चे को घर में जो बना हो वह खिलाएं, ज्यादा मिर्च मसाला न हो, दिन में 5 बार एक कटोरी भोजन खिलाएं। \n" +
							"शिशु को आंगनवाड़ी पर ले जाएँ एवं 100 दिन तक सप्ताह में 2 बार, 1 मिली आइएफए सीरप पिलाये। साल में 2 बार कृमिनाशक दवा एल्बेण्डाजोल 2 साल से बड़े बच्चे को एक गोली देनी है।\n" +
							"शिशु को 9 माह के बाद प्रत्येक 6 माह के अंतराल में विटामिन ए की खुराक देनी है.");

				}


				// When no other food is given, the row stays white only for a child under 180 days
				// and turns red at any older age. The "yes" branch below inverts this, marking red
				// only under 180 days.
				if (diff < 180) {
					ll_c_otherfood.setBackgroundColor(Color.parseColor("#FFFFFF"));
				} else {
					ll_c_otherfood.setBackgroundColor(Color.parseColor("#FF0000"));

				}
				// With "नहीं" the row for naming the other food is hidden; with any other answer
				// it is shown.
				ll_upriaahar_name.setVisibility(View.GONE);
				ll_upriaahar_name_border.setVisibility(View.GONE);
			} else {

				// Ages over 730 days get the same last-band dialog here but no setBackgroundColor
				// call, so the row keeps its previous colour.
				if (diff < 180) {
					ll_c_otherfood.setBackgroundColor(Color.parseColor("#FF0000"));

					MessageOpen.MessageOpen(child_form.this, "शिशु को केवल स्तनपान करवाना है", "#FFFFFF", "#FF0000", "शिशु की उम्र 6 माह से कम है, शिशु को स्तनपान कराना जारी रखें, दूसरा कुछ (पानी भी) नहीं दें, 24 घंटे में कम से कम 8-10 बार (शिशु जितनी बार मांगे उतनी बार) स्तनपान कराएँ।");
				}
				else if (diff > 180 && diff <= 365) {
					ll_c_otherfood.setBackgroundColor(Color.parseColor("#FFFFFF"));
					MessageOpen.MessageOpen(child_form.this, "शिशु को केवल स्तनपान करवाना है", "#FFFFFF", "#008000", "शिशु की उम्र 6 माह से एक वर्ष के बीच है , थोड़ी थोड़ी मात्रा मे नरम, मसले हुए अनाज / दाल, सब्जियाँ और फल खिलाना जारी रखें। धीरे धीरे उसकी आहार की मात्रा, बारम्बारता, विविधता एवम गाड़ापन बढ़ाये। बच्चे को रोज 4-5 बार आहार दे एवम स्तनपान जारी रखें। शिशु को आंगनवाड़ी पर ले जाएँ एवं 100 दिन तक सप्ताह में 2 बार, 1 मिली आइएफए सीरप पिलाये।");

				} else if (diff > 365 && diff <= 730) {
					ll_c_otherfood.setBackgroundColor(Color.parseColor("#FFFFFF"));

					MessageOpen.MessageOpen(child_form.this, "शिशु को केवल स्तनपान करवाना है", "#FFFFFF", "#008000", "शिशु की उम्र एक वर्ष से 2 वर्ष के बीच है, जितनी बार भी बच्चा चाहे स्तनपान कराएँ,  हर बार निम्न में से 1½ कटोरी भोज्य पदार्थ घी अथवा तेल मिलाकर खिलाएं\n" +
							"रोटी / चावल  आदि मीठे दूध में मिला कर,\n" +
							"रोटी / चावल / खिचड़ी दाल या दही में मिला कर साथ स्नेह पदार्थ डालते हुए खिलायें\n" +
							"सेवैयाँ / हलुआ / खीर अथवा दूध से बना भोजन\n" +
							"उबले आलू व सब्जियां, केला / फल, \n" +
							"दिन में 5 बार उक्त वस्तुओं में से कुछ अवश्य खिलाएं।\n" +
							"शिशु को आंगनवाड़ी पर ले जाएँ एवं 100 दिन तक सप्ताह में 2 बार, 1 मिली आइएफए सीरप पिलाये। साल में 2 बार कृमिनाशक दवा एल्बेण्डाजोल 1-2 साल के बच्चे को आधी गोली देनी है।\n" +
							"शिशु को 9 माह के बाद प्रत्येक 6 माह के अंतराल में विटामिन ए की खुराक देनी है");

				} else {

					MessageOpen.MessageOpen(child_form.this, "शिशु को केवल स्तनपान करवाना है", "#FFFFFF", "#008000", "शिशु की उम्र 2 वर्ष से अधिक है बच्चे को घर में जो बना हो वह खिलाएं, ज्यादा मिर्च मसाला न हो, दिन में 5 बार एक कटोरी भोजन खिलाएं। \n" +
							"शिशु को आंगनवाड़ी पर ले जाएँ एवं 100 दिन तक सप्ताह में 2 बार, 1 मिली आइएफए सीरप पिलाये। साल में 2 बार कृमिनाशक दवा एल्बेण्डाजोल 2 साल से बड़े बच्चे को एक गोली देनी है।\n" +
							"शिशु को 9 माह के बाद प्रत्येक 6 माह के अंतराल में विटामिन ए की खुराक देनी है.");

				}
				// These visibility changes happen after the age-based dialog, whichever band
				// matched.
				ll_upriaahar_name.setVisibility(View.VISIBLE);
				ll_upriaahar_name_border.setVisibility(View.VISIBLE);

			}
		} else if (group == difficulty_feeding) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {

				// The "नहीं" answer only clears the row.
				ll_difficulty_feeding.setBackgroundColor(Color.parseColor("#FFFFFF"));
			} else {

				MessageOpen.MessageOpen(child_form.this, "स्तनपान नहीं कर रहा है", "#FFFFFF", "#DACD0E", "स्तनपान नहीं कर पाने के कारणों की जांच करें, देखें की शिशु के मूँह में छाले तो नहीं है, साथ ही स्तनपान का आंकलन करें!");
				ll_difficulty_feeding.setBackgroundColor(Color.parseColor("#DACD0E"));
			}
		} else if (group == c_mouthwhitepointr) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {

				// The "नहीं" answer only clears the row; other answers show the care steps.
				ll_c_mouthwhitepointr.setBackgroundColor(Color.parseColor("#FFFFFF"));
			} else {

				MessageOpen.MessageOpen(child_form.this, "मुँह मे छाले", "#FFFFFF", "#DACD0E", "मुँह मे छाले के इलाज हेतु-\n" +
						"ü सबसे पहले अपने हाथ धोये\n" +
						"ü अपनी उंगली मे एक साफ, मुलायम कपड़ा लपेट ले\n" +
						"ü अब उंगली को नमक के पानी मे भिगोकर, धीरे धीरे शिशु का मुँह साफ करें\n" +
						"ü अब इस पर 0.25% सान्द्रता युक्त  जेन्सन वायोलेट पेंट लगाये!");
				ll_c_mouthwhitepointr.setBackgroundColor(Color.parseColor("#DACD0E"));
			}
		} else if (group == c_chintouchbreast) {
			// For this group and the next three, the polarity is reversed: "नहीं" marks the row
			// red and any other answer clears it to white.
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {
				ll_c_chintouchbreast.setBackgroundColor(Color.parseColor("#FF0000"));
			} else {
				ll_c_chintouchbreast.setBackgroundColor(Color.parseColor("#FFFFFF"));
			}
		} else if (group == c_brest_interst) {


		} else if (group == c_mouthopen) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {
				ll_c_mouthopen.setBackgroundColor(Color.parseColor("#FF0000"));
			} else {
				ll_c_mouthopen.setBackgroundColor(Color.parseColor("#FFFFFF"));
			}
		} else if (group == c_lowelipoutersid) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {
				ll_c_lowelipoutersid.setBackgroundColor(Color.parseColor("#FF0000"));
			} else {
				ll_c_lowelipoutersid.setBackgroundColor(Color.parseColor("#FFFFFF"));
			}
		} else if (group == c_areola_seems) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {
				ll_c_areola_seems.setBackgroundColor(Color.parseColor("#FF0000"));
			} else {
				ll_c_areola_seems.setBackgroundColor(Color.parseColor("#FFFFFF"));
			}
		} else if (group == c_pbreastfeeding) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {
				ll_c_pbreastfeeding.setBackgroundColor(Color.parseColor("#FF0000"));
			} else {
				ll_c_pbreastfeeding.setBackgroundColor(Color.parseColor("#FFFFFF"));
			}
		} else if (group == mrefar) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {
				// On mrefar, "नहीं" opens the referral cancel dialog. Any other answer opens the
				// child message with the last flag set to false, where the c_dose branch passes
				// true.
				OpenrefralCancelDilog();

			} else {

				MessageOpenForChild(child_form.this, true,true,true,true,true, cdeath_days.getValue()+"",false);


			}
		}

	}
}
