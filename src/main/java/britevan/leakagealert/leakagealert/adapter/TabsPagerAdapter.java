/*
 * Supplies the five patient tabs of a view pager, building each tab's fragment from the shared
 * patient field. setPatient must be called before the pager requests items, because getItem hands
 * the current patient to every create. FragmentPagerAdapter reuses fragments it has already made,
 * so a later setPatient leaves existing tabs unchanged.
 */
package britevan.leakagealert.leakagealert.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import britevan.leakagealert.leakagealert.Allergiesfragment;
import britevan.leakagealert.leakagealert.DetailsFragment;
import britevan.leakagealert.leakagealert.EncountersFragment;
import britevan.leakagealert.leakagealert.MedicationsFragment;
import britevan.leakagealert.leakagealert.Patient;
import britevan.leakagealert.leakagealert.ProblemFragment;

public class TabsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Null until setPatient is called.
     */
    Patient patient;


    public TabsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override

    public Fragment getItem(int index) {
        // Stays null for an index outside 0 to 4. getCount keeps the pager from asking for those.
        Fragment f=null;

        switch (index)
        {
            case 0 : f=DetailsFragment.create(patient);
                     break;
            case 1:  f=ProblemFragment.create(patient);
                     break;
            case 2:  f=EncountersFragment.create(patient);
                     break;
            case 3:  f=MedicationsFragment.create(patient);
                     break;
            case 4: f=Allergiesfragment.create(patient);
                     break;



        }
        return f;
    }

    @Override
    public int getCount() {
        // Must equal the number of cases in getItem. A larger count would make getItem return
        // null.
        return 5;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }
}
