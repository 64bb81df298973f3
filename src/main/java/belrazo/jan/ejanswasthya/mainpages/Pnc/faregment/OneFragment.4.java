package belrazo.jan.ejanswasthya.mainpages.Pnc.faregment;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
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
import belrazo.jan.ejanswasthya.mainpages.Pnc.FragmentActivity;

/**
 * Builds and shows the referral and medicine dialog for a newborn, wiring its buttons and radio choices.
 */
public class OneFragment extends Fragment implements DatePickerDialog.OnDateSetListener {

    private LinearLayout ll_dose;

    /**
     * Shows one dialog and returns at once; every choice is handled in the listeners below. The
     * flags is_first, is_secound and is_third decide which dose buttons appear once "yes" is
     * picked. baby_wight must be "0" or a number string: "0" turns off all dose advice, and any
     * other text that is not a number makes parseDouble throw when a dose button is tapped.
     */
    public void MessageOpenForChild(final Context cxt, boolean isopen, final boolean is_first, final boolean is_secound, final boolean is_third, boolean is_message, final String baby_wight, final boolean is_home) {
        final Dialog dialog = new Dialog(cxt);
        dialog.setContentView(R.layout.child_refral_protocol);
        if (is_home)
            dialog.setTitle("उपचार हेतु दवा");
        else
            dialog.setTitle("रेफरल प्रोटोकॉल");
        final Button btn_Save = dialog.findViewById(R.id.btn_Save);

        final Button btn_metronidajol = (Button) dialog.findViewById(R.id.btn_metronidajol);
        final Button btn_eng_jentamayisin = (Button) dialog.findViewById(R.id.btn_eng_jentamayisin);
        final Button btn_perasitamol = (Button) dialog.findViewById(R.id.btn_perasitamol);
        final TextView txt_msg = dialog.findViewById(R.id.txt_msg);

        final RadioGroup mifdose_for_refarl = dialog.findViewById(R.id.mifdose_for_refarl);
        final RadioButton yifdose_for_refarl = dialog.findViewById(R.id.yifdose_for_refarl);
        RadioButton noDoseRadio = dialog.findViewById(R.id.nifdose_for_refarl);
        Button btn_call108 = dialog.findViewById(R.id.btn_call108);

        final LinearLayout ll_dose = dialog.findViewById(R.id.ll_dose);
        LinearLayout ll_refarl_dplace = dialog.findViewById(R.id.ll_refarl_dplace);
        LinearLayout ll_call108 = dialog.findViewById(R.id.ll_call108);
        LinearLayout ll_is_show = dialog.findViewById(R.id.ll_is_show);
        final MaterialSpinner spinner = (MaterialSpinner) dialog.findViewById(R.id.dplace);
        spinner.setItems("DH", "DH", "CHC", "PHC", "Pvt. Hospital");
        if (is_message) {
            txt_msg.setVisibility(View.VISIBLE);
        } else {
            txt_msg.setVisibility(View.GONE);
        }
        if (isopen)
            ll_is_show.setVisibility(View.VISIBLE);
        else
            ll_is_show.setVisibility(View.GONE);

        // This runs after the isopen and is_message checks, so home mode overrides both and always
        // hides the message and the ll_is_show block.
        if (is_home) {
            ll_refarl_dplace.setVisibility(View.GONE);
            ll_call108.setVisibility(View.GONE);
            ll_is_show.setVisibility(View.GONE);
            // The dose block is shown without a radio change, so the three dose buttons keep their
            // layout visibility unless the radio listener runs.
            ll_dose.setVisibility(View.VISIBLE);
            txt_msg.setVisibility(View.GONE);
            btn_Save.setVisibility(View.VISIBLE);
        }


        // In home mode Save only closes the dialog and writes nothing to FragmentActivity.
        btn_Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_home)
                    dialog.dismiss();
                else {
                    // The spinner's shown text is stored, not its index.
                    FragmentActivity.baby_refer_hospital = spinner.getText().toString();
                    int id = mifdose_for_refarl.getCheckedRadioButtonId();

                    // Every state other than "yes" is recorded as "N", including no choice at all
                    // (checked id -1).
                    if (id == yifdose_for_refarl.getId()) {
                        FragmentActivity.baby_refer_bmediction = "Y";
                    } else {
                        FragmentActivity.baby_refer_bmediction = "N";
                    }
                    Toast.makeText(cxt, "प्रसूता से सम्बन्धित जानकारी बदल दी गयी है", Toast.LENGTH_SHORT).show();
                    // The two static fields must be set before savedata runs, or the previous
                    // values would be saved.
                    FragmentActivity.savedata(getActivity());
                    dialog.dismiss();
                }

            }
        });

        // Button visibility is set only on "yes"; "no" hides the whole dose block but leaves each
        // button's last visibility in place.
        mifdose_for_refarl.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // find which radio button is selected
                if (checkedId == R.id.yifdose_for_refarl) {
                    ll_dose.setVisibility(View.VISIBLE);
                    if (is_first)
                        btn_perasitamol.setVisibility(View.VISIBLE);
                    else
                        btn_perasitamol.setVisibility(View.GONE);
                    if (is_secound)
                        btn_metronidajol.setVisibility(View.VISIBLE);
                    else
                        btn_metronidajol.setVisibility(View.GONE);
                    if (is_third)
                        btn_eng_jentamayisin.setVisibility(View.VISIBLE);
                    else
                        btn_eng_jentamayisin.setVisibility(View.GONE);

                } else {
                    ll_dose.setVisibility(View.GONE);
                }

            }

        });

        btn_metronidajol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact string "0" is skipped; "0.0" is parsed and falls in the under-1.5
                // band. The bands are [<1.5], [1.5, 2), [2, 3), [3, 4) and [4, 5]. For example,
                // 1.5 gets the 2 ml advice and 5.0 gets the 4 ml advice. Above 5.0 no message is
                // shown.
                if (!baby_wight.equals("0")) {

                    if (Double.parseDouble(baby_wight) < 1.5) {
                        MessageOpen.MessageOpen(cxt, "सिरप अमोक्सीसिलिन", "#FFFFFF", "#FF0000", "शिशु गंभीर निमोनिया अथवा संक्रमण से ग्रसित है। शिशु का वजन 1.5 किग्रा से कम है। इसलिए शिशु को तुरन्त उच्च चिकित्सा संस्थान पर रेफर करेंगे। साथ ही माँ को सलाह देंगे की वह स्तनपान जारी रखे एवं शिशु को कंगारू मदर केयर दें।");
                    } else if (Double.parseDouble(baby_wight) >= 1.5 && Double.parseDouble(baby_wight) < 2.0) {
                        MessageOpen.MessageOpen(cxt, "सिरप अमोक्सीसिलिन", "#FFFFFF", "#FF0000", "शिशु निमोनिया अथवा संक्रमण से ग्रसित है। शिशु का वजन 1.5 किग्रा से 2 किग्रा है। शिशु को सिरप अमोक्सीसिलिन 2 मिली (125 मिग्रा/ 5 मिली) दिन में 2 बार सात दिन तक देंगे।यदि शिशु की स्तिथी गंभीर है तो उसे पहली डोज़ देकर रेफर करेंगे। साथ ही माँ को सलाह देंगे की वह स्तनपान जारी रखे एवं शिशु को कंगारू मदर केयर दें।");
                    } else if (Double.parseDouble(baby_wight) >= 2.0 && Double.parseDouble(baby_wight) < 3.0) {
                        MessageOpen.MessageOpen(cxt, "सिरप अमोक्सीसिलिन", "#FFFFFF", "#FF0000", "शिशु निमोनिया अथवा संक्रमण से ग्रसित है। शिशु का वजन 2 किग्रा से 3 किग्रा है। शिशु को सिरप अमोक्सीसिलिन 2.5 मिली (125 मिग्रा/ 5 मिली) दिन में 2 बार सात दिन तक देंगे। यदि शिशु की स्तिथी गंभीर है तो उसे पहली डोज़ देकर रेफर करेंगे। साथ ही माँ को सलाह देंगे की वह स्तनपान जारी रखे एवं शिशु को कंगारू मदर केयर दें।");
                    } else if (Double.parseDouble(baby_wight) >= 3.0 && Double.parseDouble(baby_wight) < 4.0) {
                        MessageOpen.MessageOpen(cxt, "सिरप अमोक्सीसिलिन", "#FFFFFF", "#FF0000", "शिशु निमोनिया अथवा संक्रमण से ग्रसित है। शिशु का वजन 3 किग्रा से 4 किग्रा है। शिशु को सिरप अमोक्सीसिलिन 3 मिली (125 मिग्रा/ 5 मिली) दिन में 2 बार सात दिन तक देंगे। यदि शिशु की स्तिथी गंभीर है तो उसे पहली डोज़ देकर रेफर करेंगे। साथ ही माँ को सलाह देंगे की वह स्तनपान जारी रखे एवं शिशु को कंगारू मदर केयर दें।");
                    } else if (Double.parseDouble(baby_wight) >= 4.0 && Double.parseDouble(baby_wight) <= 5.0) {
                        MessageOpen.MessageOpen(cxt, "सिरप अमोक्सीसिलिन", "#FFFFFF", "#FF0000", "शिशु निमोनिया अथवा संक्रमण से ग्रसित है। शिशु का वजन 4 किग्रा से 5 किग्रा है। शिशु को सिरप अमोक्सीसिलिन 4 मिली (125 मिग्रा/ 5 मिली) दिन में 2 बार सात दिन तक देंगे। यदि शिशु की स्तिथी गंभीर है तो उसे पहली डोज़ देकर रेफर करेंगे। साथ ही माँ को सलाह देंगे की वह स्तनपान जारी रखे एवं शिशु को कंगारू मदर केयर दें।");
                    }
                }
            }
        });
        btn_eng_jentamayisin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same weight bands as the metronidajol button: 1.5 kg is the first treated band,
                // 5.0 kg is still included, and anything heavier shows nothing.
                if (!baby_wight.equals("0")) {

                    if (Double.parseDouble(baby_wight) < 1.5) {
                        MessageOpen.MessageOpen(cxt, "जेंटामाईसिन इंजेक्सन", "#FFFFFF", "#FF0000", "शिशु गंभीर निमोनिया अथवा संक्रमण से ग्रसित है। शिशु का वजन 1.5 किग्रा से कम है। इसलिए शिशु को तुरन्त उच्च चिकित्सा संस्थान पर रेफर करेंगे। साथ ही माँ को सलाह देंगे की वह स्तनपान जारी रखे एवं शिशु को कंगारू मदर केयर दें।");
                    } else if (Double.parseDouble(baby_wight) >= 1.5 && Double.parseDouble(baby_wight) < 2.0) {
                        MessageOpen.MessageOpen(cxt, "जेंटामाईसिन इंजेक्सन", "#FFFFFF", "#FF0000", "शिशु निमोनिया अथवा संक्रमण से ग्रसित है। शिशु का वजन 1.5 किग्रा से 2 किग्रा है। शिशु को जेंटामाईसिन इंजेक्सन 0.2 मिली (80 मिग्रा/2 मिली) इंट्रामसकूलर जांघ के मध्य बाहरी एवं पार्श्व भाग पर दिन में एक बार सात दिन तक देंगे। यदि शिशु की स्तिथी गंभीर है तो उसे पहली डोज़ देकर रेफर करेंगे। साथ ही माँ को सलाह देंगे की वह स्तनपान जारी रखे एवं शिशु को कंगारू मदर केयर दें।");
                    } else if (Double.parseDouble(baby_wight) >= 2.0 && Double.parseDouble(baby_wight) < 3.0) {
                        MessageOpen.MessageOpen(cxt, "जेंटामाईसिन इंजेक्सन", "#FFFFFF", "#FF0000", "शशिशु निमोनिया अथवा संक्रमण से ग्रसित है। शिशु का वजन 2 किग्रा से 3 किग्रा है। शिशु को जेंटामाईसिन इंजेक्सन 0.3 मिली (80 मिग्रा/2 मिली) इंट्रामसकूलर जांघ के मध्य बाहरी एवं पार्श्व भाग पर दिन में एक बार सात दिन तक देंगे। यदि शिशु की स्तिथी गंभीर है तो उसे पहली डोज़ देकर रेफर करेंगे। साथ ही माँ को सलाह देंगे की वह स्तनपान जारी रखे एवं शिशु को कंगारू मदर केयर दें।");
                    } else if (Double.parseDouble(baby_wight) >= 3.0 && Double.parseDouble(baby_wight) < 4.0) {
                        MessageOpen.MessageOpen(cxt, "जेंटामाईसिन इंजेक्सन", "#FFFFFF", "#FF0000", "शिशु निमोनिया अथवा संक्रमण से ग्रसित है। शिशु का वजन 3 किग्रा से 4 किग्रा है। शिशु को जेंटामाईसिन इंजेक्सन 0.4 मिली (80 मिग्रा/2 मिली) इंट्रामसकूलर जांघ के मध्य बाहरी एवं पार्श्व भाग पर दिन में एक बार सात दिन तक देंगे। यदि शिशु की स्तिथी गंभीर है तो उसे पहली डोज़ देकर रेफर करेंगे। साथ ही माँ को सलाह देंगे की वह स्तनपान जारी रखे एवं शिशु को कंगारू मदर केयर दें।");
                    } else if (Double.parseDouble(baby_wight) >= 4.0 && Double.parseDouble(baby_wight) <= 5.0) {
                        MessageOpen.MessageOpen(cxt, "जेंटामाईसिन इंजेक्सन", "#FFFFFF", "#FF0000", "शिशु निमोनिया अथवा संक्रमण से ग्रसित है। शिशु का वजन 4 किग्रा से 5 किग्रा है। शिशु को जेंटामाईसिन इंजेक्सन 0.5 मिली (80 मिग्रा/2 मिली) इंट्रामसकूलर जांघ के मध्य बाहरी एवं पार्श्व भाग पर दिन में एक बार सात दिन तक देंगे। यदि शिशु की स्तिथी गंभीर है तो उसे पहली डोज़ देकर रेफर करेंगे। साथ ही माँ को सलाह देंगे की वह स्तनपान जारी रखे एवं शिशु को कंगारू मदर केयर दें।");
                    }
                }

            }
        });
        btn_perasitamol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!baby_wight.equals("0")) {


                    // Here the upper bounds are inclusive and the last band is open, so every
                    // parsed weight gets a message. For example, 3.0 falls in the first band, 3.2
                    // in the second and 8.0 still in the second.
                    if (Double.parseDouble(baby_wight) <= 3.0) {
                        MessageOpen.MessageOpen(cxt, "पपैरासिटामोल", "#FFFFFF", "#FF0000", "शिशु को बुखार है। शिशु का वजन 3 किग्रा से कम है। इसलिए शिशु को एक चोथाई चम्मच (1.25 मिली) पैरासिटामोल सीरप (125 मिग्रा/5 मिली) की खुराक दिन में अधिकतम 4 बार, 3 दिन के लिए देंगे।");
                    } else if (Double.parseDouble(baby_wight) > 3.0 && Double.parseDouble(baby_wight) <= 8.0) {
                        MessageOpen.MessageOpen(cxt, "पपैरासिटामोल", "#FFFFFF", "#FF0000", "शिशु को बुखार है। शिशु का वजन 4 से 8 किग्रा से कम है। इसलिए शिशु को आधा चम्मच (2.5 मिली) पैरासिटामोल सीरप (125 मिग्रा/5 मिली) की अथवा एक चोथाई गोली ( 500 मिग्रा) दिन में अधिकतम 4 बार, 3 दिन के लिए देंगे।");
                    } else if (Double.parseDouble(baby_wight) > 8.0 && Double.parseDouble(baby_wight) <= 14.0) {
                        MessageOpen.MessageOpen(cxt, "पपैरासिटामोल", "#FFFFFF", "#FF0000", "शिशु को बुखार है। शिशु का वजन 9 से 14 किग्रा से कम है। इसलिए शिशु को एक चम्मच (5 मिली) पैरासिटामोल सीरप (125 मिग्रा/5 मिली) की अथवा एक चोथाई गोली ( 500 मिग्रा वाली) दिन में अधिकतम 4 बार, 3 दिन के लिए देंगे।");
                    } else if (Double.parseDouble(baby_wight) > 14.0) {
                        MessageOpen.MessageOpen(cxt, "पपैरासिटामोल", "#FFFFFF", "#FF0000", "शिशु को बुखार है। शिशु का वजन 15 किग्रा या अधिक है। इसलिए शिशु को ढेड चम्मच (7.5 मिली) पैरासिटामोल सीरप (125 मिग्रा/5 मिली) की अथवा आधी गोली ( 500 मिग्रा वाली) दिन में अधिकतम 4 बार, 3 दिन के लिए देंगे।");
                    }
                }

            }
        });
        btn_call108.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_CALL dials at once and needs the CALL_PHONE permission. Without it
                // startActivity throws a SecurityException.
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + "" + "108"));
                // A failed call is only logged, so the user sees no error and the dialog stays
                // open.
                try {
                    cxt.startActivity(callIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Shown last, after all listeners are attached, so no tap can arrive before its handler
        // exists.
        dialog.show();


    }


}
