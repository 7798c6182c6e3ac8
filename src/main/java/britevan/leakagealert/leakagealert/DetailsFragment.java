/*
 * Shows one patient's twelve admission values as text in the fragment_details layout. create
 * stores the Patient in the argument Bundle under PatientListActivity.PAR_KEY. onCreate reads it
 * back and copies twelve getter results into private strings. onCreateView then inflates the
 * layout, binds a TextView to each string and sets its text. The lifecycle calls onCreate before
 * onCreateView, so the strings are filled before any view is bound, and the patient's name and id
 * are never shown.
 */
package britevan.leakagealert.leakagealert;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows the patient's admission fields from fragment_details, reading the patient that create
 * stored in the fragment's arguments.
 */
public class DetailsFragment extends Fragment {

    /**
     * Filled in onCreateView after inflation, one view for each string field below.
     */
    TextView txtfin,
             txtmrn,
             txtdob,
             txtadmdatetime,
             txtfacility,
             txtadmitreference,
             txtattending,
             txtattncode,
             txtertime,
             txtleadtime,
             txtsource,
             txtprocesseddate;

    /**
     * This instance's own values, read in onCreate from the patient in its arguments.
     */
    private String fin_no,
               mrn,
               dob,
               admitreference,
               attending,
               attncode,
               admdatetime,
               facility,
               ertime,
               source, processeddate,
               leadtime;


    /**
     * Stores p in the arguments, which Android keeps when it recreates the fragment. p must not be
     * null; onCreate reads its getters.
     */
    public static DetailsFragment create(Patient p) {
        // The no-argument constructor is the one Android uses to recreate a fragment, so the
        // patient reaches the instance only through the arguments.
        DetailsFragment f= new DetailsFragment();
        Bundle args = new Bundle();
        // This works because Patient implements Parcelable; the key is shared with
        // PatientListActivity's intent extra.
        args.putParcelable(PatientListActivity.PAR_KEY, p);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the fragment was made with new rather than create, getArguments returns null and this
        // line throws.
        Patient p = getArguments().getParcelable(PatientListActivity.PAR_KEY);
        // Copying the values once here spares onCreateView any Bundle lookups.
        fin_no=p.getFin();
        mrn=p.getMrn();
        dob = p.getDob();
        admitreference=p.getAdmit_reference();
        attending = p.getAttending();
        attncode = p.getAttending_code();
        source = p.getSource();
        admdatetime = p.getAdm_date_time();
        processeddate=p.getProcessed_date_time();
        facility = p.getFacility();
        ertime = p.getEr_time();
        leadtime=p.getLead_time();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        //Get The Current View
        View v = inflater.inflate(R.layout.fragment_details, container, false);


        //Initialize Text Views
        txtfin = (TextView) v.findViewById(R.id.txtfin);
        // Each id must name a TextView in fragment_details; otherwise findViewById returns null
        // and the later setText throws.
        txtadmdatetime=(TextView) v.findViewById(R.id.txtadmdatetime);
        // The id is referenced exactly as it is spelled in the layout resources.
        txtadmitreference=(TextView) v.findViewById(R.id.txtadmitpreference);
        txtattending=(TextView) v.findViewById(R.id.txtattending);
        txtattncode=(TextView) v.findViewById(R.id.txtattendingcode);
        txtdob=(TextView) v.findViewById(R.id.txtdob);
        txtertime=(TextView) v.findViewById(R.id.txtertime);
        txtfacility=(TextView) v.findViewById(R.id.txtfacility);
        txtleadtime=(TextView) v.findViewById(R.id.txtleadtime);
        txtmrn=(TextView) v.findViewById(R.id.txtmrn);
        txtsource=(TextView) v.findViewById(R.id.txtsource);
        txtprocesseddate=(TextView) v.findViewById(R.id.txtprocesseddate);

        //Set Text Values
        txtfin.setText(fin_no);
        // Each call puts one stored string into its view; the calls do not depend on each other,
        // and empty values appear as blank text.
        txtattncode.setText(attncode);
        txtattending.setText(attending);
        txtadmitreference.setText(admitreference);
        txtadmdatetime.setText(admdatetime);
        txtdob.setText(dob);
        txtertime.setText(ertime);
        txtfacility.setText(facility);
        txtleadtime.setText(leadtime);
        txtmrn.setText(mrn);
        txtsource.setText(source);
        txtprocesseddate.setText(processeddate);



        // Inflated with attachToRoot false, so the fragment manager attaches v to container
        // itself.
        return v;



    }



}
