/*
 * Builds a RecyclerView of the video folders in CommonMthds.listFolder, with ad rows inserted, and
 * hands it to VideoFolderAdapter.
 */
package tarot.tarotcard.palmistry.free.MainActivityParts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tarot.tarotcard.palmistry.free.AdaPter.VideoFolderAdapter;
import tarot.tarotcard.palmistry.free.MAin.CommonMthds;
import tarot.tarotcard.palmistry.free.R;

/**
 * The video folders of CommonMthds.listFolder, with ad rows.
 */
public class AllFolderFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout's root is the RecyclerView itself, inflated with attachToRoot false because
        // the fragment manager attaches the returned view.
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_all_folder, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The ad rows go into a copy, so listFolder itself holds only folders.
        recyclerView.setAdapter(new VideoFolderAdapter(getActivity(), CommonMthds.addAdvertisement(CommonMthds.listFolder)));
        // The copy is taken when the view is created, so a later loadMedia shows here only once
        // the view is built again.
        return recyclerView;

    }
}
