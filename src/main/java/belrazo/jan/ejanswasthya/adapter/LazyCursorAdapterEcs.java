/*
 * Array adapter for Ec_list_table records that colours each row's count strip by the number of
 * days since lmp. It fills in name, resource, child wish and ec_no, and loads a thumbnail from
 * external storage. Tapping a row opens Ecs_update with the record's fields. getView does all of
 * this for each row. Its click listener captures the final position parameter, so each row opens
 * the record it was last bound to.
 */
package belrazo.jan.ejanswasthya.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.Util.ImageLoader;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.Rch.Ecs_update;
import belrazo.jan.ejanswasthya.modal.Ec_list_table;

public class LazyCursorAdapterEcs extends ArrayAdapter<Ec_list_table> implements  View.OnClickListener {

	ArrayList<Ec_list_table> objects;
	public Cursor bv_c;
	private LayoutInflater inflater = null;
	public Context context;
	public int position;
	private int resource;
	DBAdapter mydb;
	Boolean WITH_DELETE;
	int nameCol,hnamecol,resourceCol,ecsCol,asha_idcol,childCol;

	AlertDialog ad;
	public ImageLoader imageLoader;




	public LazyCursorAdapterEcs(Context context, int R_textViewResourceId,
			ArrayList<Ec_list_table> objects,boolean WITH_DELETE) {
		super(context, R_textViewResourceId, objects);
		this.context = context;
		this.resource = R_textViewResourceId;
		this.objects = objects;
		this.WITH_DELETE = false;
		mydb = DBAdapter.getInstance(context);
	}

	@Override
	public View getView(final int position, View v, ViewGroup parent) {
		ViewHolder vH = new ViewHolder();
		if (v == null) {

			v = LayoutInflater.from(context).inflate(this.resource, parent, false);
		}
		vH.ll_count = (LinearLayout)v.findViewById(R.id.ll_count);
		vH.ll_count.setBackgroundColor(Color.parseColor("#e8a532"));
		// The all-zero date skips parsing and gets the same colour as 45 days or more.
		if (objects.get(position).lmp.equals("0000-00-00")){
			vH.ll_count.setBackgroundColor(Color.parseColor("#DF4040"));
		}else{
			Calendar mc = Calendar.getInstance();
			// Today's date is formatted and parsed back with the same pattern, which drops the
			// time of day so the difference counts whole days.
			DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
			Date dtsurvey;
			try {
				dtsurvey = format.parse(objects.get(position).lmp);
				String formatted = format.format(mc.getTime());
				String todate = formatted;

				Date dt1 = format.parse(todate); // current date

				// days since the last menstrual period
				long diff_current = Math.abs(dt1.getTime() - dtsurvey.getTime())/(24 * 60 * 60 * 1000);
				// Three bands: 31 to 44 days, 45 days or more, and under 31 days each get their
				// own colour; e.g. an lmp 40 days ago falls in the first band. Math.abs makes a
				// future lmp count the same as a past one.
				if(diff_current>=31 && diff_current<=44){
					vH.ll_count.setBackgroundColor(Color.parseColor("#e8a532"));
				}else if(diff_current>=45){
					vH.ll_count.setBackgroundColor(Color.parseColor("#DF4040"));
				}else{
					vH.ll_count.setBackgroundColor(Color.parseColor("#0BA02F"));
				}





			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		vH.tvName = (TextView) v.findViewById(R.id.name_entry);
		vH.tvChild = (TextView) v.findViewById(R.id.edd_entry);
		vH.tvResources = (TextView)v.findViewById(R.id.dob_entry);
		vH.tvEcs = (TextView)v.findViewById(R.id.slno);
		vH.delete = (ImageView) v.findViewById(R.id.delete);
		// Stores the row position as the delete icon's tag, as in EcAdapterAll.
		vH.delete.setTag("" + position);
		vH.delete.setOnClickListener(this);
		vH.status=(TextView)v.findViewById(R.id.status);
		vH.thumb_image = (ImageView) v.findViewById(R.id.list_image);
		imageLoader = new ImageLoader(context);
		if (objects.get(position).name.equals(null)){

		}
		vH.tvName.setText(objects.get(position).name + " W/o " + objects.get(position).hname);
		String res = ""+ objects.get(position).resources;
		// A value of exactly "0" is shown blank.
		if (res.equals("0")) {
			res="";

		}
		// WITH_DELETE is unboxed here; the constructor sets it, so it is never null at this point.
		if (WITH_DELETE) {
			vH.delete.setVisibility(View.VISIBLE);
			vH.status.setVisibility(View.VISIBLE);
		}

		vH.tvResources.setText("उपयोग में लिया जा रहा साधन : " + res);
		vH.tvChild.setText("क्या महिला बच्चा चाहती है: " + objects.get(position).child);

		vH.tvEcs.setText(objects.get(position).ec_no);
		// File name is ec_no followed directly by asha_id, matching the other adapters.
		String imgfile = Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME + "/" + objects.get(position).ec_no + objects.get(position).asha_id + ".jpg";
		Log.e("Image", imgfile);
		imageLoader.DisplayThumbnail(imgfile, vH.thumb_image);
		// A new listener is set on each bind, replacing the one from the row's previous position.
		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(context,
						Ecs_update.class);
				intent.putExtra("asha_id", objects.get(position).asha_id);
				// arep_id is copied from the hosting activity's own intent, so context must be an
				// Activity or this cast fails.
				intent.putExtra("arep_id", ((Activity) context).getIntent().getStringExtra("arep_id"));
				intent.putExtra("ec_no", objects.get(position).ec_no);
				intent.putExtra("name", objects.get(position).name);
				intent.putExtra("hname", objects.get(position).hname);
				intent.putExtra("mcts_id", objects.get(position).mcts_id);
				intent.putExtra("mobile", objects.get(position).mobile);
				intent.putExtra("when", objects.get(position).when_);
				intent.putExtra("family_planning", objects.get(position).family_planning);
				intent.putExtra("resources", objects.get(position).resources);
				context.startActivity(intent);
			}
		});
		return v;
	}

	@Override
	public void onClick(View view) {
		TextView v = null;
		if (view instanceof TextView) {
			v = (TextView) view;
		}
	}

	private class ViewHolder {
		LinearLayout ll_count;
		TextView tvName;
		TextView tvChild;
		TextView tvResources;
		TextView tvEcs;
		ImageView delete;
		ImageView thumb_image;
		TextView status;
	}


}
