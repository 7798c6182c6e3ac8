/*
 * Adapts Patient objects to list rows: getView takes the recycled row when one is passed or
 * inflates the stored layout otherwise, then fills the name and date-of-birth views from the item
 * at that position.
 */
package britevan.leakagealert.leakagealert;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Shows each Patient as a card with its name and date of birth, inflated from the layout given.
 */
public class PatientCardArrayAdapter extends ArrayAdapter<Patient> {

    /**
     * Layout id given both to the superclass and to the inflater; it must hold txtname and txtdob
     * views, since getView casts and uses them without checking.
     */
    private final int cardLayout;

    public PatientCardArrayAdapter(Context context, int cardLayout) {
        super(context, cardLayout);
        this.cardLayout = cardLayout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled card is reused; only a new row is inflated.
        View card = convertView;
        if (card == null) {
            card = LayoutInflater.from(getContext()).inflate(cardLayout, parent, false);
        }
        Patient patient = getItem(position);
        ((TextView) card.findViewById(R.id.txtname)).setText(patient.getPatient_name());
        ((TextView) card.findViewById(R.id.txtdob)).setText(patient.getDob());
        return card;
    }
}
