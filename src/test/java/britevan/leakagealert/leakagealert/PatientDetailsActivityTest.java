/*
 * Robolectric tests that open PatientDetailsActivity with the very intent PatientListActivity
 * starts when a card is tapped, then check the title, the five tabs and the seven text fields each
 * tab's page shows. openFromList produces that intent, currentPage finds the fragment the pager
 * shows by its tag, and assertShows compares the seven TextViews in a fixed order. The last test
 * rebuilds one screen after another patient's screen has been opened, to check that each screen
 * keeps its own patient.
 */
package britevan.leakagealert.leakagealert;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PatientDetailsActivityTest {

    /**
     * Expected values in assertShows' id order: fin, mrn, dob, admit reference, attending,
     * facility, ER time; the empty string means that view shows no text.
     */
    private static final String[] ALAN = {"18820490065724", "25835422865", "5/16/1985", "SORE THROAT",
            "999946 PHYSICIAN", "", "6/4/2015 0:10:00"};
    private static final String[] LENA = {"97240065188204", "86525835832", "10/17/1984",
            "ANKLE 719.47 S/P ANKLE FX 4/2/", "999904 NO ATTENDING/NO REFERRING", "Maple Recovery Center",
            "6/4/2015 0:10:00"};

    /**
     * Indexed by pager item: page i must be an instance of TAB_FRAGMENTS[i].
     */
    private static final Class<?>[] TAB_FRAGMENTS = {DetailsFragment.class, ProblemFragment.class,
            EncountersFragment.class, MedicationsFragment.class, Allergiesfragment.class};

    /** Opens the details screen as the list does when the card at this position is tapped. */
    private static ActivityController<PatientDetailsActivity> openFromList(int position) {
        PatientListActivity list = Robolectric.buildActivity(PatientListActivity.class).setup().get();
        ListView listView = (ListView) list.findViewById(R.id.card_listView);
        // List position 1 is the first patient, because position 0 is the header row.
        listView.performItemClick(null, position, listView.getItemIdAtPosition(position));
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(PatientDetailsActivity.class, intent).setup();
    }

    /** The page the pager shows now, checked to be that tab's fragment. */
    private static Fragment currentPage(PatientDetailsActivity activity) {
        // Runs pending main-looper tasks so the pager's fragment transactions have committed
        // before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        int item = pager.getCurrentItem();
        Fragment page = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + item);
        assertEquals(TAB_FRAGMENTS[item], page.getClass());
        return page;
    }

    private static void assertShows(Fragment page, String... expected) {
        int[] ids = {R.id.txtfin, R.id.txtmrn, R.id.txtdob, R.id.txtadmitpreference, R.id.txtattending,
                R.id.txtfacility, R.id.txtertime};
        for (int i = 0; i < ids.length; i++) {
            // expected needs at least seven entries, and every page's layout must contain all
            // seven ids.
            assertEquals(expected[i], ((TextView) page.getView().findViewById(ids[i])).getText().toString());
        }
    }

    /** Chooses every tab, from the last back to the first, and checks each page's fields. */
    private static void assertEveryTabShows(PatientDetailsActivity activity, String... expected) {
        ActionBar bar = activity.getSupportActionBar();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // Descending, so the walk ends back on the Details tab at index 0.
        for (int tab = TAB_FRAGMENTS.length - 1; tab >= 0; tab--) {
            bar.selectTab(bar.getTabAt(tab));
            // Checks that selecting a tab has moved the pager, which is onTabSelected's job.
            assertEquals(tab, pager.getCurrentItem());
            assertShows(currentPage(activity), expected);
        }
    }

    @Test
    public void detailsTabShowsTappedPatient() {
        PatientDetailsActivity activity = openFromList(1).get();

        assertEquals("Alan Brook", activity.getSupportActionBar().getTitle());
        assertShows(currentPage(activity), ALAN);
    }

    @Test
    public void tabsAndSwipesMoveBetweenFivePagesOfSamePatient() {
        PatientDetailsActivity activity = openFromList(3).get();
        ActionBar bar = activity.getSupportActionBar();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        String[] names = {"Details", "Problems", "Encounters", "Medications", "Allergies"};
        assertEquals(names.length, bar.getTabCount());
        for (int tab = 0; tab < names.length; tab++) {
            assertEquals(names[tab], bar.getTabAt(tab).getText());
        }
        assertEveryTabShows(activity, LENA);

        // The reverse direction: moving the pager must select tab 2 through the page-change
        // listener.
        pager.setCurrentItem(2);
        assertEquals(2, bar.getSelectedNavigationIndex());
        assertEquals(EncountersFragment.class, currentPage(activity).getClass());
    }

    @Test
    public void rebuiltScreenKeepsItsPatientAfterAnotherIsOpened() {
        ActivityController<PatientDetailsActivity> alan = openFromList(1);
        assertEveryTabShows(alan.get(), ALAN);
        assertEveryTabShows(openFromList(3).get(), LENA);

        // Alan's screen is rebuilt after Lena's was created, so its title and every tab must still
        // come from its own intent and not from the patient opened last.
        alan.recreate();
        assertEquals("Alan Brook", alan.get().getSupportActionBar().getTitle());
        assertEveryTabShows(alan.get(), ALAN);
    }
}
