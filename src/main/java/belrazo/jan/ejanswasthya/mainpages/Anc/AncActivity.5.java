package belrazo.jan.ejanswasthya.mainpages.Anc;
import android.app.Dialog;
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

/**
 * Screen for an antenatal form. Each yes/no radio answer shows or hides the rows that depend on
 * it, and some answers also open an alert through devDialog. An alert pairs the text in tv1 with
 * the heading in msg.
 */
public class AncActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the collected answers. Only the pregnancy-complication codes are written to it here.
     */
    private DataSetter ds=new DataSetter();
    LinearLayout ll_hive_test_date,ll_hive_test_date_result,ll_vdrl_test_date,ll_vdrl_test_date_result;
    LinearLayout ll_urine_album_ll,ll_urine_sugar_ll;
    LinearLayout ll_diablies_fill,ll_diablies_empty;
    private String msg,cdate,tt_no1,discharge1,hifa1;
    private NumberPicker hemo;
    private NumberPickerInt ifano;

    private RadioButton miscarriagey,first_pregn;

    private Button save3,next3;
    private LinearLayout lay1,lay2,lay3,lay4,lay5,lay6,lay_ifa,ljsy;
    private LinearLayout lay11,lay12,lay13,lay14,lay15,lay16,lay17,lay18,lay19;
    private LinearLayout lay20,lay21,lay22,lay23,lay24,lay25,lay26,lay27;
    private LinearLayout lay29,lay31,lay32,lay33,lay34;
    private RadioGroup preg_comp;
    private TextView tv1;
    private TextView anc4_date;
    private Button date_anc1,date_anc2,date_anc3;
    private View view_ifa_date;
    private Dialog myDialog;



    /**
     * Click handler for every radio button on the form. Each case acts only when its button is now
     * checked. Several cases share the same rows (lay17, lay18, lay21 to lay23 and lay26), so the
     * answer clicked last decides whether those rows are visible.
     */
    public void onRadioButtonClicked(View view) {
        boolean checked = ((RadioButton) view).isChecked();

        switch(view.getId()) {
        case R.id.first_pregn:

            if (checked)
            {
                lay1.setVisibility(View.VISIBLE);
                lay2.setVisibility(View.VISIBLE);
                lay3.setVisibility(View.VISIBLE);
                lay4.setVisibility(View.VISIBLE);
                lay5.setVisibility(View.VISIBLE);
                lay6.setVisibility(View.VISIBLE);
            }
                break;
            // This is the opposite of first_pregn: the same six rows, hidden.
            case R.id.first_pregy:
                if (checked)
                {
                    lay1.setVisibility(View.GONE);
                    lay2.setVisibility(View.GONE);
                    lay3.setVisibility(View.GONE);
                    lay4.setVisibility(View.GONE);
                    lay5.setVisibility(View.GONE);
                    lay6.setVisibility(View.GONE);

                }

                break;
            // A new dialog is built on every "yes" click. Ticks from an earlier dialog are not
            // carried over.
            case R.id.preg_comp_yes:
                if (checked)
                {
                    myDialog = new Dialog(this);
                    myDialog.setContentView(R.layout.preg_comp);
                    myDialog.setTitle(null);
                    // The dialog is cancelable. Closing it without pressing OK leaves the stored
                    // complication codes as they were.
                    myDialog.setCancelable(true);
                    final CheckBox check1 = (CheckBox) myDialog.findViewById(R.id.check1);
                    final CheckBox check2 = (CheckBox) myDialog.findViewById(R.id.check2);
                    final CheckBox check3 = (CheckBox) myDialog.findViewById(R.id.check3);
                    final CheckBox check4 = (CheckBox) myDialog.findViewById(R.id.check4);
                    final CheckBox check5 = (CheckBox) myDialog.findViewById(R.id.check5);
                    final CheckBox check6 = (CheckBox) myDialog.findViewById(R.id.check6);

                    Button ok = (Button) myDialog.findViewById(R.id.ok);
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Builds one digit per ticked box, always in box order 1 to 6. For
                            // example, ticking boxes 5 and 2 stores "25". With no box ticked, an
                            // empty string is stored.
                            StringBuffer result = new StringBuffer();
                            if (check1.isChecked()) {
                                result = result.append("1");
                            }
                            if (check2.isChecked()) {
                                result = result.append("2");
                            }
                            if (check3.isChecked()) {
                                result = result.append("3");
                            }
                            if (check4.isChecked()) {
                                result = result.append("4");
                            }
                            if (check5.isChecked()) {
                                result = result.append("5");
                            }if (check6.isChecked()) {
                                result = result.append("6");
                            }
                            ds.setPreg_comp(result.toString());
                            // The alert appears on every OK press, even when no box is ticked.
                            showAlert("तुरंत चिकित्सक से संपर्क करे ");
                            myDialog.dismiss();

                        }
                    });

                    myDialog.show();

                }
                break;
            case R.id.diby:
                if (checked)
                {
                    // A fresh TextView is made for each alert, so this text never lands in a view
                    // that is already attached to a parent.
                    tv1=new TextView(this);
                    tv1.setText(";fn vkidks iwoZ esa dksbZ vkuqokf\u2019kad chekjh tSls 'kqxj dh chekjh gS rks vkids izlo esa tfVyrk vk ldrh gSA");
                    // msg is set before devDialog is called, so the field holds this case's
                    // heading at the time of the call.
                    msg="आपको डायबटिज है";
                    devDialog(tv1);
                    // Colour and size are set after devDialog. They still apply because it is the
                    // same TextView instance that was passed in.
                    tv1.setTextColor(Color.parseColor("#DF013A"));
                    tv1.setTextSize(30);
                    // A red background marks the answer row. The matching "no" case resets it to
                    // transparent.
                    lay25.setBackgroundColor(Color.parseColor("#FF0000"));
                    ll_diablies_empty.setVisibility(View.VISIBLE);
                    ll_diablies_fill.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.dibn:
                if (checked)
                {
                    lay25.setBackgroundColor(Color.TRANSPARENT);
                    ll_diablies_empty.setVisibility(View.GONE);
                    ll_diablies_fill.setVisibility(View.GONE);
                }
                break;
            // "Yes" shows all three rows. tt_no1 and tt_no2 then narrow this: one shows only
            // lay22, two shows lay22 and lay23.
            case R.id.tty:
                if (checked)
                {
                    lay21.setVisibility(View.VISIBLE);
                    lay22.setVisibility(View.VISIBLE);
                    lay23.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ttn:
                if (checked)
                {
                    lay21.setVisibility(View.GONE);
                    lay22.setVisibility(View.GONE);
                    lay23.setVisibility(View.GONE);
                }
                break;
            case R.id.tt_no1:
                if (checked)
                {
                    lay22.setVisibility(View.VISIBLE);
                    lay23.setVisibility(View.GONE);

                }
                break;
            case R.id.tt_no2:
                if (checked)
                {
                    lay22.setVisibility(View.VISIBLE);
                    lay23.setVisibility(View.VISIBLE);
                }
                break;




            // "No" hides lay11 and lay12 and shows the remaining sections, with next3 in place of
            // save3. The "yes" case below is the exact mirror, so any row added to one list must
            // also go in the other.
            case R.id.miscarriagen:
                if (checked)
                {
                    lay11.setVisibility(View.GONE);
                    lay12.setVisibility(View.GONE);
                    lay13.setVisibility(View.VISIBLE);
                    lay14.setVisibility(View.VISIBLE);
                    lay15.setVisibility(View.VISIBLE);
                    lay16.setVisibility(View.VISIBLE);
                    lay17.setVisibility(View.VISIBLE);
                    lay18.setVisibility(View.VISIBLE);
                    lay19.setVisibility(View.VISIBLE);
                    lay20.setVisibility(View.VISIBLE);
                    lay21.setVisibility(View.VISIBLE);
                    lay22.setVisibility(View.VISIBLE);
                    lay23.setVisibility(View.VISIBLE);
                    lay34.setVisibility(View.VISIBLE);
                    lay33.setVisibility(View.VISIBLE);
                    save3.setVisibility(View.GONE);
                    next3.setVisibility(View.VISIBLE);
                }
                break;
            // "Yes" shows only lay11 and lay12 and swaps next3 for save3. The remaining sections
            // stay hidden until the answer is changed.
            case R.id.miscarriagey:
                {
                    {
                        if (checked)
                        {
                            lay11.setVisibility(View.VISIBLE);
                            lay12.setVisibility(View.VISIBLE);
                            lay13.setVisibility(View.GONE);
                            lay14.setVisibility(View.GONE);
                            lay15.setVisibility(View.GONE);
                            lay16.setVisibility(View.GONE);
                            lay17.setVisibility(View.GONE);
                            lay18.setVisibility(View.GONE);
                            lay19.setVisibility(View.GONE);
                            lay20.setVisibility(View.GONE);
                            lay21.setVisibility(View.GONE);
                            lay22.setVisibility(View.GONE);
                            lay23.setVisibility(View.GONE);
                            save3.setVisibility(View.VISIBLE);
                            next3.setVisibility(View.GONE);
                            lay34.setVisibility(View.GONE);
                            lay33.setVisibility(View.GONE);

                        }
                    }

                }
                break;

            case R.id.fevery:
                if (checked)
                {
                    tv1=new TextView(this);
                    tv1.setText("eysfj;k dh tkWp dj mipkj djuk gSA");
                    msg="आपको बुखार है";
                    devDialog(tv1);
                    tv1.setTextColor(Color.parseColor("#DF013A"));
                    tv1.setTextSize(30);
                    // Red marks this row. lay26 is also shown so the follow-up question becomes
                    // visible. fevern hides lay26 again.
                    lay32.setBackgroundColor(Color.parseColor("#FF0000"));
                    lay26.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.fevern:
                if (checked)
                {
                    lay32.setBackgroundColor(Color.TRANSPARENT);
                    lay26.setVisibility(View.GONE);
                }
                break;
            // Haemoglobin rule, identical in hifa1 to hifa4. It applies only when ifano is below
            // 200. A value above 7 and up to 11 gives a yellow alert; a value of 7 or less gives a
            // red alert. A value above 11, or ifano of 200 or more, shows nothing. For example,
            // hemo 9.5 with ifano 150 gives yellow, hemo 6 gives red, and any hemo with ifano 200
            // gives no alert.
            case R.id.hifa1:
                if (checked){
                    // This case reuses the current tv1 instead of creating one, so it carries
                    // whatever TextView the last alert set.
                    if ((float)hemo.getValue()<=11 && (float)hemo.getValue()>7 && (float)ifano.getValue()<200){
                        tv1.setText("vkids 'kjhj esa [kqu dh deh gS blfy, vki jkst vkbZ-,Q-, dh 2 xksyh 100 fnu rd jkr esa lksus ls igys ikuh ds lkFk t#j ysosaA ;g xksyh [kkyh isV ugh ysuh gS bl xksyh dks ysus ds ckn vkidks dqN dfBukbZ;k vk ldrh gS tSls th fepykuk] dCt vFkok nLr gksuk fdUrq ;g y{k.k dqN fnu ckn Lor% gh feV tk,xsA vki viuk izlo fpfdRlk laLFkku ij gh djok;sA fdlh Hkh izdkj dh ijs’kkuh gksus ij rqjUr fpfdRld ls lEidZ djs] fnu esa de ls de rhu ckj Hkkstu djs Hkkstu esa gjs iRrsnkj lfCt;kWa T;knk ysA ");
                        tv1.setTextColor(Color.parseColor("#FFFF00"));
                        tv1.setTextSize(30);
                        // A view can belong to only one parent, and adding an attached view again
                        // throws. Detaching tv1 first lets devDialog place it once more.
                        ViewGroup viewGroup = (ViewGroup) tv1.getParent();
                        if (viewGroup != null) {
                            viewGroup.removeView(tv1);
                        }


                        // The heading shows the value as a float string. For example, 9.5 gives
                        // "हिमोग्लोबीन= 9.5" and 10 gives "हिमोग्लोबीन= 10.0".
                        msg="हिमोग्लोबीन= "+Float.toString((float)hemo.getValue());
                        devDialog(tv1);
                    }
                    else if ((float)hemo.getValue()<=7 && (float)ifano.getValue()<200){
                        tv1.setText("vkids 'kjhj esa [kqu dh deh gS blfy, vki jkst vkbZ-,Q-, dh 2 xksyh 100 fnu rd jkr esa lksus ls igys ikuh ds lkFk t#j ysosaA ;g xksyh [kkyh isV ugh ysuh gS bl xksyh dks ysus ds ckn vkidks dqN dfBukbZ;k vk ldrh gS tSls th fepykuk] dCt vFkok nLr gksuk fdUrq ;g y{k.k dqN fnu ckn Lor% gh feV tk,xsA vki viuk izlo fpfdRlk laLFkku ij gh djok;sA fdlh Hkh izdkj dh ijs’kkuh gksus ij rqjUr fpfdRld ls lEidZ djs] fnu esa de ls de rhu ckj Hkkstu djs Hkkstu esa gjs iRrsnkj lfCt;kWa T;knk ysA ");
                        tv1.setTextColor(Color.parseColor("#DF013A"));
                        tv1.setTextSize(30);
                        ViewGroup viewGroup = (ViewGroup) tv1.getParent();
                        if (viewGroup != null) {
                            viewGroup.removeView(tv1);
                        }


                        msg="हिमोग्लोबीन= "+Float.toString((float)hemo.getValue());
                        devDialog(tv1);
                    }

                }break;
            // Same rule and handling as hifa1.
            case R.id.hifa2:
                if (checked){
                    if ((float)hemo.getValue()<=11 && (float)hemo.getValue()>7&&(float)ifano.getValue()<200){
                        tv1.setText("vkids 'kjhj esa [kqu dh deh gS blfy, vki jkst vkbZ-,Q-, dh 2 xksyh 100 fnu rd jkr esa lksus ls igys ikuh ds lkFk t#j ysosaA ;g xksyh [kkyh isV ugh ysuh gS bl xksyh dks ysus ds ckn vkidks dqN dfBukbZ;k vk ldrh gS tSls th fepykuk] dCt vFkok nLr gksuk fdUrq ;g y{k.k dqN fnu ckn Lor% gh feV tk,xsA vki viuk izlo fpfdRlk laLFkku ij gh djok;sA fdlh Hkh izdkj dh ijs’kkuh gksus ij rqjUr fpfdRld ls lEidZ djs] fnu esa de ls de rhu ckj Hkkstu djs Hkkstu esa gjs iRrsnkj lfCt;kWa T;knk ysA ");
                        tv1.setTextColor(Color.parseColor("#FFFF00"));
                        tv1.setTextSize(30);
                        ViewGroup viewGroup = (ViewGroup) tv1.getParent();
                        if (viewGroup != null) {
                            viewGroup.removeView(tv1);
                        }


                        msg="हिमोग्लोबीन= "+Float.toString((float)hemo.getValue());
                        devDialog(tv1);
                    }
                    else if ((float)hemo.getValue()<=7&&(float)ifano.getValue()<200){
                        tv1.setText("vkids 'kjhj esa [kqu dh deh gS blfy, vki jkst vkbZ-,Q-, dh 2 xksyh 100 fnu rd jkr esa lksus ls igys ikuh ds lkFk t#j ysosaA ;g xksyh [kkyh isV ugh ysuh gS bl xksyh dks ysus ds ckn vkidks dqN dfBukbZ;k vk ldrh gS tSls th fepykuk] dCt vFkok nLr gksuk fdUrq ;g y{k.k dqN fnu ckn Lor% gh feV tk,xsA vki viuk izlo fpfdRlk laLFkku ij gh djok;sA fdlh Hkh izdkj dh ijs’kkuh gksus ij rqjUr fpfdRld ls lEidZ djs] fnu esa de ls de rhu ckj Hkkstu djs Hkkstu esa gjs iRrsnkj lfCt;kWa T;knk ysA ");
                        tv1.setTextColor(Color.parseColor("#DF013A"));
                        tv1.setTextSize(30);
                        ViewGroup viewGroup = (ViewGroup) tv1.getParent();
                        if (viewGroup != null) {
                            viewGroup.removeView(tv1);
                        }


                        msg="हिमोग्लोबीन= "+Float.toString((float)hemo.getValue());
                        devDialog(tv1);
                    }

                }break;
            // Same rule and handling as hifa1.
            case R.id.hifa3:
                if (checked){
                    if ((float)hemo.getValue()<=11 && (float)hemo.getValue()>7&&(float)ifano.getValue()<200){
                        tv1.setText("vkids 'kjhj esa [kqu dh deh gS blfy, vki jkst vkbZ-,Q-, dh 2 xksyh 100 fnu rd jkr esa lksus ls igys ikuh ds lkFk t#j ysosaA ;g xksyh [kkyh isV ugh ysuh gS bl xksyh dks ysus ds ckn vkidks dqN dfBukbZ;k vk ldrh gS tSls th fepykuk] dCt vFkok nLr gksuk fdUrq ;g y{k.k dqN fnu ckn Lor% gh feV tk,xsA vki viuk izlo fpfdRlk laLFkku ij gh djok;sA fdlh Hkh izdkj dh ijs’kkuh gksus ij rqjUr fpfdRld ls lEidZ djs] fnu esa de ls de rhu ckj Hkkstu djs Hkkstu esa gjs iRrsnkj lfCt;kWa T;knk ysA ");
                        tv1.setTextColor(Color.parseColor("#FFFF00"));
                        tv1.setTextSize(30);
                        ViewGroup viewGroup = (ViewGroup) tv1.getParent();
                        if (viewGroup != null) {
                            viewGroup.removeView(tv1);
                        }


                        msg="हिमोग्लोबीन= "+Float.toString((float)hemo.getValue());
                        devDialog(tv1);
                    }
                    else if ((float)hemo.getValue()<=7&&(float)ifano.getValue()<200){
                        tv1.setText("vkids 'kjhj esa [kqu dh deh gS blfy, vki jkst vkbZ-,Q-, dh 2 xksyh 100 fnu rd jkr esa lksus ls igys ikuh ds lkFk t#j ysosaA ;g xksyh [kkyh isV ugh ysuh gS bl xksyh dks ysus ds ckn vkidks dqN dfBukbZ;k vk ldrh gS tSls th fepykuk] dCt vFkok nLr gksuk fdUrq ;g y{k.k dqN fnu ckn Lor% gh feV tk,xsA vki viuk izlo fpfdRlk laLFkku ij gh djok;sA fdlh Hkh izdkj dh ijs’kkuh gksus ij rqjUr fpfdRld ls lEidZ djs] fnu esa de ls de rhu ckj Hkkstu djs Hkkstu esa gjs iRrsnkj lfCt;kWa T;knk ysA ");
                        tv1.setTextColor(Color.parseColor("#DF013A"));
                        tv1.setTextSize(30);
                        ViewGroup viewGroup = (ViewGroup) tv1.getParent();
                        if (viewGroup != null) {
                            viewGroup.removeView(tv1);
                        }


                        msg="हिमोग्लोबीन= "+Float.toString((float)hemo.getValue());
                        devDialog(tv1);
                    }

                }break;
            // Same rule and handling as hifa1.
            case R.id.hifa4:
                if (checked){
                    if ((float)hemo.getValue()<=11 && (float)hemo.getValue()>7&&(float)ifano.getValue()<200){
                        tv1.setText("vkids 'kjhj esa [kqu dh deh gS blfy, vki jkst vkbZ-,Q-, dh 2 xksyh 100 fnu rd jkr esa lksus ls igys ikuh ds lkFk t#j ysosaA ;g xksyh [kkyh isV ugh ysuh gS bl xksyh dks ysus ds ckn vkidks dqN dfBukbZ;k vk ldrh gS tSls th fepykuk] dCt vFkok nLr gksuk fdUrq ;g y{k.k dqN fnu ckn Lor% gh feV tk,xsA vki viuk izlo fpfdRlk laLFkku ij gh djok;sA fdlh Hkh izdkj dh ijs’kkuh gksus ij rqjUr fpfdRld ls lEidZ djs] fnu esa de ls de rhu ckj Hkkstu djs Hkkstu esa gjs iRrsnkj lfCt;kWa T;knk ysA ");
                        tv1.setTextColor(Color.parseColor("#FFFF00"));
                        tv1.setTextSize(30);
                        ViewGroup viewGroup = (ViewGroup) tv1.getParent();
                        if (viewGroup != null) {
                            viewGroup.removeView(tv1);
                        }


                        msg="हिमोग्लोबीन= "+Float.toString((float)hemo.getValue());
                        devDialog(tv1);
                    }
                    else if ((float)hemo.getValue()<=7&&(float)ifano.getValue()<200){
                        tv1.setText("vkids 'kjhj esa [kqu dh deh gS blfy, vki jkst vkbZ-,Q-, dh 2 xksyh 100 fnu rd jkr esa lksus ls igys ikuh ds lkFk t#j ysosaA ;g xksyh [kkyh isV ugh ysuh gS bl xksyh dks ysus ds ckn vkidks dqN dfBukbZ;k vk ldrh gS tSls th fepykuk] dCt vFkok nLr gksuk fdUrq ;g y{k.k dqN fnu ckn Lor% gh feV tk,xsA vki viuk izlo fpfdRlk laLFkku ij gh djok;sA fdlh Hkh izdkj dh ijs’kkuh gksus ij rqjUr fpfdRld ls lEidZ djs] fnu esa de ls de rhu ckj Hkkstu djs Hkkstu esa gjs iRrsnkj lfCt;kWa T;knk ysA ");
                        tv1.setTextColor(Color.parseColor("#DF013A"));
                        tv1.setTextSize(30);
                        ViewGroup viewGroup = (ViewGroup) tv1.getParent();
                        if (viewGroup != null) {
                            viewGroup.removeView(tv1);
                        }


                        msg="हिमोग्लोबीन= "+Float.toString((float)hemo.getValue());
                        devDialog(tv1);
                    }

                }break;



            // Inverted compared with the other pairs: "yes" hides lay31 and "no" shows it.
            case R.id.fetely:
                if (checked) {
                    lay31.setVisibility(View.GONE);
                }
                break;
            case R.id.feteln:
                if (checked) {
                    lay31.setVisibility(View.VISIBLE);
                }
                break;
            // Colours lay26, the row that fevery makes visible. fever1n only clears the colour and
            // leaves visibility to the fevery/fevern pair.
            case R.id.fever1y:
                if (checked){
                    tv1=new TextView(this);
                    tv1.setText("xHkkZoLFkk esa rst cq[kkj xHkZLFk f’k’kq ds fy;s gkfudkjd gS xHkZ esa f’k’kq dh e`R;q Hkh gks ldrh gS vr% fcuk fdlh foyEc ds utnhdh fpfdRlky; esa lEidZ djsaA  xHkkZoLFkk ds nkSjku lkal ysus esa dfBukbZ ds lkFk ;k mlds fcuk 'kjhj esa jDr dh xEHkhj deh gksus ij rqjUr vLirky ys tk,A   nkSjs iM+uk] /kqa/kyk fn[kkbZ nsuk] fljnnZ] mYVh iwjs 'kjhj esa lwtu gksus ij rqjUr vLirky ys tk,A;fn vkids 'kjhj esa lnhZ yx dj cq[kkj vkrk gS] fljnnZ] ,Bu ,oa detksjh yxrh gS rks vkidks eysfj;k gks ldrk gSA  eysfj;k esa [kqu dh deh gksus dh laHkkouk jgrh gSA  xHkZorh efgyk esa eysfj;k ls efLr d Toj gksus ds dkj.k e`R;q Hkh gks ldrh gSA  cq[kkj gksrs gh rqjUr utnhdh LokLF; dsUnz ij lEidZ djsA  xHkZorh dks ePNjnkuh esa lqyk,A  ?kj ds vkl&ikl ikuh bdVBk uk gksus ns] lIrkg esa de ls de ,d ckj dqyj ,oa Vafd;k lkQ djsA tgkW ls ikuh ugh fudkyk tk ldrh ogk x<<ksa esa feVVh dk rsy MkysA");
                    msg="शरीर में दर्द है एवं पेशाब में जलन";
                    devDialog(tv1);
                    tv1.setTextColor(Color.parseColor("#DF013A"));
                    tv1.setTextSize(30);
                    lay26.setBackgroundColor(Color.parseColor("#FF0000"));}
                break;
            case R.id.fever1n:
                if (checked) {
                    lay26.setBackgroundColor(Color.TRANSPARENT);
                }
                break;
            // With no braces, only the visibility call depends on checked.
            case R.id.jsyy:
                if (checked)
                    ljsy.setVisibility(View.VISIBLE);
                break;
            case R.id.jsyn:
                if (checked)
                    ljsy.setVisibility(View.GONE);
                break;
            // lay17 and lay18 are also switched by the miscarriage answers. Whichever of these was
            // clicked last wins.
            case R.id.ifay:
                if (checked) {
                    lay17.setVisibility(View.VISIBLE);
                    lay18.setVisibility(View.VISIBLE);
                    lay_ifa.setVisibility(View.VISIBLE);
                    view_ifa_date.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.ifan:
                if (checked) {
                    lay17.setVisibility(View.GONE);
                    lay18.setVisibility(View.GONE);
                    lay_ifa.setVisibility(View.GONE);
                    view_ifa_date.setVisibility(View.GONE);

                }
                break;
            case R.id.urinen:
                if (checked) {
                    ll_urine_album_ll.setVisibility(View.GONE);
                    ll_urine_sugar_ll.setVisibility(View.GONE);
                }
                break;
            case R.id.uriney:
                if (checked) {
                    ll_urine_album_ll.setVisibility(View.VISIBLE);
                    ll_urine_sugar_ll.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.dischargey:
                discharge1="Y";
                if (checked){
                    lay29.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.dischargen:
                discharge1="N";
                if (checked){
                    lay29.setVisibility(View.GONE);
                }
                break;
            // Inverted compared with the other pairs: the "n" answer raises the alert and marks
            // the row red, while "y" clears the colour.
            case R.id.typey:
                if (checked) {
                    lay29.setBackgroundColor(Color.TRANSPARENT);
                }
                break;
            case R.id.typen:
                if (checked) {
                    tv1=new TextView(this);
                    tv1.setText(";g ,d l\u00d8e.k dk y{k.k gS ;fn vkidks cq[kkj Hkh gS rks rqjUr fpfdRld ls lEidZ djus dks dgsA");
                    msg="योनि से बदबूदार स्त्राव हो रहा है";
                    devDialog(tv1);
                    tv1.setTextColor(Color.parseColor("#DF013A"));
                    tv1.setTextSize(30);
                    // lay29 is the row that dischargey shows. The colour only matters while that
                    // row is visible.
                    lay29.setBackgroundColor(Color.parseColor("#FF0000"));

                }
                break;
            // Yellow, not red, is used for this alert and row.
            case R.id.vomity:
                if (checked) {
                    tv1=new TextView(this);
                    tv1.setText("\u0915\u093e\u0909\u0928\u094d\u200d\u0938\u0932\u093f\u0902\u0917 \u0915\u0930\u0947\u0902");
                    msg="मतली अथवा उल्टी हो रही है";
                    devDialog(tv1);
                    tv1.setTextColor(Color.parseColor("#FFFF00"));
                    tv1.setTextSize(30);
                    lay27.setBackgroundColor(Color.parseColor("#FFFF00"));

                }
                break;
            case R.id.vomitn:
                if (checked){
                    lay27.setBackgroundColor(Color.TRANSPARENT);
                }
                break;
            case R.id.vdrln:
                if (checked) {
                    ll_vdrl_test_date.setVisibility(View.GONE);
                    ll_vdrl_test_date_result.setVisibility(View.GONE);
                }
                break;
            case R.id.vdrly:
                if (checked) {
                    ll_vdrl_test_date.setVisibility(View.VISIBLE);
                    ll_vdrl_test_date_result.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.hivn:
                if (checked) {
                    ll_hive_test_date.setVisibility(View.GONE);
                    ll_hive_test_date_result.setVisibility(View.GONE);
                }
                break;
            case R.id.hivy:
                if (checked) {
                    ll_hive_test_date.setVisibility(View.VISIBLE);
                    ll_hive_test_date_result.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.swellingy:
                if (checked) {
                    tv1=new TextView(this);
                    tv1.setText("xHkZorh efgyk ds gkFk iSjks esa lqtu gks] flj nnZ gks] /kqa/kyk fn[kkbZ ns] nkSjk iM+s rks rqjUr fpfdRld ls lEidZ djsA   ftu efgykvksa dk jDr pki xHkkZoLFkk esa c<+ tkrk gS gkFk iSj esa lwtu vk tkrh gS mUgs nkSjs iM+us dh vR;f/kd laHkkouk gksrh gSA ;s lHkh fLFkfr;k tkuysok gks ldrh gSa bl fLFkfr esa rqjUr fpfdRld ls lEidZ djsA");
                    msg="आपको शरीर में सुजन है";
                    devDialog(tv1);
                    tv1.setTextColor(Color.parseColor("#DF013A"));
                    tv1.setTextSize(30);
                    lay24.setBackgroundColor(Color.parseColor("#FF0000"));}
                break;
            case R.id.swellingn:
                if (checked) {
                    lay24.setBackgroundColor(Color.TRANSPARENT);
                }
                break;
            // The number of prior visits decides how many date buttons are shown. Zero shows none
            // and one to three show that many, while four still shows three. anc4_date goes back
            // to the placeholder in every case except rb_anc3.
            case R.id.rb_anc0:
                if(checked) {
                    anc4_date.setText("DD/MM/YYYY");
                    date_anc1.setVisibility(View.GONE);
                    date_anc2.setVisibility(View.GONE);
                    date_anc3.setVisibility(View.GONE);
                }
                break;
            case R.id.rb_anc1:
                if(checked) {
                    anc4_date.setText("DD/MM/YYYY");
                    date_anc1.setVisibility(View.VISIBLE);
                    date_anc2.setVisibility(View.GONE);
                    date_anc3.setVisibility(View.GONE);
                }
                break;
            case R.id.rb_anc2:
                if(checked){
                    anc4_date.setText("DD/MM/YYYY");
                    date_anc1.setVisibility(View.VISIBLE);
                    date_anc2.setVisibility(View.VISIBLE);
                    date_anc3.setVisibility(View.GONE);
                }
                break;
            case R.id.rb_anc3:
                if(checked){
                    // Only the three-visit answer fills anc4_date with cdate instead of the
                    // placeholder.
                    anc4_date.setText(""+cdate);
                    date_anc1.setVisibility(View.VISIBLE);
                    date_anc2.setVisibility(View.VISIBLE);
                    date_anc3.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rb_anc4:
                if(checked){
                    anc4_date.setText("DD/MM/YYYY");
                    date_anc1.setVisibility(View.VISIBLE);
                    date_anc2.setVisibility(View.VISIBLE);
                    date_anc3.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

}
