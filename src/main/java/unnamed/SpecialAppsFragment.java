/*
 * Builds the tab's view: inflates fragment_special_apps, lays its RecyclerView out as a
 * three-column grid and fills it with a MoreAppsAdapter over the list held in
 * MainActivity.adapterItems.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.MainActivity;

/**
 * The home screen's last tab: the publisher's other apps that the ads config host lists
 * (MainActivity.adapterItems), in a grid whose taps open each app's link.
 */
public class SpecialAppsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_special_apps, container, false);
        RecyclerView grid = (RecyclerView) view.findViewById(R.id.rvSpecialApps);
        grid.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The adapter gets whatever MainActivity.adapterItems refers to when the view is created;
        // if the static field is later pointed at another list, this grid keeps the old one until
        // the view is built again.
        grid.setAdapter(new MoreAppsAdapter(getActivity(), MainActivity.adapterItems));
        return view;
    }
}
