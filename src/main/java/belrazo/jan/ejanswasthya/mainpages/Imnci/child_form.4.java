package belrazo.jan.ejanswasthya.mainpages.Imnci;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.MessageOpen;

/**
 * Builds and shows a referral and medication dialog for a child,
 * choosing which dose buttons and messages to display from the child's weight
 * and saving the chosen referral place and medication answer.
 */
public class child_form extends Activity implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, DatePickerDialog.OnDateSetListener {

    private String baby_refer_hospital;
    private LinearLayout ll_dose;
    private String baby_refer_bmediction = "";

    /**
     * Shows the dialog in one of two modes. With is_home false it is a referral form: the place
     * and Y/N answer are saved on Save. With is_home true it is a home-treatment dose sheet that
     * Save only closes. baby_wight is a weight in kg as text, and "0" means no dose message is
     * shown.
     */
    public void MessageOpenForChild(final Context cxt, boolean isopen, boolean is_first, boolean is_secound, boolean is_third, boolean is_message, final String baby_wight, final boolean is_home) {
        final Dialog dialog = new Dialog(cxt);
        dialog.setContentView(R.layout.child_refral_protocol);
        if (is_home) {
            dialog.setTitle("उपचार हेतु दवा");
        } else {
            dialog.setTitle("रेफरल प्रोटोकॉल");
        }

        final Button btn_Save = (Button) dialog.findViewById(R.id.btn_Save);
        final Button btn_metronidajol = (Button) dialog.findViewById(R.id.btn_metronidajol);
        final Button btn_eng_jentamayisin = (Button) dialog.findViewById(R.id.btn_eng_jentamayisin);
        final Button btn_perasitamol = (Button) dialog.findViewById(R.id.btn_perasitamol);

        final TextView txt_msg = (TextView) dialog.findViewById(R.id.txt_msg);
        final RadioGroup mifdose_for_refarl = (RadioGroup) dialog.findViewById(R.id.mifdose_for_refarl);
        final RadioButton yifdose_for_refarl = (RadioButton) dialog.findViewById(R.id.yifdose_for_refarl);
        final RadioButton nifdose_for_refarl = dialog.findViewById(R.id.nifdose_for_refarl);

        Button btn_call108 = (Button) dialog.findViewById(R.id.btn_call108);
        final LinearLayout ll_dose = dialog.findViewById(R.id.ll_dose);
        final LinearLayout ll_refarl_dplace = dialog.findViewById(R.id.ll_refarl_dplace);
        final LinearLayout ll_call108 = dialog.findViewById(R.id.ll_call108);
        final LinearLayout ll_is_show = dialog.findViewById(R.id.ll_is_show);
        final MaterialSpinner spinner = (MaterialSpinner) dialog.findViewById(R.id.dplace);
        btn_eng_jentamayisin.setText("कोट्रीमोक्साजोल");
        btn_metronidajol.setText("ओआरएस एवं \u091c\u093c\u093f\u0902\u0915");
        spinner.setItems("DH", "DH", "CHC", "PHC", "Pvt. Hospital");

        if (is_message == true) {
            txt_msg.setVisibility(View.VISIBLE);
        } else {
            txt_msg.setVisibility(View.GONE);
        }
        if (isopen == true) {
            ll_is_show.setVisibility(View.VISIBLE);
        } else {
            ll_is_show.setVisibility(View.GONE);
        }

        // This runs after the is_message and isopen checks, so home mode always hides txt_msg and
        // ll_is_show whatever those flags say. Moving it above them would let the flags show
        // referral-only views again.
        if (is_home) {
            ll_refarl_dplace.setVisibility(View.GONE);
            ll_call108.setVisibility(View.GONE);
            ll_is_show.setVisibility(View.GONE);
            // The dose section is shown directly here without the radio group. is_first,
            // is_secound and is_third are applied only in the radio listener, so in home mode each
            // dose button keeps the visibility the layout gives it.
            ll_dose.setVisibility(View.VISIBLE);
            txt_msg.setVisibility(View.GONE);
            btn_Save.setVisibility(View.VISIBLE);
        }

        btn_Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home mode stores nothing: the referral fields keep their earlier values.
                if (is_home) {
                    dialog.dismiss();
                } else {
                    // These values are written to the fields of the instance this method was
                    // called on, which need not be the activity behind cxt.
                    baby_refer_hospital = spinner.getText().toString();
                    // When no radio button is checked, this id is -1 and the answer is saved as
                    // "N".
                    int id = mifdose_for_refarl.getCheckedRadioButtonId();
                    if (id == yifdose_for_refarl.getId()) {
                        baby_refer_bmediction = "Y";
                    } else {
                        baby_refer_bmediction = "N";
                    }
                    Toast.makeText(cxt, "प्रसूता से सम्बन्धित जानकारी बदल दी गयी है", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }
        });
        // This fires only when the checked button changes. Until one is picked, the dose section
        // and its buttons stay as the layout or the home-mode block left them.
        mifdose_for_refarl.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.yifdose_for_refarl) {
                    ll_dose.setVisibility(View.VISIBLE);
                    if (is_first == true) {
                        btn_perasitamol.setVisibility(View.VISIBLE);
                    } else {
                        btn_perasitamol.setVisibility(View.GONE);
                    }
                    if (is_secound == true) {
                        btn_metronidajol.setVisibility(View.VISIBLE);
                    } else {
                        btn_metronidajol.setVisibility(View.GONE);
                    }
                    if (is_third == true) {
                        btn_eng_jentamayisin.setVisibility(View.VISIBLE);
                    } else {
                        btn_eng_jentamayisin.setVisibility(View.GONE);
                    }
                } else {
                    ll_dose.setVisibility(View.GONE);
                }

            }
        });


        btn_metronidajol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact string "0" is skipped. "0.0" passes this check and gets the
                // lowest band. Text that is not a number makes parseDouble throw
                // NumberFormatException.
                if (!baby_wight.equals("0")) {
                    // The bands are lower-inclusive: [0,6), [6,10), [10,12), [12,∞). For example,
                    // 9.9 gets the second message and 10 gets the third.
                    if (Double.parseDouble(baby_wight) < 6) {
                        MessageOpen.MessageOpen(cxt,
                                "ओआरएस एवं \u091c\u093c\u093f\u0902\u0915", "#FFFFFF", "#FF0000", "शिशु को दस्त के साथ कुछ निर्जलीकरण हुआ है। 6 माह से छोटे ( 6 किग्रा वजन तक ) शिशु को सिर्फ स्तनपान करवाने की सलाह देंगे। साथ ही गरम रखने की सलाह देंगे।"
                        );
                    } else if (Double.parseDouble(baby_wight) >= 6 && Double.parseDouble(baby_wight) < 10) {
                        MessageOpen.MessageOpen(cxt,
                                "ओआरएस एवं \u091c\u093c\u093f\u0902\u0915", "#FFFFFF", "#FF0000", "शिशु को दस्त के साथ कुछ निर्जलीकरण हुआ है। 6 किग्रा से 10 किग्रा तक के शिशु को पहले 4 घंटे में 400-700 मिली (3 कप) ओआरएस एवं 20 मिग्रा वाली \u091c\u093c\u093f\u0902\u0915 की एक गोली प्रतिदिन 14 दिन तक देने की सलाह देंगे।"
                        );
                    } else if (Double.parseDouble(baby_wight) >= 10 && Double.parseDouble(baby_wight) < 12) {
                        MessageOpen.MessageOpen(cxt,
                                "ओआरएस एवं \u091c\u093c\u093f\u0902\u0915", "#FFFFFF", "#FF0000", "शिशु को दस्त के साथ कुछ निर्जलीकरण हुआ है। 10 किग्रा से 12 किग्रा तक के शिशु को पहले 4 घंटे में 700-900 मिली (5 कप) ओआरएस एवं 20 मिग्रा वाली \u091c\u093c\u093f\u0902\u0915 की एक गोली प्रतिदिन 14 दिन तक देने की सलाह देंगे।"
                        );
                    } else if (Double.parseDouble(baby_wight) >= 12) {
                        MessageOpen.MessageOpen(cxt,
                                "ओआरएस एवं \u091c\u093c\u093f\u0902\u0915", "#FFFFFF", "#FF0000", "शिशु को दस्त के साथ कुछ निर्जलीकरण हुआ है। 12 किग्रा से अधिक वजन वाले शिशु को पहले 4 घंटे में 900-1400 मिली (7 कप) ओआरएस एवं 20 मिग्रा वाली \u091c\u093c\u093f\u0902\u0915 की एक गोली प्रतिदिन 14 दिन तक देने की सलाह देंगे।"
                        );
                    }
                }
            }
        });
        btn_eng_jentamayisin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!baby_wight.equals("0")) {
                    // The bands are [0,3), [3,4), [4,10), [10,19). A weight of 19 or more matches
                    // no branch, and tapping the button shows nothing.
                    if (Double.parseDouble(baby_wight) < 3) {
                        MessageOpen.MessageOpen(cxt,
                                "कोट्रीमोक्साजोल", "#FFFFFF", "#FF0000", "शिशु को संक्रमण से ग्रसित है। शिशु का वजन 3 किग्रा से कम है। इसलिए शिशु को एक चोथाई चम्मच (1.25 मिली) कोट्रीमोक्साजोल सीरप ( सल्फामेथाक्साजोल 100 मिग्रा + ट्राईमिथोप्रिम 20 मिग्रा ) की खुराक दिन में अधिकतम 2 बार, 5 दिन के लिए देंगे"
                        );
                    } else if (Double.parseDouble(baby_wight) >= 3 && Double.parseDouble(baby_wight) < 4) {
                        MessageOpen.MessageOpen(cxt,
                                "कोट्रीमोक्साजोल", "#FFFFFF", "#FF0000", "शिशु को संक्रमण से ग्रसित है। शिशु का वजन 4 किग्रा है। इसलिए शिशु को एक आधा चम्मच (2.5 मिली) कोट्रीमोक्साजोल सीरप ( सल्फामेथाक्साजोल 100 मिग्रा + ट्राईमिथोप्रिम 20 मिग्रा ) अथवा कोट्रीमोक्साजोल की एक गोली दिन में अधिकतम 2 बार, 5 दिन के लिए देंगे।"
                        );
                    } else if (Double.parseDouble(baby_wight) >= 4 && Double.parseDouble(baby_wight) < 10) {
                        MessageOpen.MessageOpen(cxt,
                                "कोट्रीमोक्साजोल", "#FFFFFF", "#FF0000", "शिशु को संक्रमण से ग्रसित है। शिशु का वजन 4 से 10 किग्रा है। इसलिए शिशु को एक चम्मच (5 मिली) कोट्रीमोक्साजोल सीरप ( सल्फामेथाक्साजोल 100 मिग्रा + ट्राईमिथोप्रिम 20 मिग्रा ) अथवा कोट्रीमोक्साजोल की दो गोली दिन में अधिकतम 2 बार, 5 दिन के लिए देंगे।"
                        );
                    } else if (Double.parseDouble(baby_wight) >= 10 && Double.parseDouble(baby_wight) < 19) {
                        MessageOpen.MessageOpen(cxt,
                                "कोट्रीमोक्साजोल", "#FFFFFF", "#FF0000", "शिशु को संक्रमण से ग्रसित है। शिशु का वजन 10 से 19 किग्रा है। इसलिए शिशु को ढेड चम्मच (7.5 मिली) कोट्रीमोक्साजोल सीरप ( सल्फामेथाक्साजोल 100 मिग्रा + ट्राईमिथोप्रिम 20 मिग्रा ) अथवा कोट्रीमोक्साजोल की तीन गोली दिन में अधिकतम 2 बार, 5 दिन के लिए देंगे।"
                        );
                    }
                }
            }
        });
        btn_perasitamol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!baby_wight.equals("0")) {
                    // Unlike the other two buttons, these bands are upper-inclusive: [0,3], (3,8],
                    // (8,14], (14,∞). For example, 3.0 gets the first message, 3.1 the second, and
                    // 8.0 still the second.
                    if (Double.parseDouble(baby_wight) <= 3) {
                        MessageOpen.MessageOpen(cxt,
                                "पपैरासिटामोल", "#FFFFFF", "#FF0000", "शिशु को बुखार है। शिशु का वजन 3 किग्रा से कम है। इसलिए शिशु को एक चोथाई चम्मच (1.25 मिली) पैरासिटामोल सीरप (125 मिग्रा/5 मिली) की खुराक दिन में अधिकतम 4 बार, 3 दिन के लिए देंगे।"
                        );
                    } else if (Double.parseDouble(baby_wight) > 3 && Double.parseDouble(baby_wight) <= 8) {
                        MessageOpen.MessageOpen(cxt,
                                "पपैरासिटामोल", "#FFFFFF", "#FF0000", "शिशु को बुखार है। शिशु का वजन 4 से 8 किग्रा से कम है। इसलिए शिशु को आधा चम्मच (2.5 मिली) पैरासिटामोल सीरप (125 मिग्रा/5 मिली) की अथवा एक चोथाई गोली ( 500 मिग्रा) दिन में अधिकतम 4 बार, 3 दिन के लिए देंगे।"
                        );
                    } else if (Double.parseDouble(baby_wight) > 8 && Double.parseDouble(baby_wight) <= 14) {
                        MessageOpen.MessageOpen(cxt,
                                "पपैरासिटामोल", "#FFFFFF", "#FF0000", "शिशु को बुखार है। शिशु का वजन 9 से 14 किग्रा से कम है। इसलिए शिशु को एक चम्मच (5 मिली) पैरासिटामोल सीरप (125 मिग्रा/5 मिली) की अथवा एक चोथाई गोली ( 500 मिग्रा वाली) दिन में अधिकतम 4 बार, 3 दिन के लिए देंगे।"
                        );
                    } else if (Double.parseDouble(baby_wight) > 14) {
                        MessageOpen.MessageOpen(cxt,
                                "पपैरासिटामोल", "#FFFFFF", "#FF0000", "शिशु को बुखार है। शिशु का वजन 15 किग्रा या अधिक है। इसलिए शिशु को ढेड चम्मच (7.5 मिली) पैरासिटामोल सीरप (125 मिग्रा/5 मिली) की अथवा आधी गोली ( 500 मिग्रा वाली) दिन में अधिकतम 4 बार, 3 दिन के लिए देंगे।"
                        );
                    }
                }
            }
        });

        btn_call108.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_CALL dials at once and needs the CALL_PHONE permission. Without it,
                // startActivity throws a SecurityException. The catch below only logs it, so the
                // tap appears to do nothing.
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:108"));
                try {
                    cxt.startActivity(callIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // All listeners are attached before the dialog is shown, so no early tap reaches a button
        // without its handler.
        dialog.show();
    }
}
