/*
 * Robolectric tests of PatientListActivity's card list and of its hand-off to the details screen.
 * openList builds the activity before each test and finds the ListView. One test checks the
 * header, the footer and the card contents through the list's adapter. The other taps cards and
 * sends the started intent through a Parcel, to check that parceling a Patient keeps every field.
 */
package britevan.leakagealert.leakagealert;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PatientListActivityTest {

    private PatientListActivity activity;
    private ListView list;

    @Before
    public void openList() {
        activity = Robolectric.buildActivity(PatientListActivity.class).setup().get();
        list = (ListView) activity.findViewById(R.id.card_listView);
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void showsEightPatientCardsBetweenHeaderAndFooter() {
        ListAdapter adapter = list.getAdapter();
        assertEquals(1, list.getHeaderViewsCount());
        assertEquals(1, list.getFooterViewsCount());
        // Ten positions: one header, eight patients and one footer, because a ListView with
        // headers or footers wraps its adapter and counts them.
        assertEquals(10, adapter.getCount());

        // Position 1 holds the first patient, since position 0 is the header.
        View first = adapter.getView(1, null, list);
        assertEquals("Alan Brook", text(first, R.id.txtname));
        assertEquals("5/16/1985", text(first, R.id.txtdob));

        // A recycled card is reused and shows its new patient.
        View recycled = adapter.getView(6, first, list);
        assertSame(first, recycled);
        assertEquals("Felix Marsh", text(recycled, R.id.txtname));
        assertEquals("4/16/1987", text(recycled, R.id.txtdob));
    }

    /** Every field that travels in the parcel, in writeToParcel's order. */
    private static String[] fields(Patient p) {
        return new String[] {p.getPatient_name(), p.getDob(), p.getFin(), p.getAdm_date_time(),
                p.getAdmit_reference(), p.getAttending(), p.getAttending_code(), p.getEr_time(),
                p.getLead_time(), p.getMrn(), p.getProcessed_date_time(), p.getFacility(), p.getSource()};
    }

    @Test
    public void tappingCardHandsItsPatientToDetails() {
        // Patients sit at positions 1 to 8, so these cover the first, a middle and the last.
        for (int position : new int[] {1, 4, 8}) {
            Patient shown = (Patient) list.getItemAtPosition(position);
            list.performItemClick(list.getAdapter().getView(position, null, list), position,
                    list.getItemIdAtPosition(position));

            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(PatientDetailsActivity.class.getName(), started.getComponent().getClassName());

            // Through a parcel, as between activities: Patient.CREATOR rebuilds the copy.
            Parcel parcel = Parcel.obtain();
            started.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent received = Intent.CREATOR.createFromParcel(parcel);
            parcel.recycle();
            // Without Patient's class loader, the extras could not rebuild the custom Parcelable.
            received.setExtrasClassLoader(Patient.class.getClassLoader());
            Patient copy = received.getParcelableExtra(PatientListActivity.PAR_KEY);

            // Both sides use the same field list, so a field written but not read back, or read in
            // another order, shows up as a mismatch.
            assertArrayEquals(fields(shown), fields(copy));
            // The id does not travel in the parcel, so the rebuilt copy must have none.
            assertNull(copy.getId());
        }
    }
}
