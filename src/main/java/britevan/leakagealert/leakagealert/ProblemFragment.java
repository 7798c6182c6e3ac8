/*
 * Shows one patient's admission details as read-only text in a tab. create packs the Patient into
 * the fragment's arguments. onCreate unpacks it into string fields. onCreateView inflates the
 * layout, finds one TextView per field and copies each string into it. The fragment lifecycle runs
 * onCreate before onCreateView, so the fields are filled by the time the views read them.
 */
package britevan.leakagealert.leakagealert;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ProblemFragment extends Fragment {

    /**
     * This instance's own values, read in onCreate from the patient in its arguments.
     */
    private String fin_no,mrn,dob,admitreference,attending,attncode,source,admdatetime,processeddate,facility,leadtime,
                            ertime;

    /**
     * Fresh on every onCreateView call, because each inflation makes new views. The fields above
     * are kept for the whole life of the instance.
     */
    TextView txtfin,txtdob,txtadmitreference,txtattending,txtattncode,txtsource,txtadmdatetime,txtprocesseddate,txtfacility,txtleadtime,
            txtertime,txtmrn;

    /**
     * Android recreates fragments through this no-argument constructor, which skips create but
     * restores the arguments that create set.
     */
    public ProblemFragment(){

    }

    /**
     * Stores p in the arguments. p must not be null; onCreate reads its getters.
     */
    public static ProblemFragment create(Patient p) {

        ProblemFragment fragment = new ProblemFragment();
        Bundle args = new Bundle();
        // Arguments survive fragment recreation, unlike constructor parameters. So the patient is
        // still there when the system rebuilds the fragment.
        args.putParcelable(PatientListActivity.PAR_KEY, p);
        fragment.setArguments(args);

        return fragment;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the Patient stored under the same key that create used. The string fields
        // below keep a copy of each getter's value, so later changes to the parcel don't show.
        Patient p = getArguments().getParcelable(PatientListActivity.PAR_KEY);
        fin_no = p.getFin();
        mrn = p.getMrn();
        dob = p.getDob();
        admitreference = p.getAdmit_reference();
        attending = p.getAttending();
        attncode = p.getAttending_code();
        source = p.getSource();
        admdatetime = p.getAdm_date_time();
        processeddate = p.getProcessed_date_time();
        facility = p.getFacility();
        ertime = p.getEr_time();
        leadtime = p.getLead_time();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching here as well would add it twice.
        View rootView = inflater.inflate(
                R.layout.fragment_problems, container, false);

      txtfin = rootView.findViewById(R.id.txtfin);
      txtadmdatetime = rootView.findViewById(R.id.txtadmdatetime);
      txtadmitreference = rootView.findViewById(R.id.txtadmitpreference);
      txtattending = rootView.findViewById(R.id.txtattending);
      txtattncode = rootView.findViewById(R.id.txtattendingcode);
      txtdob = rootView.findViewById(R.id.txtdob);
      txtertime = rootView.findViewById(R.id.txtertime);
      txtfacility= rootView.findViewById(R.id.txtfacility);
      txtleadtime = rootView.findViewById(R.id.txtleadtime);
      txtmrn = rootView.findViewById(R.id.txtmrn);
      txtsource = rootView.findViewById(R.id.txtsource);
      txtprocesseddate = rootView.findViewById(R.id.txtprocesseddate);

      //Set Text Values
      txtfin.setText(fin_no);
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



        return rootView;
    }

}
