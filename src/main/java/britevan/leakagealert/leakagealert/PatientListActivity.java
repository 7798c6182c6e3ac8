/*
 * Shows a fixed list of eight sample patients as cards and opens PatientDetailsActivity for the
 * one tapped. onCreate gives the ListView empty header and footer views and fills a
 * PatientCardArrayAdapter through generatePatientList before attaching it, then registers a click
 * listener. The listener turns the list position into an adapter index, puts that Patient in a
 * Bundle under PAR_KEY and starts the details activity. The fragments' create methods store the
 * patient under the same PAR_KEY constant.
 */
package britevan.leakagealert.leakagealert;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class PatientListActivity extends ActionBarActivity {

    private ListView listView;
    private PatientCardArrayAdapter patientCardArrayAdapter;
    /**
     * The fragments' create methods refer to this constant too, so changing its value keeps every
     * use in step.
     */
    public static final String PAR_KEY = "britevan.leakagealert.PatientListActivity.par";//To pass the Patient Object to the PatientDetailsActivity

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview);
        listView = (ListView) findViewById(R.id.card_listView);
        // The empty header takes list position 0, which shifts every card down by one; the footer
        // sits after the last card.
        listView.addHeaderView(new View(this));
        listView.addFooterView(new View(this));

        // Created with the application context and the card item layout; the adapter decides how
        // each Patient is drawn on its card.
        patientCardArrayAdapter = new PatientCardArrayAdapter(getApplicationContext(), R.layout.list_item_card);

        // The adapter is filled before setAdapter, so the list's first layout already holds all
        // eight patients.
        generatePatientList();

        listView.setAdapter(patientCardArrayAdapter);
            // For example, with the header at position 0, tapping the first card gives position 1
            // and adapter index 0, and tapping the eighth card gives position 8 and index 7.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // position is shifted by one because of the header view
                    Patient patient_detail = patientCardArrayAdapter.getItem(position - 1);
                    //Take this object in to the PatientDetailsActivity via Intent,Parcel.

                    Intent mIntent = new Intent(PatientListActivity.this, PatientDetailsActivity.class);
                    // The Patient goes in as a Parcelable extra, so the started activity gets a
                    // copy rebuilt by Patient.CREATOR, not this object itself.
                    Bundle mBundle = new Bundle();
                    mBundle.putParcelable(PAR_KEY, patient_detail);
                    mIntent.putExtras(mBundle);
                    startActivity(mIntent);

                }
            });


    }

    /**
     * Sets all fourteen fields of each patient: three come from the constructor and eleven from
     * setters. Fields given the empty string show as blank in the detail fragments.
     */
    private void generatePatientList() {//sample patient list



        // Each block builds one patient, sets its remaining fields and adds it. The add order is
        // the display order below the header, and the ids run from "1" to "8" in that order.
        Patient patient = new Patient("1", "Alan Brook", "5/16/1985");
        patient.setFin("18820490065724");
        patient.setMrn("25835422865");
        patient.setAdmit_reference("SORE THROAT");
        patient.setAdm_date_time("6/5/2015 5:54:00");
        patient.setAttending_code("");
        patient.setAttending("999946 PHYSICIAN");
        patient.setLead_time("");
        patient.setEr_time("6/4/2015 0:10:00");
        patient.setSource("");
        patient.setProcessed_date_time("");
        patient.setFacility("");
        // The adapter holds the only reference to each patient after this method returns.
        patientCardArrayAdapter.add(patient);

        Patient patient1 = new Patient("2", "Marcus Vale", "7/24/1986");
        patient1.setFin("65720494188200");
        patient1.setMrn("35428622585");
        patient1.setAdmit_reference("W/C");
        patient1.setAdm_date_time("6/5/2015 5:54:00");
        patient1.setAttending_code("");
        patient1.setAttending("083535 GARNER ROLAND M");
        patient1.setLead_time("");
        patient1.setEr_time("6/4/2015 0:10:00");
        patient1.setSource("");
        patient1.setProcessed_date_time("");
        patient1.setFacility("Lakeview General");
        patientCardArrayAdapter.add(patient1);

        Patient patient2 = new Patient("3", "Lena Frost", "10/17/1984");
        patient2.setFin("97240065188204");
        patient2.setMrn("86525835832");
        patient2.setAdmit_reference("ANKLE 719.47 S/P ANKLE FX 4/2/");
        patient2.setAdm_date_time("6/5/2015 5:54:00");
        patient2.setAttending_code("");
        patient2.setAttending("999904 NO ATTENDING/NO REFERRING");
        patient2.setLead_time("");
        patient2.setEr_time("6/4/2015 0:10:00");
        patient2.setSource("");
        patient2.setProcessed_date_time("");
        patient2.setFacility("Maple Recovery Center");
        patientCardArrayAdapter.add(patient2);


        Patient patient3 = new Patient("4", "Nora Finch", "10/12/1983");
        patient3.setFin("651838204907204");
        patient3.setMrn("28623545825");
        patient3.setAdmit_reference("204.1");
        patient3.setAdm_date_time("6/5/2015 5:54:00");
        patient3.setAttending_code("");
        patient3.setAttending("099051 HOLT MIRA");
        patient3.setLead_time("");
        patient3.setEr_time("6/4/2015 0:10:00");
        patient3.setSource("");
        patient3.setProcessed_date_time("");
        patient3.setFacility("Oakridge Medical");
        patientCardArrayAdapter.add(patient3);

        Patient patient4 = new Patient("5", "Oscar Wren", "5/22/1985");
        patient4.setFin("90204018865724");
        patient4.setMrn("35425828265");
        patient4.setAdmit_reference("RT OB");
        patient4.setAdm_date_time("6/5/2015 5:54:00");
        patient4.setAttending_code("");
        patient4.setAttending("076992 KEMP ELAINE M");
        patient4.setLead_time("");
        patient4.setEr_time("6/4/2015 0:10:00");
        patient4.setSource("");
        patient4.setProcessed_date_time("");
        patient4.setFacility("Birchwood Clinic");
        patientCardArrayAdapter.add(patient4);

        Patient patient5= new Patient("6", "Felix Marsh", "4/16/1987");
        patient5.setFin("57218204890064");
        patient5.setMrn("86535258422");
        patient5.setAdmit_reference("RETURN");
        patient5.setAdm_date_time("6/5/2015 5:54:00");
        patient5.setAttending_code("");
        patient5.setAttending("096040 BRANDT-FOLEY DANA");
        patient5.setLead_time("");
        patient5.setEr_time("6/4/2015 0:10:00");
        patient5.setSource("");
        patient5.setProcessed_date_time("");
        patient5.setFacility("Pinecrest Pediatrics");
        patientCardArrayAdapter.add(patient5);


        // Same steps as the blocks above; only the values differ.
        Patient patient6=new Patient("7","Iris Lowe","2/20/1985");
        patient6.setFin("18820490065724");
        patient6.setMrn("42583258265");
        patient6.setAdmit_reference("INTERNAL LOOSENING");
        patient6.setAdm_date_time("6/5/2015 5:54:00");
        patient6.setAttending_code("");
        patient6.setAttending("114280 RIVAS OWEN");
        patient6.setLead_time("");
        patient6.setEr_time("6/4/2015 0:10:00");
        patient6.setSource("");
        patient6.setProcessed_date_time("");
        patient6.setFacility("Elmstead Oncology");
        patientCardArrayAdapter.add(patient6);

        Patient patient7=new Patient("8","Clara Dune","8/21/1986");
        patient7.setFin("20490650188724");
        patient7.setMrn("35425826285");
        patient7.setAdmit_reference("FOLLOW UP");
        patient7.setAdm_date_time("6/5/2015 5:54:00");
        patient7.setAttending_code("");
        patient7.setAttending("101410 STONE VICTOR");
        patient7.setLead_time("");
        patient7.setEr_time("6/4/2015 0:10:00");
        patient7.setSource("");
        patient7.setProcessed_date_time("");
        patient7.setFacility("Cedar Hill");
        patientCardArrayAdapter.add(patient7);



        // Runs before setAdapter, while the list is not yet showing this adapter.
        patientCardArrayAdapter.notifyDataSetChanged();

    }




}
