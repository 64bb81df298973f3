package belrazo.jan.ejanswasthya.mainpages.Pnc;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.Util.DataSetter;
import belrazo.jan.ejanswasthya.Util.NumberPicker;
import belrazo.jan.ejanswasthya.Util.NumberPickerInt;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.video.VideoImnci5;

/**
 * Screen for a postnatal care entry. Each RadioGroup answer is turned into a short code string and
 * kept in a field. saveData() then writes the record to the local database and builds one upload
 * message from those fields.
 */
public class PncActivity extends AppCompatActivity {

    /**
     * arep_id decides which branch saveData() takes. Only the exact text "0" selects the first
     * branch; any other value selects the second.
     */
    String anm_id, arep_id, asha_id;
    private DBAdapter mydb;
    Spinner birth_defect,blood_group,delivery_man;

    EditText mobile, name, hname, ec_no,mcts_id,bhamasha_no;
    EditText bbreath;
    /**
     * Picker values are cast to float and written with Float.toString. A whole value such as 3
     * therefore goes out as "3.0", and 2.5 goes out as "2.5".
     */
    NumberPicker weight,bweight;
    NumberPickerInt pad;

    private int year;
    private int month;
    private int day;

    RadioGroup first_baby, hfood, mtits, dtype, mstate, feed_imme, feed_still, breast_pain, discharge, leg_swelling, bproblem,
            talk_normal, mproblem, fplanning, referred, fever, bfeeding, blips, bmouth, bchin, urine, cry, rest, preterm,
            stomach_pain, breast_tens, bfits, bboils, cdeath, bvomit, bdiarrhea, eyes_pus, bnervous, red_belly;
    RadioGroup bribs, bbreast, bunconscious, bpinch, bmilk, bswelling;
    RadioButton radiobutton;
    /**
     * The getters of this DataSetter fill the death-related fields of the upload message, in the
     * positions where they are read.
     */
    DataSetter ds=new DataSetter();
    /**
     * 0 makes saveData() insert a new local row and 1 makes it update one. Any other value skips
     * the local write, but the upload message is still built and sent.
     */
    int pncflag=0;
    /**
     * Fields ending in 1 (plus fever0 and cstate) hold the codes read from the radio groups. They
     * are instance fields, so a group left unchecked keeps whatever the field held before: null on
     * first use, or the value from an earlier save. A null concatenated into a string becomes the
     * text "null".
     */
    String gps,pnc_checkup1,cdate,cstate,strcdeath_date,mstate1,feed_imme1,feed_still1,fever0,discharge1,talk_normal1,stomach_pain1,
            urine1,leg_swelling1,mproblem1,fplanning1,cry1,preterm1,dtype1,dresult1,dplace1,breast_tens1,hfood1,rest1,first_baby1,total_birth1,
            breast_pain1,referred1,bfits1,bribs1,bboils1,red_belly1,eyes_pus1,bmilk1,bswelling1,bunconscious1,bvomit1,bnervous1,bdiarrhea1,bpinch1,
            bproblem1,bfeeding1,bbreast1,bchin1,blips1,bmouth1,sex1,mtits1,strDischarge,ncheckup;
    Long week;

    String strdob,strpnc1_date,strpnc2_date,strpnc3_date,strpnc4_date,strpnc5_date,strpnc6_date,strpnc7_date,strhepb0,strhepb1,
            strbcg0,strdpt1,stropv1,strpentavalent,stropv0;

    /**
     * Reads the selected answers from the radio groups, stores the postnatal care
     * record in the local database, and queues the summary for upload to the server.
     */
    private void saveData() {


        Log.e("clicked","pnc clicked");
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, hence the +1. No zero-padding is applied, so month index 2
        // and day 5 give "yyyy-3-5". The same unpadded text goes into the local row and the upload
        // message.
        cdate=year+"-"+(month + 1)+"-"+day;

        Date d1 = null;
        Date d2 = null;

        try {
            // When parsing, SimpleDateFormat accepts fewer digits than the pattern letters for
            // fields separated by "-". The unpadded cdate text and a single-digit day therefore
            // both parse. strdob must be in the same dash-separated year-month-day form.
            d1 = new SimpleDateFormat("yyyy-M-dd").parse(year+"-"+(month + 1)+"-"+day);
            d2 = new SimpleDateFormat("yyyy-M-dd").parse(strdob);
        } catch (ParseException e) {
            Log.e("Exception",""+e.getMessage());
        }

        //in milliseconds
        long diff = Math.abs(d2.getTime() - d1.getTime());

        // One day is 86,400,000 ms. Both divisions are integer divisions and truncate, so a gap of
        // 20 days gives 2 weeks and a gap of 6 days gives 0.
        week = diff / (24 * 60 * 60 * 1000)/7;


        // getCheckedRadioButtonId() returns -1 when nothing is checked. No case matches -1, so the
        // target field keeps its previous value. The same holds for every group below.
        int selectedId = first_baby.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.first_babyy:
                first_baby1="Y";
                break;
            case R.id.first_babyn:
                first_baby1="N";
                break;
        }

        selectedId = dtype.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.normal:
                // Unlike the other groups, delivery type is stored as Hindi text rather than a Y/N
                // code. That text is passed unchanged to the database and the upload message.
                dtype1="सामान्य";
                break;
            case R.id.surgery:
                dtype1="सर्जरी से";
                break;
        }

        selectedId = mstate.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.alive1:
                // Mother state uses a three-way numeric code: "0", "1" and "2" for the three
                // buttons in this order.
                mstate1="0";
                break;
            case R.id.dead1:
                mstate1="1";
                break;
            case R.id.ill:
                mstate1="2";
                break;
        }

        selectedId = feed_imme.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.feed_immey:
                feed_imme1="Y";
                break;
            case R.id.feed_immen:
                feed_imme1="N";
                break;
        }

        selectedId = feed_still.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.feed_stilly:
                feed_still1="Y";
                break;
            case R.id.feed_stilln:
                feed_still1="N";
                break;
        }

        selectedId = fever.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio1:
                fever0="Y";
                break;
            case R.id.radio2:
                fever0="N";
                break;
        }

        selectedId = discharge.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio3:
                discharge1="Y";
                break;
            case R.id.radio4:
                discharge1="N";
                break;
        }
        selectedId = talk_normal.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio5:
                talk_normal1="Y";
                break;
            case R.id.radio6:
                talk_normal1="N";
                break;
        }

        selectedId = stomach_pain.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio7:
                stomach_pain1="Y";
                break;
            case R.id.radio8:
                stomach_pain1="N";
                break;
        }

        selectedId = urine.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio9:
                urine1="Y";
                break;
            case R.id.radio10:
                urine1="N";
                break;
        }

        selectedId = leg_swelling.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio11:
                leg_swelling1="Y";
                break;
            case R.id.radio12:
                leg_swelling1="N";
                break;
        }

        selectedId = breast_tens.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio13:
                breast_tens1="Y";
                break;
            case R.id.radio14:
                breast_tens1="N";
                break;
        }

        selectedId = mproblem.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio15:
                mproblem1="Y";
                break;
            case R.id.radio16:
                mproblem1="N";
                break;
        }

        selectedId = hfood.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio17:
                hfood1="Y";
                break;
            case R.id.radio18:
                hfood1="N";
                break;
        }
        selectedId = rest.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio19:
                rest1="Y";
                break;
            case R.id.radio20:
                rest1="N";
                break;
        }
        selectedId = fplanning.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio21:
                fplanning1="Y";
                break;
            case R.id.radio22:
                fplanning1="N";
                break;
        }


        selectedId = bfits.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio23:
                bfits1="Y";
                break;
            case R.id.radio24:
                bfits1="N";
                break;
        }
        selectedId = bribs.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio25:
                bribs1="Y";
                break;
            case R.id.radio26:
                bribs1="N";
                break;
        }

        selectedId = bboils.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio27:
                bboils1="Y";
                break;
            case R.id.radio28:
                bboils1="N";
                break;
        }
        selectedId = red_belly.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio29:
                red_belly1="Y";
                break;
            case R.id.radio30:
                red_belly1="N";
                break;
        }

        selectedId = bunconscious.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio31:
                bunconscious1="Y";
                break;
            case R.id.radio32:
                bunconscious1="N";
                break;
        }

        selectedId = bvomit.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio33:
                bvomit1="Y";
                break;
            case R.id.radio34:
                bvomit1="N";
                break;
        }

        selectedId = bnervous.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio35:
                bnervous1="Y";
                break;
            case R.id.radio36:
                bnervous1="N";
                break;
        }

        selectedId = bdiarrhea.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio37:
                bdiarrhea1="Y";
                break;
            case R.id.radio38:
                bdiarrhea1="N";
                break;
        }
        selectedId = eyes_pus.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio39:
                eyes_pus1="Y";
                break;
            case R.id.radio40:
                eyes_pus1="N";
                break;
        }
        selectedId = bpinch.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio41:
                bpinch1="Y";
                break;
            case R.id.radio42:
                bpinch1="N";
                break;
        }

        selectedId = bmilk.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio43:
                bmilk1="Y";
                break;
            case R.id.radio44:
                bmilk1="N";
                break;
        }
        selectedId = bswelling.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio45:
                bswelling1="Y";
                break;
            case R.id.radio46:
                bswelling1="N";
                break;
        }

        selectedId = mtits.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio47:
                mtits1="Y";
                break;
            case R.id.radio48:
                mtits1="N";
                break;
        }
        selectedId = breast_pain.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio49:
                breast_pain1="Y";
                break;
            case R.id.radio50:
                breast_pain1="N";
                break;
        }
        selectedId = bproblem.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio51:
                bproblem1="Y";
                break;
            case R.id.radio52:
                bproblem1="N";
                break;
        }
        selectedId = bfeeding.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio53:
                bfeeding1="Y";
                break;
            case R.id.radio54:
                bfeeding1="N";
                break;
        }
        // This group has three answers and stores the words "High", "Normal" or "No" instead of
        // Y/N.
        selectedId = bbreast.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.bhigh:
                bbreast1="High";
                break;
            case R.id.bnormal:
                bbreast1="Normal";
                break;
            case R.id.bno:
                bbreast1="No";
                break;
        }

        selectedId = bchin.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio55:
                bchin1="Y";
                break;
            case R.id.radio56:
                bchin1="N";
                break;
        }
        selectedId = blips.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio57:
                blips1="Y";
                break;
            case R.id.radio58:
                blips1="N";
                break;
        }
        selectedId = bmouth.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio59:
                bmouth1="Y";
                break;
            case R.id.radio60:
                bmouth1="N";
                break;
        }

        selectedId = cdeath.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            // The no-button is checked first here and maps to "0", and yes maps to "1". cstate is
            // a numeric code, not Y/N, both locally and in the upload message.
            case R.id.cdeathn:
                cstate="0";
                break;
            case R.id.cdeathy:
                cstate="1";
                break;
        }
        selectedId = preterm.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.pretermy:
                preterm1="Y";
                break;
            case R.id.pretermn:
                preterm1="N";
                break;
        }
        selectedId = cry.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            // The cases are listed no-first, but each button still maps to its own letter.
            case R.id.cryn:
                cry1="N";
                break;
            case R.id.cryy:
                cry1="Y";
                break;
        }
        selectedId = referred.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.refferedn:
                referred1="N";
                break;
            case R.id.refferedy:
                referred1="Y";
                break;
        }



        // The two branches differ only in the flag: "0" or "1" as the second-to-last insertPnc
        // argument, and 0 or 1 as the fourth field from the end of the upload message. Keep any
        // other change identical in both branches.
        if (arep_id.equalsIgnoreCase("0")) {
            // The arguments are positional. Their order must match the parameter order of
            // insertPnc.
            if (pncflag==0){
                mydb.insertPnc(""+asha_id,""+anm_id, ""+mobile.getText().toString(),"" +ec_no.getText().toString(),
                        "" +name.getText().toString(),
                        "" +hname.getText().toString(),
                        "" +strdob, "" +sex1,
                        "" +strpnc1_date,"" +strpnc2_date,"" +strpnc3_date,
                        "" +strpnc4_date,"" +strpnc5_date,"" +strpnc6_date,"" +strpnc7_date,
                        "" +mstate1,"" +cstate, "" +Float.toString((float) weight.getValue()),""+strbcg0,""+strhepb0,""+stropv0,""+strdpt1,
                        ""+strhepb1,""+stropv1,""+strpentavalent,""+pnc_checkup1,
                        ""+dplace1,""+dtype1,""+dresult1,""+mcts_id.getText().toString(),"0",""+cdate);
            }else  if (pncflag==1){
                // updatePnc1 takes one argument fewer than insertPnc: there is no "0"/"1" flag
                // before cdate.
                mydb.updatePnc1(""+asha_id,""+anm_id, ""+mobile.getText().toString(),"" +ec_no.getText().toString(),
                        "" +name.getText().toString(),
                        "" +hname.getText().toString(),
                        "" +strdob, "" +sex1,
                        "" +strpnc1_date,"" +strpnc2_date,"" +strpnc3_date,
                        "" +strpnc4_date,"" +strpnc5_date,"" +strpnc6_date,"" +strpnc7_date,
                        "" +mstate1,"" +cstate, "" +Float.toString((float) weight.getValue()),""+strbcg0,""+strhepb0,""+stropv0,""+strdpt1,
                        ""+strhepb1,""+stropv1,""+strpentavalent,""+pnc_checkup1,
                        ""+dplace1,""+dtype1,""+dresult1,""+mcts_id.getText().toString(),""+cdate);
            }

            // Fields are joined with the literal text "%20" in a fixed order, and the receiving
            // side reads them by position. Adding, dropping or moving one field shifts every field
            // after it. Unset values appear as the text "null". Spinner items are cast to String,
            // so the spinners must hold String items.
            String pnc= asha_id + "%20" + anm_id +
                    "%20" +name.getText().toString() +
                    "%20" +ec_no.getText().toString() +
                    "%20" +hname.getText().toString() +
                    "%20" +strdob+
                    "%20" +dresult1 +
                    "%20" +total_birth1 +
                    "%20" +sex1 +
                    "%20" +pnc_checkup1 +
                    "%20" +strpnc1_date +
                    "%20" +strpnc2_date +
                    "%20" +strpnc3_date +
                    "%20" +strpnc4_date +
                    "%20" +strpnc5_date +
                    "%20" +dplace1 +
                    "%20" +dtype1 +
                    "%20" +mstate1 +
                    "%20" +feed_imme1 +
                    "%20" +feed_still1 +
                    "%20" +discharge1 +
                    "%20" +Float.toString((float) pad.getValue()) +
                    "%20" +talk_normal1 +
                    "%20" +stomach_pain1 +
                    "%20" +urine1 +
                    "%20" +leg_swelling1 +
                    "%20" +breast_tens1 +
                    "%20" +mproblem1 +
                    "%20" +hfood1 +
                    "%20" +fplanning1 +
                    "%20" +cstate +
                    "%20" +strcdeath_date +
                    "%20" +ds.getCdeath_place() +
                    "%20" +ds.getCreason() +
                    "%20" +Float.toString((float) bweight.getValue()) +
                    "%20" +(String) blood_group.getSelectedItem() +
                    "%20" +Float.toString((float) weight.getValue()) +
                    "%20" +bfits1 +
                    "%20" +bribs1 +
                    "%20" +bboils1 +
                    "%20" +red_belly1 +
                    "%20" +bunconscious1 +
                    "%20" +bvomit1 +
                    "%20" +bbreath.getText().toString() +
                    "%20" +bnervous1 +
                    "%20" +bdiarrhea1 +
                    "%20" +eyes_pus1 +
                    "%20" +bpinch1 +
                    "%20" +bmilk1 +
                    "%20" +bswelling1 +
                    "%20" +mtits1 +
                    "%20" +breast_pain1 +
                    "%20" +bproblem1 +
                    "%20" +bfeeding1 +
                    "%20" +bbreast1 +
                    "%20" +bchin1 +
                    "%20" +bmouth1 +
                    "%20" +blips1 +
                    "%20" +strbcg0 +
                    "%20" +strhepb0 +
                    "%20" +stropv0 +
                    "%20" +strdpt1 +
                    "%20" +strhepb1 +
                    "%20" +stropv1 +
                    "%20" +strpentavalent +
                    "%20" +mcts_id.getText().toString() +
                    "%20" +ds.getMother_death_time() +
                    "%20" +ds.getMdeath_place() +
                    "%20" +ds.getMdeath_days() +
                    "%20" +ds.getMdeath_reg() +
                    "%20" +bhamasha_no.getText().toString() +
                    "%20" +(String) delivery_man.getSelectedItem() +
                    "%20" +strDischarge +
                    "%20" +preterm1 +
                    "%20" +cry1 +
                    "%20" +referred1 +
                    "%20" +(String) birth_defect.getSelectedItem() +
                    "%20" +mobile.getText().toString() +
                    "%20" + cdate+
                    "%20" + gps+
                    "%20" +0+
                    "%20" +ncheckup+
                    "%20"+strpnc6_date+
                    "%20"+strpnc7_date;

            // Once the query is decoded, "%20" reads as a space, so a real space inside a value
            // such as a name would look like an extra separator. Replacing spaces with "_" keeps
            // the field count fixed. Only plain spaces are replaced.
            pnc=pnc.replace(" ","_");
            // The message goes out under the insert_pnc.php?msg= endpoint whether the local row
            // was inserted, updated or not written at all.
            mydb.sendGPRS("insert_pnc.php?msg=",pnc,0);
            // Integer.parseInt throws NumberFormatException if pnc_checkup1 is not a whole-number
            // string. By this point the local write and the send call have already run, but the
            // status updates, navigation, toast and upload below have not.
            mydb.UpdateStatusNew(ec_no.getText().toString(),asha_id,2, Integer.parseInt(pnc_checkup1));
            mydb.UpdateStatus(ec_no.getText().toString(),asha_id,anm_id,4);



            Log.e("Pnc entered", ""+pnc);
            // The video screen is started before finish(), so it stays open after this form
            // closes.
            Intent i5 = new Intent(getApplicationContext(), VideoImnci5.class);
            startActivity(i5);


            // The same confirmation text is shown for insert and update.
            Toast.makeText(getApplicationContext(), "प्रसूता का पंजीकरण हो गया", Toast.LENGTH_SHORT).show();
            // Called after the message has been handed to mydb, so whatever upload_data sends can
            // include this record.
            Connectivity.upload_data(this);
            // Closes the form. A later save starts from a new instance rather than this one's
            // field values.
            finish();
        } else {

            // Same as the first branch, except that the flag argument before cdate is "1".
            if (pncflag==0){
                mydb.insertPnc(asha_id,""+anm_id, ""+mobile.getText().toString(),"" +ec_no.getText().toString(),
                        "" +name.getText().toString(),
                        "" +hname.getText().toString(),
                        "" +strdob, "" +sex1,
                        "" +strpnc1_date,"" +strpnc2_date,"" +strpnc3_date,
                        "" +strpnc4_date,"" +strpnc5_date,"" +strpnc6_date,"" +strpnc7_date,
                        "" +mstate1,"" +cstate, "" +Float.toString((float) weight.getValue()),""+strbcg0,""+strhepb0,""+stropv0,""+strdpt1,
                        ""+strhepb1,""+stropv1,""+strpentavalent,""+pnc_checkup1,
                        ""+dplace1,""+dtype1,""+dresult1,""+mcts_id.getText().toString(),"1",""+cdate);
            }else  if (pncflag==1){
                // Same call as in the first branch. Keep the argument order in step with
                // updatePnc1's parameters.
                mydb.updatePnc1(""+asha_id,""+anm_id, ""+mobile.getText().toString(),"" +ec_no.getText().toString(),
                        "" +name.getText().toString(),
                        "" +hname.getText().toString(),
                        "" +strdob, "" +sex1,
                        "" +strpnc1_date,"" +strpnc2_date,"" +strpnc3_date,
                        "" +strpnc4_date,"" +strpnc5_date,"" +strpnc6_date,"" +strpnc7_date,
                        "" +mstate1,"" +cstate, "" +Float.toString((float) weight.getValue()),""+strbcg0,""+strhepb0,""+stropv0,""+strdpt1,
                        ""+strhepb1,""+stropv1,""+strpentavalent,""+pnc_checkup1,
                        ""+dplace1,""+dtype1,""+dresult1,""+mcts_id.getText().toString(),""+cdate);
            }


            // Identical to the first branch's message except for the 1 before ncheckup. Any field
            // change has to be made in both messages so the positions stay the same.
            String pnc= asha_id + "%20" + anm_id +
                    "%20" +name.getText().toString() +
                    "%20" +ec_no.getText().toString() +
                    "%20" +hname.getText().toString() +
                    "%20" +strdob+
                    "%20" +dresult1 +
                    "%20" +total_birth1 +
                    "%20" +sex1 +
                    "%20" +pnc_checkup1 +
                    "%20" +strpnc1_date +
                    "%20" +strpnc2_date +
                    "%20" +strpnc3_date +
                    "%20" +strpnc4_date +
                    "%20" +strpnc5_date +
                    "%20" +dplace1 +
                    "%20" +dtype1 +
                    "%20" +mstate1 +
                    "%20" +feed_imme1 +
                    "%20" +feed_still1 +
                    "%20" +discharge1 +
                    "%20" +Float.toString((float) pad.getValue()) +
                    "%20" +talk_normal1 +
                    "%20" +stomach_pain1 +
                    "%20" +urine1 +
                    "%20" +leg_swelling1 +
                    "%20" +breast_tens1 +
                    "%20" +mproblem1 +
                    "%20" +hfood1 +
                    "%20" +fplanning1 +
                    "%20" +cstate +
                    "%20" +strcdeath_date +
                    "%20" +ds.getCdeath_place() +
                    "%20" +ds.getCreason() +
                    "%20" +Float.toString((float) bweight.getValue()) +
                    "%20" +(String) blood_group.getSelectedItem() +
                    "%20" +Float.toString((float) weight.getValue()) +
                    "%20" +bfits1 +
                    "%20" +bribs1 +
                    "%20" +bboils1 +
                    "%20" +red_belly1 +
                    "%20" +bunconscious1 +
                    "%20" +bvomit1 +
                    "%20" +bbreath.getText().toString() +
                    "%20" +bnervous1 +
                    "%20" +bdiarrhea1 +
                    "%20" +eyes_pus1 +
                    "%20" +bpinch1 +
                    "%20" +bmilk1 +
                    "%20" +bswelling1 +
                    "%20" +mtits1 +
                    "%20" +breast_pain1 +
                    "%20" +bproblem1 +
                    "%20" +bfeeding1 +
                    "%20" +bbreast1 +
                    "%20" +bchin1 +
                    "%20" +bmouth1 +
                    "%20" +blips1 +
                    "%20" +strbcg0 +
                    "%20" +strhepb0 +
                    "%20" +stropv0 +
                    "%20" +strdpt1 +
                    "%20" +strhepb1 +
                    "%20" +stropv1 +
                    "%20" +strpentavalent +
                    "%20" +mcts_id.getText().toString() +
                    "%20" +ds.getMother_death_time() +
                    "%20" +ds.getMdeath_place() +
                    "%20" +ds.getMdeath_days() +
                    "%20" +ds.getMdeath_reg() +
                    "%20" +bhamasha_no.getText().toString() +
                    "%20" +(String) delivery_man.getSelectedItem() +
                    "%20" +strDischarge +
                    "%20" +preterm1 +
                    "%20" +cry1 +
                    "%20" +referred1 +
                    "%20" +(String) birth_defect.getSelectedItem() +
                    "%20" +mobile.getText().toString() +
                    "%20" + cdate+
                    "%20" + gps+
                    "%20" +1+
                    "%20" +ncheckup+
                    "%20"+strpnc6_date+
                    "%20"+strpnc7_date;


            // Spaces become "_" so that only the "%20" separators split fields once decoded.
            pnc=pnc.replace(" ","_");
            mydb.sendGPRS("insert_pnc.php?msg=",pnc,0);


            // Same order as in the first branch: the local status updates run after sending, and
            // parseInt can throw here before the screen changes.
            mydb.UpdateStatusNew(ec_no.getText().toString(),asha_id,2, Integer.parseInt(pnc_checkup1));
            mydb.UpdateStatus(ec_no.getText().toString(),asha_id,anm_id,4);

            Log.e("Pnc entered", ""+pnc);
            Intent i5 = new Intent(getApplicationContext(), VideoImnci5.class);
            startActivity(i5);


            Toast.makeText(getApplicationContext(), "प्रसूता का पंजीकरण हो गया", Toast.LENGTH_SHORT).show();
            Connectivity.upload_data(this);
            finish();
        }

     // Reached after either branch, because finish() only schedules the activity to close and does
     // not return from this method.
     Log.e("Pnc entered", "-----------------------------------------------------------------------------");
    }


}
