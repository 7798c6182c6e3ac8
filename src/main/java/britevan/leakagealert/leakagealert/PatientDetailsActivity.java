/*
 * Reads the Patient parceled under PatientListActivity.PAR_KEY from the launching intent, hands it
 * to a TabsPagerAdapter and links the ViewPager with action-bar tabs. Choosing a tab moves the
 * pager through onTabSelected, and swiping selects the tab through the page-change listener, so
 * both stay on the same index. The tabs array must list its labels in the same order as the
 * adapter's pages, because positions are used directly in both directions.
 */
package britevan.leakagealert.leakagealert;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;

import britevan.leakagealert.leakagealert.adapter.TabsPagerAdapter;

/**
 * Shows the Patient tapped in the list in five swipeable tabs, in TabsPagerAdapter's order.
 */
public class PatientDetailsActivity extends ActionBarActivity implements ActionBar.TabListener {

    private ViewPager viewPager;
    private TabsPagerAdapter mAdapter;
    private ActionBar actionBar;
    private String[] tabs = {"Details", "Problems", "Encounters", "Medications", "Allergies"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_details);

        Patient patient = getIntent().getParcelableExtra(PatientListActivity.PAR_KEY);

        viewPager = (ViewPager) findViewById(R.id.pager);
        mAdapter = new TabsPagerAdapter(getSupportFragmentManager());
        // Handed over before setAdapter, so the first pages are created for this patient.
        mAdapter.setPatient(patient);
        viewPager.setAdapter(mAdapter);

        actionBar = getSupportActionBar();
        actionBar.setTitle(patient.getPatient_name());
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        // Tabs are added in array order, so tab index i always names pager item i.
        for (String tab_name : tabs) {
            actionBar.addTab(actionBar.newTab().setText(tab_name).setTabListener(this));
        }

        // Swiping selects the matching tab.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The pager position is used as the tab index unchanged, since both follow the
                // tabs array order.
                actionBar.setSelectedNavigationItem(position);
            }
        });
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        // The tab position goes straight to the pager as its page index.
        viewPager.setCurrentItem(tab.getPosition());
    }

    /**
     * Nothing to undo here: the pager only follows the newly selected tab.
     */
    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    /**
     * The pager already shows this tab's page, so there is nothing to move.
     */
    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }
}
