/*
 * Supplies list rows for a DriverFragment's warm-up screen by inflating warmup_layout and storing
 * its progress bar, texts and continue button in the fragment's fields. The position is ignored,
 * so every row uses the same layout.
 */
package app.valvatia;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.example.drinktest.R;

import java.util.ArrayList;

public final class WarmUpListAdapter extends ArrayAdapter {
    public final DriverFragment owner;

    public WarmUpListAdapter(DriverFragment driverFragment, androidx.fragment.app.FragmentActivity activity, ArrayList arrayList) {
        // Resource id 0 is never used for inflation because getView is overridden.
        super(activity, 0, arrayList);
        this.owner = driverFragment;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View rootView;
        if (view == null) {
            DriverFragment driverFragment = this.owner;
            // Views are looked up only on first inflation; a recycled view is returned as it is
            // and does not rebind the fragment's fields.
            rootView = driverFragment.getActivity().getLayoutInflater().inflate(R.layout.warmup_layout, viewGroup, false);
            driverFragment.progressBar = rootView.findViewById(R.id.pbTestProgressBar);
            driverFragment.connectText = rootView.findViewById(R.id.txtTResultado);
            driverFragment.statusText = rootView.findViewById(R.id.WarmUPTxt);
            driverFragment.continueButton = rootView.findViewById(R.id.btnfondocirculo);
            driverFragment.statusText.setTextColor(Color.parseColor("#FFFFFF"));
            driverFragment.statusText.setText("Calentando tu drinktest");
            // This requires entries to be non-empty on first inflation, or get throws
            // IndexOutOfBoundsException.
            UsbPortInfo portInfo = driverFragment.entries.get(0);
        } else {
            rootView = view;
        }
        return rootView;
    }
}
