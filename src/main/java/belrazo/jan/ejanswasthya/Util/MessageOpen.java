/*
 * Shows modal dialogs for a referral step in a mother's checkup flow. MessageOpen shows a message
 * with one OK button that only closes it. MessageOpenForPads shows the same message, and on OK
 * opens a second dialog with a yes/no question: yes opens MessageOpenForMother, no calls
 * MotherForm.OpenrefralCancelDilog. MessageOpenForMother collects referral choices into static
 * fields of MotherForm, sends the url through DBAdapter, updates the stored status and returns to
 * MainActivity. Results leave these dialogs only through those static fields and database calls,
 * never as return values.
 */
package belrazo.jan.ejanswasthya.Util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.jaredrummler.materialspinner.MaterialSpinner;

import me.drakeet.materialdialog.MaterialDialog;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.MainActivity;
import belrazo.jan.ejanswasthya.mainpages.Pnc.MotherForm;

public class MessageOpen {
    /**
     * Static so the anonymous listeners can reach the dialog they belong to; each OK click in
     * MessageOpenForPads replaces it, so the yes and no buttons always dismiss the most recently
     * created question dialog.
     */
    public static MaterialDialog mMaterialDialog;
    /**
     * Touching outside does not close the dialog; the title and dialog colors are passed to the
     * builder as strings, unchanged.
     */
    public static void MessageOpen(final Context cxt, String titale, String titale_color, String dilog_color, String message)
    {
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(cxt);
        dialogBuilder
                .withTitle(titale)
                .withTitleColor(titale_color)
                .withDividerColor("#11000000")
                .withMessage(message)
                .withMessageColor("#FFFFFFFF")
                .withDialogColor(dilog_color)
                .withDuration(700)
                .withEffect(Effectstype.Newspager)
                .withButton1Text("OK")
                .isCancelableOnTouchOutside(false)
                .setCustomView(R.layout.custem_message,cxt)
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                    }
                })
                .show();

    }
    /**
     * url, checkup_no, ec_no and asha_id are only carried through to MessageOpenForMother, where
     * is_show decides whether ll_is_show is visible.
     */
    public static void MessageOpenForPads(final Context cxt, String titale, String titale_color, String dilog_color, String message,final boolean is_show,final String url,final  int checkup_no ,final String ec_no ,final String asha_id)
    {

        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(cxt);
        dialogBuilder
                .withTitle(titale)
                .withTitleColor(titale_color)
                .withDividerColor("#11000000")
                .withMessage(message)
                .withMessageColor("#FFFFFFFF")
                .withDialogColor(dilog_color)
                .withDuration(700)
                .withEffect(Effectstype.Newspager)
                .withButton1Text("OK")
                .isCancelableOnTouchOutside(false)
                .setCustomView(R.layout.custem_message,cxt)
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();


                        // The question dialog is built only inside the OK handler, so it appears
                        // after the first dialog has been dismissed.
                        mMaterialDialog = new MaterialDialog(cxt)
                                .setTitle("Message..")
                                .setMessage("क्या प्रसूता को आज रेफर किया जा रहा है ?")
                                .setPositiveButton("हाँ", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mMaterialDialog.dismiss();
                                        MessageOpenForMother(cxt,is_show,url,checkup_no,ec_no,asha_id);
                                    }
                                })
                                .setNegativeButton("नहीं", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MotherForm.OpenrefralCancelDilog();
                                        mMaterialDialog.dismiss();
                                    }
                                });



                        mMaterialDialog.show();
                    }
                })
                .show();

    }

    /**
     * cxt must be an Activity: Save casts it to Activity in order to finish it, and any other
     * Context throws ClassCastException there. isopen is read once, while the dialog is built.
     */
    public static void MessageOpenForMother(final Context cxt,boolean isopen,final String url,final int check_up_no ,final String ec_no ,final String asha_id)
    {
        final Dialog dialog = new Dialog(cxt);
        dialog.setContentView(R.layout.refarl_protocol);
        dialog.setTitle("रेफरल प्रोटोकॉल");

        final Button btn_Save = dialog.findViewById(R.id.btn_Save);

        final CheckBox check_ing_jenta = dialog.findViewById(R.id.check_ing_jenta);
        final CheckBox check_capsule_empisilin = dialog.findViewById(R.id.check_capsule_empisilin);
        final CheckBox check_tablet_metronidajol = dialog.findViewById(R.id.check_tablet_metronidajol);
        final CheckBox check_perasitamol = dialog.findViewById(R.id.check_perasitamol);
        final RadioGroup mifdose_for_refarl=dialog.findViewById(R.id.mifdose_for_refarl);
        final Button btn_call108=dialog.findViewById(R.id.btn_call108);
        final LinearLayout ll_dose=dialog.findViewById(R.id.ll_dose);
        final LinearLayout ll_is_show=dialog.findViewById(R.id.ll_is_show);

        final MaterialSpinner spinner = dialog.findViewById(R.id.dplace);
        spinner.setItems("DH", "DH", "CHC", "PHC", "Pvt. Hospital");

        // Mirrors the spinner items in the same order, so the selected index maps straight to the
        // name that is saved; for example index 3 gives "PHC" and index 4 gives "Pvt. Hospital".
        String[] arr={"DH","DH","CHC","PHC","Pvt. Hospital"};
        if (isopen)
        {
            ll_is_show.setVisibility(View.VISIBLE);
        }
        else
            {
                ll_is_show.setVisibility(View.GONE);
            }


        btn_Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i=spinner.getSelectedIndex();

               // Checked names are joined with commas in checkbox order. The field is cleared
               // first, each checked box appends to it, and a leading comma is dropped.
               MotherForm.mahila_refer_bmedicion_name="";
               if (check_ing_jenta.isChecked())
               {
                   MotherForm.mahila_refer_bmedicion_name=check_ing_jenta.getText().toString();
               }
                if (check_capsule_empisilin.isChecked())
                {
                    MotherForm.mahila_refer_bmedicion_name +=","+check_capsule_empisilin.getText().toString();
                }
                if (check_tablet_metronidajol.isChecked())
                {
                    MotherForm.mahila_refer_bmedicion_name +=","+check_tablet_metronidajol.getText().toString();
                }
                if (check_perasitamol.isChecked())
                {
                    MotherForm.mahila_refer_bmedicion_name +=","+check_perasitamol.getText().toString();
                }

                // Example: with only the second and fourth boxes checked, with texts B and D, the
                // field becomes ",B,D" and is trimmed to "B,D"; with only the first box checked no
                // comma is added, and with none checked it stays empty.
                if (MotherForm.mahila_refer_bmedicion_name.startsWith(","))
                {
                    MotherForm.mahila_refer_bmedicion_name=MotherForm.mahila_refer_bmedicion_name.substring(1);
                }

                MotherForm.refer_hospital=arr[i];

                Toast.makeText(cxt,"प्रसूता से सम्बन्धित जानकारी बदल दी गयी है",Toast.LENGTH_SHORT).show();

                DBAdapter mydb=DBAdapter.getInstance(cxt);

                // Both database calls run before the screen is left; the status update passes the
                // next checkup number, so check_up_no 2 is stored as 3.
                mydb.sendGPRS("insertpnc.php?",url,0);
                mydb.UpdateStatusNew(ec_no,asha_id,2,check_up_no+1);



                // CLEAR_TOP brings back an existing MainActivity in the task and closes the
                // screens above it, and finishing cxt also closes the current screen.
                Intent intent = new Intent(cxt,MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                cxt.startActivity(intent);
                ((Activity)cxt).finish();


                dialog.dismiss();
            }
        });

         mifdose_for_refarl.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
             @Override
             public void onCheckedChanged(RadioGroup group, int checkedId) {

                 // The yes button stores "Y" and shows the dose section, and any other choice
                 // stores "N" and hides it; until a button is chosen, mahila_refer_bmedicion keeps
                 // whatever value MotherForm already held.
                 if (checkedId == R.id.yifdose_for_refarl) {
                     MotherForm.mahila_refer_bmedicion = "Y";
                     ll_dose.setVisibility(View.VISIBLE);
                 } else {
                     MotherForm.mahila_refer_bmedicion = "N";
                     ll_dose.setVisibility(View.GONE);
                 }
             }
         });
        btn_call108.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_CALL places the call to 108 directly, without a dialer confirmation;
                // Android requires the CALL_PHONE permission for this and throws SecurityException
                // without it.
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + "108"));
                cxt.startActivity(callIntent);
            }
        });

        dialog.show();

    }

}
