/*
 * Holds one patient's fourteen string fields and lets Android pass the object between components
 * as a Parcelable. writeToParcel writes thirteen of them in a fixed order. CREATOR's
 * createFromParcel reads them back in that same order through the setters. id is not written, so a
 * Patient rebuilt from a parcel has a null id. PatientListActivity fills instances through the
 * three-argument constructor and the setters, and the fragments read them through the getters.
 */
package britevan.leakagealert.leakagealert;

import android.os.Parcel;
import android.os.Parcelable;

public class Patient implements Parcelable {

    /**
     * Each field is null until it is set; the parcel code writes and reads every field except id.
     */
    private String patient_name,
                   fin,
                   mrn,
                   dob,
                   admit_reference,
                   attending,
                   attending_code,
                   source,
                   adm_date_time,
                   processed_date_time,
                   er_time,
                   facility,
                   lead_time,
                   id;



    /**
     * createFromParcel needs this constructor, because it starts from an empty Patient and fills
     * each field through a setter.
     */
    public Patient() {
        // do nothing here
    }



    /**
     * Android finds this field by its name CREATOR when it unparcels a Patient, so it must stay
     * public, static and named exactly so.
     */
    public static final Parcelable.Creator<Patient> CREATOR = new Creator<Patient>() {
        @Override
        public Patient createFromParcel(Parcel source)
        {
            // Read order must match writeToParcel
            Patient mpatient = new Patient();
            // A parcel stores bare strings with no field names, so each readString takes the next
            // value. The first is the patient name, the second dob, and so on down to source as
            // the thirteenth.
            mpatient.setPatient_name(source.readString());
            mpatient.setDob(source.readString());
            mpatient.setFin(source.readString());
            mpatient.setAdm_date_time(source.readString());
            mpatient.setAdmit_reference(source.readString());
            mpatient.setAttending(source.readString());
            mpatient.setAttending_code(source.readString());
            mpatient.setEr_time(source.readString());
            mpatient.setLead_time(source.readString());
            mpatient.setMrn(source.readString());
            mpatient.setProcessed_date_time(source.readString());
            mpatient.setFacility(source.readString());
            mpatient.setSource(source.readString());


            return mpatient;
        }

        @Override
        public Patient[] newArray(int i) {
            return new Patient[i];
        }



    };

    /**
     * Sets only id, name and dob; the other eleven fields stay null until their setters are
     * called.
     */
    public Patient(String id, String patient_name, String _dob) {
        this.id = id;
        this.patient_name = patient_name;
        this.dob = _dob;

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getFin() {
        return fin;
    }

    public void setFin(String fin) {
        this.fin = fin;
    }

    public String getMrn() {
        return mrn;
    }

    public void setMrn(String mrn) {
        this.mrn = mrn;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getAdmit_reference() {
        return admit_reference;
    }

    public void setAdmit_reference(String admit_reference) {
        this.admit_reference = admit_reference;
    }

    public String getAttending() {
        return attending;
    }

    public void setAttending(String attending) {
        this.attending = attending;
    }

    public String getAttending_code() {
        return attending_code;
    }

    public void setAttending_code(String attending_code) {
        this.attending_code = attending_code;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getAdm_date_time() {
        return adm_date_time;
    }

    public void setAdm_date_time(String adm_date_time) {
        this.adm_date_time = adm_date_time;
    }

    public String getProcessed_date_time() {
        return processed_date_time;
    }

    public void setProcessed_date_time(String processed_date_time) {
        this.processed_date_time = processed_date_time;
    }

    public String getEr_time() {
        return er_time;
    }

    public void setEr_time(String er_time) {
        this.er_time = er_time;
    }

    public String getLead_time() {
        return lead_time;
    }

    public void setLead_time(String lead_time) {
        this.lead_time = lead_time;
    }

    public String getFacility() {
        return facility;
    }

    public void setFacility(String facility) {
        this.facility = facility;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Any new field needs a writeString here and a readString at the same position in
        // createFromParcel; otherwise every value after it is read into the wrong field.
        parcel.writeString(patient_name);
        parcel.writeString(dob);
        parcel.writeString(fin);
        parcel.writeString(adm_date_time);
        parcel.writeString(admit_reference);
        parcel.writeString(attending);
        parcel.writeString(attending_code);
        parcel.writeString(er_time);
        parcel.writeString(lead_time);
        parcel.writeString(mrn);
        parcel.writeString(processed_date_time);
        parcel.writeString(facility);
        parcel.writeString(source);
    }
}//EOF
