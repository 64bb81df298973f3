package belrazo.jan.ejanswasthya.mainpages.Pnc.faregment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import me.drakeet.materialdialog.MaterialDialog;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.Util.NumberPickerInt;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.Pnc.FragmentActivity;

public class OneFragment extends Fragment implements DatePickerDialog.OnDateSetListener {
    public static Context cxt;
    private MaterialDialog mMaterialDialog;
     TextView bcg0,hepb0,opv0,dpt1,hepb1,opv1,pentavalent;

    private DBAdapter mydb;
    private TextView nxt_checkup;
    TextView text_camera;
    private File destination ;
    ImageView capture_pic;
    /**
     * At 0 or any value outside 1 to 9, onDateSet writes the picked date nowhere.
     */
    private int CheckupDateCount = 0;
    TextView cdeath_date;
    private NumberPickerInt c_death_days;

    /**
     * onActivityResult acts only on results that carry this request code.
     */
    int REQUEST_CAMERA=100;


    private void setSpinnerAdepter(ArrayList<String> categories, Spinner spinner) {


        // Creating adapter for spinner
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, categories);

        // Drop down layout style - list view with radio button
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinner.setAdapter(adapter);

    }

    private  String  getVale(RadioGroup radioGroup,RadioButton radioButton){

        int selectedId = radioGroup.getCheckedRadioButtonId();
        String value="";

        // A value of -1 means no button is checked, and then an empty string is returned.
        if (selectedId != -1) {
            // The radioButton argument only holds a value; it is replaced by the checked button
            // found in this fragment's view.
            radioButton = (RadioButton) getView().findViewById(selectedId);

            value = radioButton.getText().toString();

        }

        return value;
    }

    /**
     * The page and its name label are always shown or hidden together.
     */
    private void HideShowSummryList(LinearLayout pagelayout,TextView page_name ,boolean is_show){

        if(is_show){
            pagelayout.setVisibility(View.VISIBLE);
            page_name.setVisibility(View.VISIBLE);
        }else{
            pagelayout.setVisibility(View.GONE);
            page_name.setVisibility(View.GONE);


        }

    }



    public  void calender(Calendar mincalender ,  Calendar cal){
        DatePickerDialog dpd = DatePickerDialog.newInstance(OneFragment.this, mincalender.get(Calendar.YEAR), mincalender.get(Calendar.MONTH), mincalender.get(Calendar.DAY_OF_MONTH));
        String dobss=FragmentActivity.dob;
        // FragmentActivity.dob must have day, month and year split by '-', or the indexing and
        // parseInt below throw.
        String[] separated =dobss.split("-");
        // The date of birth is parsed but not used as the lower bound
        Calendar  mincal=new GregorianCalendar(Integer.parseInt(separated[2]),Integer.parseInt(separated[1])-1,Integer.parseInt(separated[0]));

        dpd.setMinDate(mincalender);
        dpd.setMaxDate(cal);
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    private  void confirmationDilog(final int visit_number){
        mMaterialDialog = new MaterialDialog(getActivity())
                .setTitle("Message..")
                .setMessage("क्या जाँच क. "+visit_number+" विजिट की गई?")
                .setPositiveButton("OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Calendar c = Calendar.getInstance();
                        // Passing the same instant as both minimum and maximum leaves today as the
                        // only date the picker accepts.
                        OneFragment.this.calender(c, c);


                        mMaterialDialog.dismiss();
                    }
                })
                .setNegativeButton("CANCEL", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                });
        mMaterialDialog.show();

    }


    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The month is zero-based and the parts are not zero-padded, so dayOfMonth 5 and
        // monthOfYear 2 give "5-3-" followed by the year.
        String date = dayOfMonth + "-" + (monthOfYear+1) + "-" + year;

        // CheckupDateCount tells which field receives the picked date
        if(CheckupDateCount==1){
            bcg0.setText(date);
        }else if(CheckupDateCount==2){
            hepb0.setText(date);
        }
        else if(CheckupDateCount==3){
            opv0.setText(date);
        }else if(CheckupDateCount==4){
            dpt1.setText(date);
        }
        else if(CheckupDateCount==5){
            hepb1.setText(date);
        }else if(CheckupDateCount==6){
            opv1.setText(date);
        }
        else if(CheckupDateCount==7){
            pentavalent.setText(date);
        }else if(CheckupDateCount==8){
            cdeath_date.setText(date);

            getMonthfromDob(date);
            int ii = FragmentActivity.viewPager.getCurrentItem();
            // The picker is looked up in the pager child at the current index, which holds only
            // while that child is this page.
            NumberPickerInt c_death_days = (NumberPickerInt) FragmentActivity.viewPager.getChildAt(ii).findViewById(R.id.c_death_days);
            c_death_days.setValue(getMonthfromDob(date));


        }
        else if(CheckupDateCount==9){
            nxt_checkup.setText(date);
        }

    }


    /**
     * This reads the static cxt, so cxt must be set before the call.
     */
    public static void OpenrefralCancelDilog() {
        final Dialog dialog = new Dialog(cxt);
        dialog.setContentView(R.layout.refral_cancel_dilog);
        dialog.setTitle("रैफर नहीं किये जाने का कारण");

        Button btn_Save;
        btn_Save = (Button) dialog.findViewById(R.id.btn_Save);
        final RadioGroup radio_g_resion_of_cancel = (RadioGroup) dialog.findViewById(R.id.radio_g_resion_of_cancel);
        final RadioButton family_not_intarested = (RadioButton) dialog.findViewById(R.id.family_not_intarested);
        final RadioButton No_one_in_family_to_handle = (RadioButton) dialog.findViewById(R.id.No_one_in_family_to_handle);
        final RadioButton dont_have_mony = (RadioButton) dialog.findViewById(R.id.dont_have_mony);
        final RadioButton outher_reason = (RadioButton) dialog.findViewById(R.id.outher_reason);


        btn_Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int selectedId = radio_g_resion_of_cancel.getCheckedRadioButtonId();
                if (selectedId == family_not_intarested.getId()) {
                    FragmentActivity.baby_refer_nresion = family_not_intarested.getText().toString();

                } else if (selectedId == No_one_in_family_to_handle.getId()) {
                    FragmentActivity.baby_refer_nresion = No_one_in_family_to_handle.getText().toString();
                } else if (selectedId == dont_have_mony.getId()) {
                    FragmentActivity.baby_refer_nresion = dont_have_mony.getText().toString();
                } else if (selectedId == outher_reason.getId()) {
                    FragmentActivity.baby_refer_nresion = outher_reason.getText().toString();
                }
                // The dialog closes even with nothing checked, and then baby_refer_nresion keeps
                // its old value.
                dialog.dismiss();

            }

        });
        dialog.show();
    }

    public void showAlert(String msg) {
        AlertDialog.Builder adb = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.AlertDialogCustom));
        adb.setTitle(getResources().getString(R.string.app_name)).setMessage(msg)
                .setPositiveButton("ठीक है", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                    }
                }).show();
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int i = REQUEST_CAMERA;
        try {
            if(requestCode== i) {
                // If data or its "data" extra is missing, this throws, the outer catch logs it,
                // and nothing is shown or sent.
                Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

                // The name depends only on ec_no and asha_id, so a new photo for the same child
                // replaces the earlier file.
                String imgfile = Environment.getExternalStorageDirectory()+""+"/"+ Connectivity.EJAN_FOLDER_NAME+"/c"+  FragmentActivity.main_UrlData.get("ec_no") + FragmentActivity.main_UrlData.get("asha_id") + ".jpg";

                destination = new File (imgfile);
                try {
                    destination.createNewFile();
                    FileOutputStream fo = new FileOutputStream(destination);
                    fo.write(bytes.toByteArray());
                    fo.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                capture_pic.setVisibility(View.VISIBLE);
                text_camera.setVisibility(View.GONE);

                capture_pic.setImageBitmap(thumbnail);

                FileInputStream imageInFile = new FileInputStream(destination);
                byte imageData[] = new byte[(int) destination.length()];
                imageInFile.read(imageData);
                // This encoding of the raw file is only logged; the upload uses the re-encoded
                // image from getImageBase64.
                String imagess = encodeImage(imageData);
                Log.d("image==",imagess);


                String path = destination.getAbsolutePath();

                String image = getImageBase64(path);

                int i1 = FragmentActivity.viewPager.getCurrentItem();
                // The pager index is zero-based while the number sent is one-based, so the second
                // page sends 2.
                i1 = i1 + 1;

                // Fields are joined with '&' in this order: page number, asha_id, ec_no, then the
                // image text.
                String url = i1 + "&" + FragmentActivity.main_UrlData.get("asha_id") + "&" + FragmentActivity.main_UrlData.get("ec_no") + "&" + image;

                DBAdapter mydb = DBAdapter.getInstance(getActivity());
                mydb.sendGPRS("childimageupload.php?", url,0);
            }
        }
        catch (Exception es){
                es.printStackTrace();
            }

    }

    public static String encodeImage(byte[] imageByteArray) {
        return Base64.encodeToString(imageByteArray, Base64.DEFAULT);
    }

    public String getImageBase64(String imgPath)
    {
        String encodedImage ;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // BitmapFactory rounds a sample size down to a power of two, so 3 acts as 2 and halves
            // width and height.
            options.inSampleSize = 3;

            // decodeFile returns null for an unreadable file, and compress then throws into the
            // catch below.
            Bitmap bit = BitmapFactory.decodeFile(imgPath, options);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 50 has no effect.
            bit.compress(Bitmap.CompressFormat.PNG, 50, stream);
            byte[] byte_arr = stream.toByteArray();

            encodedImage = Base64.encodeToString(byte_arr, 0);
        }
        catch (Exception es){
           es.printStackTrace();
            // On any failure the caller gets an empty string and still sends it as the image
            // field.
            encodedImage="";
        }
        return encodedImage;
    }

    public void MessageOpenForchild(final Context cxt, String titale, String titale_color, String dilog_color, String message, final boolean is_show, final boolean is_first, final boolean is_secound, final boolean is_third, final boolean is_message, final String baby_wight) {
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
                .setCustomView(R.layout.custem_message, cxt)
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                        // After OK, a second dialog asks whether the baby is referred today; yes
                        // goes on to the next dialog, no asks for the reason.
                        mMaterialDialog = new MaterialDialog(cxt)
                                .setTitle("Message..")
                                .setMessage("क्या शिशु को आज रेफर किया जा रहा है ?")
                                .setPositiveButton("हाँ", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mMaterialDialog.dismiss();
                                         OneFragment.this.MessageOpenForChild(cxt,is_show,is_first,is_secound,is_third,is_message,baby_wight,false);
                                    }
                                })
                                .setNegativeButton("नहीं", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                       // The reason dialog stores its choice in
                                       // FragmentActivity.baby_refer_nresion.
                                       OneFragment.OpenrefralCancelDilog();
                                        mMaterialDialog.dismiss();
                                    }
                                });
                        mMaterialDialog.show();
                    }
                })
                .show();
    }

}
